package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One reminder of a truck: the plate, what is due (licence, permit) and when.
 */
public class ReminderSettingsHolder extends ItemHolder {

    public ReminderSettingsHolder(Context context) {
        super(context);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return new MechanicanManagerHolder.ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        MechanicanManagerHolder.ViewHolder row = (MechanicanManagerHolder.ViewHolder) holder;
        VehicleAlertStatusListBean.DataBean.QueryResultBean reminder = (VehicleAlertStatusListBean.DataBean.QueryResultBean) item;
        TextViewUtils.setText(row.titleTv, reminder.getMachineCardNo());
        TextViewUtils.setText(row.descTv, reminder.getRemindName() + "：" + reminder.getRemindTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_row;
    }
}
