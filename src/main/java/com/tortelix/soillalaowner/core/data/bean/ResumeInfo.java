/*
 * Both lookups give the same wrapper, whose DataBean holds one resume with its id, contact, pay
 * and area as plain fields.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcDriverResume/queryById and /order/jxcDriverResume/getDriverResumeById. data is
 * null when the driver has no resume.
 */
public class ResumeInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The resume: payment 0 is the salary range startMoney-endMoney a month, 1 negotiable. */
    public static class DataBean {
        private long id;
        private String driverName;
        private String phone;
        private String driveYear;
        /**
         * An absent payment reads as 0, the same as the salary range case, not as negotiable.
         */
        private int payment;
        /**
         * Both ends are Strings shown as sent; with startMoney "5000" and endMoney "8000" the
         * range is 5000-8000 a month.
         */
        private String startMoney;
        private String endMoney;
        private String workArea;
        /**
         * areaId is a String here, while ShortJobInfor keeps areaId as an int, so matching the two
         * needs a conversion.
         */
        private String areaId;
        private String updateTime;

        public long getId() {
            return id;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getPhone() {
            return phone;
        }

        public String getDriveYear() {
            return driveYear;
        }

        public int getPayment() {
            return payment;
        }

        public String getStartMoney() {
            return startMoney;
        }

        public String getEndMoney() {
            return endMoney;
        }

        public String getWorkArea() {
            return workArea;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
