/*
 * Hosts a two-tab driver home screen whose tabs are child fragments placed in one container and
 * switched by two header rows. A click reaches selectTab, which restyles both headers and calls
 * showTab. showTab looks up the tab's child fragment by its tag in tabTags, creating it through
 * createFragment on first use, then hides the other tab and shows or adds the chosen one.
 * currentIndex is the shared state: showTab sets it, findCurrentFragment reads it, and it is
 * written to and read back from the instance-state bundle.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.DriverWorkMainFragment;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.util.NetworkUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * @desc   : 司机主页面
 */
public class DriverCarHomeFragment extends AbsLifecycleFragment<HomeViewModel> {

    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_dian)
    ImageView ivDian;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.driver_home)
    LinearLayout driverHome;
    @BindView(R.id.work_main)
    TextView workMain;
    @BindView(R.id.work_main_line)
    View workMainLine;
    @BindView(R.id.work_main_rl)
    RelativeLayout workMainRl;
    @BindView(R.id.car_service)
    TextView carService;
    @BindView(R.id.car_service_line)
    View carServiceLine;
    @BindView(R.id.car_service_rl)
    RelativeLayout carServiceRl;

    /**
     * Bundle key under which currentIndex is saved with the instance state.
     */
    static final String currentIndexKey = "currIndex";
    /**
     * Tag of each tab's child fragment, indexed by tab position; it is set in initView, so
     * findCurrentFragment returns null before then.
     */
    List<String> tabTags;
    int currentIndex = 0;
    FragmentManager fragmentManager;


    public static DriverCarHomeFragment newInstance() {
        return new DriverCarHomeFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
        // Pushes the content below the status bar by the status bar's height.
        driverHome.setPadding(0, getStatusBarHeight(), 0, 0);
        // The tabs are children of this fragment, so they go through the child manager; showTab
        // needs this field set before it runs.
        fragmentManager = getChildFragmentManager();
        tabTags = Arrays.asList(new String[]{"one", "two"});
        // Always starts on the first tab (position 0) when the view is built.
        selectTab(R.id.work_main_rl);
    }

    @OnClick({R.id.iv_msg, R.id.work_main_rl, R.id.car_service_rl})
    public void onViewClicked(View view) {
        // Without a network every click here is ignored silently, including switching tabs.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_msg:
                openActivity(SysMessageActivity.class);
                break;
            case R.id.work_main_rl:
                selectTab(R.id.work_main_rl);
                break;
            case R.id.car_service_rl:
                selectTab(R.id.car_service_rl);
                break;
        }
    }

    /**
     * Shows the tab for the clicked header row and restyles both headers: the chosen one gets 15sp
     * text, a visible underline and the selected state, the other gets 13sp text, a hidden
     * underline and no selected state. Any other id does nothing.
     */
    private void selectTab(int clickId) {
        switch (clickId) {
            case R.id.car_service_rl:
                showTab(1);
                workMain.setTextSize(13f);
                carService.setTextSize(15f);
                carServiceLine.setVisibility(View.VISIBLE);
                workMainLine.setVisibility(View.GONE);
                workMain.setSelected(false);
                carService.setSelected(true);
                break;
            case R.id.work_main_rl:
                showTab(0);
                workMain.setTextSize(15f);
                carService.setTextSize(13f);
                workMainLine.setVisibility(View.VISIBLE);
                carServiceLine.setVisibility(View.GONE);
                workMain.setSelected(true);
                carService.setSelected(false);
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(currentIndexKey, currentIndex);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt yields 0 when the key is absent, which is the first tab.
            currentIndex = savedInstanceState.getInt(currentIndexKey);
        }
    }

    /**
     * Example: the first switch to position 1 finds no fragment tagged "two", so it creates one,
     * hides the added "one" fragment and adds the new one to the container under "two". Later
     * switches find it by tag and only show it.
     */
    public void showTab(int position) {
        currentIndex = position;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment currentFragment = findCurrentFragment();
        if (currentFragment == null) {
            currentFragment = createFragment(currentIndex);
        }
        for (int i = 0; i < tabTags.size(); i++) {
            if (i != currentIndex) {
                Fragment fragment = fragmentManager.findFragmentByTag(tabTags.get(i));
                if (fragment != null && fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }
        }
        // A position that createFragment has no case for yields null; returning here leaves the
        // transaction uncommitted, so nothing is hidden, although currentIndex has already
        // changed.
        if (currentFragment == null) {
            return;
        }
        if (currentFragment.isAdded()) {
            ft.show(currentFragment);
        } else {
            // Adding under the tab's tag is what lets later lookups find this fragment instead of
            // creating another one.
            ft.add(getContainerId(), currentFragment, tabTags.get(currentIndex));
        }
        // This commit is allowed even after state has been saved, without the exception a plain
        // commit would throw. Running pending transactions right away makes the fragment findable
        // by tag on the next switch.
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_home;
    }


    public Fragment findCurrentFragment() {
        // Guards against a tag list that is not yet set and an index past its end.
        if (tabTags == null || tabTags.size() <= currentIndex) {
            return null;
        }
        return getChildFragmentManager().findFragmentByTag(tabTags.get(currentIndex));
    }

    public int getContainerId() {
        return R.id.container;
    }

    /**
     * Maps position 0 to the work tab and 1 to the car service tab; any other position returns
     * null, which showTab treats as nothing to show.
     */
    public BaseFragment createFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = DriverWorkMainFragment.newInstance();
                break;
            case 1:
                fragment = CarServiceFragment.newInstance();
                break;
        }
        return fragment;
    }

}
