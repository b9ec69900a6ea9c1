/*
 * Shows on a Baidu map the latest reported place of each truck on one order and prints the
 * coordinates of one of them. dataObserver sets up the observer on getCarLocationData. onResume
 * asks for the data again each time the screen comes to the front, using the orderId read in
 * initView and the OWNER_ORDER type. Each reply goes to showCars, which redraws the map from
 * scratch.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.mvvm.base.AbsLifecycleActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CarLocationBean;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;

import java.util.List;

/**
 * Where the trucks of an order (extra "orderId") are now: a marker at each one's last reported place.
 */
public class CarLocationActivity extends AbsLifecycleActivity<OrderViewModel> {
    /** orderIdType of getLongitudeAndLatitude: the id is an owner order. */
    private static final int OWNER_ORDER = 1;

    private MapView mapView;
    private TextView locationTv;
    private long orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_location;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("车辆位置");
        mapView = findViewById(R.id.map_view);
        locationTv = findViewById(R.id.car_location_tv);
        orderId = getIntent().getLongExtra("orderId", 0L);
    }

    @Override
    protected void dataObserver() {
        viewModel.getCarLocationData().observe(this, this::showCars);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadCarLocation(AppState.getUserId(), orderId, OWNER_ORDER);
    }

    private void showCars(CarLocationBean bean) {
        BaiduMap map = mapView.getMap();
        // The map is cleared first, so a reload from onResume replaces the old markers instead of
        // adding more on top.
        map.clear();
        LatLng last = null;
        if (bean != null && bean.getData() != null) {
            for (CarLocationBean.DataBean car : bean.getData()) {
                List<CarLocationBean.DataBean.LocationParamVoListBean> points = car.getLocationParamVoList();
                if (points == null || points.isEmpty()) {
                    continue;
                }
                CarLocationBean.DataBean.LocationParamVoListBean point = points.get(points.size() - 1);
                // last ends up as the final truck that has points, so the text and the camera
                // follow that truck. With trucks A (3 points), B (none) and C (2 points), A and C
                // get markers and the camera centres on C's second point.
                last = new LatLng(point.getLatitude(), point.getLongitude());
                map.addOverlay(new MarkerOptions().position(last).icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_m_car)));
            }
        }
        if (last == null) {
            locationTv.setText("暂无车辆位置");
            return;
        }
        locationTv.setText("车辆位置：" + last.latitude + "," + last.longitude);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(last).zoom(16).build()));
    }

    @Override
    protected void onDestroy() {
        // The map view gets its destroy call before the activity's own teardown, because the Baidu
        // map view needs its lifecycle calls.
        mapView.onDestroy();
        super.onDestroy();
    }
}
