package com.tortelix.soillalaowner.core.data.bean;

import com.mvvm.common.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The accounts signed in on this device, cached under Constants.KEY_ACCOUNT_MANAGER for the
 * account switcher.
 */
public class AccountBean implements Serializable {

    private List<UserInfo> list;

    public List<UserInfo> getList() {
        return list;
    }

    public void setList(List<UserInfo> list) {
        this.list = list;
    }
}
