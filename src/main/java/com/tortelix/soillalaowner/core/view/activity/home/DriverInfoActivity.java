package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.LongJobInfoBean;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;

/**
 * The detail of a long-term driver job (extra "jobId"): where, the driving years wanted, the pay
 * and the benefits.
 */
public class DriverInfoActivity extends AbsLifecycleActivity<RecruitmentViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("职位详情");
        viewModel.getLongJobInfo();
        viewModel.loadLongJobInfo(AppState.getUserId(), getIntent().getIntExtra("jobId", 0));
    }

    @Override
    protected void dataObserver() {
        viewModel.getLongJobInfo().observe(this, bean -> {
            if (bean == null || bean.getData() == null) {
                return;
            }
            LongJobInfoBean.DataBean job = bean.getData();
            ((TextView) findViewById(R.id.job_area_tv)).setText("工作区域：" + job.getWorkArea());
            ((TextView) findViewById(R.id.job_drive_year_tv)).setText("驾龄要求：" + job.getDriveYear());
            ((TextView) findViewById(R.id.job_pay_tv)).setText("薪资：" + (job.getPayment() == 0 ? job.getPayMoney() : ""));
            ((TextView) findViewById(R.id.job_welfare_tv)).setText("福利：" + job.getWelfare());
            ((TextView) findViewById(R.id.job_update_tv)).setText("更新时间：" + job.getUpdateTime());
        });
    }
}
