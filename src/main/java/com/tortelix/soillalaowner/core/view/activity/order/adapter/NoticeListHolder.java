/*
 * Draws one notice row for a RecyclerView built on the trecyclerview ItemHolder.
 * createViewHolder() wraps the given row view in a ViewHolder bound by ButterKnife, and
 * bindViewHolder() casts each item and passes it to bindNotice(). bindNotice() gives the first
 * position a highlighted background and every later position a grey one, then copies five time
 * strings from the bean into the row.
 */
package com.tortelix.soillalaowner.core.view.activity.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.FindByPageBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

public class NoticeListHolder extends ItemHolder {
    /**
     * Unchecked casts: the holder must come from createViewHolder(View) and the data must be a FindByPageBean
     * QueryResultBean.
     */
    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object data) {
        bindNotice((ViewHolder) holder, (FindByPageBean.DataBean.QueryResultBean) data);
    }

    @Override
    public BaseHolder createViewHolder(View parent) {
        return newViewHolder(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notice_list;
    }

    public NoticeListHolder(Context context) {
        super(context);
    }

    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindNotice(@NonNull ViewHolder holder,
                              @NonNull FindByPageBean.DataBean.QueryResultBean o) {
        // Both backgrounds are set in each branch, so a recycled row moving onto or off position 0
        // gets the matching colour. The position comes from getPosition(holder), not from the
        // bean.
        if (getPosition(holder) == 0) {
            holder.ll.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_72_color_ffd169));
            holder.llE.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_72_color_ffd169));
        } else {
            holder.ll.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_72_color_dddddd));
            holder.llE.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_72_color_dddddd));
        }
        // The strings go in exactly as the bean returns them, with no formatting.
        holder.tvTime.setText(o.getCreateTime());
        holder.tvSTime.setText(o.getWorkDate());
        holder.tvETime.setText(o.getOffDate());
        holder.tvSWTime.setText(o.getWorkTime());
        holder.tvEWTime.setText(o.getOffTime());
    }

    static class ViewHolder extends BaseHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_s_time)
        TextView tvSTime;
        @BindView(R.id.tv_e_time)
        TextView tvETime;
        @BindView(R.id.tv_s_w_time)
        TextView tvSWTime;
        @BindView(R.id.tv_e_w_time)
        TextView tvEWTime;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.ll_e)
        LinearLayout llE;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields; a row missing any of the seven ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
