package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/driver/getMachineRouteList: a cursor page of a driver's trips; the next page
 * starts after lastPageLastId, while hasNextPage is 1.
 */
public class MachineRouteBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int hasNextPage;
        private long lastPageLastId;
        private int totalCount;
        private List<CountRecordBean> list;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public long getLastPageLastId() {
            return lastPageLastId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<CountRecordBean> getList() {
            return list;
        }
    }
}
