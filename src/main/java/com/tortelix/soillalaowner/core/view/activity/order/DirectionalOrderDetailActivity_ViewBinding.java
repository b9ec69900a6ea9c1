/*
 * Binds the order-detail activity's views to its fields and gives five views one shared click
 * handler, then undoes both in unbind(). The constructor looks up each view by resource id under a
 * root view. It fails fast if a view is missing or has the wrong type. It keeps the views that got
 * listeners in its own fields. unbind() nulls every field it set on the activity, removes those
 * listeners and clears its own reference, so it can run only once per binding.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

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

public class DirectionalOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null here marks the binding as cleared and makes a second unbind()
   * throw.
   */
  private DirectionalOrderDetailActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view; the four fields below serve
   * the same purpose for their views.
   */
  private View workAddressView;
  private View siteAddressView;
  private View phoneView;
  private View quitView;
  private View carInfoView;

  @UiThread
  public DirectionalOrderDetailActivity_ViewBinding(DirectionalOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread. Each required lookup throws an IllegalStateException naming the
   * field when the id is absent under source or the view has another type. A layout change that
   * drops or retypes any of these ids therefore fails here rather than later with a null field.
   */
  @UiThread
  public DirectionalOrderDetailActivity_ViewBinding(final DirectionalOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused slot for the views that need both a field and a click listener.
    View view;
    // Lookups run in this order, and an exception at any one stops the constructor: fields
    // assigned before it stay set and later ones stay null.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    target.notifyLl = Utils.findRequiredViewAsType(source, R.id.notify_ll, "field 'notifyLl'", LinearLayout.class);
    target.countHint = Utils.findRequiredViewAsType(source, R.id.count_hint, "field 'countHint'", TextView.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
    target.finishLl = Utils.findRequiredViewAsType(source, R.id.finish_ll, "field 'finishLl'", RelativeLayout.class);
    target.receivableAmountHint = Utils.findRequiredViewAsType(source, R.id.receivable_amount_hint, "field 'receivableAmountHint'", TextView.class);
    target.receivableAmount = Utils.findRequiredViewAsType(source, R.id.receivable_amount, "field 'receivableAmount'", TextView.class);
    target.receiveMoneyLl = Utils.findRequiredViewAsType(source, R.id.receive_money_ll, "field 'receiveMoneyLl'", RelativeLayout.class);
    target.viewDetail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'viewDetail'", TextView.class);
    target.errorTvHint = Utils.findRequiredViewAsType(source, R.id.error_tv_hint, "field 'errorTvHint'", TextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.finishRl = Utils.findRequiredViewAsType(source, R.id.finish_rl, "field 'finishRl'", RelativeLayout.class);
    target.viewCarRl = Utils.findRequiredViewAsType(source, R.id.view_car_rl, "field 'viewCarRl'", CardView.class);
    target.orderManageLl = Utils.findRequiredViewAsType(source, R.id.order_manage_ll, "field 'orderManageLl'", LinearLayout.class);
    target.orderDetailTitle = Utils.findRequiredViewAsType(source, R.id.order_detail_title, "field 'orderDetailTitle'", TextView.class);
    target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
    target.projectNameHint = Utils.findRequiredViewAsType(source, R.id.project_name_hint, "field 'projectNameHint'", TextView.class);
    // Fetched untyped first so the same view can be cast for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.work_address, "field 'workAddress' and method 'onViewClicked'");
    target.workAddress = Utils.castView(view, R.id.work_address, "field 'workAddress'", TextView.class);
    workAddressView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the next
    // main-loop pass, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, which has to tell them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.earthTypeHint = Utils.findRequiredViewAsType(source, R.id.earth_type_hint, "field 'earthTypeHint'", TextView.class);
    target.earthType = Utils.findRequiredViewAsType(source, R.id.earth_type, "field 'earthType'", TextView.class);
    target.payWayHint = Utils.findRequiredViewAsType(source, R.id.pay_way_hint, "field 'payWayHint'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    target.priceModeHint = Utils.findRequiredViewAsType(source, R.id.price_mode_hint, "field 'priceModeHint'", TextView.class);
    target.priceMode = Utils.findRequiredViewAsType(source, R.id.price_mode, "field 'priceMode'", TextView.class);
    target.workPeriod = Utils.findRequiredViewAsType(source, R.id.work_period, "field 'workPeriod'", TextView.class);
    target.workTimeHint = Utils.findRequiredViewAsType(source, R.id.work_time_hint, "field 'workTimeHint'", TextView.class);
    target.beginWorkTime = Utils.findRequiredViewAsType(source, R.id.begin_work_time, "field 'beginWorkTime'", TextView.class);
    target.workUpLl = Utils.findRequiredViewAsType(source, R.id.work_up_ll, "field 'workUpLl'", RelativeLayout.class);
    target.downWorkTimeHint = Utils.findRequiredViewAsType(source, R.id.down_work_time_hint, "field 'downWorkTimeHint'", TextView.class);
    target.downWorkTime = Utils.findRequiredViewAsType(source, R.id.down_work_time, "field 'downWorkTime'", TextView.class);
    target.worDownLl = Utils.findRequiredViewAsType(source, R.id.wor_down_ll, "field 'worDownLl'", RelativeLayout.class);
    target.needCarHint = Utils.findRequiredViewAsType(source, R.id.need_car_hint, "field 'needCarHint'", TextView.class);
    target.needCar = Utils.findRequiredViewAsType(source, R.id.need_car, "field 'needCar'", TextView.class);
    target.workCountHint = Utils.findRequiredViewAsType(source, R.id.work_count_hint, "field 'workCountHint'", TextView.class);
    target.workCount = Utils.findRequiredViewAsType(source, R.id.work_count, "field 'workCount'", TextView.class);
    target.stopWorkTimeHint = Utils.findRequiredViewAsType(source, R.id.stop_work_time_hint, "field 'stopWorkTimeHint'", TextView.class);
    target.stopWorkTime = Utils.findRequiredViewAsType(source, R.id.stop_work_time, "field 'stopWorkTime'", TextView.class);
    target.stopWorkRl = Utils.findRequiredViewAsType(source, R.id.stop_work_rl, "field 'stopWorkRl'", RelativeLayout.class);
    target.stopWorkFinishTimeHint = Utils.findRequiredViewAsType(source, R.id.stop_work_finish_time_hint, "field 'stopWorkFinishTimeHint'", TextView.class);
    target.stopWorkFinishTime = Utils.findRequiredViewAsType(source, R.id.stop_work_finish_time, "field 'stopWorkFinishTime'", TextView.class);
    target.stopWorkFinishRl = Utils.findRequiredViewAsType(source, R.id.stop_work_finish_rl, "field 'stopWorkFinishRl'", RelativeLayout.class);
    target.siteTv = Utils.findRequiredViewAsType(source, R.id.site_tv, "field 'siteTv'", TextView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
    // Same pattern as workAddress: the handler receives this view, and siteAddressView keeps it
    // for unbind().
    view = Utils.findRequiredView(source, R.id.site_address, "field 'siteAddress' and method 'onViewClicked'");
    target.siteAddress = Utils.castView(view, R.id.site_address, "field 'siteAddress'", TextView.class);
    siteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.distanceHint = Utils.findRequiredViewAsType(source, R.id.distance_hint, "field 'distanceHint'", TextView.class);
    target.distanc = Utils.findRequiredViewAsType(source, R.id.distanc, "field 'distanc'", TextView.class);
    target.unitPriceHint = Utils.findRequiredViewAsType(source, R.id.unit_price_hint, "field 'unitPriceHint'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
    target.lookFeeRuler = Utils.findRequiredViewAsType(source, R.id.look_fee_ruler, "field 'lookFeeRuler'", TextView.class);
    target.leaseeInforHint = Utils.findRequiredViewAsType(source, R.id.leasee_infor_hint, "field 'leaseeInforHint'", TextView.class);
    // The cast checks against ImageView, so the view under this id must be an ImageView even
    // though the field name ends in TV.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneTV' and method 'onViewClicked'");
    target.phoneTV = Utils.castView(view, R.id.phone, "field 'phoneTV'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msgImg'", ImageView.class);
    target.pointIv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'pointIv'", ImageView.class);
    target.carOwner = Utils.findRequiredViewAsType(source, R.id.car_owner, "field 'carOwner'", TextView.class);
    target.leaseeLl = Utils.findRequiredViewAsType(source, R.id.leasee_ll, "field 'leaseeLl'", RelativeLayout.class);
    target.leaseeScore = Utils.findRequiredViewAsType(source, R.id.leasee_score, "field 'leaseeScore'", TextView.class);
    target.managerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'managerName'", TextView.class);
    target.managerPhone = Utils.findRequiredViewAsType(source, R.id.manager_phone, "field 'managerPhone'", TextView.class);
    target.otherInfor = Utils.findRequiredViewAsType(source, R.id.other_infor, "field 'otherInfor'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
    target.mechanicalsPhone = Utils.findRequiredViewAsType(source, R.id.mechanicals_phone, "field 'mechanicalsPhone'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.otherRl = Utils.findRequiredViewAsType(source, R.id.other_rl, "field 'otherRl'", LinearLayout.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    target.askForLeave = Utils.findRequiredViewAsType(source, R.id.ask_for_leave, "field 'askForLeave'", TextView.class);
    // quit is both an activity field and a click target, so it is nulled with the fields and its
    // listener is removed with the others.
    view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
    target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.takePriceModeRl = Utils.findRequiredViewAsType(source, R.id.take_price_mode_rl, "field 'takePriceModeRl'", RelativeLayout.class);
    target.takeOrderPriceMode = Utils.findRequiredViewAsType(source, R.id.take_order_price_mode, "field 'takeOrderPriceMode'", TextView.class);
    target.priceModeRl = Utils.findRequiredViewAsType(source, R.id.price_mode_rl, "field 'priceModeRl'", RelativeLayout.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    // Fetched as a plain View with no cast, so any view type under this id is accepted; otherView
    // and sendOrderView below work the same way.
    target.takeOrderView = Utils.findRequiredView(source, R.id.take_order_view, "field 'takeOrderView'");
    target.lookFeelRl = Utils.findRequiredViewAsType(source, R.id.look_feel_rl, "field 'lookFeelRl'", RelativeLayout.class);
    target.orderS = Utils.findRequiredViewAsType(source, R.id.order_s, "field 'orderS'", TextView.class);
    target.otherView = Utils.findRequiredView(source, R.id.other_view, "field 'otherView'");
    target.sendOrderView = Utils.findRequiredView(source, R.id.send_order_view, "field 'sendOrderView'");
    target.carList = Utils.findRequiredViewAsType(source, R.id.car_list, "field 'carList'", TextView.class);
    // Bound only for its click: no activity field receives this view, so carInfoView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.car_infor_rl, "method 'onViewClicked'");
    carInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind() must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DirectionalOrderDetailActivity target = this.target;
    // A second call throws here because the first call nulls this.target before touching anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity stops pointing at the old view tree.
    target.view = null;
    target.notifyLl = null;
    target.countHint = null;
    target.finishTv = null;
    target.finishLl = null;
    target.receivableAmountHint = null;
    target.receivableAmount = null;
    target.receiveMoneyLl = null;
    target.viewDetail = null;
    target.errorTvHint = null;
    target.errorTv = null;
    target.finishRl = null;
    target.viewCarRl = null;
    target.orderManageLl = null;
    target.orderDetailTitle = null;
    target.orderStatue = null;
    target.projectNameHint = null;
    target.workAddress = null;
    target.earthTypeHint = null;
    target.earthType = null;
    target.payWayHint = null;
    target.payWay = null;
    target.priceModeHint = null;
    target.priceMode = null;
    target.workPeriod = null;
    target.workTimeHint = null;
    target.beginWorkTime = null;
    target.workUpLl = null;
    target.downWorkTimeHint = null;
    target.downWorkTime = null;
    target.worDownLl = null;
    target.needCarHint = null;
    target.needCar = null;
    target.workCountHint = null;
    target.workCount = null;
    target.stopWorkTimeHint = null;
    target.stopWorkTime = null;
    target.stopWorkRl = null;
    target.stopWorkFinishTimeHint = null;
    target.stopWorkFinishTime = null;
    target.stopWorkFinishRl = null;
    target.siteTv = null;
    target.siteName = null;
    target.siteAddress = null;
    target.distanceHint = null;
    target.distanc = null;
    target.unitPriceHint = null;
    target.unitPrice = null;
    target.lookFeeRuler = null;
    target.leaseeInforHint = null;
    target.phoneTV = null;
    target.msgImg = null;
    target.pointIv = null;
    target.carOwner = null;
    target.leaseeLl = null;
    target.leaseeScore = null;
    target.managerName = null;
    target.managerPhone = null;
    target.otherInfor = null;
    target.carNum = null;
    target.mechanicalsPhone = null;
    target.driverName = null;
    target.otherRl = null;
    target.orderNum = null;
    target.publishTime = null;
    target.cancelOrder = null;
    target.askForLeave = null;
    target.quit = null;
    target.bottomLl = null;
    target.takePriceModeRl = null;
    target.takeOrderPriceMode = null;
    target.priceModeRl = null;
    target.projectName = null;
    target.takeOrderView = null;
    target.lookFeelRl = null;
    target.orderS = null;
    target.otherView = null;
    target.sendOrderView = null;
    target.carList = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps these views
    // from holding the activity reachable.
    workAddressView.setOnClickListener(null);
    workAddressView = null;
    siteAddressView.setOnClickListener(null);
    siteAddressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    // carInfoView is cleared here too, even though the activity has no field for it.
    carInfoView.setOnClickListener(null);
    carInfoView = null;
  }
}
