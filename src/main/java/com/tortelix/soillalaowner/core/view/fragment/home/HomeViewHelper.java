package com.tortelix.soillalaowner.core.view.fragment.home;

import android.widget.LinearLayout;

import com.mvvm.util.StatusBarUtils;

/**
 * The title bar the home tabs draw themselves.
 */
public class HomeViewHelper {

    /**
     * With fitStatusBar the bar's top is padded by the status bar's height, so its content starts
     * below the status bar.
     */
    public static void initTitleBar(LinearLayout titleBar, boolean fitStatusBar) {
        if (titleBar == null || !fitStatusBar) {
            return;
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), StatusBarUtils.getStatusBarHeight(titleBar.getContext()),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
