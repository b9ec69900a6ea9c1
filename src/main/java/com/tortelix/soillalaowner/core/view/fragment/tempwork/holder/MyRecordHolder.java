/*
 * Shows one MyRecordBean per row in four text views: a date line, a clock-in line, a clock-out
 * line and a totals line. The bean's isFirstChild and isLastChild flags decide whether the date
 * and totals lines appear, so whatever builds the list must set those flags for each day's group.
 * Every text is rewritten on each bind.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MyRecordBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;
import com.mvvm.util.ClickUtils;

/**
 * Row of one clock pair of a day; the day's first row carries the date, its last the day's totals.
 */
public class MyRecordHolder extends ItemHolder<MyRecordBean, MyRecordHolder.ViewHolder> {

    public MyRecordHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_record;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull MyRecordBean record) {
        // Visibility is set on every bind, not just when the flag is true, because rows are reused
        // and a recycled view would otherwise keep the date line of the row it showed before.
        TextViewUtils.setVisible(holder.dateTv, record.isFirstChild());
        TextViewUtils.setText(holder.dateTv, record.getClockDate() + "  " + ClickUtils.safeString(record.getMachineCarNo()));
        TextViewUtils.setText(holder.inTv, "上班 " + ClickUtils.safeString(record.getClockInTime()) + " " + ClickUtils.safeString(record.getClockInAddress()));
        TextViewUtils.setText(holder.outTv, "下班 " + ClickUtils.safeString(record.getClockOutTime()) + " " + ClickUtils.safeString(record.getClockOutAddress()));
        TextViewUtils.setVisible(holder.totalTv, record.isLastChild());
        // The text is set even when the line is hidden. For example, 8 work hours, 12 trips and a
        // fact amount of "300" give "工时8小时  总趟数12趟  工资300元".
        TextViewUtils.setText(holder.totalTv, "工时" + record.getWorkHours() + "小时  总趟数" + record.getTotalTrainNum()
                + "趟  工资" + ClickUtils.safeString(record.getFactAmount()) + "元");
    }

    static class ViewHolder extends BaseHolder {
        TextView dateTv;
        TextView inTv;
        TextView outTv;
        TextView totalTv;

        /**
         * The four views are looked up once here, so each bind reuses them instead of searching
         * the layout.
         */
        ViewHolder(View view) {
            super(view);
            dateTv = view.findViewById(R.id.my_record_date_tv);
            inTv = view.findViewById(R.id.my_record_in_tv);
            outTv = view.findViewById(R.id.my_record_out_tv);
            totalTv = view.findViewById(R.id.my_record_total_tv);
        }
    }
}
