package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloud/queryUserInfo.
 */
public class QueryUserInfoBean extends BaseBean {
}
