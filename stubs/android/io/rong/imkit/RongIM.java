// Stand-in for RongCloud IMKit's RongIM: there is no IM server, so connecting succeeds locally, no message ever arrives and unread counts are 0.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Opens the (empty) local store and answers success with the token as the user id. */
    @SuppressWarnings("unchecked")
    public static void connect(final String token, final RongIMClient.ConnectCallbackEx callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.OnDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
        });
    }

    /** Nothing to disconnect from. */
    public void logout() {
    }

    /** No message is sent, so no sender details are needed. */
    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    /** Message senders' details are not attached: no message is sent. */
    public void setMessageAttachedUserInfo(boolean attached) {
    }

    /** No user details are cached: there is no conversation to show them in. */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    @SuppressWarnings("unchecked")
    public void getUnreadCount(Conversation.ConversationType type, String targetId, final RongIMClient.ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0));
    }

    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        new Handler(Looper.getMainLooper()).post(() -> observer.onCountChanged(0));
    }

    /** There is no chat screen without an IM server. */
    public void startPrivateChat(Context context, String targetId, String title) {
    }
}
