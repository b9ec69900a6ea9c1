package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of oss/uploadBatch.
 */
public class UploadPicListBean extends BaseBean {
}
