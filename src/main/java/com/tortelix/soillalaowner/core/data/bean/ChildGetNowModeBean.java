package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /machine/getNowMode.
 */
public class ChildGetNowModeBean extends BaseBean {

    /** 0 off, 1 on. */
    private int data;

    public int getData() {
        return data;
    }
}
