package com.tortelix.soillalaowner;

import android.app.Application;
import android.content.Context;

import com.tortelix.soillalaowner.util.msm.LoginHelper;

/**
 * The application: one instance per process, reachable from code that holds no context.
 */
public class App extends Application {
    /** Set once the home page has started in this process. */
    public static boolean homeStarted;

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LoginHelper.restoreLogin(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
