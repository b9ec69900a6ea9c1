// Stand-in for RongCloud IMLib's RongIMClient: the callback and code types RongIM answers with.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        RC_CONN_REDIRECTED,
        RC_CONN_OVERFREQUENCY
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallbackEx<T> extends ResultCallback<T> {
        public abstract void OnDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onTokenIncorrect();
    }
}
