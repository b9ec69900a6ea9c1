/*
 * Day pay detail screen. It adds an AttendanceDetailListFragment and then requests the driver's
 * pay detail for the given clock id. When data arrives, it writes the header title and summary and
 * hands the day's records to the fragment.
 */
package com.tortelix.soillalaowner.core.view.activity.work;

import android.os.Bundle;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverAttendancePayDetailBean;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.AttendanceDetailListFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;

/**
 * One day's pay of a driver (extras "driverId", "clockId"): hours, trips and wage, then the
 * day's trips with their punches.
 */
public class AttendanceDetailActivity extends AbsLifecycleActivity<CommonModel> {
    private AttendanceDetailListFragment listFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("考勤详情");
        listFragment = new AttendanceDetailListFragment();
        // The fragment is added before the request, so it exists when setRecords is called with
        // the response.
        addFragment(listFragment, R.id.work_list_container);
        // A missing driverId extra is sent as 0, and the last argument is an empty string.
        viewModel.request(viewModel.getApi().getDriverAttendancePayDetail(AppState.getUserId(),
                getIntent().getIntExtra("driverId", 0), getIntent().getStringExtra("clockId"), ""), bean -> {
            // A null response, or one without data, leaves the header and list unchanged.
            if (bean != null && bean.getData() != null) {
                // Pay state 0 shows 未支付 and any other value 已支付. For example, 8 hours, 10 trips, 2
                // overtime trips and 300 give 工时8小时  总趟数10趟  加班2趟  应付工资300元  未支付.
                DriverAttendancePayDetailBean.DataBean day = bean.getData();
                ((TextView) findViewById(R.id.header_title_tv)).setText(day.getClockDate() + "  " + day.getMachineCarNo());
                ((TextView) findViewById(R.id.header_summary_tv)).setText("工时" + day.getWorkHours() + "小时  总趟数"
                        + day.getTotalTrainNum() + "趟  加班" + day.getOverTrainNum() + "趟  应付工资" + day.getFactAmount()
                        + "元  " + (day.getPayState() == 0 ? "未支付" : "已支付"));
                listFragment.setRecords(day.getList());
            }
        });
    }
}
