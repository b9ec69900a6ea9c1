/*
 * Holds one ElectronicGivenCardFragment in the content container of layout activity_order under a
 * fixed title. It passes the intent's machineId on to the fragment as an int argument, and a
 * missing extra becomes machineId 0.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.order.ElectronicGivenCardFragment;

/**
 * 电子消纳券: the tickets of one truck (extra "machineId").
 */
public class ElectronicGivenCardActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("电子消纳券");
        ElectronicGivenCardFragment fragment = new ElectronicGivenCardFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("machineId", getIntent().getIntExtra("machineId", 0));
        fragment.setArguments(arguments);
        addFragment(fragment, R.id.content);
    }
}
