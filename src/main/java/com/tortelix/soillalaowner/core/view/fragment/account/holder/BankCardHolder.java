/*
 * Binds one bank card entry to an item_bank_card row by setting the bank name and a masked card
 * number. The holder keeps no state between rows.
 */
package com.tortelix.soillalaowner.core.view.fragment.account.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.util.InputUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * A bank card row: the bank and the card number with only its first and last four digits shown.
 */
public class BankCardHolder extends ItemHolder<BankCardListBean.DataBean.QueryResultBean, BankCardHolder.ViewHolder> {

    public BankCardHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bank_card;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull BankCardListBean.DataBean.QueryResultBean card) {
        holder.bankNameTv.setText(card.getBankName());
        // maskText receives 4 and 4 as the leading and trailing lengths to keep, and only its
        // result is set on the view.
        holder.cardNumberTv.setText(InputUtils.maskText(card.getCardNumber(), 4, 4));
    }

    static class ViewHolder extends BaseHolder {
        TextView bankNameTv;
        TextView cardNumberTv;

        ViewHolder(View itemView) {
            super(itemView);
            bankNameTv = itemView.findViewById(R.id.bank_name_tv);
            cardNumberTv = itemView.findViewById(R.id.card_number_tv);
        }
    }
}
