/*
 * Validates the old and new passwords, checks that the confirmation matches, then asks the view
 * model to change the password. On success, the stored user info gets the new password and the
 * screen closes.
 */
package com.tortelix.soillalaowner.core.view.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.vm.PasswordViewModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.common.UserInfo;
import com.mvvm.util.ClickUtils;

/**
 * 修改登录密码：原密码、新密码和确认密码。成功后保存的密码随之更新。
 */
public class PasswordActivity extends AbsLifecycleActivity<PasswordViewModel> {
    private EditText oldEt;
    private EditText newEt;
    private EditText confirmEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("修改登录密码");
        oldEt = findViewById(R.id.password_old_et);
        newEt = findViewById(R.id.password_new_et);
        confirmEt = findViewById(R.id.password_confirm_et);
        findViewById(R.id.password_sure_tv).setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String phone = AppState.account;
        // An empty result from checkPassword stops the change here; this method shows no toast of
        // its own for that case.
        String oldPassword = InputUtils.checkPassword(oldEt, phone);
        if (TextUtils.isEmpty(oldPassword)) {
            return;
        }
        String newPassword = InputUtils.checkPassword(newEt, phone);
        if (TextUtils.isEmpty(newPassword)) {
            return;
        }
        // The confirmation is compared with the trimmed new field text, not with the value
        // checkPassword returned.
        if (!TextUtils.equals(newEt.getText().toString().trim(), confirmEt.getText().toString().trim())) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }
        showLoading();
        viewModel.changePassword(AppState.getUserId(), newPassword, oldPassword);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getRequestResult().observe(this, result -> {
            UserInfo userInfo = PreferenceHelper.getInstance.getUserInfo(context);
            // The new field is read again when the response arrives, so the stored password is
            // whatever that field holds at that moment.
            userInfo.setPassword(newEt.getText().toString().trim());
            PreferenceHelper.getInstance.setUserInfo(context, userInfo);
            ToastUtils.show("修改密码成功");
            finish();
        });
    }
}
