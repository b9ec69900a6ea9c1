/*
 * Finds the scan-result screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on the add-mechanical text to the activity's OnClick. The constructor does all
 * of the binding. unbind undoes it only once: it clears the fields and the click listener, and a
 * second call throws IllegalStateException.
 */
package com.tortelix.soillalaowner.core.view.activity.scan;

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

public class ScanSuccessOrFailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, so a null value marks bindings that are already
     * cleared.
     */
    private ScanSuccessOrFailActivity target;

    /**
     * Kept apart from the activity's field so unbind can still detach the listener after that
     * field is nulled.
     */
    private View viewAddMechanicalTv;

    @UiThread
    public ScanSuccessOrFailActivity_ViewBinding(ScanSuccessOrFailActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanSuccessOrFailActivity_ViewBinding(ScanSuccessOrFailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text only names the field in that error.
        target.scanResultIv = Utils.findRequiredViewAsType(source, R.id.scan_result_iv, "field 'scanResultIv'", ImageView.class);
        target.scanResultTv = Utils.findRequiredViewAsType(source, R.id.scan_result_tv, "field 'scanResultTv'", TextView.class);
        target.contactAdminTv = Utils.findRequiredViewAsType(source, R.id.contact_admin_tv, "field 'contactAdminTv'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // Fetched untyped first because the same view needs both a typed field and a click
        // listener.
        view = Utils.findRequiredView(source, R.id.add_mechanical_tv, "field 'addMechanicalTv' and method 'OnClick'");
        target.addMechanicalTv = Utils.castView(view, R.id.add_mechanical_tv, "field 'addMechanicalTv'", TextView.class);
        viewAddMechanicalTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanSuccessOrFailActivity target = this.target;
        // Copying target to a local lets unbind keep using it after the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scanResultIv = null;
        target.scanResultTv = null;
        target.contactAdminTv = null;
        target.rl = null;
        target.addMechanicalTv = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewAddMechanicalTv.setOnClickListener(null);
        viewAddMechanicalTv = null;
    }

}
