// Stand-in for the push service: the registered receiver gets the message whose text is in the system property push.message (on registering), and each message a test hands to deliver().
package com.push.service;

import android.os.Handler;
import android.os.Looper;

public final class PushService {
    public static final String MESSAGE_PROPERTY = "push.message";

    /** Gets the text of each pushed message. */
    public interface Receiver {
        void onMessage(String message);
    }

    private static Receiver receiver;

    private PushService() {
    }

    /** Registers the app's receiver; a message in the setting is delivered to it at once. */
    public static void register(Receiver appReceiver) {
        receiver = appReceiver;
        String message = System.getProperty(MESSAGE_PROPERTY, "");
        if (!message.isEmpty()) {
            deliver(message);
        }
    }

    /** Hands the message to the registered receiver on the main thread; with none registered it is lost. */
    public static void deliver(String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (receiver != null) {
                receiver.onMessage(message);
            }
        });
    }
}
