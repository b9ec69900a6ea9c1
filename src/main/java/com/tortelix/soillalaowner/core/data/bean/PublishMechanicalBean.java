package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketRelease/insert.
 */
public class PublishMechanicalBean extends BaseBean {
}
