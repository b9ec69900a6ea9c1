/*
 * Hosts the temporary-driver JobFragment inside its fragment_layout container; newInstance only
 * builds an empty instance.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.os.Bundle;

import com.mvvm.base.BaseFragment;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.temporarydriver.JobFragment;

/**
 * A driver's work tab: the temporary and long-term jobs to take.
 */
public class DriverWorkMainFragment extends BaseFragment {

    public static DriverWorkMainFragment newInstance() {
        return new DriverWorkMainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // replace leaves one child in the container. commitAllowingStateLoss lets the commit go
        // ahead even after the state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_layout, new JobFragment()).commitAllowingStateLoss();
    }
}
