/*
 * Carries one page of pushed messages. DataBean holds the page count and a list of QueryResultBean
 * rows with title, content, creation time and read status. Every level has getters only and no
 * setters, so callers cannot change a row through this class.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /common/jxcPushRecord/front/findByPage.
 */
public class FindMsgBean extends BaseBean {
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
            private String title;
            private String content;
            private String createTime;
            /**
             * readStatus is an int that reads 0 when the reply leaves it out; this class gives its
             * values no meaning.
             */
            private int readStatus;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getReadStatus() {
                return readStatus;
            }
        }
    }
}
