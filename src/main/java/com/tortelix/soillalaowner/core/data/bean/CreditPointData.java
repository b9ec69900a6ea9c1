package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcCreditScoreScored/front/findByPage. DataBean.QueryResultBean is the row of the
 * credit score list.
 */
public class CreditPointData extends BaseBean {

    public static class DataBean {

        public static class QueryResultBean {
        }
    }
}
