/*
 * Shows a paged list of the owner's past drivers, fetched through CommonModel in pages of 20.
 * initData, reload, refresh and load-more (when a further page exists) call loadHistoryDrivers.
 * That method sends the base class's page number and then shows either the returned rows or an
 * empty message. A sticky EventBus message with code 103 refreshes the list.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.HistoryDriverBean;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.HistoryDriverListHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.mvvm.event.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryDriverListFragment extends BaseListFragment<CommonModel> {

    /**
     * Hides the base class's pageNo. Requests send super.pageNo, and this field stores the page
     * number from each response.
     */
    public int pageNo = 1;

    public long userId = 0;

    @Override
    protected MultiTypeAdapter createAdapter() {
        HistoryDriverListHolder historyDriverListHolder = new HistoryDriverListHolder(activity);

        return AdapterFactory.getInstance().createHistoryDriverAdapter(activity, historyDriverListHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void handleEvent(EventMessage message) {
        if (message.getCode() == 103) {
            onRefresh();
        }
    }

    protected void loadHistoryDrivers() {
        // Load-more is switched off at the start of every load.
        setLoadMoreEnabled(false);
        ((CommonModel) viewModel)
                .request(viewModel.getApi().getHistoryDriverList(AppState.getUserId(), super.pageNo, 20), (ResultCallback2<HistoryDriverBean>) historyBean -> {
                    // A missing bean or missing data shows the empty message instead of the list.
                    if (historyBean == null || historyBean.getData() == null) {
                        showEmpty("暂无历史信息");
                    } else {
                        HistoryDriverBean.DataEntity data = historyBean.getData();
                        pageNo = data.getPageNo();
                        List<HistoryDriverBean.DataEntity.QueryResultEntity> queryResult = data.getQueryResult();
                        // For example, a requested page of 1 with a response page number of 2 sets
                        // hasNextPage to 1; equal values set it to 0.
                        if (super.pageNo < pageNo) {
                            hasNextPage = 1;
                        } else {
                            hasNextPage = 0;
                        }
                        if (queryResult == null || queryResult.isEmpty()) {
                            showEmpty("暂无历史信息");
                        } else {
                            showContent();
                            setData(queryResult);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        loadHistoryDrivers();
    }

    @Override
    protected void onReload() {
        loadHistoryDrivers();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        loadHistoryDrivers();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (hasNextPage == 1)
            loadHistoryDrivers();
    }

    @Override
    protected void onRequestError(String msg) {
        // Only error code 1003 becomes the empty message; other errors leave the screen as it is.
        if (getErrorCode(msg) == 1003) {
            showEmpty("暂无历史信息");
        }
    }
}
