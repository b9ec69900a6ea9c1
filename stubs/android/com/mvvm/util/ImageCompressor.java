// Stand-in for the com.mvvm ImageCompressor: opens the photo album and shrinks a picture to a JPEG before it is uploaded.
package com.mvvm.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCompressor {
    /** The request code the album is opened with; the base screens hand its picture to onPhotoResult. */
    public static final int ALBUM_REQUEST_CODE = 10002;
    private static final int MAX_SIDE = 1280;

    public interface CaptureCallback {
        void onCaptured(Bitmap bitmap, File file);
    }

    public static void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Scales the picture down to at most 1280 px a side and saves it as a JPEG in the cache; a file that is no picture is handed on as it is. */
    public static void compress(Activity activity, File file, CaptureCallback callback) {
        Bitmap bitmap = decode(file);
        if (bitmap == null) {
            callback.onCaptured(null, file);
            return;
        }
        File out = new File(activity.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            callback.onCaptured(bitmap, file);
            return;
        }
        callback.onCaptured(bitmap, out);
    }

    private static Bitmap decode(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
