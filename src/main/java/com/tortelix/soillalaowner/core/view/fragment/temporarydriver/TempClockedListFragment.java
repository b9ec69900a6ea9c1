/*
 * Shows a list of clock-in records in a ListView through DriverClockAdapter, reading its initial
 * ids and status from fragment arguments in initView. loadRecords fetches records by choosing one
 * of two API calls based on AppState.userType and passes the result to onRecordsLoaded. That
 * method posts event 1029 or 1028, depending on whether records came back, and refreshes the list.
 * Callers store filters with setFilter or setJobFilter and start a fetch with reloadByDate,
 * reloadWithJobId or event 1030, while setRecords fills the list without a request. clockRecords
 * is handed to the adapter once and afterwards only cleared and refilled, never reassigned.
 */
package com.tortelix.soillalaowner.core.view.fragment.temporarydriver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import io.reactivex.Observable;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.DriverClockAdapter;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverClockRecord;
import com.tortelix.soillalaowner.core.data.bean.DriverClockRecordInfor;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 临时工打卡记录list 复用
 */
public class TempClockedListFragment extends AbsLifecycleFragment<CommonModel> {
    @BindView(R.id.list_view)
    ListView listView;
    private ArrayList<DriverClockRecord> clockRecords;
    private String jobId = "";

    /**
     * 请求 参数
     */
    private int typeId;
    private int status;
    private String driverId = "";
    private String filterKey = "";
    private String date = "";
    private String shortJobId;
    /**
     * 区分是 长期还是临时工
     */
    public static final int TYPE_SHORT = 0;
    public static final int TYPE_LONG = 1;
    private int workType;
    private String jobTitle;
    private DriverClockAdapter adapter;
    private String startDate = "";
    private String endDate = "";

    public static TempClockedListFragment newInstance() {
        return new TempClockedListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_temp_clock;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are read before super.initView. Missing keys give 0 for ints and null for
        // strings, which replaces the empty-string defaults of driverId and jobId.
        if (getArguments() != null) {
            typeId = getArguments().getInt("type_id");
            status = getArguments().getInt("status");
            shortJobId = getArguments().getString("shortJobId");
            driverId = getArguments().getString("driverId");
            jobId = getArguments().getString("jobId");
        }
        super.initView(savedInstanceState);
        showContent();
        // This list has to exist before any showRecords call, since that method clears and refills
        // it and then notifies the adapter.
        clockRecords = new ArrayList<>();
        adapter = new DriverClockAdapter(getActivity(), status, clockRecords, driverId, shortJobId);
        listView.setAdapter(adapter);
    }

    private void onRecordsLoaded(DriverClockRecordInfor t) {
        if (t != null && t.getData() != null) {
            List<DriverClockRecord> list = t.getData().getClockRecordList();
            // Event 1029 is posted for a non-empty list and 1028 for an empty or null one; a null
            // response or null data posts nothing and leaves the list as it was.
            if (list != null && list.size() > 0) {
                postEvent(1029);
            } else {
                postEvent(1028);
            }
            showRecords(list);
        }
    }

    private void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public void setRecords(List<DriverClockRecord> list) {
        showRecords(list);
    }

    /**
     * Only stores values and does not reload: name goes to filterKey, the status argument to
     * driverId, shortJobId to startDate and date to endDate.
     */
    public void setFilter(String status, String name, String date, String shortJobId) {
        this.filterKey = name;
        this.driverId = status;
        this.startDate = shortJobId;
        this.endDate = date;

    }

    /**
     * Stores filters without fetching; jobId is kept as shortJobId, which is the id sent with
     * requests.
     */
    public void setJobFilter(int typeId, String jobId, int workType, String filterKey) {
        this.typeId = typeId;
        this.shortJobId = jobId;
        this.workType = workType;
        this.filterKey = filterKey;
    }

    public void reloadByDate(String dateLong) {
        this.date = dateLong;
        loadRecords();
    }

    public void reloadWithJobId(String dateLong, String jobId) {
        this.date = dateLong;
        this.shortJobId = jobId;
        loadRecords();
    }

    private void loadRecords() {
        // An empty date falls back to TimeUtils.getCurrentDate() and is stored, so later reloads
        // reuse it until reloadByDate or reloadWithJobId sets another date.
        if (TextUtils.isEmpty(date)) {
            date = TimeUtils.getCurrentDate();
        }
        showLoading();
        Observable call = null;
        // userType 0 requests by driver, filter key, date and job id, and userType 2 by job id,
        // date and workType; any other type makes no request and shows a toast.
        if (AppState.userType == 0) {
            call = viewModel.getApi().getClockRecordList(AppState.getUserId()
                    , driverId
                    , filterKey
                    , date,
                    shortJobId);
        } else if (AppState.userType == 2) {
            call = viewModel.getApi().getDriverClockRecord(AppState.getUserId(),
                    shortJobId,
                    date,
                    workType);
        }
        if (call != null) {
            // The cast makes the lambda implement ResultCallback2 for DriverClockRecordInfor.
            viewModel.request(call,
                    (ResultCallback2<DriverClockRecordInfor>) t -> onRecordsLoaded(t));
        } else {
            ToastUtils.show("角色异常");
        }
    }

    /**
     * Delay in milliseconds before the adapter is notified.
     */
    int refreshDelay = 100;

    /**
     * The list is cleared before anything is added, so a null or empty list empties the view; the
     * adapter is notified after refreshDelay ms on the ListView's message queue.
     */
    private void showRecords(List<DriverClockRecord> list) {
        clockRecords.clear();
        if (list != null && list.size() > 0) {
            clockRecords.addAll(list);
        }
        listView.postDelayed(() -> {
            adapter.notifyDataSetChanged();
            if (clockRecords.size() > 0) {
                listView.setVisibility(View.VISIBLE);
            } else {
                setViewVisibility(listView, View.VISIBLE);
            }
        }, refreshDelay);
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        switch (message.getCode()) {
            // Event 1030 fetches again with the current filters and date.
            case 1030:
                loadRecords();
                break;
            default:
        }
    }
}
