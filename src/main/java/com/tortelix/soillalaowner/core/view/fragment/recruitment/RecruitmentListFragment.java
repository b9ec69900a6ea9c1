package com.tortelix.soillalaowner.core.view.fragment.recruitment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;

/**
 * A recruitment list in a tab: loadData asks for its page when the tab is first shown, on a pull,
 * at the end of the list and on a reload.
 */
abstract class RecruitmentListFragment extends BaseListFragment<RecruitmentViewModel> {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadData();
    }
}
