package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/driver/addDriver. data is -1 when the phone is already bound to another owner.
 */
public class DddDriverBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
