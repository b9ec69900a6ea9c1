package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketShops/searchShopsList.
 */
public class SearchShopsListBean extends BaseBean {
}
