package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcDriverResume/queryById and /order/jxcDriverResume/getDriverResumeById. data is
 * null when the driver has no resume.
 */
public class ResumeInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
