/*
 * Wraps one page of drivers: data carries pageCount and queryResult, a list of
 * DriverManagementDetailBean rows, and both stay at their defaults until the reply fills them.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/driver/getAllDriverList. One page of the owner's drivers.
 */
public class VehicleAlertStatusBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pageCount reads 0 when the reply leaves it out.
         */
        private int pageCount;
        private List<DriverManagementDetailBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<DriverManagementDetailBean> getQueryResult() {
            return queryResult;
        }
    }
}
