/*
 * Lists reward details for one invitee page by page, optionally filtered by a month or a date
 * range picked in DateChooseActivity. Every load goes through loadDetail, which sends askId, the
 * current filter fields and pageNo with a fixed page size of 10 to the view model. The answer
 * arrives in dataObserver, which replaces the rows on page 1 and appends them otherwise, then
 * stores the next page number and the page count. Refresh and a new filter reset pageNo to 1
 * before loading, while load-more reuses the advanced pageNo. The pull-to-refresh gesture is
 * enabled only while the list sits at its top.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.InviteDetailAdapter;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.InviteDetailBean;
import com.tortelix.soillalaowner.core.view.activity.datashow.DateChooseActivity;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsLifecycleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import xw.library.view.refresh.SwipeToLoadLayout;
import xw.library.view.refresh.OnLoadMoreListener;

/**
 * Paged reward details for one invitee, with askId read from the intent. Load-more comes from
 * SwipeToLoadLayout through onLoadMore(). Pull-to-refresh comes from the SwipeRefreshLayout.
 */
public class InviteOwnerDetailActivity extends AbsLifecycleActivity<PersonInforViewModel> implements OnLoadMoreListener {
    /**
     * Holds the total number of pages reported by the last non-empty response, and onLoadMore
     * compares pageNo against it.
     */
    int pageCount;
    int askId;
    @BindView(R.id.sy_list)
    StickyListHeadersListView syList;
    @BindView(R.id.refresh)
    SwipeToLoadLayout swipeToLoadLayout;
    List<InviteDetailBean.DataBean.QueryResultBean> queryResults;
    InviteDetailAdapter adapter;
    @BindView(R.id.scroll_view)
    NestedScrollView emptyLl;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 查询类型 :1.按月查询 2.按日期区间查询
     */
    int searchDateType = 0;
    /**
     * 开始日期
     */
    String startDate = "";
    /**
     * 结束日期
     */
    String endDate = "";
    /**
     * 月份
     */
    String monthDate = "";

    /**
     * The page to request next. It starts at 1, and after each non-empty result it is set to the
     * response's page plus one.
     */
    int pageNo = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("奖励详细");
        // When the extra is missing, askId is 0.
        askId = getIntent().getIntExtra("askId", 0);
        queryResults = new ArrayList<>();
        adapter = new InviteDetailAdapter(this, queryResults);
        syList.setAdapter(adapter);
        syList.setOnHeaderClickListener(adapter);
        // A tap reported by the adapter opens the date picker. Its result comes back in
        // onActivityResult under request code 1002.
        adapter.setOnItemClickListener(() -> {
            Intent intent = new Intent(context, DateChooseActivity.class);
            startActivityForResult(intent, 1002);
        });
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // SwipeToLoadLayout handles only load-more here, and refresh is left to the
        // SwipeRefreshLayout.
        swipeToLoadLayout.setRefreshEnabled(false);
        if (swipeRefreshLayout != null) {
            //设置下拉初始位置
            swipeRefreshLayout.setProgressViewOffset(false, 0, 60);
            //设置进度颜色变化
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
        }
        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, so the reloaded list is the only sign that a
                // refresh happened.
                swipeRefreshLayout.setRefreshing(false);
                pageNo = 1;
                loadDetail();
            }
        });
        emptyText.setText("暂无奖励详情");
        loadDetail();
        syList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 什么都不做
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // 判断是否已滚到顶部
                View firstView = absListView.getChildAt(firstVisibleItem);
                // With firstVisibleItem 0, getChildAt reads the first shown row. A top of 0 means
                // the list cannot scroll up any further, and only then may a pull start a refresh.
                if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0)) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null){
            if (resultCode == RESULT_OK) {
                if (requestCode == 1002) {
                    String searchType = data.getStringExtra("searchType");
                    String startDateTemp = data.getStringExtra("startDate");
                    String endDateTemp = data.getStringExtra("endDate");
                    // searchType is shifted by one before the match. "0" selects a date range
                    // (type 2). "1" selects a month (type 1), taken from the startDate extra. Any
                    // other value keeps the old filter but still reloads page 1.
                    switch (Integer.valueOf(searchType) + 1) {
                        case 1:
                            //按日期区间
                            searchDateType = 2;
                            startDate = startDateTemp;
                            endDate = endDateTemp;
                            monthDate = "";
                            break;
                        case 2:
                            //按月
                            searchDateType = 1;
                            startDate = "";
                            endDate = "";
                            monthDate = startDateTemp;
                            break;
                        default:
                            break;
                    }
                    // A new filter always restarts from page 1, so the observer clears the old
                    // rows before adding new ones.
                    pageNo = 1;
                    loadDetail();
                }

            }
        }
    }

    private void loadDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("askId", askId);
        map.put("searchDateType", searchDateType);
        map.put("startTime", startDate);
        map.put("endTime", endDate);
        map.put("monthDate", monthDate);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        viewModel.fetchInviteDetail(AppState.getUserId(), map);
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadDetail();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void onLoadMore() {
        // Example: after page 2 of 2, the observer leaves pageNo at 3 and pageCount at 2. The next
        // load-more then shows the all-loaded toast instead of sending a request.
        if (pageNo > pageCount) {
            ToastUtils.show("已经加载全部数据");
        } else {
            loadDetail();
        }
        // The load-more indicator is dismissed right away, whether or not a request was sent.
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getInviteDetail().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleDetail((InviteDetailBean) o);
            }

            public void handleDetail(@Nullable InviteDetailBean inviteDetailBean) {
                InviteDetailBean.DataBean data = inviteDetailBean.getData();
                if (data != null) {
                    List<InviteDetailBean.DataBean.QueryResultBean> result = data.getQueryResult();
                    if (result != null && !result.isEmpty()) {
                        emptyLl.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        // pageNo still holds the requested page at this point, so 1 means a fresh
                        // load that replaces the rows.
                        if (pageNo == 1) {
                            queryResults.clear();
                        }
                        // The next page number is based on the pageNo the server returns, not on
                        // the local counter.
                        pageNo = data.getPageNo();
                        pageCount = data.getPageCount();
                        pageNo++;
                        queryResults.addAll(result);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A null or empty result swaps the list for the empty view whose text was
                        // set in initView. pageNo and the existing rows are left as they were.
                        emptyLl.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_detail;
    }
}
