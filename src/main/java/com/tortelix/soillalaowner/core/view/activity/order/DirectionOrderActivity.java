/*
 * Shows a swipeable pager with two order-list tabs. initView reads machineId and areaId from the
 * launching intent, sets the title and then calls initTabs. initTabs fills titleArray, builds the
 * fragments and calls setupViewPager. getTitles and getFragments return titleArray and fragments,
 * which must be filled before setupViewPager runs. Only the second tab's fragment receives the
 * ids.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.soillalaowner.base.BaseViewPageActivity;
import com.tortelix.soillalaowner.core.view.fragment.order.DirectionOrderListFragment;
import com.tortelix.soillalaowner.core.view.fragment.order.PlatformOrderListFragment;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;

import java.util.List;

/**
 * 描述:指定 定向
 */
public class DirectionOrderActivity extends BaseViewPageActivity<OrderViewModel> {
    /**
     * The order of these titles must match the order in which initFragments adds the fragments.
     */
    private String[] defaultTitles = {"指定派单", "平台派单"};
    private int machineId;
    private int areaId;
    @Override
    protected String[] getTitles() {
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        // Both ids default to 0 when the extra is absent, and they must be read before initTabs,
        // which packs them into fragment arguments.
        machineId=getIntent().getIntExtra("machineId",0);
        areaId=getIntent().getIntExtra("areaId",0);
        setTitleText("定向派单");
        initTabs();
    }

    private void initTabs() {
        // Copies the titles entry by entry into a fresh array that getTitles returns.
        titleArray = new String[defaultTitles.length];
        for (int i = 0; i < defaultTitles.length; i++) {
            String s = defaultTitles[i];
            titleArray[i] = s;
        }
        initFragments();
        setupViewPager();

    }

    private void initFragments() {
        DirectionOrderListFragment dofListFragment = new DirectionOrderListFragment();
        fragments.add(dofListFragment);
        PlatformOrderListFragment poFragment = new PlatformOrderListFragment();
        // The first tab's fragment gets no arguments; only this one receives the two ids under the
        // keys "areaId" and "machineId".
        Bundle b=new Bundle();
        b.putInt("areaId",areaId);
        b.putInt("machineId",machineId);

        poFragment.setArguments(b);
        fragments.add(poFragment);

    }

    @Override
    protected boolean isSwipeable() {
        return true;
    }
}
