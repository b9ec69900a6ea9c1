package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/driver/checkDriverRunOrWorkIn. data is a String.
 */
public class BaseBeanDataString extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
