package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcProjectUser/siteAdminScan. A non-null data means the site admin confirmed.
 */
public class ScanSiteAdminBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
