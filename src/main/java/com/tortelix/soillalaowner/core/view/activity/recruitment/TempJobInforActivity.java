/*
 * Displays one short-term job posting and lets it be closed. The job id is read from the intent
 * once in initView. The details are fetched again on every onResume and on reload. The view
 * model's job-info stream feeds showJobInfo, which fills the labels and picks a layout by
 * AppState.userType. Confirming the close dialog shows a loading state and asks the view model to
 * cancel the job. Any value on the job-result stream then shows a toast, posts EventMessage 1022
 * on EventBus and finishes the activity.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.data.bean.ShortJobInfor;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.CircleImageView;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * @describe 散工-招聘信息
 */

public class TempJobInforActivity extends AbsLifecycleActivity<RecruitmentViewModel> {
    @BindView(R.id.car_name_tv)
    TextView carNameTv;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.valid_time)
    TextView validTime;
    @BindView(R.id.position_require)
    TextView positionRequire;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.driver_year)
    TextView driverYear;
    @BindView(R.id.need_number)
    TextView needNumber;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_period)
    TextView work_period;
    @BindView(R.id.age_require)
    TextView ageRequire;
    @BindView(R.id.temp_worker_ll)
    LinearLayout temp_worker_ll;
    @BindView(R.id.owner_temp_job_rl)
    RelativeLayout owner_temp_job_rl;
    @BindView(R.id.publish_owner)
    TextView publish_owner;
    @BindView(R.id.close_job)
    TextView close_job;
    @BindView(R.id.job_tag)
    TextView jobTag;
    @BindView(R.id.person_img)
    CircleImageView person_img;
    @BindView(R.id.receive_car_address)
    TextView receiveCarAddress;
    @BindView(R.id.valid_time_tv)
    TextView validTimeTv;
    @BindView(R.id.contact_name)
    TextView contactName;
    /**
     * Taken from the loaded job and sent as ownerId by requestJobWithOwner; it stays 0 until
     * showJobInfo has run.
     */
    private int ownerId;
    /**
     * Read from the intent with 0 as the fallback; it keys both the detail load and the cancel
     * request.
     */
    private int jobId;
    /**
     * Only assigned in the userType 2 branch of showJobInfo, so for other user types it is still
     * null when the call button passes it on.
     */
    private String contactPhoneNumber;
    private int areaId;
    @BindView(R.id.contact_phone)
    TextView contactPhone;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText(getString(R.string.invite_info));
        jobId = getIntent().getIntExtra("jobId", 0);
        ViewUtils.log("jobId", jobId + "");
    }


    /**
     * Loading here rather than in initView means the details are fetched again each time the
     * activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadJobInfo();
    }

    @Override
    protected void dataObserver() {
        // Any emitted value is treated as a finished close: the result bean is never inspected
        // before the toast, event and finish.
        viewModel.getJobResult().observe(this, new Observer<RequestResultBean>() {
            @Override
            public void onChanged(@Nullable RequestResultBean mRequestResultBean) {
                ToastUtils.show("职位已关闭");
                EventBus.getDefault().post(new EventMessage(1022));
                finish();
            }
        });
        viewModel.getShortJobInfor().observe(this, new Observer<ShortJobInfor>() {
            @Override
            public void onChanged(@Nullable ShortJobInfor mShortJobInfor) {
                // A null data bean is ignored by the guard on the first line of showJobInfo.
                showJobInfo(mShortJobInfor.getData());
            }
        });

    }

    private void showJobInfo(ShortJobInfor.DataBean mDataBean) {
        if (mDataBean == null) return;
        // Status 1 hides the close button, and status 3 also shows the job tag; any other status
        // leaves both views as the layout set them.
        if (mDataBean.getStatus() == 1) {
            close_job.setVisibility(View.GONE);
        } else if (mDataBean.getStatus() == 3) {
            close_job.setVisibility(View.GONE);
            jobTag.setVisibility(View.VISIBLE);
        }
        this.areaId = mDataBean.getAreaId();
        // Only machineType 0 gets a name; any other type leaves both the car name and the
        // machine-type label empty after its prefix.
        String carName = "";
        if (mDataBean.getMachineType() == 0) {
            carName = getString(R.string.car_name);
        }
        carNameTv.setText(carName);
        String address = "" + mDataBean.getWorkArea();
        workAddress.setText("工作区域：" + address);
        receiveCarAddress.setText("薪资待遇：" + mDataBean.getSalaryDay() + "元/天");
        ownerId = mDataBean.getOwnerId();
        carType.setText("机械类型：" + carName);
        driverYear.setText("驾年要求：" + JobTextUtil.formatDriveYear(mDataBean.getDriveYear()));
        needNumber.setText("招聘人数：" + mDataBean.getNeedNum() + "人");
        workTime.setVisibility(View.VISIBLE);
        workTime.setText("工作时间：" + mDataBean.getWorkTimeStart() + "至" + mDataBean.getWorkTimeEnd());
        work_period.setVisibility(View.VISIBLE);
        work_period.setText("工作时段：" + mDataBean.getTimeFrame());
        String fAge = JobTextUtil.formatAgeLimit(mDataBean.getAgeLimit());
        // When the formatted age matches the first entry of JobTextUtil.ageOptions it is shown
        // unchanged; any other value gets the age unit appended.
        ageRequire.setText("年龄限制：" + (TextUtils.equals(fAge, JobTextUtil.ageOptions[0]) ? fAge : fAge + "岁"));

        // User type 2 sees the worker block with the contact's name, avatar and end date. Type 0
        // sees the contact name and phone. Any other type gets only the shared fields set above.
        if (AppState.userType == 2) {//散工
            owner_temp_job_rl.setVisibility(View.GONE);
            temp_worker_ll.setVisibility(View.VISIBLE);
            publish_owner.setText(mDataBean.getContactName());
            this.contactPhoneNumber = mDataBean.getContactPhone();
            ViewUtils.loadImage(person_img, mDataBean.getOwnerHeadImg());
            validTimeTv.setText("有效时间：" + mDataBean.getEffectiveDateEnd());
            validTimeTv.setVisibility(View.VISIBLE);
            validTime.setVisibility(View.GONE);
            workAddress.setVisibility(View.GONE);
        } else if (AppState.userType == 0) {//车主
            contactName.setText("联系人：" + mDataBean.getContactName());
            contactPhone.setText("联系电话：" + mDataBean.getContactPhone());
            validTime.setVisibility(View.GONE);
            validTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_job_infor;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }


    @OnClick({R.id.close_job, R.id.call_phone})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before either action runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_job://关闭职位
                showCloseJobDialog();
                break;
            case R.id.call_phone:
                // The call dialog opens only when the permission check returns true; otherwise the
                // tap ends here.
                if (ViewUtils.checkCallPermission(this)) {
                    IntentNavigator.showCallDialog(this, contactPhoneNumber);
                }
                break;
        }
    }

    private void loadJobInfo() {
        viewModel.loadShortJobInfor(AppState.getUserId(), jobId);
    }

    //关闭职位
    private void closeJob() {
        // The loading state is shown before the cancel request is sent.
        showLoading();
        viewModel.cancelShortJob(AppState.getUserId(), jobId);
    }

    //请求机主
    private void requestJobWithOwner() {
        showLoading();
        // The body pairs the ownerId saved by showJobInfo with this job's id under the key
        // shortJobId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", ownerId);
        map.put("shortJobId", jobId);
        viewModel.insertShortJobRefDriver(AppState.getUserId(), map);

    }

    private void showCloseJobDialog() {
        CommonHintDialog mCommonHintDialog = new CommonHintDialog(context);
        // The dialog is shown first and only then given its text and listener; confirm starts
        // closeJob and cancel does nothing.
        mCommonHintDialog.show();
        mCommonHintDialog.setContent("关闭职位");
        mCommonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                closeJob();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onReload() {
        // Runs the base reload first, then fetches the job details again.
        super.onReload();
        loadJobInfo();
    }
}
