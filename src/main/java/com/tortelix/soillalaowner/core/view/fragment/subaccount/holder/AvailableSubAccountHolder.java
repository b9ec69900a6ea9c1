package com.tortelix.soillalaowner.core.view.fragment.subaccount.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.AvailableSubBean;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.MechanicanManagerHolder;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * A sub-account that can be bound to a truck: name and phone.
 */
public class AvailableSubAccountHolder extends ItemHolder {

    public AvailableSubAccountHolder(Context context) {
        super(context);
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        return new MechanicanManagerHolder.ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        MechanicanManagerHolder.ViewHolder row = (MechanicanManagerHolder.ViewHolder) holder;
        AvailableSubBean.Data.childAccountListForBind account = (AvailableSubBean.Data.childAccountListForBind) item;
        TextViewUtils.setText(row.titleTv, account.getRealName());
        TextViewUtils.setText(row.descTv, account.getPhone());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_row;
    }
}
