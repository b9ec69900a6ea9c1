/*
 * data is the list of supported banks, and each DataBean holds the logo, the bank name and the
 * limit description as Strings.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /user/jxcBank/getJxcBankList. DataBean is one supported bank.
 */
public class SupportBanksBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * logo is kept as the reply's String; nothing here loads or checks it.
         */
        private String logo;
        private String bankName;
        private String limitedDescribe;

        public String getLogo() {
            return logo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getLimitedDescribe() {
            return limitedDescribe;
        }
    }
}
