/*
 * Repository for recruitment: long-term positions, short jobs, the drivers who take them and
 * drivers' resumes. Each method wraps one OwnerApi call in BaseApi.execute, so the callback hears
 * the start, the bean or the failure on the main thread, and dispose() drops any pending request.
 * insertLongJob and updatePositionInfor read the token from AppState.getUserId() at call time; the
 * other methods take it from the caller. Publishing and the list queries send a map the caller
 * builds, while getOrderTakingDrivers builds its own.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CheckDriverResumeStatue;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeInfo;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.core.data.bean.GetLongJobListBean;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.LongJobInfoBean;
import com.tortelix.soillalaowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.data.bean.PositionInfor;
import com.tortelix.soillalaowner.core.data.bean.ProjectType;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.data.bean.ShortJobFee;
import com.tortelix.soillalaowner.core.data.bean.ShortJobInfor;

import java.util.HashMap;

/**
 * Recruitment: the owner's long-term positions and short (temporary) jobs, the drivers who take
 * them, and drivers' resumes. The calls without a token send the session's.
 */
public class RecruitmentService extends BaseApi {

    /**
     * Reads through getOwnerResumeInfo and parses the answer as DriverResumeInfo.
     */
    public void getDriverResume(String token, ResultCallback<DriverResumeInfo> callback) {
        execute(service.getOwnerResumeInfo(token), callback);
    }

    /** Publishes a long-term position. */
    public void insertLongJob(HashMap<String, Object> map, ResultCallback<PositionInfor> callback) {
        execute(service.insertLongJob(AppState.getUserId(), map), callback);
    }

    /**
     * Sends the map to editLongJob and parses the answer as PositionInfor, the same bean that
     * insertLongJob returns.
     */
    public void updatePositionInfor(HashMap<String, Object> map, ResultCallback<PositionInfor> callback) {
        execute(service.editLongJob(AppState.getUserId(), map), callback);
    }

    public void getLongJobInfo(String token, int id, ResultCallback<LongJobInfoBean> callback) {
        execute(service.queryLongJobById(token, id), callback);
    }

    /** The drivers who took a short job, a page at a time. */
    public void getOrderTakingDrivers(String token, int shortJobId, int pageNo, int pageSize, ResultCallback<OrderTakingDriverBean> callback) {
        // Page-number paging: shortJobId 7, pageNo 2 and pageSize 10 send {shortJobId=7, pageNo=2,
        // pageSize=10}, three boxed Integers in one body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("shortJobId", shortJobId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        execute(service.getShortDriverList(token, params), callback);
    }

    public void getShortJobInfor(String token, int id, ResultCallback<ShortJobInfor> callback) {
        execute(service.getShortJobById(token, id), callback);
    }

    public void getProjectType(String token, ResultCallback<ProjectType> callback) {
        execute(service.getProjectTypeList(token), callback);
    }

    /** Publishes a short job. */
    public void insertShortJob(String token, HashMap<String, Object> map, ResultCallback<RequestResultBean> callback) {
        execute(service.insertShortJob(token, map), callback);
    }

    /**
     * Goes to closeShortJob; deleteShortJobById below is a separate removal call.
     */
    public void cancelShortJob(String token, int shortJobId, ResultCallback<RequestResultBean> callback) {
        execute(service.closeShortJob(token, shortJobId), callback);
    }

    /** A driver taking a short job of an owner. */
    public void insertShortJobRefDriver(String token, HashMap<String, Object> map, ResultCallback<RequestResultBean> callback) {
        execute(service.insertShortJobRefDriver(token, map), callback);
    }

    /**
     * The three list queries take filters and paging in the caller's map; none are added here.
     */
    public void getDriverResumeList(String token, HashMap<String, Object> map, ResultCallback<DriverResumeList> callback) {
        execute(service.getDriverResumeList(token, map), callback);
    }

    public void getLongJobList(String token, HashMap<String, Object> map, ResultCallback<GetLongJobListBean> callback) {
        execute(service.getLongJobList(token, map), callback);
    }

    public void getOwnerShortJobList(String token, HashMap<String, Object> map, ResultCallback<OwnerShortJobListBean> callback) {
        execute(service.getShortJobList(token, map), callback);
    }

    /** Deletes a short job. */
    public void deleteShortJobById(String token, String shortJobId, ResultCallback<RequestResultBean> callback) {
        // shortJobId is a String here, while cancelShortJob takes an int and the long-term delete
        // takes a long.
        execute(service.deleteShortJobById(token, shortJobId), callback);
    }

    /** Deletes a long-term position. */
    public void deleteLongJobById(String token, long longJobId, ResultCallback<RequestResultBean> callback) {
        execute(service.deleteLongJobById(token, longJobId), callback);
    }

    /** The driver team's cost in a city. */
    public void getShortJobFee(String token, String cityId, ResultCallback<ShortJobFee> callback) {
        execute(service.queryDriverTeamCost(token, cityId), callback);
    }

    public void checkDriverResumeStatus(String token, ResultCallback<CheckDriverResumeStatue> callback) {
        execute(service.checkDriverResume(token), callback);
    }

    /**
     * Sends only the token; the answer is parsed as GetOpenedCityListBean.
     */
    public void getOpenedCityList(String token, ResultCallback<GetOpenedCityListBean> callback) {
        execute(service.getOpenedCityList(token), callback);
    }
}
