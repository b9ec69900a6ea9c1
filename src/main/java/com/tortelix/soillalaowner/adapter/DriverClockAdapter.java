/*
 * Backs a ListView with one row per clock record. It reuses a row view the list hands back and
 * otherwise inflates one, then fills the type, time and address on every call.
 */
package com.tortelix.soillalaowner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DriverClockRecord;

import java.util.List;

/**
 * A driver's clock records of one day: clock in or out, the time and the place.
 */
public class DriverClockAdapter extends BaseAdapter {

    private final Context context;
    private final List<DriverClockRecord> records;

    /**
     * Keeps the given list itself, so the caller's changes show after notifyDataSetChanged. A null
     * list fails as soon as getCount is called.
     */
    public DriverClockAdapter(Context context, int status, List<DriverClockRecord> records, String driverId, String shortJobId) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public DriverClockRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_driver_clock, parent, false);
        // A clock type of 2 shows the clock-out text and any other value the clock-in text. All
        // three fields are set on every call, so a reused view keeps no old text.
        DriverClockRecord record = records.get(position);
        ((TextView) view.findViewById(R.id.clock_type)).setText(record.getClockType() == 2 ? "下班打卡" : "上班打卡");
        ((TextView) view.findViewById(R.id.clock_time)).setText(record.getClockTime());
        ((TextView) view.findViewById(R.id.clock_address)).setText(record.getAddress());
        return view;
    }
}
