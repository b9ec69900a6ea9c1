package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /order/jxcScore/queryScoreFireWord.
 */
public class QueryScoreFireWordBean extends BaseBean {
}
