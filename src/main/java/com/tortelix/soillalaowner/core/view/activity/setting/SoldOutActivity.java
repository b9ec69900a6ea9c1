/*
 * Shows a single SoldOutFragment in the fragment_layout container below a title bar. The activity
 * holds no state of its own, and the fragment does all the work.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.settings.SoldOutFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleActivity;

/**
 * @Description 下架机械
 */
public class SoldOutActivity extends AbsLifecycleActivity<CommonModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        ViewUtils.initTitleBar(this, titleBar, "下架机械", true);
        showSoldOutFragment();
    }

    private void showSoldOutFragment() {
        SoldOutFragment fragment = new SoldOutFragment();
        // The flag is set before addFragment, so it is already in place when the fragment is
        // attached.
        fragment.isLazyLoad = false;
        addFragment(fragment, R.id.fragment_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }


}
