/*
 * Shows an order list screen that hosts an order list fragment and, for user type 0, a vehicle
 * picker that retargets that fragment. initView sets up the title bar and its right-hand action
 * per user type, reads machineId and areaId from the intent and installs the fragment; for type 0
 * it also requests the car list. The car-list observer fills carNumbers and selects the first car,
 * the plate popup lets the user pick another, and both push the chosen area and machine into the
 * fragment. machineId, areaId and orderMode are shared by these callbacks and are what the title
 * action and the mode switch send. The mode-result observer toggles orderMode each time a switch
 * result arrives.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CarNumberBean;
import com.tortelix.soillalaowner.core.view.fragment.order.OrderListFragment;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.OrderModelDialog;
import com.tortelix.soillalaowner.widget.pop.PlateNumberPopu;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单列表
 */
public class OrderListActivity extends AbsLifecycleActivity<OrderViewModel> {

    /**
     * These views are set by OrderListActivity_ViewBinding's constructor and set back to null by
     * its unbind, so they are usable only between the two.
     */
    @BindView(R.id.switch_order_mode)
    ImageView switchOrderMode;
    @BindView(R.id.car_number)
    TextView carNumber;
    @BindView(R.id.select_tag)
    ImageView selectTag;
    @BindView(R.id.drvier)
    TextView drvier;
    @BindView(R.id.car_number_rl)
    RelativeLayout car_number_rl;
    /**
     * A new popup is built on every open, so this holds only the most recently shown one.
     */
    PlateNumberPopu plateNumberPopup;
    private FragmentTransaction transaction;
    private OrderListFragment orderListFragment;
    /**
     * Holds the full list from the latest car load; each load empties and refills it, and while it
     * is empty the plate popup does not open.
     */
    private ArrayList<CarNumberBean.DataBean> carNumbers = new ArrayList<>();
    private int orderMode = 0; // 0=未开启 ，1=开启
    private int machineId = 0; // 车辆ID
    /**
     * Stays 0 when neither the intent nor a selected car supplies a value.
     */
    private int areaId; // 区域ID
    /**
     * Set only when a driver type 1 car is picked from the popup, never by the first-car default,
     * so mode results update a stored car only after such a pick.
     */
    private CarNumberBean.DataBean selectedCar; // 当前选中的车辆
    private int defaultIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_4e556c));
        // The right-hand title action depends on user type: type 0 opens DirectionOrderActivity
        // and loads cars, types 1 and 2 open DriverPlatformOrderActivity and hide the car row, and
        // any other type gets no action.
        if (AppState.userType == 0) {
            setTitleRightText("定向派单");
            setTitleText(getResources().getString(R.string.order_list));
            // The result arrives through the car-number observer registered in dataObserver, which
            // calls into orderListFragment.
            loadCarNumbers();
            setTitleRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The target screen gets machineId and areaId as they are at click time, so it
                    // follows the latest car selection.
                    Intent intent = new Intent(OrderListActivity.this, DirectionOrderActivity.class);
                    intent.putExtra("machineId", machineId);
                    intent.putExtra("areaId", areaId);
                    startActivity(intent);
                }
            });
        } else if (AppState.userType == 1 || AppState.userType == 2) {
            setTitleText(getResources().getString(R.string.order_list));
            setTitleRightText("平台派单");
            // 初始化司机模式
            orderMode = getIntent().getIntExtra("orderMode", 0);
            updateSwitchIcon();
            car_number_rl.setVisibility(View.GONE);
            setTitleRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(OrderListActivity.this, DriverPlatformOrderActivity.class);
                    intent.putExtra("machineId", machineId);
                    intent.putExtra("areaId", areaId);
                    startActivity(intent);
                }
            });
        }
        // 列表数据
        transaction = getSupportFragmentManager().beginTransaction();
        orderListFragment = new OrderListFragment();
        // The local copy shadows the field only briefly; after this the field holds the intent
        // value, default 0, replacing any earlier value.
        int machineId = getIntent().getIntExtra("machineId", 0);
        this.machineId = machineId;
        this.areaId = getIntent().getIntExtra("areaId", 0);
        // Arguments are attached only for a nonzero machine id; with 0 the fragment starts without
        // arguments and, for type 0, is pointed at a car later through setAreaAndMachine.
        if (machineId != 0) {
            Bundle b = new Bundle();
            b.putInt("machineId", machineId);
            b.putInt("areaId", areaId);
            orderListFragment.setArguments(b);
        }
        transaction.replace(R.id.fragment_content, orderListFragment).commit();
        // Hidden for every user type at the end of setup, after updateSwitchIcon may already have
        // set its icon.
        switchOrderMode.setVisibility(View.GONE);
    }

    @OnClick({R.id.car_number_rl, R.id.switch_order_mode})
    public void onViewClicked(View view) {
        // Drops a click that ClickUtils reports as too soon after the previous one, on top of the
        // binding's debouncing listener.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.car_number_rl:
                showPlateNumberPopup();
                break;
            case R.id.switch_order_mode:
                // Mode 0 sends a request for mode 1 on the current machineId right away; otherwise
                // the request for mode 0 is sent only from the dialog's mode-change callback.
                if (orderMode == 0) {
                    showLoading();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("id", machineId);
                    hashMap.put("mode", 1);
                    // The outcome comes back through getOrderStateResult, whose observer in
                    // dataObserver toggles orderMode.
                    viewModel.switchMachineMode(AppState.getUserId(), hashMap);
                } else {
                    OrderModelDialog orderModelDialog = new OrderModelDialog(context);
                    orderModelDialog.setModeChangeListener(new OrderModelDialog.ModeChangeListener() {
                        @Override
                        public void onModeChange() {
                            showLoading();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", machineId);
                            map.put("mode", 0);
                            viewModel.switchMachineMode(AppState.getUserId(), map);
                        }
                    });
                }
                break;
        }
    }

    private void showPlateNumberPopup() {
        if (carNumbers.isEmpty()) {
            return;
        }
        // The arrow icon marks the popup as open and is reset by the dismiss listener.
        selectTag.setImageResource(R.mipmap.order_light_up);
        plateNumberPopup = new PlateNumberPopu(this, carNumbers);
        plateNumberPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectTag.setImageResource(R.mipmap.order_light_down);
            }
        });
        plateNumberPopup.showAsDropDown(car_number_rl);
        plateNumberPopup.setSelectListener(new PlateNumberPopu.OnPlateNumberSelectListener() {
            @Override
            public void onPlateNumberSelected(CarNumberBean.DataBean carNumberInfo) {
                // A pick retargets the fragment and updates machineId and areaId, which the title
                // action and the mode switch then send.
                areaId = carNumberInfo.getAreaCode();
                carNumber.setText(carNumberInfo.getMachineCardNo() + "");
                machineId = carNumberInfo.getId();
                orderListFragment.setAreaAndMachine(areaId, carNumberInfo.getId());
                // Only driver type 1 stores the car and takes its mode; for any other type
                // orderMode keeps its previous value.
                if (carNumberInfo.getDriverType() == 1) {
                    drvier.setVisibility(View.VISIBLE);
                    selectedCar = carNumberInfo;
                    orderMode = carNumberInfo.getMode();
                    drvier.setText("自己开");
                } else {
                    drvier.setVisibility(View.GONE);
                    switchOrderMode.setVisibility(View.GONE);
                    drvier.setText("他人开");
                }
            }
        });
    }

    /**
     * 加载车牌数据列表
     */
    private void loadCarNumbers() {
        // The result is delivered to the car-number observer, which replaces the list and
        // reselects the first car.
        viewModel.loadOrderCarNumbers(AppState.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // The raw Observer receives an Object that is cast to CarNumberBean, so a value of another
        // type would throw ClassCastException.
        viewModel.getCarNumberData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                updateCarNumbers((CarNumberBean) value);
            }

            public void updateCarNumbers(@Nullable CarNumberBean carNumberBean) {
                // A null bean or null data list is ignored and leaves the previous cars and
                // selection as they were.
                if (carNumberBean != null && carNumberBean.getData() != null) {
                    // 每次加载都会返回完整列表，先清空旧数据
                    carNumbers.clear();
                    if (!carNumberBean.getData().isEmpty()) {
                        carNumber.setVisibility(View.VISIBLE);
                        selectTag.setVisibility(View.VISIBLE);
                        carNumbers.addAll(carNumberBean.getData());
                        // The first car becomes the default selection: for data [A, B], machineId
                        // and areaId come from A and the fragment loads A's orders, whatever was
                        // picked before.
                        CarNumberBean.DataBean firstCar = carNumbers.get(0);
                        if (firstCar != null) {
                            machineId = firstCar.getId();
                            areaId = firstCar.getAreaCode();
                            carNumber.setText(firstCar.getMachineCardNo() + "");
                            orderListFragment.setAreaAndMachine(areaId, firstCar.getId());
                            // Unlike a popup pick, the first car's mode is taken for every driver
                            // type, and selectedCar is left unchanged.
                            orderMode = firstCar.getMode();
                            if (firstCar.getDriverType() == 1) {
                                drvier.setVisibility(View.VISIBLE);
                                drvier.setText("自己开");
                                if (orderMode == 0) {
                                    switchOrderMode.setImageResource(R.mipmap.img_unlistener_order);
                                } else {
                                    switchOrderMode.setImageResource(R.mipmap.img_listener_order);
                                }
                            } else {
                                drvier.setVisibility(View.GONE);
                                drvier.setText("他人开");
                                switchOrderMode.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // An empty list hides the car, arrow and driver views and has the fragment
                        // show its no-order tip.
                        carNumber.setVisibility(View.GONE);
                        selectTag.setVisibility(View.GONE);
                        drvier.setVisibility(View.GONE);
                        orderListFragment.showNoOrderTip();
                        switchOrderMode.setVisibility(View.GONE);
                    }
                }
            }
        });
        viewModel.getOrderStateResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                // The value is cast to BaseBean; any other type would throw ClassCastException.
                handleModeResult((BaseBean) value);
            }

            public void handleModeResult(@Nullable BaseBean baseBean) {
                // Each emission toggles orderMode without reading baseBean: 0 becomes 1 with the
                // listening icon, and any other value becomes 0.
                if (orderMode == 0) {
                    orderMode = 1;
                    ToastUtils.show("已开启听单模式");
                    if (selectedCar != null) {
                        selectedCar.setMode(orderMode);
                    }
                    switchOrderMode.setImageResource(R.mipmap.img_listener_order);
                } else {
                    orderMode = 0;
                    ToastUtils.show("已关闭听单模式");
                    if (selectedCar != null) {
                        selectedCar.setMode(orderMode);
                    }
                    switchOrderMode.setImageResource(R.mipmap.img_unlistener_order);
                }
            }
        });
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Only type 0 reloads cars on reload. The other types keep the mode they received in the
        // intent.
        if (AppState.userType == 0) {
            // Reloading reselects the first car, because the car-number observer always does so.
            loadCarNumbers();
        }
    }

    private void updateSwitchIcon() {
        // Any value other than 0 shows the listening icon.
        if (orderMode == 0) {
            switchOrderMode.setImageResource(R.mipmap.img_unlistener_order);
        } else {
            switchOrderMode.setImageResource(R.mipmap.img_listener_order);
        }
    }
}
