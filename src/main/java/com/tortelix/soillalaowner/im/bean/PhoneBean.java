package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloud/addressBook.
 */
public class PhoneBean extends BaseBean {
}
