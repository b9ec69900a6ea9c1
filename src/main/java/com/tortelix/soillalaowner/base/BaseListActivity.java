package com.tortelix.soillalaowner.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.base.AbsViewModel;
import com.tortelix.soillalaowner.R;
import com.trecyclerview.TRecyclerView;
import com.trecyclerview.multitype.Items;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * A screen that is one paged list with pull-to-refresh. Subclasses give the adapter and layout
 * manager, ask for a page in onRefresh/onLoadMore (after calling super), and hand each page to
 * setData. The page state: pageNo (from 1), lastPageLastId (for lists paged by the last id),
 * hasNextPage (1 while more pages remain; load-more is offered only then), isRefresh/isLoadMore
 * (what the current request is for: a load-more page is added, any other replaces the list).
 */
public abstract class BaseListActivity<T extends AbsViewModel> extends AbsLifecycleActivity<T>
        implements SwipeRefreshLayout.OnRefreshListener {

    protected TRecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected MultiTypeAdapter adapter;
    protected final Items items = new Items();
    protected int pageNo = 1;
    protected int pageSize = 10;
    protected int hasNextPage;
    protected String lastPageLastId = "";
    protected boolean isRefresh;
    protected boolean isLoadMore;
    /** Shown in the list's place while it is empty. */
    private final EmptyPage emptyPage = new EmptyPage(v -> onReload());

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
            refreshLayout.setEnabled(isSwipeRefreshEnabled());
        }
    }

    protected abstract MultiTypeAdapter createAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    /** Whether the screen's header scrolls away with the list (then it needs no status-bar room). */
    protected boolean isScrollable() {
        return false;
    }

    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        recyclerView.setLoadingMoreEnabled(enabled);
    }

    /** The list shown, or hidden while there is nothing in it. */
    protected void setListVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** More pages remain while the current page is before the last. */
    protected void setPageCount(int pageCount) {
        hasNextPage = pageNo < pageCount ? 1 : 0;
    }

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
        emptyPage.hide(recyclerView);
        showContent();
    }

    /** Ends the running refresh or load-more; load-more stays on only while pages remain. */
    protected void finishLoading() {
        isRefresh = false;
        isLoadMore = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.loadMoreComplete();
        recyclerView.setLoadingMoreEnabled(isLoadMoreEnabled() && hasNextPage == 1);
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
}
