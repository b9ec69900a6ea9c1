/*
 * Shows the owner's finished runs and money for a period, filling two list fragments from one
 * server reply. initView sets monthTime to the current yyyy-MM, adds the totals fragment and the
 * per-truck fragment, then calls loadStatistics. Tapping the date area or its icon opens
 * DateChooseActivity for a result. onActivityResult switches between month mode and day-range
 * mode, then loads again. loadStatistics writes the period text, relabels the three month captions
 * and sends the request, whose reply goes to showStatistics.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DataShowInfo;
import com.tortelix.soillalaowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.soillalaowner.core.view.activity.datashow.DateChooseActivity;
import com.tortelix.soillalaowner.core.view.fragment.order.DetailFromMechanicalFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.widget.ChartLineView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 数据统计: the owner's runs and money in a month (the current one at first) or a range of days,
 * in total and per truck.
 */
public class DetailFromTimeActivity extends AbsLifecycleActivity<CommonModel> {
    /**
     * Request code that onActivityResult checks for the date picker.
     */
    private static final int CHOOSE_DATE = 1002;
    /**
     * dateType values, sent as they are to getOwnerStatisticsByDate: 1 means a whole month, 2
     * means a range of days.
     */
    private static final int BY_MONTH = 1;
    private static final int BY_DAYS = 2;

    FrameLayout detailFromFrameLayout;
    FrameLayout detailFrom1FrameLayout;
    RelativeLayout detailFromTimeRl;
    RelativeLayout detailFrom21Rl;
    TextView dateDescTv;
    ImageView dayChooseIcon;
    RelativeLayout detailFrom22Rl;
    TextView countNumTv;
    TextView moneyNumTv;
    LinearLayout detailFromBottomLl;
    RelativeLayout detailFromTimeTitleRl;
    ImageView backIv;
    TextView titleTv;
    ImageView titleIv;
    LinearLayout title11Ll;
    TextView lookErrorTv;
    TextView detailFromDesc1Tv;
    TextView detailFromDesc2Tv;
    TextView detailFromDesc3Tv;
    TextView detailFromDesc4Tv;
    TextView detailFromDesc5Tv;
    ChartLineView chartLine;
    TextView mouth1Tv;
    TextView mouth2Tv;
    TextView mouth3Tv;
    ImageView leftPointIv;
    ImageView rightPointIv;
    ImageView centerPointIv;
    ImageView chartLineCenterIv;

    private DetailFromMechanicalFragment totalFragment;
    private DetailFromMechanicalFragment machineFragment;
    /**
     * Period state shared by loadStatistics and showMonths. monthTime must start with yyyy-MM, and
     * the day bounds stay empty until a range is first chosen.
     */
    private int dateType = BY_MONTH;
    private String monthTime;
    private String dayStartTime = "";
    private String dayEndTime = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_from_time;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        monthTime = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance().getTime());
        // type_from true marks the totals list and false the per-truck list. Both are created
        // before loadStatistics so that showStatistics can fill them.
        totalFragment = listFragment(true, R.id.detail_from_frame_layout);
        machineFragment = listFragment(false, R.id.detail_from1_frame_layout);
        loadStatistics();
    }

    private DetailFromMechanicalFragment listFragment(boolean typeFrom, int containerId) {
        DetailFromMechanicalFragment fragment = new DetailFromMechanicalFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("type_from", typeFrom);
        fragment.setArguments(arguments);
        addFragment(fragment, containerId);
        return fragment;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back11_iv:
                finish();
                break;
            case R.id.day_choose_icon:
            case R.id.title11_ll:
                startActivityForResult(new Intent(this, DateChooseActivity.class), CHOOSE_DATE);
                break;
            case R.id.look_error_tv:
                openActivity(IssueExceptionActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a missing intent are all ignored.
        if (requestCode != CHOOSE_DATE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // searchType "1" means a month given in startDate. Any other value, null included, is read
        // as a range of days.
        if ("1".equals(data.getStringExtra("searchType"))) {
            dateType = BY_MONTH;
            monthTime = data.getStringExtra("startDate");
        } else {
            dateType = BY_DAYS;
            dayStartTime = data.getStringExtra("startDate");
            dayEndTime = data.getStringExtra("endDate");
            // The month of the range's end date drives the month captions, so the dates must start
            // with yyyy-MM, since showMonths parses characters 0-3 and 5-6.
            monthTime = dayEndTime.substring(0, 7);
        }
        loadStatistics();
    }

    private void loadStatistics() {
        dateDescTv.setText(dateType == BY_MONTH ? monthTime : dayStartTime + "至" + dayEndTime);
        showMonths();
        // In month mode both date arguments are monthTime. In day mode dateTime is the start day
        // and the month argument is empty. The day bounds are sent in either mode, so month mode
        // still sends any range chosen earlier.
        String dateTime = dateType == BY_MONTH ? monthTime : dayStartTime;
        viewModel.request(viewModel.getApi().getOwnerStatisticsByDate(AppState.getUserId(), dateType, dateTime,
                dateType == BY_MONTH ? monthTime : "", dayStartTime, dayEndTime), this::showStatistics);
    }

    /** The month labels: the two before the chosen month, then that one. */
    private void showMonths() {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is used instead of today's day so the set month cannot roll over; a day such as 31
        // in a 30-day month would move into the next month.
        calendar.set(Integer.parseInt(monthTime.substring(0, 4)), Integer.parseInt(monthTime.substring(5, 7)) - 1, 1);
        TextView[] months = {mouth3Tv, mouth2Tv, mouth1Tv};
        // The first label is the chosen month and each later one is a month earlier. For a chosen
        // month 01, mouth3Tv shows 1月, mouth2Tv 12月 and mouth1Tv 11月, with the year rolling back.
        for (TextView month : months) {
            month.setText((calendar.get(Calendar.MONTH) + 1) + "月");
            calendar.add(Calendar.MONTH, -1);
        }
    }

    private void showStatistics(DataShowInfo info) {
        DataShowInfo.DataBean data = info.getData();
        // Null data returns early and leaves the last figures on screen.
        if (data == null) {
            return;
        }
        countNumTv.setText(String.valueOf(data.getTotalRouteCount()));
        moneyNumTv.setText(String.valueOf(data.getTotalAmount()));
        ArrayList<DetailFromMechanicalBean> totals = new ArrayList<>();
        totals.add(row("完结趟数：" + data.getTotalRouteCount() + "趟"));
        totals.add(row("总金额：" + data.getTotalAmount() + "元"));
        ArrayList<DetailFromMechanicalBean> machines = new ArrayList<>();
        if (data.getRouteList() != null) {
            for (DataShowInfo.DataBean.RouteListBean route : data.getRouteList()) {
                machines.add(row(route.getMachineCardNo() + "  " + route.getRouteCount() + "趟  " + route.getTotalAmount() + "元"));
            }
        }
        // The truck count is the number of route entries, so it is added after the loop; a missing
        // route list counts as 0.
        totals.add(row("出车数：" + machines.size() + "辆"));
        totalFragment.setDetailList(totals);
        machineFragment.setDetailList(machines);
    }

    private static DetailFromMechanicalBean row(String desc) {
        DetailFromMechanicalBean bean = new DetailFromMechanicalBean();
        bean.setDesc(desc);
        return bean;
    }
}
