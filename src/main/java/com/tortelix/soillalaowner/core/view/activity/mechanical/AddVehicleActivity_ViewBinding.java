/*
 * Binds the AddVehicleActivity layout's views to the activity's fields and sends clicks on five of
 * them to the activity's onViewClicked. unbind undoes all of this. The constructor looks up each
 * id under the source view, casts it to the expected widget type and stores it on the target. For
 * each clickable view it also keeps a private reference, so unbind can detach the listener after
 * the target's fields are cleared. unbind may run only once per instance; a second call throws
 * IllegalStateException.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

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

public class AddVehicleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddVehicleActivity target;

  /**
   * Kept apart from target.driverLicensePhotoLl because unbind clears the target's fields before
   * it removes listeners, so it needs this copy.
   */
  private View viewDriverLicensePhotoLl;

  private View viewCapacityEt;

  private View viewConstructionPermitLl;

  private View viewTransportPermitLl;

  private View viewSubmitTv;

  @UiThread
  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. A
    // layout that drops or retypes any of these views therefore fails as soon as the binding is
    // constructed.
    target.driverLicensePhotoIv = Utils.findRequiredViewAsType(source, R.id.driver_license_photo_iv, "field 'driverLicensePhotoIv'", ImageView.class);
    target.modifiesDriverLl = Utils.findRequiredViewAsType(source, R.id.modifies_driver_ll, "field 'modifiesDriverLl'", RelativeLayout.class);
    // Clickable views are first found as a plain View and then cast. The one object serves as the
    // target field, the saved reference and the listener owner.
    view = Utils.findRequiredView(source, R.id.driver_license_photo_ll, "field 'driverLicensePhotoLl' and method 'onViewClicked'");
    target.driverLicensePhotoLl = Utils.castView(view, R.id.driver_license_photo_ll, "field 'driverLicensePhotoLl'", RelativeLayout.class);
    viewDriverLicensePhotoLl = view;
    // All five listeners forward to the same onViewClicked, which must tell the views apart by id.
    // The debouncing wrapper drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.licenseNumberEt = Utils.findRequiredViewAsType(source, R.id.license_number_et, "field 'licenseNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.capacity_et, "field 'capacityEt' and method 'onViewClicked'");
    target.capacityEt = Utils.castView(view, R.id.capacity_et, "field 'capacityEt'", TextView.class);
    viewCapacityEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.resultLl = Utils.findRequiredViewAsType(source, R.id.result_ll, "field 'resultLl'", LinearLayout.class);
    target.constructionPermitIv = Utils.findRequiredViewAsType(source, R.id.construction_permit_iv, "field 'constructionPermitIv'", ImageView.class);
    target.modifiesConstructionLl = Utils.findRequiredViewAsType(source, R.id.modifies_construction_ll, "field 'modifiesConstructionLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.construction_permit_ll, "field 'constructionPermitLl' and method 'onViewClicked'");
    target.constructionPermitLl = Utils.castView(view, R.id.construction_permit_ll, "field 'constructionPermitLl'", RelativeLayout.class);
    viewConstructionPermitLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.transportPermitIv = Utils.findRequiredViewAsType(source, R.id.transport_permit_iv, "field 'transportPermitIv'", ImageView.class);
    target.modifiesTransportLl = Utils.findRequiredViewAsType(source, R.id.modifies_transport_ll, "field 'modifiesTransportLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.transport_permit_ll, "field 'transportPermitLl' and method 'onViewClicked'");
    target.transportPermitLl = Utils.castView(view, R.id.transport_permit_ll, "field 'transportPermitLl'", RelativeLayout.class);
    viewTransportPermitLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    viewSubmitTv = view;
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
    AddVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code that reads these fields sees null, so nothing may touch them
    // after unbind.
    target.driverLicensePhotoIv = null;
    target.modifiesDriverLl = null;
    target.driverLicensePhotoLl = null;
    target.licenseNumberEt = null;
    target.capacityEt = null;
    target.resultLl = null;
    target.constructionPermitIv = null;
    target.modifiesConstructionLl = null;
    target.constructionPermitLl = null;
    target.transportPermitIv = null;
    target.modifiesTransportLl = null;
    target.transportPermitLl = null;
    target.submitTv = null;

    // Removing the listeners breaks the view-to-listener-to-activity reference chain. The saved
    // references are then cleared as well.
    viewDriverLicensePhotoLl.setOnClickListener(null);
    viewDriverLicensePhotoLl = null;
    viewCapacityEt.setOnClickListener(null);
    viewCapacityEt = null;
    viewConstructionPermitLl.setOnClickListener(null);
    viewConstructionPermitLl = null;
    viewTransportPermitLl.setOnClickListener(null);
    viewTransportPermitLl = null;
    viewSubmitTv.setOnClickListener(null);
    viewSubmitTv = null;
  }
}
