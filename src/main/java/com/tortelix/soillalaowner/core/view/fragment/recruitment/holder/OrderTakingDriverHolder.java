/*
 * Binds one applicant of a short job to a four-text row from item_order_taking_driver. Name and
 * phone are shown as given, driving years go through JobTextUtil, and the application time is
 * shown as sent. The view holder finds the four texts once per inflated row, so binding only
 * writes strings.
 */
package com.tortelix.soillalaowner.core.view.fragment.recruitment.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.soillalaowner.core.view.activity.recruitment.JobTextUtil;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One driver who applied for a short job: name, phone, driving years and when the application came.
 */
public class OrderTakingDriverHolder extends ItemHolder<OrderTakingDriverBean.DataBean.QueryResultBean, OrderTakingDriverHolder.ViewHolder> {

    public OrderTakingDriverHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_taking_driver;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull OrderTakingDriverBean.DataBean.QueryResultBean driver) {
        TextViewUtils.setText(holder.name, driver.getDriverName());
        TextViewUtils.setText(holder.phone, driver.getPhone());
        // A label goes in front of the value, e.g. 驾龄： followed by the formatted years.
        TextViewUtils.setText(holder.driveYear, "驾龄：" + JobTextUtil.formatDriveYear(driver.getDriveYear()));
        // createTime is shown unformatted after its label; a null value would print as the text
        // null.
        TextViewUtils.setText(holder.date, "申请时间：" + driver.getCreateTime());
    }

    static class ViewHolder extends BaseHolder {
        TextView name;
        TextView phone;
        TextView driveYear;
        TextView date;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.driver_name_tv);
            phone = view.findViewById(R.id.driver_phone_tv);
            driveYear = view.findViewById(R.id.year_count_tv);
            date = view.findViewById(R.id.date_tv);
        }
    }
}
