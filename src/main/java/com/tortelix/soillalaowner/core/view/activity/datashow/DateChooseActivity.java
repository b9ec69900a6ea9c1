/*
 * Both wheel pickers span from one year before today to today, in "yyyy-MM-dd" form. setSearchType
 * stores the mode and switches the tab colours, the start label, the start day wheel and the whole
 * end row, so month mode shows only the start year and month. confirm builds the result extras
 * from searchType and the pickers' dates, sets RESULT_OK and closes.
 */
package com.tortelix.soillalaowner.core.view.activity.datashow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.WheelDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the period of a record list or statistics, within the last year: a range of days
 * (searchType "0", startDate and endDate "yyyy-MM-dd") or one month (searchType "1", startDate
 * "yyyy-MM"). Returns them as RESULT_OK extras.
 */
public class DateChooseActivity extends BaseActivity {
    /**
     * The string forms written into "searchType"; callers read these same values.
     */
    private static final String BY_DAY = "0";
    private static final String BY_MONTH = "1";

    private final WheelDatePicker start = new WheelDatePicker();
    private final WheelDatePicker end = new WheelDatePicker();
    private String searchType = BY_DAY;
    private TextView byDay;
    private TextView byMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_choose;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("选择时间");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String today = format.format(calendar.getTime());
        // Calendar.add moves back one year and clamps the day when that month is shorter.
        calendar.add(Calendar.YEAR, -1);
        String yearAgo = format.format(calendar.getTime());
        start.init(yearAgo, today, findViewById(R.id.start_year), findViewById(R.id.start_month), findViewById(R.id.start_day));
        end.init(yearAgo, today, findViewById(R.id.end_year), findViewById(R.id.end_month), findViewById(R.id.end_day));
        byDay = findViewById(R.id.date_type_day_tv);
        byMonth = findViewById(R.id.date_type_month_tv);
        byDay.setOnClickListener(v -> setSearchType(BY_DAY));
        byMonth.setOnClickListener(v -> setSearchType(BY_MONTH));
        findViewById(R.id.date_confirm_tv).setOnClickListener(v -> confirm());
        // Called last, after the views are found, so the screen opens in day mode with matching
        // colours and visibility.
        setSearchType(BY_DAY);
    }

    private void setSearchType(String type) {
        searchType = type;
        boolean month = BY_MONTH.equals(type);
        byDay.setTextColor(ContextCompat.getColor(this, month ? R.color.color_999999 : R.color.color_027cff));
        byMonth.setTextColor(ContextCompat.getColor(this, month ? R.color.color_027cff : R.color.color_999999));
        ((TextView) findViewById(R.id.date_start_hint_tv)).setText(month ? "月份" : "开始日期");
        findViewById(R.id.start_day).setVisibility(month ? View.GONE : View.VISIBLE);
        findViewById(R.id.date_end_ll).setVisibility(month ? View.GONE : View.VISIBLE);
    }

    private void confirm() {
        Intent data = new Intent();
        data.putExtra("searchType", searchType);
        if (BY_MONTH.equals(searchType)) {
            // The first seven characters keep the "yyyy-MM" part of the picker's "yyyy-MM-dd"
            // date; the end picker is ignored in this mode.
            data.putExtra("startDate", start.getDate().substring(0, 7));
        } else {
            // Dates are compared as text, which orders "yyyy-MM-dd" strings of equal width by
            // date. Equal dates pass, so a single-day range is allowed.
            if (start.getDate().compareTo(end.getDate()) > 0) {
                ToastUtils.show("开始日期不能晚于结束日期");
                return;
            }
            data.putExtra("startDate", start.getDate());
            data.putExtra("endDate", end.getDate());
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
