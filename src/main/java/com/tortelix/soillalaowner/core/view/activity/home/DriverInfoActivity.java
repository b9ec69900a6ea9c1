/*
 * Loads one long-term job for the current user and the "jobId" extra, and fills the labels when it
 * arrives. The delete button is visible only when the job's owner id equals the stored user id. It
 * opens a confirm dialog whose confirm sends the delete request. The delete result shows a toast,
 * posts event 1022 and closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.LongJobInfoBean;
import com.tortelix.soillalaowner.core.view.activity.recruitment.JobTextUtil;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * The detail of a long-term driver job (extra "jobId"): where, the driving years wanted, the pay
 * and the benefits. Its owner can delete it; the job lists then reload (event 1022).
 */
public class DriverInfoActivity extends AbsLifecycleActivity<RecruitmentViewModel> {
    /**
     * Holds 0 when the extra is absent; the same value is sent both to load the job and to delete
     * it.
     */
    private int jobId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("职位详情");
        jobId = getIntent().getIntExtra("jobId", 0);
        findViewById(R.id.delete_job_tv).setOnClickListener(v -> showDeleteJobDialog());
        viewModel.getLongJobInfo();
        viewModel.loadLongJobInfo(AppState.getUserId(), jobId);
    }

    @Override
    protected void dataObserver() {
        viewModel.getLongJobInfo().observe(this, bean -> {
            if (bean == null || bean.getData() == null) {
                return;
            }
            LongJobInfoBean.DataBean job = bean.getData();
            ((TextView) findViewById(R.id.job_area_tv)).setText("工作区域：" + job.getWorkArea());
            ((TextView) findViewById(R.id.job_drive_year_tv)).setText("驾龄要求：" + JobTextUtil.formatDriveYear(job.getDriveYear()));
            ((TextView) findViewById(R.id.job_pay_tv)).setText("薪资：" + (job.getPayment() == 0 ? job.getPayMoney() : ""));
            ((TextView) findViewById(R.id.job_welfare_tv)).setText("福利：" + welfareNames(job));
            ((TextView) findViewById(R.id.job_update_tv)).setText("更新时间：" + job.getUpdateTime());
            // Ownership is judged against the user id stored in preferences.
            boolean own = job.getOwnerId() == PreferenceHelper.getInstance.getUserId(context);
            findViewById(R.id.delete_job_tv).setVisibility(own ? View.VISIBLE : View.GONE);
        });
        // Any emitted value is treated as success; nothing in the result is inspected.
        viewModel.getDeleteLongJobResult().observe(this, result -> {
            ToastUtils.show("职位已删除");
            EventBus.getDefault().post(new EventMessage(1022));
            finish();
        });
    }

    /** The welfare codes and the other welfare, by name, as the job rows show them. */
    private String welfareNames(LongJobInfoBean.DataBean job) {
        // Example: welfare "1,3" and other welfare "5" combine into "1,3,5", which becomes three
        // names joined by 、.
        String welfare = job.getWelfare();
        if (!TextUtils.isEmpty(job.getOtherWelfare())) {
            welfare = welfare + "," + job.getOtherWelfare();
        }
        StringBuilder names = new StringBuilder();
        // An empty combined string yields no codes, and empty pieces such as those from ",," are
        // skipped, so no stray separators appear.
        for (String code : TextUtils.isEmpty(welfare) ? new String[0] : welfare.split(",")) {
            if (!TextUtils.isEmpty(code)) {
                // The separator goes only before the second and later names.
                names.append(names.length() == 0 ? "" : "、").append(JobTextUtil.getWelfareName(code));
            }
        }
        return names.toString();
    }

    private void showDeleteJobDialog() {
        // A rapid second tap is dropped, so only one dialog opens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.show();
        dialog.setContent("删除职位");
        dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                // Loading is shown before the request; the result observer closes the screen once
                // the delete succeeds.
                showLoading();
                viewModel.deleteLongJobById(AppState.getUserId(), jobId);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
