/*
 * Two-tab work detail. initView reads the job and driver ids as string extras. It builds a record
 * fragment with the strings and a wage fragment with their integer forms, then calls
 * setupViewPager. The base class builds the pager from titleArray and fragments through the
 * getters below. A title-bar button opens CountRecordActivity with the same ids as integers.
 */
package com.tortelix.soillalaowner.core.view.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortelix.soillalaowner.base.BaseViewPageActivity;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.AttendanceWageFragment;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.MyRecordListFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;

import java.util.List;

/**
 * One driver's work on a short job (extras "shortJobId", "driverId"): the clock records and the
 * daily wages in two tabs; the title bar's "趟数" opens the trips.
 */
public class WorkDetailActivity extends BaseViewPageActivity<CommonModel> {

    @Override
    protected String[] getTitles() {
        // titleArray and fragments are base-class fields filled in initView; these getters return
        // whatever they hold when called.
        return titleArray;
    }

    @Override
    protected List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("工作详情");
        // Both ids arrive as string extras; missing ones are null, which number turns into 0.
        String shortJobId = getIntent().getStringExtra("shortJobId");
        String driverId = getIntent().getStringExtra("driverId");
        // The titles line up by index with the fragments added below: records first, wages second.
        titleArray = new String[]{"打卡记录", "考勤工资"};
        MyRecordListFragment recordFragment = new MyRecordListFragment();
        Bundle recordArguments = new Bundle();
        recordArguments.putString("shortJobId", shortJobId);
        recordArguments.putString("driverId", driverId);
        recordFragment.setArguments(recordArguments);
        fragments.add(recordFragment);
        AttendanceWageFragment wageFragment = new AttendanceWageFragment();
        Bundle wageArguments = new Bundle();
        // The wage fragment and the trip screen take int ids, so the strings are parsed here.
        wageArguments.putInt("driverId", number(driverId));
        wageArguments.putInt("shortJobId", number(shortJobId));
        wageFragment.setArguments(wageArguments);
        fragments.add(wageFragment);
        // Called only after the titles and both fragments are in place, since the getters above
        // supply them.
        setupViewPager();
        setTitleRightText("趟数");
        // Each tap starts a new CountRecordActivity with no date or truck extras, so that screen
        // shows all of the job's trips.
        setTitleRightListener(view -> {
            Intent intent = new Intent(this, CountRecordActivity.class);
            intent.putExtra("driverId", number(driverId));
            intent.putExtra("shortJobId", number(shortJobId));
            startActivity(intent);
        });
    }

    /**
     * Parses an id string; null, empty or non-numeric text gives 0, e.g. "12" gives 12 and "abc"
     * gives 0.
     */
    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
