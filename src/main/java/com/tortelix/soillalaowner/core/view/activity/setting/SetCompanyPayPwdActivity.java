/*
 * Collects a company payment password twice, then sends it in one request to the SettingViewModel.
 * The same request carries image URLs and a phone number that the launching Intent passed in. Both
 * EditText watchers keep payPwd and confirmPayPwd up to date and re-run updateSubmitButton, so the
 * submit view is enabled only while both trimmed entries hold at least six characters. On click,
 * the two entries must match. A password that InputUtils.isSimplePassword flags goes through a
 * hint dialog before submitPayPwd; any other password is sent at once. When the view model's
 * settlement-account result arrives, a dialog leads on to HomePageActivity.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.vm.SettingViewModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * @description: 设置支付密码
 */
public class SetCompanyPayPwdActivity extends AbsLifecycleActivity<SettingViewModel> {

    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.set_psw_rl)
    RelativeLayout setPswRl;
    @BindView(R.id.confirm_pwd)
    EditText confirmPwd;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * These four URLs and phone are read once from Intent extras in initView and only forwarded
     * into the request map by submitPayPwd. An extra that was never set stays null and is put into
     * the map as null.
     */
    private String frontUrl;
    private String backUrl;
    private String licenseUrl;
    private String openAccountUrl;
    /**
     * The trimmed text of the two fields, refreshed by the watchers. Both stay null until the user
     * first types, and updateSubmitButton treats null as empty.
     */
    private String payPwd;
    private String confirmPayPwd;
    private String phone;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText("设置支付密码");
        frontUrl = getIntent().getStringExtra("frontUrl");
        backUrl = getIntent().getStringExtra("backUrl");
        licenseUrl = getIntent().getStringExtra("licenseUrl");
        openAccountUrl = getIntent().getStringExtra("openAccountUrl");
        phone = getIntent().getStringExtra("phoneStr");
        pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming happens before the length check, so leading or trailing spaces never
                // count toward the six-character minimum.
                payPwd = s.toString().trim();
                updateSubmitButton();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });
        confirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                confirmPayPwd = s.toString().trim();
                // Either field changing re-evaluates the button, so the order in which the two
                // fields are filled does not matter.
                updateSubmitButton();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_company_paypwd;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }


    @OnClick(R.id.submit_tv)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) return;

        // The comparison uses the trimmed values, so "123456 " in one field and "123456" in the
        // other count as equal.
        if (!TextUtils.equals(payPwd, confirmPayPwd)) {
            ToastUtils.show("两次支付密码不一致");
            return;
        }
        // A weak password is not rejected. onCancel, labelled to continue, submits it anyway.
        // onConfirm, labelled to change the password, empties both fields; the watchers then run
        // and disable the submit view again.
        if (InputUtils.isSimplePassword(payPwd)) {
            CommonHintDialog dialog = new CommonHintDialog(activity);
            dialog.setContent(getString(R.string.pwd_easy_hint));
            dialog.setCancelText("继续");
            dialog.setConfirmText("修改密码");
            dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                @Override
                public void onCancel() {
                    submitPayPwd();
                }

                @Override
                public void onConfirm() {
                    pwd.setText("");
                    confirmPwd.setText("");
                }
            });
        } else submitPayPwd();
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((SettingViewModel) viewModel).getSettlementAccountResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean response) {
                // The response body is not inspected, so any value posted to this LiveData shows
                // the success dialog.
                showSubmittedDialog();
            }
        });
    }

    private void showSubmittedDialog() {
        CommonHintDialog dialog = new CommonHintDialog(activity);
        dialog.setContent("您的信息已提交，我们将尽快帮助您开通企业结算户，稍后会有客服人员联系您，请您耐心等待。");
        dialog.setCenterText("好的");
        dialog.setOnClickCenter(new CommonHintDialog.CenterClickListener() {
            @Override
            public void onCenterClick() {
                // Tapping the single centre button is the only way this dialog moves on to
                // HomePageActivity.
                openActivity(HomePageActivity.class);
            }
        });
    }

    private void submitPayPwd() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("cardImgFront", frontUrl);
        params.put("cardImgBack", backUrl);
        params.put("businessLicense", licenseUrl);
        params.put("enterpriseLicense", openAccountUrl);
        params.put("confirmType", 2);
        // Only confirmPayPwd is sent. On both call paths it has already passed the equality check
        // against payPwd. It goes through ClickUtils.encrypt with AppState.token as the second
        // argument.
        params.put("payPwd", ClickUtils.encrypt(ClickUtils.safeString(confirmPayPwd), AppState.token));
        ((SettingViewModel) viewModel).addMemberByBg(AppState.getUserId(), params);

    }

    private void updateSubmitButton() {
        // Example: "12345" in both fields keeps the button disabled on the dddddd drawable. Typing
        // a sixth character in each field enables it on the ffd169 drawable. Six characters in
        // only one field keeps it disabled.
        if (TextUtils.isEmpty(payPwd) || TextUtils.isEmpty(confirmPayPwd)||payPwd.length()<6||confirmPayPwd.length()<6) {
            submitTv.setEnabled(false);
            submitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            submitTv.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_dddddd));
        } else {
            submitTv.setEnabled(true);
            submitTv.setTextColor(ContextCompat.getColor(context, R.color.color_3b4161));
            submitTv.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_ffd169));
        }
    }
}
