/*
 * Holds data as a list of DataBean entries, each carrying one word String taken from the reply.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcScore/queryScoreFireWord.
 */
public class QueryScoreFireWordBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String word;

        public String getWord() {
            return word;
        }
    }
}
