/*
 * Holds one page of short-term jobs under data, with the page count. The fields are getter-only
 * and keep 0 or null unless reflection sets them.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcShortJob/getShortJobList: one page of the owner's short-term jobs.
 */
public class OwnerShortJobListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        /**
         * May stay null; guard it before iterating.
         */
        private List<QueryResult> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResult> getQueryResult() {
            return queryResult;
        }

        public static class QueryResult {

            /**
             * id is the int handle for a job row; every other field is text.
             */
            private int id;
            /**
             * salaryDay is text, so any pay arithmetic must parse it first.
             */
            private String salaryDay;
            /**
             * workTimeStart and workTimeEnd are separate text values; nothing here checks that the
             * start comes before the end.
             */
            private String workTimeStart;
            private String workTimeEnd;
            private String createTime;
            private String workArea;
            private String driveYear;

            public int getId() {
                return id;
            }

            public String getSalaryDay() {
                return salaryDay;
            }

            public String getWorkTimeStart() {
                return workTimeStart;
            }

            public String getWorkTimeEnd() {
                return workTimeEnd;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getWorkArea() {
                return workArea;
            }

            public String getDriveYear() {
                return driveYear;
            }
        }
    }
}
