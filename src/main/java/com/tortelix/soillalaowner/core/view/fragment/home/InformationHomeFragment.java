/*
 * Builds a tabbed information screen with four fixed titles. initView hides the default title bar,
 * styles the custom one and fills titles. initData then turns each title into a tab label and an
 * InformationListFragment that receives the title as its "titleName" argument, and finally sets up
 * the pager. getTitles and getFragments hand the base class the titleArray and fragments that
 * setupTabs filled.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewPagerFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;

import java.util.ArrayList;
import java.util.List;

public class InformationHomeFragment extends BaseViewPagerFragment<CommonModel> {
    @BindView(R.id.home_title_ll)
    LinearLayout homeTitleLl;
    boolean enabled = true;

    private List<String> titles = new ArrayList<>();


    /**
     * titles is appended to on every call, so it must run once before initData, which reads it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        hideTitleBar();
        HomeViewHelper.initTitleBar(homeTitleLl, true);
        titles.add("推荐");
        titles.add("行业资讯");
        titles.add("机械百科");
        titles.add("最新政策");
    }

    public static InformationHomeFragment newInstance() {
        return new InformationHomeFragment();
    }

    @Override
    protected String[] getTitles() {
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_home;
    }

    /**
     * titleArray and the fragment list have the same length and order, so tab i shows
     * titles.get(i) and its fragment. For example, four titles give four tabs.
     */
    private void setupTabs() {
        titleArray = new String[titles.size()];
        for (int i = 0; i < titleArray.length; i++) {
            titleArray[i] = titles.get(i);
            addListFragment(titles.get(i));
        }
        setupViewPager();
    }

    /**
     * The list fragment reads its title from the "titleName" argument in the Bundle.
     */
    private void addListFragment(String titleNameStr) {
        InformationListFragment fragment = new InformationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titleName", titleNameStr);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    /**
     * setupTabs needs the titles from initView; if it ran before them, titleArray would be empty
     * and the pager would have no tabs.
     */
    @Override
    protected void initData() {
        super.initData();
        setupTabs();
    }


}
