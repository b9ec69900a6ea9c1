package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketBanner/front/findByPage.
 */
public class BannerData extends BaseBean {
}
