package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketMachineType/query.
 */
public class QueryTypeMechanicalBean extends BaseBean {
}
