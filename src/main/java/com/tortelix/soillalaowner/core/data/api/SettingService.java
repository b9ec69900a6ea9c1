package com.tortelix.soillalaowner.core.data.api;

import com.tortelix.soillalaowner.callback.ResultCallback;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.CheckHasPayPswBean;

import java.util.HashMap;

/**
 * The certification of an owner or driver, the company's settlement account, and whether a pay
 * password is set.
 */
public class SettingService extends BaseApi {

    public void addOwnerOrDriverConfirm(String token, HashMap<String, Object> map, ResultCallback<BaseBean> callback) {
        execute(service.addOwnerOrDriverConfirm(token, map), callback);
    }

    public void checkPayPsw(String token, ResultCallback<CheckHasPayPswBean> callback) {
        execute(service.checkPayPasswordExist(token), callback);
    }

    /** Opens the company's settlement account. */
    public void addMemberByBg(String token, HashMap<String, Object> map, ResultCallback<BaseBean> callback) {
        execute(service.addMemberByBg(token, map), callback);
    }
}
