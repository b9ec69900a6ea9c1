package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketResourceType/query.
 */
public class QueryTypeSourceBean extends BaseBean {
}
