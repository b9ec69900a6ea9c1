/*
 * Lists the drivers who applied to one short job. loadData reads the job id from the fragment
 * arguments and asks the view model for page pageNo of size pageSize. The observer turns each
 * reply into rows or the empty state.
 */
package com.tortelix.soillalaowner.core.view.fragment.recruitment;

import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The drivers who applied for one short job (argument "jobId"), a page at a time.
 */
public class OrderTakingDriverFragment extends RecruitmentListFragment {

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createOrderTakingDriverAdapter(context);
    }

    @Override
    protected void loadData() {
        // Without arguments the job id is 0, and Bundle.getInt also returns 0 when the key is
        // missing.
        int jobId = getArguments() == null ? 0 : getArguments().getInt("jobId");
        viewModel.loadOrderTakingDrivers(AppState.getUserId(), jobId, pageNo, pageSize, !isRefresh && !isLoadMore);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getOrderTakingDriver().observe(this, bean -> {
            List<OrderTakingDriverBean.DataBean.QueryResultBean> list = bean.getData() == null ? null : bean.getData().getQueryResult();
            // Null data or an empty list shows the empty text and leaves pageNo unchanged.
            if (list == null || list.isEmpty()) {
                showEmpty("暂无接单司机");
                return;
            }
            setPageCount(bean.getData().getPageCount());
            // pageNo advances after each page with rows, so the next load-more asks for the
            // following page, e.g. 1 then 2.
            pageNo++;
            setData(list);
        });
    }
}
