/*
 * Fills the first two wheels of a three-wheel picker layout with one shared half-hour adapter and
 * hides the third. The chosen times are read back as strings from the adapter when confirm is
 * tapped, after the dialog has been dismissed.
 */
package com.tortelix.soillalaowner.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.tortelix.soillalaowner.R;

import java.util.Locale;

/**
 * Picks the daily start and end time, in half hours ("HH:mm"); the listener gets both on confirm.
 */
public class TimeSelectDialog extends Dialog {

    public interface OnTimeChosenListener {
        void onTimeChosen(String start, String end);
    }

    /** 00:00, 00:30, ... 23:30. */
    static class HalfHours implements WheelAdapter<String> {
        @Override
        public int getItemsCount() {
            return 48;
        }

        @Override
        public String getItem(int index) {
            // Two entries per hour: index / 2 is the hour and an odd index adds 30 minutes, e.g.
            // 17 gives 08:30 and 47 gives 23:30.
            return String.format(Locale.CHINA, "%02d:%02d", index / 2, index % 2 * 30);
        }
    }

    private OnTimeChosenListener listener;

    public TimeSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_wheel_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        HalfHours hours = new HalfHours();
        WheelView startView = findViewById(R.id.wheel_first);
        WheelView endView = findViewById(R.id.wheel_second);
        findViewById(R.id.wheel_third).setVisibility(View.GONE);
        startView.setAdapter(hours);
        endView.setAdapter(hours);
        // Index 16 is 08:00 and 36 is 18:00, the times shown first.
        startView.setCurrentItem(16);
        endView.setCurrentItem(36);
        // Cancel only dismisses; the listener is not called.
        findViewById(R.id.picker_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.picker_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onTimeChosen(hours.getItem(startView.getCurrentItem()), hours.getItem(endView.getCurrentItem()));
            }
        });
    }

    public void setOnTimeChosenListener(OnTimeChosenListener listener) {
        this.listener = listener;
    }
}
