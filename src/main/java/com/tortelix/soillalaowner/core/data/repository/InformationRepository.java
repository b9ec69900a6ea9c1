/*
 * Each method forwards its map, and the token where it takes one, to a single service call and
 * hands that call with the callback to execute. Only getInformationResult,
 * editUserCollectionRecord and insertMarketPointRecord send a token.
 */
package com.tortelix.soillalaowner.core.data.repository;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.api.BaseApi;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.InformationInfoBean;
import com.tortelix.soillalaowner.core.data.bean.InformationInfoResultBean;

import java.util.HashMap;

/**
 * Industry news: the paged list, one article, and the reader's likes, collections and points.
 */
public class InformationRepository extends BaseApi {

    /**
     * The list request carries no token, so everything it needs travels in para.
     */
    public void getInformation(HashMap<String, Object> para, ResultCallback<InformationInfoBean> callback) {
        execute(service.findInformationByPage(para), callback);
    }

    public void getInformationResult(String token, HashMap<String, Object> para, ResultCallback<InformationInfoResultBean> callback) {
        execute(service.queryInformationById(token, para), callback);
    }

    /**
     * operateInformation gets no token, so para alone has to identify the request.
     */
    public void updateInformation(HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        execute(service.operateInformation(para), callback);
    }

    public void editUserCollectionRecord(String token, HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        execute(service.editUserCollectionRecord(token, para), callback);
    }

    /**
     * Point records are sent with the token and the caller's map, both unchanged.
     */
    public void insertMarketPointRecord(String token, HashMap<String, Object> para, ResultCallback<BaseBean> callback) {
        execute(service.insertMarketPointRecord(token, para), callback);
    }
}
