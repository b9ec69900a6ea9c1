/*
 * Sends account, password, bank card and wallet requests to the inherited service, one request per
 * method, always with the token as the first service argument. Results reach the caller's
 * ResultCallback in one of two ways. The first five methods subscribe an inline RequestObserver
 * that relays onStart, onSuccess and onError to the callback's onStart, onSuccess and onFailure,
 * then pass that observer to addSubscription. The remaining methods pass the service call and the
 * callback to the inherited execute. No method keeps state or checks its arguments, so empty or
 * null tokens, maps and codes reach the service unchanged.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.AddSubAccountBean;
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
import com.mvvm.rx.scheduler.MainThreadScheduler;

import java.util.HashMap;

/**
 * Every method returns void, and the outcome arrives only through the callback, so a caller gets
 * nothing back to wait on from these calls.
 */
public class AccountApi extends BaseApi {

    // Only the token and phone are sent; the last two arguments are not used.
    public void addSubAccount(String token, String phone, String redirectType, String redirectKey, final ResultCallback mCallBack) {
        // ResultCallback is raw here, so onSuccess receives the AddSubAccountBean as an untyped
        // object, and a callback declared for another bean type still compiles. subscribeWith
        // returns the same RequestObserver it is given, and that observer is what addSubscription
        // receives.
        addSubscription(service.addChild(token, phone)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<AddSubAccountBean>() {


                    @Override
                    protected void onStart() {
                        // super.onStart() runs before the caller's onStart so that
                        // RequestObserver's own start handling is kept. Dropping it would skip
                        // that handling for this request.
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(AddSubAccountBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        // RequestObserver hands this method only a message string, so onFailure
                        // cannot tell failures apart except by their text.
                        mCallBack.onFailure(msg);
                    }
                }));
    }


    public void requestCheckCode(String token, String phone, final ResultCallback mCallBack) {
        // phone is sent as given. Nothing here checks its format, or checks that it matches the
        // phone later passed to addSubAccount or addDriverChild. The callback is raw, as in
        // addSubAccount.
        addSubscription(service.sendMsgForAddChildAccount(token, phone)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<GetCheckCodeBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(GetCheckCodeBean response) {

                        mCallBack.onSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * The callback is raw and receives a BaseBean. phone and code go to service.addDriverChild in
     * that order.
     */
    public void addDriverChild(String token, String phone, String code, final ResultCallback mCallBack) {
        addSubscription(service.addDriverChild(token, phone, code)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<BaseBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(BaseBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void resetLoginPassword(String token, String oldPassword, String newPassword, final ResultCallback<RequestResultBean> mCallBack) {
        // Unlike updateLoginPassword, oldPassword and newPassword keep the same order here as in
        // the service call. The callback is typed, so the observer's RequestResultBean must stay
        // in step with ResultCallback<RequestResultBean> or the code does not compile.
        addSubscription(service.resetLoginPassword(token, oldPassword, newPassword)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<RequestResultBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(RequestResultBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    /**
     * newPassword comes before oldPassword here, as PasswordViewModel.changePassword passes them;
     * service.updateLoginPassword takes the old one first.
     */
    public void updateLoginPassword(String token, String newPassword, String oldPassword, final ResultCallback<RequestResultBean> mCallBack) {
        // Example of the swap: updateLoginPassword(t, "b", "a", cb) sends "a" as the old password
        // and "b" as the new one.
        addSubscription(service.updateLoginPassword(token, oldPassword, newPassword)
                .compose(MainThreadScheduler.create())
                .subscribeWith(new RequestObserver<RequestResultBean>() {


                    @Override
                    protected void onStart() {
                        super.onStart();
                        mCallBack.onStart();
                    }

                    @Override
                    public void onSuccess(RequestResultBean responseModel) {

                        mCallBack.onSuccess(responseModel);
                    }

                    @Override
                    public void onError(String msg) {
                        mCallBack.onFailure(msg);
                    }
                }));
    }

    public void getWalletInfor(String token, ResultCallback<WalletInfor> callback) {
        // A new empty HashMap is built on every call, so this request carries no extra fields.
        // Adding one means putting it into that map here.
        execute(service.queryTenantryWallet(token, new HashMap<>()), callback);
    }

    /** The wallet's transactions. */
    public void getExchangeDetail(String token, HashMap<String, Object> map, ResultCallback<ExchangeDetailInfor> callback) {
        execute(service.queryWalletRecordList(token, map), callback);
    }

    /** The driver's trade records. */
    public void queryDriverTradeRecord(String token, HashMap<String, Object> map, ResultCallback<ExchangeDetailInfor> callback) {
        // getExchangeDetail and queryDriverTradeRecord share the map argument and the
        // ExchangeDetailInfor result but call different service methods, so only the method the
        // caller picks decides which records come back.
        execute(service.queryDriverTradeRecord(token, map), callback);
    }

    public void withdrawDeposit(String token, HashMap<String, Object> map, ResultCallback<WithdrawDepositBean> callback) {
        // Every withdrawal field comes from map. No amount or card is checked or filled in before
        // sending.
        execute(service.addWithdrawal(token, map), callback);
    }

    public void checkHasPayPsw(String token, ResultCallback<CheckHasPayPswBean> callback) {
        execute(service.checkPayPasswordExist(token), callback);
    }

    public void getBankCardList(String token, HashMap<String, Object> map, ResultCallback<BankCardListBean> callback) {
        execute(service.queryBankCardList(token, map), callback);
    }

    /** Changes a bank card. */
    public void editBankCard(String token, HashMap<String, Object> map, ResultCallback<RequestResultBean> callback) {
        // The result is the generic RequestResultBean, the same type the two login password
        // methods return.
        execute(service.editBankCard(token, map), callback);
    }

    public void getCashingRecords(String token, int pageNo, int pageSize, ResultCallback<CashingRecordsBean> callback) {
        // pageNo and pageSize are sent unchanged as plain ints. Zero or negative values are not
        // rejected here.
        execute(service.getWithdrawalHistory(token, pageNo, pageSize), callback);
    }

    /** Changes the wallet's bank account. */
    public void updateMemberBankAccount(String token, HashMap<String, Object> map, ResultCallback<BaseBean> callback) {
        // The new account fields come only from map. Success is reported as a plain BaseBean.
        execute(service.updateMemberBankAccount(token, map), callback);
    }

    /** The SMS code for the wallet's pay password. */
    public void validateWalletPwdCode(String token, HashMap<String, Object> map, ResultCallback<GetCheckCodeBean> callback) {
        // validateWalletPwdCode and sendVerifyCode both yield GetCheckCodeBean from a map but call
        // different service methods. Swapping one for the other still compiles and sends a
        // different request.
        execute(service.validateWalletPwdCode(token, map), callback);
    }

    /** The SMS code of a wallet operation. */
    public void sendVerifyCode(String token, HashMap<String, Object> map, ResultCallback<GetCheckCodeBean> callback) {
        execute(service.sendVerifyCode(token, map), callback);
    }

    public void getBankCardInformation(String token, HashMap<String, Object> map, ResultCallback<BankCardInformationBean> callback) {
        execute(service.getBankCardInformation(token, map), callback);
    }

    /** Opens the member and its wallet with a bank card. */
    public void addMemberAndWallet(String token, HashMap<String, Object> map, ResultCallback<MemberAndWalletBean> callback) {
        // addMemberAndWallet and requestWalletCheckCode both yield MemberAndWalletBean. This one
        // sends a full map, while requestWalletCheckCode sends only the token to
        // service.addWallet.
        execute(service.addMemberAndWallet(token, map), callback);
    }

    /** Confirms the new wallet with the SMS code. */
    public void confirmAddWallet(String token, String authCode, ResultCallback<BaseBean> callback) {
        // authCode is sent as given, with no empty or length check.
        execute(service.confirmAddWallet(token, authCode), callback);
    }

    /** Checks the pay password. */
    public void comparisonPayPassword(String token, HashMap<String, Object> map, ResultCallback<PayPasswordBean> callback) {
        // The password fields in map are sent as given. This method compares nothing itself, and
        // the answer is whatever PayPasswordBean the service returns.
        execute(service.comparisonPayPassword(token, map), callback);
    }

    public void internalTransfer(String token, HashMap<String, Object> map, ResultCallback<BaseBean> callback) {
        // Every transfer field comes from map. Success is reported as a plain BaseBean.
        execute(service.internalTransfer(token, map), callback);
    }

    public void getPersonInfor(String token, ResultCallback<PersonInfor> callback) {
        // getPersonInfor and getOwnerInfo take only the token and both yield PersonInfor. They
        // call queryOwnerInfo and getOwnerInfo respectively.
        execute(service.queryOwnerInfo(token), callback);
    }

    public void getOwnerInfo(String token, ResultCallback<PersonInfor> callback) {
        execute(service.getOwnerInfo(token), callback);
    }

    public void getMemberWalletAccount(String token, ResultCallback<MemberWalletAccountBean> callback) {
        execute(service.getMemberWalletAccount(token), callback);
    }

    /** Opens the wallet, which sends its SMS code. */
    public void requestWalletCheckCode(String token, ResultCallback<MemberAndWalletBean> callback) {
        execute(service.addWallet(token), callback);
    }

    public void getSupportBanks(String token, ResultCallback<SupportBanksBean> callback) {
        execute(service.getBankList(token), callback);
    }

    public void getMemberInfo(String token, ResultCallback<MemberInfoBean> callback) {
        execute(service.getMemberInfo(token), callback);
    }

    public void getWithdrawalDetail(String token, String orderNumber, ResultCallback<WithdrawalDetailBean> callback) {
        // orderNumber is a String sent unchanged. A numeric order id must be turned into text by
        // the caller.
        execute(service.queryWithdrawalDetail(token, orderNumber), callback);
    }
}
