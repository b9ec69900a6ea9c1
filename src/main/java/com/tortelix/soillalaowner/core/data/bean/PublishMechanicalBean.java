package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketRelease/insert: data is the id of the new listing.
 */
public class PublishMechanicalBean extends BaseBean {
    private int data;

    public int getData() {
        return data;
    }
}
