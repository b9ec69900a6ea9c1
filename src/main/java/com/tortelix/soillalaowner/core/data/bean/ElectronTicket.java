/*
 * Holds the ticket rows as a top-level list in data with no page count, so the class itself offers
 * no way to ask for further rows.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/ownerIndex/getSiteCouponByMachineId: the electronic site tickets of one machine,
 * all in one list.
 */
public class ElectronTicket extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String siteName;
        private String couponNo;
        private String createTime;
        /**
         * status is an int and reads 0 when the reply omits it.
         */
        private int status;

        public String getSiteName() {
            return siteName;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

    }
}
