/*
 * Wires TempJobInforActivity's annotated view fields and click handler to the inflated layout, and
 * undoes that wiring on unbind. The one-argument constructor uses the window's decor view as the
 * search root and delegates to the two-argument one. That constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. The close-job and call-phone views get
 * debouncing click listeners that forward to target.onClick. Those two views are kept so unbind
 * can detach their listeners. unbind clears its target reference first, so a second call throws.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.CircleImageView;

public class TempJobInforActivity_ViewBinding implements Unbinder {

    private TempJobInforActivity target;

    private View closeJobView;
    private View callPhoneView;

    @UiThread
    public TempJobInforActivity_ViewBinding(TempJobInforActivity target) {
        // The decor view is the root of the window's whole content tree, so every id in the
        // activity layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TempJobInforActivity_ViewBinding(final TempJobInforActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type fails with a message
        // built from the quoted field description.
        target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
        target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
        target.validTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'validTime'", TextView.class);
        target.positionRequire = Utils.findRequiredViewAsType(source, R.id.position_require, "field 'positionRequire'", TextView.class);
        target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
        target.driverYear = Utils.findRequiredViewAsType(source, R.id.driver_year, "field 'driverYear'", TextView.class);
        target.needNumber = Utils.findRequiredViewAsType(source, R.id.need_number, "field 'needNumber'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.work_period = Utils.findRequiredViewAsType(source, R.id.work_period, "field 'work_period'", TextView.class);
        target.ageRequire = Utils.findRequiredViewAsType(source, R.id.age_require, "field 'ageRequire'", TextView.class);
        target.temp_worker_ll = Utils.findRequiredViewAsType(source, R.id.temp_worker_ll, "field 'temp_worker_ll'", LinearLayout.class);
        target.owner_temp_job_rl = Utils.findRequiredViewAsType(source, R.id.owner_temp_job_rl, "field 'owner_temp_job_rl'", RelativeLayout.class);
        target.publish_owner = Utils.findRequiredViewAsType(source, R.id.publish_owner, "field 'publish_owner'", TextView.class);
        // close_job is both a bound field and a click source, so it is found once, cast for the
        // field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.close_job, "field 'close_job' and method 'onClick'");
        target.close_job = Utils.castView(view, R.id.close_job, "field 'close_job'", TextView.class);
        closeJobView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, then
        // hands the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.jobTag = Utils.findRequiredViewAsType(source, R.id.job_tag, "field 'jobTag'", TextView.class);
        target.person_img = Utils.findRequiredViewAsType(source, R.id.person_img, "field 'person_img'", CircleImageView.class);
        target.receiveCarAddress = Utils.findRequiredViewAsType(source, R.id.receive_car_address, "field 'receiveCarAddress'", TextView.class);
        target.validTimeTv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'validTimeTv'", TextView.class);
        target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
        target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
        // call_phone has no field on the activity: only its click is bound, and the view is kept
        // solely so its listener can be cleared.
        view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
        callPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TempJobInforActivity target = this.target;
        // Guards against unbinding twice; target is nulled right after, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views once unbinding is
        // done.
        target.carNameTv = null;
        target.workAddress = null;
        target.validTime = null;
        target.positionRequire = null;
        target.carType = null;
        target.driverYear = null;
        target.needNumber = null;
        target.workTime = null;
        target.work_period = null;
        target.ageRequire = null;
        target.temp_worker_ll = null;
        target.owner_temp_job_rl = null;
        target.publish_owner = null;
        target.close_job = null;
        target.jobTag = null;
        target.person_img = null;
        target.receiveCarAddress = null;
        target.validTimeTv = null;
        target.contactName = null;
        target.contactPhone = null;

        // Removing the listeners stops these views from forwarding clicks to the released
        // activity.
        closeJobView.setOnClickListener(null);
        closeJobView = null;
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
    }
}
