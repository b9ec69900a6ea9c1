/*
 * Trip record screen. initView copies the intent's driver, job, truck and date extras into a
 * CountRecordFragment's arguments and adds the fragment. updateCountInfo takes the total and the
 * dates and fills the shared work-record header.
 */
package com.tortelix.soillalaowner.core.view.activity.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.CountRecordFragment;

/**
 * A driver's trips on a job (extras "driverId", "shortJobId", optional "startDate", "endDate",
 * "machineCarNo") under their count.
 */
public class CountRecordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("趟数记录");
        CountRecordFragment fragment = new CountRecordFragment();
        Bundle arguments = new Bundle();
        // Missing ids become 0, and missing string extras are passed on as null.
        arguments.putInt("driverId", getIntent().getIntExtra("driverId", 0));
        arguments.putInt("shortJobId", getIntent().getIntExtra("shortJobId", 0));
        arguments.putString("machineCarNo", getIntent().getStringExtra("machineCarNo"));
        arguments.putString("startDate", getIntent().getStringExtra("startDate"));
        arguments.putString("endDate", getIntent().getStringExtra("endDate"));
        fragment.setArguments(arguments);
        addFragment(fragment, R.id.work_list_container);
    }

    /**
     * With both dates empty the title is 全部. Otherwise an empty start is left blank and an empty
     * end shows 今, e.g. start S with no end gives "S 至 今", and no start with end E gives " 至 E".
     */
    public void updateCountInfo(int totalCount, String startDate, String endDate) {
        ((TextView) findViewById(R.id.header_title_tv)).setText(TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)
                ? "全部" : (TextUtils.isEmpty(startDate) ? "" : startDate) + " 至 " + (TextUtils.isEmpty(endDate) ? "今" : endDate));
        ((TextView) findViewById(R.id.header_summary_tv)).setText("总趟数：" + totalCount + "趟");
    }
}
