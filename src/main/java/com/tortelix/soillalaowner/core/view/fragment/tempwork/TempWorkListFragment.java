/*
 * Lists job postings of one of two kinds, chosen once from the "job_type" argument: type 1 uses
 * the long-job loader and adapter, and type 2 uses the short-job ones. Filters come first from the
 * arguments and later from setFilter or setDateFilter, which reset paging and reload. Each loader
 * builds a query map and asks the RecruitmentViewModel to fetch. Results arrive through the two
 * LiveData observers registered in dataObserver, which update pageNo and hasNextPage and pass the
 * rows to setData. The paging fields pageNo, hasNextPage, lastPageLastId, isRefresh and isLoadMore
 * belong to BaseListFragment and are shared with it.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetLongJobListBean;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.mvvm.event.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class TempWorkListFragment extends BaseListFragment<RecruitmentViewModel> {

    /**
     * 长期招工 1
     */
    public static final int LONG_JOB_TYPE = 1;

    /**
     * 短期零工 2
     */
    public static final int SHORT_JOB_TYPE = 2;

    /**
     * 职位类型  1： 长期招工  2： 短期零工
     */
    private int jobType = 0;

    private String keyword = "";

    /**
     * Empty means no area filter; both loaders send areaId only when it is non-empty.
     */
    private String areaId = "";

    /**
     * 长期招工 结算方式
     */
    private int payment = -1;

    /**
     * 短期零工 工资类型
     */
    private int salaryType;
    /**
     * 长期招工 工资规则-起始单价
     */
    private String startMoney;
    /**
     * 长期招工 工资规则-结束单价
     */
    private String endMoney;

    /**
     * 短期零工 起始时间
     */
    private String workStartDate;
    /**
     * 短期零工 结束时间
     */
    private String workEndDate;


    public static TempWorkListFragment newInstance() {
        return new TempWorkListFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are read before super.initView and initList, so jobType and the filters are
        // set before that setup runs. Without arguments, jobType stays 0 and no loader issues a
        // request. Bundle.getInt returns 0 for a missing key, so an absent "payment" yields 0, not
        // -1. The salary type is read from the "score" key.
        if (getArguments() != null) {
            jobType = getArguments().getInt("job_type");
            salaryType = getArguments().getInt("score");
            payment = getArguments().getInt("payment");
            areaId = getArguments().getString("areaId");
            startMoney = getArguments().getString("startMoney");
            endMoney = getArguments().getString("endMoney");
            workStartDate = getArguments().getString("workStartDate");
            workEndDate = getArguments().getString("workEndDate");

        }
        super.initView(savedInstanceState);

        initList();
    }


    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {

        // Any type other than 1, including the unset 0, gets the short-job adapter.
        if (jobType == LONG_JOB_TYPE) {
            return AdapterFactory.getInstance().createLongJobAdapter(context);

        } else {
            return AdapterFactory.getInstance().createTempWorkShortAdapter(context);
        }
    }


    @Override
    protected void onReload() {
        super.onReload();
        // Reload passes true to show a loading indicator, while refresh and load-more below pass
        // false. Which page is fetched depends on the current pageNo and lastPageLastId.
        reloadData(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        reloadData(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        reloadData(false);
    }


    /**
     * 长期招工 结算方式 金额范围 区域  刷新数据
     */
    public void setFilter(int score, int payment, String startMoney, String endMoney, String areaId) {
        this.salaryType = score;
        this.payment = payment;
        this.startMoney = startMoney;
        this.endMoney = endMoney;
        this.areaId = areaId;
        // Paging is reset before the reload, so the filtered query starts from page 1 with no
        // cursor, and the refresh and load-more flags mark the next result as a fresh load.
        pageNo = 1;
        isRefresh = true;
        isLoadMore = false;
        hasNextPage = 0;
        lastPageLastId = "";
        reloadData(true);
    }


    /**
     * 列表刷新
     */
    private void reloadData(boolean showLoading) {

        // Types other than 1 and 2 issue no request.
        if (jobType == LONG_JOB_TYPE) {
            loadLongJobs(showLoading);
        } else if (jobType == SHORT_JOB_TYPE) {
            loadShortJobs(showLoading);
        }

    }


    /**
     * 加载长期招工
     */
    private void loadLongJobs(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        // Payment 0 sends the money range along with the payment value, and payment 1 sends the
        // payment value alone. Any other value, such as the initial -1, sends no payment filter.
        if (payment == 0) {
            map.put("startMoney", startMoney);
            map.put("endMoney", endMoney);
            map.put("payment", payment);

        } else if (payment == 1) {
            map.put("payment", payment);
        }
        if (!TextUtils.isEmpty(areaId)) {
            map.put("areaId", areaId);
        }
        // Long-term jobs are paged by number, 20 per page, and the observer advances pageNo after
        // each non-empty result.
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        viewModel.loadLongJobList(AppState.getUserId(), map, showLoading);

    }


    /**
     * 加载短期零工
     */
    private void loadShortJobs(boolean showLoading) {
        // Short-job loads show the indicator here and also pass the flag on to the view model.
        if (showLoading) {
            showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        // Short jobs are paged by a last-item cursor rather than by pageNo. The cursor is left out
        // when empty, for example right after a filter reset.
        if (!TextUtils.isEmpty(lastPageLastId)) {
            map.put("lastPageLastId", lastPageLastId);
        }
        map.put("pageSize", 20);
        if (salaryType != 0) {
            map.put("salaryType", salaryType);
        }
        // The date range is sent only when both ends are set; a single date on its own is ignored.
        if (!TextUtils.isEmpty(workStartDate) && !TextUtils.isEmpty(workEndDate)) {
            map.put("startDate", workStartDate);
            map.put("endDate", workEndDate);
        }
        if (!TextUtils.isEmpty(areaId)) {
            map.put("areaId", areaId);
        }
        viewModel.loadOwnerShortJobList(AppState.getUserId(), map, showLoading);

    }


    @Override
    protected void dataObserver() {
        super.dataObserver();

        // Observing with this fragment as lifecycle owner ties both observers to its lifecycle.
        viewModel.getLongJobList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLongJobs((GetLongJobListBean) o);
            }

            public void handleLongJobs(@Nullable GetLongJobListBean bean) {

                // A null or empty result hides the list, shows the no-jobs view and returns before
                // any paging field changes.
                List<GetLongJobListBean.DataBean.QueryResult> list = bean.getData().getQueryResult();
                if (list == null || list.isEmpty()) {
                    setListVisible(false);
                    showEmptyView("暂无职位", R.mipmap.no_job, 0);
                    return;
                }
                hasNextPage = bean.getData().getHasNextPage();
                // Example: with pageCount 3 and pageNo 1, pageNo moves to 2 and hasNextPage is set
                // to 1; once pageNo reaches 3, the else branch sets hasNextPage to 0.
                if (bean.getData().getPageCount() > pageNo) {
                    pageNo++;
                    hasNextPage = 1;
                } else {
                    hasNextPage = 0;
                }
                setListVisible(true);
                showContent();
                setData(list);
            }
        });

        viewModel.getOwnerShortJobList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleShortJobs((OwnerShortJobListBean) o);
            }

            public void handleShortJobs(@Nullable OwnerShortJobListBean bean) {
                // Uses the same empty handling and page-count rule as the long-job observer.
                // pageNo is advanced here too, even though short-job requests send the cursor
                // instead.
                List<OwnerShortJobListBean.DataBean.QueryResult> list = bean.getData().getQueryResult();
                if (list == null || list.isEmpty()) {
                    setListVisible(false);
                    showEmptyView("暂无职位", R.mipmap.no_job, 0);
                    return;
                }
                if (bean.getData().getPageCount() > pageNo) {
                    pageNo++;
                    hasNextPage = 1;
                } else {
                    hasNextPage = 0;
                }
                setListVisible(true);
                showContent();
                setData(list);
            }
        });


    }

    /**
     * 短期零工 工资规则 日期范围 区域  刷新数据
     */
    public void setDateFilter(int score, String startDate, String endDate, String areaId) {
        // Replaces the salary type, date range and area, resets paging as setFilter does, and
        // reloads with the loading indicator.
        this.salaryType = score;
        this.workStartDate = startDate;
        this.workEndDate = endDate;
        this.areaId = areaId;
        pageNo = 1;
        isRefresh = true;
        isLoadMore = false;
        hasNextPage = 0;
        lastPageLastId = "";
        reloadData(true);

    }

    /**
     * Null events are ignored. Only the short-job list reacts, and only to event code 1022, by
     * running a normal refresh.
     */
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }

        switch (jobType) {
            case SHORT_JOB_TYPE:
                if (event.getCode() == 1022) {
                    onRefresh();
                }
                break;
        }

    }
}
