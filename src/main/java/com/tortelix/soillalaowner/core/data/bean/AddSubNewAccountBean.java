package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/addNewChild.
 */
public class AddSubNewAccountBean extends BaseBean {
}
