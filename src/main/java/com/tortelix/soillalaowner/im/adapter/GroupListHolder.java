/*
 * Shows one GroupListBean.DataBean per row by putting its group name into a single text view. The
 * layout comes from getLayoutId, and the view holder keeps the name view for binding.
 */
package com.tortelix.soillalaowner.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.im.bean.GroupListBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One chat group of the user: its name.
 */
public class GroupListHolder extends ItemHolder<GroupListBean.DataBean, GroupListHolder.ViewHolder> {

    public GroupListHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull GroupListBean.DataBean group) {
        // Only the name is bound. Each bind overwrites the text of a reused row, so no earlier
        // group's name stays.
        holder.name.setText(group.getGroupName());
    }

    static class ViewHolder extends BaseHolder {
        TextView name;

        /**
         * The name view is found once when the row view is created.
         */
        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.group_name_tv);
        }
    }
}
