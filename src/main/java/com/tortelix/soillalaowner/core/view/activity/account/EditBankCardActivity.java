/*
 * Collects the bank card number for the bank-card setup flow, either typed or scanned through
 * Baidu OCR, and checks it with the server before opening BankCardInfoActivity. initView reads the
 * identity extras, or for type 2 takes the name and ID from the signed-in user, and enables
 * confirm only for 12 to 19 characters. Confirm stores the number in bankCard and calls
 * checkBankCard, and the observer in dataObserver forwards that number with the returned bank
 * name. The OCR token is set up in initView and reset in onDestroy, and the screen closes on
 * events 106 or 121.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BankCarData;
import com.tortelix.soillalaowner.core.data.bean.BankCardInformationBean;
import com.tortelix.soillalaowner.core.view.activity.baidu_ocr.BaiduOcrClient;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.JsonUtils;
import com.tortelix.soillalaowner.util.OcrHelper;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * @Description: 添加银行卡
 */
public class EditBankCardActivity extends AbsLifecycleActivity<AccountViewModel> {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.support_banks_tv)
    TextView supportBanksTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    /**
     * Identity data passed on unchanged to BankCardInfoActivity; extras the caller did not supply
     * leave these null.
     */
    private String realName = "";
    private String cardCode = "";
    private String cardImgFront = "";
    private String cardImgBack = "";
    /**
     * Set on each confirm tap and read later by the observer, so the number forwarded is always
     * the one from the latest confirm.
     */
    private String bankCard = "";


    /**
     * A value of 1 shows the add-card title; 2 hides the ll section and uses the signed-in user's
     * name and ID instead of the extras.
     */
    private int type = 0;//1,添加银行卡


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Prepared before a scan can be started from the iv icon; onDestroy resets it.
        OcrHelper.initAccessToken(activity);
        type = getIntent().getIntExtra("type", 0);
        realName = getIntent().getStringExtra("realName");
        cardCode = getIntent().getStringExtra("cardCode");
        cardImgFront = getIntent().getStringExtra("cardImgFront");
        cardImgBack = getIntent().getStringExtra("cardImgBack");
        setTitleText("");
        initTitleBar();
        // For type 2 the name and ID extras are overwritten, but cardImgFront and cardImgBack
        // still come from the intent.
        if (type == 1) {
            tvTitle.setText("添加银行卡");
        } else if (type == 2) {
            ll.setVisibility(View.GONE);
            realName = AppState.getUserBean().getRealName();
            cardCode = AppState.getUserBean().getCardCode();
        }
        tvName.setText(realName);
        // Example: 11 characters disable confirm and hide the clear icon, 12 to 19 enable both,
        // and 20 disable them again.
        InputUtils.addTextWatcher(etBank, new ResultCallback2<String>() {
            @Override
            public void onResult(String s) {
                if (s.length() >= 12 && s.length() <= 19) {
                    ViewUtils.setEnabled(tvConfirm, true);
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.setEnabled(tvConfirm, false);
                    ivDel.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_del, R.id.iv, R.id.tv_confirm, R.id.phone_tv, R.id.iv_bz, R.id.support_banks_tv})
    public void onViewClicked(View view) {
        // One fast-click guard covers every view in the list, including the clear icon.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                // Focus returns to the field after clearing so the user can type again.
                etBank.setText("");
                etBank.requestFocus();
                break;
            case R.id.iv:
                // onActivityResult handles only an OK result with OcrHelper.REQUEST_CODE_BANK_CARD
                // from this scan.
                OcrHelper.startBankCardScan(activity);
                break;
            case R.id.tv_confirm:
                // The field is read again on confirm instead of relying on the watcher, and an
                // empty value from InputUtils.getBankCard stops the click here.
                bankCard = InputUtils.getBankCard(etBank);
                if (TextUtils.isEmpty(bankCard)) {
                    return;
                }
                checkBankCard(bankCard);
                break;
            case R.id.iv_bz:
                showHolderNotice();
                break;
            case R.id.support_banks_tv:
                Intent it = new Intent(context, SupportBanksActivity.class);
                context.startActivity(it);
                break;
            case R.id.phone_tv:
                // Passes the trimmed text of phone_tv to the call dialog.
                IntentNavigator.showCallDialog(activity,phoneTv.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * The result arrives in dataObserver, which opens BankCardInfoActivity.
     */
    private void checkBankCard(String bankCard) {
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

            // If any level of the response is missing, the handler returns without a message and
            // no next screen opens.
            public void onBankCardInfoChanged(@Nullable BankCardInformationBean dataBean) {
                if (dataBean == null || dataBean.getData() == null || dataBean.getData().getJxcJuHeBankResult() == null) {
                    return;
                }
                // bankName comes from the lookup and the other extras come from fields; type is
                // passed through so the next screen takes the same branch.
                Intent intent = new Intent(context, BankCardInfoActivity.class);
                intent.putExtra("realName", realName);
                intent.putExtra("cardCode", cardCode);
                intent.putExtra("bankCard", bankCard);
                intent.putExtra("bankName", dataBean.getData().getJxcJuHeBankResult().getBankName());
                intent.putExtra("cardImgFront", cardImgFront);
                intent.putExtra("cardImgBack", cardImgBack);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRequestError(String eStr) {
        // Only error code 10104 gets a dialog, which offers the supported-banks list; this
        // override does nothing for other errors.
        if (getErrorCode(eStr) == 10104) {
            showErrorDialog(getErrorMessage(eStr),10104);
        }
    }

    private void showErrorDialog(String msg,int code){
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.show();
        dialog.setContent(msg);
        dialog.setCancelText("取消");
        dialog.setConfirmText("支持银行");
        dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Confirm opens the supported-banks list, the same screen that the
                // support_banks_tv link opens.
                Intent it = new Intent(context, SupportBanksActivity.class);
                context.startActivity(it);
            }
        });
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

        if (eventMessage != null) {
            // An event with code 106 or code 121 closes this screen.
            if (eventMessage.getCode() == 106) {
                finish();
            }
            if (eventMessage.getCode() == 121) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_bank_card;
    }


    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * 持卡人说明
     */
    private void showHolderNotice() {
        final CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.setCenterText("知道了");
        commonHintDialog.setContentAndTitle("为了资金安全，只能绑定当前认证用户本人的银行卡", "持卡人说明");
        commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_BANK_CARD with RESULT_OK is handled. The image recognised is the file
        // at FileUtils.getSaveFile.
        if (requestCode == OcrHelper.REQUEST_CODE_BANK_CARD && resultCode == Activity.RESULT_OK) {
            // The scan's image file is passed by absolute path, and the callback parses the JSON
            // reply into BankCarData.
            BaiduOcrClient.recognizeBankCard(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new BaiduOcrClient.OcrCallback() {
                @Override
                public void onResult(String result) {
                    BankCarData bankCarData = JsonUtils.fromJson(result, BankCarData.class);
                    if (bankCarData != null && bankCarData.getResult() != null) {
                        // Spaces are removed before counting, so a reading of 1234 5678 9012 3456
                        // counts as 16 digits.
                        String cardCode = bankCarData.getResult().getBank_card_number().replace(" ", "");
                        int number = cardCode.length();
                        // Scanned numbers must have 16 to 19 digits, a narrower range than the 12
                        // to 19 accepted when typing; outside it, loading is hidden and a failure
                        // toast is shown.
                        if (number < 16 || number > 19) {
                            hideLoading();
                            ToastUtils.show("识别失败");
                            return;
                        }
                        // The stripped number goes into the field, where confirm reads it again
                        // through InputUtils.getBankCard.
                        etBank.setText(bankCarData.getResult().getBank_card_number().replace(" ", ""));
                        if (number >= 16 && number <= 19) {
                            ViewUtils.setEnabled(tvConfirm, true);
                        } else {
                            ViewUtils.setEnabled(tvConfirm, false);
                        }
                    } else {
                        // A null parse result or a reply without a result shows the same failure
                        // toast.
                        ToastUtils.show("识别失败");
                    }

                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the initAccessToken call in initView.
        OcrHelper.resetToken(activity);
    }
}
