/*
 * Carries one driver's details through DataBean, whose private fields have getters and no setters
 * or constructor. Ids and codes such as driverType and bindState are ints, while age, score,
 * driving age and dates stay text. A screen can show the text fields as sent but has to parse them
 * before any arithmetic.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/driver/getDriverById: one driver of the owner (or a former one) with the
 * profile the driver filled in and the time worked for the owner; bindState 1 drives the truck
 * machineId / machineCardNo.
 */
public class DriverDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String driverName;
        private String driverPhone;
        private String headImg;
        private String sex;
        private String age;
        private int driverType;
        private String score;
        private String driveAge;
        private String driveLicense;
        private String workLicence;
        /**
         * bindState and machineId are ints, so an unset value reads 0 and cannot be told apart
         * from a 0 that was actually sent.
         */
        private int bindState;
        private int machineId;
        private String machineCardNo;
        /**
         * startDate and endDate are text in whatever format the reply uses; nothing here parses or
         * checks them.
         */
        private String startDate;
        private String endDate;

        public int getId() {
            return id;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public int getDriverType() {
            return driverType;
        }

        public String getScore() {
            return score;
        }

        public String getDriveAge() {
            return driveAge;
        }

        public String getDriveLicense() {
            return driveLicense;
        }

        public String getWorkLicence() {
            return workLicence;
        }

        public int getBindState() {
            return bindState;
        }

        public int getMachineId() {
            return machineId;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
