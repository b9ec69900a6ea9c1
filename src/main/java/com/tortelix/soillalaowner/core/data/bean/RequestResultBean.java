package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of the plain actions. data is a String: "-1" when vehicles are still running.
 */
public class RequestResultBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
