/*
 * Pages through the user's credit-score records using the list machinery of BaseListActivity, with
 * the adapter and layout manager taken from the two factory overrides. Every load goes through
 * loadRecords, which sends the current pageNo and pageSize along with the user id. initView makes
 * the first load through onRefresh, reload repeats onRefresh, and load-more moves pageNo forward
 * before fetching. Each reply sets the page count and passes that page's rows to setData.
 */
package com.tortelix.soillalaowner.core.view.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CreditPointData;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * The history of the user's credit score, a page at a time.
 */
public class CreditPointsActivity extends BaseListActivity<CommonModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("信用分明细");
        onRefresh();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createCreditPointsAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // pageNo is raised before the request so the next page is asked for, for example from page
        // 1 to page 2.
        pageNo++;
        loadRecords();
    }

    @Override
    protected void onReload() {
        onRefresh();
    }

    private void loadRecords() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        viewModel.request(viewModel.getApi().findCreditScoreByPage(AppState.getUserId(), params), (ResultCallback2<CreditPointData>) bean -> {
            // A null reply or null data returns early and leaves the list and the page count as
            // they were.
            if (bean == null || bean.getData() == null) {
                return;
            }
            setPageCount(bean.getData().getPageCount());
            setData(bean.getData().getQueryResult());
            if (items.isEmpty()) {
                showEmpty("暂无信用分记录");
            }
        });
    }
}
