package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketRelease/queryMarketTrade and /market/jxcMarketRelease/front/findByPage.
 */
public class SearchSourceBean extends BaseBean {
}
