/*
 * Hosts a two-tab pager with the vehicle list and the driver list, plus an add button whose action
 * depends on the recorded tab. initView fills the titles. initData copies them into titleArray,
 * adds the two child fragments in the same order, then sets up the pager and the tab listener.
 * Both tab changes and the add button first pass a certification check.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewPagerFragment;
import com.tortelix.soillalaowner.core.view.activity.mechanical.AddVehicleActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.AddingDriversActivity;
import com.tortelix.soillalaowner.core.vm.MechanDoneViewModel;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队管理列表页
 */
public class FleetManagementFragment extends BaseViewPagerFragment<MechanDoneViewModel> {

    public static final int TAB_VEHICLE = 1;

    public static final int TAB_DRIVER = 2;


    @BindView(R.id.root_rl)
    LinearLayout rootRl;


    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;


    /**
     * 当前子项：0 是车辆；1 是司机
     */
    private int currentTab = 0;

    /**
     * 标题
     */
    private List<String> titles = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
        fitStatusBar(rootRl);
        // initTabs later reads exactly two entries from this list, so both titles must be added
        // before initData runs.
        titles.add("我的车辆");
        titles.add("我的司机");
    }


    @Override
    protected void initData() {
        super.initData();
        initTabs();
    }

    @Override
    protected String[] getTitles() {
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 初始化 Tabs
     */
    private void initTabs() {
        // Fixed at length 2, matching the two titles and the two fragments. Title i labels
        // fragment i.
        titleArray = new String[2];
        for (int i = 0; i < titleArray.length; i++) {
            titleArray[i] = titles.get(i);
        }

        // Fragments are added before setupViewPager so the pager has its pages when it is built.
        addFragments();
        setupViewPager();
        setTabListener();
    }

    private void setTabListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // When the certification check fails, currentTab is left at its previous value.
                if (!ViewUtils.checkCertified(activity))
                    return;
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 添加 Fragment
     */
    private void addFragments() {
        MechinvalListCheckedFragment vehicleFragment = new MechinvalListCheckedFragment();
        fragments.add(vehicleFragment);
        DriverManagementFragment driverFragment = new DriverManagementFragment();
        fragments.add(driverFragment);
    }

    @OnClick(R.id.add_iv)
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!ViewUtils.checkCertified(activity))
            return;
        // Recorded tab 0 opens AddVehicleActivity and tab 1 opens AddingDriversActivity; any other
        // value does nothing.
        if (currentTab == 0) {
            openActivity(AddVehicleActivity.class);
        } else if (currentTab==1) {
            Intent intent = new Intent(activity, AddingDriversActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fleet;
    }

    public static FleetManagementFragment newInstance() {
        return new FleetManagementFragment();
    }


}
