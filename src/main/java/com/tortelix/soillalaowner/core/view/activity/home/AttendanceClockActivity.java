/*
 * Shows one driver's clock records. The list fragment is attached first. The clock data is then
 * requested for the current user and the scanned driver. The observer fills the header with the
 * driver's name and phone and hands the record list to the fragment.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.vm.ClockViewModel;
import com.tortelix.soillalaowner.core.view.fragment.temporarydriver.TempClockedListFragment;

/**
 * The latest clock records of the driver whose code was scanned (extra "driverThirdId").
 */
public class AttendanceClockActivity extends AbsLifecycleActivity<ClockViewModel> {
    /**
     * Kept so the observer can hand it the records; it exists from initView on, before any data
     * can arrive.
     */
    private TempClockedListFragment listFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("考勤打卡");
        listFragment = TempClockedListFragment.newInstance();
        addFragment(listFragment, R.id.work_list_container);
        viewModel.driverClock(AppState.getUserId(), getIntent().getStringExtra("driverThirdId"));
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getDriverClockData().observe(this, bean -> {
            // A null response, or one without data, leaves the header and the list as they were.
            if (bean != null && bean.getData() != null) {
                ((TextView) findViewById(R.id.header_title_tv)).setText(bean.getData().getDriverName());
                ((TextView) findViewById(R.id.header_summary_tv)).setText(bean.getData().getDriverPhone());
                listFragment.setRecords(bean.getData().getClockRecordList());
            }
        });
    }
}
