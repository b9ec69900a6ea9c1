/*
 * Registers by phone, SMS code and password. The code button is tied to the phone field and starts
 * a countdown before the code request. register validates the three fields and sends them with
 * clientType 1. The register result saves the login with the phone and password kept in fields,
 * then opens role selection.
 */
package com.tortelix.soillalaowner.core.view.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.core.vm.RegisterViewModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * 注册：手机号、短信验证码和登录密码。注册成功即登录，关闭登录页面（事件109），进入选择身份。
 */
public class RegisterActivity extends AbsLifecycleActivity<RegisterViewModel> {
    private EditText phoneEt;
    private EditText codeEt;
    private EditText pswEt;
    private TextView getCodeTv;
    /**
     * Set in register and read by the result observer, which has no other way to know what was
     * sent.
     */
    private String phone;
    /**
     * The trimmed raw text of the password field, kept for saving the login once the response
     * arrives.
     */
    private String pswText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("注册");
        phoneEt = findViewById(R.id.register_phone_et);
        codeEt = findViewById(R.id.register_code_et);
        pswEt = findViewById(R.id.register_psw_et);
        getCodeTv = findViewById(R.id.register_get_code_tv);
        InputUtils.bindCheckCodeButton(phoneEt, getCodeTv);
        getCodeTv.setOnClickListener(v -> requestSmsCode());
        findViewById(R.id.register_sure_tv).setOnClickListener(v -> register());
    }

    private void requestSmsCode() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String phoneText = InputUtils.getPhone(phoneEt);
        if (TextUtils.isEmpty(phoneText)) {
            return;
        }
        // The countdown starts before the request is sent, whatever the request's outcome.
        LoginHelper.startCountDown(getCodeTv);
        viewModel.sendCheckCode(phoneText);
    }

    private void register() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        phone = InputUtils.getPhone(phoneEt);
        // An empty phone here gets its own toast, unlike in requestSmsCode.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        String verifyCode = InputUtils.getCheckCode(codeEt);
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        String password = InputUtils.checkPassword(pswEt, phone);
        if (TextUtils.isEmpty(password)) {
            return;
        }
        // The trimmed raw text is kept for saving the login, while the map gets the value
        // checkPassword returned.
        pswText = pswEt.getText().toString().trim();
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        map.put("password", password);
        viewModel.register(map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getRegisterData().observe(this, (RegisterBean registerBean) -> {
            if (registerBean == null || registerBean.getData() == null) {
                return;
            }
            LoginHelper.saveLogin(activity, phone, pswText, registerBean);
            ToastUtils.show("注册成功");
            postEvent(109);
            openActivity(NewSelectRoleActivity.class);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called on every destroy, whether or not a countdown was started.
        LoginHelper.release();
    }
}
