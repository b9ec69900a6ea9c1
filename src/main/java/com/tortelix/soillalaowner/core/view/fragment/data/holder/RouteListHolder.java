/*
 * Shows one truck's statistics row. The holder inflates item_route_list, and its ViewHolder looks
 * up the three text views once per row. bindViewHolder then fills them from the route bean each
 * time the row is bound.
 */
package com.tortelix.soillalaowner.core.view.fragment.data.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DataShowInfo;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One truck's runs and money in the statistics of a period.
 */
public class RouteListHolder extends ItemHolder<DataShowInfo.DataBean.RouteListBean, RouteListHolder.ViewHolder> {

    public RouteListHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_route_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull DataShowInfo.DataBean.RouteListBean route) {
        holder.car.setText(route.getMachineCardNo());
        // String concatenation turns the number into text and appends the unit, so a count of 3
        // shows "3趟" and a total of 250 shows "250元".
        holder.count.setText(route.getRouteCount() + "趟");
        holder.amount.setText(route.getTotalAmount() + "元");
    }

    static class ViewHolder extends BaseHolder {
        TextView car;
        TextView count;
        TextView amount;

        ViewHolder(View view) {
            // The views are looked up only when a row is created, so binding a recycled row just
            // sets text.
            super(view);
            car = view.findViewById(R.id.route_car_tv);
            count = view.findViewById(R.id.route_count_tv);
            amount = view.findViewById(R.id.route_amount_tv);
        }
    }
}
