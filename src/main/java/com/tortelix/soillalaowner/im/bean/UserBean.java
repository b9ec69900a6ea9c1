package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloudGroup/getUserByGroupId.
 */
public class UserBean extends BaseBean {
}
