/*
 * Shows one order's progress on a map with a draggable bottom sheet. initView reads the order
 * identifiers from the launching intent, loads OrderDetailFragment into the sheet and starts
 * location updates. The first fix whose latitude is not Double.MIN_VALUE stops updates and
 * requests the order through the view model. The observer then passes the result to showOrder,
 * which redraws the panels, map markers and countdown according to the order type. The QR and
 * confirm buttons read orderData and currentLocation, which are set by those earlier steps, and a
 * successful confirmation closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.FindOrderBean;
import com.tortelix.soillalaowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.soillalaowner.core.view.activity.scan.CarQrCodeActivity;
import com.tortelix.soillalaowner.core.view.fragment.order.OrderDetailFragment;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.ScreenUtil;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.mvvm.base.AbsLifecycleActivity;

import java.util.Calendar;
import java.util.HashMap;

import xw.library.view.TextCountDownTimer;

public class OrderOnDetailActivity extends AbsLifecycleActivity<OrderViewModel> {
    @BindView(R.id.iv_base_title_left)
    ImageView ivBaseTitleLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_title)
    LinearLayout titleLl;
    /**
     * Toggles the sheet between expanded and collapsed in onViewClicked.
     */
    @BindView(R.id.iv)
    ImageView ivSheetToggle;

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.ll)
    LinearLayout sheetLayout;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Panel shown only for orders of type 1.
     */
    @BindView(R.id.ll_pre)
    LinearLayout llPre;

    /**
     * Panel shown for order types 2 and 3.
     */
    @BindView(R.id.ll_a)
    LinearLayout llStepA;

    /**
     * Panel shown only for order type 3.
     */
    @BindView(R.id.ll_b)
    LinearLayout llStepB;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_info)
    TextView tvStatusInfo;
    @BindView(R.id.tv_carNo)
    TextView tvCarNo;
    @BindView(R.id.tv_pre_carNo)
    TextView tvPreCarNo;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;

    @BindView(R.id.tv_time_work)
    TextView tvTimeWork;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Visible only while the sheet is collapsed, and hidden while it is expanded.
     */
    @BindView(R.id.iv_map_back)
    ImageView ivMapBack;


    /**
     * Created in initBottomSheet and used afterwards by showOrder, the state callback and the
     * toggle button.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Last location fix seen by showMyLocation, whose coordinates confirmOrder sends with the
     * confirmation.
     */
    BDLocation currentLocation;
    LocationClient locationClient;
    BaiduMap baiduMap;
    /**
     * Offset from the previous onSlide call, where 0 is collapsed and 1 is expanded, read when the
     * sheet starts settling.
     */
    float lastSlideOffset;
    /**
     * Direction of the most recent drag, where true means the offset grew between two onSlide
     * calls.
     */
    boolean slidingUp;
    /**
     * Drives the remaining-time text in tvTime and is replaced each time a type 3 order is shown.
     */
    TextCountDownTimer countDownTimer;
    /**
     * Defaults to 0 when the intent has no "orderId" extra, and is passed on to the detail
     * fragment.
     */
    long orderId;
    String machineCarNo;
    String projectId;

    /**
     * Order last shown by showOrder, read later by the QR code and confirm actions.
     */
    FindOrderBean.DataBean orderData;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_on;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initStatusBar();
        tvBaseTitle.setText("订单详情");

        ivBaseTitleLeft.setOnClickListener(v -> finish());
        // The activity has no base title bar, so this padding pushes the custom title row below
        // the status bar.
        titleLl.setPadding(0, getStatusBarHeight(), 0, 0);

        Intent intent = getIntent();
        orderId = intent.getLongExtra("orderId", 0L);
        machineCarNo = intent.getStringExtra("machineCarNo");
        projectId = intent.getStringExtra("projectId");
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();

        Bundle args = new Bundle();
        args.putLong("orderId", orderId);
        orderDetailFragment.setArguments(args);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives only the order id, while the rest of this screen queries by car
        // number and project id.
        transaction.replace(R.id.content, orderDetailFragment);
        // Does not throw if the activity state was already saved, so the transaction can be lost
        // in that case.
        transaction.commitAllowingStateLoss();
        baiduMap = mapView.getMap();
        startLocation();

        initBottomSheet();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen restarts location updates, and the next valid fix queries and
        // redraws the order again.
        startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and the location client before the map is destroyed, so that neither
        // keeps updating views that are being torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        // A peek height of 0 keeps the collapsed sheet fully off screen until showOrder sets the
        // peek height to sheetLayout's height.
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The title row and the map back button swap visibility, so only one way back is
                // shown at a time.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    titleLl.setVisibility(View.VISIBLE);
                    ivMapBack.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    titleLl.setVisibility(View.INVISIBLE);
                    ivMapBack.setVisibility(View.VISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    if (lastSlideOffset == 0) {
                        nestedScrollView.scrollTo(0, sheetLayout.getBottom());
                    } else if (lastSlideOffset == 1) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        nestedScrollView.scrollTo(0, sheetLayout.getTop());
                    } else if (slidingUp) {
                        nestedScrollView.scrollTo(0, sheetLayout.getBottom());
                    } else {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        nestedScrollView.scrollTo(0, sheetLayout.getTop());
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // An unchanged offset counts as not sliding up, so a pause during a drag settles
                // the sheet toward collapsed.
                if (slideOffset > lastSlideOffset) {
                    slidingUp = true;
                } else if (slideOffset < lastSlideOffset) {
                    slidingUp = false;
                } else if (slideOffset == lastSlideOffset) {
                    slidingUp = false;
                }
                lastSlideOffset = slideOffset;
            }
        });

    }

    public void startLocation() {
        // Hides the map's second child view when it is an ImageView or ZoomControls, and also
        // turns off the SDK zoom and scale controls.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        baiduMap.setMyLocationEnabled(false);
        // Stops any earlier client before creating a new one, so that calls from onRestart do not
        // leave two clients delivering fixes.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(context);
        //声明LocationClient类
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Fixes can arrive after the map view is gone, so those are dropped.
                if (location != null && mapView != null) {
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    baiduMap.setMyLocationData(locData);
                    showMyLocation(location);

                }


            }
        });
        LocationClientOption option = new LocationClientOption();
        // GPS is off, coordinates are requested in bd09ll to match the map, and a fix is requested
        // every 1000 ms until showMyLocation stops the client.
        option.setOpenGps(false);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void showMyLocation(final BDLocation location) {
        currentLocation = location;
        // Clearing the map removes every overlay, including the order markers drawn by showOrder,
        // before the own-position marker is added.
        baiduMap.clear();
        // Centres the position at the middle of the screen, for example at (540, 960) on a
        // 1080×1920 screen, at zoom level 16.
        int xx = ScreenUtil.getScreenWidth(context) / 2;
        int yy = ScreenUtil.getScreenHeight(context) / 2;
        LatLng latLngMy = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder ms = new MapStatus.Builder();
        ms.target(latLngMy)
                .targetScreen(new Point(xx, yy))
                .zoom(16);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms.build()));

        // The shared marker layout is inflated with its label hidden, so the marker shows only the
        // icon.
        View viewMy = View.inflate(context, R.layout.view_marker, null);
        TextView tvMy = viewMy.findViewById(R.id.tv);
        ImageView ivMy = viewMy.findViewById(R.id.iv);
        tvMy.setText("我的位置");
        tvMy.setVisibility(View.GONE);
        ivMy.setImageResource(R.mipmap.marker_my);
        BitmapDescriptor bitmapMy = BitmapDescriptorFactory.fromView(viewMy);
        MarkerOptions markerOptionsMy = new MarkerOptions().position(latLngMy).icon(bitmapMy).perspective(false);
        baiduMap.addOverlay(markerOptionsMy);

        // Double.MIN_VALUE means no valid fix yet
        if (!("" + Double.MIN_VALUE).equals("" + location.getLatitude())) {
            locationClient.stop();
            queryOrder();
        }
    }

    private void queryOrder() {
        HashMap<String, Object> params = new HashMap<>();
        // The project id from the intent is sent under the key "tenantryOrderId".
        params.put("machineCarNo", machineCarNo);
        params.put("tenantryOrderId", projectId);
        // The reply arrives through getFindOrderData, which is observed in dataObserver.
        viewModel.findOrder(AppState.getUserId(), params);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Raw observers cast each emitted object to the expected bean type.
        viewModel.getFindOrderData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showFindOrder((FindOrderBean) o);
            }

            public void showFindOrder(@Nullable FindOrderBean bean) {
                // A response whose data is null leaves the screen as it is.
                if (bean.getData() != null) {
                    showOrder(bean.getData());
                }
            }
        });
        viewModel.getScanSiteAdminData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showScanSiteAdmin((ScanSiteAdminBean) o);
            }

            public void showScanSiteAdmin(@Nullable ScanSiteAdminBean bean) {
                // Any value emitted here is treated as success. The bean is not inspected, and the
                // screen toasts and then finishes.
                Toast.makeText(activity, "确认成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    private void showOrder(FindOrderBean.DataBean data) {

        // Hides every state-specific view first, so that a new order type never leaves the
        // previous type's panels visible. A type other than 1, 2 or 3 leaves all of them hidden.
        llPre.setVisibility(View.GONE);
        llStepA.setVisibility(View.GONE);
        tvCode.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        llStepB.setVisibility(View.GONE);
        tvInfo.setVisibility(View.GONE);


        orderData = data;
        // Type 1 shows only the pre panel and the car number, and keeps the own-position marker on
        // the map.
        if (data.getType() == 1) {
            llPre.setVisibility(View.VISIBLE);
            tvPreCarNo.setText(data.getMachineCarNo());

            // Posting from a new thread puts the peek-height change onto the main thread as a
            // later message rather than running it inline after the visibility changes above.
            new Thread(() -> runOnUiThread(() -> bottomSheetBehavior.setPeekHeight(sheetLayout.getHeight()))).start();
        } else if (data.getType() == 2) {
            // Type 2 replaces all markers with three pins: project as start, site as end, and the
            // driver's car. Each pin is added to a bounds builder so the camera can frame all of
            // them.
            baiduMap.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLng latLng = new LatLng(data.getProjectLatitude(), data.getProjectLongitude());

            View view = View.inflate(activity, R.layout.view_marker, null);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            tv.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.order_start);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmap).perspective(false);
            baiduMap.addOverlay(markerOptions);
            builder.include(latLng);


            LatLng latLng2 = new LatLng(data.getSiteLatitude(), data.getSiteLongitude());

            View view2 = View.inflate(activity, R.layout.view_marker, null);
            TextView tv2 = view2.findViewById(R.id.tv);
            ImageView iv2 = view2.findViewById(R.id.iv);
            tv2.setVisibility(View.GONE);
            iv2.setImageResource(R.mipmap.order_end);
            BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromView(view2);
            MarkerOptions markerOptions2 = new MarkerOptions().position(latLng2).icon(bitmap2).perspective(false);
            baiduMap.addOverlay(markerOptions2);
            builder.include(latLng2);


            LatLng latLngCar = new LatLng(data.getDriverLatitude(), data.getDriverLongitude());

            View viewCar = View.inflate(activity, R.layout.view_marker, null);
            TextView txtCar = viewCar.findViewById(R.id.tv);
            ImageView ivCar = viewCar.findViewById(R.id.iv);
            txtCar.setVisibility(View.GONE);
            ivCar.setImageResource(R.mipmap.order_m_car);
            BitmapDescriptor bitmaCar = BitmapDescriptorFactory.fromView(viewCar);
            MarkerOptions markerOptionsCar = new MarkerOptions().position(latLngCar).icon(bitmaCar).perspective(false);
            baiduMap.addOverlay(markerOptionsCar);
            builder.include(latLngCar);
            llStepA.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvCode.setVisibility(View.VISIBLE);

            tvCarNo.setText(data.getMachineCarNo());
            tvTimeWork.setText("上班时间：" + data.getClockTnTime());

            // A siteFlag of 1 selects the voucher-issuing hint, and any other value selects the
            // trip-recording hint.
            if (data.getSiteFlag() == 1) {
                tvInfo.setText(Html.fromHtml("正在前往施工地，到达后请向雇主方展示二维码<font color='#FFD169'>发放消纳券</font>，若未接收消纳券将无法进入消纳场。"));
            } else {
                tvInfo.setText(Html.fromHtml("正在前往施工地，到达后请向雇主方展示二维码<font color='#FFD169'>记录跑趟信息</font>，若未操作将影响订单记录"));
            }
            new Thread(() -> runOnUiThread(() -> {
                bottomSheetBehavior.setPeekHeight(sheetLayout.getHeight());
                // Fits the three pins into a box 300 px narrower than the screen and 900 px tall,
                // for example 780×900 on a screen 1080 px wide.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), ScreenUtil.getScreenWidth(activity) - 300, 900));
            })).start();
        } else if (data.getType() == 3) {
            // Type 3 draws the same three pins as type 2, and adds step B, the status texts and
            // the remaining-time countdown.
            baiduMap.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLng latLng = new LatLng(data.getProjectLatitude(), data.getProjectLongitude());

            View view = View.inflate(activity, R.layout.view_marker, null);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            tv.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.order_start);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmap).perspective(false);
            baiduMap.addOverlay(markerOptions);
            builder.include(latLng);


            LatLng latLng2 = new LatLng(data.getSiteLatitude(), data.getSiteLongitude());

            View view2 = View.inflate(activity, R.layout.view_marker, null);
            TextView tv2 = view2.findViewById(R.id.tv);
            ImageView iv2 = view2.findViewById(R.id.iv);
            tv2.setVisibility(View.GONE);
            iv2.setImageResource(R.mipmap.order_end);
            BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromView(view2);
            MarkerOptions markerOptions2 = new MarkerOptions().position(latLng2).icon(bitmap2).perspective(false);
            baiduMap.addOverlay(markerOptions2);
            builder.include(latLng2);


            LatLng latLngCar = new LatLng(data.getDriverLatitude(), data.getDriverLongitude());

            View viewCar = View.inflate(activity, R.layout.view_marker, null);
            TextView txtCar = viewCar.findViewById(R.id.tv);
            ImageView ivCar = viewCar.findViewById(R.id.iv);
            txtCar.setVisibility(View.GONE);
            ivCar.setImageResource(R.mipmap.order_m_car);
            BitmapDescriptor bitmaCar = BitmapDescriptorFactory.fromView(viewCar);
            MarkerOptions markerOptionsCar = new MarkerOptions().position(latLngCar).icon(bitmaCar).perspective(false);
            baiduMap.addOverlay(markerOptionsCar);
            builder.include(latLngCar);

            llStepA.setVisibility(View.VISIBLE);
            llStepB.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.GONE);

            tvCarNo.setText(data.getMachineCarNo());


            tvTimeWork.setText("上班时间：" + data.getClockTnTime());
            tvTimeStart.setText(data.getProjectClockTime());
            tvAddress.setText(data.getProjectAddress());
            // A siteFlag of 1 offers the QR code button with the pending-verification status. Any
            // other value offers the confirm button with the pending-confirmation status.
            if (data.getSiteFlag() == 1) {
                tvCode.setVisibility(View.VISIBLE);
                tvStatusInfo.setText(Html.fromHtml("跑趟中，到达消纳场地后，<font color='#FFD169'>请及时进行消纳券核销</font>，若超过8小时未确认将造成跑趟异常，影响结款进度。"));
                tvStatus.setText("待核销");
            } else {
                tvStatusInfo.setText(Html.fromHtml("跑趟中，到达消纳场地后，<font color='#FFD169'>请及时确认抵达</font>，若超过8小时未确认将造成跑趟异常，影响结款进度。"));
                tvStatus.setText("待确认");
                tvConfirm.setVisibility(View.VISIBLE);
            }


            // Cancels the previous timer so that repeated results do not leave two countdowns
            // writing to tvTime.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // 8 hours in milliseconds
            long limitMillis = (24 - 16) * 60 * 60 * 1000;
            Calendar rightNow = Calendar.getInstance();
            long nowMillis = rightNow.getTimeInMillis();
            // The project clock time is converted to epoch milliseconds by TimeUtils, so it must
            // be in a format that TimeUtils accepts.
            long clockMillis = TimeUtils.toMillis(data.getProjectClockTime());

            // Remaining time is the limit minus the time elapsed since clock-in. For example,
            // clocking in 3 hours ago gives 28,800,000 − 10,800,000 = 18,000,000 ms, which is 5
            // hours.
            long remainingMillis = limitMillis - (nowMillis - clockMillis);
            countDownTimer = new TextCountDownTimer(tvTime, remainingMillis);
            countDownTimer.setListener(() -> {
            });
            countDownTimer.start();
            // Does the same deferred peek-height update and camera fit as type 2.
            new Thread(() -> runOnUiThread(() -> {
                bottomSheetBehavior.setPeekHeight(sheetLayout.getHeight());
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), ScreenUtil.getScreenWidth(activity) - 300, 900));
            })).start();
        }
    }

    private Handler handler = new Handler();

    private Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            nestedScrollView.scrollTo(0, sheetLayout.getTop());
        }
    };

    @OnClick({R.id.iv, R.id.tv_confirm, R.id.tv_code, R.id.iv_map_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_back:
                finish();
                break;
            case R.id.iv:
                // The toggle acts only from the expanded or collapsed state, and taps while
                // dragging or settling are ignored.
                switch (bottomSheetBehavior.getState()) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    }

                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    }

                }
                break;
            case R.id.tv_code: {
                // Opens the QR screen with type 1 and the car number from orderData, so showOrder
                // must have run before this button is tapped.
                Intent intent = new Intent(context, CarQrCodeActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("carNum", orderData.getMachineCarNo());
                startActivity(intent);
                break;
            }
            case R.id.tv_confirm:
                // The result is handled by the scanSiteAdmin observer, which shows a toast and
                // closes this screen.
                confirmOrder();
                break;
        }
    }

    private void confirmOrder() {
        // Sends the site id, the car number under the key "machineCardNo", and the coordinates of
        // the last fix stored by showMyLocation.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteId", orderData.getSiteId());
        params.put("machineCardNo", orderData.getMachineCarNo());
        params.put("longitude", currentLocation.getLongitude());
        params.put("latitude", currentLocation.getLatitude());
        viewModel.scanSiteAdmin(AppState.getUserId(), params);
    }

}
