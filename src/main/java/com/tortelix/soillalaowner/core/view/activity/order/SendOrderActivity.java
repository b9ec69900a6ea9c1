/*
 * Shows one order offered to the user and lets them accept it within a time window. The activity
 * closes itself when that window runs out or a request fails. initView parses the JSON order
 * summary from the intent and asks the view model for the full detail. The detail observer then
 * fills the views, starts a countdown and plays the order's broadcast text. Tapping the accept row
 * sends the order id and machine id list through the view model, and the submit-result observer
 * stops the countdown, hides the layout and builds the follow-up dialog. loadingDialog,
 * countDownTimer and broadcastContent are shared by these steps and are released in onDestroy.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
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
import com.tortelix.soillalaowner.core.data.bean.SendOrderBean;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.JsonUtils;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.voice.VoicePlayer;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The fields viewModel, context and activity used below are not declared here; they come from the
 * AbsLifecycleActivity base, typed to OrderViewModel.
 */
public class SendOrderActivity extends AbsLifecycleActivity<OrderViewModel> {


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
    @BindView(R.id.start_name)
    TextView startName;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.get_order_ll)
    LinearLayout getOrderLl;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    /**
     * Kept after fillOrderDetail so that onDestroy releases the voice player only when playback
     * was asked for with non-empty text.
     */
    private String broadcastContent;

    private SendOrderBean sendOrderBean;

    /**
     * A new dialog is created on each accept tap. It is dismissed by the submit result, a request
     * error or onDestroy, whichever comes first.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        // The "data" extra must hold JSON for SendOrderBean. If this yields null, loadOrderDetail
        // returns early and the views stay unfilled.
        sendOrderBean = JsonUtils.fromJson(getIntent().getStringExtra("data"),SendOrderBean.class);
        loadOrderDetail();
    }

    @OnClick({R.id.close_img, R.id.get_order_ll})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtils reports as too fast, on top of the debouncing listener that
        // the binding installs.
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.get_order_ll:
                grabOrder();
                break;
            case R.id.close_img:
                this.finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_listener_order;
    }

    private void loadOrderDetail(){
        // Without the summary there is no order id to request, so no loading indicator is shown
        // either.
        if(sendOrderBean == null){
            return;
        }
        showLoading();
        // The project order id is a string in the bean and must parse as a decimal long; otherwise
        // parseLong throws NumberFormatException.
        viewModel.loadOrderDetail(AppState.getUserId(), Long.parseLong(sendOrderBean.getProjectOrderId()),false);
    }

    private void grabOrder(){
        // The order id is sent under the key tenantryOrderId but read from the project order id
        // field. The call goes through takeAppointedOrder, and its result reaches the
        // submit-result observer.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show("接单中...");
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("tenantryOrderId",sendOrderBean.getProjectOrderId());
        hashMap.put("machineIdListStr",sendOrderBean.getMachineIdList());
        viewModel.takeAppointedOrder(AppState.getUserId(),hashMap);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        viewModel.getOrderDetailData().observe(this, new Observer<GetOrderDetail>() {
            @Override
            public void onChanged(@Nullable GetOrderDetail detail) {
                // A null detail or a null data payload is ignored, so neither the views nor the
                // countdown change.
                if(detail!= null && detail.getData()!= null){
                    fillOrderDetail(detail.getData());
                }
            }
        });

        viewModel.getOrderActionResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
            }
        });

        viewModel.getOrderSubmitResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean baseBean) {
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
                // Cancelling here keeps the timer's onFinish from calling finish after the order
                // has been accepted.
                if(countDownTimer != null){

                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // INVISIBLE hides the offer card but keeps its space in the layout.
                rootRl.setVisibility(View.INVISIBLE);

                CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                commonHintDialog.setContent("接单成功");
                commonHintDialog.setLeftTextColor(R.color.color_999999);
                commonHintDialog.setCancelText("确定");
                commonHintDialog.setConfirmText("去看看");
                // Either button closes this activity; confirm first opens OrderActivity.
                commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        IntentNavigator.startActivity(context,OrderActivity.class);
                        finish();
                    }
                });



            }
        });

    }

    private void fillOrderDetail(GetOrderDetail.DataBean dataBean){

        if(!TextUtils.isEmpty(dataBean.getOrderType()+"")){
            // Order types 1 and 2 map to their own icons. Any other value leaves the icon as it
            // was.
            if(dataBean.getOrderType() == 1){
                orderTypeIv.setImageResource(R.mipmap.order_type_1);
            }else if(dataBean.getOrderType() == 2){
                orderTypeIv.setImageResource(R.mipmap.order_type_2);
            }
        }else{
            orderTypeIv.setImageResource(R.mipmap.order_type_1);
        }

        startName.setText(dataBean.getProjectName());

        List<GetOrderDetail.DataBean.SiteListBean> siteListBeans = dataBean.getSiteList();
        if(siteListBeans != null){
            // Each non-null site writes to the same views, so with several sites the last one's
            // price, address, name and distance remain. Pricing mode 1 shows the fixed price and
            // mode 0 the estimated price; any other mode leaves the price text unchanged.
            for (GetOrderDetail.DataBean.SiteListBean siteListBean : siteListBeans) {
                if(siteListBean == null){
                    continue;
                }
                if(siteListBean.getPricingMode() == 1){
                    money.setText(siteListBean.getFixedPrice()+"");
                    priceModeHint.setText("(一口价)");
                }else if(siteListBean.getPricingMode() == 0){
                    money.setText(siteListBean.getEstimatePrice()+"");
                    priceModeHint.setText("(预计单价)");
                }
                endAddress.setText(siteListBean.getSiteAddress());
                siteName.setText(siteListBean.getSiteName());
                km.setText(siteListBean.getEstimateMiles()+"公里");
            }
        }

        startDate.setText("施工周期："+dataBean.getStartDate() + "至" +dataBean.getEndDate());
        startAddress.setText(dataBean.getProjectAddress());
        preCount.setText(dataBean.getEstimateTransportTimes()+"趟(预计)");
        // The offer stays open for ten minutes after its creation time, measured against the
        // device clock. For example, an order created 3 minutes ago gives middle = 180000 ms and
        // second = 600000 - 180000 = 420000 ms, so the countdown runs 7 minutes. One created 12
        // minutes ago gives a negative value, and the activity finishes at once.
        long serverTime = TimeUtils.toMillis(dataBean.getCreateTime());
        long currentTime = System.currentTimeMillis();
        long middle = currentTime - serverTime;
        Log.e("jdoe", "second " + middle / 1000);
        long second = 10 * 60 * 1000 - middle;
        if(second >= 0){
            rootRl.setVisibility(View.VISIBLE);
            startCountDown(second);
        }else{
            finish();
        }

        //播放语音
        broadcastContent = dataBean.getBroadcastContent();
        // With no broadcast text, no listener is set and nothing plays. broadcastContent stays
        // empty, so onDestroy skips the release.
        if(TextUtils.isEmpty(broadcastContent)){
            return;
        }
        // The player comes from getInstance with the application context. All three listener
        // callbacks are empty, so playback start, end and error have no effect here.
        VoicePlayer.getInstance(activity.getApplicationContext()).setListener(new VoicePlayer.VoiceListener() {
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
        VoicePlayer.getInstance(activity.getApplicationContext()).play(0,broadcastContent);
    }

    @Override
    protected void onRequestError(String msg) {
        // Any failed request, whether loading the detail or accepting, dismisses the loader and
        // closes the offer.
        super.onRequestError(msg);
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        this.finish();
    }

   /**
    * Created only by startCountDown, once fillOrderDetail finds time left. The submit result and
    * onDestroy cancel it and set it to null.
    */
   CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {

        if(loadingDialog != null)
            loadingDialog.dismiss();
        // Cancelling before super.onDestroy keeps onTick and onFinish from running against a
        // destroyed activity.
        if(countDownTimer != null){

            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(!TextUtils.isEmpty(broadcastContent)){
            //释放掉
            VoicePlayer.getInstance(activity.getApplicationContext()).release();

        }
        super.onDestroy();

    }



    /**
     * The parameter is a duration in milliseconds, not seconds. A tick every 1000 ms updates the
     * time label, and onFinish closes the activity when the count reaches zero.
     */
    private void startCountDown(long second) {

        countDownTimer = new CountDownTimer(second,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String time1 = TimeUtils.formatCountDown(millisUntilFinished);
                // The null check covers a tick that arrives after the bound view field has been
                // cleared.
                if(time != null)
                    time.setText("("+time1+")");
            }

            @Override
            public void onFinish() {
                SendOrderActivity.this.finish();
            }
        };
        countDownTimer.start();

    }
}
