package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/ownerNewIndex.
 */
public class HomeCarMapListBean extends BaseBean {
}
