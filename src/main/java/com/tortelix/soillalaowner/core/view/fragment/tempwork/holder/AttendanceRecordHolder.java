/*
 * Row type for one clock-pair entity (QueryResultEntity), showing the date, car number, hours
 * worked and labelled clock-in and clock-out times. The list framework obtains the layout from
 * getLayoutId and a holder from createViewHolder. It then calls bindViewHolder for each item,
 * which casts the item and delegates to bindEntity.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DriverClockPairBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class AttendanceRecordHolder extends ItemHolder {




    public AttendanceRecordHolder(Context context) {
        super(context);

    }

    @Override
    public BaseHolder createViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    public AttendanceRecordHolder.ViewHolder newViewHolder(View view) {
        return new AttendanceRecordHolder.ViewHolder(view);
    }

    protected void bindEntity(@NonNull AttendanceRecordHolder.ViewHolder holder, @NonNull DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity entity) {

        // A null or empty hour count shows "0小时"; otherwise the unit is appended, so "8" becomes
        // "8小时".
        String workHour=ClickUtils.safeString(entity.getWorkHours());
        String workHourStr= TextUtils.isEmpty(workHour)?"0小时":workHour+"小时";
            setText(holder.hourTv,workHourStr);
        setText(holder.dateTv,entity.getClockDate());
        setText(holder.carNumTv,entity.getMachineCarNo());
        setTextWithLabel(holder.clockInTv,"上班",entity.getClockInTime());
        setTextWithLabel(holder.clockOutTv,"下班",entity.getClockOutTime());

    }
    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object entity) {
        // The cast assumes this holder is registered only for QueryResultEntity items; any other
        // item type throws ClassCastException here.
        bindEntity((ViewHolder) holder, (DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity) entity);
    }

    private void setVisible(View view, boolean isVisible) {
        TextViewUtils.setVisible(view,isVisible);
    }

    private void setText(TextView tv,String content) {
        TextViewUtils.setText(tv,content);
    }

    /**
     * Label and content are joined with no separator, so the label "上班" and the time "08:00" give
     * "上班08:00".
     */
    private void setTextWithLabel(TextView tv,String label,String content) {
        TextViewUtils.setText(tv,ClickUtils.safeString(label)+ClickUtils.safeString(content));
    }



    @Override
    public int getLayoutId() {

        return R.layout.item_attendance_ecord;
    }

    /**
     * The fields are package-visible rather than private so the binding class in this package can
     * assign them; ButterKnife.bind fills them in the constructor.
     */
    class ViewHolder extends BaseHolder {

        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.hour_tv)
        TextView hourTv;
        @BindView(R.id.car_num_tv)
        TextView carNumTv;

        @BindView(R.id.table_date_ll)
        LinearLayout tableDateLl;

        @BindView(R.id.clock_in_tv)
        TextView clockInTv;
        @BindView(R.id.clock_out_tv)
        TextView clockOutTv;
        @BindView(R.id.action_view)
        CardView actionView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
