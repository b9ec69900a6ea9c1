/*
 * Pages the owner's short jobs by cursor rather than by page number. loadData sends pageSize 20
 * and, on load-more only, the id of the last row shown. The observer stores the new last id from
 * each reply, works out hasNextPage and appends the rows. handleEvent reloads from the top when
 * event code 1022 arrives.
 */
package com.tortelix.soillalaowner.core.view.fragment.recruitment;

import com.mvvm.event.EventMessage;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.view.fragment.recruitment.holder.TempJobHolder;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * The part-time tab of the job manager: the owner's short jobs, paged after the last id shown; a
 * published or closed job (event 1022) reloads them.
 */
public class PartTimeJobFragment extends RecruitmentListFragment {

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createTempJobAdapter(context, new TempJobHolder(context));
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // Only load-more sends lastPageLastId; the first load and a pull send pageSize alone.
        if (isLoadMore) {
            map.put("lastPageLastId", lastPageLastId);
        }
        map.put("pageSize", 20);
        viewModel.loadOwnerShortJobList(AppState.getUserId(), map, !isRefresh && !isLoadMore);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getOwnerShortJobList().observe(this, bean -> {
            List<OwnerShortJobListBean.DataBean.QueryResult> list = bean.getData() == null ? null : bean.getData().getQueryResult();
            if (list == null || list.isEmpty()) {
                showEmpty("暂无职位");
                return;
            }
            // pageNo is used here only to count pages for hasNextPage; it rises on load-more
            // alone, because the request itself carries no page number.
            if (isLoadMore) {
                pageNo++;
            }
            // With pageCount 3, pageNo 1 gives hasNextPage 1, and pageNo 3 gives 0.
            hasNextPage = bean.getData().getPageCount() > pageNo ? 1 : 0;
            // The last row's id becomes the cursor for the next load-more.
            lastPageLastId = String.valueOf(list.get(list.size() - 1).getId());
            setData(list);
        });
    }

    @Override
    public void handleEvent(EventMessage event) {
        // A null event or any other code is ignored.
        if (event != null && event.getCode() == 1022) {
            onRefresh();
        }
    }
}
