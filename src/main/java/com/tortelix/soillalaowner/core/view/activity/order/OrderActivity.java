/*
 * Shows the vehicle order screen as three swipeable tabs, one GetOrderFragment for each entry in
 * tabTitles, and tells each fragment its order type and the machineId extra. initView sets up the
 * title bar, whose right icon opens OrderSearchActivity for the same machine. It then starts a
 * car-number request and builds the tabs. initTabs must fill titleArray and fragments before
 * setupViewPager reads them through getTitles and getFragments. The car-number observer refills
 * carNumbers and machineCardNos from each reply.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewPageActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CarNumberBean;
import com.tortelix.soillalaowner.core.view.fragment.order.GetOrderFragment;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述:用车订单
 */
public class OrderActivity extends BaseViewPageActivity<OrderViewModel> {


    /**
     * 开工中
     */
    public static final int TYPE_ONGOING = 1;
    /**
     * 已完成
     */
    public static final int TYPE_COMPLETED = 2;

    /**
     * The number of titles also bounds the fragment loop, so the titles and fragments stay the
     * same length.
     */
    private String[] tabTitles = {"开工中", "已完工", "已取消"};
    private int machineId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setLeftIcon(R.mipmap.back);
        setTitleText("用车订单");
        // A missing extra gives 0, which is passed on to the search screen and to every tab
        // fragment.
        machineId = getIntent().getIntExtra("machineId",0);
        setRightIcon(R.mipmap.order_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;
                startActivity(new Intent(context, OrderSearchActivity.class).putExtra("machineId",machineId));
            }
        });
        setTitleTextColor(getResources().getColor(R.color.black));
        setRightTextColor(ContextCompat.getColor(activity, R.color.color_027cff));

        loadCarNumbers();
        initTabs();
    }


    private void loadCarNumbers() {
        viewModel.loadCarNumbers(AppState.getUserId());
    }

    private List<String> machineCardNos = new ArrayList<>();
    /**
     * 车牌数据
     */
    private ArrayList<CarNumberBean.DataBean> carNumbers = new ArrayList<>();

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Each emitted result replaces the contents of both lists.
        viewModel.getCarNumberData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                collectCarNumbers((CarNumberBean) o);
            }

            public void collectCarNumbers(@Nullable CarNumberBean bean) {
                // A null reply or null data keeps the previous lists; otherwise machineCardNos
                // gets one plate number for each non-null entry, while carNumbers keeps every
                // entry, nulls included.
                if (bean != null && bean.getData() != null) {
                    List<CarNumberBean.DataBean> data = bean.getData();
                    carNumbers.clear();
                    machineCardNos.clear();
                    carNumbers.addAll(data);
                    if (!data.isEmpty()) {
                        for (CarNumberBean.DataBean dataBean : data) {
                            if (dataBean != null) {
                                machineCardNos.add(dataBean.getMachineCardNo());
                            }
                        }
                    }
                }
            }
        });
    }

    private void initTabs() {
        // titleArray and fragments are inherited fields; getTitles and getFragments hand them back
        // to the base class.
        titleArray = new String[tabTitles.length];
        for (int type = 0; type < tabTitles.length; type++) {
            titleArray[type] = tabTitles[type];
        }

        createFragments();
        setupViewPager();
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
     * 添加v4包下的GetOrderFragment
     */
    private void createFragments() {
        // Order types run from TYPE_ONGOING (1) up to the tab count, so three titles give types 1,
        // 2 and 3 in tab order; the fragment receives the machine id under the key "mechineId".
        for (int type = TYPE_ONGOING; type <= tabTitles.length; type++) {
            GetOrderFragment orderFragment = new GetOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("order_type", type);
            bundle.putInt("mechineId",machineId);
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
    }

    @Override
    protected void onReload() {
        // A reload also repeats the car-number request; the tab fragments are not rebuilt here.
        super.onReload();
        loadCarNumbers();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected boolean isSwipeable() {
        return true;
    }

}
