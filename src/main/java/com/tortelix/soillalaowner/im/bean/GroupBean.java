package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloudGroup/addGroup and /common/rongCloudGroup/getById.
 */
public class GroupBean extends BaseBean {
}
