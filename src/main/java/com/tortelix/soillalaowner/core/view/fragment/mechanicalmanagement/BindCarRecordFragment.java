/*
 * Lists past car bindings and lets a tapped record bind that car to the machine passed in the
 * arguments. initView reads "machineId" from the arguments and fetches the records. A refresh
 * turns load-more off and fetches again. A row tap sends the record's car number and owner phone
 * to bindCar. bindCar posts a change request, then shows the reply's message and closes the host
 * activity.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.soillalaowner.core.view.activity.mechanical.BindCarRecordActivity;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.BindCarRecordHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CarNumInputDialog;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class BindCarRecordFragment extends BaseListFragment<CommonModel> {

    /**
     * Machine that cars are bound to, read from the "machineId" argument. It stays 0 when the
     * argument is absent, and a row tap then only shows a toast.
     */
    int machineId;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The holder gets the "type" argument, or 0 when it is absent. getArguments() is used
        // without a null check, so the fragment must be given arguments before the adapter is
        // built.
        final BindCarRecordHolder holder = new BindCarRecordHolder(activity, getArguments().getInt("type", 0));
        holder.setOnCarListener(new BindCarRecordHolder.OnCarClickListener() {
            @Override
            public void onCarClick(HistoryBindCarBean.DataEntity.QueryResultEntity carBean) {
                // The field is read when the tap happens, not when the listener is created, so the
                // value set later in initView is the one used.
                if (machineId == 0) {
                    ToastUtils.show("未绑定机主");
                    return;
                }
                bindCar(machineId, carBean.getMachineCarNo(), carBean.getOwnerPhone());
            }
        });
        return AdapterFactory.getInstance().createBindCarRecordAdapter(activity, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
        // Read before the first load, so row taps that follow the list's appearance see the real
        // machine id.
        machineId = getArguments().getInt("machineId", 0);
        loadRecords();

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Load-more is switched off before re-fetching, so a pull-to-refresh does not also trigger
        // paging.
        setLoadMoreEnabled(false);
        loadRecords();
    }

    private void loadRecords() {
        ((CommonModel) viewModel).request(viewModel.getApi().getMachineRefDriverList(AppState.getUserId(), createParams()), (ResultCallback2<HistoryBindCarBean>) bean -> {
            // A null bean or null data leaves the screen as it is. The page count is stored before
            // the list is checked, so an empty page still updates it.
            if (bean != null && bean.getData() != null) {
                HistoryBindCarBean.DataEntity data = bean.getData();
                List<HistoryBindCarBean.DataEntity.QueryResultEntity> queryResult = data.getQueryResult();
                setPageCount(data.getPageCount());
                if (queryResult != null && queryResult.size() > 0) {
                    showContent();
                    setData(queryResult);
                } else {
                    showEmpty("暂无绑车记录");
                }
            }
        });
    }

    /**
     * Manual entry path. Confirming the dialog's car number and owner phone shows the loading
     * view, then binds with the current machineId.
     */
    private void showCarNumInputDialog() {
        new CarNumInputDialog(activity, "").setOnConfirmListener(new CarNumInputDialog.CarNumInputListener() {
            @Override
            public void onConfirm(String carNum, String ownerPhone) {
                showLoading();
                bindCar(machineId, carNum, ownerPhone);
            }
        });
    }

    /**
     * Builds the request map with the car number under the key "machineCardNo" and sends it to
     * changeMachine for the current user.
     */
    private void bindCar(int machineId, String carNum, String ownerPhone) {
        HashMap<String, Object> mapApply = new HashMap<>();
        mapApply.put("machineId", machineId);
        mapApply.put("machineCardNo", carNum);
        mapApply.put("ownerPhone", ownerPhone);
        ((CommonModel) viewModel).request(viewModel.getApi().changeMachine(AppState.getUserId(), mapApply), new ResultCallback2<BaseBean>() {
            @Override
            public void onResult(BaseBean baseBean) {
                // The server's message is toasted, then the host activity is finished, which
                // leaves this screen.
                ToastUtils.show(baseBean.message);
                activity.finish();
            }
        });
    }

    /**
     * Casts the host to BindCarRecordActivity, so it throws ClassCastException if the fragment is
     * hosted by another activity.
     */
    private BindCarRecordActivity getBindCarActivity() {
        return ((BindCarRecordActivity) getActivity());
    }

}
