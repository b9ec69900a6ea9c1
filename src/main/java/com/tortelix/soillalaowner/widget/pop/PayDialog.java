/*
 * Shows a centered dialog, five sixths of the screen wide, that switches between a withdrawal
 * summary and a pay-from-balance amount and collects a password through a PswText field. The
 * constructor shows the window, fills the withdrawal view and wires the close button and the
 * password callback. Callers then pick a mode with showMoney or showNeedPay.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.dialog.BaseLayoutDialog;
import com.mvvm.util.ClickUtils;

import rokudol.com.pswtext.PswText;

/**
 * 提现界面popup
 */
public class PayDialog extends BaseLayoutDialog {

    @BindView(R.id.close_tv)
    ImageView closeTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;
    @BindView(R.id.hand_money_tv)
    TextView handMoneyTv;
    @BindView(R.id.get_money_ll)
    LinearLayout getMoneyLl;
    @BindView(R.id.need_pay_money_tv)
    TextView needPayMoneyTv;
    @BindView(R.id.balance_pay_ll)
    LinearLayout balancePayLl;

    private Activity hostActivity;

    private ResultCallback2<String> payCallback;
    boolean useBalance = false;

    public PayDialog(Activity context, ResultCallback2<String> callback) {
        super(context, R.layout.dialog_draw_meney);
        this.payCallback = callback;
        this.hostActivity = context;
        // setupWindow calls show() before it reads the window attributes, so the dialog is already
        // visible when the constructor returns.
        setupWindow();
        setCanceledOnTouchOutside(false);
        // Starts in withdrawal mode with an empty amount until a caller passes real values.
        showMoney("", "");
        closeTv.setOnClickListener(v -> dismiss());
        ((PswText) findViewById(R.id.pay_psw)).setInputCallBack(pwd -> {
            // Dismisses before delivering the password, so the callback runs with the dialog
            // already closed.
            dismiss();
            payCallback.onResult(pwd);
        });
    }

    /**
     * 设置界面数据
     */
    public void showMoney(String allMoney, String handMoney) {
        setPayMode(false);
        TextViewUtils.setText(allMoneyTv, "¥" + ClickUtils.formatMoney(allMoney));
        TextViewUtils.setText(handMoneyTv, "手续费：2.00元/笔");
    }

    public void showNeedPay(String needPayMoney) {
        setPayMode(true);
        TextViewUtils.setText(needPayMoneyTv, "¥" + ClickUtils.formatMoney(needPayMoney));
    }

    /**
     * true shows the balance-pay block and hides the withdrawal block, and false does the reverse,
     * so only one of the two is visible at a time.
     */
    private void setPayMode(boolean b) {
        TextViewUtils.setVisible(getMoneyLl,!b);
        TextViewUtils.setVisible(balancePayLl,b);
    }

    @Override
    public void setupWindow() {
        show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplies before dividing in int arithmetic: a 1080 px screen gives 5400 / 6 = 900, and
        // a 1000 px screen gives 833.
        params.width = getScreenWidth(this.context) * 5 / 6;
        getWindow().setAttributes(params);
    }
}
