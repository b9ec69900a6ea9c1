/*
 * Binds one truck trip record to a four-text row from item_count_record: plate number, a status
 * word, the route and the time span. The status word and the joined texts are built in
 * bindViewHolder, and the view holder finds the views once per inflated row.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.CountRecordBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * Row of one trip: truck, state, from the project to the site, and when.
 */
public class CountRecordHolder extends ItemHolder<CountRecordBean, CountRecordHolder.ViewHolder> {

    public CountRecordHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_count_record;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull CountRecordBean record) {
        TextViewUtils.setText(holder.carNumTv, record.getMachineCarNo());
        // Status -1 reads 运输中 (in transit) and 0 reads 已完成 (completed); any other value reads 异常
        // (went wrong).
        TextViewUtils.setText(holder.stateTv, record.getStatus() == -1 ? "运输中" : record.getStatus() == 0 ? "已完成" : "异常");
        // The project address comes first, an arrow, then the site address.
        TextViewUtils.setText(holder.routeTv, record.getProjectAddress() + " → " + record.getSiteAddress());
        // With no end time the span stays open: the start time, then 至, then nothing.
        TextViewUtils.setText(holder.timeTv, record.getStartTime() + " 至 " + (record.getEndTime() == null ? "" : record.getEndTime()));
    }

    static class ViewHolder extends BaseHolder {
        TextView carNumTv;
        TextView stateTv;
        TextView routeTv;
        TextView timeTv;

        ViewHolder(View view) {
            super(view);
            carNumTv = view.findViewById(R.id.count_car_num_tv);
            stateTv = view.findViewById(R.id.count_state_tv);
            routeTv = view.findViewById(R.id.count_route_tv);
            timeTv = view.findViewById(R.id.count_time_tv);
        }
    }
}
