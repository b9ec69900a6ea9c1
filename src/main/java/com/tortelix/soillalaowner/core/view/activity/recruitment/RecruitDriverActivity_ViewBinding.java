/*
 * Connects RecruitDriverActivity to its layout. The constructor looks up five views into the
 * activity's fields and attaches click listeners to three containers, all of which forward to
 * onViewClicked. unbind reverses this, and a second call throws because target is already null.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity_ViewBinding;

public class RecruitDriverActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private RecruitDriverActivity target;

    /**
     * Kept so unbind can detach the listener it attached.
     */
    private View rightMoneyLlView;
    private View rightWorkAddressLlView;
    private View publishView;

    @UiThread
    public RecruitDriverActivity_ViewBinding(RecruitDriverActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitDriverActivity_ViewBinding(final RecruitDriverActivity target, View source) {
        // The base binding handles the views of BaseListActivity before this class binds its own.
        super(target, source);

        this.target = target;

        // Each required lookup fails when the id is missing or has another type, and the message
        // names the field.
        target.rightMoney = Utils.findRequiredViewAsType(source, R.id.right_money, "field 'rightMoney'", TextView.class);
        target.rightMoneyIcon = Utils.findRequiredViewAsType(source, R.id.right_money_icon, "field 'rightMoneyIcon'", ImageView.class);
        target.rightWorkAddress = Utils.findRequiredViewAsType(source, R.id.right_work_address, "field 'rightWorkAddress'", TextView.class);
        target.rightWorkIcon = Utils.findRequiredViewAsType(source, R.id.right_work_icon, "field 'rightWorkIcon'", ImageView.class);
        target.rightSelectLl = Utils.findRequiredViewAsType(source, R.id.right_select_ll, "field 'rightSelectLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.right_money_ll, "method 'onViewClicked'");
        rightMoneyLlView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked,
        // which applies its own isFastClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_work_address_ll, "method 'onViewClicked'");

        rightWorkAddressLlView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");

        publishView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        RecruitDriverActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first so that any later unbind call reaches the exception above.
        this.target = null;
        activity.rightMoney = null;
        activity.rightMoneyIcon = null;
        activity.rightWorkAddress = null;
        activity.rightWorkIcon = null;
        activity.rightSelectLl = null;

        View view;

        view = this.rightMoneyLlView;
        view.setOnClickListener(null);
        this.rightMoneyLlView = null;

        view = this.rightWorkAddressLlView;
        view.setOnClickListener(null);
        this.rightWorkAddressLlView = null;

        view = this.publishView;
        view.setOnClickListener(null);
        this.publishView = null;
        // Base bindings are released last, after this class has cleared its own.
        super.unbind();
    }
}
