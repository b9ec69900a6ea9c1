package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /common/oss/upload.
 */
public class FileResponseBean extends BaseBean {

    /** The URL of the stored file. */
    private String data;

    public String getData() {
        return data;
    }
}
