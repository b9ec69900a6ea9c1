/*
 * initView writes the "bank" extra and the "amount" extra into the bound views. The amount goes
 * through ClickUtils.formatMoney and gets a "¥" prefix. Tapping the back text only closes the
 * screen.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.mvvm.base.BaseActivity;
import com.mvvm.util.ClickUtils;

/**
 * 提现结果：the card the withdrawal goes to ("bank") and its amount ("amount"), as the wallet
 * passes them.
 */
public class WithdrawalResultActivity extends BaseActivity {
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.cash_withdrawal_tv)
    TextView cashWithdrawalTv;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.cash_out_iv)
    ImageView cashOutIv;
    @BindView(R.id.cash_out_tv)
    TextView cashOutTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("提现");
        bankTv.setText(getIntent().getStringExtra("bank"));
        // The amount arrives as the same string the wallet sent in its request and is formatted
        // again here.
        cashWithdrawalTv.setText("¥" + ClickUtils.formatMoney(getIntent().getStringExtra("amount")));
    }

    @OnClick(R.id.back_tv)
    public void onViewClicked() {
        finish();
    }
}
