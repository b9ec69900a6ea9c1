package com.tortelix.soillalaowner.core.view.activity.work;

import android.os.Bundle;
import android.widget.TextView;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.AttendanceRecordFragment;

/**
 * A driver's attendance (extra "driverId"): the clock pairs of a month or a date range, under a
 * summary of the days and hours worked.
 */
public class AttendanceRecordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("考勤记录");
        AttendanceRecordFragment fragment = new AttendanceRecordFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("driverId", getIntent().getIntExtra("driverId", 0));
        fragment.setArguments(arguments);
        addFragment(fragment, R.id.work_list_container);
    }

    /** The summary of what the list shows: a month (queryType 1) or the range month to endDate. */
    public void updateAttendanceInfo(int itemCount, int queryType, String month, String endDate,
                                     String totalWorkHours, int workDay, String avgWork) {
        ((TextView) findViewById(R.id.header_title_tv)).setText(queryType == 1 ? month : month + " 至 " + endDate);
        ((TextView) findViewById(R.id.header_summary_tv)).setText("出勤" + workDay + "天  总工时" + totalWorkHours
                + "小时  日均" + avgWork + "小时  共" + itemCount + "条");
    }
}
