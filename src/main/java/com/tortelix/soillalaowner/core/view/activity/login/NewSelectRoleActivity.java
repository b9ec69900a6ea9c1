/*
 * Lets an account pick owner or driver. Tapping a card stores its role id, marks only that card as
 * selected and enables the confirm button. Confirming sends the stored user id and that role id.
 * When the server returns the account data, the login is saved with the current account and stored
 * password, messages refresh, the Baidu helper starts and the home screen opens.
 */
package com.tortelix.soillalaowner.core.view.activity.login;

import android.os.Bundle;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.BaiduHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.message.MessageCenter;
import com.tortelix.soillalaowner.core.vm.LoginViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * 选择身份：首次登录的账号选择车主或司机，之后进入首页。
 */
public class NewSelectRoleActivity extends AbsLifecycleActivity<LoginViewModel> {
    /** The role ids the saved accounts show: 2 车主, 4 司机. */
    private static final int ROLE_OWNER = 2;
    private static final int ROLE_DRIVER = 4;

    private View ownerView;
    private View driverView;
    private View sureView;
    /**
     * Holds 0 until a card is tapped; selectRole is the only place that sets it.
     */
    private int roleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("选择身份");
        ownerView = findViewById(R.id.select_role_owner);
        driverView = findViewById(R.id.select_role_driver);
        sureView = findViewById(R.id.select_role_sure_tv);
        ownerView.setOnClickListener(v -> selectRole(ROLE_OWNER));
        driverView.setOnClickListener(v -> selectRole(ROLE_DRIVER));
        sureView.setOnClickListener(v -> chooseRole());
    }

    private void selectRole(int role) {
        roleId = role;
        // Both flags are set on every tap, so exactly one card shows as selected.
        ownerView.setSelected(role == ROLE_OWNER);
        driverView.setSelected(role == ROLE_DRIVER);
        sureView.setEnabled(true);
    }

    private void chooseRole() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The body carries the id from preferences, while the request itself is addressed with
        // AppState.getUserId().
        map.put("userId", PreferenceHelper.getInstance.getUserId(context));
        map.put("roleId", roleId);
        viewModel.chooseRoleByUserId(AppState.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getChooseRoleResult().observe(this, (RegisterBean registerBean) -> {
            // An empty answer stops here: nothing is saved and the screen stays open.
            if (registerBean == null || registerBean.getData() == null) {
                return;
            }
            // The password comes from the stored user info because this screen never asks for it.
            LoginHelper.saveLogin(activity, AppState.account,
                    PreferenceHelper.getInstance.getUserInfo(context).getPassword(), registerBean);
            MessageCenter.getInstance().refresh();
            BaiduHelper.getInstance().start();
            ToastUtils.show("登录成功！");
            openActivity(HomePageActivity.class);
            finish();
        });
    }
}
