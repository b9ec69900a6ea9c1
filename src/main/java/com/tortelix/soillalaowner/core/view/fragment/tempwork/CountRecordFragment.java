/*
 * Lists a driver's machine trips for a short job and reports the total count to the hosting
 * CountRecordActivity. initView loads only when arguments are present, taking the ids, car number
 * and date range from them. updateFilter replaces every filter and starts again from the first
 * page by clearing lastPageLastId. loadData builds a parameter map, and its callback stores the
 * next cursor and hasNextPage, appends the list, updates the activity's count and ends loading.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CountRecordBean;
import com.tortelix.soillalaowner.core.data.bean.MachineRouteBean;
import com.tortelix.soillalaowner.core.view.activity.work.CountRecordActivity;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class CountRecordFragment extends BaseListFragment<CommonModel> {

    int driverId;
    int shortJobId;
    String startDate = "2019-01-01";
    String endDate = "";
    String machineCarNo = "";
    String placeholder = "";
    /**
     * Sent only when it has at least one entry; null or empty leaves machineIds out of the
     * request.
     */
    List<Integer> machineIds;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createCountRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
        // Without arguments nothing loads until updateFilter is called.
        if (getArguments() != null) {
            driverId = getArguments().getInt("driverId", 0);
            shortJobId = getArguments().getInt("shortJobId", 0);
            machineCarNo = getArguments().getString("machineCarNo");
            endDate = TimeUtils.getCurrentDate();
            startDate = getArguments().getString("startDate");
            endDate = getArguments().getString("endDate");
            loadData();
        }
    }

    public void updateFilter(String machineCarNo, int driverId, String startDate, String endDate, List<Integer> machineIds){
        this.machineCarNo = machineCarNo;
        this.driverId = driverId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.machineIds = machineIds;
        // Clearing the cursor makes the next request start over from the first page instead of
        // continuing the old filter's pages.
        this.lastPageLastId = "";
        loadData();
    }

    protected void loadData() {
        HashMap<String, Object> map = createParams();
        putParam("lastPageLastId", lastPageLastId);

        // Empty dates are left out, so the request carries no startTime or endTime for them.
        if(!TextUtils.isEmpty(startDate)){
            putParam("startTime", startDate);
        }
        if(!TextUtils.isEmpty(endDate)){
            putParam("endTime", endDate);
        }
        putParam("driverId", driverId);
        putParam("shortJobId", shortJobId);
        // machineIds goes straight into map, not through putParam.
        if(machineIds != null && machineIds.size() > 0){
            map.put("machineIds", machineIds);
        }
        ((CommonModel) viewModel).request(viewModel.getApi().getMachineRoutes(AppState.getUserId(), map), bean -> {
            if (bean != null && bean.getData() != null) {
                MachineRouteBean.DataEntity data = bean.getData();
                // Kept as a string for the next request's lastPageLastId parameter.
                lastPageLastId = data.getLastPageLastId() + "";
                hasNextPage = data.getHasNextPage();
                List<CountRecordBean> list = data.getList();
                if (list != null) {
                    setData(list);
                }

                // The activity receives the total count together with the dates in use. The reply
                // only reaches this point when its data is non-null.
                getCountActivity().updateCountInfo(data.getTotalCount(), startDate, endDate);
            }

            // Runs for every reply, including a null one, with the message to show when nothing is
            // listed.
            finishLoading("暂无趟数记录");
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        setLoadMoreEnabled(false);
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    /**
     * Casts the base class's activity field; a host of any other type throws ClassCastException.
     */
    public CountRecordActivity getCountActivity(){
        return ((CountRecordActivity) activity);
    }
}
