/*
 * Pages through one driver's clock-in pairs from the server and reports summary figures to the
 * hosting AttendanceRecordActivity. initView reads driverId from the arguments, sets month to the
 * current month and loads the first page. updateQuery switches between a month query and a
 * date-range query, then refreshes. loadData rebuilds params on each call and fills them through
 * the overridden putParam. Its callback appends the batch, advances pageNo while pages remain,
 * pushes totals to the activity, and picks the content or empty state.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverClockPairBean;
import com.tortelix.soillalaowner.core.view.activity.work.AttendanceRecordActivity;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

public class AttendanceRecordFragment extends BaseListFragment<CommonModel> {
    int driverId;
    /**
     * 1 queries a single month through clockMonth and 2 queries a range through startDate and
     * endDate. The value itself is also sent as flag.
     */
    int queryType = 1;
    public String month = "2019-09";
    public String endDate = "";
    /**
     * Replaced by every loadData call. The overridden putParam below writes into it.
     */
    private HashMap<String, Object> params;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createAttendanceRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
        driverId = getArguments().getInt("driverId", 0);
        month = TimeUtils.getCurrentMonth();
        loadData();
    }

    public void updateQuery(int state, String startDate, String endDate) {
        this.month = startDate;
        this.endDate = endDate;
        // State 1 selects the range query (2) and any other state selects the month query (1). For
        // example, updateQuery(1, a, b) sends startDate=a and endDate=b.
        queryType = state == 1 ? 2 : 1;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        setLoadMoreEnabled(false);
        loadData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    protected void loadData() {
        params = createParams();
        // In month mode endDate is empty, so putParam drops it. driverId 0 is still sent because
        // its text is "0", not empty.
        putParam("endDate", endDate);
        putParam("flag", queryType);
        putParam("driverId", driverId);

        if(queryType == 2){
            putParam("startDate", month);
        } else {
            putParam("clockMonth", month);
        }

        ((CommonModel)viewModel).request(viewModel.getApi().getDriverClockPair(AppState.getUserId(), params), bean->{
            if(bean != null && bean.getData() != null){
                DriverClockPairBean.DataEntity data = bean.getData();
                DriverClockPairBean.DataEntity.ListEntity listBean = data.getList();
                if(listBean != null){
                    // pageNo moves on only while it is below pageCount. With pageCount 3 and
                    // pageNo 2, pageNo becomes 3 and hasNextPage 1; the next reply finds 3 not
                    // below 3 and sets hasNextPage to 0.
                    if(pageNo < listBean.getPageCount()){
                        pageNo ++;
                        hasNextPage = 1;
                    } else {
                        hasNextPage = 0;
                    }
                    List<DriverClockPairBean.DataEntity.ListEntity.QueryResultEntity> list = listBean.getQueryResult();
                    if(list != null){
                        setData(list);
                    }
                }

                // The month query hands the activity an empty end date and the range query hands
                // it endDate. getItemCount() is read after setData, so it counts this batch too.
                if(queryType == 1){
                    getRecordActivity().updateAttendanceInfo(getItemCount(),queryType, month, "", data.getTotalWorkHours(), data.getWorkDay(), data.getAvgWork());
                } else if(queryType == 2){
                    getRecordActivity().updateAttendanceInfo(getItemCount(),queryType, month, endDate, data.getTotalWorkHours(), data.getWorkDay(), data.getAvgWork());
                }
            }

            // Runs even when the reply or its data is null, so a failed first load still shows the
            // empty-state message.
            if(getItemCount() == 0){
                showEmpty("暂无考勤记录");
            } else {
                showContent();
            }
        });
    }

    @Override
    public <T> void putParam(String key, T value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            params.put(key, value);
        }
    }

    /**
     * The host must be an AttendanceRecordActivity, or the cast throws ClassCastException when the
     * reply arrives.
     */
    public AttendanceRecordActivity getRecordActivity(){
        return ((AttendanceRecordActivity) getActivity());
    }

}
