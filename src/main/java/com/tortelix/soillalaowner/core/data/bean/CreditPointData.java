/*
 * This is a paged reply. data carries pageCount and queryResult, the rows of the current page.
 * Each row has a title, an int score and a creation time kept as a String.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /user/jxcCreditScoreScored/front/findByPage. DataBean.QueryResultBean is the row of the
 * credit score list.
 */
public class CreditPointData extends BaseBean {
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
            private String scoreTitle;
            /**
             * The score is an int, so it can hold a negative value such as -5 as well as a
             * positive one.
             */
            private int score;
            private String createTime;

            public String getScoreTitle() {
                return scoreTitle;
            }

            public int getScore() {
                return score;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
