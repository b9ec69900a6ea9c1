package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketRelease/queryById.
 */
public class MarketMechanicalsDetail extends BaseBean {
}
