package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order_center/owner/getOwnerOrderByMachineId. DataBean.OrderListBean is the row of the
 * current orders list.
 */
public class CurrentOrdersBean extends BaseBean {

    public static class DataBean {

        public static class OrderListBean {

            private String orderNo;
            private String projectName;

            public String getOrderNo() {
                return orderNo;
            }

            public String getProjectName() {
                return projectName;
            }
        }
    }
}
