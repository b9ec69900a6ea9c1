package com.tortelix.soillalaowner.core.view.fragment.recruitment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The drivers' resumes, a page at a time, unfiltered.
 */
public class DriverResumeFragment extends BaseListFragment<RecruitmentViewModel> {

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createDriverResumeAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void loadData() {
        viewModel.loadDriverResumeList(AppState.getUserId(), createParams(), !isRefresh && !isLoadMore);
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

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getDriverResumeList().observe(this, bean -> {
            List<DriverResumeList.DataBean.QueryResultBean> list = bean.getData() == null ? null : bean.getData().getQueryResult();
            if (list == null || list.isEmpty()) {
                showEmpty("暂无司机简历");
                return;
            }
            setPageCount(bean.getData().getPageCount());
            pageNo++;
            setData(list);
        });
    }
}
