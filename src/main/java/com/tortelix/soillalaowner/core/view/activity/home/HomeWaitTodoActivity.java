/*
 * Shows the owner's to-do list. On start and on each refresh it requests one page from
 * getOwnerHandleItemsList. It merges the response's wait-handle items and short-driver pay records
 * into one HomeWaitTodoItemBean list, then passes that list to the base list screen or shows an
 * empty message. Load-more only calls finishLoading.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoItemBean;
import com.tortelix.soillalaowner.core.view.fragment.home.HomeWaitTodoFragment1;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页待办事项，查看全部
 */
public class HomeWaitTodoActivity extends BaseListActivity<CommonModel> {
    /**
     * Reused across loads, and cleared at the start of each response with data, so a refresh
     * replaces the list instead of appending to it.
     */
    private List<HomeWaitTodoItemBean> todoItems;
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("待办事项");
        todoItems =new ArrayList<>();
        loadTodoList();
    }

    private void showTodoFragment(){
        HomeWaitTodoFragment1 homeWaitTodoFragment1 = new HomeWaitTodoFragment1();
        addFragment(homeWaitTodoFragment1,R.id.fragment_layout);
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createHomeWaitTodoAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // finishLoading runs before the request is sent, so the refresh indicator stops at once,
        // not when the data arrives.
        finishLoading();
        loadTodoList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        finishLoading();
    }

    private void loadTodoList(){
        // pageNo and pageSize are base-class fields. A null response or null data leaves the shown
        // list unchanged.
        viewModel.request(viewModel.getApi().getOwnerHandleItemsList(AppState.getUserId(), pageNo, pageSize), (ResultCallback2<HomeWaitTodoBean>) o -> {
            if(o!=null&&o.getData()!=null){
                todoItems.clear();
                HomeWaitTodoBean.DataEntity data = o.getData();
                HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity shortDriverPayList = data.getShortDriverPayList();
                List<HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity> waitHandleItemsList = data.getWaitHandleItemsList();
                // Page number and count come only from shortDriverPayList. When it is null, the
                // wait-handle items are still shown.
                List<HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity> queryResult = shortDriverPayList!=null ? shortDriverPayList.getQueryResult() : null;
                if(shortDriverPayList!=null){
                    pageNo = shortDriverPayList.getPageNo();
                    setPageCount(shortDriverPayList.getPageCount());
                }
                if(waitHandleItemsList!=null&&waitHandleItemsList.size()>0){
                    for(int i=0;i<waitHandleItemsList.size();i++){
                        HomeWaitTodoBean.DataEntity.WaitHandleItemsListEntity itemBean = waitHandleItemsList.get(i);
                        if(itemBean!=null){
                            HomeWaitTodoItemBean item = new HomeWaitTodoItemBean();
                            // Type 1 marks wait-handle entries; the pay entries below don't call
                            // setType.
                            item.setType(1);
                            item.setTypeFirst(i == 0);
                            item.setCreateTime(itemBean.getCreateTime());
                            item.setMachineId(itemBean.getMachineId());
                            item.setOwnerOrderId(itemBean.getOwnerOrderId());
                            item.setItemType(itemBean.getItemType());
                            item.setMachineCarNo(itemBean.getMachineCarNo());
                            todoItems.add(item);
                        }

                    }
                }
                if(queryResult!=null&&queryResult.size()>0){
                    for(int i=0;i<queryResult.size();i++) {
                        HomeWaitTodoBean.DataEntity.ShortDriverPayListEntity.QueryResultEntity resultEntity = queryResult.get(i);
                        if(resultEntity!=null){
                            HomeWaitTodoItemBean item = new HomeWaitTodoItemBean();
                            item.setTypeFirst(i==0);
                            item.setCreateTime(resultEntity.getCreateTime());
                            item.setDriverId(resultEntity.getDriverId());
                            item.setDriverName(resultEntity.getDriverName());
                            item.setDriverPhone(resultEntity.getDriverPhone());
                            item.setPayMoney(resultEntity.getPayMoney());
                            todoItems.add(item);
                        }

                    }
                }
                // The list is empty when both source lists are missing or hold only nulls; then
                // the empty message is shown instead of calling setData.
                if(todoItems.size()>0){
                    setData(todoItems);
                }else{
                    showEmpty("暂无需要处理的待办事项");

                }

            }
        });
    }

    @Override
    protected void onReload() {
        // A reload from the base screen runs the same path as pull-to-refresh.
        onRefresh();
    }
}
