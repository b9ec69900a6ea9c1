/*
 * Robolectric tests that drive the login, password reset, registration, role choice, account
 * switching and logout screens through their views, in the way a user would. Each test makes its
 * own users under distinct phone numbers in the backend that TestBackend starts, fills fields with
 * TestBackend.type and TestBackend.click, and waits with TestBackend.await for the screen to
 * finish. It then checks three things: the activity the screen started, the latest toast, and the
 * state on both sides. That state is AppState's token and account in the app, and the server
 * store's session user for that token. logInThroughForm creates the logged-in session that the
 * account and setting screens need, and findText locates list rows by their visible text.
 */
package com.tortelix.soillalaowner.core.view.activity;

import static com.tortelix.soillalaowner.TestBackend.click;
import static com.tortelix.soillalaowner.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mvvm.common.PreferenceHelper;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.AccountBean;
import com.tortelix.soillalaowner.core.view.activity.account.AccountManagementaActivity;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.login.NewSelectRoleActivity;
import com.tortelix.soillalaowner.core.view.activity.login.RegisterActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.SystemSetting;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.InputUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.AccountRoutes;
import backend.BackendServer;
import backend.Failure;

/** The login, reset, register, role and account screens driven by their views, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccessScreensTest {
    /**
     * Plain password shared by addUser and the form logins; the server holds it only as
     * InputUtils.encryptPassword of phone and password, so a form login succeeds only if the app
     * encrypts the typed password the same way.
     */
    private static final String PASSWORD = "abc12345";

    @Before
    public void startBackend() {
        // A fresh backend before every test, so users, SMS codes and sessions from other tests are
        // not visible.
        TestBackend.start();
        // AppState's token and account are static and outlive a test, so they are cleared here;
        // otherwise a check on AppState.account could pass on an earlier test's login.
        AppState.token = null;
        AppState.account = null;
    }

    /**
     * Registers a user whose stored password is encrypted with its own phone, then sets roleId,
     * which decides where a login leads: ROLE_OWNER opens home, ROLE_NONE opens role selection.
     * Tests later read the reset password and the chosen role from the returned object.
     */
    private static JsonObject addUser(String phone, int roleId) {
        JsonObject user = TestBackend.server.accounts.addUser(phone, InputUtils.encryptPassword(phone, PASSWORD));
        user.addProperty("roleId", roleId);
        return user;
    }

    /** Logs in through the login form; returns the screen that it opens next. */
    private static Intent logInThroughForm(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_num_et, phone);
        type(login, R.id.psw_et, password);
        click(login, R.id.login_tv);
        // The login answer arrives asynchronously, so this waits for the screen to finish before
        // reading what it started; getNextStartedActivity removes the intent from the queue, so
        // each caller gets it once.
        TestBackend.await(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Phone and password log in, the session is saved and the home page opens. */
    @Test
    public void logInWithPassword() throws Exception {
        String phone = "13800019001";
        JsonObject user = addUser(phone, AccountRoutes.ROLE_OWNER);

        Intent next = logInThroughForm(phone, PASSWORD);

        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // sessionUser maps the token the app saved back to a server user, proving the app stored
        // the very token the server issued for this account.
        assertEquals(user, TestBackend.server.store.sessionUser(AppState.token));
        assertEquals(phone, AppState.account);
        // Also checks the user info that PreferenceHelper persisted, not just the in-memory
        // AppState.
        assertEquals(phone, PreferenceHelper.getInstance.getUserInfo(RuntimeEnvironment.getApplication()).getPhone());
    }

    /** "忘记密码" turns the form to reset; the SMS code and a new password replace the password. */
    @Test
    public void resetPasswordBySmsCode() {
        String phone = "13800019002";
        JsonObject user = addUser(phone, AccountRoutes.ROLE_OWNER);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forget link switches the same LoginActivity into reset mode instead of opening a new
        // screen; the title check confirms that mode before any field is filled.
        click(activity, R.id.forget_psw_tv);
        assertEquals("忘记密码", ((TextView) activity.findViewById(R.id.title_center_tv)).getText().toString());

        type(activity, R.id.phone_num_et, phone);
        click(activity, R.id.get_check_code_tv1);
        // The SMS code is read straight from the backend's smsCodes table, but only after await
        // sees the row, because the send request completes asynchronously.
        TestBackend.await(() -> TestBackend.server.store.find("smsCodes", "phone", phone) != null);
        // In reset mode psw_et takes the SMS code and psw11_et the new password, so the ids no
        // longer match their meaning in login mode.
        type(activity, R.id.psw_et, TestBackend.server.store.find("smsCodes", "phone", phone).get("code").getAsString());
        type(activity, R.id.psw11_et, "new65x4321");
        click(activity, R.id.login_tv);

        TestBackend.await(activity::isFinishing);
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
        // The server password is now the new password encrypted with the phone, the same scheme
        // addUser uses, so a later login with it would match.
        assertEquals(InputUtils.encryptPassword(phone, "new65x4321"), user.get("password").getAsString());
        assertEquals(LoginNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The register link opens the form; phone, SMS code and password make a logged-in account that picks a role next. */
    @Test
    public void register() throws Exception {
        String phone = "13800019003";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register_tv);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), open.getComponent().getClassName());

        // RegisterActivity is built from the intent the login screen started, so any extras it
        // carried reach the form.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        type(activity, R.id.register_phone_et, phone);
        click(activity, R.id.register_get_code_tv);
        TestBackend.await(() -> TestBackend.server.store.find("smsCodes", "phone", phone) != null);
        type(activity, R.id.register_code_et, TestBackend.server.store.find("smsCodes", "phone", phone).get("code").getAsString());
        type(activity, R.id.register_psw_et, PASSWORD);
        click(activity, R.id.register_sure_tv);

        TestBackend.await(activity::isFinishing);
        // Registration created this user row; its password follows the addUser scheme, showing
        // registration and login agree on encryption.
        JsonObject user = TestBackend.server.store.find("users", "phone", phone);
        assertEquals(InputUtils.encryptPassword(phone, PASSWORD), user.get("password").getAsString());
        // Registering also logs in: the app's token already belongs to the new user.
        assertEquals(user, TestBackend.server.store.sessionUser(AppState.token));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewSelectRoleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** An account with no role is sent to choose one after login; choosing driver keeps it and opens home. */
    @Test
    public void chooseRoleAfterFirstLogin() {
        String phone = "13800019004";
        JsonObject user = addUser(phone, AccountRoutes.ROLE_NONE);
        Intent next = logInThroughForm(phone, PASSWORD);
        assertEquals(NewSelectRoleActivity.class.getName(), next.getComponent().getClassName());

        // The role screen is built from the intent that the login sent, as the app would open it.
        NewSelectRoleActivity activity = Robolectric.buildActivity(NewSelectRoleActivity.class, next).setup().get();
        click(activity, R.id.select_role_driver);
        click(activity, R.id.select_role_sure_tv);

        TestBackend.await(activity::isFinishing);
        // The choice is written to the server's user row, not only kept in the app.
        assertEquals(AccountRoutes.ROLE_DRIVER, user.get("roleId").getAsInt());
        assertEquals(2, AppState.userType);
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tapping another saved account and "切换账号" logs it in with its saved password and opens home. */
    @Test
    public void switchSavedAccount() throws Exception {
        String current = "13800019005";
        String other = "13800019006";
        addUser(current, AccountRoutes.ROLE_OWNER);
        JsonObject otherUser = addUser(other, AccountRoutes.ROLE_OWNER);
        // Logs in the other account first and the current one last, so both are saved in the
        // account list and the current one holds the session.
        logInThroughForm(other, PASSWORD);
        logInThroughForm(current, PASSWORD);
        // The saved accounts live in CacheUtils under KEY_ACCOUNT_MANAGER; two entries confirm
        // both logins were recorded.
        AccountBean saved = (AccountBean) CacheUtils.get(RuntimeEnvironment.getApplication()).getObject(Constants.KEY_ACCOUNT_MANAGER);
        assertEquals(2, saved.getList().size());

        AccountManagementaActivity activity = Robolectric.buildActivity(AccountManagementaActivity.class).setup().get();
        View row = findText(activity.getWindow().getDecorView(), other);
        assertNotNull("no row for the saved account", row);
        // The match is the phone's TextView; this climbs parents until the row with id root_rl,
        // which is the view the test taps.
        while (row.getId() != R.id.root_rl) {
            row = (View) row.getParent();
        }
        // performClick is called directly rather than through TestBackend.click, so allowClicks
        // comes first, as before every direct tap in these tests.
        TestBackend.allowClicks();
        row.performClick();
        ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.select_items);
        // Tapping the row opens a dialog whose choices sit in select_items; the first child is the
        // switch choice.
        choices.getChildAt(0).performClick();

        TestBackend.await(activity::isFinishing);
        assertEquals("已切换登录", ShadowToast.getTextOfLatestToast());
        // The server session now belongs to the other user although no password was typed: the
        // saved one was used.
        assertEquals(otherUser, TestBackend.server.store.sessionUser(AppState.token));
        assertEquals(other, AppState.account);
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** "添加账号" opens an empty login form with no message; the added account logs in and is saved beside the first. */
    @Test
    public void addAnAccount() {
        String added = "13800019009";
        addUser("13800019008", AccountRoutes.ROLE_OWNER);
        addUser(added, AccountRoutes.ROLE_OWNER);
        logInThroughForm("13800019008", PASSWORD);
        // Clears the first login's toast so the null check below sees only what the new login form
        // shows.
        ShadowToast.reset();

        AccountManagementaActivity accounts = Robolectric.buildActivity(AccountManagementaActivity.class).setup().get();
        View row = findText(accounts.getWindow().getDecorView(), "添加账号");
        while (row.getId() != R.id.root_rl) {
            row = (View) row.getParent();
        }
        TestBackend.allowClicks();
        row.performClick();
        // The login form is built from the intent the accounts screen started, as a tap on its add
        // row would open it.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
        assertNull(ShadowToast.getLatestToast());

        type(login, R.id.phone_num_et, added);
        type(login, R.id.psw_et, PASSWORD);
        click(login, R.id.login_tv);
        TestBackend.await(login::isFinishing);
        assertEquals(added, AppState.account);
        AccountBean saved = (AccountBean) CacheUtils.get(RuntimeEnvironment.getApplication()).getObject(Constants.KEY_ACCOUNT_MANAGER);
        // Still two saved entries: the first account and the one just added.
        assertEquals(2, saved.getList().size());
    }

    /** "退出登录", confirmed, ends the session on the server and in the app and opens the login. */
    @Test
    public void logOut() {
        String phone = "13800019007";
        addUser(phone, AccountRoutes.ROLE_OWNER);
        logInThroughForm(phone, PASSWORD);
        // Kept before logout, because logging out clears AppState.token, and the server check
        // below needs the old token.
        String token = AppState.token;

        SystemSetting activity = Robolectric.buildActivity(SystemSetting.class).setup().get();
        click(activity, R.id.login_out);
        // Logout waits for the confirm button of the hint dialog; closing the dialog any other way
        // would not end the session.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();

        TestBackend.await(activity::isFinishing);
        assertNull(AppState.token);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An ended session makes sessionUser throw Failure with TOKEN_INVALID; if it returns
        // instead, the test fails.
        try {
            TestBackend.server.store.sessionUser(token);
            fail("the session outlived the logout");
        } catch (Failure ended) {
            assertEquals(BackendServer.TOKEN_INVALID, ended.code);
        }
    }

    /**
     * Depth-first search of the view tree in child order; returns the first TextView whose whole
     * text equals the given text, or null when none does. Partial matches do not count.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
