package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcShortJob/getShortDriverList.
 */
public class OrderTakingDriverBean extends BaseBean {

    public static class DataBean {

        public static class QueryResultBean {
        }
    }
}
