package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/unionBusiness/comparisonPayPassword.
 */
public class PayPasswordBean extends BaseBean {
}
