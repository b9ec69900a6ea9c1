package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketShops/insert.
 */
public class AddShopInfoBean extends BaseBean {
}
