/*
 * Shows the details of one trade record, received in the launching Intent as a serialized
 * TradeRecordListBean under the key "entity". initView sets up the status bar and title, then
 * bindTradeRecord writes the record into the views. That method turns the record's numeric trade
 * type, charge direction and payment method into labels, and copies the amount, balance, time and
 * id as they are.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.TradeRecordListBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.mvvm.base.AbsLifecycleActivity;

public class TransactionDetailsActivity extends AbsLifecycleActivity<CommonModel> {


    @BindView(R.id.transaction_details_pay_dh_tv)
    TextView transactionDetailsPayDhTv;
    @BindView(R.id.transaction_details_dhnum_tv)
    TextView transactionDetailsDhnumTv;
    @BindView(R.id.transaction_details_pay_type_tv)
    TextView transactionDetailsPayTypeTv;
    @BindView(R.id.transaction_details_type_tv)
    TextView transactionDetailsTypeTv;
    @BindView(R.id.transaction_tncome_type_tv)
    TextView transactionTncomeTypeTv;
    @BindView(R.id.transaction_tncome_tv)
    TextView transactionTncomeTv;
    @BindView(R.id.transaction_details_pay_met_tv)
    TextView transactionDetailsPayMetTv;
    @BindView(R.id.transaction_details_method_tv)
    TextView transactionDetailsMethodTv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.transaction_details_pay_time_tv)
    TextView transactionDetailsPayTimeTv;
    @BindView(R.id.transaction_details_time_tv)
    TextView transactionDetailsTimeTv;
    @BindView(R.id.transaction_balance_tv)
    TextView transactionBalanceTv;
    @BindView(R.id.transaction_cost_name_tv)
    TextView transactionCostNameTv;
    @BindView(R.id.transaction_cost_name_rl)
    RelativeLayout transactionCostNameRl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * The status bar is drawn white; initStatusBar in initView applies it.
     */
    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusBar();
        setTitleText("收支详情");
        // The record is read once at start-up.
        bindTradeRecord((TradeRecordListBean) getIntent().getSerializableExtra("entity"));
    }

    /**
     * Trade types 2, 6 and 8 all show the same withdrawal label; a type without a branch leaves
     * the layout's own text.
     */
    private void bindTradeRecord(TradeRecordListBean entity) {
        // The cost-name row is hidden first, so only trade type 5 shows it, filled from the
        // record's remark.
        transactionCostNameRl.setVisibility(View.GONE);
        if (entity.getTradeType() == 0) {
            transactionDetailsTypeTv.setText("充值");
        } else if (entity.getTradeType() == 1) {
            transactionDetailsTypeTv.setText("运输费");
        } else if (entity.getTradeType() == 5) {
            transactionCostNameRl.setVisibility(View.VISIBLE);
            transactionDetailsTypeTv.setText("附加费");
            transactionCostNameTv.setText(entity.getRemark());
        } else if (entity.getTradeType() == 6 || entity.getTradeType() == 2) {
            transactionDetailsTypeTv.setText("提现");
        } else if (entity.getTradeType() == 7) {
            transactionDetailsTypeTv.setText("购买消纳券");
        } else if (entity.getTradeType() == 8) {
            transactionDetailsTypeTv.setText("提现");
        } else if (entity.getTradeType() == 9) {
            transactionDetailsTypeTv.setText("佣金收入");
        }
        // chargeUpType 1 is shown as income and 2 as expense; any other value keeps the layout
        // text.
        if (entity.getChargeUpType() == 1) {
            transactionTncomeTypeTv.setText("收入");
        } else if (entity.getChargeUpType() == 2) {
            transactionTncomeTypeTv.setText("支出");
        }
        transactionTncomeTv.setText(entity.getAmount());
        transactionBalanceTv.setText(entity.getBalance());
        // Payment methods 1, 4 and 5 use labels written inline, while 2 and 3 come from the string
        // resources pay_wei and pay_zhi; any other value leaves the view unchanged.
        if (entity.getPaymentMethod() == 4) {
            transactionDetailsMethodTv.setText("账户余额");
        } else if (entity.getPaymentMethod() == 1) {
            transactionDetailsMethodTv.setText("云闪付");
        } else if (entity.getPaymentMethod() == 2) {
            transactionDetailsMethodTv.setText(context.getResources().getString(R.string.pay_wei));
        } else if (entity.getPaymentMethod() == 3) {
            transactionDetailsMethodTv.setText(context.getResources().getString(R.string.pay_zhi));
        } else if (entity.getPaymentMethod() == 5) {
            transactionDetailsMethodTv.setText("转账充值");
        }
        transactionDetailsTimeTv.setText(entity.getTradeTime());
        transactionDetailsDhnumTv.setText("" + entity.getTradeId());
    }
}
