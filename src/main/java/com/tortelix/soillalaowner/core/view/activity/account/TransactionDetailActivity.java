/*
 * Shows a paged list of the current user's account transactions, filtered either by one month or
 * by a date range. initView seeds the filter with the current month and requests page 1. The
 * filter button opens DateChooseActivity, and onActivityResult replaces the filter and restarts
 * from page 1. Every request is built by loadTransactions and sent through AccountViewModel, and
 * the observer registered in dataObserver receives each response, moves pageNo and hasNextPage
 * forward and hands the rows to setData. onLoadMore reads that flag before asking for more.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.soillalaowner.core.view.activity.account.holder.TransactionListHolder;
import com.tortelix.soillalaowner.core.view.activity.datashow.DateChooseActivity;
import com.tortelix.soillalaowner.core.vm.AccountViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * @ Description:交易明细
 */

public class TransactionDetailActivity extends BaseListActivity<AccountViewModel> {

    /**
     * Last non-null data block received by the observer; it is only read inside the observer.
     */
    private ExchangeDetailInfor.DataBean detailData = null;
    private String dateFilter = "";
    @BindView(R.id.select_month)
    TextView selectMonth;

    /**
     * In month mode beginDate holds the month and endDate stays empty; in range mode they hold the
     * range start and end.
     */
    String beginDate = "";
    String endDate = "";

    private int searchStatus = 0;
    private int searchDateType = 1;//1单月,2时间段搜索

    /**
     * Paging is reset before the first request, so the initial load asks for page 1 of the current
     * month with searchDateType 1 and an empty endTime.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("交易明细");
        selectMonth.setText(TimeUtils.getCurrentMonth());
        beginDate = TimeUtils.getCurrentMonth();

        hasNextPage = 0;
        pageNo = 1;
        loadTransactions();

    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // List rows are drawn by TransactionListHolder, wired into the adapter by AdapterFactory.
        TransactionListHolder transactionHolder = new TransactionListHolder(context);
        return AdapterFactory.getInstance().createTransactionListAdapter(context, transactionHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transation_list;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @OnClick(R.id.filtrate_rl)
    public void onViewClicked() {
        // Taps that ClickUtils counts as too quick after the previous one are dropped, so the
        // chooser is not opened twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Request code 1002 is the only one onActivityResult acts on.
        startActivityForResult(new Intent(context, DateChooseActivity.class), 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or data-less result leaves the current filter as it is.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                String searchType = data.getStringExtra("searchType");
                String startDate = data.getStringExtra("startDate");
                String endDate = data.getStringExtra("endDate");
                // The chooser's searchType is shifted by one: "0" gives case 1 (date range) and
                // "1" gives case 2 (single month); any other number matches no case and the filter
                // stays as it was.
                switch (Integer.valueOf(searchType) + 1) {
                    case 1:
                        searchDateType = 2;
                        this.beginDate = startDate;
                        this.endDate = endDate;
                        // The range is shown as two lines, start above end.
                        selectMonth.setText(beginDate + '\n' + this.endDate);
                        hasNextPage = 0;
                        pageNo = 1;
                        loadTransactions();
                        break;
                    case 2:
                        searchDateType = 1;
                        this.beginDate = startDate;
                        selectMonth.setText(beginDate);
                        // endDate is cleared so later month-mode requests send an empty endTime
                        // rather than a stale range end.
                        this.endDate = "";
                        hasNextPage = 0;
                        pageNo = 1;
                        loadTransactions();
                        break;
                }

            }
        }
    }

    @Override
    protected void onReload() {
        // pageNo is left as it is; only the more-pages flag is cleared before the request.
        hasNextPage = 0;
        loadTransactions();
    }

    @Override
    public void onRefresh() {
        // Only the more-pages flag is cleared here; the page sent is whatever pageNo holds after
        // super.onRefresh().
        super.onRefresh();
        hasNextPage = 0;
        loadTransactions();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // pageNo has already been advanced by the observer, so this asks for the next page. With
        // the flag at 0 there is no request.
        if (hasNextPage == 1) {
            loadTransactions();
        }
    }

    /**
     * Sends the filter and paging as the keys beginTime, endTime, searchDateType, pageNum and
     * pageSize. The last argument is true only when neither the refresh nor the load-more flag is
     * set.
     */
    public void loadTransactions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("beginTime", beginDate);
        params.put("endTime", endDate);
        params.put("searchDateType", searchDateType);
        params.put("pageNum", pageNo);
        params.put("pageSize", pageSize);
        viewModel.loadExchangeDetail(AppState.getUserId(), params, !isRefresh && !isLoadMore);

    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getExchangeDetail().observe(this, new Observer<ExchangeDetailInfor>() {
            @Override
            public void onChanged(@Nullable ExchangeDetailInfor result) {
                // A missing result or data block shows the toast and leaves pageNo and hasNextPage
                // unchanged.
                if (null == result || null == result.getData()) {
                    ToastUtils.show("当前月份没有交易明细");
                    return;
                } else {
                    detailData = result.getData();
                    // Paging advances only when a response arrives. With pageCount 3 and pageNo
                    // 1: pageNo becomes 2 and the flag becomes 1. At pageNo 3 the flag becomes
                    // 0.
                    if (result.getData().getPageCount() > pageNo) {
                        pageNo++;
                        hasNextPage = 1;
                    } else {
                        hasNextPage = 0;
                    }
                    // An empty or missing rows list clears the list with setData(null), even
                    // though paging above has already moved on.
                    if (null == detailData || null == detailData.getRows() || detailData.getRows().isEmpty()) {
                        ToastUtils.show("当前月份没有交易明细");
                        setData(null);
                    } else {
                        showContent();
                        setData(detailData.getRows());
                    }
                }
            }
        });
    }
}
