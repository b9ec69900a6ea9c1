/*
 * Holds a response whose payload is a DataBean carrying a date string, a total amount, a total
 * route count and a list of route rows. Each RouteListBean row keeps its own amount, route and
 * machine counts, a card number, day and month time strings, a date type and a same-day flag.
 * Callers go through getData() and then getRouteList() to reach the rows. Neither step is filled
 * by any code here, so both can be null and need checks before use.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

public class DataShowInfo extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The totals sit beside routeList, but nothing here sums the rows into them, so the totals and
     * the rows only agree if whoever fills them keeps them so.
     */
    public static class DataBean {

        private String dateTime;
        private double totalAmount;
        private int totalRouteCount;
        private List<RouteListBean> routeList;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        /**
         * The parameter is an int that Java widens into the double field, so 12 is stored as 12.0.
         * A double argument such as 12.5 needs a cast, which truncates it to 12 before it is
         * stored.
         */
        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTotalRouteCount() {
            return totalRouteCount;
        }

        public void setTotalRouteCount(int totalRouteCount) {
            this.totalRouteCount = totalRouteCount;
        }

        public List<RouteListBean> getRouteList() {
            return routeList;
        }

        public void setRouteList(List<RouteListBean> routeList) {
            this.routeList = routeList;
        }

        /**
         * One row of the route list, with its own amount and counts. Whether dayTime or monthTime
         * is filled is not decided by any code here.
         */
        public static class RouteListBean {

            private int dateType;
            private double totalAmount;
            private String dayTime;
            private int routeCount;
            private String machineCardNo;
            private int machineCount;
            private String monthTime;
            /**
             * Starts false for each new row, and nothing here derives it from dateType or the time
             * strings, so it stays false unless setSameDay is called or a deserializer writes the
             * field.
             */
            private boolean isSameDay = false;

            /**
             * The accessors follow the bean property name sameDay, while the field is named
             * isSameDay. A field-based serializer uses the key isSameDay, and one that reads bean
             * accessors uses sameDay.
             */
            public boolean isSameDay() {
                return isSameDay;
            }

            public void setSameDay(boolean sameDay) {
                isSameDay = sameDay;
            }

            public int getDateType() {
                return dateType;
            }

            public void setDateType(int dateType) {
                this.dateType = dateType;
            }

            public String getDayTime() {
                return dayTime;
            }

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public void setMachineCardNo(String machineCardNo) {
                this.machineCardNo = machineCardNo;
            }

            public int getRouteCount() {
                return routeCount;
            }

            public void setRouteCount(int routeCount) {
                this.routeCount = routeCount;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getMachineCount() {
                return machineCount;
            }

            public void setMachineCount(int machineCount) {
                this.machineCount = machineCount;
            }

            public String getMonthTime() {
                return monthTime;
            }

            public void setMonthTime(String monthTime) {
                this.monthTime = monthTime;
            }
        }
    }
}
