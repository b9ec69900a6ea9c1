/*
 * Wraps one page of market listings from either endpoint: data carries pageCount and queryResult,
 * whose rows are NewMechanicalBean.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /market/jxcMarketRelease/queryMarketTrade and /market/jxcMarketRelease/front/findByPage.
 */
public class SearchSourceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * pageCount is an int, so it reads 0 when the reply leaves it out.
         */
        private int pageCount;
        private List<NewMechanicalBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<NewMechanicalBean> getQueryResult() {
            return queryResult;
        }
    }
}
