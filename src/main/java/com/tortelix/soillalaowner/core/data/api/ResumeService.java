/*
 * Wraps the resume requests and the opened-city request. Each method asks the inherited service
 * object for one request and passes it, with the callback, to execute, returning nothing itself.
 * Every call carries the login token. The two reading methods differ only in whether an id chooses
 * the resume.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.data.bean.ResumeInfo;

import java.util.HashMap;

/**
 * A driver's resume.
 */
public class ResumeService extends BaseApi {

    /** The logged-in driver's own resume. */
    public void getResumeInfo(String token, ResultCallback<ResumeInfo> callback) {
        execute(service.getDriverResumeById(token), callback);
    }

    /**
     * Reads a resume chosen by id, unlike getResumeInfo, which sends only the token.
     */
    public void getResumeById(String token, long id, ResultCallback<ResumeInfo> callback) {
        execute(service.queryDriverResumeById(token, id), callback);
    }

    /**
     * saveResume and updateResume both take a HashMap of fields; this one goes to the insert
     * request, updateResume to the edit request, and the caller chooses between them.
     */
    public void saveResume(String token, HashMap<String, Object> map, ResultCallback<RequestResultBean> callback) {
        execute(service.insertDriverResume(token, map), callback);
    }

    public void updateResume(String token, HashMap<String, Object> map, ResultCallback<RequestResultBean> callback) {
        execute(service.editDriverResume(token, map), callback);
    }

    /** The backend has no deletion of a resume; this refreshes it. */
    public void refreshDriverResume(String token, long resumeId, ResultCallback<RequestResultBean> callback) {
        execute(service.refreshDriverResume(token, resumeId), callback);
    }

    /**
     * Needs only the token and no resume id.
     */
    public void getOpenedCityList(String token, ResultCallback<GetOpenedCityListBean> callback) {
        execute(service.getOpenedCityList(token), callback);
    }
}
