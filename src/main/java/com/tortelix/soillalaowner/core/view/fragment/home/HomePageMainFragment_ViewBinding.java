/*
 * Binds the home page fragment's views from an inflated layout tree and sends their clicks to the
 * fragment. The constructor looks up each id in source and stores the typed view in a field of
 * target. For nine of those views it also installs a debouncing listener that forwards to
 * target.onViewClicked, and it keeps each of those raw views in this object's own fields. unbind
 * undoes all of this: it nulls every field it set on target and detaches each listener, and it can
 * succeed only once per binding.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * Holds the fragment being bound plus one reference per clickable view, so unbind can detach those
 * listeners without searching the view tree again.
 */
public class HomePageMainFragment_ViewBinding implements Unbinder {
    private HomePageMainFragment target;
    private View cityView;
    private View msgView;
    private View carView;
    private View orderView;
    private View driverView;
    private View informationView;
    private View enterView;
    private View reloadView;
    private View tvView;

    /**
     * Runs on the UI thread after source is inflated. findRequiredView throws when an id is
     * missing, and its exception message includes the description string, so every id used below
     * must exist in the layout.
     */
    @UiThread
    public HomePageMainFragment_ViewBinding(final HomePageMainFragment target, View source) {
        this.target = target;

        // Reused for each clickable view. The untyped lookup is kept for the listener and for the
        // matching xxxView field, while castView checks that it is the expected widget class
        // before it is stored on target.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        cityView = view;
        // The debouncing listener ignores a click that arrives before the previous click has been
        // released on the main thread, so a quick double tap reaches onViewClicked once. All nine
        // listeners call the same method, which must tell views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
        target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        msgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast; no xxxView reference is kept
        // for them, so unbind only nulls them on target.
        target.point2Iv = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'point2Iv'", ImageView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cv_car, "field 'cvCar' and method 'onViewClicked'");
        target.cvCar = Utils.castView(view, R.id.cv_car, "field 'cvCar'", android.support.v7.widget.CardView.class);
        carView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
        target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", android.support.v7.widget.CardView.class);
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_driver, "field 'cvDriver' and method 'onViewClicked'");
        target.cvDriver = Utils.castView(view, R.id.cv_driver, "field 'cvDriver'", android.support.v7.widget.CardView.class);
        driverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_information, "field 'cvInformation' and method 'onViewClicked'");
        target.cvInformation = Utils.castView(view, R.id.cv_information, "field 'cvInformation'", android.support.v7.widget.CardView.class);
        informationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_img, "field 'enterImg' and method 'onViewClicked'");
        target.enterImg = Utils.castView(view, R.id.enter_img, "field 'enterImg'", ImageView.class);
        enterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These status and count views are display-only and are bound the same way as the views
        // before them, with no listener.
        target.redHint = Utils.findRequiredViewAsType(source, R.id.red_hint, "field 'redHint'", ImageView.class);
        target.locateFailIm = Utils.findRequiredViewAsType(source, R.id.locate_fail_im, "field 'locateFailIm'", ImageView.class);
        target.myCarRl = Utils.findRequiredViewAsType(source, R.id.my_car_rl, "field 'myCarRl'", RelativeLayout.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.todoCount = Utils.findRequiredViewAsType(source, R.id.todo_count, "field 'todoCount'", TextView.class);
        target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
        target.locateFailview = Utils.findRequiredViewAsType(source, R.id.locate_fail_view, "field 'locateFailview'", NestedScrollView.class);
        // The reload and tv views follow the clickable pattern, so they end up both as fields on
        // target and in reloadView and tvView.
        view = Utils.findRequiredView(source, R.id.reload_tv, "field 'reloadTv' and method 'onViewClicked'");
        target.reloadTv = Utils.castView(view, R.id.reload_tv, "field 'reloadTv'", TextView.class);
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
        target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
        tvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.failHint = Utils.findRequiredViewAsType(source, R.id.fail_hint, "field 'failHint'", TextView.class);
        target.firstLl = Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLl'", LinearLayout.class);
        target.secondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'", LinearLayout.class);
    }

    /**
     * this.target is cleared before anything else, so a second call throws IllegalStateException
     * instead of running the clearing steps again.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomePageMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set on the fragment is nulled, so the fragment stops holding
        // these views after unbinding.
        target.tvCity = null;
        target.ivMsg = null;
        target.point2Iv = null;
        target.rlAdd = null;
        target.container = null;
        target.root = null;
        target.cvCar = null;
        target.cvOrder = null;
        target.cvDriver = null;
        target.cvInformation = null;
        target.enterImg = null;
        target.redHint = null;
        target.locateFailIm = null;
        target.myCarRl = null;
        target.carNum = null;
        target.todoCount = null;
        target.orderStatue = null;
        target.locateFailview = null;
        target.reloadTv = null;
        target.tv = null;
        target.failHint = null;
        target.firstLl = null;
        target.secondLl = null;

        // Each anonymous listener captures target, so removing it stops the old views from keeping
        // the fragment reachable. The view reference is then nulled so this binder releases the
        // view as well.
        cityView.setOnClickListener(null);
        cityView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        carView.setOnClickListener(null);
        carView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        driverView.setOnClickListener(null);
        driverView = null;
        informationView.setOnClickListener(null);
        informationView = null;
        enterView.setOnClickListener(null);
        enterView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        tvView.setOnClickListener(null);
        tvView = null;
    }
}
