package com.tortelix.soillalaowner.core.data.bean;

/**
 * One row of the message type list.
 */
public class MsgTypeBean {
}
