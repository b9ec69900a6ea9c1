/*
 * Shows one appointed order to the owner and lets them submit a take request before a ten-minute
 * window from the order's creation runs out. initView reads the order id from the launching intent
 * and fixes which layout sections appear. onResume and onReload fetch the order through the view
 * model, and dataObserver sends the loaded data to showOrderDetail. That method fills the views
 * and keeps coordinates, the leader's phone and car numbers in fields for the click handlers, then
 * sets the submit button's state or starts its countdown. A quit click that passes the
 * certification checks calls quitOrder, and the submit-result observer closes the loading dialog
 * and offers to open the order list or finish.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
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
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 定向订单详情
 */
public class DirectionalOrderDetailActivity extends AbsLifecycleActivity<OrderViewModel> {

    @BindView(R.id.other_rl)
    LinearLayout otherRl;


    @BindView(R.id.point_iv)
    ImageView pointIv;

    @BindView(R.id.site_tv)
    TextView siteTv;
    @BindView(R.id.site_name)
    TextView siteName;
    @BindView(R.id.site_address)
    TextView siteAddress;
    @BindView(R.id.take_order_view)
    View takeOrderView;
    @BindView(R.id.take_price_mode_rl)
    RelativeLayout takePriceModeRl;



    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.work_count)
    TextView workCount;
    @BindView(R.id.distanc)
    TextView distanc;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    @BindView(R.id.need_car)
    TextView needCar;
    @BindView(R.id.work_period)
    TextView workPeriod;
    @BindView(R.id.earth_type)
    TextView earthType;
    @BindView(R.id.earth_type_hint)
    TextView earthTypeHint;
    @BindView(R.id.stop_work_time)
    TextView stopWorkTime;
    @BindView(R.id.stop_work_finish_time)
    TextView stopWorkFinishTime;
    @BindView(R.id.begin_work_time)
    TextView beginWorkTime;
    @BindView(R.id.down_work_time)
    TextView downWorkTime;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.publish_time)
    TextView publishTime;
    @BindView(R.id.car_owner)
    TextView carOwner;
    @BindView(R.id.other_view)
    View otherView;

    @BindView(R.id.stop_work_rl)
    RelativeLayout stopWorkRl;
    @BindView(R.id.stop_work_finish_rl)
    RelativeLayout stopWorkFinishRl;
    @BindView(R.id.send_order_view)
    View sendOrderView;
    @BindView(R.id.work_up_ll)
    RelativeLayout workUpLl;

    @BindView(R.id.driver_name)
    TextView driverName;

    @BindView(R.id.leasee_infor_hint)
    TextView leaseeInforHint;

    @BindView(R.id.leasee_score)
    TextView leaseeScore;

    @BindView(R.id.wor_down_ll)
    RelativeLayout worDownLl;
    @BindView(R.id.pay_way)
    TextView payWay;

    @BindView(R.id.manager_name)
    TextView managerName;
    @BindView(R.id.phone)
    ImageView phoneTV;

    @BindView(R.id.look_feel_rl)
    RelativeLayout lookFeelRl;
    @BindView(R.id.finish_ll)
    RelativeLayout finishLl;


    @BindView(R.id.finish_tv)
    TextView finishTv;



    @BindView(R.id.work_time_hint)
    TextView workTimeHint;
    @BindView(R.id.receive_money_ll)
    RelativeLayout receiveMoneyLl;


    @BindView(R.id.manager_phone)
    TextView managerPhone;


    @BindView(R.id.work_count_hint)
    TextView workCountHint;
    @BindView(R.id.distance_hint)
    TextView distanceHint;
    @BindView(R.id.unit_price_hint)
    TextView unitPriceHint;

    @BindView(R.id.stop_work_time_hint)
    TextView stopWorkTimeHint;
    @BindView(R.id.stop_work_finish_time_hint)
    TextView stopWorkFinishTimeHint;


    @BindView(R.id.down_work_time_hint)
    TextView downWorkTimeHint;
    @BindView(R.id.project_name_hint)
    TextView projectNameHint;

    @BindView(R.id.order_manage_ll)
    LinearLayout orderManageLl;

    @BindView(R.id.finish_rl)
    RelativeLayout finishRl;


    @BindView(R.id.need_car_hint)
    TextView needCarHint;

    @BindView(R.id.receivable_amount_hint)
    TextView receivableAmountHint;

    @BindView(R.id.error_tv_hint)
    TextView errorTvHint;

    @BindView(R.id.receivable_amount)
    TextView receivableAmount;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.price_mode_rl)
    RelativeLayout priceModeRl;

    @BindView(R.id.price_mode)
    TextView priceMode;
    @BindView(R.id.price_mode_hint)
    TextView priceModeHint;

    @BindView(R.id.take_order_price_mode)
    TextView takeOrderPriceMode;






    @BindView(R.id.quit)
    TextView quit;

    @BindView(R.id.count_hint)
    TextView countHint;


    @BindView(R.id.view_car_rl)
    CardView viewCarRl;
    @BindView(R.id.view_detail)
    TextView viewDetail;

    @BindView(R.id.car_num)
    TextView carNum;

    @BindView(R.id.other_infor)
    TextView otherInfor;

    @BindView(R.id.mechanicals_phone)
    TextView mechanicalsPhone;
    @BindView(R.id.pay_way_hint)
    TextView payWayHint;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.leasee_ll)
    RelativeLayout leaseeLl;
    @BindView(R.id.msg_img)
    ImageView msgImg;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    @BindView(R.id.order_s)
    TextView orderS;
    @BindView(R.id.order_statue)
    TextView orderStatue;

    @BindView(R.id.car_list)
    TextView carList;
    @BindView(R.id.notify_ll)
    LinearLayout notifyLl;
    @BindView(R.id.order_detail_title)
    TextView orderDetailTitle;
    @BindView(R.id.ask_for_leave)
    TextView askForLeave;

    @BindView(R.id.look_fee_ruler)
    TextView lookFeeRuler;


    /**
     * Set by each showOrderDetail call; quitOrder reads its id and assigned-owner list to build
     * the submit request.
     */
    private GetOrderDetail.DataBean orderDetail;
    /**
     * Phone number handed to the call dialog when the phone icon is tapped; refreshed on every
     * load.
     */
    private String leaderPhone;
    private CommonHintDialog hintDialog;
    /**
     * Order to load; stays 0 when the intent carries no "orderId" extra.
     */
    private int orderId;
    private int orderState;
    /**
     * Plate numbers of the listed machines, cleared and refilled on each load and passed to
     * ShowDirectionCarActivity.
     */
    private ArrayList<String> carNumbers;
    /**
     * Timer for the current acceptance window; the same instance is also stored as the quit view's
     * tag so a later load can cancel it.
     */
    CountDownTimer countDownTimer;
    private String projectAddress;
    /**
     * Project and site coordinates are kept as strings and parsed to doubles only when the user
     * asks for navigation.
     */
    private String projectLat;
    private String projectLng;
    private String siteLng;
    private String siteLat;
    /**
     * Pricing mode of the last non-null site processed in showOrderDetail.
     */
    private int pricingMode;

    /**
     * Created anew for each submit and dismissed when the submit result arrives, when a request
     * error is reported, or on destroy.
     */
    private LoadingDialog loadingDialog;

    /**
     * Fixes section visibility for this order type: the take-order pricing row and the take/send
     * order views are shown, and finish, fee-rule and other-info sections are hidden.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText(getResources().getString(R.string.order_detail));
        if (getIntent() != null) {
            orderId = getIntent().getIntExtra("orderId", 0);
        }
        otherRl.setVisibility(View.GONE);
        finishRl.setVisibility(View.GONE);
        priceModeRl.setVisibility(View.GONE);
        takePriceModeRl.setVisibility(View.VISIBLE);
        lookFeelRl.setVisibility(View.GONE);
        lookFeelRl.setVisibility(View.GONE);
        takeOrderView.setVisibility(View.VISIBLE);
        finishLl.setVisibility(View.GONE);
        otherView.setVisibility(View.GONE);
        sendOrderView.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads on every return to the foreground, so the haveOrder state and the remaining
     * countdown are recomputed from fresh server data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadOrderDetail();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Detail responses arrive here whether triggered from onResume or onReload.
        viewModel.getOrderDetailByIndexData().observe(this, new Observer<GetOrderDetail>() {
            @Override
            public void onChanged(@Nullable GetOrderDetail getOrderDetail) {
                onOrderLoaded(getOrderDetail);
            }

            public void onOrderLoaded(@Nullable GetOrderDetail getOrderDetail) {
                // Only a response that carries data is rendered; otherwise the views keep their
                // previous contents.
                if (getOrderDetail.getData() != null) {
                    showOrderDetail(getOrderDetail.getData());
                }
            }
        });
        // Handles the response to quitOrder's submit request: closes the loading dialog, then
        // shows a follow-up dialog.
        viewModel.getOrderSubmitResult().observe(this ,basebean ->{
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // A local dialog, separate from the hintDialog field that the location prompts reuse.
            CommonHintDialog hintDialog = new CommonHintDialog(context);
            hintDialog.show();
            hintDialog.setContent("");
            hintDialog.setContentColor(R.color.color_999999);
            hintDialog.setCancelText("");
            hintDialog.setConfirmText("");
            hintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                @Override
                public void onCancel() {
                    // Either choice leaves this screen; confirm first opens the order list.
                    finish();
                }

                @Override
                public void onConfirm() {
                    IntentNavigator.startActivity(context, OrderActivity.class);
                    finish();
                }
            });
        });
    }

    /**
     * Requests the detail for the current user and orderId; the result comes back through
     * getOrderDetailByIndexData.
     */
    private void loadOrderDetail() {
        viewModel.loadAppointedOrderDetail(AppState.getUserId(), orderId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    @OnClick({R.id.phone, R.id.site_address, R.id.work_address, R.id.quit, R.id.car_infor_rl})
    public void onViewClicked(View view) {
        // Ignores taps that arrive too soon after the previous one, so double taps cannot open two
        // navigations or send two submits.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.site_address:
                // The location-service check comes first; the returned dialog is kept in
                // hintDialog so later calls can pass it back to ViewUtils.
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    hintDialog = ViewUtils.showLocationSettingDialog(activity, hintDialog);
                    return;
                }
                if (PermissionUtils.checkPermissions(activity, new String[]{})) {
                    // Coordinates are empty until a site has been loaded; returning here keeps
                    // Double.parseDouble from being called on an empty string.
                    if (TextUtils.isEmpty(siteLat) || TextUtils.isEmpty(siteLng)) {
                        return;
                    }
                    MapNavigator.openNavigation(activity, Double.parseDouble(siteLat), Double.parseDouble(siteLng));
                }
                break;

            case R.id.work_address:
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    hintDialog = ViewUtils.showLocationSettingDialog(activity, hintDialog);
                    return;
                }
                if (PermissionUtils.checkPermissions(activity, new String[]{})) {
                    // Same guard as for the site, using the project coordinates set in
                    // showOrderDetail.
                    if (TextUtils.isEmpty(projectLat) || TextUtils.isEmpty(projectLng)) {
                        return;
                    }
                    MapNavigator.openNavigation(activity, Double.parseDouble(projectLat), Double.parseDouble(projectLng));
                }
                break;
            case R.id.car_infor_rl:
                //查看车辆信息
                Intent intent = new Intent(DirectionalOrderDetailActivity.this, ShowDirectionCarActivity.class);
                // Hands over the plate numbers gathered by the last showOrderDetail call.
                intent.putStringArrayListExtra("", carNumbers);
                startActivity(intent);

                break;

            case R.id.quit:
                // Only userType 0 is handled. Status 0 shows the certification dialog and stops, 2
                // or 3 shows the waiting toast, and any other value, such as 1, goes on to
                // quitOrder.
                if (AppState.userType == 0) {
                    int ownerAuthStatus = AppState.getUserBean().getOwnerConfirmStatus();
                    if (ownerAuthStatus == 0) {
                        new CertificationHintDialog(activity, 0);
                        return;
                    } else if (ownerAuthStatus != 2 && ownerAuthStatus != 3) {
                        quitOrder();
                    } else {
                        ToastUtils.show(Constants.MSG_WAIT_AUTH);
                        return;
                    }
                }

                break;
            case R.id.phone:
                IntentNavigator.showCallDialog(context, leaderPhone);
                break;
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadOrderDetail();
    }

    private boolean loaded = false;

    /**
     * Renders one detail response and stores the values the click handlers and quitOrder need; it
     * can run many times per activity, once per resume or reload.
     */
    private void showOrderDetail(GetOrderDetail.DataBean detail) {
        orderDetail = detail;
        leaderPhone = detail.getLeaderPhone();
        projectLat = detail.getProjectLat();
        projectLng = detail.getProjectLng();
        // Resets the quit button to its enabled style first, so a disabled look left by an earlier
        // load or an expired timer does not carry over.
        quit.setEnabled(true);
        quit.setText("");
        quit.setVisibility(View.VISIBLE);
        quit.setTextColor(ContextCompat.getColor(context, R.color.color_3d414c));
        quit.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_ffd169));
        payWay.setText("");
        if (!TextUtils.isEmpty(detail.getTenManagerName())) {
            managerName.setText(detail.getTenManagerName());
        } else {
            managerName.setText("");
        }
        if (!TextUtils.isEmpty(detail.getTenManagerPhone())) {
            managerPhone.setText(detail.getTenManagerPhone());
        } else {
            managerPhone.setHint("");
        }
        // The stop-work rows appear only when a stop start time exists; the end time is shown
        // alongside it without its own check.
        if (TextUtils.isEmpty(detail.getStopWorkStart())) {
            stopWorkRl.setVisibility(View.GONE);
            stopWorkFinishRl.setVisibility(View.GONE);
        } else {
            stopWorkRl.setVisibility(View.VISIBLE);
            stopWorkFinishRl.setVisibility(View.VISIBLE);
            stopWorkTime.setText(detail.getStopWorkStart());
            stopWorkFinishTime.setText(detail.getStopWorkEnd());
        }
        List<GetOrderDetail.DataBean.SiteListBean> siteListBeanList = detail.getSiteList();
        if (siteListBeanList != null && !siteListBeanList.isEmpty()) {
            // Each non-null site overwrites the same views and fields, so with several sites the
            // last non-null one wins. For sites A then B, B's name, address, coordinates and
            // pricing mode remain.
            for (GetOrderDetail.DataBean.SiteListBean siteListBean : siteListBeanList) {
                if (siteListBean == null) continue;
                pricingMode = siteListBean.getPricingMode();
                projectAddress = detail.getProjectAddress();
                siteName.setText(siteListBean.getSiteName());
                siteAddress.setText(siteListBean.getSiteAddress());
                siteLat = siteListBean.getSiteLat();
                siteLng = siteListBean.getSiteLng();
                // Only modes 0 and 1 set the pricing text and estimates; any other mode leaves the
                // previous text in those views.
                if (siteListBean.getPricingMode() == 0) {
                    takeOrderPriceMode.setText("按实际里程计价");
                    distanceHint.setText("");
                    unitPriceHint.setText("");
                    distanc.setText(siteListBean.getEstimateMiles() + "");
                    unitPrice.setText(siteListBean.getEstimatePrice() + "");
                } else if (siteListBean.getPricingMode() == 1) {
                    takeOrderPriceMode.setText("");
                    distanc.setText(siteListBean.getEstimateMiles() + "");
                    distanceHint.setText("");
                    unitPriceHint.setText("");
                    unitPrice.setText(siteListBean.getEstimatePrice() + "");
                }
            }
        }
        // haveOrder 0 keeps the bottom bar and an enabled button. Any timer from an earlier load
        // is cancelled through the tag before a new one is started, so two timers never write to
        // quit.
        if (detail.getHaveOrder() == 0) {
            bottomLl.setVisibility(View.VISIBLE);
            quit.setVisibility(View.VISIBLE);
            if (quit.getTag() != null) {
                ((CountDownTimer) quit.getTag()).cancel();
            }
            long createdMillis = TimeUtils.toMillis(detail.getCreateTime());
            long elapsedMillis = System.currentTimeMillis() - createdMillis;
            Log.e("", "second " + (elapsedMillis / 1000));
            // Remaining part of the ten-minute window. For an order created 3 minutes ago, elapsed
            // is 180000 ms and remain is 600000 - 180000 = 420000 ms, a 7-minute countdown. Once
            // the window has passed, remain is negative, no timer starts and the button keeps the
            // enabled style set above.
            long remain = 10 * 60 * 1000 - elapsedMillis;
            if (remain >= 0) {
                //等待倒计时
                startCountDown(remain);
            }
        } else if (detail.getHaveOrder() == 1) {
            // haveOrder 1 hides the bottom bar and the button, shows the highlighted status badge,
            // and stops any running countdown.
            bottomLl.setVisibility(View.GONE);
            orderS.setVisibility(View.VISIBLE);
            orderS.setText("");
            orderS.setTextColor(ContextCompat.getColor(activity, R.color.color_ffc33b));
            orderS.setBackground(getDrawableById(R.drawable.shape_mechanicals_statue_1));
            quit.setVisibility(View.GONE);
            if (quit.getTag() != null) {
                ((CountDownTimer) quit.getTag()).cancel();
            }
        } else if (detail.getHaveOrder() == 2) {
            // haveOrder 2 shows the grey status badge and the disabled grey button, the same look
            // the countdown gives on expiry.
            bottomLl.setVisibility(View.GONE);
            orderS.setVisibility(View.VISIBLE);
            orderS.setText("");
            orderS.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            orderS.setBackground(getDrawableById(R.drawable.shape_eeeeee_23));
            quit.setTextColor(ContextCompat.getColor(context, R.color.white));
            quit.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_dddddd));
            quit.setText("");
            quit.setEnabled(false);
            if (quit.getTag() != null) {
                ((CountDownTimer) quit.getTag()).cancel();
            }
        }


        workAddress.setText(detail.getProjectAddress());
        projectName.setText(detail.getProjectName());
        workCount.setText(detail.getEstimateRouteCount() + "");
        needCar.setText(detail.getEstimateMachineCount() + "");
        // Start and end dates are joined with an empty string between them.
        workPeriod.setText(detail.getStartDate() + "" + detail.getEndDate());
        earthType.setText(earthTypeText(detail.getEarthType()));
        beginWorkTime.setText(detail.getWorkStartClock());
        downWorkTime.setText(detail.getWorkEndClock());
        publishTime.setText(detail.getCreateTime());
        carOwner.setText(detail.getProjectLeader());
        leaseeScore.setText(detail.getProjectScore() + "");
        orderNum.setText((detail.getId() + ""));

        // Builds the car list text with two tabs after each plate and a comma between plates. For
        // plates A and B the text is "A\t\t,B\t\t". A null list leaves both the text and
        // carNumbers as they were.
        List<GetOrderDetail.DataBean.JxcMachineListBean> carInfors = detail.getJxcMachineList();
        if (carInfors != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // The list is reused across loads, so it is cleared rather than replaced; the
            // reference handed to ShowDirectionCarActivity is always this one instance.
            if (carNumbers == null) {
                carNumbers = new ArrayList<>();
            } else {
                carNumbers.clear();
            }
            for (int i = 0; i < carInfors.size(); i++) {
                carNumbers.add(carInfors.get(i).getMachineCarNo());
                if (i != carInfors.size() - 1) {
                    stringBuilder.append(carInfors.get(i).getMachineCarNo()).append("\t\t").append(",");
                } else {
                    stringBuilder.append(carInfors.get(i).getMachineCarNo()).append("\t\t");
                }
            }
            carList.setText(stringBuilder.toString());
        }

        publishTime.setText(detail.getCreateTime());
        carOwner.setText(detail.getProjectLeader());
        leaseeScore.setText(detail.getProjectScore() + "");
        orderNum.setText((detail.getId() + ""));


    }


    /**
     * Shows the loading dialog, then submits the take request for the loaded order. The answer
     * arrives through the getOrderSubmitResult observer in dataObserver.
     */
    private void quitOrder() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show("");

        HashMap<String, Object> map = new HashMap<>();
        map.put("tenantryOrderId", orderDetail.getId());
        // Machine ids come from the first assigned-owner entry only, and are sent only when that
        // list is non-empty.
        if (orderDetail.getJxcAssignOwnerVoList() != null && !orderDetail.getJxcAssignOwnerVoList().isEmpty()){
            map.put("machineIdListStr", orderDetail.getJxcAssignOwnerVoList().get(0).getMachineIdListStr());
        }

        viewModel.takeAppointedOrder(AppState.getUserId(), map);
    }


    /**
     * Closes the loading dialog on any failed request, since the submit observer that normally
     * closes it is not reached on error.
     */
    @Override
    protected void onRequestError(String msg) {
        super.onRequestError(msg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog and cancels the timer before the views go away, so onTick and onFinish
     * do not keep updating a destroyed screen.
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
     * Counts down in one-second ticks, showing the formatted remaining time on the quit button. On
     * finish it switches to the grey disabled look used for haveOrder 2.
     */
    private void startCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hms = TimeUtils.formatCountDown(millisUntilFinished);
                TextViewUtils.setText(quit, hms + "");
            }

            @Override
            public void onFinish() {
                // Returns early when the bound views are already gone, so onFinish touches no
                // released view.
                if (orderS == null) {
                    return;
                }
                orderS.setVisibility(View.VISIBLE);
                orderS.setText("");
                orderS.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                orderS.setBackground(getDrawableById(R.drawable.shape_eeeeee_23));
                quit.setTextColor(ContextCompat.getColor(context, R.color.white));
                quit.setBackground(context.getDrawable(R.drawable.shape_circle_72_color_dddddd));
                quit.setText("");
                quit.setEnabled(false);
            }
        };
        // The tag stores the timer so the next showOrderDetail call can find and cancel it through
        // the view.
        countDownTimer.start();
        quit.setTag(countDownTimer);
    }

    /**
     * Maps the earth-type code to the text shown in earthType; codes other than 0 and 1 fall
     * through to the last return.
     */
    private String earthTypeText(int earthType) {
        if (earthType == 0) {
            return "";
        } else if (earthType == 1) {
            return "";

        }
        return "";
    }


    /**
     * The title bar is needed because initView sets the title text on it.
     */
    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
