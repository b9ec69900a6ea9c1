package com.tortelix.soillalaowner.core.data.bean;

/**
 * One row of the vehicle detail list.
 */
public class DetailFromMechanicalBean {

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
