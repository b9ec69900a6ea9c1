package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketBrand/query.
 */
public class BrandTypeBean extends BaseBean {
}
