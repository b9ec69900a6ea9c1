package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcUser/edit.
 */
public class UploadHeadImgBean extends BaseBean {
}
