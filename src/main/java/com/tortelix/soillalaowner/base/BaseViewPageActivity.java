package com.tortelix.soillalaowner.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.base.AbsViewModel;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.soillalaowner.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of tabs over pages. Subclasses fill titleArray and fragments (one per tab, in order),
 * then call setupViewPager().
 */
public abstract class BaseViewPageActivity<T extends AbsViewModel> extends AbsLifecycleActivity<T> {

    protected SlidingTabLayout tabLayout;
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
        viewPager.setLocked(!isSwipeable());
        if (useBackgroundColor()) {
            viewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5));
        }
    }

    /** Whether the pages follow a swipe; otherwise only the tabs change them. */
    protected boolean isSwipeable() {
        return true;
    }

    /** Whether the pages lie on the grey screen background. */
    protected boolean useBackgroundColor() {
        return false;
    }

    /** An icon as the title bar's right button. */
    public void setRightIcon(int iconRes, View.OnClickListener listener) {
        titleRightView.setText("");
        titleRightView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setOnClickListener(listener);
    }

    public void setTitleTextColor(int color) {
        ((TextView) findViewById(R.id.base_title_text)).setTextColor(color);
    }

    protected abstract String[] getTitles();

    protected abstract List<Fragment> getFragments();

    /** Puts the fragments in the pager and the titles on the tabs. */
    protected void setupViewPager() {
        viewPager.setAdapter(new RecruitmentFragmentPageAdapter(getSupportFragmentManager(), getFragments()));
        viewPager.setOffscreenPageLimit(getFragments().size());
        tabLayout.setViewPager(viewPager, getTitles());
    }
}
