/*
 * Shows the drivers attached to one machine in a list and lets the user mark one of them as the
 * driver currently at work. The machine id from the launching intent scopes both the list query
 * and the set request. initView, onRefresh, onReload and onLoadMore all go through loadDriverList.
 * A row tap builds a confirmation dialog whose confirm branch calls setDriver, and a successful
 * set builds a hint whose centre button reloads the list.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.SetDriverForWorkBean;
import com.tortelix.soillalaowner.core.view.fragment.home.holder.SetDriverForWorkHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

public class SetDriverForWorkActivity extends BaseListActivity<CommonModel> {

    private int driverId;
    /**
     * Read from the intent with 0 as the fallback when the extra is absent; sent with both the
     * list query and the set request.
     */
    private int machineId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("设置上下班司机");
        driverId = getIntent().getIntExtra("driverId", 0);
        machineId = getIntent().getIntExtra("machineId", 0);
        // Load-more is enabled before the first fetch, and onRefresh enables it again the same way
        // before refetching.
        setLoadMoreEnabled(true);
        loadDriverList(true);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        SetDriverForWorkHolder mSetDriverForWorkHolder = new SetDriverForWorkHolder(context);
        // The tapped row's name goes into the confirmation text, and its id becomes the driverId
        // of the set request.
        mSetDriverForWorkHolder.setListener(new SetDriverForWorkHolder.OnWorkingClickListener() {
            @Override
            public void onWorkingDriverClick(String driverName, int id) {
                CommonHintDialog mCommonHintDialog = new CommonHintDialog(context);
                mCommonHintDialog.setContent("确定" + driverName + "是正在上班中的司机吗？");
                mCommonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Passes the row id rather than the driverId field, so the driver picked
                        // in the list is the one sent.
                        setDriver(id);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        return AdapterFactory.getInstance().createSetDriverAdapter(context, mSetDriverForWorkHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        setLoadMoreEnabled(true);
        loadDriverList(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadDriverList(false);
    }

    private void setDriver(int id) {
        // The body pairs the chosen row id with the machineId read in initView; the user id
        // travels as a separate argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverId", id);
        map.put("machineId", machineId);
        viewModel.request(
                viewModel.getApi().setUpDriverWorkIn(AppState.getUserId(), map), (ResultCallback2<SetDriverForWorkBean>) setDriverForWorkBean -> {
                    CommonHintDialog mCommonHintDialog = new CommonHintDialog(context);
                    mCommonHintDialog.setContent("设置成功,请提醒司机工作中打开\nAPP确保轨迹正常");
                    mCommonHintDialog.setOnClickCenter(new CommonHintDialog.CenterClickListener() {
                        @Override
                        public void onCenterClick() {
                            // Fetches the list again with isShow true after the change has been
                            // saved.
                            loadDriverList(true);
                        }
                    });
                });
    }

    private void loadDriverList(boolean isShow) {
        // isShow is passed through as the first flag: the initial load, refresh, reload and
        // post-set reload pass true, while load-more passes false.
        viewModel.request(viewModel.getApi().getDriverListByMachineId(AppState.getUserId(), machineId), isShow, true, true, result -> {
            // Null data and an empty list both end in the empty state; otherwise the list is shown
            // and handed to setData.
            if (result.getData() != null && !result.getData().isEmpty()) {
                showContent();
                setData(result.getData());
            } else {
                showEmpty("没有数据");
            }
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void onReload() {
        loadDriverList(true);
    }
}
