package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/indexShow.
 */
public class HomeOwnerBean extends BaseBean {
}
