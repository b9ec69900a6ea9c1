/*
 * Hosts three order-list tabs in a view pager under a SlidingTabLayout. initView hides the title
 * bar, fills tabTitles and reads the machine id from the arguments. initData then copies the
 * titles into titleArray, creates one GetOrderFragment per tab carrying its order type and the
 * machine id, and calls setupViewPager. Both the search icon and tab selection run the ViewUtils
 * certification check.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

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
import com.tortelix.soillalaowner.core.view.activity.order.OrderSearchActivity;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseViewPagerFragment<OrderViewModel> {
    @BindView(R.id.root_rl)
    LinearLayout rootRl;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    private List<String> tabTitles = new ArrayList<>();
    /**
     * These are order types passed to each tab as "order_type". addOrderFragments uses only 1 to
     * 3, so STATUS_CANCELLED (4) is never sent from here.
     */
    public static final int STATUS_WORKING = 1;//开工中
    public static final int STATUS_FINISHED = 2;//已完工
    public static final int STATUS_CANCELLED = 4;
    public static final int STATUS_SEARCH = 3;//已取消
    private int machineId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        hideTitleBar();
        fitStatusBar(rootRl);
        tabTitles.add("开工中");
        tabTitles.add("已完工");
        tabTitles.add("已取消");
        if (getArguments() != null) {
            machineId = getArguments().getInt("mechineId");
        }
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
     * Relies on the three titles that initView added to tabTitles; with fewer entries,
     * tabTitles.get throws IndexOutOfBoundsException. setupViewPager is called only after the
     * fragments list has been filled.
     */
    private void initTabs() {
        titleArray = new String[3];
        for (int i = 0; i < 3; i++) {
            titleArray[i] = tabTitles.get(i);
        }
        addOrderFragments();
        setupViewPager();
        initTabListener();
    }

    private void initTabListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                if (!ViewUtils.checkCertified(context)) return;
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    private void addOrderFragments() {
        // The loop runs for i = 1, 2, 3, giving the tabs 开工中, 已完工 and 已取消 the order types 1, 2 and
        // 3 in that order. machineId stays 0 unless initView found arguments.
        for (int i = STATUS_WORKING; i <= STATUS_SEARCH; i++) {
            GetOrderFragment orderFragment = new GetOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("order_type", i);
            bundle.putInt("mechineId", machineId);
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
    }

    @OnClick(R.id.order_search_iv)
    public void onViewClicked() {
        // A fast repeat tap or a failed certification check returns before the search screen
        // opens. The extra key here is "machineId", while the arguments use "mechineId".
        if (ClickUtils.isFastClick()) return;
        if (!ViewUtils.checkCertified(context)) return;

        startActivity(new Intent(context, OrderSearchActivity.class).putExtra("machineId", machineId));
    }

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }
    @Override
    public void handleEvent(EventMessage message) {

        if (message == null){
            return;
        }
        // An event with code 1095 moves the pager back to the first tab, 开工中.
        if (message.getCode() == 1095){
            viewPager.setCurrentItem(0);
        }
    }
}
