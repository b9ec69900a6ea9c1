package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloud/getMessageCountUnprocessed.
 */
public class GetMessageBean extends BaseBean {
}
