package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketCollectionRecord/queryCollectionInfo.
 */
public class MyCollectionBean extends BaseBean {

    public static class DataBean {

        public static class QueryResultBean {
        }
    }
}
