// Stand-in for the com.mvvm preference store: the signed-in user and the app's one-time flags, kept in SharedPreferences.
package com.mvvm.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static final PreferenceHelper getInstance = new PreferenceHelper();

    private static final String FILE = "mvvm_preferences";

    private PreferenceHelper() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public long getUserId(Context context) {
        return prefs(context).getLong("userId", 0);
    }

    public void setUserId(Context context, long userId) {
        prefs(context).edit().putLong("userId", userId).apply();
    }

    /** A new record each call, filled from the saved values. */
    public UserInfo getUserInfo(Context context) {
        SharedPreferences p = prefs(context);
        UserInfo info = new UserInfo();
        info.setPhone(p.getString("phone", null));
        info.setPassword(p.getString("password", null));
        info.setUsername(p.getString("username", null));
        info.setHeadimage(p.getString("headimage", null));
        info.setRoleType(p.getInt("roleType", 0));
        return info;
    }

    public void setUserInfo(Context context, UserInfo info) {
        prefs(context).edit()
                .putString("phone", info.getPhone())
                .putString("password", info.getPassword())
                .putString("username", info.getUsername())
                .putString("headimage", info.getHeadimage())
                .putInt("roleType", info.getRoleType())
                .apply();
    }

    public void setHeadImg(Context context, String headImg) {
        prefs(context).edit().putString("headimage", headImg).apply();
    }

    public String getRongToken(Context context) {
        return prefs(context).getString("rongToken", "");
    }

    public void setRongToken(Context context, String token) {
        prefs(context).edit().putString("rongToken", token).apply();
    }

    public String getThirdId(Context context) {
        return prefs(context).getString("thirdId", "");
    }

    public void setThirdId(Context context, String thirdId) {
        prefs(context).edit().putString("thirdId", thirdId).apply();
    }

    public void setUserIdentifyStatue(Context context, int statue) {
        prefs(context).edit().putInt("identifyStatue", statue).apply();
    }

    /** Set once the guide has been gone through; a returning user skips it. */
    public void setClickExperience(Context context, boolean clicked) {
        prefs(context).edit().putBoolean("clickExperience", clicked).apply();
    }

    public boolean getClickExperience(Context context) {
        return prefs(context).getBoolean("clickExperience", false);
    }

    /** The user's answer to the agreement dialog (1 = agreed). */
    public void clickAgreementIndex(Context context, int index) {
        prefs(context).edit().putInt("agreementIndex", index).apply();
    }

    public int getAgreementIndex(Context context) {
        return prefs(context).getInt("agreementIndex", 0);
    }

    public boolean getCloseInviteHint(Context context) {
        return prefs(context).getBoolean("closeInviteHint", false);
    }

    public void closeInviteHint(Context context) {
        prefs(context).edit().putBoolean("closeInviteHint", true).apply();
    }
}
