/*
 * Wires DriverCarHomeFragment to its layout. The constructor looks up each bound view in the
 * source view by id, casts it to the field's type and stores it on the fragment. It also attaches
 * click listeners that forward to onViewClicked for the message icon and both tab rows. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class DriverCarHomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and then uses that to detect a second call.
   */
  private DriverCarHomeFragment target;

  /**
   * Kept so unbind can remove the listener; the two view fields below serve the same purpose.
   */
  private View ivMsgView;

  private View workMainRlView;

  private View carServiceRlView;

  @UiThread
  public DriverCarHomeFragment_ViewBinding(final DriverCarHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'ivDian'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.driverHome = Utils.findRequiredViewAsType(source, R.id.driver_home, "field 'driverHome'", LinearLayout.class);
    target.workMain = Utils.findRequiredViewAsType(source, R.id.work_main, "field 'workMain'", TextView.class);
    // The underline views are stored as plain View, so no cast is needed.
    target.workMainLine = Utils.findRequiredView(source, R.id.work_main_line, "field 'workMainLine'");
    view = Utils.findRequiredView(source, R.id.work_main_rl, "field 'workMainRl' and method 'onViewClicked'");
    target.workMainRl = Utils.castView(view, R.id.work_main_rl, "field 'workMainRl'", RelativeLayout.class);
    workMainRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carService = Utils.findRequiredViewAsType(source, R.id.car_service, "field 'carService'", TextView.class);
    target.carServiceLine = Utils.findRequiredView(source, R.id.car_service_line, "field 'carServiceLine'");
    view = Utils.findRequiredView(source, R.id.car_service_rl, "field 'carServiceRl' and method 'onViewClicked'");
    target.carServiceRl = Utils.castView(view, R.id.car_service_rl, "field 'carServiceRl'", RelativeLayout.class);
    carServiceRlView = view;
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
    DriverCarHomeFragment target = this.target;
    // A second call to unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsg = null;
    target.ivDian = null;
    target.rlAdd = null;
    target.container = null;
    target.driverHome = null;
    target.workMain = null;
    target.workMainLine = null;
    target.workMainRl = null;
    target.carService = null;
    target.carServiceLine = null;
    target.carServiceRl = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    workMainRlView.setOnClickListener(null);
    workMainRlView = null;
    carServiceRlView.setOnClickListener(null);
    carServiceRlView = null;
  }
}
