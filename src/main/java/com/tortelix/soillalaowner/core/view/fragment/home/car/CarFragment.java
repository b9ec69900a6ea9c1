package com.tortelix.soillalaowner.core.view.fragment.home.car;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CarNumberBean;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.HomeCarBean;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;
import com.tortelix.soillalaowner.core.view.activity.home.CityActivity;
import com.tortelix.soillalaowner.core.view.activity.home.HomeWaitTodoActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.DriverManagementActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.FleetManagementActivity;
import com.tortelix.soillalaowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderListActivity;
import com.tortelix.soillalaowner.core.view.activity.recruitment.RecruitDriverActivity;
import com.tortelix.soillalaowner.core.view.fragment.home.HomeWorkFragment;
import com.tortelix.soillalaowner.core.view.fragment.home.OrderGuideFragment;
import com.tortelix.soillalaowner.core.view.fragment.home.HomeViewHelper;
import com.tortelix.soillalaowner.core.view.fragment.order.GetOrderFragment;
import com.tortelix.soillalaowner.core.view.fragment.order.OrderListFragment;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.PlateNumberPopu;
import com.tortelix.soillalaowner.widget.pop.ReceiveOrderGuideDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.util.ClickUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;

public class CarFragment extends AbsLifecycleFragment<HomeViewModel> {

    @BindView(R.id.home_title_ll)
    LinearLayout home_title_ll;

    @BindView(R.id.home_type1)
    LinearLayout homeTitleLl;
    @BindView(R.id.home_type2)
    LinearLayout homeTitleL2;
    @BindView(R.id.home_type3)
    LinearLayout homeTitleL3;
    @BindView(R.id.home_type4)
    LinearLayout homeTitleL4;

    Unbinder unbinder;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.home_msg_iv)
    ImageView homeMsgIv;
    @BindView(R.id.my_car_rl)
    RelativeLayout myCarRl;
    @BindView(R.id.car_num_tv)
    TextView carNumTv;
    @BindView(R.id.click_iv)
    ImageView clickIv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.my_car_tv)
    TextView myCarTv;

    @BindView(R.id.enter_img)
    ImageView enterImg;
    @BindView(R.id.to_receive_order_rl)
    RelativeLayout toReceiveOrderRl;
    @BindView(R.id.listener_style_tv)
    TextView listenerStyleTv;

    @BindView(R.id.sliding_ll)
    LinearLayout slidingLl;
    @BindView(R.id.up_enter_iv)
    ImageView upEnterIv;
    @BindView(R.id.check_iv)
    ImageView checkIv;

    int[] tabIcons = new int[]{R.mipmap.icon_car_type1, R.mipmap.icon_car_type2, R.mipmap.icon_car_type3, R.mipmap.icon_car_type4};
    int[] tabArrows = new int[]{R.mipmap.icon_car_enter_up, R.mipmap.down_arrow};
    String[] tabTitles = new String[]{"订单管理", "车辆管理", "司机管理", "待办事项"};
    boolean slidingExpanded = false;
    boolean isAvailable = true;
    private long lastTime = 0;

    @BindView(R.id.car_fragment_item_layout)
    FrameLayout carFragmentItemLayout;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.point2_iv)
    ImageView point2Iv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.city_iv)
    ImageView cityIv;


    OrderListFragment getOrderListFragment;
    private OrderGuideFragment orderGuideFragment;
    private HomeCarBean.DataEntity carData;

    private boolean guideShown = false;
    private View[] tabViews;
    private LocationHelper locationHelper;
    private ArrayList<CarNumberBean.DataBean> carNumberList = new ArrayList<>();
    private PlateNumberPopu plateNumberPopup;
    private int areaCode;
    private int machineId;//车辆ID
    private boolean isCarVerified = true;  // 车辆及司机是否审核通过
    private boolean guideFinished = false; // 是否已完成接单引导
    private boolean locationPending = true;  // 只处理首次定位结果

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        showContent();
        initViews();
    }

    private void initViews() {
        HomeViewHelper.initTitleBar(home_title_ll, true);
        tabViews = new View[]{homeTitleLl, homeTitleL2, homeTitleL3, homeTitleL4};
        for (int i = 0; i < tabViews.length; i++) {
            initTabItem(i);
        }
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            refreshData();
        });
        initLocation();
    }

    private void initLocation(){
        locationHelper = new LocationHelper(0);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (null == bdLocation) return;
                bdLocation.getProvince();
                String city = bdLocation.getCity();

                if (locationPending) {
                    locationPending = false;
                }else {
                    return;
                }

                if (!TextUtils.isEmpty(city)) {
                    // 去掉城市名末尾的“市”
                    String address = city.substring(0, city.length() - 1);
                    if (!TextUtils.isEmpty(address))
                        cityTv.setText(address);
                } else {
                    cityTv.setText("武汉");
                }
            }
        });
    }

    private void initTabItem(final int index) {
        ImageView imgIv = tabViews[index].findViewById(R.id.icon_img_iv);
        TextView titleTv = tabViews[index].findViewById(R.id.home_type_desc_tv);
        imgIv.setImageResource(tabIcons[index]);
        TextViewUtils.setText(titleTv, tabTitles[index]);
        ViewUtils.setOnClickListener(tabViews[index], v -> {
            if (TextUtils.isEmpty(AppState.getUserId())) {
                ToastUtils.show("请先登录");
                openActivity(LoginNewActivity.class);
                activity.finish();
                return;
            }
            switch (index) {
                // 订单管理
                case 0:
                    if (!ViewUtils.checkCertified(activity)) return;
                    openActivity(OrderActivity.class);
                    break;
                // 车辆管理
                case 1:
                    if (!ViewUtils.checkCertified(activity)) return;
                    openActivity(FleetManagementActivity.class);
                    break;
                //司机管理
                case 2:
                    if (!ViewUtils.checkCertified(activity)) return;
                    openActivity(DriverManagementActivity.class);
                    break;
                //待办事项
                case 3:
                    if (!ViewUtils.checkCertified(activity)) return;
                    openActivity(HomeWaitTodoActivity.class);
                    break;
            }
        });
    }

    @OnClick({R.id.up_enter_iv, R.id.enter_img, R.id.to_receive_order_rl, R.id.car_num_tv, R.id.home_msg_iv, R.id.city_tv, R.id.city_iv, R.id.home_type5, R.id.home_type6})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.home_msg_iv || v.getId() == R.id.to_receive_order_rl
                || v.getId() == R.id.up_enter_iv || v.getId() == R.id.enter_img || v.getId() == R.id.car_num_tv
                || v.getId() == R.id.more_tv || v.getId() == R.id.home_type6 || v.getId() == R.id.home_type5
        ) {
            if (TextUtils.isEmpty(AppState.getUserId())) {
                ToastUtils.show("请先登录");
                openActivity(LoginNewActivity.class);
                activity.finish();
                return;
            }
        }
        switch (v.getId()) {
            case R.id.home_msg_iv://信息
                if (!ViewUtils.checkCertified(activity)) return;
                openActivity(SysMessageActivity.class);
                break;
            case R.id.to_receive_order_rl:  //点击"可接订单按钮"
                if (ViewUtils.checkReceiveGuide(activity) && !guideFinished) {
                    ToastUtils.show("请先完成接单引导");return;
                }
                openActivity(OrderListActivity.class);
                break;
            case R.id.up_enter_iv://点击展开二级菜单
                toggleSlidingPanel();
                break;
            case R.id.city_tv:
            case R.id.city_iv:
                openActivity(CityActivity.class);
                break;
            case R.id.enter_img:   //进入订单详情
                if (!ViewUtils.checkCertified(activity)) return;
                Intent intent2 = new Intent(activity, OrderDetailActivity.class);
                intent2.putExtra("order_type", 2);
                intent2.putExtra("orderId", Long.parseLong(carData.getOwnerOrderId()));
                startActivity(intent2);
                break;
            case R.id.car_num_tv:  //点击车牌号
                if (TextUtils.equals(carData.getStatus(), "1")){
                    showPlateNumberPopup();
                }
                break;
            case R.id.home_type5:  //进入订单列表
                if (ViewUtils.checkReceiveGuide(activity) && !guideFinished) {
                    ToastUtils.show("请先完成接单引导"); return;
                }
                openActivity(OrderListActivity.class);
                break;
            case R.id.home_type6:
                if (!ViewUtils.checkCertified(activity)) return;
                openActivity(RecruitDriverActivity.class);   //招聘司机
                break;
        }
    }

    private void toggleSlidingPanel() {
        upEnterIv.setImageResource(tabArrows[slidingExpanded ? 0 : 1]);
        ViewUtils.toggleSlide(slidingLl, slidingExpanded);
        slidingExpanded = !slidingExpanded;
    }

    private void checkIdentity() {
        viewModel.loadHomeCar(AppState.getUserId(), false);
    }

    // 根据车辆状态修改车辆管理区域ui
    private void updateCarStatus(String status) {
        myCarRl.setVisibility(View.GONE);
        enterImg.setVisibility(View.GONE);
        listenerStyleTv.setVisibility(View.GONE);
        emptyLl.setVisibility(View.GONE);
        carFragmentItemLayout.setVisibility(View.VISIBLE);
        typeTv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(carData.getMachineCarNo())) {
            carNumTv.setVisibility(View.VISIBLE);
            TextViewUtils.setText(carNumTv, carData.getMachineCarNo());
            carNumTv.setCompoundDrawables(null, null, null, null);
        }

        switch (status) {
            case "0":
            case "1":
                myCarRl.setVisibility(View.VISIBLE);
                TextViewUtils.setText(myCarTv, "可接订单");
                showGetOrderList();
                carNumTv.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(R.mipmap.down_black), null);
                break;
            case "2":
                myCarRl.setVisibility(View.VISIBLE);
                showOrderInProgress();
                enterImg.setVisibility(View.VISIBLE);
                break;
            case "3":
                TextViewUtils.setText(myCarTv, "我开的车");
                myCarRl.setVisibility(View.VISIBLE);
                showMyProject();
                break;
            case "4":
                TextViewUtils.setText(myCarTv, "我开的车");
                myCarRl.setVisibility(View.VISIBLE);
                showGetOrderList();
                break;
            case "5":
                TextViewUtils.setText(myCarTv, "我开的车");
                break;
            default:
                break;
        }
        listenerStyleTv.setVisibility(View.GONE);
    }

    private void showOrderInProgress() {
        showCarMap();
        TextViewUtils.setText(myCarTv, "我开的车");
        TextViewUtils.setText(carNumTv, carData.getMachineCarNo());
        typeTv.setVisibility(View.VISIBLE);
        TextViewUtils.setText(typeTv, "进行中");
    }

    private void showOrderGuide(){
        orderGuideFragment = new OrderGuideFragment();
        addFragment(orderGuideFragment, R.id.car_fragment_item_layout);
    }

    private void showCarMap() {  //切换到地图
        HomeWorkFragment carMapfragment = new HomeWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", carData);
        carMapfragment.setArguments(bundle);
        addFragment(carMapfragment, R.id.car_fragment_item_layout);
    }

    private void showGetOrderList() {  //切换到可接订单列表
        getOrderListFragment = new OrderListFragment();  //可接订单
        addFragment(getOrderListFragment, R.id.car_fragment_item_layout);
    }

    private void showMyProject() {
        GetOrderFragment myProjectFragment = new GetOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mechineId", machineId);
        myProjectFragment.setArguments(bundle);
        addFragment(myProjectFragment, R.id.car_fragment_item_layout);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((HomeViewModel) viewModel).getIdentify().observe(this, new Observer<IdentifyBean>() {
            @Override
            public void onChanged(@Nullable IdentifyBean identifyBean) {
                handleIdentify(identifyBean);
            }
        });

        ((HomeViewModel) viewModel).getHomeCar().observe(this, new Observer<HomeCarBean>() {
            @Override
            public void onChanged(@Nullable HomeCarBean dataBeans) {
                if (dataBeans != null && dataBeans.getData() != null) {
                    carData = dataBeans.getData();
                    machineId = carData.getMachineId();
                    updateCarStatus(carData.getStatus());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != locationHelper) {
            locationHelper.startLocation();
        }
        this.resumed = true;
        refreshData();
        registerUnreadObserver();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    private void registerUnreadObserver() {
        point2Iv.setVisibility(View.GONE);
        if (TextUtils.isEmpty(PreferenceHelper.getInstance.getRongToken(activity))) return;
        RongIM.getInstance().addUnReadMessageCountChangedObserver(
                new IUnReadMessageObserver() {
                    @Override
                    public void onCountChanged(int i) {
                        if (null != point2Iv) {
                            if (i != 0) {
                                point2Iv.setVisibility(View.VISIBLE);
                            } else {
                                point2Iv.setVisibility(View.GONE);
                            }
                        }
                    }
                }, conversationTypes);
    }

    private void refreshData() {
        if (TextUtils.isEmpty(AppState.getUserId())) return;
        viewModel.loadIdentify(AppState.getUserId());
    }

    private void handleIdentify(IdentifyBean bean) {
        if (bean.getData() == null) return;
        isCarVerified = true;
        guideFinished = false;
        myCarRl.setVisibility(View.GONE);
        IdentifyBean.DataBean data = bean.getData();
        CacheUtils.get(activity).put("identy_statue", data);

        boolean possibleShow = false;
        if (data.getConfirmStatus() == 0) {
            possibleShow = true;
        }
        if (data.getMachineStatus() == 0) {
            isCarVerified = false;
            possibleShow = true;
        }
        if (data.getDriverStatus() == 0) {
            isCarVerified = false;
            possibleShow = true;
        }
        if (data.getConfirmFlag() == 1) {
            guideFinished = true;
            possibleShow = false;
        }

        // 需要引导时显示接单引导页面
        if (possibleShow) {
            showOrderGuide();
            return;
        }

        //当从引导页面进入时,显示引导弹窗
        if (!possibleShow && orderGuideFragment != null && !guideShown) {
            guideShown = true;
            new ReceiveOrderGuideDialog(activity).setGuideListener(new ReceiveOrderGuideDialog.GuideActionListener() {
                @Override
                public void onOrderReceived() {
                    openActivity(OrderListActivity.class);
                }
                @Override
                public void onCloseClicked() {}
            });
            return;
        }

        // 车辆审核通过则请求车辆明细
        if (isCarVerified) {
            checkIdentity();
        } else {
            //否则展示车辆未认证的ui
            myCarRl.setVisibility(View.VISIBLE);
            enterImg.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
            carNumTv.setVisibility(View.GONE);
            myCarTv.setText("可接订单");
            listenerStyleTv.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
            carFragmentItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) return;
        if (event.getCode() == 1058) {  // 车牌列表
            carNumberList.clear();
            Bundle b = event.getBundle();
            CarNumberBean bean = (CarNumberBean) b.getSerializable("car_list");
            if (null == bean.getData() || bean.getData().isEmpty()) return;
            carNumTv.setVisibility(View.VISIBLE);
            TextViewUtils.setText(carNumTv, bean.getData().get(0).getMachineCardNo());
            carNumberList.addAll(bean.getData());
            if (bean.getData().get(0).getMode() == 0){
                listenerStyleTv.setText("关闭模式");
            }else {
                listenerStyleTv.setText("听单模式");
            }
            if (getOrderListFragment != null) {
                getOrderListFragment.setAreaAndMachine(bean.getData().get(0).getAreaCode(), bean.getData().get(0).getId());
            }
        } else if (event.getCode() == 1068) {  // 重新请求车辆信息
            checkIdentity();
        }else if (event.getCode() == 144){
            if(resumed) refreshData();
        }else if (event.getCode() == 146){ //消纳场更换提示
            HashMap map = event.getData();
            if (map != null){
                String siteName = (String) map.get("siteName");
                String content = "雇主已将您正在运输中的订单所关联的消纳场更换为" + siteName + ",请注意！";
                CommonHintDialog dialog = new CommonHintDialog(activity);
                dialog.setContent(content);
                dialog.setConfirmText("确定");
            }
        }else if (event.getCode() == 1051){  // 切换城市
            HashMap b = event.getData();
            GetOpenedCityListBean.DataBean.OpenedCityListBean openedCityListBean = (GetOpenedCityListBean.DataBean.OpenedCityListBean) b.get("city");
            cityTv.setText(openedCityListBean.getCityName().substring(0, openedCityListBean.getCityName().length() - 1));   //获取返回城市cityName
            if (TextUtils.isEmpty(openedCityListBean.getCityId() + "")) {
                ToastUtils.show("当前城市暂未开放");return;
            }
        }
    }

    private void showPlateNumberPopup() {
        if (carNumberList.isEmpty()) return;
        carNumTv.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(R.mipmap.up_black), null);
        plateNumberPopup = new PlateNumberPopu(activity, carNumberList);
        plateNumberPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                carNumTv.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(R.mipmap.down_black), null);
            }
        });
        plateNumberPopup.showAsDropDown(carNumTv, 0, 25);
        plateNumberPopup.setSelectListener(new PlateNumberPopu.OnPlateNumberSelectListener() {
            @Override
            public void onPlateNumberSelected(CarNumberBean.DataBean bean) {
                areaCode = bean.getAreaCode();
                TextViewUtils.setText(carNumTv, bean.getMachineCardNo());
                getOrderListFragment.setAreaAndMachine(areaCode, bean.getId());
                if (bean.getMode() == 0){
                    listenerStyleTv.setText("关闭模式");
                }else {
                    listenerStyleTv.setText("听单模式");
                }
            }
        });
    }

    private boolean resumed = true;

    public static CarFragment newInstance() {
        return new CarFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
    }

    // 监听未读消息的会话类型
    final Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE, Conversation.ConversationType.APP_PUBLIC_SERVICE};


}
