/*
 * Binds one NewMechanicalBean to an item_marketplace row. The nested ViewHolder looks up the four
 * text views once per row, so each rebind only sets text and replaces the tap listener. That
 * ViewHolder is package-visible and is reused by the wanted-tab holder. Changing its fields or
 * view ids therefore changes both lists.
 */
package com.tortelix.soillalaowner.core.view.fragment.marketplace.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.NewMechanicalBean;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * A listing on the market's sell tab: title, resource type, price (0: negotiable) and time; a tap
 * opens the listing.
 */
public class MarketplaceSellHolder extends ItemHolder<NewMechanicalBean, MarketplaceSellHolder.ViewHolder> {

    public MarketplaceSellHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_marketplace;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull NewMechanicalBean item) {
        holder.title.setText(item.getTitle());
        holder.source.setText(item.getSourceName());
        // A price above zero gets a yuan sign, so 150 shows "¥150". Zero or a negative price shows
        // "面议" instead.
        holder.content.setText(item.getSalePrice() > 0 ? "¥" + item.getSalePrice() : "面议");
        holder.time.setText(item.getCreateTime());
        // The listener is replaced on every bind, so a recycled row opens the listing it now
        // shows. ClickUtils.isFastClick drops rapid repeat taps. The id is passed on as a string.
        holder.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            IntentNavigator.openMechanicalTradingDetail(context, String.valueOf(item.getId()));
        });
    }

    /**
     * Kept package-visible with package-visible fields so MarketplaceWantedHolder can create and
     * fill the same row.
     */
    static class ViewHolder extends BaseHolder {
        TextView title;
        TextView source;
        TextView content;
        TextView time;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.market_title_tv);
            source = view.findViewById(R.id.market_source_tv);
            content = view.findViewById(R.id.market_content_tv);
            time = view.findViewById(R.id.market_time_tv);
        }
    }
}
