/*
 * Sends one feedback request through FeedBackRepository and reports the outcome in two ways. The
 * caller's ResultCallback2 receives the parsed result, and the inherited loadState receives status
 * strings. Every instance shares one OwnerApi service through a static field.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Observable;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.api.OwnerApi;
import com.tortelix.soillalaowner.core.data.repository.FeedBackRepository;
import com.mvvm.base.AbsViewModel;
import com.mvvm.http.HttpHelper;

public class FeedBackViewModel extends AbsViewModel<FeedBackRepository> {
   /**
    * Created once when the class loads. getFeedBackService rebuilds it only if the field has been
    * set back to null.
    */
   public static OwnerApi feedBackService = HttpHelper.getInstance().create(OwnerApi.class);

   public OwnerApi getFeedBackService() {
        if (null == feedBackService) {
            feedBackService = HttpHelper.getInstance().create(OwnerApi.class);
        }
        return feedBackService;
    }

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adapts a ResultCallback2 to the ResultCallback the repository expects. On success the
     * caller's callback runs before "4" is posted. On failure the message text itself goes into
     * loadState.
     */
    private <T> ResultCallback<T> wrapCallback(ResultCallback2<T> callback) {
        return new ResultCallback<T>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(T t) {
                Log.e("http","请求成功");
                callback.onResult(t);
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        };
    }


    /**
     * The return value is always null, so the response reaches the caller only through the
     * callback.
     */
    public <T> T sendFeedBack(Observable<T> api, ResultCallback2<T> callback) {
        Log.e("http","开始请求");
        new FeedBackRepository().getInstance().execute(api,wrapCallback(callback));

        return null;
    }
}
