/*
 * Holds one fragment under a fixed title. Once the base setup has run, initView sets the title and
 * passes a new HistoryDriverListFragment to addFragment in container fragment_layout. getLayoutId
 * names the layout fragment_layout.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.HistoryDriverListFragment;
import com.mvvm.base.BaseActivity;

/**
 * 历史司机: the drivers the owner let go (HistoryDriverListFragment).
 */
public class HistoryDriverListActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("历史司机");
        addFragment(new HistoryDriverListFragment(), R.id.fragment_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }
}
