package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of the requests that send an SMS check code.
 */
public class GetCheckCodeBean extends BaseBean {
}
