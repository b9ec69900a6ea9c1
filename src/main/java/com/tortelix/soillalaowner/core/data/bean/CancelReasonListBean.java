/*
 * Unlike the paged replies, data is a flat list here. Each entry pairs an int id with the text of
 * its reason.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcOwnerOrder/getCancelReason.
 */
public class CancelReasonListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String reason;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
