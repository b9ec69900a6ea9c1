package com.tortelix.soillalaowner.util;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Binds one SwipeRefreshLayout to a refresh action and stops its spinner.
 */
public class RefreshUtils {

    private static final RefreshUtils INSTANCE = new RefreshUtils();

    private SwipeRefreshLayout refreshLayout;

    public static RefreshUtils getInstance() {
        return INSTANCE;
    }

    public void setOnRefreshListener(SwipeRefreshLayout layout, Runnable onRefresh) {
        refreshLayout = layout;
        if (layout != null) {
            layout.setOnRefreshListener(onRefresh::run);
        }
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
