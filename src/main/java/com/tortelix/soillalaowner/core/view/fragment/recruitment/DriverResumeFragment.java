/*
 * Fills the shared recruitment list with driver resumes. loadData sends the user id and the base
 * page parameters to the view model, and the observer added in dataObserver turns each reply into
 * the next page of rows or the empty state.
 */
package com.tortelix.soillalaowner.core.view.fragment.recruitment;

import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The drivers' resumes, a page at a time, unfiltered.
 */
public class DriverResumeFragment extends RecruitmentListFragment {

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createDriverResumeAdapter(activity);
    }

    @Override
    protected void loadData() {
        // The last flag is true only when the call is neither a pull nor a load-more, that is, on
        // the first load or a reload.
        viewModel.loadDriverResumeList(AppState.getUserId(), createParams(), !isRefresh && !isLoadMore);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getDriverResumeList().observe(this, bean -> {
            List<DriverResumeList.DataBean.QueryResultBean> list = bean.getData() == null ? null : bean.getData().getQueryResult();
            // Null data or an empty list shows the empty text and returns before the page count or
            // pageNo change.
            if (list == null || list.isEmpty()) {
                showEmpty("暂无司机简历");
                return;
            }
            setPageCount(bean.getData().getPageCount());
            // pageNo moves on only after a page with rows arrives.
            pageNo++;
            setData(list);
        });
    }
}
