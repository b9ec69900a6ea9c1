/*
 * Repository for the user's own account: profile details for owner or driver, certification, pay
 * password, invitations and the wallet. Every method makes one OwnerApi call through
 * BaseApi.execute, so results reach the callback on the main thread and pending requests end with
 * dispose(). Most methods take the token from the caller; verifyOldPassword and
 * sendVerificationCode read it from AppState.getUserId() when they are called. Callers choose
 * between paired calls themselves, such as the owner or driver fetch and the new or resubmitted
 * certification.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetIdentificationBean;
import com.tortelix.soillalaowner.core.data.bean.InviteCodeInformation;
import com.tortelix.soillalaowner.core.data.bean.InviteDetailBean;
import com.tortelix.soillalaowner.core.data.bean.InviteListBean;
import com.tortelix.soillalaowner.core.data.bean.MemberAndWalletBean;
import com.tortelix.soillalaowner.core.data.bean.MemberWalletAccountBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;

import java.util.HashMap;

/**
 * The user's own details, certification, pay password, invitations and wallet. The calls without
 * a token send the session's.
 */
public class PersonInforService extends BaseApi {

    /** The owner's details. */
    public void fetchPersonInfor(String token, ResultCallback<PersonInfor> callback) {
        // The answer is parsed as PersonInfor, the same bean that fetchDriverInfo uses.
        execute(service.queryOwnerInfo(token), callback);
    }

    /** The driver's details. */
    public void fetchDriverInfo(String token, ResultCallback<PersonInfor> callback) {
        execute(service.queryDriverInfo(token), callback);
    }

    /**
     * params goes to editUser unchanged.
     */
    public void updateUserInfo(String token, HashMap<String, Object> params, ResultCallback<BaseBean> callback) {
        execute(service.editUser(token, params), callback);
    }

    /** Resubmits a certification on record. */
    public void editUserConfirm(String token, HashMap<String, Object> params, ResultCallback<BaseBean> callback) {
        // Differs from insertUserConfirm only in the endpoint; both send the caller's map as is.
        execute(service.editUserConfirm(token, params), callback);
    }

    /** Submits a new certification. */
    public void insertUserConfirm(String token, HashMap<String, Object> params, ResultCallback<BaseBean> callback) {
        execute(service.insertUserConfirm(token, params), callback);
    }

    /** The certification on record under this id. */
    public void fetchIdentification(String token, int confirmId, ResultCallback<GetIdentificationBean> callback) {
        execute(service.queryUserConfirmById(token, confirmId), callback);
    }

    /** Uploads a driver's identity and licence details. */
    public void uploadDriverInfo(String token, HashMap<String, Object> params, ResultCallback<BaseBean> callback) {
        execute(service.uploadDriverInfo(token, params), callback);
    }

    /** Changes the pay password. */
    public void changePayPassword(String token, HashMap<String, Object> params, ResultCallback<BaseBean> callback) {
        // Calls the same setPayPassword endpoint as setPayPassword below, with the same arguments,
        // so the two differ only in what the caller puts into params.
        execute(service.setPayPassword(token, params), callback);
    }

    /** Sets the pay password. */
    public void setPayPassword(String token, HashMap<String, Object> params, ResultCallback<BaseBean> callback) {
        execute(service.setPayPassword(token, params), callback);
    }

    public void fetchInviteCode(String token, ResultCallback<InviteCodeInformation> callback) {
        execute(service.getInvitationInfo(token), callback);
    }

    /** Binds the inviter's code to the user. */
    public void addInputUserAskRef(String token, String invitationCode, ResultCallback<BaseBean> callback) {
        // invitationCode is sent as its own argument rather than inside a map.
        execute(service.addInputUserAskRef(token, invitationCode), callback);
    }

    /**
     * Both reward-record calls take a query map built by the caller; the list and the detail go to
     * separate endpoints.
     */
    public void fetchInviteList(String token, HashMap<String, Object> params, ResultCallback<InviteListBean> callback) {
        execute(service.getRewardRecordList(token, params), callback);
    }

    public void fetchInviteDetail(String token, HashMap<String, Object> params, ResultCallback<InviteDetailBean> callback) {
        execute(service.getRewardRecordDetail(token, params), callback);
    }

    /** Checks the old pay password. */
    public void verifyOldPassword(HashMap<String, String> params, ResultCallback<BaseBean> callback) {
        // Takes a map of strings, unlike the Object maps elsewhere, and reads the token from the
        // session when called.
        execute(service.verifyOldPassword(AppState.getUserId(), params), callback);
    }

    /**
     * The caller's params go to addMemberAndWallet unchanged, and the answer is parsed as
     * MemberAndWalletBean.
     */
    public void addMemberAndWallet(String token, HashMap<String, Object> params, ResultCallback<MemberAndWalletBean> callback) {
        execute(service.addMemberAndWallet(token, params), callback);
    }

    /** Sends the wallet's SMS code to the phone on record. */
    public void sendVerificationCode(String mobile, ResultCallback<BaseBean> callback) {
        // The only argument of the request is the session token, read from AppState at call time.
        execute(service.sendMsgCode(AppState.getUserId()), callback);
    }

    public void fetchBankCards(String token, HashMap<String, Object> params, ResultCallback<BankCardListBean> callback) {
        execute(service.queryBankCardList(token, params), callback);
    }

    public void withdraw(String token, String price, ResultCallback<BaseBean> callback) {
        // The body has one key: price goes as the string the caller passed, so "100.50" stays
        // "100.50" and is never parsed as a number.
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", price);
        execute(service.addWithdrawal(token, params), callback);
    }

    /**
     * Both wallet reads answer with MemberWalletAccountBean but hit different endpoints:
     * getMemberWalletAccount here and queryPayAccount in fetchWalletAccountDetail.
     */
    public void fetchMemberWalletAccount(String token, ResultCallback<MemberWalletAccountBean> callback) {
        execute(service.getMemberWalletAccount(token), callback);
    }

    public void fetchWalletAccountDetail(String token, ResultCallback<MemberWalletAccountBean> callback) {
        execute(service.queryPayAccount(token), callback);
    }
}
