/*
 * Decides where the app goes on launch. If the guide has not yet been experienced, the pager gets
 * three AppGuideFragment pages. If the stored agreement index is 1, leaveGuide runs at once;
 * otherwise AgreementDialog is shown, where agreeing runs leaveGuide and refusing finishes the
 * screen. leaveGuide reads the token in AppState and the stored user info to choose role
 * selection, the home page or login. It finishes this screen only when it has opened one of them.
 */
package com.tortelix.soillalaowner.core.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.soillalaowner.core.view.fragment.AppGuideFragment;
import com.tortelix.soillalaowner.widget.pop.AgreementDialog;
import com.mvvm.base.BaseActivity;
import com.mvvm.common.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页：首次打开时显示引导页，隐私条款同意之前弹出协议对话框；看过引导的用户去登录，已登录的用户进首页。
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (!PreferenceHelper.getInstance.getClickExperience(context)) {
            List<Fragment> pages = new ArrayList<>();
            // Each page gets its index 0, 1 or 2 as the "page" argument, so the fragment can tell
            // which page it shows.
            for (int i = 0; i < 3; i++) {
                Bundle bundle = new Bundle();
                bundle.putInt("page", i);
                AppGuideFragment page = new AppGuideFragment();
                page.setArguments(bundle);
                pages.add(page);
            }
            ViewPager guideVp = findViewById(R.id.guide_vp);
            guideVp.setAdapter(new RecruitmentFragmentPageAdapter(getSupportFragmentManager(), pages));
        }
        // Only index 1 skips the dialog; any other stored value shows the dialog again on this
        // launch.
        if (PreferenceHelper.getInstance.getAgreementIndex(context) == 1) {
            leaveGuide();
            return;
        }
        new AgreementDialog(this).setOnClick(new AgreementDialog.AgreementDialogListener() {
            @Override
            public void onAgree() {
                leaveGuide();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });
    }

    /**
     * 已登录进首页（还没选身份的去选身份），看过引导去登录；否则留在引导页，由引导页的“立即体验”去登录
     */
    private void leaveGuide() {
        // A logged-in user whose stored role type is 0 goes to role choice. This check must come
        // before the plain token check, which would otherwise send that user to the home page.
        if (!TextUtils.isEmpty(AppState.token) && PreferenceHelper.getInstance.getUserInfo(context).getRoleType() == 0) {
            openActivity(NewSelectRoleActivity.class);
        } else if (!TextUtils.isEmpty(AppState.token)) {
            openActivity(HomePageActivity.class);
        } else if (PreferenceHelper.getInstance.getClickExperience(context)) {
            openActivity(LoginNewActivity.class);
        } else {
            // Returning without finish keeps the guide pages on screen for a user who is not
            // logged in and has not seen the guide.
            return;
        }
        finish();
    }
}
