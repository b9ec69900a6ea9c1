/*
 * Binds a MachineListBean into item_fleet_row through the raw ItemHolder type. The holder and item
 * are cast inside bindViewHolder, so an item of any other type throws ClassCastException there.
 * Its public nested ViewHolder is the one TwoLineRowHolder also uses.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MechanListBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One of the owner's trucks: plate, capacity and driver, and whether it is audited.
 */
public class MechanicanManagerHolder extends ItemHolder {

    public MechanicanManagerHolder(Context context) {
        super(context);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ViewHolder row = (ViewHolder) holder;
        MechanListBean.DataBean.MachineListBean machine = (MechanListBean.DataBean.MachineListBean) item;
        TextViewUtils.setText(row.titleTv, machine.getMachineCardNo());
        // A null or empty driver name shows "未绑定司机". With capacity 12 and a driver named N, the
        // line reads "12方 | 司机：N".
        String driver = TextUtils.isEmpty(machine.getDriverName()) ? "未绑定司机" : "司机：" + machine.getDriverName();
        TextViewUtils.setText(row.descTv, machine.getMachineCapacity() + "方 | " + driver);
        // Only status 1 reads as audited; every other value, 0 included, shows "待审核".
        TextViewUtils.setText(row.actionTv, machine.getAuditStatus() == 1 ? "已审核" : "待审核");
        // Visibility is set on every bind rather than left to the layout's default.
        TextViewUtils.setVisible(row.actionTv, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_row;
    }

    /** The views of item_fleet_row, shared by the other plain rows. */
    public static class ViewHolder extends BaseHolder {
        /**
         * Public so other holders in this package and beyond can fill the shared row.
         */
        public TextView titleTv;
        public TextView descTv;
        public TextView actionTv;

        public ViewHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.title_tv);
            descTv = view.findViewById(R.id.desc_tv);
            actionTv = view.findViewById(R.id.action_tv);
        }
    }
}
