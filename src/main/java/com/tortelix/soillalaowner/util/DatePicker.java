package com.tortelix.soillalaowner.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.tortelix.soillalaowner.R;

import java.util.Calendar;
import java.util.List;

/**
 * Bottom wheel pickers: a day between two dates, or a pair of linked options (province and city).
 * The listener runs on confirm.
 */
public class DatePicker {

    public interface DateSelectListener {
        /** The chosen day, "yyyy-MM-dd", and the confirm button. */
        void onDateSelected(String date, View view);
    }

    public interface OptionsSelectListener {
        /** The chosen texts joined, and the index of the first and of the second option. */
        void onOptionsSelected(String text, int first, int second);
    }

    /** A list of texts on a wheel. */
    static class ListAdapter implements WheelAdapter<String> {
        private final List<String> items;

        ListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }
    }

    private Dialog dialog;

    private Dialog createDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_wheel_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.findViewById(R.id.picker_cancel).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /** Picks a day from start to end, starting on the first. */
    public void show(Context context, Calendar start, Calendar end, DateSelectListener listener) {
        Dialog d = createDialog(context);
        WheelDatePicker picker = new WheelDatePicker();
        picker.init(TimeUtils.formatDate(start), TimeUtils.formatDate(end),
                d.findViewById(R.id.wheel_first), d.findViewById(R.id.wheel_second), d.findViewById(R.id.wheel_third));
        d.findViewById(R.id.picker_confirm).setOnClickListener(v -> {
            d.dismiss();
            listener.onDateSelected(picker.getDate(), v);
        });
        d.show();
    }

    /** Picks a first option and one of its second options. */
    public void showOptionsPicker(Context context, List<String> firsts, List<List<String>> seconds,
                                  OptionsSelectListener listener) {
        Dialog d = createDialog(context);
        WheelView firstView = d.findViewById(R.id.wheel_first);
        WheelView secondView = d.findViewById(R.id.wheel_second);
        d.findViewById(R.id.wheel_third).setVisibility(View.GONE);
        firstView.setAdapter(new ListAdapter(firsts));
        secondView.setAdapter(new ListAdapter(seconds.isEmpty() ? firsts.subList(0, 0) : seconds.get(0)));
        firstView.setOnItemSelectedListener(index -> {
            secondView.setAdapter(new ListAdapter(seconds.get(index)));
            secondView.setCurrentItem(0);
        });
        d.findViewById(R.id.picker_confirm).setOnClickListener(v -> {
            d.dismiss();
            int first = firstView.getCurrentItem();
            int second = secondView.getCurrentItem();
            if (first < firsts.size() && second < seconds.get(first).size()) {
                listener.onOptionsSelected(firsts.get(first) + seconds.get(first).get(second), first, second);
            }
        });
        d.show();
    }
}
