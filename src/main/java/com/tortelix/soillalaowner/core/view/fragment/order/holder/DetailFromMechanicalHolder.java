/*
 * Binds a DetailFromMechanicalBean's description into item_detail_from_mechanical. The text colour
 * comes from a flag held by the whole holder, not by the item.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DetailFromMechanicalBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One statistics row: a total of the period (typeFrom) or one truck's figures.
 */
public class DetailFromMechanicalHolder extends ItemHolder<DetailFromMechanicalBean, DetailFromMechanicalHolder.ViewHolder> {
    /**
     * Defaults to true, and one value applies to every row this holder binds. It must be set
     * before the rows are bound; a later change only affects rows bound afterwards.
     */
    private boolean typeFrom = true;

    public DetailFromMechanicalHolder(Context context) {
        super(context);
    }

    public void setTypeFrom(boolean typeFrom) {
        this.typeFrom = typeFrom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_from_mechanical;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull DetailFromMechanicalBean bean) {
        holder.desc.setText(bean.getDesc());
        // True gives color_333333 and false gives color_999999, both resolved through
        // ContextCompat against the holder's context.
        holder.desc.setTextColor(ContextCompat.getColor(context, typeFrom ? R.color.color_333333 : R.color.color_999999));
    }

    static class ViewHolder extends BaseHolder {
        TextView desc;

        ViewHolder(View view) {
            super(view);
            desc = view.findViewById(R.id.detail_desc_tv);
        }
    }
}
