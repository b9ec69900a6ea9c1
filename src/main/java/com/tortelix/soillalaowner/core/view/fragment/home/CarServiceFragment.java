package com.tortelix.soillalaowner.core.view.fragment.home;

import com.mvvm.base.BaseFragment;
import com.tortelix.soillalaowner.R;

/**
 * The car service page beside the work page of the home tabs.
 */
public class CarServiceFragment extends BaseFragment {

    public static CarServiceFragment newInstance() {
        return new CarServiceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_service;
    }
}
