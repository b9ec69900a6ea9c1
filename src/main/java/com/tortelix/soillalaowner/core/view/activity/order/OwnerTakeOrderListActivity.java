/*
 * Two-tab pager screen whose tabs each hold an OrderListFragment. initView reads areaId from the
 * intent before building the tabs, because the first fragment receives it as an argument. The base
 * pager class reads the inherited titleArray and fragments through getTitles and getFragments.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.soillalaowner.base.BaseViewPageActivity;
import com.tortelix.soillalaowner.core.view.fragment.order.OrderListFragment;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;

import java.util.List;

public class OwnerTakeOrderListActivity extends BaseViewPageActivity<OrderViewModel> {
    @Override
    protected String[] getTitles() {
        // titleArray is an inherited field that is filled only in setupTabs, so it is set once
        // initView has run.
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    private String[] tabTitles = {"抢单列表", "派单列表"};
    private int areaId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitle("接单列表");
        areaId = getIntent().getIntExtra("areaId",0);
        setupTabs();
    }

    /**
     * 创建tab
     */
    private void setupTabs() {
        // The titles are copied element by element into the inherited array, so both tabs keep the
        // order in which they are declared.
        titleArray = new String[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            String tabTitle = tabTitles[i];
            titleArray[i] = tabTitle;
        }
        createFragments();
        setupViewPager();
    }

    /**
     * 添加fragment
     */
    private void createFragments() {
        // Only the first fragment gets an areaId argument; the second one is created with no
        // arguments.
        OrderListFragment freeFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("areaId",areaId);
        freeFragment.setArguments(bundle);
        fragments.add(freeFragment);
        OrderListFragment arrangedFragment = new OrderListFragment();
        fragments.add(arrangedFragment);
    }

    @Override
    protected boolean isSwipeable() {
        // Returning true allows the tabs to be changed by swiping as well as by tapping.
        return true;
    }
}
