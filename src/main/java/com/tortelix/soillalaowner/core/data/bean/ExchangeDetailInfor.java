package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of the wallet and trade record lists. data.rows holds one page, data.pageCount the number
 * of pages.
 */
public class ExchangeDetailInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pageCount;
        private List<TradeRecordListBean> rows;

        public int getPageCount() {
            return pageCount;
        }

        public List<TradeRecordListBean> getRows() {
            return rows;
        }
    }
}
