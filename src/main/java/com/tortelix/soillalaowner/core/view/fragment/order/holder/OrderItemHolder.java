/*
 * Binds an OrderInfor list item into item_order and opens one of two detail screens on tap. The
 * status text comes from a four-entry table. When orderType has been set above zero, it indexes
 * the table directly; otherwise stateText maps the order's own state onto it. The tap passes the
 * order id, plate and project order id as extras.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;
import com.tortelix.soillalaowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderOnDetailActivity;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One of the owner's truck orders; a tap opens its detail (a working order's over its map). The status
 * shown is the list's order type (1 accepted, 2 working, 3 finished, 4 cancelled), or the order's own
 * state where the list mixes them.
 */
public class OrderItemHolder extends ItemHolder<OrderInfor.DataBean.ListBean, OrderItemHolder.ViewHolder> {
    /**
     * Indexes run 0 to 3. An orderType from 1 to 4 reads index orderType - 1, so orderType must
     * stay within that range.
     */
    private static final String[] STATUSES = {"已接单", "进行中", "已完结", "已取消"};

    /**
     * Stays 0 until setOrderType is called. Zero or a negative value means each order's own state
     * decides the text.
     */
    private int orderType;

    public OrderItemHolder(Context context) {
        super(context);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull OrderInfor.DataBean.ListBean order) {
        holder.nameTv.setText(order.getProjectName());
        // With orderType 3, every row shows "已完结" whatever its own state. With orderType 0, an
        // order in state 4 also shows "已完结".
        holder.orderStatue.setText(orderType > 0 ? STATUSES[orderType - 1] : stateText(order.getOwnerOrderState()));
        // Reads as plate, two spaces, then the working period, e.g. "P  工期：A至B".
        holder.mechanicalsNum.setText(order.getMachineCarNo() + "  工期：" + order.getStartDate() + "至" + order.getEndDate());
        holder.time.setText("项目地址：" + order.getProjectAddress());
        holder.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Only own state 2 opens OrderOnDetailActivity, regardless of orderType. Every other
            // state opens OrderDetailActivity.
            Intent intent = new Intent(context, order.getOwnerOrderState() == 2 ? OrderOnDetailActivity.class : OrderDetailActivity.class);
            intent.putExtra("orderId", order.getOwnerOrderId());
            intent.putExtra("machineCarNo", order.getMachineCarNo());
            intent.putExtra("projectId", order.getProjectOrderId());
            context.startActivity(intent);
        });
    }

    /** An order's own state: 1 accepted, 2 working, 3 and 4 finished (before and after the rating), 6 cancelled. */
    private static String stateText(int state) {
        // States 1 and below reach index 0, because Math.max lifts 0 or a negative to 1. State 2
        // gives index 1, states 3 and 4 give index 2, and 5 and above, e.g. 6, give index 3.
        return state <= 2 ? STATUSES[Math.max(state, 1) - 1] : STATUSES[state <= 4 ? 2 : 3];
    }

    static class ViewHolder extends BaseHolder {
        TextView nameTv;
        TextView orderStatue;
        TextView mechanicalsNum;
        TextView time;

        ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            orderStatue = view.findViewById(R.id.order_statue);
            mechanicalsNum = view.findViewById(R.id.mechanicals_num);
            time = view.findViewById(R.id.time);
        }
    }
}
