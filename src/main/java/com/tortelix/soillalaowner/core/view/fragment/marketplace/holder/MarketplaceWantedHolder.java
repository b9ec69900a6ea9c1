/*
 * Binds a SearchStoreItemBean into the same item_marketplace row, using the sell holder's
 * ViewHolder type. Both tabs therefore share the layout and view ids; only the source of the third
 * text line differs.
 */
package com.tortelix.soillalaowner.core.view.fragment.marketplace.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.SearchStoreItemBean;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.trecyclerview.holder.ItemHolder;

/**
 * A listing on the market's wanted tab: title, resource type, what is wanted and time; a tap opens
 * the listing. Its row is the sell tab's.
 */
public class MarketplaceWantedHolder extends ItemHolder<SearchStoreItemBean, MarketplaceSellHolder.ViewHolder> {

    public MarketplaceWantedHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_marketplace;
    }

    @Override
    public MarketplaceSellHolder.ViewHolder createViewHolder(View itemView) {
        return new MarketplaceSellHolder.ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull MarketplaceSellHolder.ViewHolder holder, @NonNull SearchStoreItemBean item) {
        holder.title.setText(item.getTitle());
        holder.source.setText(item.getSourceName());
        // The request details are shown as they are, with none of the sell tab's price formatting
        // or "面议" fallback.
        holder.content.setText(item.getRequestDetails());
        holder.time.setText(item.getCreateTime());
        // The listener is reset on every bind so a recycled row opens its current item. Both tabs
        // open the same detail screen by id.
        holder.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            IntentNavigator.openMechanicalTradingDetail(context, String.valueOf(item.getId()));
        });
    }
}
