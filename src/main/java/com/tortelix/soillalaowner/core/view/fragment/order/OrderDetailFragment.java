/*
 * Shows one order's details on the owner side. Each time the fragment resumes, it asks
 * OrderDetailViewModel for the order named by the orderId argument, and the observer registered in
 * dataObserver copies the response into the bound views. updateStatusViews first hides the shared
 * action controls and then shows the ones the current orderStatus needs. fillOrderInfo then fills
 * the text fields and changes further visibilities by status and user type, so these two calls
 * must run in that order. Click handlers use the values both passes cache (dates, coordinates,
 * phone, chat partner) to open other screens or send cancel, end or remove requests. The observed
 * results of those requests post an EventBus message and close the host activity.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.OrderDetailInfor;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.soillalaowner.core.view.activity.PunchCardDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.soillalaowner.core.view.activity.order.CarLocationActivity;
import com.tortelix.soillalaowner.core.view.activity.order.CausesCancellationActivity;
import com.tortelix.soillalaowner.core.view.activity.order.NoticeListActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.soillalaowner.core.vm.OrderDetailViewModel;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.map.MapNavigator;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.PermissionUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

import com.mvvm.event.EventMessage;

/**
 * className："com.tortelix.soillalaowner.core.view.fragment.order.OrderDetailFragment"
 * describe:订单详情
 */
public class OrderDetailFragment extends AbsLifecycleFragment<OrderDetailViewModel> {

    @BindView(R.id.driver_name)
    TextView driverName;//师傅姓名

    @BindView(R.id.car_owner)
    TextView carOwner;//租赁方

    @BindView(R.id.order_statue)
    TextView orderStatue;

    @BindView(R.id.work_count)
    TextView workCount;//需要趟数

    @BindView(R.id.need_car)
    TextView needCar;//所需车量

    @BindView(R.id.pay_way)
    TextView payWay;//支付方式

    @BindView(R.id.order_num)
    TextView orderNum;//订单编号

    @BindView(R.id.site_name)
    TextView siteName;//卸土场名称

    @BindView(R.id.unit_price)
    TextView unitPrice;//元/车

    @BindView(R.id.distanc)
    TextView distanc;//距离

    @BindView(R.id.order_manage_ll)
    LinearLayout orderManageLl;//管理

    @BindView(R.id.finish_tv)
    TextView finishTv;//完成次数

    @BindView(R.id.leasee_score)
    TextView leaseeScore;//租赁方评分

    @BindView(R.id.work_address)
    TextView workAddress;//工地地址

    @BindView(R.id.work_period)
    TextView workPeriod;//工作日期

    @BindView(R.id.project_name)
    TextView projectName;//项目名称数据

    @BindView(R.id.error_tv)
    TextView errorTv;//异常总次数

    @BindView(R.id.site_address)
    TextView siteAddress;//卸土场地址

    @BindView(R.id.car_num)
    TextView carNum;//车号

    @BindView(R.id.view_detail)
    TextView viewDetail;//查看详情

    @BindView(R.id.work_up_ll)
    RelativeLayout workUpLl;//开工时间

    @BindView(R.id.begin_work_time)
    TextView beginWorkTime;//开工时间

    @BindView(R.id.wor_down_ll)
    RelativeLayout worDownLl;//收工时间

    @BindView(R.id.down_work_time)
    TextView downWorkTime;//收工时间

    @BindView(R.id.stop_work_rl)
    RelativeLayout stopWorkRl;//停工开始时间

    @BindView(R.id.stop_work_time)
    TextView stopWorkTime;//停工开始时间

    @BindView(R.id.stop_work_finish_rl)
    RelativeLayout stopWorkFinishRl;//停工结束时间

    @BindView(R.id.stop_work_finish_time)
    TextView stopWorkFinishTime;//停工结束时间

    @BindView(R.id.finish_rl)
    RelativeLayout finishRl;//完成打卡模块

    @BindView(R.id.send_order_rl)
    RelativeLayout sendOrderRl;//发送订单模块

    @BindView(R.id.mechanicals_phone)
    TextView mechanicalsPhone;//车联系电话

    @BindView(R.id.phone)
    ImageView phoneImg;//电话

    @BindView(R.id.point_iv)
    View pointIv;

    @BindView(R.id.msg_img)
    ImageView msgImg;

    @BindView(R.id.notify_ll)
    LinearLayout notifyLl;

    @BindView(R.id.quit)
    TextView quit;//退场

    @BindView(R.id.view)
    TextView view;

    @BindView(R.id.ask_for_leave)
    TextView askForLeave;//请假

    @BindView(R.id.error_tv_hint)
    TextView errorTvHint;

    /**
     * Set from each detail response before updateStatusViews and fillOrderInfo run. Both methods
     * and onClick branch on it: statuses 1, 2, 3, 4 and 6 have their own handling, and 5 matters
     * only for the chat lookup.
     */
    private int orderStatus;//订单状态
    /**
     * Read once from the fragment arguments in initView and kept at 0 when none were passed. It
     * goes with every load and action request.
     */
    private long orderId;
    /**
     * Assigned only by showCancelDialog. The other dialogs in this class are local variables.
     */
    CommonHintDialog cancelDialog;
    private int projectId;
    private String childId;
    /**
     * Copied from the order data in fillOrderInfo. They are passed to the punch-card and leave
     * screens, and startDate is also the date sent with a status-1 cancel confirmation.
     */
    private String startDate;
    private String endDate;
    /**
     * Filled only when the user type is not 1 or 2 and the status is 2 or 5. Otherwise they stay
     * null, and the message icon click passes them to the chat SDK as they are.
     */
    private String chatUserId;
    private String chatUserName;
    private String displayDate;
    /**
     * Sent as the tagId extra when the status-3 button opens the evaluation screen.
     */
    private int projectUserId;
    /**
     * The number the call dialog offers when the phone icon is tapped.
     */
    private String projectPhone;
    @BindView(R.id.other_rl)
    LinearLayout otherRl;

    @BindView(R.id.price_mode)
    TextView priceMode;
    @BindView(R.id.manager_name)
    TextView managerName;
    @BindView(R.id.manager_phone)
    TextView managerPhone;
    @BindView(R.id.receivable_amount)
    TextView receivableAmount;
    @BindView(R.id.receivable_amount_hint)
    TextView receivableAmountHint;
    @BindView(R.id.distance_hint)
    TextView distanceHint;
    @BindView(R.id.unit_price_hint)
    TextView unitPriceHint;
    @BindView(R.id.earth_type)
    TextView earthType;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.publish_time)
    TextView publishTime;//发布时间
    @BindView(R.id.look_fee_ruler)
    TextView viewVhargeRule;//查看计费规则
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    /**
     * Kept between taps so ViewUtils.showLocationSettingDialog receives the previous instance. Its
     * return value replaces the field each time.
     */
    private CommonHintDialog locationDialog;
    /**
     * The coordinates stay strings as the response delivered them. They are parsed to double only
     * when a location row is tapped and both values are non-empty.
     */
    private String projectLat;//工地纬度
    private String projectLng;//工地经度
    private String siteLat;//卸土场纬度
    private String siteLng;//卸土场经度
    private String projectAddress = "";
    /**
     * Passed to the charge-rules page. It stays empty until the first detail response arrives.
     */
    private String cityCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    String[] emptyHints = {"", "", "", "", "", "", ""};

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments the order id stays 0, and the load request is still sent with that
        // value.
        if (getArguments() != null) {
            orderId = getArguments().getLong("orderId");
        }
        // The underline flag and antialiasing are set directly on the paint, so this TextView's
        // text draws underlined like a link.
        view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        view.getPaint().setAntiAlias(true);
        // The send-order block is hidden here and is not made visible anywhere else in this
        // fragment.
        sendOrderRl.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only at creation, fetches the order again whenever the user
        // comes back from any screen this fragment starts.
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        // Sends the current user id from AppState together with orderId. The reply arrives through
        // getOrderDetailData, which dataObserver observes.
        viewModel.loadOrderDetail(AppState.getUserId(), orderId);
    }

    @Override
    protected void dataObserver() {
        //订单详情
        viewModel.getOrderDetailData().observe(this, orderDetailInfor -> {
            // A null response or missing data leaves every view as it was, including values from
            // an earlier load.
            if (orderDetailInfor == null || orderDetailInfor.getData() == null) {
                return;
            }
            // The fields onClick uses are cached before any view changes. updateStatusViews must
            // run before fillOrderInfo, because fillOrderInfo overrides visibilities it sets, such
            // as the cancel button for status 6.
            orderStatus = orderDetailInfor.getData().getOrderStatus();
            projectLat = orderDetailInfor.getData().getProjectLat();
            projectLng = orderDetailInfor.getData().getProjectLng();
            siteLat = orderDetailInfor.getData().getSiteLat();
            siteLng = orderDetailInfor.getData().getSiteLng();
            projectId = orderDetailInfor.getData().getProjectId();
            updateStatusViews();
            fillOrderInfo(orderDetailInfor.getData());
            // 司机姓名
            driverName.setText(orderDetailInfor.getData().getDriverName());
            //租赁方
            carOwner.setText(orderDetailInfor.getData().getProjectLeader());
            //租赁方评分
            leaseeScore.setText(orderDetailInfor.getData().getProjectScore() + "");

            projectUserId = orderDetailInfor.getData().getProjectUserId();
            // Numbers are joined with "" so that setText gets a CharSequence. Passed a bare int,
            // TextView.setText would treat it as a string resource id.
            finishTv.setText(orderDetailInfor.getData().getCompleteCount() + "");
            publishTime.setText(orderDetailInfor.getData().getCreateTime());
            int orderStatus = this.orderStatus;

            // 是否停工
            if (!TextUtils.isEmpty(orderDetailInfor.getData().getStopWorkStart())) {
                // Both stop rows appear together only when a stop start time is present. The end
                // time is then shown even if it is empty.
                stopWorkRl.setVisibility(View.VISIBLE);
                stopWorkFinishRl.setVisibility(View.VISIBLE);
                stopWorkTime.setText(orderDetailInfor.getData().getStopWorkStart());
                stopWorkFinishTime.setText(orderDetailInfor.getData().getStopWorkEnd());
            } else {
                stopWorkRl.setVisibility(View.GONE);
                stopWorkFinishRl.setVisibility(View.GONE);
            }
            // 应收金额
            receivableAmount.setText(orderDetailInfor.getData().getPayAmount() + "");

            // 顶部订单异常次数显示
            if (orderDetailInfor.getData().getAbnormalCount() != 0) {
                errorTv.setVisibility(View.VISIBLE);
                errorTvHint.setVisibility(View.VISIBLE);
                errorTv.setText(orderDetailInfor.getData().getAbnormalCount() + "");
            } else {
                errorTv.setVisibility(View.GONE);
                errorTvHint.setVisibility(View.GONE);
            }
        });
        // Any value posted here, whatever its content, posts event 1037 and finishes the host
        // activity.
        viewModel.getFirstBaseData().observe(this, basebean -> {
            EventBus.getDefault().post(new EventMessage(1037));
            activity.finish();
        });
        viewModel.getSecondBaseData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                BaseBean baseBean = (BaseBean) o;
            }
        });
        // Any update result posts event 1072 and finishes the host activity. The response body
        // itself is not read.
        viewModel.getUpdateResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                BaseBean baseBean = (BaseBean) o;
                EventBus.getDefault().post(new EventMessage(1072));
                activity.finish();
            }
        });

        viewModel.getEvaluateResultData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RequestResultBean requestResultBean = (RequestResultBean) o;
                // The data string "-1" builds a confirmation dialog whose confirm calls
                // endOwnerOrder with mode 2, where the quit button uses mode 1. Any other value
                // shows a toast, posts event 1036 and finishes the activity.
                if (TextUtils.equals(requestResultBean.getData(), "-1")) {
                    CommonHintDialog cancelDialog = new CommonHintDialog(activity);
                    cancelDialog.setContent("有车辆正在跑趟中，强制结束 订单容易产生异常");
                    cancelDialog.setConfirmText("");

                    cancelDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                        @Override
                        public void onConfirm() {
                            hideLoading();
                            viewModel.endOwnerOrder(AppState.getUserId(), orderId, 2);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else {
                    ToastUtils.show("");
                    EventBus.getDefault().post(new EventMessage(1036));
                    activity.finish();
                }
            }
        });
    }

    /**
     * The bottom bar, management row, leave and quit buttons and both chat indicators are hidden
     * first. A reload after a status change therefore does not keep controls from the previous
     * status, and the switch turns on only what the current status needs. The host title is also
     * updated from the status when the host is an OrderDetailActivity.
     */
    private void updateStatusViews() {
        if (getActivity() instanceof OrderDetailActivity) {
            ((OrderDetailActivity) getActivity()).setTitle(orderStatus);
        }
        bottomLl.setVisibility(View.GONE);
        orderManageLl.setVisibility(View.GONE);
        askForLeave.setVisibility(View.GONE);
        quit.setVisibility(View.GONE);
        pointIv.setVisibility(View.GONE);
        msgImg.setVisibility(View.GONE);
        // Status 1 shows cancel and phone and disables the punch-card row. Status 2 shows quit,
        // plus the management row for user type 0. Status 3 shows cancel. Status 4 shows the
        // fee-rule link and disables the punch-card row. Status 6 hides cancel here, but
        // fillOrderInfo shows it again. Any other value keeps the reset state.
        switch (orderStatus) {
            case 1:
                bottomLl.setVisibility(View.VISIBLE);
                cancelOrder.setText("");
                cancelOrder.setVisibility(View.VISIBLE);
                phoneImg.setVisibility(View.VISIBLE);
                setViewEnabled(finishRl, false);
                break;
            case 2:
                bottomLl.setVisibility(View.VISIBLE);
                // AppState.userType is read on each update, so a change takes effect at the next
                // response.
                if (AppState.userType == 0) {
                    orderManageLl.setVisibility(View.VISIBLE);
                }
                quit.setVisibility(View.VISIBLE);
                break;
            case 3:
                bottomLl.setVisibility(View.VISIBLE);
                cancelOrder.setVisibility(View.VISIBLE);
                cancelOrder.setText("");
                break;
            case 4:
                viewVhargeRule.setVisibility(View.VISIBLE);
                setViewEnabled(finishRl, false);
                break;
            case 6:
                cancelOrder.setVisibility(View.GONE);
                cancelOrder.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Fills the text fields from one order's data and adjusts the visibilities that depend on the
     * data and not only on the status. A null argument returns before anything is touched.
     */
    private void fillOrderInfo(OrderDetailInfor.DataBean orderDetailInfor) {
        if (orderDetailInfor == null) {
            return;
        }
        cityCode = orderDetailInfor.getCityCode();
        //开始和结束日期
        startDate = orderDetailInfor.getStartDate();
        endDate = orderDetailInfor.getEndDate();
        // The end date is compared as a string with TimeUtils.getCurrentDate, so both must use the
        // same format for the match to work.
        if (orderStatus == 2 && TextUtils.equals(TimeUtils.getCurrentDate(), endDate)) {
            askForLeave.setVisibility(View.GONE);
        }
        // 设置管理员名字和电话
        if (!TextUtils.isEmpty(orderDetailInfor.getManagerName())) {
            managerName.setText(orderDetailInfor.getManagerName());
        } else {
            managerName.setText("");
        }
        if (!TextUtils.isEmpty(orderDetailInfor.getManagerPhone())) {
            managerPhone.setText(orderDetailInfor.getManagerPhone());
        } else {
            managerPhone.setHint("");
        }
        displayDate = orderStatus == 2 ? startDate : endDate;
        projectPhone = orderDetailInfor.getProjectPhone();
        //车号
        carNum.setText(orderDetailInfor.getMachineCarNo());
        //开工时间
        beginWorkTime.setText(orderDetailInfor.getWorkStartTime());
        //工地地址
        projectAddress = orderDetailInfor.getProjectAddress();
        workAddress.setText(projectAddress);
        mechanicalsPhone.setText(orderDetailInfor.getDriverPhone());
        //工作日期
        workPeriod.setText(startDate + "" + endDate);
        //项目名称
        projectName.setText(String.format(getString(R.string.project_name), orderDetailInfor.getProjectName()));
        //趟数
        workCount.setText(orderDetailInfor.getEstimateTransportTimes() + "");
        //预估车量
        needCar.setText(orderDetailInfor.getEstimateMachineCount() + "");
        //支付方式
        payWay.setText("");
        //泥土种类
        earthType.setText(getEarthTypeName(orderDetailInfor.getEarthType()));
        //订单号
        orderNum.setText("" + orderDetailInfor.getProjectOrderId());
        //通知
        if (orderStatus == 2) {
            // The notification entry appears only for status 2 with noticeFlag 1. Every other
            // status hides it.
            notifyLl.setVisibility(orderDetailInfor.getNoticeFlag() == 1 ? View.VISIBLE : View.GONE);
        } else {
            notifyLl.setVisibility(View.GONE);
        }
        //收工时间
        worDownLl.setVisibility(View.VISIBLE);
        downWorkTime.setText(orderDetailInfor.getWorkEndTime());
        siteAddress.setText("" + orderDetailInfor.getSiteAddress());
        siteName.setText(orderDetailInfor.getSiteName());
        // Modes 0 and 1 both show the estimated miles and the order price; only the labels differ.
        // Any other mode leaves these four fields as the layout or the previous load left them.
        if (orderDetailInfor.getPricingMode() == 0) {
            priceMode.setText("按实际里程计价");
            distanceHint.setText("");
            unitPriceHint.setText("");
            distanc.setText(orderDetailInfor.getEstimateMiles() + "");
            unitPrice.setText(orderDetailInfor.getOrderPrice() + "");
        } else if (orderDetailInfor.getPricingMode() == 1) {
            priceMode.setText("");
            distanc.setText(orderDetailInfor.getEstimateMiles() + "");
            distanceHint.setText("");
            unitPriceHint.setText("");
            unitPrice.setText(orderDetailInfor.getOrderPrice() + "");
        }
        //判断取消订单是否展示
        if (orderStatus == 3) {
            if (orderDetailInfor.getEvaluationStatus() == 0) {
                cancelOrder.setVisibility(View.VISIBLE);
            } else {
                cancelOrder.setVisibility(View.GONE);
            }
        }
        if (orderStatus == 6) {
            cancelOrder.setVisibility(View.VISIBLE);
        }
        //消息
        if (AppState.userType == 1 || AppState.userType == 2) {
            askForLeave.setVisibility(View.GONE);
        } else {
            if (orderStatus == 2 || orderStatus == 5) {
                chatUserId = String.valueOf(orderDetailInfor.getProjectUserId());
                chatUserName = orderDetailInfor.getProjectUserName();
                // The unread count arrives asynchronously from the RongIM SDK. If it fails,
                // onError does nothing, so the dot and icon stay hidden as updateStatusViews left
                // them.
                RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, chatUserId, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        Integer unreadPrivateNumber = (Integer) o;
                        // The boxed Integer is unboxed for the comparison. A non-zero count shows
                        // the icon with the red dot; zero shows the icon and keeps the dot's space
                        // without drawing it.
                        if (unreadPrivateNumber != 0) {
                            pointIv.setVisibility(View.VISIBLE);
                            msgImg.setVisibility(View.VISIBLE);
                        } else {
                            pointIv.setVisibility(View.INVISIBLE);
                            msgImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        }
    }

    /**
     * @param v      view
     * @param enable 是否启用
     */
    public void setViewEnabled(View v, boolean enable) {
        // Delegates to ClickUtils.setEnabled. updateStatusViews uses it to block the punch-card
        // row for statuses 1 and 4.
        ClickUtils.setEnabled(v, enable);
    }

    @Override
    public void handleEvent(EventMessage message) {
        // A null message is ignored. Codes 1035, 1036 and 1037 each finish the host activity, and
        // any other code is left alone.
        if (message == null) {
            return;
        }
        switch (message.getCode()) {
            case 1035:
            case 1036:
                activity.finish();
                break;
            case 1037:
                activity.finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onReload() {
        // After the base class's reload handling, the same order is requested again with the
        // cached orderId.
        super.onReload();
        loadOrderDetail();
    }

    @OnClick({R.id.cancel_order, R.id.finish_rl, R.id.ask_for_leave, R.id.site_address,
            R.id.msg_img, R.id.view_car_rl, R.id.work_address, R.id.notify_ll, R.id.phone, R.id.quit, R.id.look_fee_ruler})
    public void onClick(View v) {
        // Taps that ClickUtils reports as too fast are dropped before any branch, so one burst of
        // taps opens a screen or sends a request at most once.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ask_for_leave:
                openAskForLeave(true);
                break;
            case R.id.cancel_order:
                // What cancel does depends on the cached status. Status 1 sends confirmCancel with
                // the fixed type "2" and the start date. Status 3 opens the evaluation screen.
                // Status 6 builds a dialog whose confirm asks to remove the cancelled order. Any
                // other status does nothing.
                if (orderStatus == 1) {
                    hideLoading();
                    viewModel.confirmCancel(AppState.getUserId(), "2", startDate);
                } else if (orderStatus == 3) {
                    Intent intent = new Intent(activity, EvaluateScoreActivity.class);
                    // orderId is sent as a String here and to the punch-card screen, but as a long
                    // to the notice, car-location and cancellation screens, so each target must
                    // read the matching type.
                    intent.putExtra("orderId", "" + orderId);
                    intent.putExtra("tagId", projectUserId);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else if (orderStatus == 6) {
                    CommonHintDialog cancelDialog = new CommonHintDialog(activity);
                    cancelDialog.setContent("");
                    cancelDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                        @Override
                        public void onConfirm() {
                            hideLoading();
                            viewModel.removeCancelledOrder(AppState.getUserId(), "" + orderId);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            case R.id.finish_rl:
                Intent finishRemarkActivity = new Intent(activity, PunchCardDetailActivity.class);
                finishRemarkActivity.putExtra("orderId", "" + orderId);
                // orderType carries the current order status.
                finishRemarkActivity.putExtra("orderType", orderStatus);
                finishRemarkActivity.putExtra("startDate", startDate);
                finishRemarkActivity.putExtra("endDate", endDate);
                startActivity(finishRemarkActivity);
                break;
            case R.id.look_fee_ruler:
                IntentNavigator.openChargeRules(activity, cityCode);
                break;
            case R.id.msg_img:
                // The unread dot is cleared locally at once, without asking the SDK for a new
                // count.
                pointIv.setVisibility(View.INVISIBLE);
                if (RongIM.getInstance() != null) {
                    // The partner's id and name go into the SDK user cache before the private chat
                    // opens, so the conversation shows that name. Both are null unless the chat
                    // lookup in fillOrderInfo ran for this order.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(chatUserId, chatUserName, Uri.parse("")));
                    RongIM.getInstance().startPrivateChat(activity, chatUserId, chatUserName);
                }
                break;
            case R.id.notify_ll:
                Intent intent = new Intent(activity, NoticeListActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.phone:
                IntentNavigator.showCallDialog(activity, projectPhone);
                break;
            case R.id.quit:
                CommonHintDialog quitDialog = new CommonHintDialog(activity);
                quitDialog.setContent("");
                quitDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onConfirm() {
                        hideLoading();
                        // Quit ends the order with mode 1. The forced end offered after a "-1"
                        // evaluate result uses mode 2.
                        viewModel.endOwnerOrder(AppState.getUserId(), orderId, 1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.view_car_rl://查看车辆位置
                Intent viewCar = new Intent(activity, CarLocationActivity.class);
                viewCar.putExtra("orderId", orderId);
                startActivity(viewCar);
                break;
            case R.id.site_address://查看卸土场位置
                // With device location switched off, a settings dialog is shown and the method
                // returns. Otherwise navigation starts only if the permission check passes and
                // both coordinates are non-empty. Double.parseDouble throws NumberFormatException
                // if a value is not numeric.
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    locationDialog = ViewUtils.showLocationSettingDialog(activity, locationDialog);
                    return;
                }
                if (PermissionUtils.checkPermissions(activity, new String[]{}) && !TextUtils.isEmpty(siteLat) && !TextUtils.isEmpty(siteLng)) {
                    MapNavigator.openNavigation(activity, Double.parseDouble(siteLat), Double.parseDouble(siteLng));
                }
                break;
            case R.id.work_address://查看项目位置
                if (!PermissionUtils.isLocationEnabled(activity)) {
                    locationDialog = ViewUtils.showLocationSettingDialog(activity, locationDialog);
                    return;
                }
                // Same checks as the site branch, applied to the project coordinates cached from
                // the last response.
                if (PermissionUtils.checkPermissions(activity, new String[]{}) && !TextUtils.isEmpty(projectLat) && !TextUtils.isEmpty(projectLng)) {
                    MapNavigator.openNavigation(activity, Double.parseDouble(projectLat), Double.parseDouble(projectLng));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The type extra is 0 when the flag is true and 1 when it is false. The ids, and endDate only
     * in the true case, travel in a nested Bundle under the "data" key, which the leave screen
     * must unpack.
     */
    private void openAskForLeave(boolean isMachineOrDriver) {
        Intent intent = new Intent(activity, AskForLeaveActivity.class);
        intent.putExtra("type", isMachineOrDriver ? 0 : 1);
        Bundle bundle = new Bundle();
        bundle.putString("childId", childId);
        bundle.putLong("orderId", orderId);
        if (isMachineOrDriver) {
            bundle.putString("endDate", endDate);
        }
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * Builds a hint dialog whose content depends on the type. Only type 1 sets a title, and only
     * its confirm opens the cancellation-reasons screen with the order id. Confirming types 2 or 3
     * does nothing, and other type values set no content.
     */
    private void showCancelDialog(int type) {
        cancelDialog = new CommonHintDialog(activity);
        switch (type) {
            case 1:
                cancelDialog.setContentAndTitle("开工前2小时内取消订单，会扣除您的信用分哦！", "");
                cancelDialog.setContentColor(R.color.color_999999);
                break;
            case 2:
                cancelDialog.setContent("");
                break;
            case 3:
                cancelDialog.setContentColor(R.color.color_999999);
                cancelDialog.setContent("");
                break;
        }
        cancelDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                switch (type) {
                    case 1:
                        Intent intent = new Intent(activity, CausesCancellationActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onRequestError(String control) {
        // Only error codes 10062 and 10063 are handled. The server message is passed as the hint
        // extra to the cancellation screen with the order id, and other errors get no handling in
        // this method.
        if (getErrorCode(control) == 10062 || getErrorCode(control) == 10063) {
            Intent intent = new Intent(activity, CausesCancellationActivity.class);
            intent.putExtra("hint", getErrorMessage(control));
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }
    }

    /**
     * Maps the earth type code through three branches: 0, 1, and every other value.
     */
    private String getEarthTypeName(int code) {
        String name = "";
        if (code == 0) {
            name = "";
        } else if (code == 1) {
            name = "";
        } else {
            name = "";
        }
        return name;
    }
}
