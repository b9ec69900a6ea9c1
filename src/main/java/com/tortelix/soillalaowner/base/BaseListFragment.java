package com.tortelix.soillalaowner.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.base.AbsViewModel;
import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.trecyclerview.TRecyclerView;
import com.trecyclerview.multitype.Items;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * A fragment that is one paged list with pull-to-refresh; the same contract as BaseListActivity.
 * The layout needs the list (recycler_view) and may have the pull-to-refresh layout
 * (refresh_layout).
 */
public abstract class BaseListFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T>
        implements SwipeRefreshLayout.OnRefreshListener {

    protected TRecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected MultiTypeAdapter adapter;
    protected final Items items = new Items();
    /** The parameters of the list request being made. */
    protected HashMap<String, Object> params = new HashMap<>();
    protected int pageNo = 1;
    protected int pageSize = 10;
    protected int hasNextPage;
    protected String lastPageLastId = "";
    protected boolean isRefresh;
    protected boolean isLoadMore;
    /** Shown in the list's place while it is empty. */
    private final EmptyPage emptyPage = new EmptyPage(v -> onReload());
    /** The text shown while the list is empty (showEmptyHint); none until it is set. */
    private String emptyHint;
    private boolean firstLoadStarted;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
    }

    /** Sets the list up: layout manager, adapter over the items, pull-to-refresh and load-more. */
    protected void prepareView() {
        recyclerView = getView().findViewById(R.id.recycler_view);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(() -> {
            isLoadMore = true;
            isRefresh = false;
            onLoadMore();
        });
        recyclerView.setLoadingMoreEnabled(false);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
    }

    /** Starts the list's first load, as a pull does; once, though the view is made again. */
    protected void initList() {
        if (!firstLoadStarted) {
            firstLoadStarted = true;
            onRefresh();
        }
    }

    protected abstract MultiTypeAdapter createAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /** Back to the first page; the subclass then asks for it. */
    @Override
    public void onRefresh() {
        pageNo = 1;
        lastPageLastId = "";
        hasNextPage = 0;
        isRefresh = true;
        isLoadMore = false;
    }

    /** The next page is wanted; the subclass moves the page on and asks for it. */
    public void onLoadMore() {
        isLoadMore = true;
        isRefresh = false;
    }

    /** Shows a page: added after the list for a load-more, in place of the list otherwise. */
    protected void setData(List<?> list) {
        if (!isLoadMore) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        finishLoading();
        showItemsOrHint();
    }

    /** Ends the running refresh or load-more; with nothing in the list the message shows instead. */
    protected void finishLoading(String emptyMessage) {
        if (items.isEmpty()) {
            showEmpty(emptyMessage);
        } else {
            finishLoading();
            showContent();
        }
    }

    /** Ends the running refresh or load-more; load-more stays on only while pages remain. */
    protected void finishLoading() {
        isRefresh = false;
        isLoadMore = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.loadMoreComplete();
        recyclerView.setLoadingMoreEnabled(hasNextPage == 1);
    }

    /** Nothing to show: the list empties and the message shows in its place (a tap reloads). */
    protected void showEmpty(String message) {
        showEmptyView(message, 0, 0);
    }

    /** Nothing to show: the list empties and the message shows in its place, the image above it (none for 0), the two moved down by offsetTop. */
    protected void showEmptyView(String message, int imageRes, int offsetTop) {
        items.clear();
        adapter.notifyDataSetChanged();
        finishLoading();
        emptyPage.show(recyclerView, message, imageRes, offsetTop);
    }


    /** Sets the text shown while the list is empty; rows in the list stay. */
    protected void showEmptyHint(String hint) {
        emptyHint = hint;
        showItemsOrHint();
    }

    private void showItemsOrHint() {
        if (items.isEmpty() && emptyHint != null) {
            emptyPage.show(recyclerView, emptyHint, 0, 0);
        } else {
            emptyPage.hide(recyclerView);
            showContent();
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        recyclerView.setLoadingMoreEnabled(enabled);
    }

    public int getItemCount() {
        return items.size();
    }

    /** The list shown, or hidden while there is nothing in it. */
    protected void setListVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the refresh spinner and refreshes, as a pull does. */
    public void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    /** A new request: its parameters start with the page (pageNo, pageSize). */
    protected HashMap<String, Object> createParams() {
        params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return params;
    }

    /** Adds a parameter to the request being made. */
    public <V> void putParam(String key, V value) {
        params.put(key, value);
    }

    /** Hides the host screen's title bar (the fragment draws its own). */
    protected void hideTitleBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitleBarVisible(false);
        }
    }

    /** More pages remain while the current page is before the last. */
    protected void setPageCount(int pageCount) {
        hasNextPage = pageNo < pageCount ? 1 : 0;
    }
}
