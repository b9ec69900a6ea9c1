/*
 * Runs one screen in two modes: password login, and password reset with an SMS code. The "isLogin"
 * intent extra picks the starting mode, and the forget-password link can switch to reset mode
 * later. setLoginMode swaps labels, input types and visible views, and the main button calls
 * doLogin or resetPassword depending on isLoginMode. Both requests go to LoginViewModel. Their
 * results come back through the two observers set in dataObserver, which save the login and route
 * by role, or open LoginNewActivity after a reset. The phone, password and code fields are stored
 * so those callbacks and the weak-password dialog can read them later.
 */
package com.tortelix.soillalaowner.core.view.activity.login;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.BaiduHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.message.MessageCenter;
import com.tortelix.soillalaowner.core.vm.LoginViewModel;
import com.tortelix.soillalaowner.util.DeviceUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.common.UserInfo;
import com.mvvm.util.ClickUtils;
import com.mvvm.base.AbsLifecycleActivity;

import java.util.HashMap;

public class LoginActivity extends AbsLifecycleActivity<LoginViewModel> {

    @BindView(R.id.root_rl)
    RelativeLayout root_rl;
    @BindView(R.id.title_ll)
    LinearLayout title_ll;
    @BindView(R.id.title_left_iv)
    ImageView titleLeftIv;
    @BindView(R.id.title_center_tv)
    TextView titleCenterTv;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.get_check_code_tv1)
    TextView getCheckCodeTv1;
    @BindView(R.id.forget_psw_tv)
    TextView forgetPswTv;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.psw11_et)
    EditText psw11Et;
    @BindView(R.id.eye_iv)
    ImageView eyeIv;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.ll)
    LinearLayout ll;


    // false 为重置密码	true 为登录模式
    private boolean isLoginMode = true;
    //false重置密码，true登录
    private boolean initialLoginMode = true;
    //false 是暗文 true是明文
    private boolean passwordVisible = false;

    //true 表示账号已在别的设备上登录
    private boolean fromOtherDevice = false;
    /**
     * Trimmed raw text of pswEt at login time, passed to LoginHelper.saveLogin instead of the
     * value checkPassword returned.
     */
    private String pswText;
    private String psw11Text;
    /**
     * Written by doLogin and resetPassword, and read later by the login observer and the dialog's
     * confirm callback.
     */
    private String phone;
    private String verifyCode;
    /**
     * Last checked password; setLoginMode(true) refills pswEt with it when the screen returns from
     * reset mode.
     */
    private String password;
    private int pendingState;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusBar();

        if (getIntent() != null) {
            // A missing extra means login mode, because the default is true.
            isLoginMode = getIntent().getBooleanExtra("isLogin", true);
        }
        fromOtherDevice = getIntent().getBooleanExtra("isT",false);
        // Remembers the starting mode so handleBack can tell a reset opened from login (go back)
        // from a reset opened directly (finish).
        initialLoginMode = isLoginMode;
        fitStatusBar(root_rl);
        // Applies the hidden state to the new-password field before any mode switch, so the eye
        // icon and the field start in step.
        LoginHelper.setPasswordVisible(psw11Et, eyeIv, passwordVisible);

        setLoginMode(isLoginMode);
        //自动登录
        if (isLoginMode) {
            tryAutoLogin();
        } else {
            /**
             * 重置密码时填入已保存账户的手机号
             */
            UserInfo userInfo = PreferenceHelper.getInstance.getUserInfo(context);
            if (userInfo != null) {
                LoginHelper.fillText(phoneNumEt, userInfo.getPhone());
            }
            /**
             * 设置登录按钮的点击状态
             */
            ViewUtils.setEnabled(loginTv, false);
            // The callback's boolean goes straight to setEnabled, so the button follows whatever
            // condition watchInputs reports for the phone, code and new-password fields.
            ViewUtils.watchInputs(phoneNumEt, pswEt, psw11Et, visible -> ViewUtils.setEnabled(loginTv, visible));
        }

        // Returns at once unless the screen is in login mode and was opened with "isT" set to
        // true.
        showLoginConflictDialog();
        skip.setVisibility(View.GONE);
    }

    /**
     * 尝试自动登录：
     * <p>
     * 1.检查{@link AppState#token}，如果为空，则不能自动登陆
     * <p>
     * 2.检查{@link AppState#account}，如果为空，则不能自动登陆
     * <p>
     * 3.尝试登录
     */
    private void tryAutoLogin() {

        if (TextUtils.isEmpty(AppState.token)) {
            return;
        }
        if (TextUtils.isEmpty(AppState.account)) {
            return;
        }
        // The AppState values only decide whether to try. doLogin still sends what is typed; with
        // no phone typed the try stops here silently.
        if (TextUtils.isEmpty(InputUtils.getTextNoSpace(phoneNumEt))) {
            return;
        }
        doLogin();
    }


    @OnClick({R.id.register_tv,
            R.id.login_tv,
            R.id.forget_psw_tv,
            R.id.title_left_iv,
            R.id.get_check_code_tv1,
            R.id.eye_iv,})
    public void onClick(View v) {
        // Repeated taps that ClickUtils reports as too fast are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.register_tv:
                openActivity(RegisterActivity.class);
                break;
            case R.id.eye_iv:
                // Only psw11Et, the new-password field of reset mode, is toggled; pswEt keeps the
                // input type setLoginMode gave it.
                passwordVisible = !passwordVisible;
                LoginHelper.setPasswordVisible(psw11Et, eyeIv, passwordVisible);
                break;
            case R.id.get_check_code_tv1:
                //获取手机验证码
                requestSmsCode();
                break;
            case R.id.login_tv:
                //登录或修改密码
                if (isLoginMode) {
                    doLogin();
                } else {
                    resetPassword();
                }

                break;
            case R.id.forget_psw_tv:
                // initialLoginMode stays true here, so back or the title arrow brings the login
                // form back instead of closing the screen.
                setLoginMode(false);
                break;
            case R.id.title_left_iv:
                handleBack();
                break;
            default:
                break;
        }
    }

    /**
     * 重载返回事件
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Example: opened with isLogin true, then forget tapped, so initialLoginMode is true and
     * isLoginMode is false, and back restores login. Opened with isLogin false, back finishes,
     * because initialLoginMode is false.
     */
    private void handleBack() {
        if (initialLoginMode && !isLoginMode) {
            setLoginMode(true);
        } else {
            finish();
        }
    }

    /**
     * 界面模式
     *
     * @param loginMode true为登录模式
     */
    private void setLoginMode(boolean loginMode) {
        isLoginMode = loginMode;
        if (!isLoginMode) {
            loginTv.setText("修改密码");
            titleCenterTv.setText("忘记密码");
            // In reset mode pswEt is reused as the SMS code field and cleared, so a typed password
            // is not sent as a code.
            InputUtils.setCodeInput(pswEt);
            pswEt.setText("");
            InputUtils.bindCheckCodeButton(phoneNumEt, getCheckCodeTv1);
        } else {
            InputUtils.setPasswordMode(pswEt);
            // password is null until doLogin or resetPassword stores one, so it goes through
            // safeString before it is written back into pswEt.
            password = ClickUtils.safeString(password);
            pswEt.setText(password);
            loginTv.setText("登录");
            titleCenterTv.setText("登录");
        }
        // Reset mode shows the back arrow, the rl4 row and the code button. Login mode shows the
        // register and forget links instead.
        setViewVisible(titleLeftIv, !isLoginMode);
        setViewVisible(registerTv, isLoginMode);
        setViewVisible(forgetPswTv, isLoginMode);
        setViewVisible(rl4, !isLoginMode);
        setViewVisible(getCheckCodeTv1, !isLoginMode);
    }

    private void setViewVisible(View view, boolean visible) {
        if (view == null)
            return;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 执行登录
     */
    private void doLogin() {
        //检查手机号
        phone = InputUtils.getPhone(phoneNumEt);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // checkPassword also gets the phone. An empty result stops the login before the loading
        // view is shown.
        password = InputUtils.checkPassword(pswEt, phone);
        if (TextUtils.isEmpty(password)) {
            return;
        }
        pswText = pswEt.getText().toString().trim();

        //手机号，密码
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("psw", password);
        // The login request goes through passwordLogin. Its result arrives through
        // getPasswordLoginResult in dataObserver.
        viewModel.passwordLogin(map);

    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Each observer is registered once per activity, and the value it receives is cast to
        // RegisterBean.
        viewModel.getPasswordLoginResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLoginResult((RegisterBean) o);
            }

            public void handleLoginResult(@Nullable RegisterBean loginResult) {
                // When the result or its data is null, nothing is saved and no screen opens, but
                // finish still runs, so the screen closes either way.
                if(loginResult!=null && loginResult.getData()!=null) {
                    LoginHelper.saveLogin(activity, phone, pswText, loginResult);
                    // A roleId of 0 sends the user to role selection. Any other role refreshes
                    // MessageCenter, starts BaiduHelper and opens the home page.
                    if (loginResult.getData().getRoleId() == 0) {
                        openActivity(NewSelectRoleActivity.class);
                    } else {
                        MessageCenter.getInstance().refresh();
                        BaiduHelper.getInstance().start();
                        ToastUtils.show("登录成功！");
                        openActivity(HomePageActivity.class);
                    }
                }
                finish();
            }
        });
        viewModel.getResetResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResetResult((RegisterBean) o);
            }

            public void handleResetResult(@Nullable RegisterBean loginResult) {
                // The bean is not read, so any value emitted on the reset result shows the toast,
                // opens LoginNewActivity and finishes.
                ToastUtils.show("修改密码成功！");
                openActivity(LoginNewActivity.class);
                finish();
            }
        });
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        String phoneText = InputUtils.getPhone(phoneNumEt);
        if (TextUtils.isEmpty(phoneText)) {
            return;
        }
        // The countdown starts once the phone passes the check, before the code request is sent.
        LoginHelper.startCountDown(getCheckCodeTv1);
        //获取验证码
        HashMap<String, Object> map = new HashMap<>();
        // clientType 1 and codeType 3 are fixed values sent with the phone.
        map.put("clientType", 1);
        map.put("codeType", 3);
        map.put("phone", phoneText);

        // The current time in milliseconds is passed to sendCheckCode alongside the request map.
        long milliAuth = System.currentTimeMillis();
        viewModel.sendCheckCode(milliAuth, map);
    }

    /**
     * 执行重置密码
     * 重置类型 0：短信重置
     */
    private void resetPassword() {
        //验证手机号
        phone = InputUtils.getPhone(phoneNumEt);
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        // In reset mode pswEt holds the SMS code, set up by setLoginMode(false).
        verifyCode = InputUtils.getCheckCode(pswEt);
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }

        //验证密码
        password = InputUtils.checkPassword(psw11Et, phone);
        if (TextUtils.isEmpty(password)) {
            return;
        }
        psw11Text = psw11Et.getText().toString().trim();
        // A password that isSimplePassword flags goes through the hint dialog. Confirm sends the
        // same request built below, cancel clears psw11Et, and the return skips the direct
        // request.
        if (InputUtils.isSimplePassword(psw11Text)) {
            CommonHintDialog dialog = new CommonHintDialog(activity);
            dialog.setContent(getString(R.string.pwd_easy_hint));
            dialog.setConfirmText("继续");
            dialog.setCancelText("修改密码");
            dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                @Override
                public void onConfirm() {
                    showLoading();
                    // The map is built when confirm is tapped, from the fields as they are at that
                    // moment; it must stay the same as the map below.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("clientType", 1);
                    map.put("deviceId", DeviceUtils.getDeviceId(context));
                    map.put("verifyCode", verifyCode);
                    map.put("pwd", password);
                    map.put("phone", phone);
                    map.put("resetType", 0);
                    viewModel.resetPassword(map);
                }

                @Override
                public void onCancel() {
                    LoginActivity.this.psw11Et.setText("");
                }
            });
            return;
        }
        showLoading();


        // The same keys and values as the dialog's confirm path; a change to one map needs the
        // same change in the other.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("deviceId", DeviceUtils.getDeviceId(context));
        map.put("verifyCode", verifyCode);
        map.put("pwd", password);
        map.put("phone", phone);
        map.put("resetType", 0);


        viewModel.resetPassword(map);
    }

    /**
     * 手机号输入框设置监听：切换手机号和密码输入框的可用状态
     */
    private void setupPhoneListener() {
        // In login mode the state enables or disables both the phone and password fields; in reset
        // mode it affects only the phone field.
        ViewUtils.watchPhone(this, phoneNumEt, state -> {
            if (isLoginMode) {
                ViewUtils.setEnabled(phoneNumEt, state.isPhoneEnabled());
                ViewUtils.setEnabled(pswEt, state.isPswEnabled());
            } else {
                ViewUtils.setEnabled(phoneNumEt, state.isPhoneEnabled());
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event != null) {
            // Event code 109 closes this screen; other codes and null events are ignored.
            if (event.getCode() == 109) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    public void showLoginConflictDialog() {
        if (!isLoginMode) {
            return;
        }
        if (!fromOtherDevice) {
            return;
        }
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setContent("您的账号已在其他设备登录，\n请注意账号安全");
        dialog.setCenterText("我知道了");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginHelper.release();

    }


}
