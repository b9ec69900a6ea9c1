/*
 * Wraps the account and wallet requests of the inherited repository for the UI. Each load or
 * submit method starts one asynchronous request, and its ResultCallback posts the returned bean
 * into a matching MutableLiveData field, while progress and errors go to the shared loadState. The
 * fields start null and are created only by their getters, so a screen must call the getter,
 * usually to observe it, before triggering the request that posts into it. Most requests post "3"
 * to loadState before calling out and "4" when the bean arrives. A failure posts its message
 * string instead, and a network error posts "1", posts "4" with a toast, or only toasts, depending
 * on the method. The three verification-code methods take a start time and use it to decide
 * whether a failure cancels the LoginHelper countdown.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.soillalaowner.App;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.AccountApi;
import com.tortelix.soillalaowner.core.data.bean.BankCardInformationBean;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CashingRecordsBean;
import com.tortelix.soillalaowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.soillalaowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.MemberAndWalletBean;
import com.tortelix.soillalaowner.core.data.bean.MemberInfoBean;
import com.tortelix.soillalaowner.core.data.bean.MemberWalletAccountBean;
import com.tortelix.soillalaowner.core.data.bean.PayPasswordBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.data.bean.SupportBanksBean;
import com.tortelix.soillalaowner.core.data.bean.WalletInfor;
import com.tortelix.soillalaowner.core.data.bean.WithdrawDepositBean;
import com.tortelix.soillalaowner.core.data.bean.WithdrawalDetailBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.tortelix.soillalaowner.widget.pop.PayConfirmDialog;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class AccountViewModel extends AbsViewModel<AccountApi> {
    /**
     * Every field here stays null until its getter runs, and the callbacks post into the field
     * directly without the null check that the getters do, so each getter has to be called before
     * the matching request returns.
     */
    private MutableLiveData<WalletInfor> walletInfor;//钱包信息
    private MutableLiveData<WithdrawDepositBean> withdrawDeposit;//申请提现
    private MutableLiveData<ExchangeDetailInfor> exchangeDetail;//流水明细
    private MutableLiveData<CheckHasPayPswBean> checkHasPayPsw;//验证有没有设置过支付密码
    private MutableLiveData<BankCardListBean> bankCardList;//获取我的银行卡列表信息
    private MutableLiveData<CashingRecordsBean> cashingRecords;//获取账单提现记录
    private MutableLiveData<BankCardInformationBean> bankCardInformation;//获取银行卡信息
    /**
     * Filled by addMemberAndWallet; requestCodeAndWallet receives the same bean type but never
     * posts it here.
     */
    private MutableLiveData<MemberAndWalletBean> memberAndWallet;
    /**
     * Written only by the success path of confirmAddWallet.
     */
    private MutableLiveData<BaseBean> bindResult;
    /**
     * Written only by the success path of updateMemberBankAccount.
     */
    private MutableLiveData<BaseBean> bankAccountUpdateResult;
    /**
     * Written only by editBankCard in this class.
     */
    private MutableLiveData<RequestResultBean> requestResult;//申请结果
    private MutableLiveData<PayPasswordBean> payPassword;//校验支付密码
    /**
     * Written only by the success path of internalTransfer.
     */
    private MutableLiveData<BaseBean> transferResult;
    private MutableLiveData<PersonInfor> personInfor;//查看个人信息
    /**
     * Written only by loadMemberWalletAccount.
     */
    private MutableLiveData<MemberWalletAccountBean> memberWalletAccount;
    private MutableLiveData<SupportBanksBean> supportBanks;//支持的银行卡列表信息
    private MutableLiveData<MemberInfoBean> memberInfo;//用户信息
    private MutableLiveData<WithdrawalDetailBean> withdrawalDetail;//提现明细


    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards, so every
     * observer and the loadWithdrawalDetail callback share one object; each getter down to
     * getExchangeDetail follows this same pattern.
     */
    public MutableLiveData<WithdrawalDetailBean> getWithdrawalDetail() {
        if (withdrawalDetail == null) {
            withdrawalDetail = new MutableLiveData<>();
        }
        return withdrawalDetail;
    }

    public MutableLiveData<MemberInfoBean> getMemberInfo() {
        if (memberInfo == null) {
            memberInfo = new MutableLiveData<>();
        }
        return memberInfo;
    }

    public MutableLiveData<SupportBanksBean> getSupportBanks() {
        if (supportBanks == null) {
            supportBanks = new MutableLiveData<>();
        }
        return supportBanks;
    }

    public MutableLiveData<MemberWalletAccountBean> getMemberWalletAccount() {
        if (memberWalletAccount == null) {
            memberWalletAccount = new MutableLiveData<>();
        }
        return memberWalletAccount;
    }

    public MutableLiveData<PersonInfor> getPersonInfor() {
        if (personInfor == null) {
            personInfor = new MutableLiveData<>();
        }
        return personInfor;
    }

    public MutableLiveData<BaseBean> getTransferResult() {
        if (transferResult == null) {
            transferResult = new MutableLiveData<>();
        }
        return transferResult;
    }

    public MutableLiveData<PayPasswordBean> getPayPassword() {
        if (payPassword == null) {
            payPassword = new MutableLiveData<>();
        }
        return payPassword;
    }

    public MutableLiveData<RequestResultBean> getRequestResult() {
        if (requestResult == null) {
            requestResult = new MutableLiveData<>();
        }
        return requestResult;
    }

    public MutableLiveData<BaseBean> getBankAccountUpdateResult() {
        if (bankAccountUpdateResult == null) {
            bankAccountUpdateResult = new MutableLiveData<>();
        }
        return bankAccountUpdateResult;
    }

    public MutableLiveData<BaseBean> getBindResult() {
        if (bindResult == null) {
            bindResult = new MutableLiveData<>();
        }
        return bindResult;
    }

    public MutableLiveData<MemberAndWalletBean> getMemberAndWallet() {
        if (memberAndWallet == null) {
            memberAndWallet = new MutableLiveData<>();
        }
        return memberAndWallet;
    }

    public MutableLiveData<BankCardInformationBean> getBankCardInformation() {
        if (bankCardInformation == null) {
            bankCardInformation = new MutableLiveData<>();
        }
        return bankCardInformation;
    }

    public MutableLiveData<CashingRecordsBean> getCashingRecords() {
        if (cashingRecords == null) {
            cashingRecords = new MutableLiveData<>();
        }
        return cashingRecords;
    }

    public MutableLiveData<BankCardListBean> getBankCardList() {
        if (bankCardList == null) {
            bankCardList = new MutableLiveData<>();
        }
        return bankCardList;
    }

    public MutableLiveData<CheckHasPayPswBean> getCheckHasPayPsw() {
        if (checkHasPayPsw == null) {
            checkHasPayPsw = new MutableLiveData<>();
        }
        return checkHasPayPsw;
    }

    public MutableLiveData<WithdrawDepositBean> getWithdrawDeposit() {
        if (withdrawDeposit == null) {
            withdrawDeposit = new MutableLiveData<>();
        }
        return withdrawDeposit;
    }

    public MutableLiveData<WalletInfor> getWalletInfor() {
        if (walletInfor == null) {
            walletInfor = new MutableLiveData<>();
        }
        return walletInfor;
    }


    /**
     * exchangeDetail is shared by loadExchangeDetail and loadDriverTradeRecord.
     */
    public MutableLiveData<ExchangeDetailInfor> getExchangeDetail() {
        if (exchangeDetail == null) {
            exchangeDetail = new MutableLiveData<>();
        }
        return exchangeDetail;
    }

    /**
     * 钱包信息
     */
    public void loadWalletInfor(String token) {
        // Posted before the request so observers hold "3" while the call is outstanding; each of
        // the three callback paths below replaces it with "1", "4" or the failure message.
        loadState.postValue("3");
        // The call returns at once; the outcome arrives later through one of the callback methods,
        // so loadWalletInfor itself has no result.
        repository.getWalletInfor(token, new ResultCallback<WalletInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(WalletInfor walletInforBean) {
                loadState.postValue("4");
                // postValue lets the callback run on any thread and hands the value to observers
                // on the main thread; if two responses arrive before that dispatch, observers see
                // only the later one.
                walletInfor.postValue(walletInforBean);
            }

            @Override
            public void onFailure(String msg) {
                // Failure messages go into the same loadState stream as the fixed codes "1", "3"
                // and "4", so an observer can tell a message from a code only by its value.
                loadState.postValue(msg);
            }
        });
    }

    //流水明细
    public void loadExchangeDetail(String token, HashMap<String, Object> map, boolean isRefresh) {
        if (isRefresh) {
            loadState.postValue("3");
        }
        repository.getExchangeDetail(token, map, new ResultCallback<ExchangeDetailInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(ExchangeDetailInfor exchangeDetailInfor) {
                loadState.postValue("4");
                exchangeDetail.postValue(exchangeDetailInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //流水明细
    public void loadDriverTradeRecord(String token, HashMap<String, Object> map, boolean isRefresh) {
        if (isRefresh) {
            loadState.postValue("3");
        }
        // Same handling as loadExchangeDetail, but through queryDriverTradeRecord. Both post into
        // exchangeDetail, so an observer cannot tell which request produced a value.
        repository.queryDriverTradeRecord(token, map, new ResultCallback<ExchangeDetailInfor>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(ExchangeDetailInfor exchangeDetailInfor) {
                loadState.postValue("4");
                exchangeDetail.postValue(exchangeDetailInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //申请提现
    public void submitWithdrawDeposit(String token, HashMap<String, Object> map, PayConfirmDialog dialog) {
        repository.withdrawDeposit(token, map, new ResultCallback<WithdrawDepositBean>() {
            @Override
            public void onNetworkError() {
                // A network error posts "4" rather than "1" and then shows a long toast using the
                // App instance's context, so this failure is reported by the toast instead of
                // through loadState.
                loadState.postValue("4");
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(WithdrawDepositBean withdrawDepositBean) {
                loadState.postValue("4");
                withdrawDeposit.postValue(withdrawDepositBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //验证有没有设置过支付密码
    public void checkHasPayPsw(String token) {
        repository.checkHasPayPsw(token, new ResultCallback<CheckHasPayPswBean>() {
            @Override
            public void onNetworkError() {
                // A network error only shows the ToastUtils message and posts nothing to
                // loadState, so whatever value loadState held before stays in place.
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(CheckHasPayPswBean checkHasPayPswBean) {
                // "4" is posted on success even though this method never posted "3" first.
                loadState.postValue("4");
                checkHasPayPsw.postValue(checkHasPayPswBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //我的银行卡列表信息
    public void loadBankCardList(String token, HashMap<String, Object> map, boolean isRefresh) {
        if (isRefresh) {
            loadState.postValue("3");
        }
        repository.getBankCardList(token, map, new ResultCallback<BankCardListBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BankCardListBean bankCardListBean) {
                loadState.postValue("4");
                bankCardList.postValue(bankCardListBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Sends the edited card fields in map and posts the RequestResultBean to requestResult, so
     * getRequestResult must be called before the response arrives.
     */
    public void editBankCard(String token, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.editBankCard(token, map, new ResultCallback<RequestResultBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(RequestResultBean requestResultBean) {
                loadState.postValue("4");
                requestResult.postValue(requestResultBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //获取账单提现记录
    public void loadCashingRecords(String token, int pageNo, int pageSize, boolean isRefresh) {
        if (isRefresh) {
            loadState.postValue("3");
        }
        repository.getCashingRecords(token, pageNo, pageSize, new ResultCallback<CashingRecordsBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(CashingRecordsBean cashingRecordsBean) {
                loadState.postValue("4");
                cashingRecords.postValue(cashingRecordsBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    /**
     * The result goes to bankAccountUpdateResult. A network error shows a long toast and posts
     * "4" to loadState.
     */
    public void updateMemberBankAccount(String token, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.updateMemberBankAccount(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                bankAccountUpdateResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //获取验证码
    public void validateWalletPwdCode(final long millis, String token, HashMap<String, Object> map) {
        repository.validateWalletPwdCode(token, map, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetCheckCodeBean code) {
                // Success only toasts and posts "4"; the GetCheckCodeBean is not stored in any
                // field.
                ToastUtils.show("验证码已发送");
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String errorMsg) {
                loadState.postValue(errorMsg);
                // With millis 15000 ms in the past, 15000 < 60000 so LoginHelper.cancelCountdown
                // runs; at 75000 ms the test fails and the countdown is left alone. A network
                // error does not reach this check, so it never cancels the countdown.
                if (System.currentTimeMillis() - millis < 60000) {
                    LoginHelper.cancelCountdown();
                }
            }
        });
    }

    //获取验证码
    public void sendVerifyCode(final long millis, String token, HashMap<String, Object> map) {
        // Same flow as validateWalletPwdCode through sendVerifyCode, with the same 60000 ms cancel
        // window.
        repository.sendVerifyCode(token, map, new ResultCallback<GetCheckCodeBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetCheckCodeBean code) {
                ToastUtils.show("验证码已发送");
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String errorMsg) {
                loadState.postValue(errorMsg);
                if (System.currentTimeMillis() - millis < 60000) {
                    LoginHelper.cancelCountdown();
                }
            }
        });
    }

    //获取银行卡信息
    public void loadBankCardInformation(String token, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.getBankCardInformation(token, map, new ResultCallback<BankCardInformationBean>() {
            @Override
            public void onNetworkError() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BankCardInformationBean bankCardInformationBean) {
                loadState.postValue("4");
                bankCardInformation.postValue(bankCardInformationBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    /**
     * Posts the MemberAndWalletBean to memberAndWallet, so getMemberAndWallet must be called
     * before onSuccess runs.
     */
    public void addMemberAndWallet(String token, HashMap<String, Object> map) {
        loadState.postValue("3");
        repository.addMemberAndWallet(token, map, new ResultCallback<MemberAndWalletBean>() {
            @Override
            public void onNetworkError() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(MemberAndWalletBean memberAndWalletBean) {
                loadState.postValue("4");
                memberAndWallet.postValue(memberAndWalletBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void confirmAddWallet(String token, String authCode) {
        loadState.postValue("3");
        // authCode is passed through as given; the result goes to bindResult.
        repository.confirmAddWallet(token, authCode, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                bindResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //校验支付密码
    public void comparisonPayPassword(String token, HashMap<String, Object> map) {
        loadState.postValue("3");
        // The result goes to payPassword; the map holds the pay password to check.
        repository.comparisonPayPassword(token, map, new ResultCallback<PayPasswordBean>() {
            @Override
            public void onNetworkError() {
                // Unlike the neighbouring wallet calls, a network error here posts "1" and shows
                // no toast.
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(PayPasswordBean payPasswordBean) {
                loadState.postValue("4");
                payPassword.postValue(payPasswordBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    public void internalTransfer(String token, HashMap<String, Object> map) {
        loadState.postValue("3");
        // The result goes to transferResult. A network error shows a long toast and posts
        // "4" to loadState.
        repository.internalTransfer(token, map, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                loadState.postValue("4");
                transferResult.postValue(baseBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //查看个人信息
    public void loadPersonInfor(String token) {
        repository.getPersonInfor(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor personInfor) {
                loadState.postValue("4");
                // The callback parameter has the same name as the field, so a bare personInfor
                // would name the PersonInfor parameter; AccountViewModel.this reaches the LiveData
                // field.
                AccountViewModel.this.personInfor.postValue(personInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //查看个人信息
    public void loadOwnerInfo(String token) {
        // Same handling as loadPersonInfor through getOwnerInfo. Both write the same
        // personInfor field, so the later response wins.
        repository.getOwnerInfo(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor personInfor) {
                loadState.postValue("4");
                AccountViewModel.this.personInfor.postValue(personInfor);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * Posts "3" first; a network error toasts through ToastUtils and posts "4", so loadState never
     * holds "1" for this call.
     */
    public void loadMemberWalletAccount(String token) {
        loadState.postValue("3");
        repository.getMemberWalletAccount(token, new ResultCallback<MemberWalletAccountBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(MemberWalletAccountBean memberWalletAccountBean) {
                loadState.postValue("4");
                memberWalletAccount.postValue(memberWalletAccountBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //发送验证码
    public void requestCodeAndWallet(final long millis, String token) {
        loadState.postValue("3");
        repository.requestWalletCheckCode(token, new ResultCallback<MemberAndWalletBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(MemberAndWalletBean result) {
                ToastUtils.show("验证码已发送");
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String errorMsg) {
                loadState.postValue(errorMsg);
                // Same 60000 ms rule as validateWalletPwdCode: only a failure within 60 s of millis
                // cancels the countdown.
                if (System.currentTimeMillis() - millis < 60000) {
                    LoginHelper.cancelCountdown();
                }
            }
        });
    }

    //支持的银行卡列表信息
    public void loadSupportBanks(String token, boolean isRefresh) {
        if (isRefresh) {
            loadState.postValue("3");
        }
        repository.getSupportBanks(token, new ResultCallback<SupportBanksBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(SupportBanksBean supportBanksBean) {
                loadState.postValue("4");
                // Same field that getSupportBanks creates, so that getter must run before this
                // response arrives.
                supportBanks.postValue(supportBanksBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //用户信息
    public void loadMemberInfo(String token) {
        repository.getMemberInfo(token, new ResultCallback<MemberInfoBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
            }

            @Override
            public void onSuccess(MemberInfoBean memberInfoBean) {
                loadState.postValue("4");
                memberInfo.postValue(memberInfoBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    //提现明细
    public void loadWithdrawalDetail(String token,String orderNo) {
        loadState.postValue("3");
        repository.getWithdrawalDetail(token,orderNo, new ResultCallback<WithdrawalDetailBean>() {
            @Override
            public void onNetworkError() {
                // A network error shows a long toast and posts "4" instead of "1".
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(WithdrawalDetailBean withdrawalDetailBean) {
                loadState.postValue("4");
                withdrawalDetail.postValue(withdrawalDetailBean);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }
}
