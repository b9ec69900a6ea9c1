/*
 * Sends profile, identity confirmation, driver upload, pay password, invitation, wallet, bank card
 * and withdrawal requests through the PersonInforService repository inherited from AbsViewModel.
 * Most request methods pass an anonymous ResultCallback that posts the response into one of
 * eighteen LiveData holders and a status string into the inherited loadState. Many methods post
 * "3" before sending, and every success callback posts "4". Network errors mostly show a toast and
 * also post "4", while failures mostly pass the server's message on as the loadState value. The
 * holders start null and only their getters create them, so a screen must call a holder's getter
 * before the matching request's success callback runs.
 */
package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.tortelix.soillalaowner.App;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.PersonInforService;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetIdentificationBean;
import com.tortelix.soillalaowner.core.data.bean.InviteCodeInformation;
import com.tortelix.soillalaowner.core.data.bean.InviteDetailBean;
import com.tortelix.soillalaowner.core.data.bean.InviteListBean;
import com.tortelix.soillalaowner.core.data.bean.MemberAndWalletBean;
import com.tortelix.soillalaowner.core.data.bean.MemberWalletAccountBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsViewModel;

import java.util.HashMap;

public class PersonInforViewModel extends AbsViewModel<PersonInforService> {

    /**
     * All eighteen holders are left null here. For example, if fetchPersonInfor succeeds before
     * getPersonInfor has ever been called, onSuccess posts to a null personInfor.
     */
    private MutableLiveData<PersonInfor> personInfor;
    private MutableLiveData<BaseBean> userInfoUpdate;
    private MutableLiveData<BaseBean> userConfirmEdit;
    private MutableLiveData<BaseBean> userConfirmInsert;
    private MutableLiveData<GetIdentificationBean> identification;
    private MutableLiveData<BaseBean> driverInfoUpload;
    private MutableLiveData<BaseBean> payPasswordChange;
    private MutableLiveData<BaseBean> payPasswordSet;
    private MutableLiveData<InviteCodeInformation> inviteCode;
    private MutableLiveData<BaseBean> inviteCodeBindResult;
    private MutableLiveData<InviteListBean> inviteList;
    private MutableLiveData<InviteDetailBean> inviteDetail;
    private MutableLiveData<BaseBean> oldPasswordCheck;
    private MutableLiveData<MemberAndWalletBean> memberAndWallet;
    private MutableLiveData<BankCardListBean> bankCardList;
    private MutableLiveData<BaseBean> withdrawResult;
    /**
     * memberWalletAccount and walletAccountDetail share the MemberWalletAccountBean type but are
     * filled by different requests, fetchMemberWalletAccount and fetchWalletAccountDetail, so an
     * observer of one never sees the other's results.
     */
    private MutableLiveData<MemberWalletAccountBean> memberWalletAccount;
    private MutableLiveData<MemberWalletAccountBean> walletAccountDetail;

    /**
     * Getters typed MutableLiveData, like this one, let callers post values as well as observe.
     * Those typed LiveData, such as getInviteList, expose observation only.
     */
    public MutableLiveData<MemberWalletAccountBean> getWalletAccountDetail() {
        if (walletAccountDetail == null) {
            walletAccountDetail = new MutableLiveData<>();
        }
        return walletAccountDetail;
    }

    public MutableLiveData<MemberWalletAccountBean> getMemberWalletAccount() {
        if (memberWalletAccount == null) {
            memberWalletAccount = new MutableLiveData<>();
        }
        return memberWalletAccount;
    }

    public PersonInforViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseBean> getWithdrawResult() {
        if (withdrawResult == null){
            withdrawResult = new MutableLiveData<>();
        }
        return withdrawResult;
    }

    public MutableLiveData<BankCardListBean> getBankCardList() {
        if (bankCardList == null){
            bankCardList = new MutableLiveData<>();
        }
        return bankCardList;
    }

    /**
     * Only addMemberAndWallet posts to this holder, and only on success.
     */
    public LiveData<MemberAndWalletBean> getMemberAndWallet() {
        if (memberAndWallet == null) {
            memberAndWallet = new MutableLiveData<>();
        }
        return memberAndWallet;
    }

    public LiveData<BaseBean> getOldPasswordCheck() {
        if (oldPasswordCheck == null) {
            oldPasswordCheck = new MutableLiveData<>();
        }
        return oldPasswordCheck;
    }

    public LiveData<InviteListBean> getInviteList() {
        if (inviteList == null) {
            inviteList = new MutableLiveData<>();
        }
        return inviteList;
    }

    public LiveData<InviteDetailBean> getInviteDetail() {
        if (inviteDetail == null) {
            inviteDetail = new MutableLiveData<>();
        }
        return inviteDetail;
    }

    public LiveData<BaseBean> getInviteCodeBindResult() {
        if (inviteCodeBindResult == null) {
            inviteCodeBindResult = new MutableLiveData<>();
        }
        return inviteCodeBindResult;
    }

    public LiveData<InviteCodeInformation> getInviteCode() {
        if (inviteCode == null) {
            inviteCode = new MutableLiveData<>();
        }
        return inviteCode;
    }

    public MutableLiveData<BaseBean> getPayPasswordSet() {
        if (payPasswordSet == null) {
            payPasswordSet = new MutableLiveData<>();
        }
        return payPasswordSet;
    }

    public MutableLiveData<BaseBean> getPayPasswordChange() {
        if (payPasswordChange == null) {
            payPasswordChange = new MutableLiveData<>();
        }
        return payPasswordChange;
    }

    public MutableLiveData<BaseBean> getDriverInfoUpload() {
        if (driverInfoUpload == null) {
            driverInfoUpload = new MutableLiveData<>();
        }
        return driverInfoUpload;
    }

    public MutableLiveData<GetIdentificationBean> getIdentification() {
        if (identification == null) {
            identification = new MutableLiveData<>();
        }
        return identification;
    }

    public MutableLiveData<BaseBean> getUserConfirmInsert() {
        if (userConfirmInsert == null) {
            userConfirmInsert = new MutableLiveData<>();
        }
        return userConfirmInsert;
    }

    public MutableLiveData<BaseBean> getUserConfirmEdit() {
        if (userConfirmEdit == null) {
            userConfirmEdit = new MutableLiveData<>();
        }
        return userConfirmEdit;
    }

    public MutableLiveData<PersonInfor> getPersonInfor() {
        if (personInfor == null) {
            personInfor = new MutableLiveData<>();
        }
        return personInfor;
    }

    public MutableLiveData<BaseBean> getUserInfoUpdate() {
        if (userInfoUpdate == null) {
            userInfoUpdate = new MutableLiveData<>();
        }
        return userInfoUpdate;
    }

    /**
     * 获取个人信息
     */
    public void fetchPersonInfor(String token) {
        // No "3" is posted before this request. A network error posts "4", the same value as
        // success, so only a change in personInfor shows that data actually arrived.
        repository.fetchPersonInfor(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor data) {
                // Here "4" is posted before the data, the reverse of the order used in
                // PasswordViewModel's success callbacks.
                loadState.postValue("4");
                personInfor.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // Because the failure message is posted as is, loadState carries both the fixed
                // codes "3" and "4" and free server text.
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 获取司机信息
     *
     * @param token
     */
    public void fetchDriverInfo(String token) {
        // This writes into the same personInfor holder as fetchPersonInfor, so observers cannot
        // tell the driver's details from the owner's.
        repository.fetchDriverInfo(token, new ResultCallback<PersonInfor>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(PersonInfor data) {
                loadState.postValue("4");
                personInfor.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 完善信息
     */
    public void updateUserInfo(String token, HashMap<String, Object> params) {
        // params is forwarded unchanged. On success only userInfoUpdate changes, not personInfor,
        // so a screen showing the profile has to fetch it again to see the new values.
        repository.updateUserInfo(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                userInfoUpdate.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }


    /**
     * 修改认证信息
     */
    public void editUserConfirm(String token, HashMap<String, Object> params) {
        // After "3" is posted, each of the three callback paths posts a second value: "4" on
        // network error or success, or the server message on failure.
        loadState.postValue("3");
        repository.editUserConfirm(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                userConfirmEdit.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 提交认证信息
     */
    public void insertUserConfirm(String token, HashMap<String, Object> params) {
        loadState.postValue("3");
        // This mirrors editUserConfirm but feeds userConfirmInsert, so screens that submit and
        // screens that edit confirmation data observe different holders.
        repository.insertUserConfirm(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                userConfirmInsert.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * confirmId is passed through unchanged. Every result goes to the same identification holder,
     * so each response replaces the previous one.
     */
    public void fetchIdentification(String token, int confirmId) {
        loadState.postValue("3");
        // A network error and a success both post "4". Only a change in the identification holder
        // separates the two.
        repository.fetchIdentification(token, confirmId, new ResultCallback<GetIdentificationBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(GetIdentificationBean data) {
                loadState.postValue("4");
                identification.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 上传司机信息
     */
    public void uploadDriverInfo(String token, HashMap<String, Object> params) {
        loadState.postValue("3");
        // The driver params map is passed as given, and the result is a plain BaseBean in
        // driverInfoUpload.
        repository.uploadDriverInfo(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                driverInfoUpload.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 修改支付密码
     */
    public void changePayPassword(String token, HashMap<String, Object> params) {
        // No "3" is posted before this request, unlike uploadDriverInfo and insertUserConfirm.
        repository.changePayPassword(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                // On success, payPasswordChange is posted after "4". On failure, loadState
                // receives the server message and the holder keeps its previous value.
                loadState.postValue("4");
                payPasswordChange.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(String token, HashMap<String, Object> params) {
        // Only payPasswordSet is written; bankCardList is not touched by this call.
        repository.setPayPassword(token, params, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                payPasswordSet.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 获取邀请信息
     */
    public void fetchInviteCode(String token) {
        // This posts "3" first, like the wallet methods, but its network error posts "1" and shows
        // no toast.
        loadState.postValue("3");
        repository.fetchInviteCode(token, new ResultCallback<InviteCodeInformation>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(InviteCodeInformation data) {
                loadState.postValue("4");
                inviteCode.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // The server message is dropped, and only "2" reaches loadState.
                loadState.postValue("2");
            }
        });
    }

    /**
     * 绑定邀请码
     */
    public void addInputUserAskRef(String token, String invitationCode) {
        // Only the token and invitationCode are sent.
        repository.addInputUserAskRef(token, invitationCode, new ResultCallback<BaseBean>() {
            // The network error path shows the shared network toast and then posts "4", the same
            // as success.
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                inviteCodeBindResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 获取邀请列表
     */
    public void fetchInviteList(String token, HashMap<String, Object> params) {
        // No "3" is posted. A network error posts "1" and a failure posts "2", so the three
        // outcomes post different values here.
        repository.fetchInviteList(token, params, new ResultCallback<InviteListBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(InviteListBean data) {
                loadState.postValue("4");
                inviteList.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue("2");
            }
        });
    }

    /**
     * 获取邀请人详情
     */
    public void fetchInviteDetail(String token, HashMap<String, Object> params) {
        repository.fetchInviteDetail(token, params, new ResultCallback<InviteDetailBean>() {
            @Override
            public void onNetworkError() {
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(InviteDetailBean data) {
                loadState.postValue("4");
                inviteDetail.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                // Failure posts "1", the same value as a network error in this method, so
                // observers of loadState see both cases alike.
                loadState.postValue("1");
            }
        });
    }

    /**
     * 校验原支付密码
     */
    public void verifyOldPassword(HashMap<String, String> params) {
        // This takes String values, unlike the other requests here, and takes no token.
        repository.verifyOldPassword(params, new ResultCallback<BaseBean>() {
            // The result holder oldPasswordCheck changes only on success. A wrong old password
            // arrives through onFailure as loadState text.
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                oldPasswordCheck.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 开通钱包
     */
    public void addMemberAndWallet(String token, HashMap<String, Object> params) {
        loadState.postValue("3");
        // params is forwarded unchanged, and the MemberAndWalletBean response goes to
        // memberAndWallet after "4" is posted.
        repository.addMemberAndWallet(token, params, new ResultCallback<MemberAndWalletBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(MemberAndWalletBean data) {
                loadState.postValue("4");
                memberAndWallet.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void sendVerificationCode(long startTime, String mobile) {
        // Only mobile is sent. startTime is never sent and is read only in the failure branch.
        repository.sendVerificationCode(mobile, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                // Success only shows a toast and posts "4". No holder is updated, so observers
                // learn of success only through loadState.
                ToastUtils.show("验证码已发送");
                loadState.postValue("4");
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
                // The countdown is cancelled only if the failure arrives within 60,000 ms of
                // startTime. For example, a failure 15,000 ms after startTime calls
                // LoginHelper.cancelCountdown, while one 75,000 ms after does not.
                if ((System.currentTimeMillis() - startTime) < 1000 * 60) {
                    LoginHelper.cancelCountdown();
                }
            }
        });

    }

    public void fetchBankCards(String token, HashMap<String, Object> params, boolean showLoading) {
        // With showLoading false, loadState receives only the final value from the callback; the
        // callbacks are the same either way.
        if (showLoading) {
            loadState.postValue("3");
        }
        repository.fetchBankCards(token, params, new ResultCallback<BankCardListBean>() {
            @Override
            public void onNetworkError() {
                // A network error here posts "1" and shows no toast, unlike most other methods in
                // this class.
                loadState.postValue("1");
            }

            @Override
            public void onSuccess(BankCardListBean data) {
                loadState.postValue("4");
                bankCardList.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 提交提现申请
     */
    public void withdraw(String token, String price) {
        loadState.postValue("3");
        // price is passed as the caller's String, with no parsing or checking in this method.
        repository.withdraw(token, price, new ResultCallback<BaseBean>() {
            @Override
            public void onNetworkError() {
                // A network error shows a long toast through the application context and then
                // posts "4" to loadState.
                Toast.makeText(App.getInstance().getContext(), "网络不给力，请稍后重试", Toast.LENGTH_LONG).show();
                // The toast text and LENGTH_LONG duration are set inline here instead of through
                // ToastUtils.showNetworkError, which the other methods use.
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(BaseBean data) {
                loadState.postValue("4");
                withdrawResult.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 获取提现页面信息
     */
    public void fetchMemberWalletAccount(String token) {
        loadState.postValue("3");
        // This feeds memberWalletAccount. fetchWalletAccountDetail, below, uses the same
        // token-only request shape but fills walletAccountDetail.
        repository.fetchMemberWalletAccount(token, new ResultCallback<MemberWalletAccountBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(MemberWalletAccountBean data) {
                loadState.postValue("4");
                memberWalletAccount.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

    /**
     * 获取账户详情
     */
    public void fetchWalletAccountDetail(String token) {
        loadState.postValue("3");
        // "3" is posted first, and each callback path ends with either "4" or the server message.
        repository.fetchWalletAccountDetail(token, new ResultCallback<MemberWalletAccountBean>() {
            @Override
            public void onNetworkError() {
                ToastUtils.showNetworkError();
                loadState.postValue("4");
            }

            @Override
            public void onSuccess(MemberWalletAccountBean data) {
                loadState.postValue("4");
                walletAccountDetail.postValue(data);
            }

            @Override
            public void onFailure(String msg) {
                loadState.postValue(msg);
            }
        });
    }

}
