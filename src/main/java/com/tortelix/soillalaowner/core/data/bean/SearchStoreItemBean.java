/*
 * Each row holds an int id together with the title, source name, request details and creation time
 * as Strings read through getters.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * One row of the marketplace wanted list.
 */
public class SearchStoreItemBean {
    private int id;
    private String title;
    private String sourceName;
    private String requestDetails;
    /**
     * createTime is text as sent, so it compares as a string unless parsed into a time first.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getRequestDetails() {
        return requestDetails;
    }

    public String getCreateTime() {
        return createTime;
    }
}
