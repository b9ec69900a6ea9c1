/*
 * Binds four different bean types into item_fleet_row, reusing MechanicanManagerHolder's
 * ViewHolder. The texts are chosen by the item's runtime type, and the instanceof checks run in
 * order. Anything that is not one of the first three types is cast to an order bean, so binding
 * any other type throws ClassCastException. Only the title and description are set; the action
 * view keeps whatever the layout or an earlier bind gave it.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.AvailableSubBean;
import com.tortelix.soillalaowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.soillalaowner.core.data.bean.MechanDoneList;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * A plain two-line row: a truck as added (plate, capacity), a truck's reminder (plate, what is due
 * and when), a sub-account that can be bound (name, phone) or an order a truck is running (project,
 * order number).
 */
public class TwoLineRowHolder extends ItemHolder {

    public TwoLineRowHolder(Context context) {
        super(context);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return new MechanicanManagerHolder.ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        MechanicanManagerHolder.ViewHolder row = (MechanicanManagerHolder.ViewHolder) holder;
        // A truck as added: plate, and capacity only, with no driver or audit text.
        if (item instanceof MechanDoneList.Data.Mechanical) {
            MechanDoneList.Data.Mechanical machine = (MechanDoneList.Data.Mechanical) item;
            TextViewUtils.setText(row.titleTv, machine.getMachineCardNo());
            // Capacity carries the 方 unit, so 8 shows "8方".
            TextViewUtils.setText(row.descTv, machine.getMachineCapacity() + "方");
        } else if (item instanceof VehicleAlertStatusListBean.DataBean.QueryResultBean) {
            VehicleAlertStatusListBean.DataBean.QueryResultBean reminder = (VehicleAlertStatusListBean.DataBean.QueryResultBean) item;
            TextViewUtils.setText(row.titleTv, reminder.getMachineCardNo());
            // The reminder name and its time are joined by a full-width colon, giving "R：T".
            TextViewUtils.setText(row.descTv, reminder.getRemindName() + "：" + reminder.getRemindTime());
        } else if (item instanceof AvailableSubBean.Data.childAccountListForBind) {
            AvailableSubBean.Data.childAccountListForBind account = (AvailableSubBean.Data.childAccountListForBind) item;
            TextViewUtils.setText(row.titleTv, account.getRealName());
            // The phone is shown as it comes from the bean, with no formatting.
            TextViewUtils.setText(row.descTv, account.getPhone());
        } else {
            // This branch is reached by every remaining type, not just order beans.
            CurrentOrdersBean.DataBean.OrderListBean order = (CurrentOrdersBean.DataBean.OrderListBean) item;
            TextViewUtils.setText(row.titleTv, order.getProjectName());
            TextViewUtils.setText(row.descTv, order.getOrderNo());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_row;
    }
}
