/*
 * Wraps the payment-ways reply: data holds a DataBean whose payWays list has one PayWaysBean per
 * offered way, and data or the list stays null until the reply fills it.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /system_service/selectPayWay/payWay: the payment ways offered.
 */
public class PayWayInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PayWaysBean> payWays;

        public List<PayWaysBean> getPayWays() {
            return payWays;
        }

        public static class PayWaysBean {
        }
    }
}
