/*
 * Wires the views of PersonalInforActivity's layout into that activity's fields and routes taps on
 * eleven rows to its single onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each id under a root view, casts the result and stores it on the target. For every
 * clickable row it also keeps the view in a private field, so unbind can detach that row's
 * listener later. unbind must run at most once, after construction: it clears the target's fields
 * first, then each listener.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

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

public class PersonalInforActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private PersonalInforActivity target;

  /**
   * Each private View field like this one holds a clickable row found in the constructor. It is
   * kept only so unbind can remove that row's click listener and drop the reference.
   */
  private View bindRlView;

  private View creditRlView;

  private View idRlView;

  private View nameRlView;

  private View drivingLicenceRlView;

  private View qualificationCertificateRlView;

  private View mudDriverRlView;

  private View ownerIdentificationRlView;

  private View driverIdentificationRlView;

  private View drivingIdentificationRlView;

  private View headImageRlView;

  @UiThread
  public PersonalInforActivity_ViewBinding(PersonalInforActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content. Call this only after the layout has been set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInforActivity_ViewBinding(final PersonalInforActivity target, View source) {
    this.target = target;

    // Reused for every clickable row: it holds the found view just long enough to cast it, store
    // it and attach a listener.
    View view;
    target.headImageIv = Utils.findRequiredViewAsType(source, R.id.head_image_iv, "field 'headImageIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bind_rl, "field 'bindRl' and method 'onViewClicked'");
    target.bindRl = Utils.castView(view, R.id.bind_rl, "field 'bindRl'", RelativeLayout.class);
    bindRlView = view;
    // Every listener forwards to the same onViewClicked with the tapped view, so the activity must
    // tell rows apart by view id. The debouncing base class ignores further taps until clicks are
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
    target.creditPoints = Utils.findRequiredViewAsType(source, R.id.credit_points, "field 'creditPoints'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.namedescTv = Utils.findRequiredViewAsType(source, R.id.name_desc_tv, "field 'namedescTv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credit_rl, "field 'creditRl' and method 'onViewClicked'");
    target.creditRl = Utils.castView(view, R.id.credit_rl, "field 'creditRl'", RelativeLayout.class);
    creditRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_rl, "field 'idRl' and method 'onViewClicked'");
    target.idRl = Utils.castView(view, R.id.id_rl, "field 'idRl'", RelativeLayout.class);
    idRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rl, "field 'name_rl' and method 'onViewClicked'");
    target.name_rl = Utils.castView(view, R.id.name_rl, "field 'name_rl'", RelativeLayout.class);
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // phoneRl, and scoreRl below, are bound as fields only, with no click listener. They have no
    // private View field, and unbind only nulls them on the activity.
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.driveStatue = Utils.findRequiredViewAsType(source, R.id.drive_statue, "field 'driveStatue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driving_licence_rl, "field 'drivingLicenceRl' and method 'onViewClicked'");
    target.drivingLicenceRl = Utils.castView(view, R.id.driving_licence_rl, "field 'drivingLicenceRl'", RelativeLayout.class);
    drivingLicenceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.certificateStatue = Utils.findRequiredViewAsType(source, R.id.certificate_statue, "field 'certificateStatue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qualification_certificate_rl, "field 'qualificationCertificateRl' and method 'onViewClicked'");
    target.qualificationCertificateRl = Utils.castView(view, R.id.qualification_certificate_rl, "field 'qualificationCertificateRl'", RelativeLayout.class);
    qualificationCertificateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mudDriverTv = Utils.findRequiredViewAsType(source, R.id.mud_driver_tv, "field 'mudDriverTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mud_driver_rl, "field 'mudDriverRl' and method 'onViewClicked'");
    target.mudDriverRl = Utils.castView(view, R.id.mud_driver_rl, "field 'mudDriverRl'", RelativeLayout.class);
    mudDriverRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scorePoints = Utils.findRequiredViewAsType(source, R.id.score_points, "field 'scorePoints'", TextView.class);
    target.scoreRl = Utils.findRequiredViewAsType(source, R.id.score_rl, "field 'scoreRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.owner_identification_rl, "field 'owner_identification_rl' and method 'onViewClicked'");
    target.owner_identification_rl = Utils.castView(view, R.id.owner_identification_rl, "field 'owner_identification_rl'", RelativeLayout.class);
    ownerIdentificationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.owner_identification_type = Utils.findRequiredViewAsType(source, R.id.owner_identification_type, "field 'owner_identification_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_identification_rl, "field 'driver_identification_rl' and method 'onViewClicked'");
    target.driver_identification_rl = Utils.castView(view, R.id.driver_identification_rl, "field 'driver_identification_rl'", RelativeLayout.class);
    driverIdentificationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.driver_identification_type = Utils.findRequiredViewAsType(source, R.id.driver_identification_type, "field 'driver_identification_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driving_identification_rl, "field 'driving_identification_rl' and method 'onViewClicked'");
    target.driving_identification_rl = Utils.castView(view, R.id.driving_identification_rl, "field 'driving_identification_rl'", RelativeLayout.class);
    drivingIdentificationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.driving_certification_type = Utils.findRequiredViewAsType(source, R.id.driving_certification_type, "field 'driving_certification_type'", TextView.class);
    // head_image_rl is looked up only to receive clicks and has no field on the activity. It is
    // kept solely in headImageRlView, and unbind touches no target field for it.
    view = Utils.findRequiredView(source, R.id.head_image_rl, "method 'onViewClicked'");
    headImageRlView = view;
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
    PersonalInforActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity instance
    // outlives its layout. Any code that reads these fields after unbind sees null.
    target.headImageIv = null;
    target.bindRl = null;
    target.carNumber = null;
    target.creditPoints = null;
    target.phone = null;
    target.namedescTv = null;
    target.name = null;
    target.creditRl = null;
    target.idCard = null;
    target.idRl = null;
    target.name_rl = null;
    target.phoneRl = null;
    target.driveStatue = null;
    target.drivingLicenceRl = null;
    target.certificateStatue = null;
    target.qualificationCertificateRl = null;
    target.mudDriverTv = null;
    target.mudDriverRl = null;
    target.scorePoints = null;
    target.scoreRl = null;
    target.owner_identification_rl = null;
    target.owner_identification_type = null;
    target.driver_identification_rl = null;
    target.driver_identification_type = null;
    target.driving_identification_rl = null;
    target.driving_certification_type = null;

    // These fields are non-null here because the constructor either set all of them or threw.
    // Removing each listener before dropping the reference stops taps on a still-attached view
    // from calling onViewClicked on an unbound activity.
    bindRlView.setOnClickListener(null);
    bindRlView = null;
    creditRlView.setOnClickListener(null);
    creditRlView = null;
    idRlView.setOnClickListener(null);
    idRlView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
    drivingLicenceRlView.setOnClickListener(null);
    drivingLicenceRlView = null;
    qualificationCertificateRlView.setOnClickListener(null);
    qualificationCertificateRlView = null;
    mudDriverRlView.setOnClickListener(null);
    mudDriverRlView = null;
    ownerIdentificationRlView.setOnClickListener(null);
    ownerIdentificationRlView = null;
    driverIdentificationRlView.setOnClickListener(null);
    driverIdentificationRlView = null;
    drivingIdentificationRlView.setOnClickListener(null);
    drivingIdentificationRlView = null;
    headImageRlView.setOnClickListener(null);
    headImageRlView = null;
  }
}
