/*
 * Holds one fragment under a fixed title. After the base setup, initView sets the title and passes
 * the fragment from FleetManagementFragment.newInstance to addFragment in container
 * fragment_layout. getLayoutId returns the layout fragment_layout.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.FleetManagementFragment;
import com.mvvm.base.BaseActivity;

/**
 * 车队管理: my trucks and my drivers (FleetManagementFragment).
 */
public class FleetManagementActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("车队管理");
        addFragment(FleetManagementFragment.newInstance(), R.id.fragment_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }
}
