package com.tortelix.soillalaowner.core.view.fragment.account.holder;

import android.content.Context;
import android.view.View;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.HomeChildBean;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * An order row of a sub-account's home list. The order entity carries no fields the app reads, so
 * the row has nothing to fill in.
 */
public class HomeChildAccountItemHolder extends ItemHolder<HomeChildBean.DataEntity.OrderListEntity, BaseHolder> {

    public HomeChildAccountItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_child_account;
    }

    @Override
    public BaseHolder createViewHolder(View itemView) {
        return new BaseHolder(itemView);
    }

    @Override
    protected void bindViewHolder(BaseHolder holder, HomeChildBean.DataEntity.OrderListEntity order) {
    }
}
