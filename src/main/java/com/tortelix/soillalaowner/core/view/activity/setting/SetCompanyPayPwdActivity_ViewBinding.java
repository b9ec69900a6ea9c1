/*
 * Binds the activity's annotated view fields to views found under a given root and routes the
 * submit view's clicks to onViewClicked through a DebouncingOnClickListener. unbind clears the
 * same fields and detaches the listener. It can run once per binding, because it nulls target and
 * a second call throws.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class SetCompanyPayPwdActivity_ViewBinding implements Unbinder {
    private SetCompanyPayPwdActivity target;

    private View submitTvView;

    @UiThread
    public SetCompanyPayPwdActivity_ViewBinding(SetCompanyPayPwdActivity target) {
        // The one-argument form searches the activity's whole decor view, so the content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetCompanyPayPwdActivity_ViewBinding(final SetCompanyPayPwdActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers fail at bind time if an id is missing from the layout or has
        // the wrong view type, rather than leaving the field null.
        target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
        target.setPswRl = Utils.findRequiredViewAsType(source, R.id.set_psw_rl, "field 'setPswRl'", RelativeLayout.class);
        target.confirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirmPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        // The submit view is also kept here so that unbind can still detach its listener after the
        // target's fields have been cleared.
        submitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetCompanyPayPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwd = null;
        target.setPswRl = null;
        target.confirmPwd = null;
        target.submitTv = null;

        submitTvView.setOnClickListener(null);
        submitTvView = null;
    }
}
