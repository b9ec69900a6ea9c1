package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloud/getFriendInfo.
 */
public class FriendInfoBean extends BaseBean {
}
