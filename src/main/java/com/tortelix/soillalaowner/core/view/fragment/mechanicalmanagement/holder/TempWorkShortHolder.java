/*
 * Renders one owner short-term job per RecyclerView row. The list framework inflates the layout
 * from getLayoutId and wraps it in a ViewHolder, which ButterKnife fills with the row's views.
 * bindViewHolder then casts each item to a short-job QueryResult and passes it to bindJob. bindJob
 * writes the daily salary, work period, creation date and area/drive-year line, and wires a click
 * that opens the temporary job info screen.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.view.activity.recruitment.TempJobInforActivity;
import com.tortelix.soillalaowner.core.view.activity.recruitment.JobTextUtil;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class TempWorkShortHolder extends ItemHolder {

    public TempWorkShortHolder(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseHolder createViewHolder(View holderView) {
        return  createHolder(holderView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_temp_job;
    }

    public ViewHolder createHolder(View view){
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be an OwnerShortJobListBean QueryResult; any other type throws a
        // ClassCastException at this cast.
        bindJob((ViewHolder)holder, (OwnerShortJobListBean.DataBean.QueryResult)item);
    }

    static class ViewHolder extends BaseHolder {
        @BindView(R.id.driver_type)
        TextView driverType;
        @BindView(R.id.location_city_street)
        TextView locationCityStreet;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.driver_linear)
        LinearLayout driverLinear;
        @BindView(R.id.work_money)
        TextView workMoney;
        @BindView(R.id.project_date)
        TextView projectDate;

        public ViewHolder(View view) {
            super(view);
            // Must run before any bind. Until it does, every annotated field is still null.
            ButterKnife.bind(this, view);
        }
    }
    protected void bindJob(ViewHolder holder,@NonNull OwnerShortJobListBean.DataBean.QueryResult job){
        holder.driverType.setText("");
        // Appending "" turns the salary value into text, since a bare number passed to setText
        // would be read as a resource id.
        holder.workMoney.setText(job.getSalaryDay()+"");
        // The leading "" makes every + a string join. Without it, two numeric getters would be
        // added together as numbers.
        holder.projectDate.setText(""+job.getWorkTimeStart()+""+job.getWorkTimeEnd());
        holder.dateTv.setText(TimeUtils.formatDate(job.getCreateTime()));
        // Produces "<area> | <formatted drive years>" on one line.
        holder.locationCityStreet.setText(job.getWorkArea()+" | "+ JobTextUtil.formatDriveYear(job.getDriveYear()));
        holder.driverLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // context here is the field inherited from ItemHolder, since this class declares
                // none of its own.
                Intent intent = new Intent(context, TempJobInforActivity.class);
                // The info activity reads the job id from the "jobId" extra.
                intent.putExtra("jobId", job.getId());
                context.startActivity(intent);
            }
        });
    }
}
