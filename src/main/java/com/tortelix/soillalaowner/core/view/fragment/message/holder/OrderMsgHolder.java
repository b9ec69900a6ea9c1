/*
 * Binds one FindMsgBean message into item_order_msg. It sets title, text and time, and toggles an
 * unread marker that is a plain View rather than a TextView. No click listener is set here.
 */
package com.tortelix.soillalaowner.core.view.fragment.message.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.FindMsgBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One message of a kind: title, text and time, marked while unread.
 */
public class OrderMsgHolder extends ItemHolder<FindMsgBean.DataBean.QueryResultBean, OrderMsgHolder.ViewHolder> {

    public OrderMsgHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_msg;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull FindMsgBean.DataBean.QueryResultBean message) {
        holder.title.setText(message.getTitle());
        holder.content.setText(message.getContent());
        holder.time.setText(message.getCreateTime());
        // Only read status 0 shows the dot; any other value hides it. Because visibility is set on
        // every bind, a recycled row never keeps a stale dot.
        TextViewUtils.setVisible(holder.unread, message.getReadStatus() == 0);
    }

    static class ViewHolder extends BaseHolder {
        TextView title;
        TextView content;
        TextView time;
        View unread;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.msg_title_tv);
            content = view.findViewById(R.id.msg_content_tv);
            time = view.findViewById(R.id.msg_time_tv);
            unread = view.findViewById(R.id.msg_unread_dot);
        }
    }
}
