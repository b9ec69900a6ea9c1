package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /common/jxcPushRecord/front/findByPage.
 */
public class FindMsgBean extends BaseBean {

    public static class DataBean {

        public static class QueryResultBean {
        }
    }
}
