/*
 * Lists the coupons for one machine, whose id comes from the "machineId" argument. initData,
 * refresh and reload all go through loadData, which asks the API for that machine's coupons for
 * the current user. It then shows either the content or an empty state.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.ElectronTicket;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

/**
 * 电子消纳券
 */

public class ElectronicGivenCardFragment extends BaseListFragment<CommonModel> {
    /**
     * Stays 0 when the fragment has no arguments, and 0 is then sent in the request.
     */
    private int machineId;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createElectronicCardAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
        if (getArguments() != null) {
            machineId = getArguments().getInt("machineId", 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only a null data field in the response shows the empty message; any non-null data is
        // shown as content.
        viewModel.request(viewModel.getApi().getSiteCouponByMachineId(AppState.getUserId(), machineId), new ResultCallback2<ElectronTicket>() {
            @Override
            public void onResult(ElectronTicket electronTicket) {
                if (electronTicket.getData() != null) {
                    showContent();
                    setData(electronTicket.getData());
                } else {
                    showEmpty("没有电子消纳券");
                }
            }
        });
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }
}
