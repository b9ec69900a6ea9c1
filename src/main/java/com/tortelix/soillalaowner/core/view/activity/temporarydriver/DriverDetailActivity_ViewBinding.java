/*
 * Finds the views of a driver detail screen by resource id, casts each one to its expected widget
 * class and stores it in a field of the activity. Clicks on six of those views all go to the
 * activity's single onClick(View) method. The constructor does all lookups and listener wiring at
 * once. unbind() reverses that work by nulling the activity's view fields and detaching each
 * listener. A binding is meant to be created once and unbound once, because a second unbind() call
 * throws.
 */
package com.tortelix.soillalaowner.core.view.activity.temporarydriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class DriverDetailActivity_ViewBinding implements Unbinder {

  /**
   * Becomes null after unbind(), and unbind() uses that null to detect a repeated call.
   */
  private DriverDetailActivity target;

  /**
   * This field and the five that follow hold only the views that were given a click listener, so
   * unbind() can detach those listeners later; views bound without a listener are not kept here.
   */
  private View phoneIvView;

  private View unbindTvView;

  private View bottomFireTvView;

  private View ivDelView;

  private View wageLlView;

  private View recordLlView;

  @UiThread
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetailActivity_ViewBinding(final DriverDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the
    // requested class. The quoted text only names the field in that error message.
    target.titleLeftIv = Utils.findRequiredViewAsType(source, R.id.title_left_iv, "field 'titleLeftIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // A view that needs both a field and a click handler is found once as a plain View, then cast,
    // and the same reference is saved for unbinding.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClick'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    phoneIvView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, so the activity must tell the
        // views apart by the id of v.
        target.onClick(v);
      }
    });
    target.tableNameLl = Utils.findRequiredViewAsType(source, R.id.table_name_ll, "field 'tableNameLl'", LinearLayout.class);
    target.detailInfoLl = Utils.findRequiredViewAsType(source, R.id.detail_info_ll, "field 'detailInfoLl'", LinearLayout.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.driverTypeTv = Utils.findRequiredViewAsType(source, R.id.driver_type_tv, "field 'driverTypeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.scoreDescTv = Utils.findRequiredViewAsType(source, R.id.score_desc_tv, "field 'scoreDescTv'", TextView.class);
    target.driverAgeTv = Utils.findRequiredViewAsType(source, R.id.driver_age_tv, "field 'driverAgeTv'", TextView.class);
    target.drivingLicenceTv = Utils.findRequiredViewAsType(source, R.id.driving_licence_tv, "field 'drivingLicenceTv'", TextView.class);
    target.workLicenceTv = Utils.findRequiredViewAsType(source, R.id.work_licence_tv, "field 'workLicenceTv'", TextView.class);
    target.driverStateRl = Utils.findRequiredViewAsType(source, R.id.driver_state_rl, "field 'driverStateRl'", RelativeLayout.class);
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", CardView.class);
    target.currentBindCarTv = Utils.findRequiredViewAsType(source, R.id.current_bind_car_tv, "field 'currentBindCarTv'", TextView.class);
    target.carNumTv = Utils.findRequiredViewAsType(source, R.id.car_num_tv, "field 'carNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbind_tv, "field 'unbindTv' and method 'onClick'");
    target.unbindTv = Utils.castView(view, R.id.unbind_tv, "field 'unbindTv'", TextView.class);
    unbindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.currentBindRl = Utils.findRequiredViewAsType(source, R.id.current_bind_rl, "field 'currentBindRl'", RelativeLayout.class);
    target.homeTypeDescTv = Utils.findRequiredViewAsType(source, R.id.home_type_desc_tv, "field 'homeTypeDescTv'", TextView.class);
    target.homeTypeDescTv2 = Utils.findRequiredViewAsType(source, R.id.home_type_desc_tv2, "field 'homeTypeDescTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_fire_tv, "field 'bottomFireTv' and method 'onClick'");
    target.bottomFireTv = Utils.castView(view, R.id.bottom_fire_tv, "field 'bottomFireTv'", TextView.class);
    bottomFireTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bindHint = Utils.findRequiredViewAsType(source, R.id.bind_hint, "field 'bindHint'", TextView.class);
    // wage_ll and record_ll get a click listener but no activity field, which is why the error
    // text names only the method.
    view = Utils.findRequiredView(source, R.id.wage_ll, "method 'onClick'");
    wageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_ll, "method 'onClick'");
    recordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetailActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing, so
    // callers must unbind each binding at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind() call fails at the check above
    // even if the rest of this method throws.
    this.target = null;

    // Nulling every bound field releases the views held by the activity, and any later use of
    // these fields in the activity sees null.
    target.titleLeftIv = null;
    target.titleTv = null;
    target.titleRl = null;
    target.headIv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.phoneIv = null;
    target.tableNameLl = null;
    target.detailInfoLl = null;
    target.sexTv = null;
    target.ageTv = null;
    target.driverTypeTv = null;
    target.scoreTv = null;
    target.scoreDescTv = null;
    target.driverAgeTv = null;
    target.drivingLicenceTv = null;
    target.workLicenceTv = null;
    target.driverStateRl = null;
    target.actionView = null;
    target.currentBindCarTv = null;
    target.carNumTv = null;
    target.unbindTv = null;
    target.currentBindRl = null;
    target.homeTypeDescTv = null;
    target.homeTypeDescTv2 = null;
    target.bottomFireTv = null;
    target.rootLl = null;
    target.tvNum = null;
    target.ivDel = null;
    target.bindHint = null;

    // The anonymous listeners each hold the final target captured in the constructor, so removing
    // them stops the views from calling back into the activity after unbinding. This step relies
    // on the constructor having set all six view fields.
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    unbindTvView.setOnClickListener(null);
    unbindTvView = null;
    bottomFireTvView.setOnClickListener(null);
    bottomFireTvView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    wageLlView.setOnClickListener(null);
    wageLlView = null;
    recordLlView.setOnClickListener(null);
    recordLlView = null;
  }
}
