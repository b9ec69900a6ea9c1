/*
 * Shows the orders the platform has dispatched to the current user for one area, and lets them
 * open an order's details, grab it or reject it. Every list fetch goes through
 * OrderViewModel.loadAutomaticDispatchList, and the result arrives in the observers registered in
 * dataObserver. Grab and reject requests report back through two separate LiveData streams. The
 * grabbing flag links onTakeOrderClick, showState and onRequestError, so that a grab response
 * neither swaps the page's state view nor fails silently. A successful grab posts an EventBus
 * message and refreshes the list.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.core.view.activity.order.OrderActivity;
import com.tortelix.soillalaowner.core.view.activity.order.TakeOrderDetailActivity;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.PlatformOrderHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.mvvm.event.EventMessage;
import com.tqzhang.stateview.state.BaseState;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class PlatformOrderListFragment extends BaseListFragment<OrderViewModel> {

    private LoadingDialog loadingDialog;
    private int machineId, areaId;
    private boolean grabbing = false;// 是否处于抢单中

    /**
     * Kept as a field so the list observer can cancel the holder's running countdowns when a
     * refresh replaces the items.
     */
    private PlatformOrderHolder orderHolder;

    @Override
    protected MultiTypeAdapter createAdapter() {
        orderHolder = new PlatformOrderHolder(activity);
        orderHolder.setOnItemClickListener(new PlatformOrderHolder.OrderActionListener() {
            @Override
            public void onOrderClick(DirectionalOrderData.DataBean.QueryResultBean recordsDTO) {
                // Opens the detail screen with the order's ids and dispatch data; order_type is
                // always 1 from this list, and refuse_count carries the order's reject count.
                Intent intent = new Intent(activity, TakeOrderDetailActivity.class);
                intent.putExtra("orderId", recordsDTO.getProjectOrderId());
                intent.putExtra("systemDispatchId", recordsDTO.getSystemDispatchId());
                intent.putExtra("machineId", recordsDTO.getMachineId());
                intent.putExtra("order_type", 1);// 设定详情页状态
                intent.putExtra("refuse_count", recordsDTO.getRefuseNum());// 设定详情页状态
                intent.putExtra("systemDispatchTime", recordsDTO.getSystemDispatchTime());// 派单时间
                startActivity(intent);
            }

            @Override
            public void onTakeOrderClick(DirectionalOrderData.DataBean.QueryResultBean recordsDTO) {
                // Set before the request is sent, so the response handling in showState and
                // onRequestError treats the reply as a grab and not as a list load.
                grabbing = true;
                loadingDialog = new LoadingDialog(activity);
                loadingDialog.show("抢单中...");
                grabOrder(recordsDTO.getSystemDispatchId(), recordsDTO.getProjectOrderId(), recordsDTO.getMachineId());
            }

            @Override
            public void onRefuseClick(DirectionalOrderData.DataBean.QueryResultBean recordsDTO) {
                //  显示对话框
                CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
                commonHintDialog.setContentAndTitle("是否确认拒绝接单，拒绝后会降低您的信用分，将会直接影响平台向您再次派单的几率。", "温馨提示");
                commonHintDialog.setCancelText("仍要拒绝");
                commonHintDialog.setConfirmText("暂不拒绝");
                commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onCancel() {
                        // The cancel callback is the one that performs the rejection; the confirm
                        // callback deliberately does nothing, leaving the order untouched.
                        rejectOrder(recordsDTO.getSystemDispatchId(), recordsDTO.getMachineId());
                    }

                    @Override
                    public void onConfirm() {

                    }
                });
            }
        });

        return AdapterFactory.getInstance().createPlatformOrderAdapter(activity, orderHolder);
    }

    // 拒单
    private void rejectOrder(long systemDispatchId, int machineId) {
        // The reject result is handled by the getOrderUpdateResult observer, which refreshes the
        // list.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("machineId", machineId);
        params.put("systemDispatchId", systemDispatchId);
        viewModel.rejectOrder(AppState.getUserId(), params);
    }

    // 抢单
    private void grabOrder(long systemDispatchId, long systemId, int machineId) {
        // The dispatch id is sent under the key systemId, while the parameter named systemId
        // carries the project order id from onTakeOrderClick and is sent as tenantryOrderId.
        HashMap<String, Object> grabMap = new HashMap<>();
        grabMap.put("machineId", machineId);
        grabMap.put("systemId", systemDispatchId);
        grabMap.put("tenantryOrderId", systemId);
        viewModel.acceptSystemDispatch(AppState.getUserId(), grabMap);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            // A missing key leaves the id at 0, and that 0 is then sent with every list request.
            machineId = getArguments().getInt("machineId");
            areaId = getArguments().getInt("areaId");// 当前区域id
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list after returning from the detail screen or from
        // the order screen opened after a grab.
        fetchOrderList();
    }

    @Override
    protected void onReload() {
        super.onReload();
        fetchOrderList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        fetchOrderList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        fetchOrderList();
    }

    private void fetchOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("areaId", areaId);
        if (AppState.userType == 2)// 用户类型为2时才传车辆id
            map.put("machineId", machineId);
        viewModel.loadAutomaticDispatchList(AppState.getUserId(), map);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Paging example: with pageCount 3 and pageNo 1, pageNo becomes 2 and hasNextPage becomes
        // 1; once pageNo reaches 3, hasNextPage becomes 0. A null data object and an empty result
        // list both end in the same empty state.
        viewModel.getDirectionalOrderListData().observe(this, data -> {
            if (data.getData() != null) {
                if (data.getData().getQueryResult() != null && !data.getData().getQueryResult().isEmpty()) {
                    if (data.getData().getPageCount() > pageNo) {
                        pageNo++;
                        hasNextPage = 1;
                    } else
                        hasNextPage = 0;
                    showContent();
                    // Countdowns are cancelled before setData, so timers bound to the old items
                    // stop before the new items are shown.
                    if (isRefresh && orderHolder != null) {
                        // 刷新时取消所有倒计时
                        orderHolder.cancelCountdowns();
                    }
                    setData(data.getData().getQueryResult());
                } else {
                    showEmpty("暂无平台派单");
                }
            } else {
                showEmpty("暂无平台派单");
            }
        });
        viewModel.getOrderActionResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onGrabResult((BaseBean) o);
            }

            public void onGrabResult(@Nullable BaseBean baseBean) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                // Clearing the paging cursor, notifying other screens with code 1042 and
                // auto-refreshing all run before the dialog appears, so the grabbed order is
                // reloaded whatever the user picks. The confirm button opens the order screen; the
                // cancel button only closes the dialog.
                lastPageLastId = "";
                EventBus.getDefault().post(new EventMessage(1042));
                autoRefresh();
                CommonHintDialog dialog = new CommonHintDialog(activity);
                dialog.show();
                dialog.setContent("抢单成功");
                dialog.setLeftTextColor(R.color.color_999999);// 左边按钮色值
                dialog.setCancelText("确定");
                dialog.setConfirmText("去看看");
                dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(activity, OrderActivity.class);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        /**
         * 拒绝平台订单
         */
        viewModel.getOrderUpdateResult().observe(this, bean -> {
            // 拒绝订单成功，重新刷新
            ToastUtils.show("该订单已拒绝");
            // Calling onRefresh reloads from the first page, so the rejected order leaves the
            // list.
            onRefresh();
        });
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void showState(Class<? extends BaseState> stateClass, Object o) {
        // 抢单或加载更多时不切换页面状态
        if (!grabbing && !isLoadMore) {
            // On the normal path only, the page switches to the requested state view.
            loadManager.showStateView(stateClass, o);
        } else {
            // The first state change after a grab or a load-more is swallowed, and both flags are
            // reset so later loads switch state as usual.
            grabbing = false;
            isLoadMore = false;
        }
        // The loading dialog is dismissed whichever branch ran.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void onRequestError(String message) {// 抢单时需要弹出弹框
        // Only a failed grab builds the error dialog; failed list loads just reset the flags.
        if (grabbing) {
            CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
            commonHintDialog.setContent(getErrorMessage(message));
            commonHintDialog.setCenterText("确定");
            commonHintDialog.setOnClickCenter(new CommonHintDialog.CenterClickListener() {
                @Override
                public void onCenterClick() {
                }
            });
        }
        // Both flags are cleared so the next response is handled as an ordinary list load.
        grabbing = false;
        isLoadMore = false;
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) return;
        // Event code 10002 triggers a full reload of the list.
        if (event.getCode() == 10002) {
            Log.e("OrderDebug", "PLATFORM_ORDER_DISABLED");
            onRefresh();
        }
    }
}
