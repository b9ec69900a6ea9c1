/*
 * Lists the user's market listings whose upperLowerStatus is 2 and lets each one be put back.
 * loadList builds the page parameters, adds that status and calls findMarketReleaseByPage; its
 * callback sets hasNextPage and the rows. putBack sends status 1 for one listing through
 * editMarketRelease and then refreshes. isLazyLoad decides whether the first load runs in initView
 * or in initData.
 */
package com.tortelix.soillalaowner.core.view.fragment.settings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.NewMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.SearchSourceBean;
import com.tortelix.soillalaowner.core.view.fragment.settings.holder.SoldOutHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * The user's own listings that are off the market, a page at a time; each can be put back on it.
 */
public class SoldOutFragment extends BaseListFragment<CommonModel> {
    /** upperLowerStatus of a listing on the market, and of one that is not. */
    private static final int ON_MARKET = 1;
    private static final int NOT_ON_MARKET = 2;

    /** Loads when first shown; false loads as soon as the view is made. */
    public boolean isLazyLoad = true;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With lazy loading off, the list loads here as soon as the view is made, and initData
        // then skips it, so only one of the two makes the first request.
        if (!isLazyLoad) {
            loadList();
        }
    }

    @Override
    protected void initData() {
        if (isLazyLoad) {
            loadList();
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        SoldOutHolder holder = new SoldOutHolder(context);
        // Each put-back tap in any row comes back to putBack through this method reference.
        holder.setOnPutBack(this::putBack);
        return AdapterFactory.getInstance().createSoldOutAdapter(context, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // pageNo is raised before the request, so load-more asks for the next page; the callback
        // then compares that same pageNo with pageCount.
        pageNo++;
        loadList();
    }

    @Override
    protected void onReload() {
        // A reload does exactly what a pull-to-refresh does.
        onRefresh();
    }

    private void putBack(NewMechanicalBean item) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", item.getId());
        map.put("upperLowerStatus", ON_MARKET);
        // Only a success callback is given. When it runs, a toast shows and the list reloads, so
        // the listing drops out of the off-market page.
        viewModel.request(viewModel.getApi().editMarketRelease(AppState.getUserId(), map), (ResultCallback2<BaseBean>) bean -> {
            ToastUtils.show("已上架");
            onRefresh();
        });
    }

    private void loadList() {
        // createParams runs first for its effect, and putParam then adds the status before params
        // goes into the request.
        createParams();
        putParam("upperLowerStatus", NOT_ON_MARKET);
        viewModel.request(viewModel.getApi().findMarketReleaseByPage(AppState.getUserId(), params), (ResultCallback2<SearchSourceBean>) bean -> {
            // Null data shows the empty text and returns before hasNextPage or the rows change.
            if (bean.getData() == null) {
                showEmpty("暂无下架机械");
                return;
            }
            // hasNextPage is 1 while this page is below the count, e.g. pageNo 1 of 3 gives 1 and
            // pageNo 3 of 3 gives 0.
            hasNextPage = pageNo < bean.getData().getPageCount() ? 1 : 0;
            setData(bean.getData().getQueryResult());
            // finishLoading gets the same empty text as the null-data case.
            finishLoading("暂无下架机械");
        });
    }
}
