package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcUser/payPwdExist.
 */
public class CheckHasPayPswBean extends BaseBean {
}
