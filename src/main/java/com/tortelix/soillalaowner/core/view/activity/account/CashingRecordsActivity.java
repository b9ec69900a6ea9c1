/*
 * Lists the user's withdrawal records page by page, using the paging state from BaseListActivity.
 * initView shows the list and requests the first page. Refresh, reload and load-more request again
 * with the current pageNo and pageSize. The observer in dataObserver sets hasNextPage and the list
 * content from each response. Only the initial request passes true as the refresh flag to the view
 * model.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CashingRecordsBean;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * @Description: 提现记录
 */
public class CashingRecordsActivity extends BaseListActivity<AccountViewModel> {


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText("提现记录");
        // The list is shown before the first response arrives, and it is replaced by the empty
        // message only if a page comes back with no records.
        setListVisible(true);
        loadRecords(true);
    }



    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createCashingRecordsAdapter(context);
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void onReload() {
        loadRecords(false);
    }


    /**
     * Requests pageNo as it stands after super.onRefresh has run.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        loadRecords(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Advances the page only while the last response reported more pages; otherwise load-more
        // sends no request.
        if (hasNextPage == 1) {
            pageNo = pageNo + 1;
            loadRecords(false);
        }
    }

    /**
     * isReferesh goes to the view model unchanged; only initView passes true.
     */
    private void loadRecords(boolean isReferesh) {
        viewModel.loadCashingRecords(AppState.getUserId(), pageNo, pageSize, isReferesh);
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getCashingRecords().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onCashingRecordsChanged((CashingRecordsBean) o);
            }

            public void onCashingRecordsChanged(@Nullable CashingRecordsBean dataBean) {
                // A null response or null data leaves the list, the empty view and hasNextPage
                // unchanged.
                if (dataBean != null && dataBean.getData() != null) {
                    // Example: pageCount 3 with page 2 gives hasNextPage 1; with page 3 it gives 0.
                    if (dataBean.getData().getPageCount() > pageNo) {
                        hasNextPage = 1;
                    } else {
                        hasNextPage = 0;
                    }
                    List<CashingRecordsBean.DataBean.QueryResultBean> list = dataBean.getData().getQueryResult();
                    // A page with records is handed to setData and ends the loading state; an
                    // empty page hides the list and shows the no-records message.
                    if (list != null && list.size() > 0) {
                        setListVisible(true);
                        setData(list);
                        finishLoading();
                    } else {
                        setListVisible(false);
                        showEmpty("暂无提现记录");
                    }
                }

            }
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }
}
