/*
 * Opens a screen that holds one fragment under a fixed title. initView runs the base setup, sets
 * the title, then passes a new DriverManagementFragment to addFragment with container id
 * fragment_layout. getLayoutId supplies the layout fragment_layout.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.DriverManagementFragment;
import com.mvvm.base.BaseActivity;

/**
 * 我的司机: the owner's drivers (DriverManagementFragment).
 */
public class DriverManagementActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的司机");
        addFragment(new DriverManagementFragment(), R.id.fragment_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }
}
