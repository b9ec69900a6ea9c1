/*
 * Binds a MsgTypeBean into item_msg_type and sets the row to open SysMessageActivity for that
 * kind. The push type and kind name go to the next screen as intent extras. That screen must read
 * them under the same keys, "pushType" and "typeName".
 */
package com.tortelix.soillalaowner.core.view.fragment.message.holder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MsgTypeBean;
import com.tortelix.soillalaowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One kind of message with its unread count and latest title; a tap lists the messages of the kind.
 */
public class MsgTypeHolder extends ItemHolder<MsgTypeBean, MsgTypeHolder.ViewHolder> {

    public MsgTypeHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg_type;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull MsgTypeBean type) {
        holder.name.setText(type.getTypeName());
        // Only null falls back to the placeholder; an empty string is shown as it is.
        holder.content.setText(type.getContent() == null ? "暂无消息" : type.getContent());
        holder.time.setText(type.getCreateTime());
        // The count is written even when it is zero, and the badge is then hidden. So 0 unread
        // hides it, and 3 shows "3".
        holder.unread.setText(String.valueOf(type.getUnReadCount()));
        TextViewUtils.setVisible(holder.unread, type.getUnReadCount() > 0);
        // The listener is replaced on every bind, so a recycled row opens the kind it now shows.
        // Rapid repeat taps are dropped.
        holder.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            Intent intent = new Intent(context, SysMessageActivity.class);
            intent.putExtra("pushType", type.getPushType());
            intent.putExtra("typeName", type.getTypeName());
            context.startActivity(intent);
        });
    }

    static class ViewHolder extends BaseHolder {
        TextView name;
        TextView content;
        TextView time;
        TextView unread;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.msg_type_name_tv);
            content = view.findViewById(R.id.msg_content_tv);
            time = view.findViewById(R.id.msg_time_tv);
            unread = view.findViewById(R.id.msg_unread_tv);
        }
    }
}
