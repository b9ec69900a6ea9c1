/*
 * Fills the base list screen with the banks whose cards can be bound. The first load and onReload
 * pass true, pull-to-refresh passes false, and every non-null answer replaces the rows through
 * setData. Rows come from a SupportBanksHolder inside the adapter built by AdapterFactory, laid
 * out in a vertical LinearLayoutManager. Load more is switched off, so no further pages are
 * requested.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.account.holder.SupportBanksHolder;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

/**
 * 支持银行：the banks whose cards can be bound, with their limits.
 */
public class SupportBanksActivity extends BaseListActivity<AccountViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("支持银行");
        viewModel.loadSupportBanks(AppState.getUserId(), true);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createSupportBanksAdapter(context, new SupportBanksHolder(context));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first; the list is then requested again with false instead of the
        // true used on first load and reload.
        super.onRefresh();
        viewModel.loadSupportBanks(AppState.getUserId(), false);
    }

    @Override
    protected void onReload() {
        viewModel.loadSupportBanks(AppState.getUserId(), true);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getSupportBanks().observe(this, banks -> {
            // A null answer leaves the rows already shown.
            if (banks != null) {
                setData(banks.getData());
            }
        });
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }
}
