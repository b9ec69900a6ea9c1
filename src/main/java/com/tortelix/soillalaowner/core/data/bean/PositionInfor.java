package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of inserting or editing a long-term job.
 */
public class PositionInfor extends BaseBean {
}
