/*
 * Checks that the file exists and sends it as one multipart part under the current user id. The
 * upload is subscribed on the io scheduler. Each path reports through the callback, with ""
 * meaning no URL was obtained.
 */
package com.tortelix.soillalaowner.util;

import com.mvvm.http.HttpHelper;
import com.tortelix.soillalaowner.api.OwnerApi;
import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.FileResponseBean;

import java.io.File;
import java.util.Collections;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one image to the server's file store (POST /common/oss/upload, part "file"). The callback
 * runs on a worker thread with the stored file's URL, or "" when the upload failed.
 */
public class FileUploadUtils {

    public interface UploadCallback {
        void onUploaded(String url);
    }

    public static void upload(File file, UploadCallback callback) {
        // A null, missing or non-regular file is reported as "" at once on the caller's thread,
        // and no request is sent.
        if (file == null || !file.isFile()) {
            callback.onUploaded("");
            return;
        }
        // The part is always typed image/jpeg, whatever the file's name or contents.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        HttpHelper.getInstance().create(OwnerApi.class)
                .uploadFile(AppState.getUserId(), Collections.singletonList(part))
                .subscribeOn(Schedulers.io())
                .subscribe(new RequestObserver<FileResponseBean>() {
                    @Override
                    public void onSuccess(FileResponseBean response) {
                        // A success without data is reported as "", so callers only need to test
                        // for an empty URL.
                        callback.onUploaded(response.getData() == null ? "" : response.getData());
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onUploaded("");
                    }
                });
    }
}
