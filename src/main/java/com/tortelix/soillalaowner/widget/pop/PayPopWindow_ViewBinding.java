/*
 * ButterKnife.bind on a PayPopWindow finds this class by its name; the constructor fills the
 * popup's view fields from the source view and sends clicks on the close image, the four pay-type
 * rows and confir to the popup's onClick, which receives the tapped view. Each click source is
 * kept in a field here so unbind can take its listener off again. unbind clears the target
 * reference first, so a second call throws, then nulls every field it set, the selectImages array
 * included.
 */
package com.tortelix.soillalaowner.widget.pop;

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

/**
 * Binds the views of PayPopWindow and routes its clicks.
 */
public class PayPopWindow_ViewBinding implements Unbinder {
    /**
     * Held between binding and unbind; null afterwards.
     */
    private PayPopWindow target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View viewPayclose;
    private View viewUnionpaylinear;
    private View viewWaletpaylinear;
    private View viewWeipaylinear;
    private View viewZhifupaylinear;
    private View viewConfir;

    @UiThread
    public PayPopWindow_ViewBinding(final PayPopWindow target, View source) {
        this.target = target;

        View view;
        // The field name and the id pay_tv differ; the lookup goes by id, and the quoted name only
        // appears in the error thrown when the id is missing or the view is not a TextView.
        target.activityAbsorptionButTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'activityAbsorptionButTv'", TextView.class);
        // Found once for two uses: cast to ImageView for closeImage and kept as a click source;
        // the cast throws if pay_close is not an ImageView.
        view = Utils.findRequiredView(source, R.id.pay_close, "field 'closeImage' and method 'onClick'");
        target.closeImage = Utils.castView(view, R.id.pay_close, "field 'closeImage'", ImageView.class);
        viewPayclose = view;
        // Debounced: after one click, further clicks on any debounced view are dropped until the
        // main thread runs again, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Required fields with no listener; a missing id throws here during binding.
        target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTv'", TextView.class);
        target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
        target.waitToPayHint = Utils.findRequiredViewAsType(source, R.id.wait_to_pay_hint, "field 'waitToPayHint'", TextView.class);
        target.waitToPay = Utils.findRequiredViewAsType(source, R.id.wait_to_pay, "field 'waitToPay'", TextView.class);
        target.availableMoney = Utils.findRequiredViewAsType(source, R.id.available_money, "field 'availableMoney'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.typeLinear = Utils.findRequiredViewAsType(source, R.id.pay_type_linear, "field 'typeLinear'", LinearLayout.class);
        // Each of the four pay-type rows is both a RelativeLayout field and a click source, bound
        // the same way in the order zhifu, wei, union, walet.
        view = Utils.findRequiredView(source, R.id.zhifu_pay_linear, "field 'zhifuLinear' and method 'onClick'");
        target.zhifuLinear = Utils.castView(view, R.id.zhifu_pay_linear, "field 'zhifuLinear'", RelativeLayout.class);
        viewZhifupaylinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wei_pay_linear, "field 'weiLinear' and method 'onClick'");
        target.weiLinear = Utils.castView(view, R.id.wei_pay_linear, "field 'weiLinear'", RelativeLayout.class);
        viewWeipaylinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.union_pay_linear, "field 'unionLinear' and method 'onClick'");
        target.unionLinear = Utils.castView(view, R.id.union_pay_linear, "field 'unionLinear'", RelativeLayout.class);
        viewUnionpaylinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.walet_pay_linear, "field 'waletLinear' and method 'onClick'");
        target.waletLinear = Utils.castView(view, R.id.walet_pay_linear, "field 'waletLinear'", RelativeLayout.class);
        viewWaletpaylinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // One select image per pay-type row, bound here as single fields and again below as an
        // array.
        target.zhifuPaySelect = Utils.findRequiredViewAsType(source, R.id.zhifu_pay_select, "field 'zhifuPaySelect'", ImageView.class);
        target.weiPaySelect = Utils.findRequiredViewAsType(source, R.id.wei_pay_select, "field 'weiPaySelect'", ImageView.class);
        target.unionPaySelect = Utils.findRequiredViewAsType(source, R.id.union_pay_select, "field 'unionPaySelect'", ImageView.class);
        target.waletPaySelect = Utils.findRequiredViewAsType(source, R.id.walet_pay_select, "field 'waletPaySelect'", ImageView.class);
        // Icons for the same four rows, in the same order.
        target.zhifuPayImage = Utils.findRequiredViewAsType(source, R.id.zhifu_pay_image, "field 'zhifuPayImage'", ImageView.class);
        target.weiPayImage = Utils.findRequiredViewAsType(source, R.id.wei_pay_image, "field 'weiPayImage'", ImageView.class);
        target.unionPayImage = Utils.findRequiredViewAsType(source, R.id.union_pay_image, "field 'unionPayImage'", ImageView.class);
        target.waletPayImage = Utils.findRequiredViewAsType(source, R.id.walet_pay_image, "field 'waletPayImage'", ImageView.class);
        target.notAvailableMoney = Utils.findRequiredViewAsType(source, R.id.not_available_money, "field 'notAvailableMoney'", TextView.class);
        // total_work_hint keeps its underscore name as the field; the lookup still goes by id.
        target.totalWork = Utils.findRequiredViewAsType(source, R.id.total_work, "field 'totalWork'", TextView.class);
        target.total_work_hint = Utils.findRequiredViewAsType(source, R.id.total_work_hint, "field 'total_work_hint'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // confir gets a click listener but no field in the popup.
        view = Utils.findRequiredView(source, R.id.confir, "method 'onClick'");
        viewConfir = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The array holds the same four views as zhifuPaySelect, weiPaySelect, unionPaySelect and
        // waletPaySelect, in that order, so index 0 is the zhifu row and index 3 the walet row;
        // each is looked up again by id.
        target.selectImages = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.zhifu_pay_select, "field 'selectImages'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.wei_pay_select, "field 'selectImages'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.union_pay_select, "field 'selectImages'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.walet_pay_select, "field 'selectImages'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPopWindow target = this.target;
        // A null target means unbind already ran; the binding is spent after one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the popup's references to the bound views.
        target.activityAbsorptionButTv = null;
        target.closeImage = null;
        target.moneyHint = null;
        target.moneyTv = null;
        target.totalMoneyTv = null;
        target.waitToPayHint = null;
        target.waitToPay = null;
        target.availableMoney = null;
        target.ll = null;
        target.typeLinear = null;
        target.zhifuLinear = null;
        target.weiLinear = null;
        target.unionLinear = null;
        target.waletLinear = null;
        target.zhifuPaySelect = null;
        target.weiPaySelect = null;
        target.unionPaySelect = null;
        target.waletPaySelect = null;
        target.zhifuPayImage = null;
        target.weiPayImage = null;
        target.unionPayImage = null;
        target.waletPayImage = null;
        target.notAvailableMoney = null;
        target.totalWork = null;
        target.total_work_hint = null;
        target.rl = null;
        // Clears the second set of references to the select images held by the array.
        target.selectImages = null;
        // Each kept click source loses its listener and is then nulled, so nothing here still
        // points at a view or, through the anonymous listeners, at the popup.
        viewPayclose.setOnClickListener(null);
        viewPayclose = null;
        viewUnionpaylinear.setOnClickListener(null);
        viewUnionpaylinear = null;
        viewWaletpaylinear.setOnClickListener(null);
        viewWaletpaylinear = null;
        viewWeipaylinear.setOnClickListener(null);
        viewWeipaylinear = null;
        viewZhifupaylinear.setOnClickListener(null);
        viewZhifupaylinear = null;
        viewConfir.setOnClickListener(null);
        viewConfir = null;
    }
}
