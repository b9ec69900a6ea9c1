/*
 * Butter Knife binding for the order detail screen: the constructor looks up every view the
 * activity needs in the given root and stores it in the activity's fields. Four of those views
 * (map back button, code text, confirm text and the iv image) also get a click listener that
 * forwards to the activity's single onViewClicked. unbind reverses this by clearing every activity
 * field and detaching those four listeners, and it may run once only.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.tortelix.soillalaowner.R;

public class OrderOnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is nulled in unbind and serves as the marker that the bindings
   * have already been cleared.
   */
  private OrderOnDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so that unbind can still
   * reach them to remove their listeners.
   */
  private View ivMapBackView;

  private View tvCodeView;

  private View tvConfirmView;

  private View ivView;

  @UiThread
  public OrderOnDetailActivity_ViewBinding(OrderOnDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnDetailActivity_ViewBinding(final OrderOnDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field description if the
    // id is absent or the view is of another type, so the layout must contain every id bound here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // Clickable views are looked up once, cast to the field type, remembered for unbind, and wired
    // to onViewClicked, which has to tell the four sources apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_map_back, "field 'ivMapBack' and method 'onViewClicked'");
    target.ivMapBack = Utils.castView(view, R.id.iv_map_back, "field 'ivMapBack'", ImageView.class);
    ivMapBackView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click
    // has been re-enabled on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPreCarNo = Utils.findRequiredViewAsType(source, R.id.tv_pre_carNo, "field 'tvPreCarNo'", TextView.class);
    target.llPre = Utils.findRequiredViewAsType(source, R.id.ll_pre, "field 'llPre'", LinearLayout.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", TextView.class);
    target.tvTimeWork = Utils.findRequiredViewAsType(source, R.id.tv_time_work, "field 'tvTimeWork'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field llStepA is filled from R.id.ll_a, but error messages quote the description 'llA'.
    target.llStepA = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'llA'", LinearLayout.class);
    target.tvStatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tvStatusInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStepB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    // R.id.iv fills ivSheetToggle; error messages quote 'iv'.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.ivSheetToggle = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sheetLayout comes from R.id.ll, described as 'll' in error messages.
    target.sheetLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'titleLl'", LinearLayout.class);
    target.ivBaseTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_base_title_left, "field 'ivBaseTitleLeft'", ImageView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnDetailActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call is rejected by the check
    // above.
    this.target = null;

    // Nulling each field leaves the activity holding no references to views of the hierarchy it
    // has released.
    target.mapView = null;
    target.ivMapBack = null;
    target.tvPreCarNo = null;
    target.llPre = null;
    target.tvCarNo = null;
    target.tvTimeWork = null;
    target.tvInfo = null;
    target.tvCode = null;
    target.tvConfirm = null;
    target.llStepA = null;
    target.tvStatusInfo = null;
    target.tvTime = null;
    target.tvTimeStart = null;
    target.tvAddress = null;
    target.tvStatus = null;
    target.llStepB = null;
    target.ivSheetToggle = null;
    target.sheetLayout = null;
    target.content = null;
    target.nestedScrollView = null;
    target.titleLl = null;
    target.ivBaseTitleLeft = null;
    target.tvBaseTitle = null;

    // Each listener is an anonymous class capturing the final target, so it is removed before the
    // stored view reference is dropped.
    ivMapBackView.setOnClickListener(null);
    ivMapBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivView.setOnClickListener(null);
    ivView = null;
  }
}
