/*
 * Connects ServerOpenActivity's annotated fields and its click handler to the inflated layout
 * through Butter Knife. The constructor looks up each required view by id, casts it into the
 * target's field, and gives the ten clickable views a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by clearing the target's view fields, removing the listeners
 * and dropping its own references. It may be called only once per binding.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * The binding object is returned to whoever binds the activity and is kept until unbind is called.
 */
public class ServerOpenActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null marks a binding that is already
     * cleared.
     */
    private ServerOpenActivity target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener; views without
     * handlers are not stored.
     */
    private View closeImView;
    private View frontView;
    private View backView;
    private View licenseView;
    private View openAccountView;
    private View submitView;
    private View reloadFrontView;
    private View reloadBackView;
    private View reloadLicenseView;
    private View reloadOpenAccountView;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout; setContentView must already have run.
     */
    @UiThread
    public ServerOpenActivity_ViewBinding(ServerOpenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServerOpenActivity_ViewBinding(final ServerOpenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close_im, "field 'closeIm' and method 'onViewClicked'");
        target.closeIm = Utils.castView(view, R.id.close_im, "field 'closeIm'", ImageView.class);
        closeImView = view;
        // The debouncing listener filters repeated clicks at the view level, in addition to
        // ClickUtils.isFastClick inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are looked up and cast in one step and are not kept in a
        // local field.
        target.hintRl = Utils.findRequiredViewAsType(source, R.id.hint_rl, "field 'hintRl'", RelativeLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.frontHint = Utils.findRequiredViewAsType(source, R.id.front_hint, "field 'frontHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.front, "field 'front' and method 'onViewClicked'");
        target.front = Utils.castView(view, R.id.front, "field 'front'", ImageView.class);
        frontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.backHint = Utils.findRequiredViewAsType(source, R.id.back_hint, "field 'backHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.licenseHint = Utils.findRequiredViewAsType(source, R.id.license_hint, "field 'licenseHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.license, "field 'license' and method 'onViewClicked'");
        target.license = Utils.castView(view, R.id.license, "field 'license'", ImageView.class);
        licenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.openAccountLicenseHint = Utils.findRequiredViewAsType(source, R.id.open_account_license_hint, "field 'openAccountLicenseHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_account, "field 'openAccount' and method 'onViewClicked'");
        target.openAccount = Utils.castView(view, R.id.open_account, "field 'openAccount'", ImageView.class);
        openAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The submit view gets its listener here even when updateSubmitState has left it disabled;
        // a disabled view does not deliver clicks.
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reload_front, "field 'reloadFront' and method 'onViewClicked'");
        target.reloadFront = Utils.castView(view, R.id.reload_front, "field 'reloadFront'", TextView.class);
        reloadFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reload_back, "field 'reloadBack' and method 'onViewClicked'");
        target.reloadBack = Utils.castView(view, R.id.reload_back, "field 'reloadBack'", TextView.class);
        reloadBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reload_license, "field 'reloadLicense' and method 'onViewClicked'");
        target.reloadLicense = Utils.castView(view, R.id.reload_license, "field 'reloadLicense'", TextView.class);
        reloadLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reload_open_account, "field 'reloadOpenAccount' and method 'onViewClicked'");
        target.reloadOpenAccount = Utils.castView(view, R.id.reload_open_account, "field 'reloadOpenAccount'", TextView.class);
        reloadOpenAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears target first, so a second call finds null and throws IllegalStateException. The view
     * fields on the activity are nulled next, and then the stored views lose their listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        ServerOpenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIm = null;
        target.hintRl = null;
        target.phone = null;
        target.frontHint = null;
        target.front = null;
        target.backHint = null;
        target.back = null;
        target.licenseHint = null;
        target.license = null;
        target.openAccountLicenseHint = null;
        target.openAccount = null;
        target.submitTv = null;
        target.reloadFront = null;
        target.reloadBack = null;
        target.reloadLicense = null;
        target.reloadOpenAccount = null;

        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer point back to it.
        closeImView.setOnClickListener(null);
        closeImView = null;
        frontView.setOnClickListener(null);
        frontView = null;
        backView.setOnClickListener(null);
        backView = null;
        licenseView.setOnClickListener(null);
        licenseView = null;
        openAccountView.setOnClickListener(null);
        openAccountView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        reloadFrontView.setOnClickListener(null);
        reloadFrontView = null;
        reloadBackView.setOnClickListener(null);
        reloadBackView = null;
        reloadLicenseView.setOnClickListener(null);
        reloadLicenseView = null;
        reloadOpenAccountView.setOnClickListener(null);
        reloadOpenAccountView = null;
    }
}
