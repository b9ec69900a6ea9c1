package com.tortelix.soillalaowner.core.view.fragment.home;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.HomeCarBean;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;
import com.tortelix.soillalaowner.core.view.activity.home.CityActivity;
import com.tortelix.soillalaowner.core.view.activity.home.HomeWaitTodoActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.FleetManagementActivity;
import com.tortelix.soillalaowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderListActivity;
import com.tortelix.soillalaowner.core.view.activity.recruitment.RecruitDriverActivity;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.NetworkUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.ReceiveOrderGuideDialog;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.PermissionUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;

/**
 * @Description : 车主端首页
 */
public class HomePageMainFragment extends AbsLifecycleFragment<HomeViewModel> {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.red_hint)
    ImageView redHint;
    @BindView(R.id.todo_count)
    TextView todoCount;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.my_car_rl)
    RelativeLayout myCarRl;
    @BindView(R.id.order_statue)
    TextView orderStatue;
    @BindView(R.id.enter_img)
    ImageView enterImg;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.first_ll)
    LinearLayout firstLl;
    @BindView(R.id.second_ll)
    LinearLayout secondLl;
    FragmentManager childFragmentManager;
    /**
     * 消息
     */
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.locate_fail_im)
    ImageView locateFailIm;
    @BindView(R.id.fail_hint)
    TextView failHint;
    @BindView(R.id.reload_tv)
    TextView reloadTv;
    @BindView(R.id.cv_order)
    CardView cvOrder;
    @BindView(R.id.cv_information)
    CardView cvInformation;
    @BindView(R.id.cv_car)
    CardView cvCar;
    @BindView(R.id.cv_driver)
    CardView cvDriver;
    @BindView(R.id.locate_fail_view)
    NestedScrollView locateFailview;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.iv_dian)
    ImageView point2Iv;
    /**
     * 定位
     */
    private LocationHelper locationHelper;
    // 是否需要重新走定位流程
    private boolean needsLocate = true;
    // 相关认证状态
    private boolean iden = true;
    private boolean confire = false;
    // 是否是为第一次接单提示进引导模块
    private boolean isFirstIden = false;
    // 未定位情况提示
    private boolean hasLocationFail = false;
    // 城市编码
    private int cityCode = 0;
    // 城市Id
    private int cityId = 0;

    private HomeWorkFragment workFragment;
    private double latitude;
    private double longitude;
    private HomeCarBean.DataEntity carData;
    private OrderGuideFragment orderGuideFragment;

    public static HomePageMainFragment newInstance() {
        return new HomePageMainFragment();
    }

    private void showOrderGuide() {
        container.setVisibility(View.VISIBLE);
        locateFailview.setVisibility(View.GONE);
        orderGuideFragment = OrderGuideFragment.newInstance();
        addFragment(orderGuideFragment, R.id.container);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        fitStatusBar(root);
        childFragmentManager = getChildFragmentManager();
        initLocation();
    }

    private void initLocation() {
        locationHelper = new LocationHelper(0);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                hideLoading();
                if (!needsLocate) {
                    return;
                }
                if (cityCode != 0) {
                    return;
                }
                hasLocationFail = false;
                if (location == null) {
                    TextViewUtils.setText(tvCity, "定位失败");
                    return;
                }

                String province = location.getProvince();
                String city = location.getCity();
                if (!TextUtils.isEmpty(city)) {
                    TextViewUtils.setVisible(locateFailview, false);
                    TextViewUtils.setVisible(container, true);
                    if (!TextUtils.isEmpty(CityDataUtil.getCityIdByName(province, city, activity))) {
                        cityCode = Integer.valueOf(CityDataUtil.getCityIdByName(province, city, activity));
                        latitude = (location.getLatitude());
                        longitude = (location.getLongitude());
                    }
                    if (workFragment == null && isOwner) {
                        workFragment = HomeWorkFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("cityCode", cityCode);
                        workFragment.setArguments(bundle);
                        addFragment(workFragment, R.id.container);
                    }
                    if (workFragment != null && cityCodeListener != null) {
                        cityCodeListener.onCityCodeChanged(cityCode);
                    }
                    String substring = city.substring(0, city.length() - 1);
                    if (!TextUtils.isEmpty(substring)) {
                        TextViewUtils.setText(tvCity, substring);
                        tvCity.setText(substring);
                        hasLocationFail = false;
                    }
                } else {
                    TextViewUtils.setText(tvCity, "武汉");
                }
                if (needsLocate) {
                    needsLocate = false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        needsLocate = true;
        if (!PermissionUtils.isLocationEnabled(activity)) {
            if (cityId == 0) {
                TextViewUtils.setText(tvCity, "定位失败");
                hasLocationFail = true;
                needsLocate = false;
            }
        } else {
            if (cityId == 0) {
                needsLocate = true;
                locationHelper.startLocation();
            }
        }
        loadHomeData();
        registerUnreadObserver();
    }

    private void registerUnreadObserver() {
        point2Iv.setVisibility(View.GONE);
        if (TextUtils.isEmpty(PreferenceHelper.getInstance.getRongToken(activity))) {
            return;
        }
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int i) {

                if (point2Iv != null) {
                    if (i != 0) {
                        point2Iv.setVisibility(View.VISIBLE);
                    } else {
                        point2Iv.setVisibility(View.GONE);
                    }
                }
            }
        }, conversationTypes);
    }

    final Conversation.ConversationType[] conversationTypes = {
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP,
            Conversation.ConversationType.SYSTEM,
            Conversation.ConversationType.PUBLIC_SERVICE,
            Conversation.ConversationType.APP_PUBLIC_SERVICE
    };

    private void showStatus(String status) {
        locateFailview.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        myCarRl.setVisibility(View.GONE);
        enterImg.setVisibility(View.GONE);
        tv.setVisibility(View.GONE);
        if (hasLocationFail && TextUtils.equals("4", status)) {
            tv.setVisibility(View.VISIBLE);
            locateFailview.setVisibility(View.VISIBLE);
            locateFailIm.setImageResource(R.mipmap.locate_fail);
            failHint.setText("定位失败");
            container.setVisibility(View.GONE);
        } else {
            switch (status) {
                case "2":
                    orderStatue.setVisibility(View.VISIBLE);
                    myCarRl.setVisibility(View.VISIBLE);
                    enterImg.setVisibility(View.VISIBLE);
                    container.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(carNum, carData.getMachineCarNo());
                    if (workFragment == null) {
                        workFragment = HomeWorkFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("cityCode", cityCode);
                        bundle.putDouble("lon", longitude);
                        bundle.putDouble("lat", latitude);
                        workFragment.setArguments(bundle);
                        addFragment(workFragment, R.id.container);
                    }
                    break;
                case "3":
                    break;
                case "5":
                    break;
                case "0":
                case "1":
                    container.setVisibility(View.VISIBLE);
                    if (workFragment == null) {
                        workFragment = HomeWorkFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("cityCode", cityCode);
                        bundle.putDouble("lon", longitude);
                        bundle.putDouble("lat", latitude);
                        workFragment.setArguments(bundle);
                        addFragment(workFragment, R.id.container);
                    }
                    break;
                case "4":
                    container.setVisibility(View.VISIBLE);
                    if (workFragment == null) {
                        workFragment = HomeWorkFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("cityCode", cityCode);
                        bundle.putDouble("lon", longitude);
                        bundle.putDouble("lat", latitude);
                        workFragment.setArguments(bundle);
                        addFragment(workFragment, R.id.container);
                    }
                default:
                    break;

            }
        }
    }

    private void loadHomeData() {
        if (TextUtils.isEmpty(AppState.getUserId())) {
            return;
        }
        viewModel.loadIdentify(AppState.getUserId());
    }

    // 认证完成并已加载首页数据
    private boolean isOwner = false;

    @Override
    protected void dataObserver() {
        super.dataObserver();

        viewModel.getIdentify().observe(this, new Observer<IdentifyBean>() {
            @Override
            public void onChanged(@Nullable IdentifyBean identifyBean) {
                handleIdentify(identifyBean);
            }
        });
        viewModel.getHomeCar().observe(this, new Observer<HomeCarBean>() {
            @Override
            public void onChanged(@Nullable HomeCarBean homeCarBean) {
                if (homeCarBean == null || homeCarBean.getData() == null) {
                    return;
                }
                carData = homeCarBean.getData();
                showStatus(carData.getStatus());
            }
        });
        viewModel.getHomeWaitTodo().observe(this, new Observer<HomeWaitTodoBean>() {
            @Override
            public void onChanged(@Nullable HomeWaitTodoBean homeWaitTodoBean) {
                if (homeWaitTodoBean.getData() != null) {
                    HomeWaitTodoBean.DataEntity data = homeWaitTodoBean.getData();
                    HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayList = data.getShortDriverPayList();
                    List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> waitHandleItemsList = data.getWaitHandleItemsList();
                    if (shortDriverPayList != null) {
                        List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> queryResult = shortDriverPayList.getQueryResult();
                        int size = waitHandleItemsList.size();
                        if (queryResult != null && queryResult.size() > 0) {
                            size += queryResult.size();
                        }
                        if (size != 0) {
                            redHint.setVisibility(View.VISIBLE);
                            todoCount.setText("共计" + size + "条待办");
                        } else {
                            redHint.setVisibility(View.GONE);
                            todoCount.setText("暂无待办事项");
                        }
                    }
                }
            }
        });
    }

    private void handleIdentify(IdentifyBean identifyBean) {
        if (identifyBean.getData() == null) {
            return;
        }

        iden = true;
        confire = false;
        IdentifyBean.DataBean data = identifyBean.getData();
        CacheUtils.get(activity).put("identy_statue", data);
        boolean showPc = false;
        if (data.getConfirmStatus() == 0) {
            showPc = true;
        }
        if (data.getMachineStatus() == 0) {
            showPc = true;
            iden = false;
        }
        if (data.getDriverStatus() == 0) {
            showPc = true;
            iden = false;
        }
        if (data.getConfirmFlag() == 1) {
            showPc = false;
            confire = true;
        }
        // 注册完成之后没有认证一直走这个接口
        if (showPc) {
            showOrderGuide();
        } else {
            if (!showPc && orderGuideFragment != null && !isFirstIden) {
                isFirstIden = true;
                new ReceiveOrderGuideDialog(activity).setGuideListener(new ReceiveOrderGuideDialog.GuideActionListener() {
                    @Override
                    public void onOrderReceived() {
                        openActivity(OrderListActivity.class);
                    }

                    @Override
                    public void onCloseClicked() {
                    }
                });
            } else {
                // 已认证后走着几个接口
                isOwner = true;
                firstLl.setVisibility(View.VISIBLE);
                secondLl.setVisibility(View.VISIBLE);
                viewModel.loadHomeWaitTodo(AppState.getUserId(), 1, 20);
                viewModel.loadHomeCar(AppState.getUserId(), false);
            }
        }
    }

    @OnClick({R.id.enter_img, R.id.tv, R.id.iv_msg, R.id.reload_tv, R.id.tv_city,
            R.id.cv_order, R.id.cv_information, R.id.cv_car, R.id.cv_driver})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.enter_img://我的车辆
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("order_type", 2);
                intent.putExtra("orderId", Long.parseLong(carData.getOwnerOrderId()));
                startActivity(intent);
                break;
            case R.id.tv:
                openActivity(OrderListActivity.class);
                break;
            case R.id.iv_msg:
                openActivity(SysMessageActivity.class);
                break;
            case R.id.reload_tv:
                if (isOwner == false) {
                    viewModel.loadIdentify(AppState.getUserId());
                    return;
                } else {
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        return;
                    }
                    needsLocate = true;
                    if (locationHelper != null) {
                        showLoading();
                        locationHelper.startLocation();
                    }
                }
                break;
            case R.id.tv_city:
                openActivity(CityActivity.class);
                break;
            case R.id.cv_order:
                openActivity(OrderActivity.class);
                break;
            case R.id.cv_information:
                openActivity(HomeWaitTodoActivity.class);
                break;
            case R.id.cv_car:
                openActivity(FleetManagementActivity.class);
                break;
            case R.id.cv_driver:
                //招募司机
                openActivity(RecruitDriverActivity.class);
                break;

        }

    }


    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getCode() == 1068) {
            viewModel.loadHomeCar(AppState.getUserId(), false);
        } else if (eventMessage.getCode() == 144) {
            viewModel.loadHomeCar(AppState.getUserId(), false);
        } else if (eventMessage.getCode() == 1051) {
            GetOpenedCityListBean.DataBean.OpenedCityListBean city = (GetOpenedCityListBean.DataBean.OpenedCityListBean) eventMessage.getData().get("city");
            tvCity.setText(city.getCityName().substring(0, city.getCityName().length() - 1));
            if (TextUtils.isEmpty(city.getCityId() + "")) {
                ToastUtils.show("当前城市暂未开放");
            }
            cityId = city.getCityId();
            cityCode = cityId;
            if (!TextUtils.isEmpty(city.getLat()) && !TextUtils.isEmpty(city.getLon())) {
                latitude = (Double.valueOf(city.getLat()));
                longitude = (Double.valueOf(city.getLon()));
            }
            hasLocationFail = false;
        } else if (eventMessage.getCode() == 146) {
            HashMap stringObjectHashMap = eventMessage.getData();
            if (stringObjectHashMap != null) {
                String stringBuilder = "雇主已将您正在运输中的订单所关联的消纳场更换为" +
                        stringObjectHashMap.get("siteName") + "," +
                        "请注意！";
                CommonHintDialog hintDialog = new CommonHintDialog(activity);
                hintDialog.setContent(stringBuilder);
                hintDialog.setConfirmText("确定");
            }
        } else if (eventMessage.getCode() == 1100 && orderGuideFragment != null && orderGuideFragment.isAdded()) {
            orderGuideFragment.refresh();
        } else if (eventMessage.getCode() == 1099) {
            firstLl.setVisibility(View.GONE);
            secondLl.setVisibility(View.GONE);
            myCarRl.setVisibility(View.GONE);
            enterImg.setVisibility(View.GONE);
            isOwner = false;
            locateFailview.setVisibility(View.VISIBLE);
            locateFailIm.setImageResource(R.mipmap.new_empty);
            failHint.setText("加载失败");
            container.setVisibility(View.GONE);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_main;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workFragment != null) {
            workFragment = null;
        }
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper = null;
        }
    }

    public void setCityCodeListener(CityCodeListener c) {
        cityCodeListener = c;
    }

    CityCodeListener cityCodeListener;


    public interface CityCodeListener {
        void onCityCodeChanged(int cityCode);
    }

    /**
     * 重新点击的方法
     */
    public void relocate() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        needsLocate = true;
        if (locationHelper != null) {
            showLoading();
            locationHelper.startLocation();
        }
    }
}
