/*
 * Hosts a two-tab home screen in which a radio group picks between an order tab and a car-service
 * tab, each a child fragment in the container under the tag "one" or "two", hidden rather than
 * destroyed when the other tab is chosen. On start with tab one selected it requests the user's
 * identification data; the observer decides whether tab one shows the guide page or the order
 * list, removes the old tab-one fragment and reselects tab one so switchTab() rebuilds it. A
 * location callback fills the city label once, a city event replaces it, and the header icons open
 * other screens.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;
import com.tortelix.soillalaowner.core.view.activity.home.CityActivity;
import com.tortelix.soillalaowner.core.view.activity.home.HomeWaitTodoActivity;
import com.tortelix.soillalaowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.soillalaowner.core.view.fragment.order.OrderListOnFragment;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.ReceiveOrderGuideDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.base.BaseFragment;
import com.mvvm.util.ClickUtils;

import java.util.Arrays;
import java.util.List;

public class HomeAddFragment extends AbsLifecycleFragment<HomeViewModel> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_dian)
    ImageView ivDian;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_sx)
    ImageView ivSx;
    @BindView(R.id.iv_sx_dian)
    ImageView ivSxDian;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_sx)
    RelativeLayout rlSx;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Child fragment manager taken in initView; tab fragments live here and are found by the tags
     * in tabTags.
     */
    FragmentManager childFragmentManager;
    /**
     * Bundle key under which currIndex survives recreation.
     */
    static final String KEY_CURR_INDEX = "currIndex";
    /**
     * 当前选中的Tab索引
     */
    int currIndex = 0;
    /**
     * Tags in tab order: index 0 is "one" (order tab) and index 1 is "two" (car-service tab);
     * createFragment, switchTab and handleIdentity all rely on this pairing.
     */
    List<String> tabTags;

    LocationHelper locationHelper;
    /**
     * 是否需要定位获取当前城市
     */
    boolean needCityLocate = true;
    /**
     * 是否显示接单引导界面
     */
    boolean isOrderGuide = false;

    public static HomeAddFragment newInstance() {
        return new HomeAddFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        fitStatusBar(root);
        registerEventBus();
        childFragmentManager = getChildFragmentManager();
        tabTags = Arrays.asList("one", "two");
        rg.setOnCheckedChangeListener(this);
        // 定位
        locationHelper = new LocationHelper(0);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                // Only the first fix with a non-empty city updates the label; later fixes are
                // ignored even if the city differs.
                if (!TextUtils.isEmpty(location.getCity()) && needCityLocate) {
                    // 只在首次定位成功时设置城市
                    needCityLocate = false;
                    tvCity.setText(location.getCity());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_one:
                // 修改选择页面
                switchTab(0);
                rbOne.setTextSize(15);
                rbTwo.setTextSize(13);
                break;
            case R.id.rb_two:
                switchTab(1);
                rbOne.setTextSize(13);
                rbTwo.setTextSize(15);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (rbOne.isChecked()) {
            requestCityData();
        }
    }

    /**
     * Position 0 gives the guide page or the order list according to isOrderGuide, 1 a car-service
     * fragment, and anything else null.
     */
    public BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = createOrderFragment();
                break;
            case 1:
                fragment = CarServiceFragment.newInstance();
                break;
        }
        return fragment;
    }

    /**
     * The flag is read only when tab one is created, so a change takes effect only after the
     * tab-one fragment is removed and recreated, as handleIdentity() does.
     */
    private BaseFragment createOrderFragment() {
        if (isOrderGuide) {
            OrderGuideFragment fragment = OrderGuideFragment.newInstance();
            return fragment;
        }
        return OrderListOnFragment.newInstance();
    }

    private void requestCityData() {
        if (TextUtils.isEmpty(AppState.getUserId())) {
            return;
        }
        viewModel.loadIdentify(AppState.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getIdentify().observe(this, new Observer<IdentifyBean>() {
            @Override
            public void onChanged(@Nullable IdentifyBean value) {
                handleIdentity(value);
            }
        });
    }

    /**
     * Checks run in order and later ones override earlier ones: confirmStatus 0 sets the guide
     * flag, but a later driverStatus 1 or confirmFlag 1 clears it, so data with confirmStatus 0
     * and driverStatus 1 ends with the order list. If no check matches, isOrderGuide keeps its
     * previous value.
     */
    private void handleIdentity(IdentifyBean identifyBean) {
        if (identifyBean.getData() != null) {
            IdentifyBean.DataBean data = identifyBean.getData();
            CacheUtils.get(context).put("identy_statue", data);
            if (data.getConfirmStatus() == 0) {
                isOrderGuide = true;
            }
            if (data.getConfirmStatus() == 2) {
                isOrderGuide = true;
            }
            if (data.getConfirmStatus() == 3) {
                isOrderGuide = true;
            }
            if (data.getMachineStatus() == 0) {
                isOrderGuide = true;
            }
            if (data.getDriverStatus() == 0) {
                isOrderGuide = true;
            }
            if (data.getDriverStatus() == 1) {
                isOrderGuide = false;
            }
            if (data.getConfirmFlag() == 1) {
                isOrderGuide = false;
            }
            if (!isOrderGuide && childFragmentManager.findFragmentByTag("one") instanceof OrderGuideFragment) {
                ReceiveOrderGuideDialog dialog = new ReceiveOrderGuideDialog(context);
                dialog.setGuideListener(new ReceiveOrderGuideDialog.GuideActionListener() {
                    @Override
                    public void onOrderReceived() {

                    }

                    @Override
                    public void onCloseClicked() {

                    }
                });
            }
            // Removing tab one and executing at once makes the next lookup of "one" return null,
            // so switchTab(0) builds a new fragment from the updated flag instead of showing the
            // old one.
            Fragment fragment = childFragmentManager.findFragmentByTag("one");
            if (fragment != null) {
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                childFragmentManager.executePendingTransactions();
            }
        }

        // RadioGroup does not notify its listener when the already-checked id is checked again, so
        // the handler is called directly in that case; otherwise check() triggers it.
        if (rbOne.isChecked()) {
            onCheckedChanged(rg, R.id.rb_one);
        } else {
            rg.check(R.id.rb_one);
        }
    }

    @OnClick({R.id.iv_msg, R.id.iv_sx, R.id.tv_city})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_msg:
                openActivity(SysMessageActivity.class);
                break;
            case R.id.iv_sx:
                if (AppState.userType == 0) {
                    if (!ViewUtils.checkCertified(context)) {
                        return;
                    }
                } else if (AppState.userType == 2) {
                    if (!ViewUtils.checkServiceCertified(context)) {
                        return;
                    }
                }
                openActivity(HomeWaitTodoActivity.class);
                break;
            case R.id.tv_city:
                openActivity(CityActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_add;
    }


    public int containerId() {
        return R.id.container;
    }

    /**
     * Example: the first switch from 0 to 1 finds no "two", creates a car-service fragment, hides
     * "one" and adds the new one under "two"; switching back hides "two" and only shows the
     * existing "one".
     */
    public void switchTab(int position) {
        currIndex = position;
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment currentFragment = currentFragment();
        if (currentFragment == null) {
            currentFragment = createFragment(currIndex);
        }
        for (int i = 0; i < tabTags.size(); i++) {
            if (i != currIndex) {
                Fragment hideFragment = childFragmentManager.findFragmentByTag(tabTags.get(i));
                if (hideFragment != null && hideFragment.isAdded()) {
                    transaction.hide(hideFragment);
                }
            }
        }

        // Reached only for an index createFragment() does not handle; the transaction is then left
        // uncommitted, so nothing is hidden either.
        if (currentFragment == null) {
            return;
        }
        // 附加子Fragment
        if (currentFragment.isAdded()) {
            transaction.show(currentFragment);
        } else {
            transaction.add(containerId(), currentFragment, tabTags.get(currIndex));
        }
        // Committing with state loss allowed lets a switch after state saving go through, and
        // executing at once lets the lookups that follow see the result.
        transaction.commitAllowingStateLoss();
        childFragmentManager.executePendingTransactions();
    }


    /**
     * Returns null before initView sets tabTags or for an index past its end; otherwise returns
     * the selected tab's fragment, or null if it was never added.
     */
    public Fragment currentFragment() {
        if (tabTags == null || tabTags.size() <= currIndex) {
            return null;
        }
        return getChildFragmentManager().findFragmentByTag(tabTags.get(currIndex));
    }


    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 1051) {
            GetOpenedCityListBean.DataBean.OpenedCityListBean cityInfo = (GetOpenedCityListBean.DataBean.OpenedCityListBean) event.getData().get("city");
            tvCity.setText(cityInfo.getCityName().substring(0, cityInfo.getCityName().length() - 1));
            if (TextUtils.isEmpty(cityInfo.getCityId() + "")) {
                ToastUtils.show("当前城市暂未开放");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // currIndex is saved here and read back in onViewStateRestored, so currentFragment() looks
        // up the tab that was selected before recreation.
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURR_INDEX, currIndex);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            currIndex = savedInstanceState.getInt(KEY_CURR_INDEX);
        }
    }

}
