package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.MechanManageFragement;
import com.mvvm.base.BaseActivity;

/**
 * 机械管理: the trucks by audit state, or the jobs by state (MechanManageFragement, extra "type_id").
 */
public class MechanManageActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("机械管理");
        // type_id picks the tabs: 100 the audited and pending trucks, else the job states.
        MechanManageFragement fragment = MechanManageFragement.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("type_id", getIntent().getIntExtra("type_id", 100));
        fragment.setArguments(bundle);
        addFragment(fragment, R.id.fragment_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout;
    }
}
