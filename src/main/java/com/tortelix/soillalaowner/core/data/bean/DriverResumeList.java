package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcDriverResume/getDriverResumeList. One page of driver resumes.
 */
public class DriverResumeList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        private List<QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultBean {
        }
    }
}
