package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/addChild.
 */
public class AddSubAccountBean extends BaseBean {
}
