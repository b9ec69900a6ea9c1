package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcCreditScoreScored/queryTotalScoreByUserId.
 */
public class TotalCreditPoint extends BaseBean {
}
