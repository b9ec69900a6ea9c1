/*
 * Loads message summaries and message lists, and sends message updates and read-status changes,
 * through the inherited MessageDataSource repository. Each result is published in its own lazily
 * created MutableLiveData. The getters return MutableLiveData, so callers can also set values
 * themselves, and requestResult is package-visible. loadAllMsg and loadFindMsg post "3" to the
 * inherited loadState only when showLoading is true. All methods except the two message-info loads
 * post "4" on success and the failure message otherwise. A getter must run before the matching
 * request succeeds, because the callbacks post into the fields that the getters create.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.MessageDataSource;
import com.tortelix.soillalaowner.core.data.bean.AllMsgInfor;
import com.tortelix.soillalaowner.core.data.bean.FindMsgBean;
import com.tortelix.soillalaowner.core.data.bean.MessageInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class MessageViewModel extends AbsViewModel<MessageDataSource> {

    private MutableLiveData<MessageInfor> messageInfo;
    private MutableLiveData<AllMsgInfor> allMsgInfo;
    private MutableLiveData<FindMsgBean> findMsg;
    /**
     * Holds the same AllMsgInfor type as allMsgInfo but is fed only by updateAllMsg, so list
     * observers and update observers stay apart.
     */
    private MutableLiveData<AllMsgInfor> allMsgUpdate;
    /**
     * Receives the result of updateReadRecordStatusById.
     */
    MutableLiveData<RequestResultBean> requestResult;

    public MutableLiveData<RequestResultBean> getRequestResult() {
        if (requestResult == null) {
            requestResult = new MutableLiveData<>();
        }
        return requestResult;
    }

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<FindMsgBean> getFindMsg() {
        if (findMsg == null) {
            findMsg = new MutableLiveData<>();
        }
        return findMsg;
    }

    public MutableLiveData<MessageInfor> getMessageInfo() {
        if (messageInfo == null) {
            messageInfo = new MutableLiveData<>();
        }
        return messageInfo;
    }

    public MutableLiveData<AllMsgInfor> getAllMsgUpdate() {
        if (allMsgUpdate == null) {
            allMsgUpdate = new MutableLiveData<>();
        }
        return allMsgUpdate;
    }

    public MutableLiveData<AllMsgInfor> getAllMsgInfo() {
        if (allMsgInfo == null) {
            allMsgInfo = new MutableLiveData<>();
        }
        return allMsgInfo;
    }


    /**
     * On success only messageInfo is posted and loadState is left as it was. A failure is ignored,
     * so neither holder changes.
     */
    public void loadMessageInfo() {
        repository.getMessageInfo("", new ResultCallback<MessageInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MessageInfor s) {
                messageInfo.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Makes the same request with the same callback handling as loadMessageInfo.
     */
    public void refreshMessageInfo() {
        repository.getMessageInfo("", new ResultCallback<MessageInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(MessageInfor s) {
                messageInfo.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * 获取全部会消息
     */
    public void loadAllMsg(String token, HashMap<String, Object> params, boolean showLoading) {
        // The params map is forwarded whole. With showLoading true, a network error sets status
        // to "1" and onNetworkError also shows a toast.
        if (showLoading) {
            loadState.postValue("3");
        }
        repository.getAllMsg(token, params, new ResultCallback<AllMsgInfor>() {
            @Override
            public void onNetworkError() {
                if (showLoading) {
                    loadState.postValue("1");
                }
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(AllMsgInfor s) {
                // "4" is posted even when showLoading was false and no "3" had been posted
                // earlier.
                loadState.postValue("4");
                allMsgInfo.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Follows the same showLoading rules as loadAllMsg, with the result going to findMsg.
     */
    public void loadFindMsg(String token, HashMap<String, Object> params, boolean showLoading) {
        if (showLoading) {
            loadState.postValue("3");
        }
        repository.getFindMsg(token, params, new ResultCallback<FindMsgBean>() {
            @Override
            public void onNetworkError() {
                if (showLoading) {
                    loadState.postValue("1");
                }
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(FindMsgBean s) {
                loadState.postValue("4");
                findMsg.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * The result goes to allMsgUpdate, not allMsgInfo, so an update response does not change the
     * holder that loadAllMsg fills. A network error only shows a toast.
     */
    public void updateAllMsg(String token, HashMap<String, Object> params) {
        repository.updateAllMsg(token, params, new ResultCallback<AllMsgInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.show("网络不给力，请稍后重试");
            }

            @Override
            public void onSuccess(AllMsgInfor s) {
                loadState.postValue("4");
                allMsgUpdate.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Marks one record by its int pid. A network error shows the shared toast and leaves loadState
     * unchanged.
     */
    public void updateReadRecordStatusById(String token, int pid){
        repository.updateReadRecordStatusById(token, pid, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(RequestResultBean s) {
                loadState.postValue("4");
                requestResult.postValue(s);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
