/*
 * Shows one platform-dispatched order as an offer the owner can accept or refuse. initView parses
 * the intent's "data" JSON into a PlatformOrderBean, and showOrderInfo turns its id strings into
 * machineId, tenantOrderId and systemDispatchId before requesting the order detail from
 * OrderViewModel. When the detail arrives, bindOrderDetail fills in prices, sites and dates,
 * starts a countdown for what is left of a ten-minute window, and plays the broadcast text through
 * VoicePlayer. Accept and refuse send requests with the same three ids, and observers on the view
 * model's result LiveData close the activity. A request error, an expired window or the end of the
 * countdown also closes it, and onDestroy stops the timer and the player.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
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
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.GetOrderDetail;
import com.tortelix.soillalaowner.core.data.bean.PlatformOrderBean;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.JsonUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.voice.VoicePlayer;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;
import java.util.List;

public class PlatformOrderDialogActivity extends AbsLifecycleActivity<OrderViewModel> {

    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.money_hint)
    TextView moneyHint;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.price_mode_hint)
    TextView priceModeHint;
    @BindView(R.id.pre_count)
    TextView preCount;
    @BindView(R.id.order_type_iv)
    ImageView orderTypeIv;
    @BindView(R.id.left_ll)
    LinearLayout leftLl;
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.km)
    TextView km;
    @BindView(R.id.site_name)
    TextView siteName;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.get_order_ll)
    LinearLayout getOrderLl;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.take_order_ll)
    LinearLayout takeOrderLl;
    @BindView(R.id.order_hint)
    TextView orderHint;
    @BindView(R.id.time_hint)
    TextView timeHint;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.get)
    TextView get;
    @BindView(R.id.refuse)
    TextView refuse;

    /**
     * Parsed once in initView; if it is null, showOrderInfo returns early, so no detail is loaded
     * and the ids stay 0.
     */
    private PlatformOrderBean orderBean;

    /**
     * 设备id
     */
    private int machineId;

    /**
     * 订单id
     */
    private long tenantOrderId;

    /**
     * 系统派单id
     */
    private long systemDispatchId;
    private LoadingDialog loadingDialog;

    /**
     * 倒计时
     */
    CountDownTimer countDownTimer;
    /**
     * 音频播报内容
     */
    private String broadcastContent;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_listener_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        // The hint text is fixed here; the button text is later overwritten each second by the
        // countdown.
        timeHint.setText("10分钟后自动接单，您可选择拒绝");
        // Only the take-order panel is shown; the card view stays hidden for this dialog.
        cardView.setVisibility(View.GONE);
        takeOrderLl.setVisibility(View.VISIBLE);
        orderBean = JsonUtils.fromJson(getIntent().getStringExtra("data"), PlatformOrderBean.class);
        showOrderInfo();
    }

    @OnClick({R.id.close_img, R.id.get, R.id.refuse})
    public void onViewClicked(View view) {
        // This guard sits on top of the debouncing listeners installed by the binding class, so
        // rapid repeated taps send only one request.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.get:
                // These ids are only filled in by showOrderInfo; until then, or when their strings
                // were empty, each is sent as 0.
                takeOrder(systemDispatchId, tenantOrderId, machineId);
                break;
            case R.id.refuse://拒绝
                // Refusal is not sent directly; a confirmation dialog comes first, and only its
                // confirm button issues the request.
                showRefuseDialog(systemDispatchId, machineId);
                break;
            default:
                break;
        }
    }

    /**
     * Must run after orderBean is set, because every id and label here comes from it; the detail
     * request at the end needs tenantOrderId.
     */
    private void showOrderInfo() {
        if (orderBean == null) return;
        if (!TextUtils.isEmpty(orderBean.getMachineIdList())) {
            // The string must hold a single integer; any other text makes Integer.valueOf throw
            // NumberFormatException.
            machineId = Integer.valueOf(orderBean.getMachineIdList());
        }
        if (!TextUtils.isEmpty(orderBean.getProjectOrderId())) {
            tenantOrderId = Long.parseLong(orderBean.getProjectOrderId());
        }
        if (!TextUtils.isEmpty(orderBean.getSystemDispatch())) {
            systemDispatchId = Long.parseLong(orderBean.getSystemDispatch());
        }
        // The label shows the refusals left out of 3, e.g. getRefuseNum() of 1 gives "拒绝(2次)".
        refuse.setText("拒绝(" + (3 - orderBean.getRefuseNum()) + "次)");
        carNum.setVisibility(View.VISIBLE);
        carNum.setText(orderBean.getMachineCardNo());
        showLoading();
        // The answer comes back through getOrderDetailData, whose observer in dataObserver calls
        // bindOrderDetail.
        viewModel.loadOrderDetail(AppState.getUserId(), tenantOrderId, false);
    }


    /**
     * 接单
     *
     * @param systemId      系统派单id
     * @param tenantOrderId 租户订单id
     * @param machineId     设备id
     */
    private void takeOrder(long systemId, long tenantOrderId, int machineId) {
        // The key names must match what acceptSystemDispatch sends. Unlike refusal, no loading
        // indicator is shown before this request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("machineId", machineId);
        map.put("systemId", systemId);
        map.put("tenantryOrderId", tenantOrderId);
        viewModel.acceptSystemDispatch(AppState.getUserId(), map);
    }

    private void showRefuseDialog(long systemDispatchId, int machineId) {
        CommonHintDialog hintDialog = new CommonHintDialog(context);
        hintDialog.setContentAndTitle("是否确认拒绝接单，拒绝后会降低您的信用分，将会直接影响平台向您再次派单的几率。", "温馨提示");
        hintDialog.setConfirmText("仍要拒绝");
        hintDialog.setCancelText("暂不拒绝");
        hintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                // The ids are captured from the caller's arguments, so they reflect the values at
                // the moment the dialog was built.
                showLoading();
                HashMap<String, Object> params = new HashMap<>();
                params.put("machineId", machineId);
                params.put("systemDispatchId", systemDispatchId);
                viewModel.rejectOrder(AppState.getUserId(), params);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // All three observers use the activity as lifecycle owner, so they stop delivering once it
        // is destroyed.
        viewModel.getOrderDetailData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {//抢单详情
                handleOrderDetail((GetOrderDetail) o);
            }

            public void handleOrderDetail(@Nullable GetOrderDetail orderDetail) {
                // An empty response or one without data is ignored, leaving the offer unfilled and
                // no countdown started.
                if (orderDetail == null) return;
                if (orderDetail.getData() == null) return;
                bindOrderDetail(orderDetail.getData());
            }
        });

        viewModel.getOrderActionResult().observe(this, new Observer() {//接单成功
            @Override
            public void onChanged(@Nullable Object o) {
                handleTakeOrderResult((BaseBean) o);
            }

            public void handleTakeOrderResult(@Nullable BaseBean baseBean) {
                // The timer is cancelled first so that its onFinish cannot close the activity
                // while the success dialog is open.
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer=null;
                }
                // The offer layout is hidden but keeps its space, so only the dialog is visible
                // over the activity.
                rootRl.setVisibility(View.INVISIBLE);
                CommonHintDialog hintDialog = new CommonHintDialog(activity);
                hintDialog.setContent("接单成功");
                hintDialog.setConfirmTextColor(R.color.color_999999);
                hintDialog.setConfirmText("确定");
                hintDialog.setCancelText("去看看");
                hintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        // Both buttons end the activity; cancel also opens the order list first.
                        IntentNavigator.startActivity(activity, OrderActivity.class);
                        finish();
                    }
                });
            }
        });

        // Any emission counts as a successful refusal; failures arrive through onRequestError
        // instead.
        viewModel.getOrderUpdateResult().observe(this, baseBean -> {//拒单成功
            ToastUtils.show("该订单已拒绝");
            finish();
        });

    }

    /**
     * Runs only after a non-null detail arrives, and relies on orderBean for the start time of the
     * window.
     */
    private void bindOrderDetail(GetOrderDetail.DataBean data) {
        if (!TextUtils.isEmpty(data.getOrderType() + "")) {
            // Order type 1 or 2 picks the matching icon; other values leave the layout's image as
            // it is.
            if (data.getOrderType() == 1) {
                orderTypeIv.setImageResource(R.mipmap.order_type_1);
            } else if (data.getOrderType() == 2) {
                orderTypeIv.setImageResource(R.mipmap.order_type_2);
            }
        } else {
            orderTypeIv.setImageResource(R.mipmap.order_type_1);
        }
        startName.setText(data.getProjectName());
        List<GetOrderDetail.DataBean.SiteListBean> siteList = data.getSiteList();
        if (siteList != null) {
            // Each non-null site overwrites the same views, so the last one in the list is what
            // stays on screen.
            for (GetOrderDetail.DataBean.SiteListBean siteListBean : siteList) {
                if (siteListBean == null) continue;
                // Mode 1 shows the fixed price and mode 0 the estimated unit price; any other mode
                // leaves the money text unchanged.
                if (siteListBean.getPricingMode() == 1) {
                    money.setText(siteListBean.getFixedPrice() + "");
                    priceModeHint.setText("(一口价)");
                } else if (siteListBean.getPricingMode() == 0) {
                    money.setText(siteListBean.getEstimatePrice() + "");
                    priceModeHint.setText("(预计单价)");
                }
                endAddress.setText(siteListBean.getSiteAddress());
                siteName.setText(siteListBean.getSiteName());
                km.setText(siteListBean.getEstimateMiles() + "公里");
            }
        }
        startDate.setText("施工周期：" + data.getStartDate() + "至" + data.getEndDate());
        startAddress.setText(data.getProjectAddress());
        preCount.setText(data.getEstimateTransportTimes() + "趟(预计)");

        // Elapsed time is measured from the bean's start date, not from when this activity opened.
        long startSecond = TimeUtils.toMillis(orderBean.getStartDate());
        long currentSecond = System.currentTimeMillis();
        long second = currentSecond - startSecond;
        Log.e("devuser", "second " + second / 1000);
        // The window is 600000 ms. Example: a start 3 minutes ago gives 180000 elapsed and 420000
        // left, so the countdown starts at 7 minutes; a start 11 minutes ago gives a negative
        // value and the activity closes.
        long lastSecond = 60 * 10 * 1000 - second;
        if (lastSecond >= 0) {
            rootRl.setVisibility(View.VISIBLE);
            startCountDown(lastSecond);
        } else {
            finish();
        }
        broadcastContent = data.getBroadcastContent();
        // Without broadcast text no voice is played, and onDestroy then skips releasing the player
        // as well.
        if (TextUtils.isEmpty(broadcastContent)) return;
        VoicePlayer.getInstance(context.getApplicationContext()).setListener(new VoicePlayer.VoiceListener() {
            @Override
            public void onPlayStart() {

            }

            @Override
            public void onPlayEnd() {

            }

            @Override
            public void onPlayError() {

            }
        });
        // The player is taken from the application context, so it is not tied to this activity's
        // lifetime and is released explicitly in onDestroy.
        VoicePlayer.getInstance(context.getApplicationContext()).play(0, broadcastContent);
    }

    @Override
    protected void onRequestError(String str) {
        super.onRequestError(str);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onTick and onFinish from running against a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // This condition matches the early return in bindOrderDetail, so release is only called
        // when play was reached.
        if (!TextUtils.isEmpty(broadcastContent)) {
            VoicePlayer.getInstance(context.getApplicationContext()).release();
        }
        super.onDestroy();
    }

    private void startCountDown(long second) {
        // Ticks every 1000 ms over the remaining milliseconds, e.g. 420000 ms gives a label
        // counting down from 7 minutes.
        countDownTimer = new CountDownTimer(second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String minute = TimeUtils.formatCountDown(millisUntilFinished);
                // The view can already be null after unbind, which clears all bound fields.
                if (get != null) {
                    get.setText("自动接单(" + minute + ")");
                }


            }

            @Override
            public void onFinish() {
                // When the window runs out the activity simply closes; no request is sent.
                finish();
            }
        };
        countDownTimer.start();
    }


}
