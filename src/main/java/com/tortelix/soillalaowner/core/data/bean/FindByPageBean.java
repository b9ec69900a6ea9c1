/*
 * Nests one page of notices as DataBean. DataBean holds the page count and a list of
 * QueryResultBean rows, each read through getters only. The list is the stored reference and may
 * be null, so a caller checks it before iterating.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcProjectCommuteNotice/front/findByPage: one page of work-time notices.
 */
public class FindByPageBean extends BaseBean {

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

            private String createTime;
            /**
             * Dates and times are separate text fields, workDate with workTime and offDate with
             * offTime, so a full moment needs both parts joined or parsed by the caller.
             */
            private String workDate;
            private String offDate;
            private String workTime;
            private String offTime;

            public String getCreateTime() {
                return createTime;
            }

            public String getWorkDate() {
                return workDate;
            }

            public String getOffDate() {
                return offDate;
            }

            public String getWorkTime() {
                return workTime;
            }

            public String getOffTime() {
                return offTime;
            }
        }
    }
}
