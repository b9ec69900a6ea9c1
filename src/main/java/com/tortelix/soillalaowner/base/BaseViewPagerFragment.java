package com.tortelix.soillalaowner.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.base.AbsViewModel;
import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.soillalaowner.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment of tabs over pages; the same contract as BaseViewPageActivity. The layout needs the
 * pager (view_pager) and the tabs (tab_layout).
 */
public abstract class BaseViewPagerFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> {

    protected NoSlideViewPager viewPager;
    protected String[] titleArray;
    protected List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_view_pager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
    }

    /** Finds the pager. */
    protected void prepareView() {
        viewPager = getView().findViewById(R.id.view_pager);
    }

    /** Hides the host screen's title bar (the fragment draws its own). */
    protected void hideTitleBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitleBarVisible(false);
        }
    }

    protected abstract String[] getTitles();

    protected abstract List<Fragment> getFragments();

    /** Puts the fragments in the pager and the titles on the tabs. */
    protected void setupViewPager() {
        viewPager.setAdapter(new RecruitmentFragmentPageAdapter(getChildFragmentManager(), getFragments()));
        viewPager.setOffscreenPageLimit(getFragments().size());
        SlidingTabLayout tabLayout = getView().findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager, getTitles());
    }
}
