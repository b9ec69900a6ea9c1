package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/signCalendar and /order/jxcShortJobRefDriver/singCalendar.
 */
public class SignCalendarInfor extends BaseBean {
}
