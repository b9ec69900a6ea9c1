/*
 * Draws on a Baidu map the reported places of one run, with the header text taken from the intent.
 * initView fills in the start and end addresses and turns the state code into a label.
 * dataObserver registers the observer on getCarLocationData, then asks for the data by routeId
 * with the ROUTE type. showTrack joins every point of every entry in reply order and clears the
 * map. It then marks the first and last points, links the points with a line and fits the camera
 * to all of them.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.mvvm.base.AbsLifecycleActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CarLocationBean;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The track of one run (extra "routeId") from "start_address" to "end_address": the places the truck
 * reported on the way, as a line with a marker at each end. "state" is the run's status.
 */
public class TravelingTrackActivity extends AbsLifecycleActivity<OrderViewModel> {
    /** orderIdType of getLongitudeAndLatitude: the id is a run. */
    private static final int ROUTE = 2;

    private MapView mapView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traveling_track;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("行驶轨迹");
        mapView = findViewById(R.id.map_view);
        ((TextView) findViewById(R.id.track_start_tv)).setText(getIntent().getStringExtra("start_address"));
        ((TextView) findViewById(R.id.track_end_tv)).setText(getIntent().getStringExtra("end_address"));
        // -1 reads as running and 1 as abnormal; any other value, including the default 0, reads
        // as finished.
        int state = getIntent().getIntExtra("state", 0);
        ((TextView) findViewById(R.id.track_state_tv)).setText(state == -1 ? "跑趟中" : state == 1 ? "异常" : "已完成");
    }

    @Override
    protected void dataObserver() {
        viewModel.getCarLocationData().observe(this, this::showTrack);
        viewModel.loadCarLocation(AppState.getUserId(), getIntent().getLongExtra("routeId", 0L), ROUTE);
    }

    private void showTrack(CarLocationBean bean) {
        List<LatLng> track = new ArrayList<>();
        if (bean != null && bean.getData() != null) {
            for (CarLocationBean.DataBean car : bean.getData()) {
                if (car.getLocationParamVoList() != null) {
                    for (CarLocationBean.DataBean.LocationParamVoListBean point : car.getLocationParamVoList()) {
                        track.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    }
                }
            }
        }
        BaiduMap map = mapView.getMap();
        map.clear();
        // With no points the map stays empty and the camera does not move.
        if (track.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng point : track) {
            bounds.include(point);
        }
        // With a single point, both markers sit on the same spot.
        map.addOverlay(new MarkerOptions().position(track.get(0)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_start)));
        map.addOverlay(new MarkerOptions().position(track.get(track.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_end)));
        // The line is drawn only with two or more points, the fewest a polyline can join.
        if (track.size() > 1) {
            map.addOverlay(new PolylineOptions().points(track));
        }
        // The camera fits the bounds of all points to the map view's current width and height in
        // pixels.
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build(), mapView.getWidth(), mapView.getHeight()));
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
