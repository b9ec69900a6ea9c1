/*
 * Shows short or long toasts through the application instance and skips empty messages. Calls made
 * off the main thread are posted to the main looper before the toast is shown.
 */
package com.tortelix.soillalaowner.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tortelix.soillalaowner.App;

/**
 * Toasts shown through the application context; safe to call from any thread.
 */
public class ToastUtils {

    private static void toast(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is made and shown at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, duration).show();
        } else {
            // From any other thread, the toast is made and shown later, when the main looper runs
            // the posted task.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getInstance(), msg, duration).show());
        }
    }

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showNetworkError() {
        show("网络不给力，请检查网络设置");
    }
}
