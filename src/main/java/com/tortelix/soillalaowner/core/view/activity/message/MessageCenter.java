package com.tortelix.soillalaowner.core.view.activity.message;

import android.text.TextUtils;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.api.MessageDataSource;
import com.tortelix.soillalaowner.core.data.bean.AllMsgInfor;
import com.tortelix.soillalaowner.core.data.bean.MsgTypeBean;

import java.util.HashMap;

/**
 * The logged-in user's unread messages, counted after a login and dropped at a logout.
 */
public class MessageCenter {
    private static final MessageCenter INSTANCE = new MessageCenter();
    private int unreadCount;

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    /** Counts the session's unread messages again; without a session there are none. */
    public void refresh() {
        if (TextUtils.isEmpty(AppState.getUserId())) {
            clear();
            return;
        }
        new MessageDataSource().getAllMsg(AppState.getUserId(), new HashMap<>(), new ResultCallback<AllMsgInfor>() {
            @Override
            public void onSuccess(AllMsgInfor types) {
                int count = 0;
                if (types != null && types.getData() != null) {
                    for (MsgTypeBean type : types.getData()) {
                        count += type.getUnReadCount();
                    }
                }
                unreadCount = count;
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    public void clear() {
        unreadCount = 0;
    }
}
