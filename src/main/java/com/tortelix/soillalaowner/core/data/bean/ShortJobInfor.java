/*
 * Wraps one short job's details in a DataBean of plain fields read through getters: ids, codes and
 * counts as ints, and pay, times, limits and contact details as Strings.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Details of one short (temporary) job.
 */
public class ShortJobInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * status, areaId, machineType, ownerId and needNum are ints, so each reads 0 when the
         * reply omits it; machineType carries a numeric code, not a name.
         */
        private int status;
        private int areaId;
        private int machineType;
        private String workArea;
        /**
         * salaryDay stays a String as sent, so a total such as the day rate times needNum needs it
         * parsed first; for example "300" with needNum 2 gives 600.
         */
        private String salaryDay;
        private int ownerId;
        private String driveYear;
        private int needNum;
        /**
         * The working hours, timeFrame and effectiveDateEnd are Strings, so ordering or comparing
         * them needs parsing into times or dates.
         */
        private String workTimeStart;
        private String workTimeEnd;
        private String timeFrame;
        private String ageLimit;
        private String contactName;
        private String contactPhone;
        private String ownerHeadImg;
        private String effectiveDateEnd;

        public int getStatus() {
            return status;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getMachineType() {
            return machineType;
        }

        public String getWorkArea() {
            return workArea;
        }

        public String getSalaryDay() {
            return salaryDay;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getDriveYear() {
            return driveYear;
        }

        public int getNeedNum() {
            return needNum;
        }

        public String getWorkTimeStart() {
            return workTimeStart;
        }

        public String getWorkTimeEnd() {
            return workTimeEnd;
        }

        public String getTimeFrame() {
            return timeFrame;
        }

        public String getAgeLimit() {
            return ageLimit;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getOwnerHeadImg() {
            return ownerHeadImg;
        }

        public String getEffectiveDateEnd() {
            return effectiveDateEnd;
        }
    }
}
