/*
 * Binds the views of DetailFromTimeActivity with Butterknife helpers. The two-argument constructor
 * looks up each required view by resource id under a source view and writes it into the activity's
 * fields. Four of these views also get a click listener that forwards to target.onClick. unbind
 * undoes all of this: it nulls every field it set and detaches the four listeners. Construct the
 * binding once after the layout is in place, and call unbind at most once.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.tortelix.soillalaowner.widget.ChartLineView;

/**
 * The binding holds the activity only between construction and unbind, so unbind can clear the
 * activity's view fields without leaking them.
 */
public class DetailFromTimeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and uses that to detect a
     * second call.
     */
    private DetailFromTimeActivity target;

    /**
     * Keeps the clickable view itself, separate from the activity's field, so unbind can still
     * remove its listener after that field is nulled.
     */
    private View viewDayChooseIcon;

    private View viewBackIv;

    private View viewTitle11Ll;

    private View viewLookErrorTv;

    @UiThread
    public DetailFromTimeActivity_ViewBinding(DetailFromTimeActivity target) {
        // Searches the whole window hierarchy, so the activity's content view must already be set
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailFromTimeActivity_ViewBinding(final DetailFromTimeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.detailFromFrameLayout = Utils.findRequiredViewAsType(source, R.id.detail_from_frame_layout, "field 'detailFromFrameLayout'", FrameLayout.class);
        target.detailFrom1FrameLayout = Utils.findRequiredViewAsType(source, R.id.detail_from1_frame_layout, "field 'detailFrom1FrameLayout'", FrameLayout.class);
        target.detailFromTimeRl = Utils.findRequiredViewAsType(source, R.id.detail_from_time_rl, "field 'detailFromTimeRl'", RelativeLayout.class);
        target.detailFrom21Rl = Utils.findRequiredViewAsType(source, R.id.detail_from21_rl, "field 'detailFrom21Rl'", RelativeLayout.class);
        target.dateDescTv = Utils.findRequiredViewAsType(source, R.id.date_desc_tv, "field 'dateDescTv'", TextView.class);
        // Here the lookup and the cast are split so the same View can be stored in the field, kept
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.day_choose_icon, "field 'dayChooseIcon' and method 'onClick'");
        target.dayChooseIcon = Utils.castView(view, R.id.day_choose_icon, "field 'dayChooseIcon'", ImageView.class);
        viewDayChooseIcon = view;
        // Butterknife's debouncing listener ignores repeat clicks that arrive before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same onClick serves all four clickable views, so the activity must tell them
                // apart by the clicked view's id.
                target.onClick(v);
            }
        });
        target.detailFrom22Rl = Utils.findRequiredViewAsType(source, R.id.detail_from22_rl, "field 'detailFrom22Rl'", RelativeLayout.class);
        target.countNumTv = Utils.findRequiredViewAsType(source, R.id.count_num_tv, "field 'countNumTv'", TextView.class);
        target.moneyNumTv = Utils.findRequiredViewAsType(source, R.id.money_num_tv, "field 'moneyNumTv'", TextView.class);
        target.detailFromBottomLl = Utils.findRequiredViewAsType(source, R.id.detail_from_bottom_ll, "field 'detailFromBottomLl'", LinearLayout.class);
        target.detailFromTimeTitleRl = Utils.findRequiredViewAsType(source, R.id.detail_from_time_title_rl, "field 'detailFromTimeTitleRl'", RelativeLayout.class);
        // The back button uses the id back11_iv but fills the field backIv.
        view = Utils.findRequiredView(source, R.id.back11_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back11_iv, "field 'backIv'", ImageView.class);
        viewBackIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title11_tv, "field 'titleTv'", TextView.class);
        target.titleIv = Utils.findRequiredViewAsType(source, R.id.title11_iv, "field 'titleIv'", ImageView.class);
        // The title row is clickable as a whole; its text and icon above are bound without
        // listeners.
        view = Utils.findRequiredView(source, R.id.title11_ll, "field 'title11Ll' and method 'onClick'");
        target.title11Ll = Utils.castView(view, R.id.title11_ll, "field 'title11Ll'", LinearLayout.class);
        viewTitle11Ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_error_tv, "field 'lookErrorTv' and method 'onClick'");
        target.lookErrorTv = Utils.castView(view, R.id.look_error_tv, "field 'lookErrorTv'", TextView.class);
        viewLookErrorTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.detailFromDesc1Tv = Utils.findRequiredViewAsType(source, R.id.detail_from_desc1_tv, "field 'detailFromDesc1Tv'", TextView.class);
        target.detailFromDesc2Tv = Utils.findRequiredViewAsType(source, R.id.detail_from_desc2_tv, "field 'detailFromDesc2Tv'", TextView.class);
        target.detailFromDesc3Tv = Utils.findRequiredViewAsType(source, R.id.detail_from_desc3_tv, "field 'detailFromDesc3Tv'", TextView.class);
        target.detailFromDesc4Tv = Utils.findRequiredViewAsType(source, R.id.detail_from_desc4_tv, "field 'detailFromDesc4Tv'", TextView.class);
        target.detailFromDesc5Tv = Utils.findRequiredViewAsType(source, R.id.detail_from_desc5_tv, "field 'detailFromDesc5Tv'", TextView.class);
        // Bound as the custom ChartLineView, so the layout must declare that type under
        // chart_line.
        target.chartLine = Utils.findRequiredViewAsType(source, R.id.chart_line, "field 'chartLine'", ChartLineView.class);
        target.mouth1Tv = Utils.findRequiredViewAsType(source, R.id.mouth1_tv, "field 'mouth1Tv'", TextView.class);
        target.mouth2Tv = Utils.findRequiredViewAsType(source, R.id.mouth2_tv, "field 'mouth2Tv'", TextView.class);
        target.mouth3Tv = Utils.findRequiredViewAsType(source, R.id.mouth3_tv, "field 'mouth3Tv'", TextView.class);
        target.leftPointIv = Utils.findRequiredViewAsType(source, R.id.left_point_iv, "field 'leftPointIv'", ImageView.class);
        target.rightPointIv = Utils.findRequiredViewAsType(source, R.id.right_point_iv, "field 'rightPointIv'", ImageView.class);
        target.centerPointIv = Utils.findRequiredViewAsType(source, R.id.center_point_iv, "field 'centerPointIv'", ImageView.class);
        target.chartLineCenterIv = Utils.findRequiredViewAsType(source, R.id.chart_line_center_iv, "field 'chartLineCenterIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity.
        DetailFromTimeActivity target = this.target;
        // A second unbind lands here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.detailFromFrameLayout = null;
        target.detailFrom1FrameLayout = null;
        target.detailFromTimeRl = null;
        target.detailFrom21Rl = null;
        target.dateDescTv = null;
        target.dayChooseIcon = null;
        target.detailFrom22Rl = null;
        target.countNumTv = null;
        target.moneyNumTv = null;
        target.detailFromBottomLl = null;
        target.detailFromTimeTitleRl = null;
        target.backIv = null;
        target.titleTv = null;
        target.titleIv = null;
        target.title11Ll = null;
        target.lookErrorTv = null;
        target.detailFromDesc1Tv = null;
        target.detailFromDesc2Tv = null;
        target.detailFromDesc3Tv = null;
        target.detailFromDesc4Tv = null;
        target.detailFromDesc5Tv = null;
        target.chartLine = null;
        target.mouth1Tv = null;
        target.mouth2Tv = null;
        target.mouth3Tv = null;
        target.leftPointIv = null;
        target.rightPointIv = null;
        target.centerPointIv = null;
        target.chartLineCenterIv = null;

        // These four fields are always set by the constructor, so they are non-null on the first
        // unbind.
        viewDayChooseIcon.setOnClickListener(null);
        viewDayChooseIcon = null;
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewTitle11Ll.setOnClickListener(null);
        viewTitle11Ll = null;
        viewLookErrorTv.setOnClickListener(null);
        viewLookErrorTv = null;
    }
}
