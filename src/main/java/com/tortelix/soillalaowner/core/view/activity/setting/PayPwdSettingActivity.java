/*
 * Collects a six-digit payment password through chains of screens, each a new instance of this
 * activity chosen by the type extra. First-time setting runs TYPE_SET then TYPE_CONFIRM and
 * submits with setPayPassword. Changing runs TYPE_VERIFY_OLD (a server check), then TYPE_RESET_SET
 * and TYPE_SET_NEW, and submits with changePayPassword. Recovery after SMS runs TYPE_RESET_VERIFY
 * then TYPE_RESET_CONFIRM and submits with setPayPassword. Values travel as the pwd, oldPwd and
 * code extras, and replies return through LiveData observers. Posting event 106 finishes every
 * open step.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import rokudol.com.pswtext.PswText;

/**
 * 说明 支付密码的设置和校验
 */
public class PayPwdSettingActivity extends AbsLifecycleActivity<PersonInforViewModel> {
    @BindView(R.id.psw)
    PswText psw;
    @BindView(R.id.set_tv)
    TextView setTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    /**
     * 类型: 首次设置、再次确认；修改密码时验证原密码、再次输入新密码；找回密码时输入新密码、再次输入新密码；输入新密码
     */
    private int type = 0;//0，1，2，3，4,5,6
    /**
     * Step codes carried in the type extra. dispatchPwd maps each one to its next step or its
     * submission; any other value hits the empty default in initView and matches no case in
     * dispatchPwd.
     */
    public static final int TYPE_SET = 0;
    public static final int TYPE_CONFIRM = 1;
    public static final int TYPE_VERIFY_OLD = 2;
    public static final int TYPE_SET_NEW = 3;
    public static final int TYPE_RESET_VERIFY = 4;
    public static final int TYPE_RESET_CONFIRM = 5;
    public static final int TYPE_RESET_SET = 6;
    /**
     * pwd holds the first entry passed from the previous step, used to confirm the second; oldPwd
     * holds the verified old password in the change chain; code holds the SMS code in the recovery
     * chain.
     */
    private String pwd = "";
    private String oldPwd = "";
    private String code = "";
    /**
     * When 1, leaving the screen asks for confirmation, and success refreshes the user record
     * instead of only closing; startNextStep passes it on to each later step.
     */
    private int typeAuth = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_paypwd;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initTitleBar();
        if (getIntent() != null) {
            // Without a type extra this defaults to TYPE_SET, the first-time chain.
            type = getIntent().getIntExtra("type", 0);
            //是否引导认证，取消认证需要二次确认,退出界面
            typeAuth = getIntent().getIntExtra("typeAuth", 0);
            //短信验证
            code = getIntent().getStringExtra("code");
            // A missing extra sets these to null rather than the empty initial value; the
            // TextUtils.isEmpty checks below treat null and empty alike.
            pwd = getIntent().getStringExtra("pwd");
            oldPwd = getIntent().getStringExtra("oldPwd");
        }
        //默认0，首次设置、1，再次设置,3,设置新密码;,4,5,找回密码
        switch (type) {
            case TYPE_SET:
                titleTv.setText("请设置密码");
                setTv.setText("用于支付验证");
                break;
            case TYPE_CONFIRM:
                if (AppState.areaIndex == 1) {
                    titleTv.setText(getResources().getString(R.string.modify_pay_pwd));
                } else {
                    titleTv.setText("请再次输入");
                }
                setTv.setText("以确认密码");
                nextTv.setText(getResources().getString(R.string.done));
                break;
            case TYPE_VERIFY_OLD:
                titleTv.setText(getResources().getString(R.string.input_old_pay_pwd));
                setTv.setText(getResources().getString(R.string.input_old_pay_pwd_again));
                break;
            case TYPE_SET_NEW:
                titleTv.setText(getResources().getString(R.string.set_pay_pwd));
                setTv.setText(getResources().getString(R.string.input_new_pay_pwd));
                nextTv.setText(getResources().getString(R.string.done));
                //设置新密码
                break;
            case TYPE_RESET_VERIFY:
                titleTv.setText("找回密码");
                TextViewUtils.setText(setTv, "请输入新的支付密码");
                TextViewUtils.setText(nextTv, "下一步");
                break;
            case TYPE_RESET_CONFIRM:
                titleTv.setText("找回密码");
                TextViewUtils.setText(setTv, "请再次输入新的支付密码");
                TextViewUtils.setText(nextTv, "完成");
                break;
            case TYPE_RESET_SET:
                // The incoming pwd here is the old password just accepted by the server, so it is
                // kept as oldPwd and forwarded. Example: old 135790 passes the check, so this step
                // gets pwd=135790. The user types 246801, and TYPE_SET_NEW receives pwd=246801
                // with oldPwd=135790.
                oldPwd = pwd;
                titleTv.setText("请设置密码");
                TextViewUtils.setText(setTv, "用于支付验证");
                TextViewUtils.setText(nextTv, "下一步");
                break;
            default:
                break;
        }
        psw.setPswColor(getResources().getColor(R.color.black));
        // Six boxes; the callback fires once all are filled.
        psw.setPswLength(6);
        psw.setInputCallBack(new PswText.InputCallBack() {
            @Override
            public void onInputFinish(String pwd1) {
                // The strength check runs 100 ms after the last digit, not inside the callback
                // itself.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        checkPwdStrength();
                    }

                }, 100);
            }
        });

        // The title back button and the hardware back key share one rule: with typeAuth 1 ask
        // before leaving, otherwise close.
        setTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeAuth == 1) {
                    // 需要二次确认
                    showExitConfirm(activity);
                } else {
                    finish();
                }
            }
        });
        psw.requestFocus();
        /*延迟显示键盘*/
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) psw.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(psw, 0);
            }
        }, 300);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches, so the default back handling never runs on
        // this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.typeAuth == 1) {
                // 需要二次确认
                showExitConfirm(activity);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 密码弱提醒
     */
    private void checkPwdStrength() {
        // Steps that create a new password warn when isSimplePassword flags it: continue keeps the
        // entry and moves on, while the other choice clears the boxes for retyping. TYPE_CONFIRM
        // and TYPE_VERIFY_OLD go straight to dispatchPwd.
        String pwd = InputUtils.getPassword(psw);
        if (TextUtils.isEmpty(pwd)) return;
        switch (type) {
            case TYPE_SET:
            case TYPE_SET_NEW:
            case TYPE_RESET_SET:
            case TYPE_RESET_VERIFY:
            case TYPE_RESET_CONFIRM:
                if (InputUtils.isSimplePassword(pwd)) {
                    CommonHintDialog dialog = new CommonHintDialog(activity);
                    dialog.setContent(getString(R.string.pwd_easy_hint));
                    dialog.setConfirmText("继续");
                    dialog.setCancelText("修改密码");
                    dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                        @Override
                        public void onConfirm() {
                            dispatchPwd(psw.getPsw());
                        }

                        @Override
                        public void onCancel() {
                            psw.clearPsw();
                            psw.requestFocus();
                        }
                    });
                } else {
                    dispatchPwd(psw.getPsw());
                }
                break;
            default:
                dispatchPwd(psw.getPsw());
                break;
        }

    }

    public void showExitConfirm(Activity context) {
        // The center button calls exitAuth, which refreshes the user record; the person-info
        // observer then closes the flow.
        CommonHintDialog mCommenHintDialog = new CommonHintDialog(context);
        mCommenHintDialog.setCloseVisible(true);
        mCommenHintDialog.setContent("认证尚未完成，是否确认放弃");
        mCommenHintDialog.setCenterText("知道了");
        mCommenHintDialog.setOnClickCenter(() -> {
            exitAuth();
        });
    }

    public void exitAuth() {
        // Without a user id nothing is fetched and the screen stays open.
        if (TextUtils.isEmpty(AppState.getUserId()))
            return;
        showLoading();
        viewModel.fetchPersonInfor(AppState.getUserId());
    }

    @Override
    protected void onRequestError(String message) {
        super.onRequestError(message);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((PersonInforViewModel) viewModel).getPersonInfor().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onPersonInfor((PersonInfor) o);
            }

            public void onPersonInfor(@Nullable PersonInfor model) {
                // The fetched user data is cached under person_nforv_user_bean before event 106
                // closes the other steps and this one.
                CacheUtils.get(activity).put("person_nforv_user_bean", model.getData());
                postEvent(106);
                finish();
            }

        });

        ((PersonInforViewModel) viewModel).getPayPasswordChange().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A changed or newly set password both end in the same success dialog.
                onResult((BaseBean) o);
            }

            public void onResult(@Nullable BaseBean model) {
                showSuccessDialog();
            }

        });
        ((PersonInforViewModel) viewModel).getPayPasswordSet().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onResult((BaseBean) o);
            }

            public void onResult(@Nullable BaseBean model) {
                showSuccessDialog();
            }

        });

        ((PersonInforViewModel) viewModel).getOldPasswordCheck().observe(this, model -> {
            // A passed old-password check opens TYPE_RESET_SET carrying the typed old password,
            // and this step finishes so back does not return to it.
            startNextStep(TYPE_RESET_SET, psw.getPsw());
            finish();
        });
    }

    @OnClick({R.id.next_tv})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.next_tv:
                // The next button repeats what completing the input does, so a full entry can be
                // submitted either way; an empty entry is ignored.
                String psw1 = InputUtils.getPassword(psw);
                if (TextUtils.isEmpty(psw1)) return;
                dispatchPwd(psw.getPsw());
                break;
        }
    }

    /**
     * 进入下一步密码输入界面
     */
    private void startNextStep(int type, String pwd) {
        // Each step is a fresh instance: oldPwd and code are added only when non-empty, and
        // typeAuth always travels on.
        Intent intent = new Intent(this, PayPwdSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pwd", pwd);
        if (!TextUtils.isEmpty(oldPwd)) {
            intent.putExtra("oldPwd", oldPwd);
        }
        if (!TextUtils.isEmpty(code)) {
            intent.putExtra("code", code);
        }
        intent.putExtra("typeAuth", typeAuth);
        startActivity(intent);
    }

    /**
     * 验证码
     *
     * @param type
     * @param code
     */
    private void startWithCode(int type, String code) {
        Intent intent = new Intent(this, PayPwdSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.putExtra("typeAuth", 1);
        startActivity(intent);
    }

    /**
     * 支付密码流程控制
     *
     * @param pwd
     */
    private void dispatchPwd(String pwd) {
        // Steps without a submission open the next step with this entry as its pwd. TYPE_CONFIRM,
        // TYPE_SET_NEW and TYPE_RESET_CONFIRM compare the entry with that pwd and submit.
        switch (type) {
            case TYPE_SET:
                startNextStep(TYPE_CONFIRM, pwd);
                break;
            case TYPE_CONFIRM:
                submitResetPwd(pwd, true);
                break;
            case TYPE_VERIFY_OLD://修改密码-第一步，校验原密码
                showLoading();
                HashMap<String, String> map = new HashMap<>();
                // The old password is sent only after passing through ClickUtils.encrypt with the
                // session token.
                map.put("oldPayPwd", ClickUtils.encrypt(pwd, AppState.token));
                viewModel.verifyOldPassword(map);
                break;
            case TYPE_SET_NEW://修改密码-第二次输入新密码
                submitNewPwd(pwd, true);
                break;
            case TYPE_RESET_VERIFY://找回密码-第一次输入新密码
                startNextStep(TYPE_RESET_CONFIRM, pwd);
                break;
            case TYPE_RESET_CONFIRM://找回密码-第二次输入新密码
                submitResetPwd(pwd, false);
                break;
            case TYPE_RESET_SET://输入新密码，跳转再次输入
                startNextStep(TYPE_SET_NEW, pwd);
                break;
        }
    }

    /**
     * 修改密码
     * <p>
     * 提交原密码和新密码
     */
    private void submitNewPwd(String pwd, boolean isModify) {
        // The second entry must equal the first, carried in this.pwd; a mismatch shows a toast and
        // leaves the screen open for another try.
        if (!TextUtils.equals(this.pwd, pwd)) {
            ToastUtils.show("两次支付密码不一致");
            return;
        }
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        String realOldPwd = oldPwd;
        // An empty oldPwd is sent as it is; only a non-empty one goes through encrypt.
        if (!TextUtils.isEmpty(oldPwd)) {
            realOldPwd = ClickUtils.encrypt(oldPwd, AppState.token);
        }
        String realPSW = ClickUtils.encrypt(ClickUtils.safeString(pwd), AppState.token);
        map.put("oldPayPwd", realOldPwd);
        map.put("newPayPwd", realPSW);
        // payPwdType 3 is the value sent for a change; submitResetPwd sends 1 or 2.
        map.put("payPwdType", 3);
        viewModel.changePayPassword(AppState.getUserId(), map);
    }

    /**
     * 设置密码
     * <p>
     * 只要输入2次相等，
     *
     * @param isModify true(首次设置) false(找回密码)
     */
    private void submitResetPwd(String pwd, boolean isModify) {
        if (!TextUtils.equals(this.pwd, pwd)) {
            ToastUtils.show("两次支付密码不一致");
            return;

        }
        showLoading();
        String realPSW = ClickUtils.encrypt(ClickUtils.safeString(pwd), AppState.token);
        HashMap<String, Object> map = new HashMap<>();
        map.put("newPayPwd", realPSW);
        // isModify true comes from TYPE_CONFIRM and sends 1; false comes from TYPE_RESET_CONFIRM
        // and sends 2.
        if (!isModify) {
            map.put("payPwdType", 2);
        } else {
            map.put("payPwdType", 1);
        }
        viewModel.setPayPassword(AppState.getUserId(), map);
    }

    /**
     * 设置成功提示
     */
    private void showSuccessDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
        // In the authentication chain the dialog's button refreshes the user record, which caches
        // it and then posts 106; otherwise the button posts 106 directly.
        if (typeAuth == 1) {
            commonHintDialog.setContentAndTitle("您已认证完成", "恭喜");
        } else {
            commonHintDialog.setContentAndTitle("您已成功设置支付密码", "恭喜");
        }
        commonHintDialog.setCenterText("完成");
        commonHintDialog.setOnClickCenter(() -> {
            if (typeAuth == 1) {
                exitAuth();
            } else {
                EventBus.getDefault().post(new EventMessage(106));
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event != null) {
            int flag = event.getCode();
            if (flag == 106) {
                // Hides the keyboard before finishing so it does not stay up over the screen
                // beneath.
                psw.hideKeyBord();
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
