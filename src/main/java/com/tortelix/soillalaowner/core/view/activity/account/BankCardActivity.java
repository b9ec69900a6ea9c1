/*
 * Shows the user's first bank card and guides a card change. The flow is a confirm dialog, then a
 * pay password dialog whose input is encrypted with the session token and checked through
 * AccountViewModel. The card list and the password result come back through LiveData observers
 * registered in dataObserver. A passed check opens EditBankCardActivity with type 2. Request
 * errors are split by code into a retry dialog, a recover-password dialog or a toast, and event
 * 121 reloads the card list.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.core.data.bean.PayPasswordBean;
import com.tortelix.soillalaowner.core.view.activity.setting.PayCheckActivity;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.PayPwdInputDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardActivity extends AbsLifecycleActivity<AccountViewModel> {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("银行卡");
        setRightTextColor(getResources().getColor(R.color.color_4e556c));
        setTitleRightText("支持银行");
        // The right title text opens the supported banks list; fast repeat taps are ignored.
        setTitleRightListener(v -> {
            if (ClickUtils.isFastClick()) return;
            startActivity(new Intent(activity, SupportBanksActivity.class));
        });
        // The first load runs without a loading indicator.
        loadBankCards(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // 确认换卡
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
        commonHintDialog.setContent("是否确定更换银行卡");
        commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showPayPasswordDialog();
            }
        });
    }

    private void showPayPasswordDialog() {
        new PayPwdInputDialog(activity).setOnPwdInputListener(new PayPwdInputDialog.OnPwdInputListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onInputFinish(String password) {
                verifyPayPassword(password);
            }
        });
    }

    private void loadBankCards(boolean isShowLoading) {
        int userId = (int) PreferenceHelper.getInstance.getUserId(context);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("status", 1);
        // The cast holds because params is built as a HashMap; both the stored user id and
        // AppState's user id are sent.
        viewModel.loadBankCardList(AppState.getUserId(), (HashMap<String, Object>) params, isShowLoading);
    }

    private void verifyPayPassword(String password) {
        Map<String, Object> params = new HashMap<>();
        // The password is made non-null with safeString and encrypted with AppState.token before
        // it is sent.
        params.put("payPwd", ClickUtils.encrypt(ClickUtils.safeString(password), AppState.token));
        viewModel.comparisonPayPassword(AppState.getUserId(), (HashMap<String, Object>) params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getBankCardList().observe(this, new Observer<BankCardListBean>() {
            @Override
            public void onChanged(@Nullable BankCardListBean bankCardListBean) {
                handleBankCards(bankCardListBean);
            }
        });
        viewModel.getPayPassword().observe(this, new Observer<PayPasswordBean>() {
            @Override
            public void onChanged(@Nullable PayPasswordBean payPasswordBean) {
                handlePayPasswordResult(payPasswordBean);
            }
        });
    }

    private void handleBankCards(@Nullable BankCardListBean bankCardListBean) {
        if (bankCardListBean == null) return;
        if (bankCardListBean.getData() == null) return;
        // Only the first card in the query result is shown; a null response, null data or empty
        // list leaves the old text in place.
        List<BankCardListBean.DataBean.QueryResultBean> bankCards = bankCardListBean.getData().getQueryResult();
        if (bankCards.isEmpty()) return;
        BankCardListBean.DataBean.QueryResultBean queryResultBean = bankCards.get(0);
        tvName.setText(queryResultBean.getBankName());
        String cardNumber = queryResultBean.getCardNumber();
        // Keeps the first and last four digits, for example 1234567812345678 is shown as 1234
        // ****  ****  5678.
        tvValue.setText(cardNumber.substring(0, 4) + "  ****  ****  " + cardNumber.substring(cardNumber.length() - 4));
    }

    private void handlePayPasswordResult(@Nullable PayPasswordBean payPasswordBean) {
        // Any non-null result counts as a passed check; failures arrive through onRequestError
        // instead.
        if (payPasswordBean == null) return;
        // 密码验证成功，跳转到更换银行卡界面
        Intent intent = new Intent(activity, EditBankCardActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    protected void onRequestError(String msg) {
        // Code 10090 shows a dialog whose cancel button reopens the password input. Code 10101
        // builds a dialog that leads to PayCheckActivity. Every other code only toasts the server
        // message.
        if (getErrorCode(msg) == 10090) {
            showRetryDialog(getErrorMessage(msg));
        } else if (getErrorCode(msg) == 10101) {
            // 支付密码错误
            CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
            // Falls back to the built-in text when the server sends no message.
            if (TextUtils.isEmpty(getErrorMessage(msg))) {
                commonHintDialog.setContent("支付密码错误，请重试");
            } else {
                commonHintDialog.setContent(getErrorMessage(msg));
            }
            commonHintDialog.setCancelText("取消");
            commonHintDialog.setConfirmText("找回密码");
            commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    Intent intent = new Intent(activity, PayCheckActivity.class);
                    activity.startActivity(intent);
                }
            });
        } else {
            ToastUtils.show(getErrorMessage(msg));
        }
    }

    /**
     * The dialog is shown first and then filled in. Its cancel button, labelled retry, reopens the
     * password dialog, and confirm opens PayCheckActivity.
     */
    private void showRetryDialog(String error) {
        CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
        commonHintDialog.show();
        if (TextUtils.isEmpty(error)) {
            commonHintDialog.setContent("支付密码错误，请重试");
        } else {
            commonHintDialog.setContent(error);
        }
        commonHintDialog.setCancelText("重试");
        commonHintDialog.setConfirmText("忘记密码");
        commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {
                showPayPasswordDialog();
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(activity, PayCheckActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null) return;
        // Event 121 reloads the card list without the loading indicator.
        if (eventMessage.getCode() == 121) {
            loadBankCards(false);
        }
    }
}
