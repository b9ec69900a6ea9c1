/*
 * Shows one AgreeListBean.DataBean per row as two text views, the requester's user name and phone.
 * Both are written straight from the bean's getters on every bind, with no formatting or masking.
 */
package com.tortelix.soillalaowner.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.im.bean.AgreeListBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One friend request: who asks, and the phone.
 */
public class NewFriendListHolder extends ItemHolder<AgreeListBean.DataBean, NewFriendListHolder.ViewHolder> {

    public NewFriendListHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_friend;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull AgreeListBean.DataBean friend) {
        // Both texts are set on every bind, because a reused row would otherwise still show the
        // previous request's name or phone.
        holder.name.setText(friend.getUserName());
        holder.phone.setText(friend.getPhone());
    }

    static class ViewHolder extends BaseHolder {
        TextView name;
        TextView phone;

        /**
         * The two views are looked up once per row view and then reused by each bind.
         */
        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.friend_name_tv);
            phone = view.findViewById(R.id.friend_phone_tv);
        }
    }
}
