package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketShops/edit.
 */
public class UpdateShopeInfoBean extends BaseBean {
}
