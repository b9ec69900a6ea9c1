/*
 * Popup for picking a start and end date within a bounded range, using three date wheels. Tapping
 * the start or end tab reveals the wheels, makes that tab active and recolours both tabs, and each
 * wheel change is written into the active tab's text. The delete icon hides the wheels and clears
 * both texts. Confirm reads the two texts and reports either an empty range or a range that passes
 * TimeUtils.checkDateRange to the listener, then closes the popup. isBeginSelected is the state
 * shared by the click handler and the wheel callback.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.WheelDatePicker;
import com.mvvm.util.ClickUtils;

import java.util.Calendar;

/**
 * 项目 时间选择 pop
 */

public class ProjectDateDialog extends PopupWindow {

    private Context context;
    private View contentView;
    private Unbinder unbinder;

    @BindView(R.id.time_picker_begin_txt)
    TextView timePickerBeginTxt;
    @BindView(R.id.time_picker_center_txt)
    TextView timePickerCenterTxt;
    @BindView(R.id.time_picker_end_txt)
    TextView timePickerEndTxt;
    @BindView(R.id.time_picker_delete_icon)
    ImageView timePickerDeleteIcon;
    @BindView(R.id.time_picker_begin_linear)
    RelativeLayout timePickerBeginLinear;
    @BindView(R.id.time_picker_end_linear)
    RelativeLayout timePickerEndLinear;
    @BindView(R.id.time_picker_day_choose_linear)
    RelativeLayout timePickerDayChooseLinear;
    @BindView(R.id.time_picker_begin_indicator)
    View timePickerBeginIndicator;
    @BindView(R.id.time_picker_end_indicator)
    View timePickerEndIndicator;
    @BindView(R.id.year_wheelview)
    WheelView yearWheelview;
    @BindView(R.id.month_wheelview)
    WheelView monthWheelview;
    @BindView(R.id.day_wheelview)
    WheelView dayWheelview;

    public ProjectDateDialog(Context context, OnDateSelectListener listener) {
        this.context = context;
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.popu_project_date, null);
        unbinder = ButterKnife.bind(this, contentView);
        initView();
    }

    private void initView() {
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);

        initDateWheels();

    }

    /**
     * 初始化日期 滚轮
     */
    private void initDateWheels() {
        Calendar calendar = Calendar.getInstance();
        // The range ends today, formatted as yyyy-MM-dd with month and day padded to two digits;
        // for example, month 8 and day 5 become -08-05.
        int end_year = calendar.get(Calendar.YEAR);
        int end_month = calendar.get(Calendar.MONTH) + 1;
        int end_day = calendar.get(Calendar.DATE);//获取当前日期
        String end_month_txt = end_month >= 10 ? end_month + "" : "0" + end_month;
        String end_day_txt = end_day >= 10 ? end_day + "" : "0" + end_day;
        //截止日期 为今天
        final String endDate = end_year + "-" + end_month_txt + "-" + end_day_txt;

        //起始日期
        int start_month = end_month - 6;
        // end_month is 1-based but Calendar.set takes a 0-based month, so subtracting 6 lands five
        // months back: end month 8 gives index 2, which reads back as month 3. The lenient
        // Calendar rolls negative months into the previous year (end month 3 gives index -3, which
        // reads back as month 10 of the previous year) and rolls an overlong day into the
        // following month.
        calendar.set(end_year, start_month, end_day);
        int start_year = calendar.get(Calendar.YEAR);
        start_month = calendar.get(Calendar.MONTH) + 1;
        int start_day = calendar.get(Calendar.DATE);//起始日期
        String start_month_txt = start_month >= 10 ? start_month + "" : "0" + start_month;
        String start_day_txt = start_day >= 10 ? start_day + "" : "0" + start_day;
        final String startDate = start_year + "-" + start_month_txt + "-" + start_day_txt;


        //给滚轮赋值
        WheelDatePicker wheelDatePicker = new WheelDatePicker();
        wheelDatePicker.init(startDate, endDate, yearWheelview, monthWheelview, dayWheelview);
        // The wheels are filled with the start-to-end range, and each change goes to whichever tab
        // isBeginSelected names.
        wheelDatePicker.setOnWheelChangeListener(new WheelDatePicker.OnWheelChangeListener() {
            @Override
            public void onDateChanged(String dateStr) {
                if (isBeginSelected) {
                    timePickerBeginTxt.setText(dateStr);
                } else {
                    timePickerEndTxt.setText(dateStr);
                }
            }
        });
    }

    @OnClick({R.id.time_picker_begin_txt, R.id.time_picker_end_txt, R.id.time_picker_delete_icon, R.id.confir})
    public void onClick(View view) {
        // Taps that come in quick succession are dropped.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.time_picker_begin_txt:
                // Both tab taps reveal the wheels; the only difference is which text receives
                // later wheel changes.
                showWheels();
                isBeginSelected = true;
                updateTabColors(isBeginSelected);
                break;
            case R.id.time_picker_end_txt:
                showWheels();
                isBeginSelected = false;
                updateTabColors(isBeginSelected);
                break;
            case R.id.time_picker_delete_icon:
                // Clearing both texts means a following confirm takes the empty-range path.
                hideWheels();
                break;
            case R.id.confir:
                onConfirmClicked();
                break;
        }
    }

    /**
     * Starts true, so wheel changes made before any tab tap go to the start text.
     */
    boolean isBeginSelected = true;

    private void onConfirmClicked() {
        String start_str = timePickerBeginTxt.getText().toString().trim();
        String end_str = timePickerEndTxt.getText().toString().trim();

        //并未选择日期，回调空的起始日期和截止日期
        if (TextUtils.isEmpty(start_str) && TextUtils.isEmpty(end_str)) {
            // Reached only when both texts are empty; a single empty date still goes through
            // checkDateRange.
            dismiss();
            if (listener != null) {
                listener.onDateRangeSelected("", "");
            }
            return;
        }

        //起始日期 和 截止日期 校验不通过 则不处理
        if (!TimeUtils.checkDateRange(context, start_str, end_str))
            return;

        //校验通过 则用选择的日期
        dismiss();
        // Reached only when checkDateRange accepts the pair; if it rejects them, the method
        // returns earlier, the popup stays open and the listener is not called. In both reporting
        // paths the popup is already dismissed when the listener runs.
        if (listener != null) {
            listener.onDateRangeSelected(start_str, end_str);
        }
    }

    private void hideWheels() {
        TextViewUtils.setVisible(yearWheelview, false);
        TextViewUtils.setVisible(monthWheelview, false);
        TextViewUtils.setVisible(dayWheelview, false);

        TextViewUtils.setText(timePickerBeginTxt, "");
        TextViewUtils.setText(timePickerEndTxt, "");
    }

    private void showWheels() {
        // Each wheel is made visible only if its visibility is GONE; any other state is left as it
        // is.
        if (yearWheelview.getVisibility() == View.GONE)
            TextViewUtils.setVisible(yearWheelview, true);
        if (monthWheelview.getVisibility() == View.GONE)
            TextViewUtils.setVisible(monthWheelview, true);
        if (dayWheelview.getVisibility() == View.GONE)
            TextViewUtils.setVisible(dayWheelview, true);
    }

    private void updateTabColors(boolean isStart) {
        // The active tab gets color_ffd169 on both its text and its indicator; the other tab gets
        // color_b8c1d3 text and a color_cccccc indicator.
        timePickerBeginTxt.setTextColor(ContextCompat.getColor(context, isStart ? R.color.color_ffd169 : R.color.color_b8c1d3));
        timePickerBeginIndicator.setBackgroundColor(ContextCompat.getColor(context, isStart ? R.color.color_ffd169 : R.color.color_cccccc));
        timePickerEndTxt.setTextColor(ContextCompat.getColor(context, isStart ? R.color.color_b8c1d3 : R.color.color_ffd169));
        timePickerEndIndicator.setBackgroundColor(ContextCompat.getColor(context, isStart ? R.color.color_cccccc : R.color.color_ffd169));
    }

    private OnDateSelectListener listener;

    public interface OnDateSelectListener {
        void onDateRangeSelected(String start_date, String end_date);
    }

    @Override
    public void dismiss() {
        // Unbinds after the window closes, which leaves the bound view fields null.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 对所有android 7.0以下的版本无效
     * 对android 7.1.1无效
     * 对android 7.0支持
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (anchor != null) {
            // On API 24 only, the popup appears at the anchor's bottom-left screen position: an
            // anchor at (0, 300) with height 50 gives x=0, y=350. Other versions use the default
            // drop-down placement, and a null anchor shows nothing.
            if (Build.VERSION.SDK_INT == 24) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1] + anchor.getHeight();
                showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
                ViewUtils.log("showAsDropDown", "x=" + x + ",  y=" + y);
            } else {
                super.showAsDropDown(anchor);
            }
        }
    }
}
