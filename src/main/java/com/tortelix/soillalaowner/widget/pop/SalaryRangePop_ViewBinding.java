/*
 * Binds a SalaryRangePop to its layout. The constructor looks up seven views in source, stores
 * them in the target's fields, and gives the three clickable ones a DebouncingOnClickListener that
 * forwards to target.onClick. unbind reverses this, clearing the fields and the listeners, and may
 * run once per binding.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.DoubleSlideSeekBar;

/**
 * Binds the views of SalaryRangePop and routes its clicks.
 */
public class SalaryRangePop_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private SalaryRangePop target;

    /**
     * The clickable views are kept here so unbind can remove their listeners once the target's
     * fields are cleared.
     */
    private View viewDriverresume;
    private View viewPositionmanager;
    private View viewConfir;

    @UiThread
    public SalaryRangePop_ViewBinding(final SalaryRangePop target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws at bind time, with the quoted field name
        // in the message.
        target.monthCloseImg = Utils.findRequiredViewAsType(source, R.id.month_close_img, "field 'monthCloseImg'", ImageView.class);
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.driver_resume, "field 'driverResume' and method 'onClick'");
        target.driverResume = Utils.castView(view, R.id.driver_resume, "field 'driverResume'", TextView.class);
        viewDriverresume = view;
        // The debouncer's gate is static and shared by every DebouncingOnClickListener, so a tap
        // right after another on any bound view can be dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.discussCloseImg = Utils.findRequiredViewAsType(source, R.id.discuss_close_img, "field 'discussCloseImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.position_manager, "field 'positionManager' and method 'onClick'");
        target.positionManager = Utils.castView(view, R.id.position_manager, "field 'positionManager'", TextView.class);
        viewPositionmanager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.doubleSlideSeekBar = Utils.findRequiredViewAsType(source, R.id.double_slide_seek_bar, "field 'doubleSlideSeekBar'", DoubleSlideSeekBar.class);
        view = Utils.findRequiredView(source, R.id.confir, "field 'confir' and method 'onClick'");
        target.confir = Utils.castView(view, R.id.confir, "field 'confir'", CardView.class);
        viewConfir = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SalaryRangePop target = this.target;
        // Reading, checking and then nulling this.target makes a second call throw instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monthCloseImg = null;
        target.driverResume = null;
        target.discussCloseImg = null;
        target.positionManager = null;
        target.priceTv = null;
        target.doubleSlideSeekBar = null;
        target.confir = null;
        viewDriverresume.setOnClickListener(null);
        viewDriverresume = null;
        viewPositionmanager.setOnClickListener(null);
        viewPositionmanager = null;
        viewConfir.setOnClickListener(null);
        viewConfir = null;
    }
}
