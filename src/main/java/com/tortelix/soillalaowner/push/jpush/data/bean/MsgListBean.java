package com.tortelix.soillalaowner.push.jpush.data.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /jxcMsg/queryMsgListByUserId.
 */
public class MsgListBean extends BaseBean {
}
