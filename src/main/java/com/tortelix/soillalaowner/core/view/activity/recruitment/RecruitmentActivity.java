/*
 * Recruitment screen with two tabs, driver resumes and position management, shown in a
 * NoSlideViewPager and switched by tapping the two tab labels. initView sets up the status bar,
 * hides the base title bar and selects the driver resume tab. initViewPager then creates both
 * fragments and attaches the adapter. switchTab keeps driverResumeSelected, the pager page and the
 * tab label styles in step.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.DriverResumeFragment;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.PositionManagerFragment;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.NoSlideViewPager;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;

/**
 * @描述: 人才招聘页面
 */

public class RecruitmentActivity extends AbsLifecycleActivity {

    private RecruitmentActivity activity;
    private RecruitmentFragmentPageAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private DriverResumeFragment driverResumeFragment;
    private PositionManagerFragment positionManagerFragment;
    @BindView(R.id.iv_base_title_left)
    ImageView ivBaseTitleLeft;
    @BindView(R.id.root_rl)
    RelativeLayout root_rl;
    @BindView(R.id.driver_resume)
    TextView driver_resume;
    @BindView(R.id.position_manager)
    TextView position_manager;
    @BindView(R.id.fragment_viewpager)
    NoSlideViewPager viewpager;
    /**
     * True while page 0 (driver resumes) is the current tab; only switchTab sets it.
     */
    public boolean driverResumeSelected = true;
    private int selectedTab = -1;
    private String pendingTitle = "";
    private String pendingSubtitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activity = RecruitmentActivity.this;
        initStatusBar();
        // without the base title bar the root layout keeps clear of the status bar
        if (!hasTitleBar()) {
            root_rl.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        setTitleBarVisible(false);
        switchTab(true);
        initViewPager();
    }

    @OnClick({R.id.iv_base_title_left, R.id.driver_resume, R.id.position_manager})
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs, so the back icon and both tabs
        // share one filter.
        if (ClickUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.iv_base_title_left:
                finish();
                break;
            case R.id.driver_resume:
                switchTab(true);
                break;
            case R.id.position_manager:
                switchTab(false);
                break;
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        driverResumeFragment = new DriverResumeFragment();
        positionManagerFragment = new PositionManagerFragment();
        // The page order fixes the indices switchTab uses: 0 for driver resumes and 1 for position
        // management.
        fragments.add(driverResumeFragment);
        fragments.add(positionManagerFragment);
        pagerAdapter = new RecruitmentFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages attached when switching between them.
        viewpager.setOffscreenPageLimit(2);
    }

    private void switchTab(boolean changeTo) {
        driverResumeSelected = changeTo;
        // True shows page 0 and styles driver_resume as selected; false shows page 1 and styles
        // position_manager as selected.
        if (changeTo) {
            viewpager.setCurrentItem(0);
            ViewUtils.switchTabStyle(true, driver_resume, position_manager);
        } else {
            viewpager.setCurrentItem(1);
            ViewUtils.switchTabStyle(false, driver_resume, position_manager);
        }
    }
}
