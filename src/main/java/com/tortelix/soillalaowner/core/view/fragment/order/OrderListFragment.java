/*
 * Shows a paged list of orders that can be grabbed for the current area and machine, and lets the
 * user grab one. The ids come from the fragment arguments or from setAreaAndMachine(). loadData()
 * sends pageNo, a page size of 20, areaId and machineId to OrderViewModel. The list observer
 * either moves the paging on and passes the rows to setData(), or shows an empty page. A grab sets
 * the grabbing flag, shows a loading dialog and calls takeOrder(). Its observer reloads the list
 * and shows a success dialog. The grabbing and isLoadMore flags make showState() leave the current
 * view in place once, and onRequestError() clears them.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetOrderInfor;
import com.tortelix.soillalaowner.core.view.activity.order.OrderActivity;
import com.tortelix.soillalaowner.core.view.activity.order.TakeOrderDetailActivity;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.OrderListItemHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.mvvm.event.EventMessage;
import com.tqzhang.stateview.state.BaseState;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class OrderListFragment extends BaseListFragment<OrderViewModel> {

    /**
     * 抢单loading
     */
    private LoadingDialog loadingDialog;

    /**
     * 该参数决定了 抢单失败弹框 是否显示
     */
    private boolean grabbing = false;
    private OrderListItemHolder itemHolder;

    /**
     * Both ids stay 0 until they are set from arguments or from setAreaAndMachine(); while
     * machineId is 0, the list observer shows the no-order tip instead of any data.
     */
    private int areaId;
    private int machineId;



    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The holder is created and its listener is attached before the adapter is built, so item
        // clicks and grab clicks from every row come back to this fragment.
        itemHolder = new OrderListItemHolder(context);
        itemHolder.setOnItemClickListener(new OrderListItemHolder.OrderActionListener() {
            @Override
            public void onItemClick(long orderId) {
                Intent intent = new Intent(context, TakeOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("machineId",machineId);
                // areaId is passed to the detail screen only for user type 0; the other user types
                // get just the order and machine ids.
                if (AppState.userType == 0) {
                    intent.putExtra("areaId", areaId);
                }
                startActivity(intent);

            }

            @Override
            public void onGetOrderClick(long orderId) {
                grabbing = true;
                loadingDialog = new LoadingDialog(activity);
                loadingDialog.show("\u62a2\u5355\u4e2d...");
                grabOrder(orderId);
            }

        });
        return AdapterFactory.getInstance().createOrderListAdapter(context, itemHolder);
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Arguments are optional; without them both ids keep their current values.
        if (getArguments() != null) {
            machineId = getArguments().getInt("machineId");
            areaId = getArguments().getInt("areaId");
        }
        showContent();
    }

    @Override
    protected void initData() {
        super.initData();
        // Only user types 1 and 2 load at start. User type 0 gets its first load when
        // setAreaAndMachine() is called, which OrderListOnFragment does after the car numbers
        // arrive.
        if (AppState.userType == 1 || AppState.userType == 2) {
            loadData();
        }

    }

    @Override
    protected void dataObserver() {
        // 获取订单返回信息成功
        viewModel.getOrderListData().observe(this, orderInfor -> {
            // machineId is checked before the response is read, so with no machine the tip
            // replaces the list whatever the server returned.
            if (machineId==0) {
                showNoOrderTip();
                return;
            }
            // A null at any level of the response leads to the same empty page as an empty result
            // list.
            if (orderInfor != null && orderInfor.getData() != null && orderInfor.getData().getQueryResult() != null) {
                List<GetOrderInfor.DataBean.QueryResultBean> data = orderInfor.getData().getQueryResult();
                if (!data.isEmpty()) {
                    showContent();
                    // More pages remain while pageCount exceeds pageNo, so pageNo moves on and hasNextPage becomes 1;
                    // on the last page hasNextPage is 0. Example: pageCount 3, pageNo 1 gives pageNo 2 and hasNextPage 1; pageNo 3
                    // gives hasNextPage 0.
                    if (orderInfor.getData().getPageCount() > pageNo) {
                        pageNo++;
                        hasNextPage = 1;
                    } else {
                        hasNextPage = 0;
                    }
                    setData(data);
                } else {
                    showEmpty("\u8fd8\u6ca1\u6709\u8ba2\u5355\u53ef\u63a5");
                }
            } else {
              showEmpty("\u8fd8\u6ca1\u6709\u8ba2\u5355\u53ef\u63a5");
            }

        });

        // 接单返回
        viewModel.getOrderQueryData().observe(this, new Observer<GetOrderInfor>() {
            @Override
            public void onChanged(@Nullable GetOrderInfor orderInfor) {
                // The dialog is null if no grab was started in this fragment's life, so the guard
                // keeps other deliveries on this data from failing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Clearing lastPageLastId before loadData() makes the reload after a successful
                // grab start the list over instead of paging on.
                lastPageLastId = "";
                loadData();
                // In the success dialog, cancel only closes it, while confirm opens OrderActivity.
                CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
                commonHintDialog.show();
                commonHintDialog.setContent("\u62a2\u5355\u6210\u529f");
                commonHintDialog.setLeftTextColor(R.color.color_999999);
                commonHintDialog.setCancelText("\u786e\u5b9a");
                commonHintDialog.setConfirmText("\u53bb\u770b\u770b");
                commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(activity, OrderActivity.class);
                        activity.startActivity(intent);
                    }
                });

            }
        });
    }


    /**
     * This is public so that the parent fragment can show the same tip when the user has no cars.
     */
    public void showNoOrderTip() {
        showEmpty("\u6682\u65e0\u53ef\u63a5\u8ba2\u5355\u7684\u8f66\u8f86");
    }


    @Override
    public void onRefresh() {
        // super.onRefresh() runs before loadData(), so any refresh state the base class sets is
        // already in place when loadData() reads isRefresh and pageNo.
        super.onRefresh();
        loadData();
    }

    @Override
    protected void onReload() {
        loadData();
    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Null events and codes other than 1042 are ignored.
        if (event.getCode() == 1042) {
            //刷新 状态
            onRefresh();
        }


    }

    public void setAreaAndMachine(int areaId, int machineId) {
        this.areaId = areaId;
        this.machineId = machineId;
        // lastPageLastId is cleared before refreshing so the list restarts for the new area and machine.
        lastPageLastId = "";
        onRefresh();

    }
    private String searchKeyword;
    private String searchType;
    public void setSearchFilter(String keyword, String searchType) {
        this.searchKeyword = keyword;
       this.searchType = searchType;
        // Changing the filter clears lastPageLastId and reloads at once, as setAreaAndMachine()
        // does.
        lastPageLastId = "";
        loadData();
    }


    @Override
    protected void onRequestError(String errorMsg) {

        if (grabbing) {
            CommonHintDialog commonHintDialog = new CommonHintDialog(activity);
            commonHintDialog.setContent(getErrorMessage(errorMsg));
            commonHintDialog.setCenterText("\u786e\u5b9a");
            commonHintDialog.setOnClickCenter(new CommonHintDialog.CenterClickListener() {
                @Override
                public void onCenterClick() {

                }
            });
        }

        // Both flags are cleared on every error, so the next showState() call shows its state page
        // as usual.
        grabbing = false;
        isLoadMore = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }


    @Override
    protected void showState(Class<? extends BaseState> stateView, Object payload) {
        // While a grab or a load-more is pending the state view is left unchanged, so a grab response never
        // replaces the list with a state page.
        if (grabbing || isLoadMore) {
            // The flags are cleared here, so only the one pending grab or load-more response is
            // kept from changing the state view.
            grabbing = false;
            isLoadMore = false;

        } else {
            loadManager.showStateView(stateView, payload);

        }
        // Any state change also ends the grab loading dialog if one is open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onLoadMore() {
        // After the base load-more step, the next page is requested with the pageNo that the list
        // observer has already advanced.
        super.onLoadMore();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        HashMap<String, Object> map = new HashMap<>();
        // pageNo as it stands; page size is fixed at 20.
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        map.put("areaId", areaId);
        map.put("machineId", machineId);

        // The last argument is true only when both isRefresh and isLoadMore are false.
        viewModel.loadOrderList(AppState.getUserId(), map, !isRefresh && !isLoadMore);

    }

    /**
     * 抢单
     */
    private void grabOrder(long orderId) {
        // A successful grab comes back through the getOrderQueryData() observer, and a failure
        // comes back through onRequestError() with grabbing still true.
        HashMap<String, Object> map = new HashMap<>();
        map.put("machineId", machineId);
        map.put("tenantryOrderId", orderId);
        viewModel.takeOrder(AppState.getUserId(), map);
    }


    @Override
    public void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy(), so it does not outlive the
        // fragment's window.
        if(loadingDialog!=null) loadingDialog.dismiss();

        super.onDestroy();
    }
}
