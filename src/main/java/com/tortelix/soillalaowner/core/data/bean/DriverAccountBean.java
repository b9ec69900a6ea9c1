package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;

/**
 * Reply of /user_center/owner/getChildListByDriverOrPhone. DataBean is the row of the driver
 * sub-account list, handed on in an Intent.
 */
public class DriverAccountBean extends BaseBean {

    public static class DataBean implements Serializable {

        private String realName;
        private String phone;

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
