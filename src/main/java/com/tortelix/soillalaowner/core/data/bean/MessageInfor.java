package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of the message detail request.
 */
public class MessageInfor extends BaseBean {
}
