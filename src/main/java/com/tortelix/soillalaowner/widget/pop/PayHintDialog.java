/*
 * Bottom-anchored, animated confirmation dialog that shows an amount, a title and order text taken
 * from a PayInformation. initViews fills the views. Mode 0 also shows the amount left after a
 * 2-unit fee, and mode 1 hides the received-amount and fee rows. Tapping confirm notifies the
 * optional OnConfirmListener and then dismisses, while tapping close only dismisses.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;
import com.tortelix.soillalaowner.core.data.bean.PayInformation;
import com.tortelix.soillalaowner.util.AmountFormatter;
import com.mvvm.util.ClickUtils;

public class PayHintDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close_im)
    ImageView closeIm;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.actual_amount)
    TextView actualAmount;
    @BindView(R.id.service_charge)
    TextView serviceCharge;
    @BindView(R.id.order_information)
    TextView orderInformation;
    @BindView(R.id.order_pay)
    TextView orderPay;
    @BindView(R.id.pay_way_hint)
    TextView payWayHint;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.confirm)
    CardView confirm;
    private OnConfirmListener onConfirmListener;

    PayInformation payInformation;

    /**
     * These have the same values, 0 and 1, as the modes initViews checks, although initViews
     * compares against the literals.
     */
    public static final int TYPE_TRANSFER = 0;
    public static final int TYPE_DIRECT = 1;

    public PayHintDialog(@NonNull Context context, PayInformation payInformation) {
        super(context);
        this.payInformation = payInformation;
        show();
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        // With no PayInformation there is nothing to show, so the dialog closes without filling
        // any view.
        if (payInformation == null) {
            dismiss();
            return;
        }
        // getTotalAmount() must be numeric text, because parseDouble throws on null or non-numeric
        // input.
        Double money = Double.parseDouble(payInformation.getTotalAmount());
        if (payInformation.getPayInformation() == 0) {
            // 扣除 2 元手续费后的到账金额
            Double actual = money - 2;
            // Example: a total of "100" gives actual 98.0, which reaches AmountFormatter as the
            // string "98.0". For a mode other than 0 or 1, neither branch runs and the fee rows
            // keep their layout state.
            actualAmount.setText("到账金额：" + AmountFormatter.format(actual + ""));
        } else if (payInformation.getPayInformation() == 1) {
            actualAmount.setVisibility(View.GONE);
            serviceCharge.setVisibility(View.GONE);
        }
        this.money.setText(AmountFormatter.format(money + ""));
        this.title.setText(payInformation.getTitle());
        this.orderPay.setText(payInformation.getOrderInformation());
    }

    @OnClick({R.id.close_im, R.id.confirm})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before either button acts.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_im:
                dismiss();
                break;
            case R.id.confirm:
                // Confirm also works with no listener set; in that case it only dismisses.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnClickConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_hint;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return true;
    }
}
