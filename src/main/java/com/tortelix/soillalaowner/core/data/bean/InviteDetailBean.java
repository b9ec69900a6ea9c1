/*
 * Holds one page of reward rows under data, with its page number and page count. The fields are
 * getter-only and keep Java defaults unless reflection sets them.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /user/jxcUserAsk/getRewardRecordDetail: one page of rewards for one invitation.
 */
public class InviteDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageNo;
        private int pageCount;
        /**
         * queryResult may stay null, so guard it before iterating the rows of a page.
         */
        private List<QueryResultBean> queryResult;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultBean {

            private String createTime;
            /**
             * amount is text, so totals across rows need parsing first.
             */
            private String amount;
            private String remark;

            public String getCreateTime() {
                return createTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
