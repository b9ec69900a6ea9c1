/*
 * Shows the bank card details passed in through the intent and takes the reserved phone number. It
 * then either submits the member and wallet registration or forwards to PhoneBankCardActivity.
 * initView reads the extras, fills the labels and enables confirm once the phone text reaches 11
 * characters. onViewClicked branches on type: type 1 posts the registration through
 * AccountViewModel, and the member-and-wallet observer in dataObserver turns that result into
 * navigation; type 2 opens the phone step directly. The screen closes itself when an event with
 * code 121 arrives.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BankCardInformationBean;
import com.tortelix.soillalaowner.core.data.bean.MemberAndWalletBean;
import com.tortelix.soillalaowner.core.view.activity.setting.PayPwdSettingActivity;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

public class BankCardInfoActivity extends AbsLifecycleActivity<AccountViewModel> {
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String realName = "";
    private String cardCode = "";
    private String bankCard = "";
    private String cardImgFront = "";
    private String cardImgBack = "";
    private String bankName = "";
    /**
     * Set by the caller: 1 submits the registration here and 2 opens the phone step; with any
     * other value, confirm does nothing after the phone check.
     */
    private int type = 0;//1,添加银行卡

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // String extras the caller did not supply come back null and replace the empty defaults.
        type = getIntent().getIntExtra("type", 0);
        realName = getIntent().getStringExtra("realName");
        cardCode = getIntent().getStringExtra("cardCode");
        bankCard = getIntent().getStringExtra("bankCard");
        bankName = getIntent().getStringExtra("bankName");
        cardImgFront = getIntent().getStringExtra("cardImgFront");
        cardImgBack = getIntent().getStringExtra("cardImgBack");
        setTitleText("验证银行卡信息");
        initTitleBar();
        tvConfirm.setText("立即验证");
        // Only length gates the button: 11 or more characters enable it and 10 disable it. The
        // content is checked later, on click, by InputUtils.getPhone.
        InputUtils.addTextWatcher(etPhone, new ResultCallback2<String>() {
            @Override
            public void onResult(String s) {
                if (s.length() >= 11) {
                    ViewUtils.setEnabled(tvConfirm, true);
                } else {
                    ViewUtils.setEnabled(tvConfirm, false);
                }
            }
        });
        // Runs after every extra has been read, so the labels show the values passed in.
        fillInfo();
    }

    private void queryBankCard() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("cardNumber", bankCard);
        viewModel.loadBankCardInformation(AppState.getUserId(), maps);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getBankCardInformation().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onBankCardInfoChanged((BankCardInformationBean) o);
            }


            public void onBankCardInfoChanged(@Nullable BankCardInformationBean dataBean) {

            }
        });
        // Receives the result of addMemberAndWallet from the type 1 branch; in both outcomes this
        // screen finishes after starting the next one.
        viewModel.getMemberAndWallet().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onMemberChanged((MemberAndWalletBean) o);
            }

            public void onMemberChanged(@Nullable MemberAndWalletBean memberAndWalletBean) {
                // An authFlag of 1 goes to the phone step with type 2; any other value opens
                // PayPwdSettingActivity with typeAuth 1.
                if (memberAndWalletBean.getData().getAuthFlag() == 1) {
                    Intent intent = new Intent(context, PhoneBankCardActivity.class);
                    // Passes the raw field text, not the value from InputUtils.getPhone that
                    // onViewClicked checks.
                    intent.putExtra("mobilePhone", etPhone.getText().toString());
                    intent.putExtra("bankAccount", bankCard);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(context, PayPwdSettingActivity.class);
                    intent.putExtra("typeAuth", 1);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Copies the extras into the four labels; a null extra shows as empty text.
     */
    private void fillInfo() {
        tvCardName.setText(bankName);
        tvCardNumber.setText(bankCard);
        tvName.setText(realName);
        tvCard.setText(cardCode);
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Rapid repeat taps are dropped here as well as by the binding's debouncing listener.
        if (ClickUtils.isFastClick())
            return;
        // An empty value from InputUtils.getPhone ends the click with no request and no
        // navigation.
        String phone = InputUtils.getPhone(etPhone);
        if (TextUtils.isEmpty(phone))
            return;
        if (type == 1) {
            // Registration request: realName fills both userName and accountName, and accountType
            // is always 1.
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("userName", realName);
            maps.put("idCardNo", cardCode);
            maps.put("cardImgFront", cardImgFront);
            maps.put("cardImgBack", cardImgBack);
            maps.put("bankAccount", bankCard);
            maps.put("mobilePhone", phone);
            maps.put("accountName", realName);
            maps.put("accountType", 1);
            viewModel.addMemberAndWallet(AppState.getUserId(), maps);
        } else if (type == 2) {
            // Type 2 skips the server call and passes type 0 to the phone step, unlike the type 2
            // that is passed after registration.
            Intent intent = new Intent(context, PhoneBankCardActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("mobilePhone", etPhone.getText().toString());
            intent.putExtra("bankAccount", bankCard);
            startActivity(intent);
        }
    }


    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage != null) {
            // Code 121 is the only event that closes this screen.
            if (eventMessage.getCode() == 121) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_info;
    }


    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
