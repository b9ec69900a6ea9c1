/*
 * Reuses the login screen unchanged. When opened from account management, it fills the phone field
 * with the given number after the base view is set up.
 */
package com.tortelix.soillalaowner.core.view.activity.login;

import android.os.Bundle;

import com.tortelix.soillalaowner.util.msm.LoginHelper;

/**
 * 登录页面：LoginActivity的登录模式。从账号管理进入时（"isChangeAccountLogin"）填入要登录的手机号
 * （"changeAccountPhone"）。
 */
public class LoginNewActivity extends LoginActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent().getBooleanExtra("isChangeAccountLogin", false)) {
            LoginHelper.fillText(phoneNumEt, getIntent().getStringExtra("changeAccountPhone"));
        }
    }
}
