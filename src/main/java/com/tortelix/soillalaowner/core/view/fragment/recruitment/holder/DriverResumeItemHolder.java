/*
 * Binds one driver resume to a five-text row from item_driver_resume. The salary and area texts
 * are built here, and the date is formatted by TimeUtils. Every value goes through
 * TextViewUtils.setText. ResumeHolder builds the same five texts for the driver's own resume list.
 */
package com.tortelix.soillalaowner.core.view.fragment.recruitment.holder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.core.view.activity.recruitment.JobTextUtil;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One driver's resume: name, expected salary, work area and driving years, phone and the day it
 * was last updated.
 */
public class DriverResumeItemHolder extends ItemHolder<DriverResumeList.DataBean.QueryResultBean, DriverResumeItemHolder.ViewHolder> {

    public DriverResumeItemHolder(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_driver_resume;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull DriverResumeList.DataBean.QueryResultBean resume) {
        TextViewUtils.setText(holder.name, resume.getDriverName());
        // Payment 1 shows 面议 (negotiable). Any other value shows the range, e.g. a start of 5000
        // and an end of 8000 give 5000-8000元/月.
        TextViewUtils.setText(holder.salary, resume.getPayment() == 1 ? "面议" : resume.getStartMoney() + "-" + resume.getEndMoney() + "元/月");
        // Area and driving years share one text: the work area, then | 驾龄, then the years as
        // JobTextUtil formats them.
        TextViewUtils.setText(holder.area, resume.getWorkArea() + " | 驾龄" + JobTextUtil.formatDriveYear(resume.getDriveYear()));
        TextViewUtils.setText(holder.phone, resume.getPhone());
        // updateTime is passed through TimeUtils.formatDate, not shown as it is.
        TextViewUtils.setText(holder.date, TimeUtils.formatDate(resume.getUpdateTime()));
    }

    static class ViewHolder extends BaseHolder {
        TextView name;
        TextView salary;
        TextView area;
        TextView phone;
        TextView date;

        /**
         * Each view is looked up once per inflated row; the ids are those of item_driver_resume.
         */
        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.driver_name_tv);
            salary = view.findViewById(R.id.work_money);
            area = view.findViewById(R.id.location_city_street);
            phone = view.findViewById(R.id.driver_phone_tv);
            date = view.findViewById(R.id.date_tv);
        }
    }
}
