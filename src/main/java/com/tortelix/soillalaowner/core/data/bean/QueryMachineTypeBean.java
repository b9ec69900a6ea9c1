package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketMachineType/queryMachineType.
 */
public class QueryMachineTypeBean extends BaseBean {
}
