/*
 * Pages the user's vehicle orders of one order type, optionally narrowed to one machine. Paging
 * uses a cursor: lastPageLastId holds the last row's ownerOrderId and is sent with the next
 * loadOrdersByPage call. The final argument is true only for a plain load, meaning neither
 * load-more nor refresh. showState is overridden so state views appear only for plain loads.
 * EventBus messages with certain codes refresh the list when orderType matches.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.OrderItemHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.mvvm.event.EventMessage;
import com.tqzhang.stateview.state.BaseState;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;
import java.util.Map;

/**
 * 用车订单列表
 */

public class GetOrderFragment extends BaseListFragment<OrderViewModel> {

    /**
     * One more than the "order_type" argument, so argument 0 gives 1 and argument 1 gives 2; it
     * stays 0 without arguments.
     */
    private int orderType = 0;
    private OrderItemHolder orderItemHolder;
    private int machineId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getInt("order_type") + 1;
            // The key is spelled "mechineId"; senders and event 1057 must use the same spelling.
            machineId = getArguments().getInt("mechineId");
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        orderItemHolder = new OrderItemHolder(context);
        // The holder renders rows according to the current order type.
        orderItemHolder.setOrderType(orderType);
        return AdapterFactory.getInstance().createOrderItemAdapter(context, orderItemHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void onReload() {
        // Skips super.onReload and only reloads.
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    protected void dataObserver() {
        viewModel.getOrderInforData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                handleOrderInfo((OrderInfor) object);
            }

            public void handleOrderInfo(@Nullable OrderInfor orderInfor) {
                if (null == orderInfor) {
                    return;
                }
                // A null response, data block or list leaves the current view unchanged.
                if (null == orderInfor.getData() || null == orderInfor.getData().getList()) {
                    return;
                }
                // Read before the empty check, so an empty page still records hasNextPage.
                hasNextPage = orderInfor.getData().getHasNextPage();
                List<OrderInfor.DataBean.ListBean> res = orderInfor.getData().getList();
                if (res.isEmpty()) {
                    showEmptyView("暂无用车订单", R.mipmap.no_order, 0);
                } else {
                    showContent();
                    // Moves the cursor to the last row, e.g. a last ownerOrderId of 345 gives
                    // "345" for the next page request.
                    lastPageLastId = "" + res.get(res.size() - 1).getOwnerOrderId();
                    hasNextPage = orderInfor.getData().getHasNextPage();
                    setData(res);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The final flag is true only for the first or a reloaded request and false during refresh
        // or load-more.
        viewModel.loadOrdersByPage(AppState.getUserId(), orderType, lastPageLastId, machineId, !(isLoadMore || isRefresh));
    }

    @Override
    protected void showState(Class<? extends BaseState> targetClass, Object objectData) {
        // During refresh or load-more the state view is left alone and both flags are reset, so
        // only the next plain load shows states again.
        if (isLoadMore || isRefresh) {
            isLoadMore = isRefresh = false;
        } else {
            loadManager.showStateView(targetClass, objectData);
        }
    }

    @Override
    protected void onRequestError(String text) {
        // Lets the base class handle the error, then clears both paging flags.
        super.onRequestError(text);
        isLoadMore = isRefresh = false;
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (null == eventMessage) {
            return;
        }
        switch (eventMessage.getCode()) {
            case 1057:
                Map<String, Object> map = eventMessage.getData();
                // Code 1057 must carry an Integer under "mechineId"; a missing entry fails when it
                // is unboxed. The list then refreshes whatever the order type.
                machineId = (Integer) map.get("mechineId");
                onRefresh();
                break;
            // Codes 1035 and 1037 refresh only order type 1; 1036 and 1072 only type 2.
            case 1035:
            case 1037:
                if (orderType == 1) {
                    onRefresh();
                }
                break;
            case 1036:
            case 1072:
                if (orderType == 2) {
                    onRefresh();
                }
                break;
            // Code 1071 refreshes only type 3, and 1095 only type 2; other codes are ignored.
            case 1071:
                if (orderType == 3) {
                    onRefresh();
                }
                break;
            case 1095:
                if (orderType == 2) {
                    onRefresh();
                }
                break;
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }


}
