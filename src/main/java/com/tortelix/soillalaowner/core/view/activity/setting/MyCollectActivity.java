/*
 * Pages through the collection list using BaseListActivity's pageNo and pageSize. The first page
 * loads in initView. Refresh and reload both go through onRefresh, and load-more raises pageNo
 * before asking for the next page. Each answer sets the page count and hands the rows to setData.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.MyCollectionBean;
import com.tortelix.soillalaowner.core.view.fragment.settings.holder.MyCollectHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * 我的收藏: the marketplace listings the user collected, a page at a time.
 */
public class MyCollectActivity extends BaseListActivity<CommonModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的收藏");
        loadList();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createMyCollectAdapter(new MyCollectHolder(this), this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onRefresh() {
        // The base refresh runs before loadList, so loadList reads pageNo after the base class has
        // handled the refresh.
        super.onRefresh();
        loadList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // pageNo is raised before the request, so loadList asks for the page after the last one
        // shown.
        pageNo++;
        loadList();
    }

    @Override
    protected void onReload() {
        // A reload is handled as a refresh, starting the list again.
        onRefresh();
    }

    private void loadList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        viewModel.request(viewModel.getApi().queryCollectionInfo(AppState.getUserId(), params), (ResultCallback2<MyCollectionBean>) bean -> {
            // Null data, null rows and an empty page all count as empty. This holds for a
            // load-more page with no rows too, which also shows the empty view.
            if (bean.getData() == null || bean.getData().getQueryResult() == null || bean.getData().getQueryResult().isEmpty()) {
                showEmpty("暂无收藏");
                return;
            }
            setPageCount(bean.getData().getPageCount());
            setData(bean.getData().getQueryResult());
        });
    }
}
