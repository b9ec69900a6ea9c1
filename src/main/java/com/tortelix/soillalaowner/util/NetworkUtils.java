/*
 * Reports whether the device has an active network that is connected, and can warn the user with a
 * toast when it has none. It can also open the system wireless settings from an activity.
 */
package com.tortelix.soillalaowner.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Connectivity checks.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service available, the device counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected also counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * Tells the user when there is no network; returns whether there is one.
     */
    public static boolean checkNetwork(Context context) {
        boolean available = isNetworkAvailable(context);
        if (!available) {
            ToastUtils.showNetworkError();
        }
        return available;
    }

    /**
     * Starts the system wireless settings screen from the given activity.
     */
    public static void openNetworkSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
