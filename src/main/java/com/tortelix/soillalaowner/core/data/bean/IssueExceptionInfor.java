/*
 * Holds one page of runs with exceptions, plus the next-page flag and a total count. The reply has
 * no cursor field of its own, so the caller takes getRouteId of the final row in abnormalList. A
 * null or empty list leaves nothing to continue from.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcOwnerOrder/ownerAbnormalList: a cursor page of runs with exceptions; the next
 * page starts after the last routeId, while hasNextPage is 1.
 */
public class IssueExceptionInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * hasNextPage is an int flag, not a boolean, so compare it with 1.
         */
        private int hasNextPage;
        private int totalCount;
        private List<AbnormalListBean> abnormalList;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<AbnormalListBean> getAbnormalList() {
            return abnormalList;
        }

        public static class AbnormalListBean {

            /**
             * routeId is a long; storing it in an int would truncate large ids and break the
             * cursor.
             */
            private long routeId;

            private String machineCarNo;
            private String projectName;
            private String siteName;
            private String abnormalReason;
            private String startTime;

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getAbnormalReason() {
                return abnormalReason;
            }

            public String getStartTime() {
                return startTime;
            }

            public long getRouteId() {
                return routeId;
            }
        }
    }
}
