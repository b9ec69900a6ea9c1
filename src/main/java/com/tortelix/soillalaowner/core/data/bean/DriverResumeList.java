/*
 * Carries one page of driver resumes. The outer bean holds DataBean, which has the page count and
 * the list of QueryResultBean rows, each read through getters only. The list comes back as the
 * stored reference, so a caller that sorts or filters it changes the bean.
 */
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

        /** One driver's resume: payment 0 is the salary range startMoney-endMoney a month, 1 negotiable. */
        public static class QueryResultBean {
            private String driverName;
            private String phone;
            private String driveYear;
            /**
             * payment is an int, so an unset value reads 0, which is the same value as the
             * salary-range case described above.
             */
            private int payment;
            /**
             * startMoney and endMoney are text, so showing a range means joining them as given.
             */
            private String startMoney;
            private String endMoney;
            private String workArea;
            private String updateTime;

            public String getDriverName() {
                return driverName;
            }

            public String getPhone() {
                return phone;
            }

            public String getDriveYear() {
                return driveYear;
            }

            public int getPayment() {
                return payment;
            }

            public String getStartMoney() {
                return startMoney;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public String getWorkArea() {
                return workArea;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
