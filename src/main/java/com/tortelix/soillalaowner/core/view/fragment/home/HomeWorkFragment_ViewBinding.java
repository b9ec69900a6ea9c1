/*
 * Binds the work fragment's views, including a map view and several clickable icons and labels,
 * and routes every click to target.onClick. The constructor finds each id in source and casts and
 * stores fourteen views on target. It installs ten debouncing listeners, keeping each clicked view
 * in its own field. Three of the clickable views, reload_tv, address_ll and navigation_tv, have no
 * field on target and are held only here. unbind nulls the fourteen target fields, then detaches
 * and releases all ten listener views, and it fails if called twice.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.tortelix.soillalaowner.R;

/**
 * One reference per clickable view, kept so unbind can remove listeners even from views that
 * target does not store.
 */
public class HomeWorkFragment_ViewBinding implements Unbinder {
    private HomeWorkFragment target;
    private View tvView;
    private View codeImgView;
    private View locateAddressView;
    private View clockView;
    private View clockOutView;
    private View electronicHintView;
    private View arriveView;
    private View reloadView;
    private View addressLayoutView;
    private View navigationView;

    /**
     * Runs on the UI thread after source is inflated. Any id missing from the layout makes
     * findRequiredView throw, with the quoted description in the message.
     */
    @UiThread
    public HomeWorkFragment_ViewBinding(final HomeWorkFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onClick'");
        target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
        tvView = view;
        // All listeners forward to the single onClick, so that method has to branch on the View
        // argument. The debouncer drops a second click that arrives before the first has been
        // released on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The map and the route card are only looked up and stored. This binding does not drive
        // the map's own lifecycle.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.routeInforView = Utils.findRequiredViewAsType(source, R.id.route_infor_view, "field 'routeInforView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onClick'");
        target.codeImg = Utils.castView(view, R.id.code_img, "field 'codeImg'", ImageView.class);
        codeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.locate_current_address, "field 'locateCurrentAddress' and method 'onClick'");
        target.locateCurrentAddress = Utils.castView(view, R.id.locate_current_address, "field 'locateCurrentAddress'", ImageView.class);
        locateAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clock_iv, "field 'clockIv' and method 'onClick'");
        target.clockIv = Utils.castView(view, R.id.clock_iv, "field 'clockIv'", ImageView.class);
        clockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clock_out_iv, "field 'clockOutIv' and method 'onClick'");
        target.clockOutIv = Utils.castView(view, R.id.clock_out_iv, "field 'clockOutIv'", ImageView.class);
        clockOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The address label is stored under the underscore-named field address_tv, matching the
        // name used in unbind.
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.entityCoupon = Utils.findRequiredViewAsType(source, R.id.entity_coupon, "field 'entityCoupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.electronic_hint, "field 'electronicHint' and method 'onClick'");
        target.electronicHint = Utils.castView(view, R.id.electronic_hint, "field 'electronicHint'", TextView.class);
        electronicHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goWorkAddressTv = Utils.findRequiredViewAsType(source, R.id.go_work_address_tv, "field 'goWorkAddressTv'", TextView.class);
        target.addressIv = Utils.findRequiredViewAsType(source, R.id.address_iv, "field 'addressIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.arrive_img, "field 'arriveImg' and method 'onClick'");
        target.arriveImg = Utils.castView(view, R.id.arrive_img, "field 'arriveImg'", ImageView.class);
        arriveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.failView = Utils.findRequiredViewAsType(source, R.id.fail_view, "field 'failView'", RelativeLayout.class);
        // These three views are bound for clicks only; the description names just the method, and
        // nothing is assigned on target. Their references live solely in reloadView,
        // addressLayoutView and navigationView.
        view = Utils.findRequiredView(source, R.id.reload_tv, "method 'onClick'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_ll, "method 'onClick'");
        addressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_tv, "method 'onClick'");
        navigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * target is read and this.target is cleared first, so a repeated call throws
     * IllegalStateException instead of touching already-nulled fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeWorkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fourteen views that were stored on the fragment are nulled here; the three
        // click-only views are handled in the listener section below.
        target.tv = null;
        target.mapView = null;
        target.routeInforView = null;
        target.codeImg = null;
        target.locateCurrentAddress = null;
        target.clockIv = null;
        target.clockOutIv = null;
        target.address_tv = null;
        target.entityCoupon = null;
        target.electronicHint = null;
        target.goWorkAddressTv = null;
        target.addressIv = null;
        target.arriveImg = null;
        target.failView = null;

        // Listeners are removed because each one captures target, which would otherwise stay
        // reachable through the views. Each reference is then nulled so this binder drops the view
        // too.
        tvView.setOnClickListener(null);
        tvView = null;
        codeImgView.setOnClickListener(null);
        codeImgView = null;
        locateAddressView.setOnClickListener(null);
        locateAddressView = null;
        clockView.setOnClickListener(null);
        clockView = null;
        clockOutView.setOnClickListener(null);
        clockOutView = null;
        electronicHintView.setOnClickListener(null);
        electronicHintView = null;
        arriveView.setOnClickListener(null);
        arriveView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
