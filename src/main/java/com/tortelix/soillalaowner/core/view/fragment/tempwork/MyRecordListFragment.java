/*
 * Shows one driver's clock-in and clock-out records for a short job as a flat list. The job and
 * driver IDs are read from the fragment arguments when the adapter is created. Refresh, load-more,
 * reload and filter changes all lead to loadRecords, which builds a query map and sends one
 * request through the view model. The response is flattened by toRecordBeans into one row per
 * clock-in/out pair and handed to setData. A sequence counter shared with the callback lets only
 * the newest request's response reach the list.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverClockItemBean;
import com.tortelix.soillalaowner.core.data.bean.DriverRecordBean;
import com.tortelix.soillalaowner.core.data.bean.MyRecordBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRecordListFragment extends BaseListFragment<CommonModel> {
    /**
     * Rows being built for the current request; a new list replaces it at the start of every load.
     */
    List<MyRecordBean> myRecords;
    String shortJobId;
    /**
     * Starts empty, so no date filter is sent until setFilter supplies one.
     */
    String clockDate ="";
    String driverId;

    private HashMap<String, Object> queryParams;
    /**
     * Incremented once per request; callbacks compare their captured value against it to discard
     * responses from superseded requests.
     */
    private int requestSeq;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initList();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // Assumes arguments were set: with none, getArguments() returns null and this line throws
        // a NullPointerException.
        shortJobId = getArguments().getString("shortJobId");
        driverId = getArguments().getString("driverId");
        ViewUtils.log("shortJobId", "" + shortJobId);
        ViewUtils.log("driverId", "" + driverId);
        return AdapterFactory.getInstance().createMyRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        return linearLayoutManager;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Load-more is disabled on every refresh, and nothing in this class turns it back on.
        setLoadMoreEnabled(false);
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadRecords();
    }


    /**
     * Replaces both filters and reloads at once. A null or empty date drops the date filter, and a
     * driver ID that is null, empty or "0" drops the driver filter.
     */
    public void setFilter(String driverId, String clockDate) {
        this.driverId = driverId;
        this.clockDate = clockDate;
        loadRecords();
    }



    @Override
    protected void onReload() {
        super.onReload();
        loadRecords();
    }

    /**
     * Runs the same query as the list gestures do, using whatever filters are current.
     */
    public void reload() {
        loadRecords();
    }

    private void loadRecords() {
        myRecords = new ArrayList<>();
        // Captured for the callback. If setFilter fires twice quickly, the first request gets seq
        // 1 and the second seq 2, so a late reply for seq 1 finds requestSeq at 2 and is ignored.
        final int seq = ++requestSeq;
        queryParams = new HashMap<>();
        queryParams.put("shortJobId", shortJobId);

        // "0" is treated the same as no driver, so driverUserId is sent only for a real ID.
        if (!TextUtils.isEmpty(driverId)&&!TextUtils.equals(driverId,"0")) {
            queryParams.put("driverUserId", driverId);
        }

        if (!TextUtils.isEmpty(clockDate)) {
            queryParams.put("clockDate", clockDate);
        }
        viewModel.request(viewModel.getApi().getClockListByDriver(AppState.getUserId(),queryParams), new ResultCallback2<DriverRecordBean>() {
            @Override
            public void onResult(DriverRecordBean bean) {
                if (seq != requestSeq) {
                    return;
                }
                // With a null bean or null data, setData is skipped and the existing rows stay.
                if (bean != null&&bean.getData()!=null) {
                    List<DriverClockItemBean> list = bean.getData().getList();
                    ViewUtils.log("list", "" + (list != null ? list.size() : 0));
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            DriverClockItemBean itemBean = list.get(i);
                            myRecords.addAll(toRecordBeans(itemBean));
                        }
                    }
                    setData(myRecords);
                    ViewUtils.log("newList", "" + myRecords.size());
                }
                // Called for every accepted response, including ones that carried no data.
                showEmptyHint("暂无打卡记录");
            }
        });

    }

    /**
     * Flattens one clock item into rows. Each non-null record entry becomes one MyRecordBean that
     * carries the item's shared totals, car number, pay and apply state, date and clock ID, plus
     * that entry's own in/out times and addresses. A null item, or a null or empty record list,
     * gives an empty list and never null.
     */
    public static List<MyRecordBean> toRecordBeans(DriverClockItemBean clockItemBean) {
        List<MyRecordBean> list = new ArrayList<>();
        if (clockItemBean != null) {

            List<DriverClockItemBean.RecordListEntity> recordList = clockItemBean.getRecordList();
            if (recordList != null && recordList.size() > 0) {
                for (int i = 0; i < recordList.size(); i++) {
                    DriverClockItemBean.RecordListEntity recordListEntity = recordList.get(i);
                    if (recordListEntity != null) {
                        MyRecordBean recordBean = new MyRecordBean();
                        // First and last flags come from the entry's position in recordList. With
                        // three entries the flags are (true,false), (false,false) and
                        // (false,true); a single entry gets both true.
                        recordBean.setFirstChild(i == 0);
                        recordBean.setLastChild(i == recordList.size() - 1);

                        recordBean.setTotalTrainNum(clockItemBean.getTotalTrainNum());
                        recordBean.setOverTrainNum(clockItemBean.getOverTrainNum());
                        recordBean.setFactAmount(clockItemBean.getFactAmount());
                        recordBean.setClockCount(clockItemBean.getClockCount());
                        recordBean.setWorkHours(clockItemBean.getWorkHours());
                        recordBean.setMachineCarNo(clockItemBean.getMachineCarNo());
                        recordBean.setPayState(clockItemBean.getPayState());
                        recordBean.setClockDate(clockItemBean.getClockDate());
                        recordBean.setApplyState(clockItemBean.getApplyState());
                        recordBean.setClockId(clockItemBean.getClockId());

                        recordBean.setClockOutTime(recordListEntity.getClockOutTime());
                        recordBean.setClockInTime(recordListEntity.getClockInTime());
                        recordBean.setClockOutAddress(recordListEntity.getClockOutAddress());
                        recordBean.setClockInAddress(recordListEntity.getClockInAddress());
                        list.add(recordBean);
                    }
                }
            }
        }
        return list;
    }

}
