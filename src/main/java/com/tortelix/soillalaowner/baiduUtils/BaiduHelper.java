package com.tortelix.soillalaowner.baiduUtils;

/**
 * The logged-in user's trace: a session begins at login or an account switch, tracking runs from
 * clock-in to clock-out inside a session, and logout ends both. The trace itself is kept by
 * Baidu's cloud service, which this build does not link, so only the session state is held here.
 */
public class BaiduHelper {

    private static BaiduHelper instance;

    private boolean started;
    private boolean tracking;

    public static synchronized BaiduHelper getInstance() {
        if (instance == null) {
            instance = new BaiduHelper();
        }
        return instance;
    }

    public void start() {
        started = true;
    }

    /** Tracking only runs inside a session. */
    public void startTracking() {
        tracking = started;
    }

    public void stopTracking() {
        tracking = false;
    }

    /** A project clock marks the track; without the trace service there is nothing to mark. */
    public void notifyProjectClock() {
    }

    /** A site clock marks the track; without the trace service there is nothing to mark. */
    public void notifySiteClock() {
    }

    public void release() {
        tracking = false;
        started = false;
    }
}
