/*
 * Shows a driver sub-account in the fleet row layout, reusing the view holder of
 * MechanicanManagerHolder for its title, description and action texts. bindViewHolder casts the
 * untyped row and item, writes the real name and phone, turns the action text into a visible 删除
 * (delete) button and sends its taps to the listener given in the constructor.
 */
package com.tortelix.soillalaowner.core.view.fragment.subaccount.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.DriverAccountBean;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.MechanicanManagerHolder;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * A driver sub-account: name and phone, and a delete action handed to the listener.
 */
public class DriverAccountHolder extends ItemHolder {

    private final DelAccountListener listener;

    public DriverAccountHolder(Context context, DelAccountListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseHolder createViewHolder(View view) {
        // Another holder's view holder is used, so item_fleet_row must hold the views it looks up.
        return new MechanicanManagerHolder.ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The raw ItemHolder passes untyped arguments, so these casts assume this holder only ever
        // gets that view holder and DriverAccountBean.DataBean items.
        MechanicanManagerHolder.ViewHolder row = (MechanicanManagerHolder.ViewHolder) holder;
        DriverAccountBean.DataBean account = (DriverAccountBean.DataBean) item;
        TextViewUtils.setText(row.titleTv, account.getRealName());
        TextViewUtils.setText(row.descTv, account.getPhone());
        // The action text is set and made visible at every bind, so a reused row always shows the
        // delete button.
        TextViewUtils.setText(row.actionTv, "删除");
        TextViewUtils.setVisible(row.actionTv, true);
        row.actionTv.setOnClickListener(v -> {
            // Quick repeat taps are dropped, so one tap asks for one deletion.
            if (ClickUtils.isFastClick()) return;
            listener.delAccount(account);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fleet_row;
    }

    public interface DelAccountListener {
        void delAccount(DriverAccountBean.DataBean account);
    }
}
