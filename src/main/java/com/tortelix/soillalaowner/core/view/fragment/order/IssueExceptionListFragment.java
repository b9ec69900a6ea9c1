/*
 * Lists resolved (type 1) or unresolved (type 0) abnormal orders, paged by a cursor. loadData
 * sends the user id, lastPageLastId, type and a plain-load flag to loadAbnormalOrderList. Each
 * result updates hasNextPage, moves the cursor to the last row's routeId and fills the list. For
 * the unresolved list, each result also posts its total count on EventBus with code 1047.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.mvvm.event.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 已解决异常/未解决异常列表
 *
 */
public class IssueExceptionListFragment extends BaseListFragment<OrderViewModel> {

    private int type = 0; // 已解决：1   未解决：0

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The adapter receives type, so rows are built for the resolved or unresolved variant.
        return AdapterFactory.getInstance().createIssueExceptionAdapter(activity, type);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Type is read before super.initView, so any code that runs inside it already sees the
        // argument's value.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        super.initView(savedInstanceState);
        prepareView();
    }

    @Override
    protected void initData() {
        super.initData();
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
    protected void onReload() {
        super.onReload();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The last flag is true only when neither load-more nor refresh is active.
        viewModel.loadAbnormalOrderList(AppState.getUserId(), lastPageLastId, type, !(isLoadMore || isRefresh));
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        //未解决异常数据,已解决异常数据获取
        viewModel.getIssueExceptionData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                handleExceptionInfo((IssueExceptionInfor) object);
            }

            public void handleExceptionInfo(@Nullable IssueExceptionInfor exceptionInfor) {
                // Missing data or a missing list reports a count of 0 and leaves the view as it
                // is.
                if (exceptionInfor.getData() == null || exceptionInfor.getData().getAbnormalList() == null) {
                    postExceptionCount(0);
                    return;
                }
                List<IssueExceptionInfor.DataBean.AbnormalListBean> res = exceptionInfor.getData().getAbnormalList();
                hasNextPage = exceptionInfor.getData().getHasNextPage();
                // The total is posted before the empty check, so an empty page still reports it.
                postExceptionCount(exceptionInfor.getData().getTotalCount());
                if (!(exceptionInfor.getData().getAbnormalList()).isEmpty()) {
                    // The cursor becomes the last row's routeId as a string.
                    lastPageLastId = "" + res.get(res.size() - 1).getRouteId();
                    showContent();
                    setData(exceptionInfor.getData().getAbnormalList());
                } else {
                    // A type other than 0 or 1 shows no empty message.
                    if (type == 0) {
                        showEmpty("暂无待解决异常");
                    } else if (type == 1) {
                        showEmpty("暂无已解决异常");
                    }
                }

            }
        });
    }

    /**
     * 刷新是否显示待处理异常未读消息
     *
     * @param count
     */
    private void postExceptionCount(int count) {
        // Only the unresolved list posts, as code 1047 with the total under "count".
        if (type == 0) {
            EventMessage eventMessage = new EventMessage(1047);
            HashMap<String, Object> map = new HashMap<>();
            map.put("count", count);
            eventMessage.setData(map);
            EventBus.getDefault().post(eventMessage);
        }
    }

}
