/*
 * Connects IdNameAuthActivity to its layout for ButterKnife. The constructor finds each view by id
 * under the source view, casts it and stores it in the activity's @BindView field. The three tap
 * targets get debouncing listeners that forward to onViewClicked. unbind reverses this by clearing
 * the fields and removing the listeners, and it may run only once.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class IdNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private IdNameAuthActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View cameraIdCardZRlView;

  private View cameraIdCardFRlView;

  private View sureTvView;

  @UiThread
  public IdNameAuthActivity_ViewBinding(IdNameAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdNameAuthActivity_ViewBinding(final IdNameAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.identificationFailTv = Utils.findRequiredViewAsType(source, R.id.identification_fail_tv, "field 'identificationFailTv'", TextView.class);
    target.identificationFailLl = Utils.findRequiredViewAsType(source, R.id.identification_fail_ll, "field 'identificationFailLl'", LinearLayout.class);
    target.centerIv = Utils.findRequiredViewAsType(source, R.id.center_iv, "field 'centerIv'", ImageView.class);
    target.cameraFrontLl = Utils.findRequiredViewAsType(source, R.id.camera_front_ll, "field 'cameraFrontLl'", RelativeLayout.class);
    target.idCardZIv = Utils.findRequiredViewAsType(source, R.id.id_card_z_iv, "field 'idCardZIv'", ImageView.class);
    target.cameraFrontRl = Utils.findRequiredViewAsType(source, R.id.camera_front_rl, "field 'cameraFrontRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_id_card_z_rl, "field 'cameraIdCardZRl' and method 'onViewClicked'");
    target.cameraIdCardZRl = Utils.castView(view, R.id.camera_id_card_z_rl, "field 'cameraIdCardZRl'", RelativeLayout.class);
    cameraIdCardZRlView = view;
    // Each tap is forwarded with the tapped view, and onViewClicked switches on its id to start
    // the camera or submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cameraBackLl = Utils.findRequiredViewAsType(source, R.id.camera_back_ll, "field 'cameraBackLl'", RelativeLayout.class);
    target.idCardFIv = Utils.findRequiredViewAsType(source, R.id.id_card_f_iv, "field 'idCardFIv'", ImageView.class);
    target.cameraBackRl = Utils.findRequiredViewAsType(source, R.id.camera_back_rl, "field 'cameraBackRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_id_card_f_rl, "field 'cameraIdCardFRl' and method 'onViewClicked'");
    target.cameraIdCardFRl = Utils.castView(view, R.id.camera_id_card_f_rl, "field 'cameraIdCardFRl'", RelativeLayout.class);
    cameraIdCardFRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text_rl1 = Utils.findRequiredViewAsType(source, R.id.text_rl1, "field 'text_rl1'", RelativeLayout.class);
    target.text_rl2 = Utils.findRequiredViewAsType(source, R.id.text_rl2, "field 'text_rl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    IdNameAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsTv = null;
    target.identificationFailTv = null;
    target.identificationFailLl = null;
    target.centerIv = null;
    target.cameraFrontLl = null;
    target.idCardZIv = null;
    target.cameraFrontRl = null;
    target.cameraIdCardZRl = null;
    target.cameraBackLl = null;
    target.idCardFIv = null;
    target.cameraBackRl = null;
    target.cameraIdCardFRl = null;
    target.text_rl1 = null;
    target.text_rl2 = null;
    target.sureTv = null;

    // Removing the listeners means a stray tap after unbind can no longer reach the released
    // activity.
    cameraIdCardZRlView.setOnClickListener(null);
    cameraIdCardZRlView = null;
    cameraIdCardFRlView.setOnClickListener(null);
    cameraIdCardFRlView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
