/*
 * Carries one page of order summaries. data holds a DataBean with a list of ListBean entries plus
 * an int hasNextPage flag. Every member is a stored field with a pass-through getter and setter,
 * so paging logic and any interpretation of state live in the callers. Unset fields read as null
 * or 0.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

public class OrderInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * hasNextPage is an int, not a boolean, so callers must test it against a numeric value. A
         * bean that never received it reads 0.
         */
        private int hasNextPage;
        /**
         * list is null until it is set, and getList returns that same List object. Adding to or
         * clearing the result therefore changes this bean, so a loop that appends pages should
         * check for null and copy first.
         */
        private List<ListBean> list;

        public int getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(int hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean is static and can be created without a DataBean or an OrderInfor. Its ids and
         * states differ in type from OrderDetailInfor.DataBean, for example projectOrderId is a
         * String here and a long there.
         */
        public static class ListBean {
            /**
             * projectOrderId is kept as a String while ownerOrderId is a long, so the two ids
             * cannot be compared or swapped without conversion.
             */
            private String projectOrderId;
            private int projectUserId; //项目方userid
            private long ownerOrderId;//货主工单id
            /**
             * "ownerOrderId": "货主id",
             "projectOrderId": "project_order_id",
             "orderType": "订单类型 ： 0:无需签合同, 1:需要签合同"
             */
            private int projectOrderState;//工程工单状态
            private int evaluationStatus;//货主服务评价：0-未评价，1-已评价
            private String machineCarNo;//车辆编号
            private String projectName;//工程名称
            private String projectPhone;//工程负责人电话
            private String startDate;//工期开始时间
            private String endDate;//工期结束时间
            /**
             * orderType is a String code while the nearby states are ints, so comparisons against
             * it must use String values.
             */
            private String orderType;//是否需要合同：0，无需，1，需要

            /**
             * ownerOrderState and waitPayFlag are ints here but Strings in the detail bean. Values
             * read from a list entry need String.valueOf before being set on a detail DataBean.
             */
            private int ownerOrderState;//货主工单状态  6：实际运输车次过多
            private int waitPayFlag;//等待支付标记：0：没有待支付的订单，1：当天是待支付订单
            private String projectImgUrl;//图片地址
            /**
             * ownerAmount is a String amount with no parsing or rounding applied here; null means
             * it was never set.
             */
            private String ownerAmount;//待支付的订单金额
            private String siteName;//场地名称


            /**
             * "stopStatus": "停工状态：0，未停工，1，已停货主等待，2，已停方等待"
             */
            private int stopStatus;//停工状态
            /*状态区分*/
            private int type;       //  '状态区分 : 0子工单  1异常  2备注',
            /**
             * orderStatus, type and stopStatus are independent ints, and setting one never changes
             * another, so any rule linking them lives in the code that fills the entry.
             */
            private int orderStatus;//是否需要取消订单0:否，1: 是 , 创建的时间不变， 取消的时候，8 ，这个状态
            private String projectAddress;//项目地址

            public int getStopStatus() {
                return stopStatus;
            }

            public void setStopStatus(int stopStatus) {
                this.stopStatus = stopStatus;
            }


            public String getOwnerAmount() {
                return ownerAmount;
            }

            public void setOwnerAmount(String ownerAmount) {
                this.ownerAmount = ownerAmount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getProjectOrderId() {
                return projectOrderId;
            }

            public void setProjectOrderId(String projectOrderId) {
                this.projectOrderId = projectOrderId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public int getEvaluationStatus() {
                return evaluationStatus;
            }

            public void setEvaluationStatus(int evaluationStatus) {
                this.evaluationStatus = evaluationStatus;
            }

            public int getProjectUserId() {
                return projectUserId;
            }

            public void setProjectUserId(int projectUserId) {
                this.projectUserId = projectUserId;
            }

            public long getOwnerOrderId() {
                return ownerOrderId;
            }

            public void setOwnerOrderId(long ownerOrderId) {
                this.ownerOrderId = ownerOrderId;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectPhone() {
                return projectPhone;
            }

            public void setProjectPhone(String projectPhone) {
                this.projectPhone = projectPhone;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getOwnerOrderState() {
                return ownerOrderState;
            }

            public void setOwnerOrderState(int ownerOrderState) {
                this.ownerOrderState = ownerOrderState;
            }

            public int getProjectOrderState() {
                return projectOrderState;
            }

            public void setProjectOrderState(int projectOrderState) {
                this.projectOrderState = projectOrderState;
            }

            public String getProjectImgUrl() {
                return projectImgUrl;
            }

            public void setProjectImgUrl(String projectImgUrl) {
                this.projectImgUrl = projectImgUrl;
            }

            public int getWaitPayFlag() {
                return waitPayFlag;
            }

            public void setWaitPayFlag(int waitPayFlag) {
                this.waitPayFlag = waitPayFlag;
            }

            /**
             * Returns the stored code unchanged, or 0 for an entry that never received one.
             */
            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getProjectAddress() {
                return projectAddress;
            }

            public void setProjectAddress(String projectAddress) {
                this.projectAddress = projectAddress;
            }
        }
    }
}
