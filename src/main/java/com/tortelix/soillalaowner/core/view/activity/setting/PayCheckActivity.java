/*
 * Verifies a user before a payment password reset, in two passes of the same screen. The identity
 * pass checks the typed name and ID number against the cached user bean in AppState. On a match it
 * starts a new instance with isSMS set, carrying the name and ID as extras. The SMS pass checks
 * the typed phone against the user's phone and requests a code. It then submits name, ID, phone
 * and code, and on success opens PayPwdSettingActivity. Every instance finishes when an event with
 * code 106 arrives, so the whole chain closes together.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * 身份验证/短信验证
 */
public class PayCheckActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.get_check_code_tv1)
    TextView getCheckCodeTv1;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    /**
     * True for the SMS pass. It is read from the isSMS extra and defaults to false, so a launch
     * without that extra gives the identity pass.
     */
    private boolean smsMode;
    /**
     * Name and ID number entered in the identity pass; the SMS pass receives them as extras and
     * forwards them in verifySmsCode.
     */
    private String realName;
    private String idCard;
    private String code;//验证短信的验证码

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_check;
    }

    /**
     * Returning true subscribes this screen to events, so handleEvent receives the 106 code that
     * closes it.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initTitleBar();
        // Extras are read before setupView because the chosen mode decides the title, the input
        // types and whether the code button shows.
        if (getIntent() != null) {
            smsMode = getIntent().getBooleanExtra("isSMS", false);
            this.realName = getIntent().getStringExtra("name");
            this.idCard = getIntent().getStringExtra("idCard");
            this.code = getIntent().getStringExtra("code");
        }
        setupView();
    }

    private void setupView() {
        String title = smsMode ? "短信验证" : "身份验证";
        ViewUtils.initTitleBar(this, titleBar,
                title, true);
        // The get-code button is visible only in SMS mode.
        setVisible(getCheckCodeTv1, smsMode);
        loginTv.setText("下一步");
        if (smsMode) {
            //短信验证模式
            InputUtils.setPhoneInput(phoneEt);
            // The two fields are reused: here phoneEt takes the phone and pswEt the SMS code,
            // while in identity mode they take the name and the ID number.
            InputUtils.setCodeInput(pswEt);
            InputUtils.bindCheckCodeButton(phoneEt, getCheckCodeTv1);
            InputUtils.showKeyboard(phoneEt);
            showSmsLayout();
        } else {
            //身份证验证模式
            InputUtils.setNameInput(phoneEt);
            // The hint is the stored real name passed through InputUtils.maskText; with no cached
            // user bean the hint stays unset.
            if (AppState.getUserBean() != null) {
                String realName = AppState.getUserBean().getRealName();
                phoneEt.setHint(InputUtils.maskText(realName, 0, 1));
            }
            InputUtils.setIdCardInput(pswEt);
            showIdentityLayout();
        }
    }

    private void showSmsLayout() {

    }

    private void showIdentityLayout() {

    }

    /**
     * 发送验证码
     */
    private void sendCheckCode() {
        // Only the phone bound to the cached user may receive a code: an empty field returns
        // silently, and any other number shows a toast and nothing is sent.
        String phone = InputUtils.getPhone(phoneEt);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!TextUtils.equals(phone, AppState.getUserBean().getPhone())) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The countdown on the button starts as soon as the number passes the check, before the
        // send request goes out; onDestroy cancels it.
        LoginHelper.startCountDown(getCheckCodeTv1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("codeType", 7);
        map.put("phone", phone);
        viewModel.request(viewModel.getApi().sendShortMessage(map), commonBean -> {
        });

    }

    /**
     * Both bound views route here; isFastClick drops rapid repeats, and the next button picks the
     * check that matches the current mode.
     */
    @OnClick({R.id.get_check_code_tv1, R.id.login_tv})
    public void OnClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.get_check_code_tv1:
                sendCheckCode();
                break;
            case R.id.login_tv:
                if (smsMode) {
                    verifySmsCode();
                } else {
                    verifyIdentity();
                }
                break;
        }
    }

    /**
     * 校验身份
     */
    private void verifyIdentity() {
        // Checks are local and in order: name first, then ID number, each compared with the cached
        // user bean. An empty field returns without a message, and a mismatch shows a toast.
        this.realName = InputUtils.getName(phoneEt);
        if (TextUtils.isEmpty(this.realName)) return;
        String personRName = ClickUtils.safeString(AppState.getUserBean().getRealName());
        if (!TextUtils.equals(this.realName, personRName)) {
            ToastUtils.show("请输入正确的姓名");
            return;
        }
        this.idCard = InputUtils.getIdCard(pswEt);
        if (TextUtils.isEmpty(this.idCard)) return;
        if (!TextUtils.equals(this.idCard, ClickUtils.safeString(AppState.getUserBean().getCardCode()))) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        // This instance stays open beneath the SMS pass; both finish later on event 106.
        Intent intent = new Intent(context, PayCheckActivity.class);
        intent.putExtra("name", this.realName);
        intent.putExtra("idCard", this.idCard);
        intent.putExtra("isSMS", true);
        startActivity(intent);
    }

    /**
     * 校验验证码
     */
    private void verifySmsCode() {
        // Both phone and code must be non-empty before anything is sent. The name and ID come from
        // this instance's extras, so this pass relies on having been started by verifyIdentity.
        String phone = InputUtils.getPhone(phoneEt);
        if (TextUtils.isEmpty(phone)) return;
        String smsCode = InputUtils.getCheckCode(pswEt);
        if (TextUtils.isEmpty(smsCode)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardCode", this.idCard);
        map.put("code", smsCode);
        map.put("phone", phone);
        map.put("realName", this.realName);
        // payPwdType 2 is the same value submitResetPwd in PayPwdSettingActivity sends for its
        // recovery submission.
        map.put("payPwdType", 2);
        ((CommonModel) viewModel).request(viewModel.getApi().verifyPayPassword(AppState.getUserId(), map), (ResultCallback2<Object>) model -> {
            //下个页面-设置密码
            Intent intent = new Intent(activity, PayPwdSettingActivity.class);
            // The first new-password entry of the reset flow. The SMS code travels on as "code".
            intent.putExtra("type", PayPwdSettingActivity.TYPE_RESET_VERIFY);
            intent.putExtra("code", smsCode);
            startActivity(intent);
        });
    }


    /**
     * Code 106 is posted by PayPwdSettingActivity once the password is done or the user record is
     * refreshed; any other code is ignored.
     */
    @Override
    public void handleEvent(EventMessage event) {
        if (event != null) {
            int flag = event.getCode();
            if (flag == 106) {
                finish();
            }
        }
    }

    @Override
    protected void onRequestError(String message) {
        ToastUtils.show(getErrorMessage(message));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in sendCheckCode so it doesn't keep running against this
        // screen's button after the screen is gone.
        LoginHelper.cancelCountdown();
    }
}
