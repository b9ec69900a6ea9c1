/*
 * data carries pageCount and queryResult, the rows of one page of withdrawals. Each row holds a
 * status code, a time and an amount, and all three are read through getters only.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /finance/jxcApplyWithdrawal/getWithdrawalHistory. One page of withdrawals; examineStatus
 * 1 is under review, 2 paid out.
 */
public class CashingRecordsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        private List<QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultBean {

            private int examineStatus;
            /**
             * The time is kept as the server's String, and nothing here parses it.
             */
            private String exhibitionTime;
            /**
             * The amount is a String, not a number, so any arithmetic on it needs parsing first.
             */
            private String withdrawApplyTotalStr;

            public int getExamineStatus() {
                return examineStatus;
            }

            public String getExhibitionTime() {
                return exhibitionTime;
            }

            public String getWithdrawApplyTotalStr() {
                return withdrawApplyTotalStr;
            }
        }
    }
}
