/*
 * Hosts a single PunchCardFragment in the fragment_layout container. The intent's "orderId" and
 * "endDate" extras are copied unchanged into the fragment's arguments, and the fragment does all
 * the loading and display.
 */
package com.tortelix.soillalaowner.core.view.activity;

import android.os.Bundle;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.order.PunchCardFragment;

/**
 * The trips and punches of one order (extras "orderId", "endDate").
 */
public class PunchCardDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("打卡记录");
        PunchCardFragment fragment = new PunchCardFragment();
        Bundle arguments = new Bundle();
        arguments.putString("orderId", getIntent().getStringExtra("orderId"));
        arguments.putString("endDate", getIntent().getStringExtra("endDate"));
        // Arguments are set before addFragment, so they are in place when the fragment is created.
        fragment.setArguments(arguments);
        addFragment(fragment, R.id.fragment_layout);
    }
}
