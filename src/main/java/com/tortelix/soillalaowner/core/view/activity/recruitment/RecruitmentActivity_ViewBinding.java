/*
 * Connects RecruitmentActivity to its layout. It binds the back icon, root layout, two tab labels
 * and the pager into the activity's fields, and routes clicks on the back icon and both tabs to
 * onClick. It has no base binding, so unbind clears only what this constructor set, and a second
 * call throws.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.NoSlideViewPager;

public class RecruitmentActivity_ViewBinding implements Unbinder {
    private RecruitmentActivity target;

    private View titleLeftView;
    private View driverResumeView;
    private View positionManagerView;

    @UiThread
    public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
        // The window's decor view is the search root, so this constructor needs the content layout
        // to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once and then cast, so the same view serves both the
        // field and the listener; a failed lookup's message names both uses.
        view = Utils.findRequiredView(source, R.id.iv_base_title_left, "field 'ivBaseTitleLeft' and method 'onClick'");
        target.ivBaseTitleLeft = Utils.castView(view, R.id.iv_base_title_left, "field 'ivBaseTitleLeft'", ImageView.class);
        this.titleLeftView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before onClick applies its own
        // isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.root_rl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'root_rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.driver_resume, "field 'driver_resume' and method 'onClick'");
        target.driver_resume = Utils.castView(view, R.id.driver_resume, "field 'driver_resume'", TextView.class);
        this.driverResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.position_manager, "field 'position_manager' and method 'onClick'");
        target.position_manager = Utils.castView(view, R.id.position_manager, "field 'position_manager'", TextView.class);
        this.positionManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The pager is bound last and gets no listener, so there is no stored view to release for
        // it.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'viewpager'", NoSlideViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first so that a repeated unbind reaches the exception above.
        this.target = null;

        activity.ivBaseTitleLeft = null;
        activity.root_rl = null;
        activity.driver_resume = null;
        activity.position_manager = null;
        activity.viewpager = null;

        View view;

        // Each stored click view has its listener removed so it no longer refers to the activity.
        view = this.titleLeftView;

        view.setOnClickListener(null);
        this.titleLeftView = null;

        view = this.driverResumeView;
        view.setOnClickListener(null);
        this.driverResumeView = null;

        view = this.positionManagerView;
        view.setOnClickListener(null);
        this.positionManagerView = null;

    }
}
