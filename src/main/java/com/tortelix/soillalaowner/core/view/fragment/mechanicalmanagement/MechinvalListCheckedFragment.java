/*
 * Pages the owner's trucks from MechanDoneViewModel and keeps only those whose audit status equals
 * auditStatus(). A subclass can override auditStatus() to reuse the same paging for another state.
 * Paging uses a cursor: each response's last id is stored and sent with the next request, and
 * refresh resets it to 0. Because filtering happens here rather than on the server, a page can
 * hold no matching trucks. When that happens and more pages exist, the observer requests the next
 * page itself.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.MechanListBean;
import com.tortelix.soillalaowner.core.vm.MechanDoneViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.mvvm.event.EventMessage;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已审核: the owner's audited trucks, 20 a page. A truck added (event 103) or with new papers
 * (event 203) reloads the list.
 */
public class MechinvalListCheckedFragment extends BaseListFragment<MechanDoneViewModel> {

    /**
     * The id of the last truck shown; the next page starts after it.
     */
    private int lastMachineId;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createMechanicManagerAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only this first load passes true for initLayout; refresh, load-more and the observer's
        // follow-up request pass false.
        loadMachines(true);
    }

    @Override
    public void handleEvent(EventMessage message) {
        // Every other event code is ignored.
        if (message.getCode() == 103 || message.getCode() == 203) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The cursor is reset before loading, so the request starts from the first page rather
        // than after the last truck shown.
        lastMachineId = 0;
        loadMachines(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadMachines(false);
    }

    private void loadMachines(boolean initLayout) {
        // Sends the user id, the cursor and a page size of 20.
        viewModel.loadMechanList(AppState.getUserId(), lastMachineId, 20, initLayout);
    }

    @Override
    protected void dataObserver() {
        viewModel.getMechanList().observe(this, bean -> {
            MechanListBean.DataBean data = bean.getData();
            // Both values are stored before filtering, so the cursor advances even when none of
            // this page's trucks match.
            hasNextPage = data.getHasNextPage();
            lastMachineId = data.getLastPageLastId();
            List<MechanListBean.DataBean.MachineListBean> machines = new ArrayList<>();
            for (MechanListBean.DataBean.MachineListBean machine : data.getMachineList()) {
                if (machine.getAuditStatus() == auditStatus()) {
                    machines.add(machine);
                }
            }
            // For example, a page of 20 trucks that all have status 1 yields an empty list for a
            // status-0 subclass. With hasNextPage at 1, the next page is requested at once and
            // nothing is shown.
            if (machines.isEmpty() && hasNextPage == 1) {
                loadMachines(false);
            } else if (machines.isEmpty() && !isLoadMore) {
                showEmpty("暂无车辆");
            } else {
                setData(machines);
            }
        });
    }

    /**
     * The audit state of the trucks this list shows: 1 audited.
     */
    protected int auditStatus() {
        return 1;
    }
}
