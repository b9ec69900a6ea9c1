/*
 * Builds two WheelDatePicker helpers, one over the three start wheels and one over the three end
 * wheels, both limited by the same minDate and maxDate. On confirm the dialog closes and then each
 * picker's current date is read and passed on; cancel closes without calling the listener.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.WheelDatePicker;

/**
 * Picks a start and an end day between two dates ("yyyy-MM-dd"); the listener gets both on
 * confirm, in the same form.
 */
public class DateChooseDialog extends Dialog {

    public interface OnDateChosenListener {
        void onDateChosen(String start, String end);
    }

    private OnDateChosenListener listener;

    public DateChooseDialog(Context context, String minDate, String maxDate) {
        super(context);
        setContentView(R.layout.dialog_date_choose);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Each side has its own instance and its own year, month and day views.
        WheelDatePicker start = new WheelDatePicker();
        start.init(minDate, maxDate, findViewById(R.id.start_year), findViewById(R.id.start_month), findViewById(R.id.start_day));
        WheelDatePicker end = new WheelDatePicker();
        end.init(minDate, maxDate, findViewById(R.id.end_year), findViewById(R.id.end_month), findViewById(R.id.end_day));
        findViewById(R.id.picker_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.picker_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // getDate is called at confirm time, so the listener gets what each side shows
                // when confirm is tapped.
                listener.onDateChosen(start.getDate(), end.getDate());
            }
        });
    }

    public void setOnDateChosenListener(OnDateChosenListener listener) {
        this.listener = listener;
    }
}
