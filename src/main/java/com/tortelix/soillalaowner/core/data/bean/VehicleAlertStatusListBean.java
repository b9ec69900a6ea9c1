/*
 * Declares the row type nested in DataBean: each QueryResultBean holds the machine card number,
 * the reminder's name and its time, all as Strings read through getters.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /system/jxcMachineRemindRecord/findMachineRemindStatusList. QueryResultBean is one row
 * of the reminder settings list.
 */
public class VehicleAlertStatusListBean extends BaseBean {

    public static class DataBean {

        public static class QueryResultBean {

            private String machineCardNo;
            private String remindName;
            /**
             * remindTime is text as sent, so comparing times needs it parsed first.
             */
            private String remindTime;

            public String getMachineCardNo() {
                return machineCardNo;
            }

            public String getRemindName() {
                return remindName;
            }

            public String getRemindTime() {
                return remindTime;
            }
        }
    }
}
