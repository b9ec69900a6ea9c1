package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketShops/queryById.
 */
public class ShopInfoDetailBean extends BaseBean {
}
