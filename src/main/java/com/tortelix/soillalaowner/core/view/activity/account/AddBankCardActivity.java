/*
 * Form for binding a bank card. The real name, ID number and phone come from cached personal info
 * and are locked; the user types a card number and an SMS code requested for that phone. The bind
 * button sends everything through CommonModel, and both buttons share one click handler that drops
 * fast repeat taps. On success it posts event 1040, opens a feedback result screen and finishes.
 * The full ID number is kept in a field of its own so the input can show a masked copy.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;
import java.util.Map;

public class AddBankCardActivity extends AbsLifecycleActivity<CommonModel> {


    @BindView(R.id.add_card_tips_tv)
    TextView addCardTipsTv;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.get_check_code_tv)
    TextView getCheckCodeTv;
    @BindView(R.id.bind_card_tv)
    TextView bindCardTv;
    @BindView(R.id.bank_card_et)
    EditText bankCardEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;


    private String unusedText;
    /**
     * Unmasked ID number; stays empty until initViews loads it from the cache, and bindBankCard
     * falls back to the field text only while it is empty.
     */
    private String idCardNumber = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
        setTitleText("添加银行卡");
        initViews();

    }

    private void initViews() {
        InputUtils.setPhoneInput(phoneEt);
        InputUtils.setCodeInput(checkCodeEt);
        idCardEt.setHint("请输入身份证号");
        checkCodeEt.setHint("请输入手机验证码");
        // With no user bean in AppState, the fields stay empty and editable and all values are
        // read from the inputs at bind time.
        if (AppState.getUserBean() == null) return;
        // Personal info comes from the cache under this key; its ID, real name and phone are
        // copied in, and the ID and phone inputs become read-only.
        PersonInfor.DataBean dataBean = (PersonInfor.DataBean) CacheUtils.get(context).getObject("person_nforv_user_bean");
        idCardNumber = dataBean.getCardCode();
        TextViewUtils.setText(idCardEt, InputUtils.maskText(idCardNumber, 4, 4));
        TextViewUtils.setText(realNameTv, dataBean.getRealName());
        TextViewUtils.setText(phoneEt, dataBean.getPhone());
        InputUtils.setReadOnly(idCardEt);
        InputUtils.setReadOnly(phoneEt);
        phoneEt.setEnabled(false);
        idCardEt.setEnabled(true);
        // Focus goes to the card number, the first field still left to fill.
        InputUtils.showKeyboard(bankCardEt);

    }


    @OnClick({R.id.get_check_code_tv, R.id.bind_card_tv})
    public void onClick(View view) {
        // Taps inside ClickUtils' fast-click window are dropped for both buttons.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.get_check_code_tv:
                requestCheckCode();
                break;
            case R.id.bind_card_tv:
                bindBankCard();
                break;
        }
    }

    private void requestCheckCode() {
        String phoneNumber = InputUtils.getPhone(phoneEt);
        if (TextUtils.isEmpty(phoneNumber)) return;
        // The countdown starts only when a phone is present and before the code request is sent;
        // the result callback does nothing.
        LoginHelper.startCountDown(getCheckCodeTv);

        ViewUtils.sendCheckCode(viewModel, phoneNumber, 4, result -> {
        });
    }


    private void bindBankCard() {
        String realName = realNameTv.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) realName = "张三";
        // Uses the typed ID only when no cached ID was loaded.
        if (TextUtils.isEmpty(idCardNumber)) idCardNumber = InputUtils.getIdCard(idCardEt);
        // Each check below returns without a request when its input is rejected or empty, so no
        // loading indicator is left showing.
        if (!InputUtils.checkIdCard(idCardNumber)) {
            return;
        }
        String bankCard = InputUtils.getBankCard(bankCardEt);
        if (TextUtils.isEmpty(bankCard)) return;
        String phoneNumber = InputUtils.getPhone(phoneEt);
        if (TextUtils.isEmpty(phoneNumber)) return;
        String checkCode = InputUtils.getCheckCode(checkCodeEt);
        if (TextUtils.isEmpty(checkCode)) return;
        showLoading();
        // The stored user id is cast to int for the body, while AppState's user id is passed
        // separately to the API call.
        int userId = (int) PreferenceHelper.getInstance.getUserId(context);

        HashMap<String, Object> param = new HashMap<>();
        param.put("name", realName);
        param.put("personNumber", idCardNumber);
        param.put("userId", userId);
        param.put("cardNumber", bankCard);
        param.put("phone", phoneNumber);
        param.put("code", checkCode);


        // On success it posts event 1040, opens the feedback result screen with the success text
        // and closes this form.
        viewModel.request(
                viewModel.getApi().insertBankCard(AppState.getUserId(), param)
                , (ResultCallback2<RequestResultBean>) result -> {
                    postEvent(1040);
                    IntentNavigator.openFeedBackResult(activity, "绑卡成功");
                    finish();
                });


    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

}
