/*
 * Each onResume reloads the wallet and the status-1 bank card list, so returning from adding or
 * changing a card refreshes the screen. Observers keep balance and bankCard in step with the
 * latest answers. Withdrawing reads both: showWithdrawDialog copies the current balance into
 * withdrawAmount, and PayDialog passes the typed password to withdraw. The withdrawal answer then
 * opens WithdrawalResultActivity with the card name and that same amount.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.widget.pop.PayDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的钱包：the balance, withdrawing it to the bound bank card (PayDialog takes the pay password),
 * and the ways to the bank card, the withdrawal records and the transactions.
 */
public class AccountManageActivity extends AbsLifecycleActivity<AccountViewModel> {
    private TextView balanceTv;
    private TextView bankCardTv;

    /**
     * Shown and withdrawn as "0.00" until the first wallet answer replaces it with the formatted
     * total.
     */
    private String balance = "0.00";
    /** The bound card the balance is withdrawn to; null while none is bound. */
    private BankCardListBean.DataBean.QueryResultBean bankCard;
    /**
     * Copied when the dialog opens, so the request and the result screen report the same amount
     * even if the balance reloads in between.
     */
    private String withdrawAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的钱包");
        balanceTv = findViewById(R.id.wallet_balance_tv);
        bankCardTv = findViewById(R.id.wallet_bank_card_tv);
        findViewById(R.id.wallet_withdraw_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            showWithdrawDialog();
        });
        findViewById(R.id.wallet_bank_card_rl).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            // The card row leads to adding a card when none is bound, and to the card screen
            // otherwise.
            openActivity(bankCard == null ? AddBankCardActivity.class : BankCardActivity.class);
        });
        findViewById(R.id.wallet_cashing_records_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            openActivity(CashingRecordsActivity.class);
        });
        findViewById(R.id.wallet_transaction_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            openActivity(TransactionDetailActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadWallet();
    }

    private void loadWallet() {
        viewModel.loadWalletInfor(AppState.getUserId());
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", 1);
        // Only cards with status 1 are requested; the observer below uses the first one returned.
        viewModel.loadBankCardList(AppState.getUserId(), params, false);
    }

    /**
     * The whole balance is withdrawn; without a bound card the card is added first.
     */
    private void showWithdrawDialog() {
        if (bankCard == null) {
            openActivity(AddBankCardActivity.class);
            return;
        }
        withdrawAmount = balance;
        new PayDialog(activity, this::withdraw).showMoney(withdrawAmount, "");
    }

    private void withdraw(String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", withdrawAmount);
        // The password is passed through safeString and then ClickUtils.encrypt together with the
        // session token before it is sent.
        params.put("payPwd", ClickUtils.encrypt(ClickUtils.safeString(password), AppState.token));
        viewModel.submitWithdrawDeposit(AppState.getUserId(), params, null);
    }

    private String cardName() {
        String number = bankCard.getCardNumber();
        // Shows the bank name with the last four characters of the number, so bank "B" with number
        // "6222021234" gives "B(1234)".
        return bankCard.getBankName() + "(" + number.substring(number.length() - 4) + ")";
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getWalletInfor().observe(this, wallet -> {
            if (wallet != null && wallet.getData() != null) {
                balance = ClickUtils.formatMoney(wallet.getData().getTotalAmount());
                balanceTv.setText(balance);
            }
        });
        viewModel.getBankCardList().observe(this, cards -> {
            // A null answer, null data or an empty result all set bankCard to null, so the row
            // shows 未绑定 and withdrawing leads to adding a card.
            List<BankCardListBean.DataBean.QueryResultBean> list = cards == null || cards.getData() == null ? null : cards.getData().getQueryResult();
            bankCard = list == null || list.isEmpty() ? null : list.get(0);
            bankCardTv.setText(bankCard == null ? "未绑定" : cardName());
        });
        viewModel.getWithdrawDeposit().observe(this, result -> {
            Intent intent = new Intent(context, WithdrawalResultActivity.class);
            // The result screen gets the name built by cardName from the current bankCard and the
            // amount copied when the dialog opened.
            intent.putExtra("bank", cardName());
            intent.putExtra("amount", withdrawAmount);
            startActivity(intent);
        });
    }
}
