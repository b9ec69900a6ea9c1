/*
 * Holds one page of article rows under data, with the page count beside the list. Every field is
 * read-only and stays null or 0 unless reflection fills it.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /infor/jxcInforInformation/front/findByPage.
 */
public class InformationInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pageCount;
        /**
         * May be null or empty, so code that pages through results should check it, along with
         * pageCount, before adding rows.
         */
        private List<QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultBean {
            private String title;
            private String source;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
