package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketShops/queryOwnShopsInfo.
 */
public class MyStoreBean extends BaseBean {
}
