/*
 * Shows platform orders by placing a PlatformOrderListFragment in the content container and
 * passing it the machineId and areaId from the launching intent.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.order.PlatformOrderListFragment;
import com.mvvm.base.BaseActivity;

public class DriverPlatformOrderActivity extends BaseActivity {


    @Override
    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        setTitleText("平台派单");
        // A missing extra yields 0, which reaches the fragment unchanged.
        int machineId = getIntent().getIntExtra("machineId", 0);
        int areaId = getIntent().getIntExtra("areaId", 0);
        //设置两个参数
        Bundle bundle = new Bundle();
        bundle.putInt("machineId", machineId);
        bundle.putInt("areaId", areaId);
        PlatformOrderListFragment fragment = new PlatformOrderListFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        // commitAllowingStateLoss lets the replace proceed even after the activity state is saved;
        // that change is then not kept in the saved state.
        fragmentTransaction.commitAllowingStateLoss();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_platform_order;
    }


    @Override
    protected boolean hasTitleBar() {
        return true;
    }


}
