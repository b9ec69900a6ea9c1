/*
 * Holds one page of collected listings under data, with the page count beside them. The classes
 * expose getters only and nothing here assigns the fields, so any missing value reads as 0 or
 * null.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /market/jxcMarketCollectionRecord/queryCollectionInfo.
 */
public class MyCollectionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        /**
         * May stay null, so check it before adding its rows to a list.
         */
        private List<QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        /** One collected listing. */
        public static class QueryResultBean {

            private String title;
            private String sourceName;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
