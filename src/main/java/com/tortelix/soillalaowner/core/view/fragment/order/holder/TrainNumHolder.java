/*
 * Binds one route entry to a three-text row from item_train_num: start time, a status word and the
 * project-to-site route. createViewHolder finds the three views once per inflated row, and
 * bindViewHolder only writes text into them.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.TrainNumItemBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One run of a driver: when it started, from where to where, and whether it is under way, ended or
 * went wrong.
 */
public class TrainNumHolder extends ItemHolder<TrainNumItemBean.DataBean.RouteListBean, TrainNumHolder.ViewHolder> {

    public TrainNumHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_train_num;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull TrainNumItemBean.DataBean.RouteListBean route) {
        holder.time.setText(route.getStartTime());
        // Status -1 shows 跑趟中 (under way) and 1 shows 异常 (went wrong); any other value, 0
        // included, falls through to 已完成 (ended).
        holder.state.setText(route.getStatus() == -1 ? "跑趟中" : route.getStatus() == 1 ? "异常" : "已完成");
        // The project address comes first, then an arrow, then the site address.
        holder.address.setText(route.getProjectAddress() + " → " + route.getSiteAddress());
    }

    static class ViewHolder extends BaseHolder {
        TextView time;
        TextView state;
        TextView address;

        ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.train_time_tv);
            state = view.findViewById(R.id.train_state_tv);
            address = view.findViewById(R.id.train_address_tv);
        }
    }
}
