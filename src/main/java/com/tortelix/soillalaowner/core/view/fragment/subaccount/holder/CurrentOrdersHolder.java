package com.tortelix.soillalaowner.core.view.fragment.subaccount.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.MechanicanManagerHolder;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * An order a truck is running now: order number and project.
 */
public class CurrentOrdersHolder extends ItemHolder {

    public CurrentOrdersHolder(Context context) {
        super(context);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return new MechanicanManagerHolder.ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        MechanicanManagerHolder.ViewHolder row = (MechanicanManagerHolder.ViewHolder) holder;
        CurrentOrdersBean.DataBean.OrderListBean order = (CurrentOrdersBean.DataBean.OrderListBean) item;
        TextViewUtils.setText(row.titleTv, order.getProjectName());
        TextViewUtils.setText(row.descTv, order.getOrderNo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_row;
    }
}
