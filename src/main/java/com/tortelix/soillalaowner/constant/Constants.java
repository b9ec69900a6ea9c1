package com.tortelix.soillalaowner.constant;

import com.tortelix.soillalaowner.R;

/**
 * App-wide keys, texts and tab settings.
 */
public class Constants {
    /** Cache key of the saved accounts (AccountBean). */
    public static final String KEY_ACCOUNT_MANAGER = "account_manager";

    /** Baidu OCR API key and secret key; none is issued to this build. */
    public static final String SECRET_KEY = "";
    public static final String SECRET_SALT = "";

    public static final String MSG_WAIT_AUTH = "认证审核中，请耐心等待";

    /** Bottom tabs of the home page: owner labels, the driver's tabs, and one icon per tab. */
    public static final String[] TAB_NAMES_MARKET = {"首页", "市场", "资讯", "我的"};
    public static final String[] TAB_NAMES_ALT = {"工作", "市场", "资讯", "我的"};
    public static final int[] TAB_ICONS = {R.drawable.tab_icon, R.drawable.tab_icon, R.drawable.tab_icon, R.drawable.tab_icon};
}
