/*
 * Exposes data as a NewMechanicalBean; getData returns null until the field is set.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketRelease/queryById.
 */
public class MechanicalTradingDetailBean extends BaseBean {
    private NewMechanicalBean data;

    public NewMechanicalBean getData() {
        return data;
    }
}
