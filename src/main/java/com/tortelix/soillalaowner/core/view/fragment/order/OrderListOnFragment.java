/*
 * Hosts OrderListFragment as a child and, for user type 0, a picker for the user's cars.
 * initView() puts the child in place and requests the car list. The car list observer picks the
 * first car, fills the plate and driver labels, and pushes that car's area code and id into the
 * child with setAreaAndMachine(). An empty car list shows the child's no-order tip. Picking a
 * plate from PlateNumberPopu pushes that car to the child in the same way. A mode switch click
 * sends switchMachineMode(), and the result observer flips orderMode, the icon and the picked
 * car's mode.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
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
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.OrderModelDialog;
import com.tortelix.soillalaowner.widget.pop.PlateNumberPopu;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderListOnFragment extends AbsLifecycleFragment<OrderViewModel> {

    /**
     * Holds the area code of the current car, which is passed to the child as its areaId.
     */
    private int areaCode;

    private FragmentTransaction fragmentTransaction;
    /**
     * The child is kept so that the car observer and the plate popup can push each selection into
     * it.
     */
    private OrderListFragment orderListFragment;
    @BindView(R.id.car_number_rl)
    RelativeLayout car_number_rl;
    @BindView(R.id.car_number)
    TextView carNumber;
    @BindView(R.id.drvier)
    TextView drvier;
    @BindView(R.id.select_tag)
    ImageView selectTag;
    @BindView(R.id.switch_order_mode)
    ImageView switchOrderMode;//订单模式

    /**
     * Filled by the car number observer; the popup lists these entries, and the first one is
     * chosen by default.
     */
    private ArrayList<CarNumberBean.DataBean> carList = new ArrayList<>();
    private int orderMode = 0;//是否开启听单模式 0关闭 1开启
    /**
     * Set from the first car in the response and sent as the id in mode switch requests.
     */
    private int machineId = 0;

    PlateNumberPopu plateNumberPopup;
    private int selectedIndex = -1;

    public static OrderListOnFragment newInstance(
    ) {
        return new OrderListOnFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list_on;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();

        // replace() swaps out any fragment already in the container, so the child list is created
        // anew on each initView() call.
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        orderListFragment = new OrderListFragment();
        fragmentTransaction.replace(R.id.fragment_content, orderListFragment).commit();


        // The mode switch starts hidden.
        switchOrderMode.setVisibility(View.GONE);

        // Only user type 0 has a car picker, so only that type requests car numbers.
        if (AppState.userType == 0) {
            loadCarNumbers();
        }

    }


    @OnClick({R.id.car_number_rl, R.id.switch_order_mode})
    public void onViewClicked(View view) {
        // Clicks are dropped while ClickUtils.isFastClick() is true.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.car_number_rl:
                showPlateNumberPopup();
                break;
            case R.id.switch_order_mode://听单模式
                // Turning the mode on sends mode 1 right away. Turning it off sends mode 0 only
                // from the OrderModelDialog callback. orderMode itself changes only when
                // getOrderStateResult() delivers.
                if (orderMode == 0) {
                    showLoading();

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", machineId);
                    map.put("mode", 1);
                    viewModel.switchMachineMode(AppState.getUserId(), map);

                } else {
                    OrderModelDialog orderModelDialog = new OrderModelDialog(activity);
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

    /**
     * 展示下拉的车牌号码
     */
    private void showPlateNumberPopup() {
        // With no cars loaded, a click on the plate row does nothing.
        if (carList.isEmpty()) {
            return;
        }

        // The arrow shows the up icon while the popup is open, and the dismiss listener sets it
        // back to down.
        selectTag.setImageResource(R.mipmap.order_light_up);
        plateNumberPopup = new PlateNumberPopu(activity, carList);
        plateNumberPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectTag.setImageResource(R.mipmap.order_light_down);
            }
        });
        plateNumberPopup.showAsDropDown(car_number_rl);
        plateNumberPopup.setSelectListener(new PlateNumberPopu.OnPlateNumberSelectListener() {

            @Override
            public void onPlateNumberSelected(CarNumberBean.DataBean data) {
                // Each pick updates the plate label and reloads the child list for that car's area
                // code and id.
                areaCode = data.getAreaCode();
                carNumber.setText(data.getMachineCardNo() + "");
                orderListFragment.setAreaAndMachine(areaCode, data.getId());

                // Only a car with driverType 1 becomes selectedCar and sets orderMode from its own
                // mode; any other car hides the mode switch.
                if (data.getDriverType() == 1) {
                    drvier.setVisibility(View.VISIBLE);
                    selectedCar = data;
                    orderMode = data.getMode();
                    drvier.setText("\u81ea\u5df1\u5f00");
                } else {
                    drvier.setVisibility(View.GONE);
                    switchOrderMode.setVisibility(View.GONE);
                    drvier.setText("\u4ed6\u4eba\u5f00");
                }


            }
        });

    }

    /**
     * 获取车牌号信息
     */
    private void loadCarNumbers() {
        viewModel.loadOrderCarNumbers(AppState.getUserId());
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();
        viewModel.getCarNumberData().observe(this, new Observer<CarNumberBean>() {
            @Override
            public void onChanged(@Nullable CarNumberBean carNumberBean) {
                // A null response or null data is ignored. An empty list hides the car views and
                // shows the child's no-order tip.
                if (carNumberBean != null && carNumberBean.getData() != null) {
                    if (!carNumberBean.getData().isEmpty()) {
                        carNumber.setVisibility(View.VISIBLE);
                        selectTag.setVisibility(View.VISIBLE);
                        carList.addAll(carNumberBean.getData());

                        // The first car in the list becomes the default selection.
                        CarNumberBean.DataBean first = carList.get(0);
                        if (first != null) {
                            machineId = first.getId();
                            areaCode = first.getAreaCode();
                            carNumber.setText(first.getMachineCardNo() + "");
                            orderListFragment.setAreaAndMachine(areaCode, first.getId());
                            orderMode = first.getMode();

                            if (first.getDriverType() == 1) {
                                drvier.setVisibility(View.VISIBLE);
                                drvier.setText("\u81ea\u5df1\u5f00");
                                // The icon matches the first car's mode: 0 shows the off icon and
                                // any other value shows the on icon.
                                if (orderMode == 0) {
                                    switchOrderMode.setImageResource(R.mipmap.img_unlistener_order);
                                } else {
                                    switchOrderMode.setImageResource(R.mipmap.img_listener_order);
                                }
                            } else {
                                drvier.setVisibility(View.GONE);
                                drvier.setText("\u4ed6\u4eba\u5f00");
                                switchOrderMode.setVisibility(View.GONE);

                            }


                        }
                    } else {
                        //没有车牌号
                        carNumber.setVisibility(View.GONE);
                        selectTag.setVisibility(View.GONE);
                        drvier.setVisibility(View.GONE);
                        orderListFragment.showNoOrderTip();
                        switchOrderMode.setVisibility(View.GONE);

                    }

                }
            }
        });


        // 监听是否听单
        viewModel.getOrderStateResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean bean) {
                // The bean is not checked, so every delivery, even a null one, toggles orderMode.
                // For example, with orderMode 0 one delivery makes it 1 and shows the on icon.
                if (orderMode == 0) {
                    orderMode = 1;
                    ToastUtils.show("\u5df2\u5f00\u542f\u542c\u5355\u6a21\u5f0f");
                    // selectedCar is only set by a popup pick of a driverType 1 car, so before
                    // such a pick only orderMode and the icon change.
                    if(selectedCar!=null) {
                        selectedCar.setMode(orderMode);
                    }
                    switchOrderMode.setImageResource(R.mipmap.img_listener_order);

                } else {
                    orderMode = 0;
                    ToastUtils.show("\u5df2\u5173\u95ed\u542c\u5355\u6a21\u5f0f");
                    if(selectedCar!=null) {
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

        // Same user type 0 rule as in initView(Bundle).
        if (AppState.userType == 0) {
            loadCarNumbers();
        }

    }

    /**
     * Sets the switch icon from orderMode, using the same rule as the car observer.
     */
    private void refreshOrderModeIcon() {
        if (orderMode == 0) {
            switchOrderMode.setImageResource(R.mipmap.img_unlistener_order);
        } else {
            switchOrderMode.setImageResource(R.mipmap.img_listener_order);
        }
    }

    /**
     * The car last picked from the popup with driverType 1; its mode is kept in step with each
     * toggle response.
     */
    private CarNumberBean.DataBean selectedCar;

}
