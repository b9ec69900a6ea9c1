/*
 * The bank name sits two levels deep, read as getData().getJxcJuHeBankResult().getBankName(). No
 * field has a default, so any part missing from the reply reads as null.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcBankCard/getBankCardInformation. The bank is looked up from the card number.
 */
public class BankCardInformationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private JxcJuHeBankResultBean jxcJuHeBankResult;

        public JxcJuHeBankResultBean getJxcJuHeBankResult() {
            return jxcJuHeBankResult;
        }

        public static class JxcJuHeBankResultBean {

            private String bankName;

            public String getBankName() {
                return bankName;
            }
        }
    }
}
