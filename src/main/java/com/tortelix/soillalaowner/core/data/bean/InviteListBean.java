/*
 * Holds one page of invitation rows and the page count under data. The classes expose getters
 * only, so every field keeps 0 or null unless reflection sets it.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /user/jxcUserAsk/getRewardRecordVoList: one page of the owner's invitations.
 */
public class InviteListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        /**
         * May stay null; check it before iterating.
         */
        private List<QueryResultBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<QueryResultBean> getQueryResult() {
            return queryResult;
        }

        public static class QueryResultBean {

            /**
             * askId is the only numeric field in a row; the other values, including amount, are
             * text.
             */
            private int askId;
            private String phone;
            private String createTime;
            private String amount;

            public int getAskId() {
                return askId;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
