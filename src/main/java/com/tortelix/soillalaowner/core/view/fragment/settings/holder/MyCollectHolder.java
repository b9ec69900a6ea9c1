/*
 * Binds one collected listing to a three-text row from item_my_collect: title, source name and
 * creation time, each set straight on its view. The view holder finds those texts once per
 * inflated row, so binding only copies strings.
 */
package com.tortelix.soillalaowner.core.view.fragment.settings.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MyCollectionBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One collected listing: its title, what it offers and when it was published.
 */
public class MyCollectHolder extends ItemHolder<MyCollectionBean.DataBean.QueryResultBean, MyCollectHolder.ViewHolder> {

    public MyCollectHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_collect;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull MyCollectionBean.DataBean.QueryResultBean item) {
        // Values go to setText unformatted, and TextView shows a null one as empty text.
        holder.title.setText(item.getTitle());
        holder.source.setText(item.getSourceName());
        holder.time.setText(item.getCreateTime());
    }

    static class ViewHolder extends BaseHolder {
        TextView title;
        TextView source;
        TextView time;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.collect_title_tv);
            source = view.findViewById(R.id.collect_source_tv);
            time = view.findViewById(R.id.collect_time_tv);
        }
    }
}
