package com.tortelix.soillalaowner.push;

import android.content.Context;

import com.push.service.PushService;

/**
 * Registers the app's receiver of pushed messages with the push service once the home screen
 * starts.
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
        PushService.register(new PushReceiver());
    }
}
