/*
 * Wraps a list of reminder entries as the data of a BaseBean subclass. Each entry is a static
 * nested DataBean holding a reminder id and name plus an owner id and a machine id.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * description:获取别种机械推荐列表bean
 * 别种机械推荐列表
 */
public class NotExistRemindListBean extends BaseBean {

    /**
     * data : [{"machineRemindId":1,"remindName":"机械提醒名称","ownerId": 1 =货主ID, "machineId"  : 1 , //小程序码id}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, and null when setData was never called, so
     * callers should check for null before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * machineRemindId : 1
         * remindName : 机械提醒名称
         */

        private int machineRemindId;
        /**
         * Unset ints in an entry read as 0, and remindName reads as null.
         */
        private String remindName;
        private int ownerId; //'货主ID',
        private int machineId; //'小程序码id',

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getMachineId() {
            return machineId;
        }

        public void setMachineId(int machineId) {
            this.machineId = machineId;
        }

        public int getMachineRemindId() {
            return machineRemindId;
        }

        public void setMachineRemindId(int machineRemindId) {
            this.machineRemindId = machineRemindId;
        }

        public String getRemindName() {
            return remindName;
        }

        public void setRemindName(String remindName) {
            this.remindName = remindName;
        }
    }
}
