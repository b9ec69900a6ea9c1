package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MechanDoneList;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One truck as added: plate and capacity.
 */
public class MechinicalHolder extends ItemHolder {

    public MechinicalHolder(Context context) {
        super(context);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return new MechanicanManagerHolder.ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        MechanicanManagerHolder.ViewHolder row = (MechanicanManagerHolder.ViewHolder) holder;
        MechanDoneList.Data.Mechanical machine = (MechanDoneList.Data.Mechanical) item;
        TextViewUtils.setText(row.titleTv, machine.getMachineCardNo());
        TextViewUtils.setText(row.descTv, machine.getMachineCapacity() + "方");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_row;
    }
}
