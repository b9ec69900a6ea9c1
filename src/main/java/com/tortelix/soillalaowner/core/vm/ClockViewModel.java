package com.tortelix.soillalaowner.core.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tortelix.soillalaowner.core.data.bean.ClockListBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;

import java.util.HashMap;

/**
 * Clocking in by a scanned code: a driver's code opens their latest clock records, a project's
 * code clocks the machine in at the project, a site's code clocks it out at the site. A refused
 * clock-in reaches loadState as "message#code"; 10037 (an order still open) can be ended with
 * endOrder.
 */
public class ClockViewModel extends CommonModel {
    private final MutableLiveData<RequestResultBean> clockResult = new MutableLiveData<>();
    private final MutableLiveData<RequestResultBean> endOrderResult = new MutableLiveData<>();
    private final MutableLiveData<ClockListBean> driverClockData = new MutableLiveData<>();

    public ClockViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<RequestResultBean> getClockResult() {
        return clockResult;
    }

    public LiveData<RequestResultBean> getEndOrderResult() {
        return endOrderResult;
    }

    public LiveData<ClockListBean> getDriverClockData() {
        return driverClockData;
    }

    public void driverClock(String token, String driverThirdId) {
        request(getApi().getLatestClockList(token, driverThirdId), false, true, true, driverClockData::setValue);
    }

    public void projectClock(String token, String projectId, String longitude, String latitude) {
        HashMap<String, Object> params = position(longitude, latitude);
        params.put("projectId", projectId);
        request(getApi().plantIn(token, params), false, true, true, clockResult::setValue);
    }

    public void siteClock(String token, String siteId, String longitude, String latitude) {
        HashMap<String, Object> params = position(longitude, latitude);
        params.put("siteId", siteId);
        request(getApi().siteOut(token, params), false, true, true, clockResult::setValue);
    }

    /** Ends the unfinished order at the project. */
    public void endOrder(String token, String projectId) {
        request(getApi().confirmClock(token, projectId), endOrderResult::setValue);
    }

    private static HashMap<String, Object> position(String longitude, String latitude) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        return params;
    }
}
