/*
 * Pay settings screen with two rows: change the pay password, or recover a forgotten one. Changing
 * opens PayPwdSettingActivity in its verify-old mode, and the forgotten row opens
 * PayCheckActivity. Both taps are dropped when ClickUtils reports a fast repeat click.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.mvvm.base.BaseActivity;
import com.mvvm.util.ClickUtils;

/**
 * 支付设置：change the pay password (from the old one) or recover it by identity and SMS.
 */
public class PaySettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("支付设置");
        findViewById(R.id.modify_pay_pwd_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            Intent intent = new Intent(this, PayPwdSettingActivity.class);
            // The "type" extra makes PayPwdSettingActivity start by checking the current password
            // rather than setting a new one outright.
            intent.putExtra("type", PayPwdSettingActivity.TYPE_VERIFY_OLD);
            startActivity(intent);
        });
        findViewById(R.id.forget_pay_pwd_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            openActivity(PayCheckActivity.class);
        });
    }
}
