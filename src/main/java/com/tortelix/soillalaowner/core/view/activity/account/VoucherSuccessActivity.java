/*
 * Shows a payment-success screen built from the Intent extras type, tradeType and tradeAmount.
 * Only the pair type 1 with tradeType 5 does anything: updateViews fills in the texts, and the
 * title's right-hand button closes the screen. For any other pair the layout keeps its own texts
 * and the button does nothing.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.mvvm.base.BaseActivity;
import com.mvvm.util.ClickUtils;

import java.text.DecimalFormat;

public class VoucherSuccessActivity extends BaseActivity {

    @BindView(R.id.success)
    ImageView success;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.money_hint)
    TextView moneyHint;
    @BindView(R.id.wait_pay)
    TextView waitPay;
    @BindView(R.id.money_ll)
    LinearLayout moneyLl;
    @BindView(R.id.pay_way_hint)
    TextView payWayHint;
    @BindView(R.id.order_pay)
    TextView orderPay;
    @BindView(R.id.pay_money_hint)
    TextView payMoneyHint;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.services_money_hint)
    TextView servicesMoneyHint;
    @BindView(R.id.services_money)
    TextView servicesMoney;

    /**
     * Both codes default to 0 when the extra is missing, which never matches the handled pair.
     */
    private int type =0;
    private int  tradeType =0;
    private String tradeAmount="";

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        tradeType = getIntent().getIntExtra("tradeType",0);
        tradeAmount = getIntent().getStringExtra("tradeAmount");

        initStatusBar();
        setTitleRightText("完成");
        setTitleRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps are ignored.
                if(ClickUtils.isFastClick()){
                    return;
                }
                if(type ==1 && tradeType ==5){
                    finish();
                }
            }
        });
         updateViews();
    }

    private void updateViews() {
        if(type ==1 && tradeType ==5){
            hint.setText("支付成功");

            // The amount string is parsed and shown with two decimals, for example "12.5" becomes
            // "12.50"; the same text goes to both amount views.
            waitPay.setText(""+new DecimalFormat("0.00").format(Double.valueOf(tradeAmount)));
            payMoney.setText(""+new DecimalFormat("0.00").format(Double.valueOf(tradeAmount)));

            orderPay.setText("账户余额");
            // The service charge is a fixed text and is not derived from tradeAmount.
            servicesMoney.setText("2.00");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_success;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
