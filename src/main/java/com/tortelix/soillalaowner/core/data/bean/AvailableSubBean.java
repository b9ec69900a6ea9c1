package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /machine/ownerGetChildAccountListForBind. Data.childAccountListForBind is the row of the
 * sub-account list.
 */
public class AvailableSubBean extends BaseBean {

    public static class Data {

        public static class childAccountListForBind {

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
}
