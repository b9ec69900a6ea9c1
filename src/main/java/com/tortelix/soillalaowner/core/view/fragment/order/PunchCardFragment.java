/*
 * Lists the route records for one order, each with a confirm-arrival action that sends a punch
 * carrying the device's current coordinates. Location updates arrive asynchronously through
 * LocationHelper and fill the shared longitude, latitude and located fields, which punchCard
 * reads. The order id and date come from the fragment arguments, and setEndDate can later replace
 * the date. A successful punch triggers a refresh, so the list shows the new state.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.PunchCardItemHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

public class PunchCardFragment extends BaseListFragment<OrderViewModel> {
    private String orderId = "", endDate = "";

    @Override
    protected MultiTypeAdapter createAdapter() {
        PunchCardItemHolder itemHolder = new PunchCardItemHolder(activity);
        itemHolder.setOnConfirmArriveListener(new PunchCardItemHolder.ConfirmArriveListener() {
            @Override
            public void onConfirmArrive(MechineRoutesInfor.DataBean.ListBean list) {
                // 确认到达
                punchCard(list);
            }
        });

        return AdapterFactory.getInstance().createPunchCardAdapter(context, itemHolder);
    }

    /**
     * Punches are refused until a first location fix has arrived, because longitude and latitude
     * stay 0 until then.
     */
    private void punchCard(MechineRoutesInfor.DataBean.ListBean listBean) {
        if (!located) {
            ToastUtils.show("正在定位，请稍后再试");
            return;
        }
        // The server receives the site id, the vehicle number and the last known coordinates. The
        // reply arrives in the getScanSiteAdminData observer.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteId", listBean.getSiteId());
        params.put("machineCardNo", listBean.getMachineCarNo());
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        viewModel.scanSiteAdmin(AppState.getUserId(), params);
    }

    // 定位相关
    LocationHelper locationClient;
    private double longitude, latitude;// 当前地理位置
    private boolean located;

    /**
     * 定位相关
     */
    private void startLocation() {
        // The helper is stored in a field so onDestroyView can stop it; each callback with a
        // non-null location overwrites the coordinates with the newest fix.
        locationClient = new LocationHelper(5000);
        locationClient.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    longitude = bdLocation.getLongitude();
                    latitude = bdLocation.getLatitude();
                    located = true;
                }
            }
        });

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
        // Records are not paged here, so loading more is turned off and each fetch replaces the
        // whole list.
        recyclerView.setLoadingMoreEnabled(false);
        if (getArguments() != null) {
            // If an argument is missing, getString returns null and replaces the empty default.
            orderId = getArguments().getString("orderId");
            endDate = getArguments().getString("endDate");
        }
        // Records are fetched before location starts, so a punch made before the first fix is
        // refused.
        fetchPunchRecords();
        startLocation();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Changing the date immediately reloads the records for the new date.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
        fetchPunchRecords();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getMachineRoutesData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onRoutesLoaded((MechineRoutesInfor) o);
            }

            public void onRoutesLoaded(@Nullable MechineRoutesInfor mechineRoutesInfor) {
                if (mechineRoutesInfor != null && mechineRoutesInfor.getData() != null) {
                    // A present data object with an empty list and a missing data object both lead
                    // to the same empty message.
                    if (mechineRoutesInfor.getData().getList().isEmpty()) {
                        showEmpty("没有查到相关记录");
                    } else {
                        showContent();
                        setData(mechineRoutesInfor.getData().getList());
                    }
                } else {
                    showEmpty("没有查到相关记录");
                }
            }
        });
        viewModel.getScanSiteAdminData().observe(this,
                bean -> {
                    // 打卡成功
                    onRefresh();
                });
    }

    private void fetchPunchRecords() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerOrderId", orderId);
        // endDate is sent under the key startTime.
        map.put("startTime", endDate);
        // The last argument is true only for a plain load, one that is neither a refresh nor a
        // load-more.
        viewModel.loadMachineRoutes(AppState.getUserId(), map, !isLoadMore && !isRefresh);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        fetchPunchRecords();
    }

    @Override
    protected void onReload() {
        super.onReload();
        fetchPunchRecords();
    }

    @Override
    public void onDestroyView() {
        // Location updates are stopped before the view is torn down, so the callback no longer
        // writes into a fragment without a view.
        if (locationClient != null)
            locationClient.stop();
        super.onDestroyView();
    }
}
