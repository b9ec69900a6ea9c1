/*
 * locked starts false, so swiping works until setLocked(true). While locked, both touch hooks
 * return false without reaching ViewPager, so it neither intercepts a drag from its pages nor
 * consumes touches itself.
 */
package com.tortelix.soillalaowner.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; pages then change only in code.
 */
public class NoSlideViewPager extends ViewPager {

    private boolean locked;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }
}
