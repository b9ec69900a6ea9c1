/*
 * Finds the about screen's logo, version and phone views under a root view and stores them in the
 * activity's fields; no click handlers are attached. unbind clears the fields only once and throws
 * if called again.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class AboutMechanicalsActivity_ViewBinding implements Unbinder {
    private AboutMechanicalsActivity target;

    @UiThread
    public AboutMechanicalsActivity_ViewBinding(AboutMechanicalsActivity target) {
        // Searches from the decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutMechanicalsActivity_ViewBinding(AboutMechanicalsActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type.
        target.logIcon = Utils.findRequiredViewAsType(source, R.id.log_icon, "field 'logIcon'", ImageView.class);
        target.versonName = Utils.findRequiredViewAsType(source, R.id.verson_name, "field 'versonName'", TextView.class);
        target.serviceCall = Utils.findRequiredViewAsType(source, R.id.service_call, "field 'serviceCall'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutMechanicalsActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
         this.target = null;
        target.logIcon = null;
        target.versonName = null;
        target.serviceCall = null;
    }
}
