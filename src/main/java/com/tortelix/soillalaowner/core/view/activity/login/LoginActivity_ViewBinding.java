/*
 * Connects LoginActivity's annotated fields to the views of its layout, and sends clicks on six of
 * them to target.onClick. The one-argument constructor searches the activity window's decor view,
 * and the two-argument constructor does the work. unbind clears every field and listener, and can
 * run only once per instance.
 */
package com.tortelix.soillalaowner.core.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private LoginActivity target;

    /**
     * The raw views that received listeners are kept here, so unbind can still detach the
     * listeners after the target's fields are nulled.
     */
    private View titleLeftIvView;
    private View loginTvView;
    private View registerTvView;
    private View getCheckCodeTv1View;
    private View forgetPswTvView;
    private View eyeIvView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The whole window is searched, so the layout must already be set on the activity when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.root_rl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'root_rl'", RelativeLayout.class);
        target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", LinearLayout.class);
        // Clickable views are found as plain Views first, then cast, so the uncast view can be
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "field 'titleLeftIv' and method 'onClick'");
        target.titleLeftIv = Utils.castView(view, R.id.title_left_iv, "field 'titleLeftIv'", ImageView.class);
        titleLeftIvView = view;
        // The debouncing listener filters repeated clicks before target.onClick, which adds its
        // own ClickUtils.isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleCenterTv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'titleCenterTv'", TextView.class);
        target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
        target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
        loginTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onClick'");
        target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
        registerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_check_code_tv1, "field 'getCheckCodeTv1' and method 'onClick'");
        target.getCheckCodeTv1 = Utils.castView(view, R.id.get_check_code_tv1, "field 'getCheckCodeTv1'", TextView.class);
        getCheckCodeTv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_psw_tv, "field 'forgetPswTv' and method 'onClick'");
        target.forgetPswTv = Utils.castView(view, R.id.forget_psw_tv, "field 'forgetPswTv'", TextView.class);
        forgetPswTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // skip, psw11Et, rl4 and ll are only assigned; they get no click listener here.
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
        target.psw11Et = Utils.findRequiredViewAsType(source, R.id.psw11_et, "field 'psw11Et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.eye_iv, "field 'eyeIv' and method 'onClick'");
        target.eyeIv = Utils.castView(view, R.id.eye_iv, "field 'eyeIv'", ImageView.class);
        eyeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so an error partway through still leaves this
        // binding marked as cleared.
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity keeps no view
        // references after unbinding.
        target.root_rl = null;
        target.title_ll = null;
        target.titleLeftIv = null;
        target.titleCenterTv = null;
        target.phoneNumEt = null;
        target.pswEt = null;
        target.loginTv = null;
        target.registerTv = null;
        target.getCheckCodeTv1 = null;
        target.forgetPswTv = null;
        target.skip = null;
        target.psw11Et = null;
        target.eyeIv = null;
        target.rl4 = null;
        target.ll = null;

        // Removing each listener drops the anonymous class that holds target, so these views no
        // longer reach the activity.
        titleLeftIvView.setOnClickListener(null);
        titleLeftIvView = null;
        loginTvView.setOnClickListener(null);
        loginTvView = null;
        registerTvView.setOnClickListener(null);
        registerTvView = null;
        getCheckCodeTv1View.setOnClickListener(null);
        getCheckCodeTv1View = null;
        forgetPswTvView.setOnClickListener(null);
        forgetPswTvView = null;
        eyeIvView.setOnClickListener(null);
        eyeIvView = null;
    }
}
