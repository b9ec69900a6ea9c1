package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketRelease/front/findByPage.
 */
public class SearchMechanicalBean extends BaseBean {
}
