/*
 * Shows the jobs for one status, chosen by the "small_type" argument, which also indexes
 * statusNames. createAdapter reads that argument and passes it to WorkHolder. loadJobs sends it as
 * "flag" with the base paging parameters, then fills the list or shows an empty message naming the
 * status. The initial load, reload and EventBus code 1045 call loadJobs(true), which shows the
 * loading view. Refresh and load-more call loadJobs(false), which does not.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.WorkHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 作业管理中按状态（已接单、进行中、已完结）展示的订单列表
 */
public class MechanDoneListFragment extends BaseListFragment<CommonModel> {
    /**
     * Stays -1 until createAdapter reads the argument. Values 0 to 2 select a status name.
     */
    private int smallType = -1;

    public static MechanDoneListFragment newInstance() {
        return new MechanDoneListFragment();
    }

    private WorkHolder workHolder;

    private List<GetTakeWorkBean.DataEntity.DriverJobListEntity> driverJobs;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadJobs(true);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        workHolder = new WorkHolder(context);
        // smallType is set only here, so the adapter must be created before loadJobs sends it as
        // the flag.
        smallType = getArguments().getInt("small_type", -1);
        workHolder.setJobType(smallType);
        return AdapterFactory.getInstance().createWorkAdapter(context, workHolder);
    }


    @Override
    protected void initData() {
        super.initData();
        loadJobs(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadJobs(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadJobs(false);
    }


    /**
     * 按 smallType 获取对应状态的订单列表
     */
    public void loadJobs(boolean clear) {
        ViewUtils.log("list_finish", "工作管理--已接单,进行中,已完结列表（李华）");
        // Only the clearing path shows the loading view; refresh and load-more do not.
        if (clear) {
            showLoading();
        }
        HashMap<String, Object> map = createParams();
        map.put("flag", smallType);
        ((CommonModel) viewModel).request(viewModel.getApi().getShortJobManager(AppState.getUserId(), map), false, false, false, bean -> {
            // A null response or null data leaves the loading state and returns.
            if (bean == null || bean.getData() == null) {
                showContent();
                return;
            }
            driverJobs = bean.getData().getQueryResult();
            // On load-more, an empty page is still passed to setData rather than replacing the
            // list with the empty view.
            if (isLoadMore && driverJobs != null && driverJobs.isEmpty()) {
                setData(driverJobs);
            } else if (driverJobs == null || driverJobs.isEmpty()) {
                // The range check guards the statusNames index. For example, smallType 1 shows
                // "还没有进行中的订单", and values outside 0 to 2 show nothing.
                if (smallType >= 0 && smallType <= 2) {
                    showEmpty("还没有" + statusNames[smallType] + "的订单");
                }
            } else {
                // The last job's id is stored in lastPageLastId through safeString for the next
                // paging request.
                GetTakeWorkBean.DataEntity.DriverJobListEntity job = driverJobs.get(driverJobs.size() - 1);
                if (job != null) {
                    lastPageLastId = ClickUtils.safeString(job.getShortJobId());
                }
                showContent();
                setData(driverJobs);
            }
        });
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        switch (message.getCode()) {
            case 1045:
                loadJobs(true);
                break;
        }
    }

    @Override
    protected void dataObserver() {
    }

    /**
     * The order must match the "small_type" values 0 to 2 that MechanManageFragement assigns tab
     * by tab.
     */
    String[] statusNames = {"已接单", "进行中", "已完结"};

}
