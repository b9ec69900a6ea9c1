/*
 * The intent's type picks one request pair. Type 0 sends a code to mobilePhone with sendVerifyCode
 * and confirms with updateMemberBankAccount. Any other type requests the code through
 * requestCodeAndWallet and confirms with confirmAddWallet. Each path ends in an observer that
 * posts event 121 and finishes; the wallet path also opens PayPwdSettingActivity first. The resend
 * countdown on the code button is started through LoginHelper and cancelled in onDestroy.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.setting.PayPwdSettingActivity;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * 验证手机号：confirms a wallet bank card by the SMS code sent to its phone. Type 0 replaces the
 * wallet's card ("bankAccount", "mobilePhone") and closes the chain with event 121; type 2 (a new
 * wallet member) and 3 (the certification step) open the wallet, whose next step is the pay
 * password.
 */
public class PhoneBankCardActivity extends AbsLifecycleActivity<AccountViewModel> {
    private TextView phoneTv;
    private EditText checkCodeEt;
    private TextView getCheckCodeTv;

    private int type;
    private String mobilePhone;
    private String bankAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_bank_card;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("验证手机号");
        type = getIntent().getIntExtra("type", 0);
        mobilePhone = getIntent().getStringExtra("mobilePhone");
        bankAccount = getIntent().getStringExtra("bankAccount");
        // Without a "mobilePhone" extra, the logged-in user's phone is used, so a phone passed in
        // always takes priority.
        if (TextUtils.isEmpty(mobilePhone) && AppState.getUserBean() != null) {
            mobilePhone = AppState.getUserBean().getPhone();
        }
        phoneTv = findViewById(R.id.phone_tv);
        checkCodeEt = findViewById(R.id.check_code_et);
        getCheckCodeTv = findViewById(R.id.get_check_code_tv);
        phoneTv.setText(InputUtils.maskText(mobilePhone, 3, 4));
        InputUtils.setCodeInput(checkCodeEt);
        getCheckCodeTv.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            requestCheckCode();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            confirm();
        });
    }

    private void requestCheckCode() {
        // The countdown starts before the request is sent, whatever the answer turns out to be.
        LoginHelper.startCountDown(getCheckCodeTv);
        if (type == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", mobilePhone);
            viewModel.sendVerifyCode(System.currentTimeMillis(), AppState.getUserId(), map);
        } else {
            viewModel.requestCodeAndWallet(System.currentTimeMillis(), AppState.getUserId());
        }
    }

    private void confirm() {
        String code = InputUtils.getCheckCode(checkCodeEt);
        // An empty code does nothing and shows no message.
        if (TextUtils.isEmpty(code)) return;
        if (type == 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("bankAccount", bankAccount);
            map.put("mobilePhone", mobilePhone);
            map.put("code", code);
            viewModel.updateMemberBankAccount(AppState.getUserId(), map);
        } else {
            viewModel.confirmAddWallet(AppState.getUserId(), code);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getBankAccountUpdateResult().observe(this, result -> {
            ToastUtils.show("银行卡更换成功");
            postEvent(121);
            finish();
        });
        viewModel.getBindResult().observe(this, result -> {
            postEvent(121);
            Intent intent = new Intent(context, PayPwdSettingActivity.class);
            intent.putExtra("typeAuth", 1);
            startActivity(intent);
            // Finishing after starting the next screen means back from the pay password does not
            // return here.
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LoginHelper drives the countdown through static calls, so it is cancelled here
        // explicitly when the screen goes.
        LoginHelper.cancelCountdown();
    }
}
