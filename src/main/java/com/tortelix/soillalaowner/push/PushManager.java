package com.tortelix.soillalaowner.push;

import android.content.Context;
import android.util.Log;

/**
 * Registers this device for pushed messages once the home screen starts. No push service is
 * linked into this build, so registering is only logged.
 */
public class PushManager {

    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void register(Context context) {
        Log.i("PushManager", "no push service in this build: " + context.getPackageName() + " not registered");
    }
}
