/*
 * Connects an OrderDetailFragment to the views of its inflated layout, and unbind clears that link
 * again. The constructor looks up each view by resource id under source, casts it to the declared
 * type and stores it in a field of the fragment. Eleven of those views also get a debouncing click
 * listener that passes the clicked view to the fragment's single onClick(View), which has to tell
 * them apart by id. This class keeps references to those eleven views so that unbind can detach
 * their listeners after nulling the fragment's fields.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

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

public class OrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null, which is what makes a second
     * unbind call fail.
     */
    private OrderDetailFragment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners. There is one per view
     * that forwards to onClick, including view_car_rl, which has no field on the fragment.
     */
    private View viewFinishRl;
    private View viewWorkAddress;
    private View viewLookFeeRuler;
    private View viewCancelOrder;
    private View viewAskForLeave;
    private View viewQuit;
    private View viewPhone;
    private View viewMsgImg;
    private View viewSiteAddress;
    private View viewNotifyLl;
    private View viewViewCarRl;

    /**
     * Must run on the main thread because it touches views. Any id that is absent from source
     * makes the lookup throw, so the fragment's layout has to contain every id listed here, and a
     * view of the wrong type fails the cast the same way. The quoted strings only name the field
     * or method in that error message.
     */
    @UiThread
    public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
        this.target = target;

        View view;
        // Display-only fields use findRequiredViewAsType, which finds and casts the view in one
        // call.
        target.finishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
        target.receivableAmount = Utils.findRequiredViewAsType(source, R.id.receivable_amount, "field 'receivableAmount'", TextView.class);
        target.receivableAmountHint = Utils.findRequiredViewAsType(source, R.id.receivable_amount_hint, "field 'receivableAmountHint'", TextView.class);
        target.viewDetail = Utils.findRequiredViewAsType(source, R.id.view_detail, "field 'viewDetail'", TextView.class);
        target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
        target.errorTvHint = Utils.findRequiredViewAsType(source, R.id.error_tv_hint, "field 'errorTvHint'", TextView.class);
        // A view that is both a field and a click target is fetched once untyped, then cast for
        // the field, and the untyped reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.finish_rl, "field 'finishRl' and method 'onClick'");
        target.finishRl = Utils.castView(view, R.id.finish_rl, "field 'finishRl'", RelativeLayout.class);
        viewFinishRl = view;
        // The anonymous listener captures target, so it keeps the fragment reachable until unbind
        // sets the listener back to null. DebouncingOnClickListener drops a click that arrives
        // while an earlier click from any such listener is still pending, so a quick double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orderStatue = Utils.findRequiredViewAsType(source, R.id.order_statue, "field 'orderStatue'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.work_address, "field 'workAddress' and method 'onClick'");
        target.workAddress = Utils.castView(view, R.id.work_address, "field 'workAddress'", TextView.class);
        viewWorkAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
        target.workCount = Utils.findRequiredViewAsType(source, R.id.work_count, "field 'workCount'", TextView.class);
        target.needCar = Utils.findRequiredViewAsType(source, R.id.need_car, "field 'needCar'", TextView.class);
        target.earthType = Utils.findRequiredViewAsType(source, R.id.earth_type, "field 'earthType'", TextView.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.mechanicalsPhone = Utils.findRequiredViewAsType(source, R.id.mechanicals_phone, "field 'mechanicalsPhone'", TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        // The field is named viewVhargeRule while its id is look_fee_ruler. The error text uses
        // the field name, so search for that name when this lookup fails.
        view = Utils.findRequiredView(source, R.id.look_fee_ruler, "field 'viewVhargeRule' and method 'onClick'");
        target.viewVhargeRule = Utils.castView(view, R.id.look_fee_ruler, "field 'viewVhargeRule'", TextView.class);
        viewLookFeeRuler = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.otherRl = Utils.findRequiredViewAsType(source, R.id.other_rl, "field 'otherRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onClick'");
        target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
        viewCancelOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ask_for_leave, "field 'askForLeave' and method 'onClick'");
        target.askForLeave = Utils.castView(view, R.id.ask_for_leave, "field 'askForLeave'", TextView.class);
        viewAskForLeave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onClick'");
        target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
        viewQuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.carOwner = Utils.findRequiredViewAsType(source, R.id.car_owner, "field 'carOwner'", TextView.class);
        target.leaseeScore = Utils.findRequiredViewAsType(source, R.id.leasee_score, "field 'leaseeScore'", TextView.class);
        target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
        target.beginWorkTime = Utils.findRequiredViewAsType(source, R.id.begin_work_time, "field 'beginWorkTime'", TextView.class);
        target.downWorkTime = Utils.findRequiredViewAsType(source, R.id.down_work_time, "field 'downWorkTime'", TextView.class);
        // phoneImg and msgImg are ImageViews, but their clicks reach the same onClick as the text
        // views.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phoneImg' and method 'onClick'");
        target.phoneImg = Utils.castView(view, R.id.phone, "field 'phoneImg'", ImageView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.msg_img, "field 'msgImg' and method 'onClick'");
        target.msgImg = Utils.castView(view, R.id.msg_img, "field 'msgImg'", ImageView.class);
        viewMsgImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // pointIv is fetched without a cast, so it is bound as a plain View whatever type the
        // layout declares.
        target.pointIv = Utils.findRequiredView(source, R.id.point_iv, "field 'pointIv'");
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.orderManageLl = Utils.findRequiredViewAsType(source, R.id.order_manage_ll, "field 'orderManageLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.site_address, "field 'siteAddress' and method 'onClick'");
        target.siteAddress = Utils.castView(view, R.id.site_address, "field 'siteAddress'", TextView.class);
        viewSiteAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.priceMode = Utils.findRequiredViewAsType(source, R.id.price_mode, "field 'priceMode'", TextView.class);
        target.distanc = Utils.findRequiredViewAsType(source, R.id.distanc, "field 'distanc'", TextView.class);
        target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
        target.distanceHint = Utils.findRequiredViewAsType(source, R.id.distance_hint, "field 'distanceHint'", TextView.class);
        target.unitPriceHint = Utils.findRequiredViewAsType(source, R.id.unit_price_hint, "field 'unitPriceHint'", TextView.class);
        target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
        target.workPeriod = Utils.findRequiredViewAsType(source, R.id.work_period, "field 'workPeriod'", TextView.class);
        target.workUpLl = Utils.findRequiredViewAsType(source, R.id.work_up_ll, "field 'workUpLl'", RelativeLayout.class);
        target.worDownLl = Utils.findRequiredViewAsType(source, R.id.wor_down_ll, "field 'worDownLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.notify_ll, "field 'notifyLl' and method 'onClick'");
        target.notifyLl = Utils.castView(view, R.id.notify_ll, "field 'notifyLl'", LinearLayout.class);
        viewNotifyLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fragment field named view is a TextView bound to id view. It is separate from the
        // local variable view used for click targets.
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
        target.managerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'managerName'", TextView.class);
        target.managerPhone = Utils.findRequiredViewAsType(source, R.id.manager_phone, "field 'managerPhone'", TextView.class);
        target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
        target.stopWorkTime = Utils.findRequiredViewAsType(source, R.id.stop_work_time, "field 'stopWorkTime'", TextView.class);
        target.stopWorkFinishTime = Utils.findRequiredViewAsType(source, R.id.stop_work_finish_time, "field 'stopWorkFinishTime'", TextView.class);
        target.sendOrderRl = Utils.findRequiredViewAsType(source, R.id.send_order_rl, "field 'sendOrderRl'", RelativeLayout.class);
        target.stopWorkFinishRl = Utils.findRequiredViewAsType(source, R.id.stop_work_finish_rl, "field 'stopWorkFinishRl'", RelativeLayout.class);
        target.stopWorkRl = Utils.findRequiredViewAsType(source, R.id.stop_work_rl, "field 'stopWorkRl'", RelativeLayout.class);
        // This view is only a click target. The description names just the method, and no fragment
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.view_car_rl, "method 'onClick'");
        viewViewCarRl = view;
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
        OrderDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other step marks the binding as spent even if a later step
        // fails.
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be collected while the fragment
        // instance lives on. Dereferencing any of these fields after unbind throws
        // NullPointerException.
        target.finishTv = null;
        target.receivableAmount = null;
        target.receivableAmountHint = null;
        target.viewDetail = null;
        target.errorTv = null;
        target.errorTvHint = null;
        target.finishRl = null;
        target.orderStatue = null;
        target.projectName = null;
        target.workAddress = null;
        target.payWay = null;
        target.workCount = null;
        target.needCar = null;
        target.earthType = null;
        target.carNum = null;
        target.mechanicalsPhone = null;
        target.orderNum = null;
        target.viewVhargeRule = null;
        target.otherRl = null;
        target.cancelOrder = null;
        target.askForLeave = null;
        target.quit = null;
        target.carOwner = null;
        target.leaseeScore = null;
        target.driverName = null;
        target.beginWorkTime = null;
        target.downWorkTime = null;
        target.phoneImg = null;
        target.msgImg = null;
        target.pointIv = null;
        target.bottomLl = null;
        target.orderManageLl = null;
        target.siteAddress = null;
        target.priceMode = null;
        target.distanc = null;
        target.unitPrice = null;
        target.distanceHint = null;
        target.unitPriceHint = null;
        target.siteName = null;
        target.workPeriod = null;
        target.workUpLl = null;
        target.worDownLl = null;
        target.notifyLl = null;
        target.view = null;
        target.managerName = null;
        target.managerPhone = null;
        target.publishTime = null;
        target.stopWorkTime = null;
        target.stopWorkFinishTime = null;
        target.sendOrderRl = null;
        target.stopWorkFinishRl = null;
        target.stopWorkRl = null;

        // Removing each listener drops the anonymous class that captured the fragment, and nulling
        // the field drops this binding's own reference to the view. These eleven pairs mirror the
        // eleven listeners set in the constructor.
        viewFinishRl.setOnClickListener(null);
        viewFinishRl = null;
        viewWorkAddress.setOnClickListener(null);
        viewWorkAddress = null;
        viewLookFeeRuler.setOnClickListener(null);
        viewLookFeeRuler = null;
        viewCancelOrder.setOnClickListener(null);
        viewCancelOrder = null;
        viewAskForLeave.setOnClickListener(null);
        viewAskForLeave = null;
        viewQuit.setOnClickListener(null);
        viewQuit = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewMsgImg.setOnClickListener(null);
        viewMsgImg = null;
        viewSiteAddress.setOnClickListener(null);
        viewSiteAddress = null;
        viewNotifyLl.setOnClickListener(null);
        viewNotifyLl = null;
        // view_car_rl is cleared here like the others, even though the fragment never held a field
        // for it.
        viewViewCarRl.setOnClickListener(null);
        viewViewCarRl = null;
    }
}
