/*
 * Shows the owner's pending to-do items as one list. initData creates an empty items list and
 * sends a single request for page pageNo with 20 entries per page. The callback flattens two
 * server lists into HomeWaitTodoItemBean rows, waiting items first and then driver-pay results. It
 * then takes paging from the response and either passes the rows to setData or shows an empty
 * message. Refresh and load-more only end the loading state in this class.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 首页待办事项
 */

public class HomeWaitTodoFragment1 extends BaseListFragment<CommonModel> {

    /**
     * Rows are only ever appended here and never cleared, so a second response would add its rows
     * after the first.
     */
    private List<HomeWaitTodoItemBean> items;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // Rows are drawn by the to-do adapter from AdapterFactory, laid out in a vertical list by
        // createLayoutManager below.
        return AdapterFactory.getInstance().createHomeWaitTodoAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initData() {
        super.initData();
        hideTitleBar();
        items = new ArrayList<>();
        loadTodoList();
    }

    /**
     * The base handler runs and then loading is finished at once; this class sends no request
     * here, so items stays as loaded in initData.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        finishLoading();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        finishLoading();
    }

    /**
     * The request uses the current user id from AppState and the current pageNo. If bean or its
     * data is null, the callback returns without calling setData or showEmpty.
     */
    private void loadTodoList() {
        ((CommonModel) viewModel).request(viewModel.getApi().getOwnerHandleItemsList(AppState.getUserId(), pageNo, 20),
                (ResultCallback2<HomeWaitTodoBean>) bean -> {
            if (bean!=null&&bean.getData()!=null){
                HomeWaitTodoBean.DataEntity data = bean.getData();
                HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayList = data.getShortDriverPayList();
                List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> waitHandleItemsList = data.getWaitHandleItemsList();

                // Both lists are read only inside this block. When shortDriverPayList is null,
                // even the waiting items are skipped and the empty message is shown. pageNo and
                // the page count are also taken from this entity.
                if (shortDriverPayList!=null){
                    List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> queryResult = shortDriverPayList.getQueryResult();
                    pageNo=shortDriverPayList.getPageNo();
                    setPageCount(shortDriverPayList.getPageCount());
                    if (waitHandleItemsList!=null&&waitHandleItemsList.size()>0){
                        for (int i = 0; i <waitHandleItemsList.size(); i++) {
                            HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity waitHandleItemsListEntity = waitHandleItemsList.get(i);
                            if (waitHandleItemsListEntity!=null){
                                HomeWaitTodoItemBean item = new HomeWaitTodoItemBean();
                                // Waiting-item rows get type 1; driver-pay rows below never call
                                // setType.
                                item.setType(1);
                                // i indexes the raw list, so if element 0 is null no row in this
                                // group is marked first. For example, the list [null, A, B] gives
                                // rows A and B, both with typeFirst false.
                                item.setTypeFirst(i==0);//是否是第一条数据
                                item.setCreateTime(waitHandleItemsListEntity.getCreateTime());
                                item.setMachineId(waitHandleItemsListEntity.getMachineId());
                                item.setOwnerOrderId(waitHandleItemsListEntity.getOwnerOrderId());
                                item.setItemType(waitHandleItemsListEntity.getItemType());
                                item.setMachineCarNo(waitHandleItemsListEntity.getMachineCarNo());
                                items.add(item);
                            }
                        }
                    }
                    if (queryResult!=null&&queryResult.size()>0){
                        for (int i=0;i<queryResult.size();i++){
                            HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity queryResultEntity = queryResult.get(i);
                            if (queryResultEntity!=null){
                                HomeWaitTodoItemBean item = new HomeWaitTodoItemBean();
                                // The first-row flag is counted separately for this group, so the
                                // first pay row is marked even when waiting rows come before it.
                                item.setTypeFirst(i==0);
                                item.setCreateTime(queryResultEntity.getCreateTime());
                                item.setDriverId(queryResultEntity.getDriverId());
                                item.setDriverName(queryResultEntity.getDriverName());
                                item.setDriverPhone(queryResultEntity.getDriverPhone());
                                item.setPayMoney(queryResultEntity.getPayMoney());
                                items.add(item);
                            }
                        }
                    }
                }
                // An empty result from both lists, including all-null entries, falls through to
                // the empty-state message.
                if (items.size()>0){
                    setData(items);
                }else {
                    showEmpty("暂无需要处理的待办事项");
                }
            }
        });
    }
}
