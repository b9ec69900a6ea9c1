/*
 * Binds a MessageInfor into item_message by writing its public message field into the single text
 * view. The nested ViewHolder finds that view once per row. No click handling is attached, so the
 * row is display only.
 */
package com.tortelix.soillalaowner.core.view.fragment.message.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MessageInfor;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One system message: its text.
 */
public class MessageHolder extends ItemHolder<MessageInfor, MessageHolder.ViewHolder> {

    public MessageHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull MessageInfor message) {
        // The text is read from a field, not through a getter. A null value leaves the text view
        // empty.
        holder.content.setText(message.message);
    }

    static class ViewHolder extends BaseHolder {
        TextView content;

        ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.msg_content_tv);
        }
    }
}
