/*
 * Lists one driver's attendance pay bills for a short job, paging by the last id the server
 * returned. driverId and shortJobId come from the arguments, and loadData sends them together with
 * lastPageLastId. Each reply sets hasNextPage and the next lastPageLastId before its list is
 * appended. finishLoading then ends the load with an empty-state message.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.holder.AttendanceWageHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class AttendanceWageFragment extends BaseListFragment<CommonModel> {
    private int driverId;
    private int shortJobId;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The holder takes driverId when the adapter is built. If driverId is not set by then, the
        // holder keeps 0.
        AttendanceWageHolder holder = new AttendanceWageHolder(context);
        holder.setDriverId(driverId);
        return AdapterFactory.getInstance().createAttendanceWageAdapter(context, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are read before super.initView, so driverId is already set if the base builds
        // the adapter during initView.
        if(getArguments() != null) {
            driverId = getArguments().getInt("driverId", 0);
            shortJobId = getArguments().getInt("shortJobId", 0);
        }
        super.initView(savedInstanceState);
        showContent();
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

    protected void loadData() {
        ((CommonModel) viewModel).request(viewModel.getApi().getDriverAttendancePay(AppState.getUserId(), driverId, shortJobId, lastPageLastId), bean -> {
            if (bean != null && bean.getData() != null) {
                DriverAttendancePayBean.DataEntity data = bean.getData();
                List<DriverAttendancePayBean.DataEntity.ListEntity> list = data.getList();
                // Both paging values come from the same reply, and the cursor is replaced before
                // the next load-more uses it.
                hasNextPage = data.getHasNextPage();
                lastPageLastId = data.getLastPageLastId();
                if (list != null) {
                    setData(list);
                }
            }

            // Runs for every reply, null or not, and passes the message to show when the list is
            // empty.
            finishLoading("暂无账单记录");
        });
    }
}
