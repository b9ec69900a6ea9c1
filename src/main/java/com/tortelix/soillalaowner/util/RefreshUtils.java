/*
 * Keeps one shared instance that remembers the last bound or pulled swipe layout through a weak
 * reference. finishRefresh can then stop that layout's spinner without keeping the view alive.
 */
package com.tortelix.soillalaowner.util;

import android.support.v4.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;

/**
 * Binds one SwipeRefreshLayout to a refresh action and stops its spinner.
 */
public class RefreshUtils {

    private static final RefreshUtils INSTANCE = new RefreshUtils();

    private WeakReference<SwipeRefreshLayout> refreshLayout;

    public static RefreshUtils getInstance() {
        return INSTANCE;
    }

    public void setOnRefreshListener(SwipeRefreshLayout layout, Runnable onRefresh) {
        refreshLayout = new WeakReference<>(layout);
        if (layout != null) {
            layout.setOnRefreshListener(() -> {
                // Pointing the reference again on each pull means finishRefresh stops the layout
                // the user just pulled, even if another layout was bound after it.
                refreshLayout = new WeakReference<>(layout);
                onRefresh.run();
            });
        }
    }

    public void finishRefresh() {
        // Does nothing before any binding or after the layout has been collected.
        SwipeRefreshLayout layout = refreshLayout != null ? refreshLayout.get() : null;
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }
}
