package com.tortelix.soillalaowner.core.view.fragment.home.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.soillalaowner.core.view.activity.mechanical.DriverManagementActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One to-do: a pending item of a truck (type 1: an order to rate, a truck without a driver) or a
 * driver's wage to pay. The first row of each kind carries the kind's heading; an order's row
 * opens the order, a truck's the driver list, a wage the driver's wages.
 */
public class HomeWaitTodoHolder extends ItemHolder<HomeWaitTodoItemBean, HomeWaitTodoHolder.ViewHolder> {
    /** Pending item kinds, as the backend numbers them. */
    private static final int ITEM_RATE_ORDER = 1;
    private static final int ITEM_BIND_DRIVER = 2;

    public HomeWaitTodoHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_wait_todo;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull HomeWaitTodoItemBean item) {
        boolean pending = item.getType() == 1;
        TextViewUtils.setVisible(holder.group, item.isTypeFirst());
        holder.group.setText(pending ? "待处理事项" : "待支付工资");
        holder.time.setText(item.getCreateTime());
        if (pending) {
            holder.title.setText(item.getMachineCarNo());
            holder.content.setText(item.getItemType() == ITEM_RATE_ORDER ? "订单已完结，请及时评价"
                    : item.getItemType() == ITEM_BIND_DRIVER ? "车辆尚未绑定司机" : "");
        } else {
            holder.title.setText(item.getDriverName() + "  " + item.getDriverPhone());
            holder.content.setText("待支付工资：" + item.getPayMoney() + "元");
        }
        holder.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (!pending) {
                // The driver's daily wages, where each is paid.
                IntentNavigator.openWorkDetail(context, 0, 0, null, String.valueOf(item.getDriverId()));
            } else if (item.getOwnerOrderId() > 0) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", item.getOwnerOrderId());
                context.startActivity(intent);
            } else if (item.getItemType() == ITEM_BIND_DRIVER) {
                context.startActivity(new Intent(context, DriverManagementActivity.class));
            }
        });
    }

    static class ViewHolder extends BaseHolder {
        TextView group;
        TextView title;
        TextView content;
        TextView time;

        ViewHolder(View view) {
            super(view);
            group = view.findViewById(R.id.todo_group_tv);
            title = view.findViewById(R.id.todo_title_tv);
            content = view.findViewById(R.id.todo_content_tv);
            time = view.findViewById(R.id.todo_time_tv);
        }
    }
}
