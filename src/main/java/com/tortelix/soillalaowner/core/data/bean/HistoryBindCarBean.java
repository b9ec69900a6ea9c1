/*
 * Carries one page of past car bindings. DataEntity holds the page count and a list of
 * QueryResultEntity rows with the car number, owner phone, and bind and unbind times. All of them
 * are read through getters only.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcMachineRefDriver/getMachineRefDriverList: one page of past car bindings.
 */
public class HistoryBindCarBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int pageCount;
        private List<QueryResultEntity> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultEntity> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultEntity {

            private String machineCarNo;
            private String ownerPhone;
            private String bindTime;
            /**
             * unbindTime is text, like bindTime, and is null when the reply leaves it out; the
             * class does not compare the two times.
             */
            private String unbindTime;

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public String getOwnerPhone() {
                return ownerPhone;
            }

            public String getBindTime() {
                return bindTime;
            }

            public String getUnbindTime() {
                return unbindTime;
            }
        }
    }
}
