/*
 * Lists the accounts saved in the local cache, plus one blank trailing row that opens the login
 * screen to add another account, and lets the user switch to or delete a saved account. Tapping an
 * account that is not the current one opens a picker. Switching sends a password login through
 * LoginViewModel, or opens the login screen with the phone filled in when no password is stored.
 * The login result observer clears the old session, saves the new login, posts event 1094 and
 * routes by role. The fields selectedPhone and selectedPassword carry the chosen account from the
 * tap to the forced-login retry, the error handler and the result observer.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.BaiduHelper;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.AccountBean;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.core.view.activity.account.holder.AccountManagerHolder;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.soillalaowner.core.view.activity.message.MessageCenter;
import com.tortelix.soillalaowner.core.vm.LoginViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.DeviceUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.SelectPopWindow;
import com.mvvm.common.UserInfo;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.trecyclerview.multitype.MultiTypeAdapter;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountManagementaActivity extends BaseListActivity<LoginViewModel> {
    /**
     * Holds the cached accounts plus one empty UserInfo appended at the end, and the click handler
     * treats that last slot as the add row. For example, with two saved accounts the list has
     * three items and position 2 means add.
     */
    private List<UserInfo> accountList;

    /**
     * Set when a non-current account is tapped and read again by the retry dialog, onRequestError
     * and the login observer, so they must not change while a login request is pending.
     */
    private String selectedPhone, selectedPassword;
    /**
     * Sent as forceType in the next login request: 1 normally, 2 after the user confirms the
     * other-device dialog. switchAccount resets it to 1 right after copying it into the params, so
     * a forced login applies to that one request only.
     */
    private int forceType = 1;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        AccountManagerHolder holder = new AccountManagerHolder(context);
        holder.setOnClick((position) -> {
            // The last position is the blank row added by loadAccounts, so the empty phone opens a
            // fresh login.
            if (position == accountList.size() - 1) {
                // 添加
                startLoginWithPhone("");
            } else {
                // Tapping the account already logged in does nothing; TextUtils.equals treats two
                // nulls as equal and null against a value as different.
                String userPhone = PreferenceHelper.getInstance.getUserInfo(activity).getPhone();
                selectedPhone = accountList.get(position).getPhone();
                if (TextUtils.equals(selectedPhone, userPhone)) return;
                selectedPassword = accountList.get(position).getPassword();
                // Picker index 0 switches to the tapped account and index 1 removes it from the
                // cache; both read the values captured above rather than the position.
                new SelectPopWindow(context, SelectPopWindow.TYPE_ACCOUNT, (selectedIndex) -> {
                    if (selectedIndex == 0) {
                        switchAccount(selectedPhone, selectedPassword);
                    } else if (selectedIndex == 1) {
                        deleteAccount(selectedPhone);
                    }
                });
            }
        });
        return AdapterFactory.getInstance().createAccountManagerAdapter(context, holder);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("账号管理");
        setRefreshEnabled(true);
        loadAccounts();
    }

    private void loadAccounts() {
        // Rebuilds the list from the cache on every call. If nothing is cached, accountList and
        // the adapter keep their old contents, but the content view is still shown.
        AccountBean accountBean = (AccountBean) CacheUtils.get(context).getObject(Constants.KEY_ACCOUNT_MANAGER);
        if (accountBean != null && accountBean.getList() != null) {
            accountList = new ArrayList<>();
            accountList.addAll(accountBean.getList());
            // This empty entry becomes the add-account row at the bottom.
            accountList.add(new UserInfo());
            setData(accountList);
        }
        showContent();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull to refresh only rereads the local cache; no request is made.
        loadAccounts();
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null) return;
        // Event 1094 is the one the login observer posts after a successful switch, so a completed
        // switch also closes this screen.
        if (eventMessage.getCode() == 1094) {
            this.finish();
        }
    }

    private void showOtherDeviceLoginDialog() {
        CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
        commonHintDialog.show();
        commonHintDialog.setContent("您的账号已在其他设备登录，\n请注意账号安全");
        commonHintDialog.setCancelText("取消登录");
        commonHintDialog.setConfirmText("踢下线");
        commonHintDialog.setLeftTextColor(R.color.color_999999);
        commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Retries the login for the account picked earlier with forceType 2; switchAccount
                // sets the flag back to 1 once sent.
                forceType = 2;
                switchAccount(selectedPhone, selectedPassword);
            }
        });
    }

    public void switchAccount(String phone, String source_psw) {
        // An empty phone is ignored. With no stored password, the user must log in by hand, so the
        // login screen opens with that phone filled in.
        if (TextUtils.isEmpty(phone)) return;
        if (TextUtils.isEmpty(source_psw)) {
            startLoginWithPhone(phone);
            return;
        }

        // The raw password is encrypted together with the phone before it is put in the request.
        String password = InputUtils.encryptPassword(phone, source_psw);
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientType", 1);
        params.put("deviceId", DeviceUtils.getDeviceId(activity));
        params.put("loginType", 1);
        params.put("password", password);
        params.put("phone", phone);
        params.put("forceType", forceType);
        forceType = 1;
        // oldUserId carries the id of the session being replaced.
        params.put("oldUserId", PreferenceHelper.getInstance.getUserId(context));
        params.put("sign", 1);
        viewModel.passwordLogin(params);
    }

    @Override
    protected void onRequestError(String msg) {
        // Only code 100051 offers the forced login. Any other error gets the base handling and
        // then falls back to manual login with the last selected phone.
        if (getErrorCode(msg) == 100051) {
            // 需要强制登录其他设备
            showOtherDeviceLoginDialog();
        } else {
            super.onRequestError(msg);
            // 其他错误，进入登录页面
            startLoginWithPhone(selectedPhone);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getPasswordLoginResult().observe(this, new Observer<RegisterBean>() {
            @Override
            public void onChanged(@Nullable RegisterBean registerBean) {
                // The old IM connection, saved login and message center are cleared and event 1094
                // posted before saveLogin runs, so the new credentials are stored after the old
                // session is gone.
                RongIM.getInstance().logout();
                LoginHelper.logout(activity);
                MessageCenter.getInstance().clear();
                ToastUtils.show("已切换登录");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(1094));

                // Saves the same phone and password the request was built from.
                LoginHelper.saveLogin(activity, selectedPhone, selectedPassword, registerBean);
                handleSwitchResult(registerBean);
            }
        });
    }

    private void startLoginWithPhone(String phone) {
        Intent intent = new Intent(context, LoginNewActivity.class);
        // Passes the switch flag and the phone as extras; the phone is empty when adding a new
        // account.
        intent.putExtra("isChangeAccountLogin", true);
        intent.putExtra("changeAccountPhone", phone);
        startActivity(intent);
    }

    private void handleSwitchResult(RegisterBean registerBean) {
        RegisterBean.DataEntity registerData = registerBean.getData();
        // Without data nothing navigates and this screen stays open.
        if (registerData == null) return;
        // roleId 1 goes to role selection. Any other role refreshes the message center, starts
        // BaiduHelper and opens the home page; both paths then finish this screen.
        if (registerData.getRoleId() == 1) {
            openActivity(NewSelectRoleActivity.class);
        } else {
            MessageCenter.getInstance().refresh();
            BaiduHelper.getInstance().start();
            openActivity(HomePageActivity.class);
        }
        finish();
    }

    private void deleteAccount(String phone) {
        // Removes only the first cached entry whose phone matches, writes the bean back and
        // rebuilds the list. If no entry matches, nothing is saved and no toast appears.
        AccountBean accountBean = (AccountBean) CacheUtils.get(context).getObject(Constants.KEY_ACCOUNT_MANAGER);
        if (accountBean != null && accountBean.getList() != null) {
            int selectedIndex = -1;
            for (int i = 0; i < accountBean.getList().size(); i++) {
                UserInfo accountInfo = (UserInfo) accountBean.getList().get(i);
                if (TextUtils.equals(accountInfo.getPhone(), phone)) {
                    selectedIndex = i;
                    break;
                }
            }

            if (selectedIndex != -1) {
                accountBean.getList().remove(selectedIndex);
                CacheUtils.get(context).put(Constants.KEY_ACCOUNT_MANAGER, accountBean);
                ToastUtils.show("删除成功");
                loadAccounts();
            }
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }
}
