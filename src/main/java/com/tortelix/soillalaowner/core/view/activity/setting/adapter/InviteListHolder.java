/*
 * Row binder for the invite list. bindViewHolder copies the phone, creation time and amount from a
 * query-result bean into the row's three text views. It also installs a click handler that passes
 * that bean to the registered listener. The listener is one per holder object and shared by every
 * row it binds. It is read at click time, so it may be set before or after rows are bound.
 */
package com.tortelix.soillalaowner.core.view.activity.setting.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.InviteListBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One invited owner: the phone, when the invitation code was entered and the rewards for them; a
 * tap opens the reward details.
 */
public class InviteListHolder extends ItemHolder<InviteListBean.DataBean.QueryResultBean, InviteListHolder.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(InviteListBean.DataBean.QueryResultBean item);
    }

    /**
     * Optional; when null, row taps are ignored.
     */
    private OnItemClickListener listener;

    public InviteListHolder(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_invite_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull InviteListBean.DataBean.QueryResultBean item) {
        holder.phone.setText(item.getPhone());
        holder.time.setText(item.getCreateTime());
        // The amount is prefixed with a plus sign, e.g. 5 becomes "+5".
        holder.amount.setText("+" + item.getAmount());
        // A fresh click handler is set on each bind, so a recycled row reports the item it now
        // shows rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    static class ViewHolder extends BaseHolder {
        TextView phone;
        TextView time;
        TextView amount;

        ViewHolder(View view) {
            super(view);
            phone = view.findViewById(R.id.invite_phone);
            time = view.findViewById(R.id.invite_time);
            amount = view.findViewById(R.id.invite_amount);
        }
    }
}
