package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketRelease/queryMarketSearchTab.
 */
public class SearchTabBean extends BaseBean {
}
