/*
 * Each method asks the service object inherited from BaseApi for one request and hands it, with
 * the caller's callback, to execute; neither returns a value, so the reply reaches the caller only
 * through that callback.
 */
package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;

import java.util.HashMap;

/**
 * The SMS code of an owner registering, and the registration.
 */
public class RegisterService extends BaseApi {

    public void sendCheckCode(String phone, ResultCallback<GetCheckCodeBean> callback) {
        execute(service.sendMsgForOwnerRegister(phone), callback);
    }

    /**
     * para is given straight to service.register, so its keys are set by the caller.
     */
    public void register(HashMap<String, Object> para, ResultCallback<RegisterBean> callback) {
        execute(service.register(para), callback);
    }
}
