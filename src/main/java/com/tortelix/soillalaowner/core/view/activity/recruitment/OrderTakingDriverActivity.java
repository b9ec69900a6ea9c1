/*
 * Shows the drivers who took one job. It reads the job id from the launching intent, sets up a
 * title bar with a back icon, and hosts an OrderTakingDriverFragment that receives the same id as
 * its argument.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.os.Bundle;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.OrderTakingDriverFragment;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleActivity;

/**
 * @describe 接单司机
 * @class OrderTakingDriverActivity
 */
public class OrderTakingDriverActivity extends AbsLifecycleActivity<RecruitmentViewModel> {
    //jobID
    private int jobId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_current_rders;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText("接单司机");
        setLeftIcon(R.mipmap.back);
        // A missing "jobId" extra yields 0, which is still logged and passed on unchanged.
        jobId = getIntent().getIntExtra("jobId", 0);
        ViewUtils.log("jobId","" + jobId);
        OrderTakingDriverFragment orderTakingDriverFragment = new OrderTakingDriverFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jobId",jobId);
        orderTakingDriverFragment.setArguments(bundle);
        // The fragment is placed in this layout's fragment_content container.
        addFragment(orderTakingDriverFragment,R.id.fragment_content);
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
