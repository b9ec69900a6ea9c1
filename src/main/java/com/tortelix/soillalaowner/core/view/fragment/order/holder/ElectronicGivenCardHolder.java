/*
 * Binds an ElectronTicket.DataBean into item_electronic_card. On each bind it sets site, used
 * state, number and time. The nested ViewHolder looks up the four views once per row, and no click
 * handling is attached.
 */
package com.tortelix.soillalaowner.core.view.fragment.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.ElectronTicket;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One electronic disposal ticket of a truck: the site it admits to, its number, when it was given and
 * whether it was used.
 */
public class ElectronicGivenCardHolder extends ItemHolder<ElectronTicket.DataBean, ElectronicGivenCardHolder.ViewHolder> {

    public ElectronicGivenCardHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_electronic_card;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull ElectronTicket.DataBean ticket) {
        holder.site.setText(ticket.getSiteName());
        // Only status 0 reads as unused; any other value shows "已使用".
        holder.state.setText(ticket.getStatus() == 0 ? "未使用" : "已使用");
        // The number is prefixed with its label, so ticket number N shows "券号：N".
        holder.number.setText("券号：" + ticket.getCouponNo());
        holder.time.setText(ticket.getCreateTime());
    }

    static class ViewHolder extends BaseHolder {
        TextView site;
        TextView state;
        TextView number;
        TextView time;

        ViewHolder(View view) {
            super(view);
            site = view.findViewById(R.id.card_site_tv);
            state = view.findViewById(R.id.card_state_tv);
            number = view.findViewById(R.id.card_no_tv);
            time = view.findViewById(R.id.card_time_tv);
        }
    }
}
