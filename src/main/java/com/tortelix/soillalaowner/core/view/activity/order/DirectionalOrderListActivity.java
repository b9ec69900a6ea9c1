/*
 * Loads the owner's directional orders page by page through OrderViewModel and shows them in a
 * list whose holder either opens the detail screen or grabs an order. Refresh, reload and
 * load-more all send the base class's current pageNo and pageSize. The data observer then advances
 * pageNo and sets hasNextPage from the server's page count. A grab shows a loading dialog and
 * posts the order; its result dismisses the dialog and refreshes, and a request error does the
 * same while the dialog field is set.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.core.view.activity.order.adapter.DirectionalOrderListHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * Paged list of directional orders. It reloads from the first page on every resume, and an
 * item can be grabbed straight from the list.
 */
public class DirectionalOrderListActivity extends BaseListActivity<OrderViewModel> {

    private DirectionalOrderListHolder orderListHolder;
    private LoadingDialog loadingDialog;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // Kept in a field so its timers can be canceled on refresh and in onDestroy.
        orderListHolder = new DirectionalOrderListHolder(this);
        orderListHolder.setOnItemClickListener(new DirectionalOrderListHolder.OnOrderClickListener() {
            @Override
            public void onItemClick(DirectionalOrderData.DataBean.QueryResultBean bean) {
                Intent intent = new Intent(DirectionalOrderListActivity.this, DirectionalOrderDetailActivity.class);
                // The detail screen receives projectAppointOwnerId under the key orderId.
                intent.putExtra("orderId", bean.getProjectAppointOwnerId());
                startActivity(intent);
            }

            @Override
            public void onGetOrderClick(DirectionalOrderData.DataBean.QueryResultBean bean) {
                grabOrder(bean);
            }
        });
        return AdapterFactory.getInstance().createDirectionalOrderAdapter(this, orderListHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText("定向派单");
        // Set after super.initView, so 10 is the page size every request sends.
        pageSize = 10;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on each resume, including on return from the detail screen.
        onRefresh();
    }

    private void loadOrders() {
        HashMap<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("pageNo", pageNo);
        conditionMap.put("pageSize", pageSize);
        viewModel.loadDirectionalOrders(AppState.getUserId(), conditionMap);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadOrders();
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadOrders();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();

        viewModel.getDirectionalOrderData().observe(this, new Observer<DirectionalOrderData>() {
            @Override
            public void onChanged(@Nullable DirectionalOrderData data) {
                if (data.getData() != null) {
                    if (data.getData().getQueryResult() != null && !data.getData().getQueryResult().isEmpty()) {
                        // Example: pageCount 3 and pageNo 1 give pageNo 2 and hasNextPage 1.
                        // When pageNo reaches 3, hasNextPage becomes 0 and pageNo stops
                        // advancing.
                        if (data.getData().getPageCount() > pageNo) {
                            pageNo++;
                            hasNextPage = 1;
                        } else {
                            hasNextPage = 0;
                        }
                        finishLoading();
                        // Timers are canceled only when isRefresh is set, before the new page is
                        // handed to setData.
                        if (isRefresh && orderListHolder != null) {
                            orderListHolder.cancelTimers();
                        }
                        setData(data.getData().getQueryResult());
                    } else {
                        showEmpty("暂无定向派单");
                    }
                } else {
                    showEmpty("暂无定向派单");
                }
            }
        });

        viewModel.getOrderSubmitResult().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(@Nullable BaseBean bean) {
                // The bean is not inspected: any value posted here dismisses the dialog, refreshes
                // the list and shows the success prompt.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                onRefresh();
                final CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                commonHintDialog.show();
                commonHintDialog.setContent("抢单成功");
                commonHintDialog.setLeftTextColor(R.color.color_999999);
                commonHintDialog.setCancelText("确定");
                commonHintDialog.setConfirmText("去看看");
                commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm opens OrderActivity; the cancel callback below does nothing
                        // further.
                        Intent intent = new Intent(context, OrderActivity.class);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Timers are stopped before super.onDestroy, so none outlives the screen.
        if (orderListHolder != null) {
            orderListHolder.cancelTimers();
        }
        super.onDestroy();
    }

    private void grabOrder(DirectionalOrderData.DataBean.QueryResultBean bean) {
        // A new dialog is created for each grab; onRequestError acts only while this field is
        // non-null.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show("接单中...");
        HashMap<String, Object> conditionMap = new HashMap<>();
        // 定向派单：使用 projectOrderId 作为 tenantryOrderId
        conditionMap.put("tenantryOrderId", bean.getProjectOrderId());
        conditionMap.put("machineIdListStr", bean.getMachineIdListStr());
        viewModel.takeAppointedOrder(AppState.getUserId(), conditionMap);
    }

    @Override
    protected void onRequestError(String msg) {
        super.onRequestError(msg);
        // A failure while the grab dialog is open dismisses it and reloads the list, so a failed
        // grab leaves no dialog open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            onRefresh();
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
