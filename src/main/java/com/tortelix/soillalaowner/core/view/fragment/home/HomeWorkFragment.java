/*
 * Runs the home work screen: a map with city vehicle markers, the current project or site address,
 * and the clock-in, clock-out, arrival, QR code and navigation actions. HomeViewModel results
 * arrive through the observers registered in dataObserver and fill carData, isWorking and the
 * project and site coordinates. bindCarData then decides which views and map layers are visible.
 * Each location fix from LocationHelper updates currentLatLng, is uploaded while working, and
 * centres the map once per needLocate request. Clock actions query the work status first and let
 * handleWorkStatus pick the next step; their results post EventBus code 1068 and reload the home
 * car.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.BaiduHelper;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.baiduUtils.overlay.RouteOverlay;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CarLocationBean;
import com.tortelix.soillalaowner.core.data.bean.CheckDriverWorkStatusBean;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.HomeCarBean;
import com.tortelix.soillalaowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.soillalaowner.core.view.activity.order.ElectronicGivenCardActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderListActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.CarQrCodeActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.ScanActivity;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.map.MapNavigator;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.PermissionUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页工作Fragment
 */

public class HomeWorkFragment extends AbsLifecycleFragment<HomeViewModel> {

    /**
     * Map controller taken from mapView in initMap and set to null in onDestroyView, so it is only
     * usable between those two calls.
     */
    BaiduMap baiduMap;
    LocationClient locationClient;
    MapStatus mapStatus;
    /**
     * Latest location fix. It stays null until the first fix, which is why submitArrival and
     * drawCurrentMarker check it.
     */
    LatLng currentLatLng;
    /**
     * Rebuilt on every drawDrivingRoute call and kept only as the last request sent.
     */
    DrivingRoutePlanOption drivingOption;

    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.locate_current_address)
    ImageView locateCurrentAddress;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.clock_iv)
    ImageView clockIv;
    @BindView(R.id.address_iv)
    ImageView addressIv;
    @BindView(R.id.clock_out_iv)
    ImageView clockOutIv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.arrive_img)
    ImageView arriveImg;
    @BindView(R.id.route_infor_view)
    CardView routeInforView;
    @BindView(R.id.electronic_hint)
    TextView electronicHint;
    @BindView(R.id.entity_coupon)
    TextView entityCoupon;
    @BindView(R.id.go_work_address_tv)
    TextView goWorkAddressTv;
    @BindView(R.id.fail_view)
    RelativeLayout failView;

    /**
     * Last home-car payload from the view model. The click handlers dereference it directly, so
     * they assume loadHomeCar has delivered at least once.
     */
    private HomeCarBean.DataEntity carData;
    /**
     * Copied from carData by the home-car observer. The click handlers read carData instead.
     */
    private int machineId;
    private int areaId;
    /**
     * Location-settings dialog handed back by ViewUtils so the same dialog is reused, and
     * dismissed in onResume once location services are on.
     */
    private CommonHintDialog hintDialog;
    /**
     * Set from carData in bindCarData, or overwritten by event 1067 just before submitRouteClock.
     * A non-empty value makes the site the destination.
     */
    private String routeId;
    private String addressText;
    /**
     * Driver id taken from event 1067 and sent as upDriverId by submitRouteClock.
     */
    private int upDriverId;
    private int siteId;
    private boolean autoLocate = true;
    /**
     * Only the strings "0" and "1" change this flag; any other intoFlag value keeps the previous
     * one.
     */
    private boolean intoFlag = true;// 是否进场
    /**
     * True after the clock-in button and false after the clock-out button. handleWorkStatus and
     * clockOut branch on it when the asynchronous status reply arrives, so it must be set before
     * clockAction.
     */
    private boolean clockInMode = true;
    /**
     * When true, the next location fix centres the map at zoom 16 and resets the flag. The locate
     * button sets it again.
     */
    private boolean needLocate = true;
    /**
     * Mirrors carData isWork == 1. It controls the location upload in handleLocation and the route
     * drawing in drawCarMarkers and drawCurrentMarker.
     */
    private boolean isWorking = false;
    /**
     * Navigation target used by navigation_tv: the project before clock-in or when no route
     * exists, and the site while working on a route.
     */
    private String destinationLat;
    private String destinationLng;
    private String projectLat;
    private String projectLng;
    private String siteLat;
    private String siteLng;
    /**
     * Comes from the arguments, the parent's city listener or a city-selection event. loadCityCars
     * only sends a request when it is above 0.
     */
    private int cityCode;
    /**
     * Target city coordinates read from the arguments. Both must be nonzero to count as a target
     * city.
     */
    private double latitude;
    private double longitude;
    /**
     * True when a target city is known. It lets the map show even when location services are off.
     */
    private boolean hasTargetCity = false;

    GeoCoder geoCoder = null;
    /**
     * Created on the thread that builds the fragment. It runs periodicRefresh and is cleared in
     * onDestroyView.
     */
    private Handler handler = new Handler();
    /**
     * The parent calls this when the city changes. It stores the new code and loads cars at once,
     * separately from the periodic schedule.
     */
    HomePageMainFragment.CityCodeListener cityChangeListener = cityCode -> {
        HomeWorkFragment.this.cityCode = cityCode;
        loadCityCars();
    };
    /**
     * Name of the first non-null POI of the latest fix, sent as clockAddress. When it is empty the
     * clock methods substitute a placeholder text.
     */
    private String currentAddress;
    /**
     * Created in initLocation and stopped in onDestroyView.
     */
    private LocationHelper locationHelper;


    /**
     * Passes no arguments, so initView leaves cityCode at 0 and no cars load until a city code
     * arrives from the parent or an event.
     */
    public static HomeWorkFragment newInstance() {
        return new HomeWorkFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_work;
    }

    /**
     * The map starts hidden; bindCarData or handleLocation reveals it later. initMap must run
     * before any location callback can reach baiduMap, and initRouteSearch before any route is
     * drawn. Example: arguments lat 30.5 and lon 114.3 set hasTargetCity, while lat 0 leaves it
     * false.
     */
    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        mapView.setVisibility(View.GONE);
        if (getArguments() != null) {
            cityCode = getArguments().getInt("cityCode");
            longitude = getArguments().getDouble("lon");
            latitude = getArguments().getDouble("lat");
            if (longitude != 0 && latitude != 0) {
                hasTargetCity = true;
            }
        }

        showContent();
        // 扫码打卡: the scanner opens the clock screen of a project, site or driver code itself (0: no code handed back)
        getView().findViewById(R.id.scan_tv).setOnClickListener(v -> IntentNavigator.openScan(activity, 0));
        initMap();// 初始化地图

        initLocation();
        initRouteSearch();
        // Only a HomePageMainFragment parent gets the city listener and starts the refresh loop.
        // Without that parent, cars load only from bindCarData or a city event.
        if (getParentFragment() instanceof HomePageMainFragment) {
            ((HomePageMainFragment) getParentFragment()).setCityCodeListener(cityChangeListener);
            // The first car refresh runs 500 ms after setup; periodicRefresh then repeats on its
            // own.
            handler.postDelayed(periodicRefresh, 500);
        }

    }

    /**
     * Every fix the helper delivers goes to handleLocation.
     */
    private void initLocation() {
        locationHelper = new LocationHelper(5000);
        locationHelper.setLocationCallback(location -> {
            handleLocation(location);
        });
    }

    /**
     * Applies the same visibility rules as the end of bindCarData. With location off and no target
     * city, only failView shows. userType 2 follows isWork, userType 0 always shows the map, and
     * other user types keep their current visibility.
     */
    private void handleLocation(BDLocation location) {
        if (!PermissionUtils.isLocationEnabled(activity) && !hasTargetCity) {
            locateCurrentAddress.setVisibility(View.GONE);
            mapView.setVisibility(View.GONE);
            failView.setVisibility(View.VISIBLE);
            return;
        } else {
            if (AppState.userType == 2) {
                if (carData != null && carData.getIsWork() == 0) {
                    locateCurrentAddress.setVisibility(View.GONE);
                    mapView.setVisibility(View.GONE);
                } else if (carData != null && carData.getIsWork() == 1) {
                    locateCurrentAddress.setVisibility(View.VISIBLE);
                    mapView.setVisibility(View.VISIBLE);
                }
            } else if (AppState.userType == 0) {
                locateCurrentAddress.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.VISIBLE);
            }
            failView.setVisibility(View.GONE);
        }

        // A null fix shows a toast after the visibility update and leaves position, upload and
        // centring unchanged.
        if (null == location) {
            ToastUtils.show("定位出错，未找到当前城市!");
            return;
        }

        // The loop stops at the first non-null POI. If the list is null or holds only nulls, the
        // previous address stays.
        List<Poi> poiList = location.getPoiList();
        if (poiList != null) {
            for (Poi poi : poiList) {
                if (poi == null) {
                    continue;
                }
                currentAddress = poi.getName();
                break;
            }
        }

        // Updated on every fix, before the one-shot centring, so arrival and marker drawing always
        // use the newest position.
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // While working, each fix is uploaded with the stored driver id and its coordinates
        // through addLongitudeAndLatitude.
        if (isWorking) {
            String lat = location.getLatitude() + "";
            if (!"".equals(lat)) {
                HashMap<String, Object> locationMap = new HashMap<>();
                locationMap.put("driverId", PreferenceHelper.getInstance.getUserId(activity));
                locationMap.put("longitude", location.getLongitude());
                locationMap.put("latitude", location.getLatitude());
                viewModel.addLongitudeAndLatitude(AppState.getUserId(), locationMap);
            }
        }
        // One-shot centring: the flag is cleared first, so later fixes move the marker data but
        // not the camera.
        if (needLocate) {
            needLocate = false;
            String latitudeStr = location.getLatitude() + "";
            if ("".equals(latitudeStr)) {
                if (!hasTargetCity) {
                    // 没有指定城市,就继续定位
                    needLocate = true;
                    return;
                } else {
                    // 指定了城市就使用指定城市
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                }
            }
            // Publishes the fix as the map's own location, with the fix radius as accuracy.
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            baiduMap.setMyLocationData(data);
            MapStatus.Builder builder = new MapStatus.Builder();
            // The camera centres on currentLatLng at zoom 16, the same zoom moveToCity uses.
            builder.target(currentLatLng).zoom(16f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * All observers are bound to this fragment's lifecycle, so results arriving while it is
     * stopped are delivered when it becomes active again.
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();

        // A null bean or null data is ignored. Otherwise the ids are copied and the whole screen
        // is rebound.
        viewModel.getHomeCar().observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                carData = bean.getData();
                machineId = carData.getMachineId();
                areaId = carData.getAreaId();
                showWorkState(carData.getStatus());
            }
        });
        // The reply to clockAction; handleWorkStatus decides between dialogs, screens and the
        // clock request.
        viewModel.getDriverWorkStatus().observe(this, bean -> {
            handleWorkStatus(bean);
        });
        // After clocking in, reloads the home car with false, where onResume passes true, and
        // posts event 1068.
        viewModel.getClockIn().observe(this, result -> {
            viewModel.loadHomeCar(AppState.getUserId(), false);
            EventBus.getDefault().post(new EventMessage(1068));
        });
        // Besides the reload and event 1068, this result also stops tracking, just as bindCarData
        // does for a car that is not working.
        viewModel.getSubmitResult().observe(this, baseBean -> {
            EventBus.getDefault().post(new EventMessage(1068));
            BaiduHelper.getInstance().stopTracking();
            viewModel.loadHomeCar(AppState.getUserId(), false);
        });
        // isWorking is cleared at once, so location uploads stop before the reloaded car data
        // arrives.
        viewModel.getSaveResult().observe(this, baseBean -> {
            isWorking = false;
            ToastUtils.show("");
            viewModel.loadHomeCar(AppState.getUserId(), false);
            EventBus.getDefault().post(new EventMessage(1068));
        });
        viewModel.getCommitResult().observe(this, result -> {
        });

        // Null data is skipped. Otherwise drawCarMarkers redraws the whole map.
        viewModel.getCarLocation().observe(this, carLocationBeans -> {
            if (carLocationBeans.getData() != null) {
                drawCarMarkers(carLocationBeans.getData());
            }
        });
        // Answers submitArrival. Only a response with data triggers the reload and event 1068.
        viewModel.getScanSiteAdmin().observe(this, new Observer<ScanSiteAdminBean>() {
            @Override
            public void onChanged(@Nullable ScanSiteAdminBean scanSiteAdminBean) {
                onScanSiteAdmin(scanSiteAdminBean);

            }

            private void onScanSiteAdmin(@Nullable ScanSiteAdminBean scanSiteAdminBean) {
                if (scanSiteAdminBean != null && scanSiteAdminBean.getData() != null) {
                    viewModel.loadHomeCar(AppState.getUserId(), false);
                    EventBus.getDefault().post(new EventMessage(1068));
                }
            }
        });
    }

    /**
     * Needs a plate number and a location fix, else it shows a toast and returns. It sends the
     * siteId from the last bindCarData together with the current coordinates.
     */
    private void submitArrival() {
        if (TextUtils.isEmpty(carData.getMachineCarNo())) {
            ToastUtils.show("车牌号不能为空");
            return;
        }
        if (currentLatLng == null) {
            ToastUtils.show("当前位置信息不能为空");
            return;
        }
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("siteId", siteId);
        map.put("machineCardNo", carData.getMachineCarNo());// 车牌号
        map.put("longitude", currentLatLng.longitude);// 经度
        map.put("latitude", currentLatLng.latitude);// 纬度
        viewModel.loadScanSiteAdmin(AppState.getUserId(), map);
    }

    /**
     * Hides the route card, shows the order entry and rebinds everything from the stored carData.
     */
    private void showWorkState(String status) {
        routeInforView.setVisibility(View.GONE);
        tv.setVisibility(View.VISIBLE);
        bindCarData(carData);
    }

    /**
     * First hides the map, QR code, arrival and locate views, then turns them on per work state;
     * the final block can override that again. Example: isWork 1, routeId "R1" and cardType 2
     * target the site, with punch icon, QR code and electronic hint. cardType 1 shows the arrival
     * button and the entity coupon text instead.
     */
    private void bindCarData(HomeCarBean.DataEntity carData) {
        if (carData == null) return;
        this.carData = carData;
        siteId = carData.getSiteId();
        routeId = carData.getRouteId();
        mapView.setVisibility(View.GONE);
        codeImg.setVisibility(View.GONE);
        arriveImg.setVisibility(View.GONE);
        locateCurrentAddress.setVisibility(View.GONE);
        if (TextUtils.equals("0", carData.getIntoFlag())) {
            intoFlag = false;
        } else if (TextUtils.equals("1", carData.getIntoFlag())) {
            intoFlag = true;
        }
        projectLat = carData.getProjectLat();
        projectLng = carData.getProjectLng();
        siteLat = carData.getSiteLat();
        siteLng = carData.getSiteLng();

        // Not working: tracking stops and the project becomes the destination. Clock-in is offered
        // only when status is "2".
        if (carData.getIsWork() == 0) {
            if (AppState.userType == 0) {
                mapView.setVisibility(View.VISIBLE);
                locateCurrentAddress.setVisibility(View.VISIBLE);
            }
            isWorking = false;
            BaiduHelper.getInstance().stopTracking();
            destinationLat = carData.getProjectLat();
            destinationLng = carData.getProjectLng();
            if (TextUtils.equals("2", carData.getStatus())) {
                clockIv.setVisibility(View.VISIBLE);
            } else {
                clockIv.setVisibility(View.GONE);
            }
            clockOutIv.setVisibility(View.GONE);
            address_tv.setText(carData.getProjectAddress());
            addressText = carData.getProjectAddress();
            addressIv.setImageResource(R.mipmap.new_project);
            goWorkAddressTv.setText("");
            electronicHint.setVisibility(View.GONE);
            entityCoupon.setVisibility(View.GONE);
            reloadCars();
        } else if (carData.getIsWork() == 1) {
            routeInforView.setVisibility(View.VISIBLE);
            isWorking = true;
            mapView.setVisibility(View.VISIBLE);
            locateCurrentAddress.setVisibility(View.VISIBLE);
            BaiduHelper.getInstance().startTracking();
            reloadCars();
            clockIv.setVisibility(View.GONE);
            clockOutIv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(routeId)) {
                destinationLat = carData.getSiteLat();
                destinationLng = carData.getSiteLng();
                addressIv.setImageResource(R.mipmap.punch);
                clockOutIv.setVisibility(View.VISIBLE);
                address_tv.setText(carData.getSiteAddress());
                addressText = carData.getSiteAddress();
                goWorkAddressTv.setText("");
                if (carData.getCardType() == 2) {
                    codeImg.setVisibility(View.VISIBLE);
                } else if (carData.getCardType() == 1) {
                    arriveImg.setVisibility(View.VISIBLE);
                }
                updateCardHint();
            } else {
                destinationLat = carData.getProjectLat();
                destinationLng = carData.getProjectLng();
                codeImg.setVisibility(View.VISIBLE);
                addressIv.setImageResource(R.mipmap.new_project);
                addressText = carData.getProjectAddress();
                clockOutIv.setVisibility(View.VISIBLE);
                address_tv.setText(carData.getProjectAddress());
                goWorkAddressTv.setText("");
                electronicHint.setVisibility(View.GONE);
                entityCoupon.setVisibility(View.GONE);
            }

            // For userType 2 the driver's own marker is drawn. drawCurrentMarker clears the map
            // first, so the car markers drawn earlier are removed until the next car result.
            if (AppState.userType == 2) {
                drawCurrentMarker();
            }

        }

        // Overrides the earlier choices. Example: userType 0 with isWork 0 still shows the map,
        // while userType 2 with isWork 0 hides it.
        if (!PermissionUtils.isLocationEnabled(activity) && !hasTargetCity) {
            locateCurrentAddress.setVisibility(View.GONE);
            mapView.setVisibility(View.GONE);
            failView.setVisibility(View.VISIBLE);
            return;
        } else {
            if (AppState.userType == 2) {
                if (carData != null && carData.getIsWork() == 0) {
                    locateCurrentAddress.setVisibility(View.GONE);
                    mapView.setVisibility(View.GONE);
                } else if (carData != null && carData.getIsWork() == 1) {
                    locateCurrentAddress.setVisibility(View.VISIBLE);
                    mapView.setVisibility(View.VISIBLE);
                }
            } else if (AppState.userType == 0) {
                locateCurrentAddress.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.VISIBLE);
            }
            failView.setVisibility(View.GONE);
        }


    }

    /**
     * cardType 2 shows the electronic hint and 1 shows the entity coupon text. Any other value
     * leaves both views as bindCarData set them.
     */
    private void updateCardHint() {
        if (carData.getCardType() == 2) {
            electronicHint.setVisibility(View.VISIBLE);
            entityCoupon.setVisibility(View.GONE);
        } else if (carData.getCardType() == 1) {
            entityCoupon.setVisibility(View.VISIBLE);
            electronicHint.setVisibility(View.GONE);
            entityCoupon.setText("已开启跑趟记录");
        }
    }

    /**
     * Clears the map and, while working, redraws the start and end markers and requests a fresh
     * route. An empty list leaves only those route layers and does not move the camera.
     */
    private void drawCarMarkers(List<CarLocationBean.DataBean> data) {
        baiduMap.clear();
        if (isWorking) {
            drawRouteMarkers(projectLat, projectLng, siteLat, siteLng);
            drawDrivingRoute(projectLat, projectLng, siteLat, siteLng);
        }
        if (data == null || data.size() == 0) return;
        LatLngBounds.Builder inclusiveBuilder = new LatLngBounds.Builder();

        for (int i = 0; i < data.size(); i++) {
            CarLocationBean.DataBean carLocationBean = data.get(i);
            // Only the first location entry of each car is used. Cars without entries get no
            // marker and are left out of the bounds.
            if (carLocationBean.getLocationParamVoList() != null && !carLocationBean.getLocationParamVoList().isEmpty()) {
                CarLocationBean.DataBean.LocationParamVoListBean locationParamVoListBean = carLocationBean.getLocationParamVoList().get(0);
                LatLng latLng = new LatLng(locationParamVoListBean.getLatitude(), locationParamVoListBean.getLongitude());
                inclusiveBuilder.include(latLng);
                OverlayOptions option;
                // While working, ownerDriver 0 is yellow and 1 is blue; other values get no marker
                // but stay in the bounds. When not working, every car is yellow.
                if (isWorking) {
                    switch (carLocationBean.getOwnerDriver()) {
                        case 0:
                            option = new MarkerOptions()
                                    .flat(true)
                                    .anchor(0.5f, 0.5f)
                                    .icon(carYellowIcon)
                                    .position(latLng);
                            baiduMap.addOverlay(option);
                            break;
                        case 1:
                            option = new MarkerOptions()
                                    .flat(true)
                                    .anchor(0.5f, 0.5f)
                                    .icon(carBlueIcon)
                                    .position(latLng);
                            baiduMap.addOverlay(option);
                            break;
                        default:
                            break;
                    }
                } else {
                    option = new MarkerOptions()
                            .flat(true)
                            .anchor(0.5f, 0.5f)
                            .icon(carYellowIcon)
                            .position(latLng);
                    baiduMap.addOverlay(option);
                }


            }
        }
        // The camera fits every included car position with a padding of 50 on each side.
        LatLngBounds bounds = inclusiveBuilder.build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds, 50, 50, 50, 50));
    }

    /**
     * Coordinates come as strings and Double.parseDouble throws on null or non-numeric text, so
     * the project and site values must be set. It marks the project as start and the site as end.
     */
    private void drawRouteMarkers(String projectLat, String projectLng, String siteLat, String siteLng) {
        LatLng startLatLng = new LatLng(Double.parseDouble(projectLat), Double.parseDouble(projectLng));
        LatLng endLatLng = new LatLng(Double.parseDouble(siteLat), Double.parseDouble(siteLng));

        LatLngBounds.Builder inclusiveBuilder = new LatLngBounds.Builder();
        inclusiveBuilder.include(startLatLng);
        inclusiveBuilder.include(endLatLng);

        // Each marker inflates view_marker and turns the view into a bitmap, with the text left
        // blank and only the image set.
        View startMarkerView = View.inflate(activity, R.layout.view_marker, null);
        TextView tvStart = (TextView) startMarkerView.findViewById(R.id.tv);
        ImageView ivStart = (ImageView) startMarkerView.findViewById(R.id.iv);
        tvStart.setText("");
        ivStart.setImageResource(R.mipmap.marker_start);
        BitmapDescriptor startIcon = BitmapDescriptorFactory.fromView(startMarkerView);
        OverlayOptions startOption = new MarkerOptions()
                .position(startLatLng)
                .icon(startIcon).perspective(false);
        baiduMap.addOverlay(startOption);

        View endMarkerView = View.inflate(activity, R.layout.view_marker, null);
        TextView tvEnd = (TextView) endMarkerView.findViewById(R.id.tv);
        ImageView ivEnd = (ImageView) endMarkerView.findViewById(R.id.iv);
        tvEnd.setText("");
        ivEnd.setImageResource(R.mipmap.marker_end);
        BitmapDescriptor endIcon = BitmapDescriptorFactory.fromView(endMarkerView);
        OverlayOptions endOption = new MarkerOptions()
                .position(endLatLng)
                .icon(endIcon).perspective(false);
        baiduMap.addOverlay(endOption);
    }

    /**
     * Created in initRouteSearch and must exist before drawDrivingRoute runs.
     */
    RoutePlanSearch routeSearch = null;

    /**
     * Only driving results are handled; the other route types are requested nowhere here.
     */
    private void initRouteSearch() {
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // A failed search draws nothing and gives no message.
                if (drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {

                    return;
                }
                if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The first route line is drawn over baiduMap. It arrives later than the
                    // markers, so a baiduMap.clear that comes before the reply does not remove it,
                    // but any later clear does.
                    if (!drivingRouteResult.getRouteLines().isEmpty()) {
                        DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
                        RouteOverlay overlay = new RouteOverlay(baiduMap);
                        overlay.setRoute(drivingRouteLine);
                        overlay.draw();
                    }
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });
    }

    /**
     * Asks for a driving route from project to site, ranked by lowest fee, with traffic shown
     * along the path. The answer reaches the listener set in initRouteSearch.
     */
    private void drawDrivingRoute(String projectLat, String projectLng, String siteLat, String siteLng) {
        LatLng startLatLng = new LatLng(Double.parseDouble(projectLat), Double.parseDouble(projectLng));
        LatLng endLatLng = new LatLng(Double.parseDouble(siteLat), Double.parseDouble(siteLng));
        drivingOption = new DrivingRoutePlanOption();
        drivingOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_FEE_FIRST);
        drivingOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
        PlanNode stNode = PlanNode.withLocation(startLatLng);
        PlanNode enNode = PlanNode.withLocation(endLatLng);
        routeSearch.drivingSearch(drivingOption.from(stNode).to(enNode));

    }

    /**
     * 初始化地图
     */
    public void initMap() {
        // Hides the map view's second child when it is an ImageView or ZoomControls, and also
        // turns off the zoom and scale controls.
        baiduMap = mapView.getMap();
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
    }

    /**
     * Reloads the home car on every resume, so returning from the clock, scan or QR screens
     * refreshes the state. An open location dialog is closed once location services are on.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadHomeCar(AppState.getUserId(), true);
        boolean gpsOn = PermissionUtils.isLocationEnabled(activity);
        if (gpsOn && null != hintDialog && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Map state is saved into the fragment's own bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Clears and destroys the map, cancels the refresh loop and stops location updates before the
     * view goes away.
     */
    @Override
    public void onDestroyView() {
        baiduMap.clear();
        mapView.onDestroy();
        baiduMap = null;
        if (null != handler) {
            handler.removeCallbacks(periodicRefresh);
        }
        locationHelper.stop();
        super.onDestroyView();
    }

    /**
     * 10066 only clears the work flags without a message. 10024 builds a dialog with the server
     * text. Every other code goes to the default handling.
     */
    @Override
    protected void onRequestError(String message) {
        if (getErrorCode(message) == 10066) {
            clearWorkFlags();
        } else if (getErrorCode(message) == 10024) {
            CommonHintDialog dialog = new CommonHintDialog(activity);
            dialog.setContent(getErrorMessage(message));
            dialog.setCenterText("");
        } else {
            super.onRequestError(message);
        }
    }

    /**
     * Stops location uploads and the one-shot centring. Views stay as they are until the next
     * bindCarData.
     */
    private void clearWorkFlags() {
        isWorking = false;
        needLocate = false;
    }

    /**
     * 1067 must carry an Integer driverId and a String routeId, because the cast to int unboxes
     * it. 1036 clears the work flags. 1051 carries a selected city and is ignored for userType 2.
     */
    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) return;
        if (message.getCode() == 1067) {
            HashMap<String, Object> map = message.getData();
            if (map != null) {
                upDriverId = (int) map.get("driverId");
                routeId = (String) map.get("routeId");
                submitRouteClock();
            }
        } else if (message.getCode() == 1036) {
            clearWorkFlags();
        } else if (message.getCode() == 1051) {
            if (AppState.userType == 2) return;
            GetOpenedCityListBean.DataBean.OpenedCityListBean city = (GetOpenedCityListBean.DataBean.OpenedCityListBean) message.getData().get("city");

            if (TextUtils.isEmpty(city.getCityId() + "")) {
                ToastUtils.show("当前城市暂未开放");
            } else {
                hasTargetCity = true;
                moveToCity(city);
            }
        }
    }

    /**
     * The city coordinates are strings and must parse as numbers. Posting periodicRefresh with
     * delay 0 restarts the loop, since the runnable removes its pending copy first.
     */
    private void moveToCity(GetOpenedCityListBean.DataBean.OpenedCityListBean city) {
        LatLng latLng = new LatLng(Double.parseDouble(city.getLat()), Double.parseDouble(city.getLon()));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(16f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        cityCode = city.getCityId();
        handler.postDelayed(periodicRefresh, 0);
    }

    private Handler retryHandler = new Handler();
    private Runnable reverseGeocodeTask = new Runnable() {
        @Override
        public void run() {
            LatLng center = mapStatus.bound.getCenter();
            ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(center).pageNum(0);
            geoCoder.reverseGeoCode(option);
        }
    };

    /**
     * Falls back to a placeholder address, then after a 1 second delay shows loading and sends the
     * handover clock request.
     */
    private void submitRouteClock() {

        if (TextUtils.isEmpty(currentAddress)) {
            currentAddress = "未获取到地址信息";
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("clockAddress", currentAddress);
        params.put("routeId", routeId);
        params.put("upDriverId", upDriverId);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading();
                viewModel.driverChangeWork(AppState.getUserId(), params);

            }
        }, 1000);

    }


    /**
     * Null data is ignored. In clock-in mode with isWork 1, status 0 shows the busy dialog, 1
     * opens the QR screen with the handover extras, and 2 warns. isWork 0 goes to clockOut, which
     * then clocks in.
     */
    private void handleWorkStatus(CheckDriverWorkStatusBean bean) {
        if (bean.getData() == null) return;
        if (clockInMode) {
            if (bean.getData().getIsWork() == 1) {// 已经上班
                if (bean.getData().getStatus() == 0) {
                    showDriverBusyDialog(bean.getData());
                } else if (bean.getData().getStatus() == 1) {
                    Intent intent = new Intent(activity, CarQrCodeActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("driverName", bean.getData().getUpDriverName());
                    intent.putExtra("driverId", bean.getData().getDriverId());
                    intent.putExtra("routeId", bean.getData().getRouteId());//routeId
                    intent.putExtra("ownerPhone", bean.getData().getOwnerPhone());
                    startActivity(intent);
                } else if (bean.getData().getStatus() == 2) {
                    showTransferWarning();
                }

            } else if (bean.getData().getIsWork() == 0) {// 不是上班状态，调用上班接口
                clockOut();
            }
        } else {
            // Clock-out mode: status 0 asks for confirmation, 1 opens the scanner with type 10005
            // and the owner phone, and 2 warns.
            if (bean.getData().getStatus() == 0) {
                clockOut();
            } else if (bean.getData().getStatus() == 1) {
                Intent intent = new Intent(activity, ScanActivity.class);
                intent.putExtra("type", 10005);
                intent.putExtra("ownerPhone", bean.getData().getOwnerPhone());
                startActivity(intent);
            } else if (bean.getData().getStatus() == 2) {
                showTransferWarning();
            }
        }

    }

    /**
     * Builds the clock parameters from the current address and machine id. In clock-in mode it
     * calls loadClockIn at once; otherwise it only calls clockOut after the confirmation dialog.
     */
    private void clockOut() {
        if (TextUtils.isEmpty(currentAddress)) {
            currentAddress = "未获取到地址信息";
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("clockAddress", currentAddress);
        params.put("machineId", carData.getMachineId());
        params.put("shortJobId", "");
        if (clockInMode) {
            showLoading();
            viewModel.loadClockIn(AppState.getUserId(), params);
        } else {
            CommonHintDialog dialog = new CommonHintDialog(activity);
            dialog.setContent("确认是否下班,下班后不能记录\n趟数及轨迹");
            dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    showLoading();
                    viewModel.clockOut(AppState.getUserId(), params);

                }
            });
        }


    }

    /**
     * Shown when status is 2. The centre button only closes the dialog.
     */
    private void showTransferWarning() {
        CommonHintDialog dialog = new CommonHintDialog(activity);
        dialog.setContent("同一趟不可两次交接班，请跑 完当前趟再交接上下班");
        dialog.setOnClickCenter(() -> {

        });
    }

    /**
     * Names the other driver by phone number. Its cancel button offers to call that number, and
     * its confirm button does nothing.
     */
    private void showDriverBusyDialog(CheckDriverWorkStatusBean.DataBean data) {
        String hint = data.getUpDriverPhone() + "的司机还在上班,等该司机下班后才能点击上班";
        CommonHintDialog dialog = new CommonHintDialog(activity);
        dialog.setContent(hint);
        dialog.setCancelText("");
        dialog.setConfirmText("");
        dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {
                IntentNavigator.showCallDialog(activity, data.getUpDriverPhone());
            }

            @Override
            public void onConfirm() {

            }


        });
    }

    /**
     * isFastClick drops rapid repeat taps before any branch runs.
     */
    @OnClick({R.id.navigation_tv, R.id.clock_iv, R.id.clock_out_iv, R.id.code_img, R.id.arrive_img,
            R.id.locate_current_address, R.id.electronic_hint, R.id.reload_tv, R.id.tv, 2131296426})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.electronic_hint://电子绑定
                Intent electronic = new Intent(activity, ElectronicGivenCardActivity.class);
                electronic.putExtra("machineId", carData.getMachineId());
                startActivity(electronic);
                break;
            case R.id.arrive_img://已到场
                submitArrival();
                break;
            case R.id.navigation_tv://导航
                // Navigation needs location services; without them the settings dialog appears. On
                // confirm it opens the map with destinationLat and destinationLng, which must be
                // numeric strings.
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    hintDialog = ViewUtils.showLocationSettingDialog(activity, hintDialog);
                    return;
                }
                if (PermissionUtils.checkPermissions(activity, new String[]{})) {
                    CommonHintDialog dialog = new CommonHintDialog(activity);
                    dialog.setContent("");
                    dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            MapNavigator.openNavigation(activity, Double.parseDouble(destinationLat), Double.parseDouble(destinationLng));
                        }
                    });

                }
                break;
            case R.id.code_img://二维码
                Intent intentCode = new Intent(activity, CarQrCodeActivity.class);
                intentCode.putExtra("type", 1);
                intentCode.putExtra("", carData.getMachineCarNo());//车牌号
                startActivity(intentCode);
                break;
            case R.id.clock_iv://上班
                // The mode is set before clockAction because handleWorkStatus reads it when the
                // status reply arrives.
                clockInMode = true;
                clockAction();
                break;
            case R.id.clock_out_iv://下班
                clockInMode = false;
                clockAction();
                break;
            // Sets needLocate again and restarts location, so the next fix recentres the map.
            case R.id.locate_current_address:
                // 重新定位
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    showLocationDialog();
                    return;
                }
                if (null != locationHelper) {
                    needLocate = true;
                    locationHelper.startLocation();
                }
                break;
            // Relocating is delegated to the parent, and only when the parent is
            // HomePageMainFragment.
            case R.id.reload_tv:
                if (getParentFragment() instanceof HomePageMainFragment) {
                    ((HomePageMainFragment) getParentFragment()).relocate();
                }
                break;
            // Opens the order list for this car's machine and area ids.
            case R.id.tv:
                Intent intent = new Intent(activity, OrderListActivity.class);
                intent.putExtra("machineId", carData.getMachineId());
                intent.putExtra("areaId", carData.getAreaId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 开启定位权限的提示
     */
    private void showLocationDialog() {
        hintDialog = ViewUtils.showLocationSettingDialog(activity, hintDialog);
    }

    /**
     * Checks location services first. Only then does it show loading and query the work status for
     * this machine.
     */
    private void clockAction() {
        boolean gpsHasOn = PermissionUtils.isLocationEnabled(activity);
        if (!gpsHasOn) {
            showLocationDialog();
        } else {
            showLoading();
            viewModel.loadDriverWorkStatus(AppState.getUserId(), carData.getMachineId());
        }
    }

    /**
     * Removes its own pending copy before reposting, so overlapping posts such as moveToCity's
     * leave a single callback. Example: the first run at 500 ms repeats at about 60.5 s, 120.5 s
     * and so on.
     */
    Runnable periodicRefresh = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(periodicRefresh);
            reloadCars();
            handler.postDelayed(periodicRefresh, 60000);
        }
    };

    private void reloadCars() {
        loadCityCars();
    }

    /**
     * 加载车辆
     */
    private void loadCityCars() {
        // Example: cityCode 0, the default without arguments or a selected city, sends no request.
        if (cityCode > 0) {
            viewModel.loadCarLocation(AppState.getUserId(), cityCode);
        }
    }


    // 蓝色
    BitmapDescriptor carBlueIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.work_car_b);
    // 黄色
    BitmapDescriptor carYellowIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.work_car_y);

    /**
     * Clears the map and returns empty-handed when no fix exists yet, even while working.
     * Otherwise it draws the route layers when working and a flat blue marker centred on the
     * current position.
     */
    private void drawCurrentMarker() {
        baiduMap.clear();
        if (currentLatLng == null) return;
        if (isWorking) {
            drawRouteMarkers(projectLat, projectLng, siteLat, siteLng);
            drawDrivingRoute(projectLat, projectLng, siteLat, siteLng);
        }
        OverlayOptions option = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(carBlueIcon)
                .position(currentLatLng);
        baiduMap.addOverlay(option);
    }

}
