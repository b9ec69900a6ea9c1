package com.tortelix.soillalaowner.baiduUtils;

/**
 * The logged-in user's trace: a session begins at login or an account switch, tracking runs from
 * clock-in to clock-out inside a session, and logout ends both. The trace itself is kept by
 * Baidu's cloud service, which this build does not link, so there is nothing to start or stop here.
 */
public class BaiduHelper {

    private static BaiduHelper instance;

    public static synchronized BaiduHelper getInstance() {
        if (instance == null) {
            instance = new BaiduHelper();
        }
        return instance;
    }

    public void start() {
    }

    public void startTracking() {
    }

    public void stopTracking() {
    }

    /** A project clock marks the track; without the trace service there is nothing to mark. */
    public void notifyProjectClock() {
    }

    /** A site clock marks the track; without the trace service there is nothing to mark. */
    public void notifySiteClock() {
    }

    public void release() {
    }
}
