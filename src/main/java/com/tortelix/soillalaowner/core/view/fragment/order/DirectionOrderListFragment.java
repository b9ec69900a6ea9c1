/*
 * Pages through directional orders for the current user and lets the user grab one.
 * requestOrderList sends pageNo and a page size of 20 to OrderViewModel. The directional-order
 * LiveData delivers each page, which advances pageNo and hasNextPage and feeds the adapter.
 * Grabbing shows a loading dialog and calls takeAppointedOrder. The submit-result observer then
 * dismisses the dialog, reloads and offers a jump to OrderActivity, while onRequestError dismisses
 * it on failure. The holder's timers are cancelled before a refreshed page replaces the rows and
 * again in onDestroy.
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
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.core.view.activity.order.DirectionalOrderDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderActivity;
import com.tortelix.soillalaowner.core.view.activity.order.adapter.DirectionalOrderListHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * 定向订单
 */

public class DirectionOrderListFragment extends BaseListFragment<OrderViewModel> {
    /**
     * Created in createAdapter and kept so its timers can be cancelled on refresh and destroy.
     */
    private DirectionalOrderListHolder orderHolder;
   /**
    * Set by grabOrder; onRequestError dismisses and nulls it, while handleConfirmResult only
    * dismisses it.
    */
   private LoadingDialog loadingDialog;
    @Override
    protected MultiTypeAdapter createAdapter() {
        orderHolder = new DirectionalOrderListHolder(activity);
        // A row tap opens DirectionalOrderDetailActivity with projectAppointOwnerId as "orderId";
        // the grab button goes to grabOrder.
        orderHolder.setOnItemClickListener(new DirectionalOrderListHolder.OnOrderClickListener() {
            @Override
            public void onItemClick(DirectionalOrderData.DataBean.QueryResultBean bean) {
                Intent intent = new Intent(activity, DirectionalOrderDetailActivity.class);
                intent.putExtra("orderId",bean.getProjectAppointOwnerId());
                startActivity(intent);

            }

            @Override
            public void onGetOrderClick(DirectionalOrderData.DataBean.QueryResultBean bean) {
                grabOrder(bean);
            }

        });
        return AdapterFactory.getInstance().createDirectionalOrderAdapter(activity, orderHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment returns to the foreground.
        onRefresh();
    }


    //请求订单列表
    private void requestOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        // pageNo is the base class's page counter that handleOrderData advances; the server's
        // pageCount is counted in pages of this fixed size of 20.
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        viewModel.loadDirectionalOrders(AppState.getUserId(),map);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestOrderList();
    }

    @Override
    protected void onReload() {
        super.onReload();
        requestOrderList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        requestOrderList();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Bound to this fragment's lifecycle, so pages are only delivered while the fragment is
        // active.
        viewModel.getDirectionalOrderData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                handleOrderData((DirectionalOrderData) object);
            }

            public void handleOrderData(@Nullable DirectionalOrderData data) {
                if(data.getData()!=null){
                    if(data.getData().getQueryResult()!=null&&!data.getData().getQueryResult().isEmpty()){
                        // Example: pageCount 3 with pageNo 1 moves pageNo to 2 and sets
                        // hasNextPage to 1; when pageNo reaches 3, it stays there and hasNextPage
                        // becomes 0.
                        if (data.getData().getPageCount() > pageNo) {
                            pageNo++;
                            hasNextPage = 1;
                        } else {
                            hasNextPage = 0;
                        }

                        showContent();
                        // On a refresh, timers of the rows about to be replaced are cancelled
                        // before setData.
                        if (isRefresh && orderHolder != null) {
                            orderHolder.cancelTimers();
                        }
                        setData(data.getData().getQueryResult());
                    }else{
                        showEmpty("暂无定向派单" );
                    }
                }else{
                    showEmpty("暂无定向派单" );
                }
            }
        });

        viewModel.getOrderSubmitResult().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                handleConfirmResult((BaseBean) data);
            }

            public void handleConfirmResult(@Nullable BaseBean data) {
                // Clears the grab spinner before reloading and showing the result dialog.
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // Reloads the list so the grabbed order's new state is shown.
                onRefresh();
                CommonHintDialog dialog=new CommonHintDialog(activity);
                dialog.show();
                dialog.setContent("抢单成功");
                dialog.setLeftTextColor(R.color.color_999999);
                dialog.setCancelText("确定");
                dialog.setConfirmText("去看看");
                // Cancel does nothing extra; confirm opens OrderActivity.
                dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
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

    @Override
    public void onDestroy() {
        // Timers are stopped before the base class tears the fragment down.
        if (orderHolder != null) {
            orderHolder.cancelTimers();
        }
        super.onDestroy();
    }
    private void grabOrder(DirectionalOrderData.DataBean.QueryResultBean bean){
        // Each grab builds a new dialog and replaces any earlier reference.
        loadingDialog=new LoadingDialog(activity);
        loadingDialog.show("接单中...");
        HashMap<String, Object> map=new HashMap<>();
        // The row's projectOrderId is sent as "tenantryOrderId", together with its machine id list
        // string.
        map.put("tenantryOrderId",bean.getProjectOrderId());
        map.put("machineIdListStr",bean.getMachineIdListStr());
        viewModel.takeAppointedOrder(AppState.getUserId(),map);
    }

    @Override
    protected void onRequestError(String msg) {
        super.onRequestError(msg);
        // Any request error closes the grab dialog; while a grab dialog was open, the list is reloaded once.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog = null;
            onRefresh();
        }
    }
}
