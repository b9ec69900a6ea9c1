/*
 * Shows one order's details to a machine owner and lets them take it, accept a system dispatch, or
 * reject it. Each resume asks the view model for the order detail, and a LiveData observer binds
 * the result into the views and caches the coordinates and phone used by the click handlers. The
 * other observers react to action results by posting an EventBus message, then showing a dialog or
 * closing the screen. Intent extras read in initView choose between the bottom action bar
 * (order_type 0) and the accept/refuse bar with a dispatch countdown (order_type 1). The
 * requestPending flag tells the error and state callbacks whether a failure came from a take or
 * accept request or from loading the page.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetOrderDetail;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CertificationHintDialog;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.map.MapNavigator;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.PermissionUtils;
import com.tqzhang.stateview.state.BaseState;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TakeOrderDetailActivity extends AbsLifecycleActivity<OrderViewModel> {

    @BindView(R.id.order_detail_title)
    TextView orderDetailTitle;
    @BindView(R.id.get)
    TextView get;
    @BindView(R.id.quit)
    TextView quit;
    @BindView(R.id.receivable_amount)
    TextView receivableAmount;
    @BindView(R.id.receivable_amount_hint)
    TextView receivableAmountHint;
    @BindView(R.id.receive_money_ll)
    RelativeLayout receiveMoneyLl;
    @BindView(R.id.site_name)
    TextView siteName;
    @BindView(R.id.site_address)
    TextView siteAddress;
    @BindView(R.id.distanc)
    TextView distanc;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    @BindView(R.id.unit_price_hint)
    TextView unitPriceHint;
    @BindView(R.id.price_mode_hint)
    TextView priceModeHint;
    @BindView(R.id.price_mode)
    TextView priceMode;
    @BindView(R.id.price_mode_rl)
    RelativeLayout priceModeRl;
    @BindView(R.id.take_order_price_mode)
    TextView takeOrderPriceMode;
    @BindView(R.id.take_price_mode_rl)
    RelativeLayout takePriceModeRl;
    @BindView(R.id.distance_hint)
    TextView distanceHint;
    @BindView(R.id.count_hint)
    TextView countHint;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.project_name_hint)
    TextView projectNameHint;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.work_count_hint)
    TextView workCountHint;
    @BindView(R.id.work_count)
    TextView workCount;
    @BindView(R.id.need_car_hint)
    TextView needCarHint;
    @BindView(R.id.need_car)
    TextView needCar;
    @BindView(R.id.pay_way_hint)
    TextView payWayHint;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.work_period)
    TextView workPeriod;
    @BindView(R.id.earth_type_hint)
    TextView earthTypeHint;
    @BindView(R.id.earth_type)
    TextView earthType;
    @BindView(R.id.work_time_hint)
    TextView workTimeHint;
    @BindView(R.id.begin_work_time)
    TextView beginWorkTime;
    @BindView(R.id.down_work_time_hint)
    TextView downWorkTimeHint;
    @BindView(R.id.down_work_time)
    TextView downWorkTime;
    @BindView(R.id.stop_work_time_hint)
    TextView stopWorkTimeHint;
    @BindView(R.id.stop_work_time)
    TextView stopWorkTime;
    @BindView(R.id.stop_work_rl)
    RelativeLayout stopWorkRl;
    @BindView(R.id.stop_work_finish_time_hint)
    TextView stopWorkFinishTimeHint;
    @BindView(R.id.stop_work_finish_time)
    TextView stopWorkFinishTime;
    @BindView(R.id.stop_work_finish_rl)
    RelativeLayout stopWorkFinishRl;
    @BindView(R.id.other_rl)
    LinearLayout otherRl;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_statue)
    TextView orderStatue;
    @BindView(R.id.publish_time)
    TextView publishTime;
    @BindView(R.id.view_detail)
    TextView viewDetail;
    @BindView(R.id.look_fee_ruler)
    TextView lookFeeRuler;
    @BindView(R.id.leasee_score)
    TextView leaseeScore;
    @BindView(R.id.other_infor)
    TextView otherInfor;
    @BindView(R.id.car_owner)
    TextView carOwner;
    @BindView(R.id.view_car_rl)
    CardView viewCarRl;
    @BindView(R.id.other_view)
    View otherView;
    @BindView(R.id.look_feel_rl)
    RelativeLayout lookFeelRl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.order_manage_ll)
    LinearLayout orderManageLl;
    @BindView(R.id.take_order_view)
    View takeOrderView;
    @BindView(R.id.site_tv)
    TextView siteTv;
    @BindView(R.id.manager_name)
    TextView managerName;
    @BindView(R.id.manager_phone)
    TextView managerPhone;
    @BindView(R.id.point_iv)
    ImageView pointIv;
    @BindView(R.id.msg_img)
    ImageView msgImg;
    @BindView(R.id.phone)
    ImageView phoneTV;
    @BindView(R.id.notify_ll)
    LinearLayout notifyLl;

    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.driver_name)
    TextView driverName;
    @BindView(R.id.mechanicals_phone)
    TextView mechanicalsPhone;
    @BindView(R.id.ask_for_leave)
    TextView askForLeave;
    @BindView(R.id.leasee_ll)
    RelativeLayout leaseeLl;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.error_tv_hint)
    TextView errorTvHint;
    @BindView(R.id.leasee_infor_hint)
    TextView leaseeInforHint;

    @BindView(R.id.send_order_rl)
    RelativeLayout sendOrderRl;


    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.finish_rl)
    RelativeLayout finishRl;
    @BindView(R.id.wor_down_ll)
    RelativeLayout worDownLl;
    @BindView(R.id.work_up_ll)
    RelativeLayout workUpLl;
    @BindView(R.id.finish_ll)
    RelativeLayout finishLl;
    @BindView(R.id.refuse)
    TextView refuse;
    @BindView(R.id.take_order_ll)
    LinearLayout takeOrderLl;

    /**
     * Replaced by takeOrder and grabOrder on every call, and dismissed by the query-result
     * observer, onRequestError, showState and onDestroy.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set to true just before a take or accept request is sent; onRequestError and showState read
     * it and then always reset it to false.
     */
    private boolean requestPending = false;
    /**
     * Taken from the "orderId" extra, defaulting to 0; it is used both to load the detail and as
     * tenantryOrderId in the take and accept requests.
     */
    private long orderId;

    /**
     * 0: 显示底部操作栏；1: 显示接单/拒单栏并倒计时
     */
    private int orderType = 0;

    /**
     * 拒绝此单的次数
     */
    private int refuseCount = 0;
    /**
     * Created only when order_type is 1 and the dispatch window has not run out; onDestroy cancels
     * it.
     */
    CountDownTimer countDownTimer;
    /**
     * Taken from the "machineId" extra and sent with each take, accept and reject request.
     */
    private int machineId;
    /**
     * Passed into ViewUtils.showLocationSettingDialog and replaced with what it returns, so
     * repeated taps on either address reuse this reference.
     */
    private CommonHintDialog hintDialog;
    /**
     * Coordinates stay as strings from the detail response and are parsed only when a map is
     * opened; leaderPhone goes to the call dialog. All stay null until the first detail arrives.
     */
    private String projectLat,projectLng,siteLat,siteLng,projectAddress,leaderPhone;
    /**
     * Sent as "systemId" when accepting a dispatch and as "systemDispatchId" when rejecting one.
     */
    private long systemDispatchId;
    /**
     * Converted by TimeUtils.toMillis to find how much of the ten-minute dispatch window is left.
     */
    private String systemDispatchTime;
    /**
     * Holds the pricing mode of the last non-null site in the detail's site list.
     */
    private int pricingMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    /**
     * Extras are read before any visibility is set, because orderType decides which action bar
     * shows. When extras are missing, every value falls back to 0, which selects the bottom bar.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setTitleText(getResources().getString(R.string.order_detail));
        if (getIntent() != null) {
            orderId = getIntent().getLongExtra("orderId", 0L);
            machineId = getIntent().getIntExtra("machineId", 0);
            orderType = getIntent().getIntExtra("order_type", 0);
            refuseCount = getIntent().getIntExtra("refuse_count", 0);
            systemDispatchTime = getIntent().getStringExtra("systemDispatchTime");
            systemDispatchId = getIntent().getLongExtra("systemDispatchId",0L);
        }

        // Any order_type other than 0 or 1 leaves both bars as the layout defines them.
        if (orderType == 0) {
            bottomLl.setVisibility(View.VISIBLE);
        } else if (orderType == 1) {
            bottomLl.setVisibility(View.GONE);
            takeOrderLl.setVisibility(View.VISIBLE);
            // Shows the refusals still allowed out of three; for example, refuse_count 1 displays
            // 2.
            refuse.setText("" + (3 - refuseCount) + "");
        }

        // These calls run for either order type and set up the take-order form: the plain
        // price-mode row, the fee-rule row and the finish section are hidden, while the take
        // price-mode row and the quit button are shown.
        otherRl.setVisibility(View.GONE);
        sendOrderRl.setVisibility(View.GONE);
        finishRl.setVisibility(View.GONE);

        priceModeRl.setVisibility(View.GONE);
        quit.setVisibility(View.VISIBLE);
        takePriceModeRl.setVisibility(View.VISIBLE);
        lookFeelRl.setVisibility(View.GONE);
        lookFeelRl.setVisibility(View.GONE);
        takeOrderView.setVisibility(View.VISIBLE);
        finishLl.setVisibility(View.GONE);
        quit.setText("");
        otherView.setVisibility(View.GONE);

    }

    /**
     * Reloads on every return to the foreground, so bindOrderDetail rebinds all fields and, for
     * order_type 1, starts a countdown from a freshly computed remaining time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }


    /**
     * Observers are bound to this activity's lifecycle, so no callback reaches the views after the
     * activity is destroyed.
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getOrderDetailData().observe(this, new Observer<GetOrderDetail>() {
            @Override
            public void onChanged(@Nullable GetOrderDetail getOrderDetail) {
                onDetailLoaded(getOrderDetail);
            }

            private void onDetailLoaded(@Nullable GetOrderDetail getOrderDetail) {
                // A null response or null data leaves the views showing whatever they held before.
                if (getOrderDetail!=null&&getOrderDetail.getData()!=null){
                    bindOrderDetail(getOrderDetail.getData());
                }
            }
        });
        // Dismisses the loading dialog and posts EventBus code 1042. It then offers a choice:
        // confirm just closes this screen, and cancel opens OrderActivity first and then closes
        // it.
        viewModel.getOrderQueryData().observe(this,
                getOrderInfor -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    EventBus.getDefault().post(new EventMessage(1042));


                    CommonHintDialog d = new CommonHintDialog(context);
                    d.show();
                    d.setContent("");
                    d.setContentColor(R.color.color_999999);
                    d.setCancelText("");
                    d.setConfirmText("");
                    d.setOnClick(new CommonHintDialog.HintDialogListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            IntentNavigator.startActivity(context, OrderActivity.class);
                            finish();
                        }
                    });
                }
        );
        // Reacts to an action result with the same 1042 event and the same two-button dialog as
        // the observer above, whatever the BaseBean contains.
        viewModel.getOrderActionResult().observe(this, new Observer<BaseBean>() {
                    @Override
                    public void onChanged(@Nullable BaseBean baseBean) {
                        EventBus.getDefault().post(new EventMessage(1042));
                        CommonHintDialog d = new CommonHintDialog(context);
                        d.show();
                        d.setContent("");
                        d.setContentColor(R.color.color_999999);
                        d.setCancelText("");
                        d.setConfirmText("");
                        d.setOnClick(new CommonHintDialog.HintDialogListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                IntentNavigator.startActivity(context, OrderActivity.class);
                                finish();
                            }
                        });
                    }
                }
        );
        // Any reject result, whatever its payload, shows the rejection toast and closes the
        // screen.
        viewModel.getOrderUpdateResult().observe(this,o->{
            ToastUtils.show("该订单已拒绝");
            finish();
        });
    }

    /**
     * Requests the detail for the current user and order; the answer arrives through the
     * getOrderDetailData observer, not through a return value.
     */
    private void loadData() {
        viewModel.loadOrderDetail(AppState.getUserId(), orderId, true);
    }

    /**
     * Clicks that ClickUtils reports as too fast are dropped before the switch, so one quick
     * double tap cannot send a request twice.
     */
    @OnClick({R.id.get, R.id.quit, R.id.phone, R.id.refuse, R.id.site_address, R.id.work_address})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.get:
                grabOrder();
                break;
            case R.id.quit:
                // Only user type 0 is checked for certification. Status 0 opens the certification
                // dialog, and 2 or 3 shows the waiting-for-review toast; any other status, and any
                // other user type, goes on to takeOrder.
                if (AppState.userType == 0) {
                    int status = AppState.getUserBean().getOwnerConfirmStatus();
                    if (status == 0) {
                        new CertificationHintDialog(activity, 0);
                        return;
                    } else if (status == 2 || status == 3) {
                        ToastUtils.show(Constants.MSG_WAIT_AUTH);
                        return;
                    }else {

                        takeOrder();
                    }

                }else {
                    takeOrder();
                }

                break;
            case R.id.refuse:
                refuseOrder();
                break;
            case R.id.site_address://打开地图

                // With location services off, only the settings dialog appears. Navigation opens
                // only if the permission check passes and both site coordinates are non-empty;
                // Double.parseDouble throws NumberFormatException on text that is not numeric.
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    hintDialog = ViewUtils.showLocationSettingDialog(activity, hintDialog);
                    return;
                }
                if (PermissionUtils.checkPermissions(activity, new String[]{})) {
                    if (!TextUtils.isEmpty(siteLat)&&!TextUtils.isEmpty(siteLng)){
                        MapNavigator.openNavigation(activity, Double.parseDouble(siteLat), Double.parseDouble(siteLng));

                    }
                }

                break;
            case R.id.work_address://打开地图

                // Same flow as the site address, but it uses the project coordinates cached by
                // bindOrderDetail.
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    hintDialog = ViewUtils.showLocationSettingDialog(activity, hintDialog);
                    return;
                }
                if (PermissionUtils.checkPermissions(activity, new String[]{})) {
                    if (!TextUtils.isEmpty(projectLat)&&!TextUtils.isEmpty(projectLng)){
                        MapNavigator.openNavigation(activity, Double.parseDouble(projectLat), Double.parseDouble(projectLng));

                    }
                }

                break;
            case R.id.phone://拨打电话弹出框

                // leaderPhone is null until the first detail has been bound.
                IntentNavigator.showCallDialog(context, leaderPhone);

                break;
        }
    }


    /**
     * Caches the values the click handlers need, then fills every field from the DataBean. Each
     * non-null site overwrites the site fields in turn, so with several sites the last non-null
     * one is shown. Pricing mode 0 and 1 set the distance and price texts; any other mode leaves
     * those views unchanged.
     */
    private void bindOrderDetail(GetOrderDetail.DataBean detailBean) {

        projectLat = detailBean.getProjectLat();
        projectLng = detailBean.getProjectLng();
        leaderPhone = detailBean.getLeaderPhone();

        List<GetOrderDetail.DataBean.SiteListBean> list = detailBean.getSiteList();

        if (list!=null){

            for (GetOrderDetail.DataBean.SiteListBean listBean:list){

                if (listBean == null) {
                    continue;
                }

                pricingMode = listBean.getPricingMode();


                projectAddress = detailBean.getProjectAddress();

                siteName.setText(listBean.getSiteName());
                siteAddress.setText(listBean.getSiteAddress());
                siteLng = listBean.getSiteLng();
                siteLat = listBean.getSiteLat();
                if (listBean.getPricingMode() == 0) {

                    takeOrderPriceMode.setText("按实际里程计价");
                    distanceHint.setText("");
                    unitPriceHint.setText("");
                    distanc.setText(listBean.getEstimateMiles() + "");
                    unitPrice.setText(listBean.getEstimatePrice() + "");

                }else if (listBean.getPricingMode() == 1) {

                    takeOrderPriceMode.setText("");
                    distanc.setText(listBean.getEstimateMiles() + "");

                    distanceHint.setText("");
                    unitPriceHint.setText("");
                    unitPrice.setText(listBean.getEstimatePrice() + "");

                }

            }

        }


        // Both stop-work rows appear only when a stop start time exists; the end time is then
        // shown as received, even if it is empty.
        if (TextUtils.isEmpty(detailBean.getStopWorkStart())) {
            stopWorkRl.setVisibility(View.GONE);
            stopWorkFinishRl.setVisibility(View.GONE);
        }else {
            stopWorkRl.setVisibility(View.VISIBLE);
            stopWorkFinishRl.setVisibility(View.VISIBLE);

            stopWorkTime.setText(detailBean.getStopWorkStart());
            stopWorkFinishTime.setText(detailBean.getStopWorkEnd());
        }



        workAddress.setText(detailBean.getProjectAddress());
        projectName.setText(detailBean.getProjectName());

        // Numbers are concatenated with an empty string so that setText gets text rather than an
        // int, which it would treat as a resource id.
        workCount.setText(detailBean.getEstimateRouteCount() + "");
        needCar.setText(detailBean.getEstimateMachineCount() + "");

        payWay.setText("");
        // The work period is the start date followed directly by the end date.
        workPeriod.setText(detailBean.getStartDate() + "" + detailBean.getEndDate());
        earthType.setText(earthTypeText(detailBean.getEarthType()));

        beginWorkTime.setText(detailBean.getWorkStartClock());
        downWorkTime.setText(detailBean.getWorkEndClock());

        publishTime.setText(detailBean.getCreateTime());

        carOwner.setText(detailBean.getProjectLeader());
        leaseeScore.setText(detailBean.getProjectScore() + "");

        orderNum.setText(detailBean.getId() + "");

        // An empty manager name replaces any earlier text; an empty phone only sets a hint, which
        // is visible only while the phone text is empty.
        if (!TextUtils.isEmpty(detailBean.getTenManagerName())) {
            managerName.setText(detailBean.getTenManagerName());
        } else {
            managerName.setText("");
        }

        if (!TextUtils.isEmpty(detailBean.getTenManagerPhone())){
            managerPhone.setText(detailBean.getTenManagerPhone());
        }else {
            managerPhone.setHint("");
        }

        // Uses the ten-minute dispatch window. For example, if the dispatch was 4 minutes ago,
        // 600000 - 240000 leaves 360000 ms on the countdown. After 10 minutes the value is
        // negative, no timer starts and the get button keeps its layout text.
        if (orderType == 1) {     //派单有效期10分钟，剩余时间倒计时
            long order_time = TimeUtils.toMillis(systemDispatchTime);
            long lose_time = 600000 - (System.currentTimeMillis() - order_time);
            if (lose_time >= 0) {
                startCountDown(lose_time);
            }
        }
    }

    /**
     * Setting requestPending first sends a failure to the dialog path in onRequestError instead of
     * replacing the page with an error state.
     */
    private void takeOrder() {
        requestPending = true;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show("");
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("machineId", machineId);
        requestParams.put("tenantryOrderId", orderId);
        viewModel.takeOrder(AppState.getUserId(), requestParams);
    }


    /**
     * A dialog with the text from getErrorMessage is built only for a pending take or accept
     * request. In every case the flag is cleared and any loading dialog is dismissed.
     */
    @Override
    protected void onRequestError(String msg) {

        if (requestPending) {
            CommonHintDialog d = new CommonHintDialog(activity);
            d.setContent(getErrorMessage(msg));
            d.setCenterText("");
            d.setOnClickCenter(new CommonHintDialog.CenterClickListener() {
                @Override
                public void onCenterClick() {

                }

            });
        }
        requestPending = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * While an action request is pending, the loaded detail stays on screen instead of being
     * swapped for a state view. After that the flag is cleared either way, so the next state
     * change is shown normally.
     */
    @Override
    protected void showState(Class<? extends BaseState> status, Object msg) {
        if (requestPending) {
            // 请求中出错时不切换页面状态
        } else {
            loadManager.showStateView(status, msg);
        }
        requestPending = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Cancelling the timer before super.onDestroy stops onTick and onFinish from running for a
     * destroyed activity; dismissing the loading dialog keeps its window from outliving the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Ticks every 1000 ms. Each tick writes the remaining time, formatted by
     * TimeUtils.formatCountDown, onto the get button, and reaching zero closes the screen, so an
     * expired dispatch cannot be accepted here.
     */
    private void startCountDown(long total) {
        if (countDownTimer != null) {
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Both callbacks check the bound button first and do nothing once it is null.
                if (get == null) return;
                String t = TimeUtils.formatCountDown(millisUntilFinished);
                TextViewUtils.setText(get, "" + t + ")");
            }

            @Override
            public void onFinish() {
                if (get == null) return;
                finish();
            }
        };
        countDownTimer.start();
    }


    //抢单
    private void grabOrder() {
        // Works like takeOrder but also sends the system dispatch id and calls
        // acceptSystemDispatch; the get button, which shows the countdown, triggers it.
        requestPending = true;
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show("");
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("machineId", machineId);
        requestParams.put("systemId", systemDispatchId);
        requestParams.put("tenantryOrderId", orderId);
        viewModel.acceptSystemDispatch(AppState.getUserId(), requestParams);
    }

    /**
     * Builds a confirmation dialog with a warning that refusing lowers the credit score. On
     * confirm it shows the base class loading view and sends machineId and systemDispatchId to
     * rejectOrder; the result comes back through the getOrderUpdateResult observer. requestPending
     * is not set here, so a reject failure goes through the normal page-state path.
     */
    private void refuseOrder() {
        CommonHintDialog hintDialog =  new CommonHintDialog(activity);
        hintDialog.setContentAndTitle("是否确认拒绝接单，拒绝后会降低您的信用分，将会直接影响平台向您再次派单的几率。","");
        hintDialog.setCancelText("");
        hintDialog.setConfirmText("");
        hintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                showLoading();
                HashMap<String,Object> map1 = new HashMap<>();
                map1.put("machineId",machineId);
                map1.put("systemDispatchId",systemDispatchId);
                viewModel.rejectOrder(AppState.getUserId(),map1);


            }

            @Override
            public void onCancel() {

            }
        });
    }




    /**
     * Maps earth type codes 0 and 1 to their display text; any other code returns the initial
     * value of s.
     */
    private String earthTypeText(int typeId) {
        String s = "";
        if (typeId==0){
            s = "";
        }else if (typeId==1){
            s = "";
        }
        return s;
    }

}
