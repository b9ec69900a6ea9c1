/*
 * The card list is read as getData().getQueryResult(). Each entry carries only a bank name and a
 * card number, both Strings kept as received.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /user/jxcBankCard/queryBankCardList. The owner's bank cards.
 */
public class BankCardListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<QueryResultBean> queryResult;

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultBean {

            private String bankName;
            /**
             * The card number is a String, so its leading zeros and its exact length stay as sent.
             */
            private String cardNumber;

            public String getBankName() {
                return bankName;
            }

            public String getCardNumber() {
                return cardNumber;
            }
        }
    }
}
