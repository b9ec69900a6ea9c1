// Stand-in for Umeng analytics' MobclickAgent: errors are written to the device log instead of being sent to Umeng.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void reportError(Context context, Throwable error) {
        Log.e(TAG, "reported error", error);
    }

    public static void reportError(Context context, String error) {
        Log.e(TAG, error);
    }
}
