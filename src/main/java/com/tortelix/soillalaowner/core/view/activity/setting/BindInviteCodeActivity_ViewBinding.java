/*
 * Finds the invite-code screen's views under a root view and stores them in the activity's fields.
 * Clicks on the clear icon and on the card both go to onViewClicked, which tells them apart by
 * view id. unbind clears the fields and both listeners only once, and a second call throws
 * IllegalStateException.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class BindInviteCodeActivity_ViewBinding implements Unbinder {
    private BindInviteCodeActivity target;

    /**
     * These two hold the clickable views so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View viewClear;
    private View viewBindCardview;

    @UiThread
    public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target) {
        // Binding from the decor view requires the activity's layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target, View source) {
        this.target = target;

        View view;
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
        // Fetched untyped first because this view needs both a typed field and a click listener.
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view variable is reused for the card, so the clear view is kept in viewClear before
        // this point.
        view = Utils.findRequiredView(source, R.id.bind_cardview, "field 'bindCardview' and method 'onViewClicked'");
        target.bindCardview = Utils.castView(view, R.id.bind_cardview, "field 'bindCardview'", CardView.class);
        viewBindCardview = view;
        // The card gets its own listener but calls the same onViewClicked, which switches on the
        // card's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindInviteCodeActivity target = this.target;
        // A null target means bindings are already cleared, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit = null;
        target.bind = null;
        target.clear = null;
        target.bindCardview = null;

        // Detaching both listeners drops the anonymous classes' references to the activity.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewBindCardview.setOnClickListener(null);
        viewBindCardview = null;
    }
}
