/*
 * Pages through a driver's route records for a job and time range, using the id of the last route
 * shown as the cursor for the next page. Each response also carries the vehicle number and phone,
 * which are published on EventBus under code 1047 for another screen to show. Requests go directly
 * through the view model's API and generic request helper, and results return through a callback
 * instead of LiveData.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import io.reactivex.Observable;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.TrainNumItemBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.mvvm.event.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class TrainNumFragment extends BaseListFragment<CommonModel> {
    private String driverId = "", startTime = "", endTime = "", jobId = "";

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createTrainNumAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The arguments are read before super.initView, so the filter fields are already set when
        // the base setup runs.
        if (getArguments() != null) {
            jobId = getArguments().getString("jobId");
            driverId = getArguments().getString("driverId");
            startTime = getArguments().getString("startTime");
            endTime = getArguments().getString("endTime");
        }
        super.initView(savedInstanceState);
        initList();
    }

    @Override
    protected void loadData() {
        super.loadData();
        fetchRoutes();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The pull-to-refresh indicator is stopped right away, and showLoading in fetchRoutes is
        // used instead.
        refreshLayout.setRefreshing(false);
        fetchRoutes();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        fetchRoutes();
    }

    private void fetchRoutes() {
        showLoading();
        // An empty driver id is sent as 0; a non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        long long_driverId = 0;
        if (!TextUtils.isEmpty(driverId)) {
            long_driverId = Long.parseLong(driverId);
        }
        Observable apiCall = viewModel.getApi().getDriverRouteRecordList(AppState.getUserId(), long_driverId, jobId, startTime, endTime, lastPageLastId);
        if (apiCall != null)
            viewModel.request(apiCall, (ResultCallback2<TrainNumItemBean>) bean -> {
                handleRouteResult(bean);
            });
    }

    private void handleRouteResult(TrainNumItemBean bean) {
        // A missing data object publishes empty strings, so the listening screen clears any
        // vehicle and phone shown before.
        if (bean.getData() == null) {
            showEmpty("无记录");
            publishCardInfo("", "");
        } else {
            List<TrainNumItemBean.DataBean.RouteListBean> routeList = bean.getData().getRouteList();
            // The server decides whether another page exists.
            hasNextPage = bean.getData().getHasNextPage();
            publishCardInfo(bean.getData().getMachineCardNo(), bean.getData().getPhone());
            if (!bean.getData().getRouteList().isEmpty()) {
                // 以最后一条的id作为下一页的起点
                lastPageLastId = routeList.get(routeList.size() - 1).getRouteId() + "";
                showContent();
                setData(bean.getData().getRouteList());
            } else
                showEmpty("无记录");
        }
    }

    private void publishCardInfo(String machineCardNo, String phone) {
        // The map under code 1047 always holds both keys, machineCardNo and phone, even when their
        // values are empty.
        EventMessage event = new EventMessage(1047);
        HashMap<String, Object> map = new HashMap<>();
        map.put("machineCardNo", machineCardNo);
        map.put("phone", phone);
        event.setData(map);
        EventBus.getDefault().post(event);
    }
}
