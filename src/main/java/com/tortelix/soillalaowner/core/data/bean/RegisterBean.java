/*
 * These replies share one DataEntity holding the role, token, user type and ids; data stays null
 * until the reply fills it.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of login, register, password reset and role choice.
 */
public class RegisterBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int roleId;
        private String token;
        private int userType;
        /**
         * userId is a long here but an int in PersonInfor.DataBean, so a value above
         * Integer.MAX_VALUE fits only here.
         */
        private long userId;
        private String thirdId;
        private String rongToken;

        public int getRoleId() {
            return roleId;
        }

        public String getToken() {
            return token;
        }

        public int getUserType() {
            return userType;
        }

        public long getUserId() {
            return userId;
        }

        public String getThirdId() {
            return thirdId;
        }

        public String getRongToken() {
            return rongToken;
        }
    }
}
