/*
 * Connects a BindCarRecordActivity to its layout through ButterKnife helpers. The constructor
 * looks up ten views by id and stores them in the activity's fields. It also routes clicks on the
 * unbind and call-owner views to the activity's onViewClicked through debouncing listeners.
 * unbind() undoes all of this and can succeed only once per binding, because it clears target
 * first and a second call then throws.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * 已绑定车辆记录 ViewBinding。
 */
public class BindCarRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to detect that it already
     * ran.
     */
    private BindCarRecordActivity target;

    /**
     * The two clickable views are held here because unbind() nulls the activity's fields before it
     * detaches their listeners.
     */
    private View unbindView;
    private View callOwnerView;

    @UiThread
    public BindCarRecordActivity_ViewBinding(BindCarRecordActivity target) {
        // The decor view is used as the search root, so any view in the activity's window can be
        // resolved by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindCarRecordActivity_ViewBinding(final BindCarRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent or the view has another type.
        target.currentBindOwnerTv = Utils.findRequiredViewAsType(source, R.id.current_bind_owner_tv, "field 'currentBindOwnerTv'", TextView.class);
        target.bindCarHint = Utils.findRequiredViewAsType(source, R.id.bind_car_hint, "field 'bindCarHint'", TextView.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.bindTime = Utils.findRequiredViewAsType(source, R.id.bind_time, "field 'bindTime'", TextView.class);
        target.currentBindCarLl = Utils.findRequiredViewAsType(source, R.id.current_bind_car_ll, "field 'currentBindCarLl'", RelativeLayout.class);

        View view;
        // The view is found and cast in two steps so the untyped view can be kept for detaching
        // its listener later.
        view = Utils.findRequiredView(source, R.id.unbind, "field 'unbind' and method 'onViewClicked'");
        target.unbind = Utils.castView(view, R.id.unbind, "field 'unbind'", TextView.class);
        unbindView = view;
        // DebouncingOnClickListener ignores taps that arrive before it re-enables, so quick
        // repeats do not reach onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.call_owner_tv, "field 'callOwnerTv' and method 'onViewClicked'");
        target.callOwnerTv = Utils.castView(view, R.id.call_owner_tv, "field 'callOwnerTv'", TextView.class);
        callOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.unbindRl = Utils.findRequiredViewAsType(source, R.id.unbind_rl, "field 'unbindRl'", RelativeLayout.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindCarRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind() call fail at the check above.
        this.target = null;

        target.currentBindOwnerTv = null;
        target.bindCarHint = null;
        target.carNum = null;
        target.bindTime = null;
        target.currentBindCarLl = null;
        target.unbind = null;
        target.callOwnerTv = null;
        target.unbindRl = null;
        target.tipsTv = null;
        target.contentFl = null;

        // Removing the listeners drops their references to the activity, which the anonymous
        // classes capture as target.
        unbindView.setOnClickListener(null);
        unbindView = null;
        callOwnerView.setOnClickListener(null);
        callOwnerView = null;
    }
}
