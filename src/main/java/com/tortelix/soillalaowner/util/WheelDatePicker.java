package com.tortelix.soillalaowner.util;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels limited to a range of days ("yyyy-MM-dd", both ends included). The
 * wheels start on the first day of the range; months and days follow the chosen year and month, and
 * every change reports the chosen day.
 */
public class WheelDatePicker {

    public interface OnWheelChangeListener {
        void onDateChanged(String dateStr);
    }

    /** Consecutive numbers from first to last, shown zero-padded to two places. */
    static class RangeAdapter implements WheelAdapter<String> {
        final int first;
        final int last;

        RangeAdapter(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public String getItem(int index) {
            return String.format(Locale.CHINA, "%02d", first + index);
        }
    }

    private int[] start;
    private int[] end;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;
    private int year;
    private int month;
    private int day;
    private RangeAdapter monthAdapter;
    private RangeAdapter dayAdapter;
    private OnWheelChangeListener listener;

    private static int[] parse(String date) {
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    public void init(String startDate, String endDate, WheelView year, WheelView month, WheelView day) {
        this.start = parse(startDate);
        this.end = parse(endDate);
        this.yearView = year;
        this.monthView = month;
        this.dayView = day;
        this.year = start[0];
        this.month = start[1];
        this.day = start[2];
        year.setAdapter(new RangeAdapter(start[0], end[0]));
        year.setOnItemSelectedListener(index -> {
            this.year = start[0] + index;
            refresh();
        });
        month.setOnItemSelectedListener(index -> {
            this.month = monthAdapter.first + index;
            refresh();
        });
        day.setOnItemSelectedListener(index -> {
            this.day = dayAdapter.first + index;
            refresh();
        });
        update();
    }

    /** Fits month and day into the range for the chosen year and month, and sets the wheels. */
    private void update() {
        int firstMonth = year == start[0] ? start[1] : 1;
        int lastMonth = year == end[0] ? end[1] : 12;
        month = Math.max(firstMonth, Math.min(month, lastMonth));
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int firstDay = year == start[0] && month == start[1] ? start[2] : 1;
        int lastDay = year == end[0] && month == end[1] ? end[2] : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(firstDay, Math.min(day, lastDay));
        monthAdapter = new RangeAdapter(firstMonth, lastMonth);
        dayAdapter = new RangeAdapter(firstDay, lastDay);
        monthView.setAdapter(monthAdapter);
        dayView.setAdapter(dayAdapter);
        yearView.setCurrentItem(year - start[0]);
        monthView.setCurrentItem(month - firstMonth);
        dayView.setCurrentItem(day - firstDay);
    }

    private void refresh() {
        update();
        if (listener != null) {
            listener.onDateChanged(getDate());
        }
    }

    /** The chosen day, "yyyy-MM-dd". */
    public String getDate() {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }
}
