/*
 * Wraps one page of marketplace wanted rows: data carries pageCount and queryResult, a list of
 * SearchStoreItemBean.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /market/jxcMarketRelease/front/findByPage.
 */
public class SearchMechanicalBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pageCount;
        /**
         * SearchSourceBean reads the same findByPage endpoint into NewMechanicalBean rows instead,
         * so the row type depends on which class parses the reply.
         */
        private List<SearchStoreItemBean> queryResult;

        public int getPageCount() {
            return pageCount;
        }

        public List<SearchStoreItemBean> getQueryResult() {
            return queryResult;
        }
    }
}
