/*
 * Lists the owner's long-term jobs. loadData sends the user id and the base page parameters to the
 * view model, the observer turns replies into rows or the empty state, and event 1022 reloads from
 * the top. JobFragment uses it unchanged for the full-time tab.
 */
package com.tortelix.soillalaowner.core.view.fragment.recruitment;

import com.mvvm.event.EventMessage;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetLongJobListBean;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.holder.PositionManagerItemHolder;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The owner's long-term positions, a page at a time; a published or changed job (event 1022)
 * reloads them.
 */
public class PositionManagerFragment extends RecruitmentListFragment {

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createPositionManagerAdapter(context, new PositionManagerItemHolder(context));
    }

    @Override
    protected void loadData() {
        viewModel.loadLongJobList(AppState.getUserId(), createParams(), !isRefresh && !isLoadMore);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getLongJobList().observe(this, bean -> {
            List<GetLongJobListBean.DataBean.QueryResult> list = bean.getData() == null ? null : bean.getData().getQueryResult();
            // Null data or an empty list shows the empty text and leaves pageNo as it is.
            if (list == null || list.isEmpty()) {
                showEmpty("暂无职位");
                return;
            }
            setPageCount(bean.getData().getPageCount());
            // pageNo moves forward once for each page that has rows.
            pageNo++;
            setData(list);
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        // A null event or any other code leaves the list alone.
        if (event != null && event.getCode() == 1022) {
            onRefresh();
        }
    }
}
