/*
 * Keeps a login session in AppState, the CacheUtils cache (token and user type), PreferenceHelper
 * (ids and the saved UserInfo) and the account list cached under Constants.KEY_ACCOUNT_MANAGER.
 * saveLogin writes all of them, restoreLogin reads the token, phone and user type back on start,
 * and logout clears the token and ids while keeping the phone. The verification-code count-down
 * keeps one timer and one button in static fields shared by every caller, so a new count-down
 * first ends the old one.
 */
package com.tortelix.soillalaowner.util.msm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.AccountBean;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.common.UserInfo;

import java.util.ArrayList;

/**
 * 登录辅助：保存和清除登录信息，获取验证码的倒计时，拨打电话，密码的显示和隐藏
 */
public class LoginHelper {
    private static final long COUNTDOWN_MILLIS = 60 * 1000;
    private static final String CHECK_CODE_TEXT = "获取验证码";
    /**
     * Cache keys read back by restoreLogin; logout clears only KEY_TOKEN, and restoreLogin reads
     * KEY_USER_TYPE only while a token is present.
     */
    private static final String KEY_TOKEN = "login_token";
    private static final String KEY_USER_TYPE = "login_user_type";

    /**
     * Static, so only one count-down runs at a time across all screens; startCountDown replaces
     * these and cancelCountdown or release clears them.
     */
    private static CountDownTimer countDownTimer;
    private static TextView countDownView;

    /**
     * Keeps the session of a login answer: AppState, the saved user (phone, password as typed,
     * role) and the entry of this phone in the device's account list.
     */
    public static void saveLogin(Activity activity, String phone, String password, RegisterBean registerBean) {
        if (registerBean == null || registerBean.getData() == null) {
            return;
        }
        RegisterBean.DataEntity data = registerBean.getData();
        AppState.token = data.getToken();
        AppState.account = phone;
        AppState.userType = data.getUserType();
        CacheUtils.get(activity).put(KEY_TOKEN, data.getToken());
        CacheUtils.get(activity).put(KEY_USER_TYPE, data.getUserType());
        PreferenceHelper.getInstance.setUserId(activity, data.getUserId());
        PreferenceHelper.getInstance.setRongToken(activity, data.getRongToken());
        PreferenceHelper.getInstance.setThirdId(activity, data.getThirdId());

        UserInfo userInfo = PreferenceHelper.getInstance.getUserInfo(activity);
        // The same phone keeps the saved user's other fields; another phone starts a new UserInfo
        // whose username is the phone run through InputUtils.maskText(phone, 3, 4).
        if (!TextUtils.equals(userInfo.getPhone(), phone)) {
            userInfo = new UserInfo();
            userInfo.setPhone(phone);
            userInfo.setUsername(InputUtils.maskText(phone, 3, 4));
        }
        userInfo.setPassword(password);
        userInfo.setRoleType(data.getRoleId());
        PreferenceHelper.getInstance.setUserInfo(activity, userInfo);

        CacheUtils cache = CacheUtils.get(activity);
        // The account list outlives logout; a missing bean or list is created here so the lookup
        // below always has a list to walk.
        AccountBean accountBean = (AccountBean) cache.getObject(Constants.KEY_ACCOUNT_MANAGER);
        if (accountBean == null) {
            accountBean = new AccountBean();
        }
        if (accountBean.getList() == null) {
            accountBean.setList(new ArrayList<>());
        }
        UserInfo account = null;
        // There is no break, so if the list holds the phone twice, the last match is the one
        // updated.
        for (UserInfo item : accountBean.getList()) {
            if (TextUtils.equals(item.getPhone(), phone)) {
                account = item;
            }
        }
        // A phone not yet listed is appended with the username of the saved user, so both stores
        // show the same name.
        if (account == null) {
            account = new UserInfo();
            account.setPhone(phone);
            account.setUsername(userInfo.getUsername());
            accountBean.getList().add(account);
        }
        account.setPassword(password);
        account.setRoleType(data.getRoleId());
        cache.put(Constants.KEY_ACCOUNT_MANAGER, accountBean);
    }

    /**
     * Ends the saved session. The phone stays for the next login, and the account list keeps its
     * entries.
     */
    public static void logout(Context context) {
        AppState.token = null;
        AppState.account = null;
        AppState.userType = 0;
        // KEY_USER_TYPE is left in the cache; restoreLogin reads it only when a token exists, and
        // this null token stops that.
        CacheUtils.get(context).put(KEY_TOKEN, null);
        PreferenceHelper.getInstance.setUserId(context, 0);
        PreferenceHelper.getInstance.setRongToken(context, "");
        PreferenceHelper.getInstance.setThirdId(context, "");
        // Only the password is dropped from the saved user; phone, username and role are written
        // back unchanged.
        UserInfo userInfo = PreferenceHelper.getInstance.getUserInfo(context);
        userInfo.setPassword(null);
        PreferenceHelper.getInstance.setUserInfo(context, userInfo);
    }

    /**
     * Brings back the session saveLogin kept, when the app starts again; none leaves AppState empty.
     */
    public static void restoreLogin(Context context) {
        CacheUtils cache = CacheUtils.get(context);
        // A null token skips the rest, so account and userType keep whatever values AppState
        // already holds.
        AppState.token = (String) cache.getObject(KEY_TOKEN);
        if (AppState.token != null) {
            AppState.account = PreferenceHelper.getInstance.getUserInfo(context).getPhone();
            // Cast and unboxed to int; saveLogin always writes the type together with the token.
            AppState.userType = (Integer) cache.getObject(KEY_USER_TYPE);
        }
    }

    /**
     * 获取验证码的按钮倒计时60秒，期间不可点击
     */
    public static void startCountDown(TextView view) {
        // Ends any earlier count-down first, which also re-enables and resets the text of a
        // previous button, so two timers never write to buttons at once.
        cancelCountdown();
        countDownView = view;
        view.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Called about every 1000 ms with the time left; integer division shows whole
                // seconds, e.g. 42500 ms gives 42s.
                view.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                cancelCountdown();
            }
        }.start();
    }

    /**
     * Stops the count-down and gives the button back its text.
     */
    public static void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownView != null) {
            countDownView.setEnabled(true);
            countDownView.setText(CHECK_CODE_TEXT);
            countDownView = null;
        }
    }

    /**
     * Drops the count-down and its button when the screen goes.
     */
    public static void release() {
        // Unlike cancelCountdown, the button's enabled state and text are not restored; only the
        // references are dropped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownView = null;
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts the text in and the cursor after it; an empty text leaves the input as it is.
     */
    public static void fillText(EditText editText, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        editText.setText(text);
        editText.setSelection(text.length());
    }

    /**
     * 密码明文或暗文，眼睛图标随之切换
     */
    public static void setPasswordVisible(EditText editText, ImageView eye, boolean visible) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Swapping the transformation method can move the cursor, so it is put back after the last
        // character.
        editText.setSelection(editText.getText().length());
        eye.setImageResource(visible ? R.drawable.login_eye_open : R.drawable.login_eye_close);
    }
}
