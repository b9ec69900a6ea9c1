/*
 * Holds the reply as a tree of read-only objects, in which data splits into one paged block of
 * driver payments and one flat list of pending items. No field has a setter and nothing in the
 * class assigns one, so each keeps its Java default (null or 0) unless reflection sets it. Callers
 * reach the rows through getData and then one of the two DataEntity getters.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcWaitHandleItems/getOwnerHandelItemsList: the owner's pending items and one page
 * of driver payments due.
 */
public class HomeWaitTodoBean extends BaseBean {

    /**
     * Stays null unless set, so check it before calling getShortDriverPayList or
     * getWaitHandleItemsList.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Only the payments carry paging values; the pending items are a plain list with no page
         * number or count.
         */
        private ShortDriverPayListEntity shortDriverPayList;
        private List<WaitHandleItemsListEntity> waitHandleItemsList;

        public ShortDriverPayListEntity getShortDriverPayList() {
            return shortDriverPayList;
        }

        public List<WaitHandleItemsListEntity> getWaitHandleItemsList() {
            return waitHandleItemsList;
        }

        public static class ShortDriverPayListEntity {

            private int pageNo;
            private int pageCount;
            private List<QueryResultEntity> queryResult;

            public int getPageNo() {
                return pageNo;
            }

            public int getPageCount() {
                return pageCount;
            }

            public List<QueryResultEntity> getQueryResult() {
                return queryResult;
            }

            public static class QueryResultEntity {

                private String createTime;
                private int driverId;
                private String driverName;
                private String driverPhone;
                /**
                 * payMoney is kept as text, so sums or comparisons need parsing first.
                 */
                private String payMoney;

                public String getCreateTime() {
                    return createTime;
                }

                public int getDriverId() {
                    return driverId;
                }

                public String getDriverName() {
                    return driverName;
                }

                public String getDriverPhone() {
                    return driverPhone;
                }

                public String getPayMoney() {
                    return payMoney;
                }
            }
        }

        public static class WaitHandleItemsListEntity {

            private String createTime;
            private int itemType;
            private int machineId;
            private String machineCarNo;
            /**
             * Order ids are held as long and machine ids as int; copying ownerOrderId into an int
             * would truncate any value above 2147483647.
             */
            private long ownerOrderId;

            public String getCreateTime() {
                return createTime;
            }

            public int getItemType() {
                return itemType;
            }

            public int getMachineId() {
                return machineId;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public long getOwnerOrderId() {
                return ownerOrderId;
            }
        }
    }
}
