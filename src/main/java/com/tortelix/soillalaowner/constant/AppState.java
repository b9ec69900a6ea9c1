package com.tortelix.soillalaowner.constant;

import com.tortelix.soillalaowner.App;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.widget.range.CustomDialog;

/**
 * The session of the logged-in user, set from the login answer, and a few values kept between
 * screens.
 */
public class AppState {
    /** The session token; every request sends it as its "token" header. */
    public static String token;
    /** The phone number the user logged in with. */
    public static String account;
    /** 0 owner, 1 sub-account, 2 driver. */
    public static int userType;
    public static int areaIndex;
    /** The salary range last confirmed in SalaryRangePop. */
    public static CustomDialog dialog;

    /** The session token (what the requests' "token" header takes). */
    public static String getUserId() {
        return token;
    }

    /** The user's details as the screens last cached them; null before the first fetch. */
    public static PersonInfor.DataBean getUserBean() {
        return (PersonInfor.DataBean) CacheUtils.get(App.getInstance()).getObject("person_nforv_user_bean");
    }

    /** The user type as the confirmation requests send it. */
    public static String getUserTypeCode() {
        return String.valueOf(userType);
    }
}
