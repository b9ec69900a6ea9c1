/*
 * Robolectric tests of what the app does when its launcher icon is tapped, taken from the package
 * manager's launch intent rather than a hard-coded activity. A first launch shows GuideActivity
 * with an agreement dialog. Accepting the dialog saves an agreement index, the guide's button
 * opens the login, and a login opens the home page. After a simulated restart with a saved
 * session, the guide sends the user straight home with no dialog. A refused agreement closes the
 * guide and saves nothing.
 */
package com.tortelix.soillalaowner.core.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mvvm.common.PreferenceHelper;
import com.tortelix.soillalaowner.App;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.util.InputUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.AccountRoutes;

/** The app's start: the manifest's launcher, its guide and agreement, the login and the home page. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Held as App so the restart case can call onCreate on the same application object.
     */
    private App app;

    @Before
    public void startBackend() {
        // A fresh backend per test; the first-launch test logs in against it.
        TestBackend.start();
        app = (App) RuntimeEnvironment.getApplication();
    }

    /** Starts what the launcher icon starts. */
    private Activity launch() {
        // Resolves the manifest's launcher intent; the assert fails if the launcher stops being
        // GuideActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        // Runs what the guide posted to the main thread during setup, so the agreement dialog or
        // an immediate move to home is in place before the caller looks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The first launch shows the guide under the agreement; agreeing, then "立即体验", opens
     * the login, and logging in opens home. Started again, the app goes home at once.
     */
    @Test
    public void firstLaunchGuideAgreementLoginHome() throws Exception {
        String phone = "13800018001";
        // Owner role and a password encrypted with the phone, so the form login below is accepted
        // and leads home.
        JsonObject user = TestBackend.server.accounts.addUser(phone, InputUtils.encryptPassword(phone, "abc12345"));
        user.addProperty("roleId", AccountRoutes.ROLE_OWNER);

        Activity guide = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // tv_in accepts the agreement: the dialog closes and the agreement index becomes 1, while
        // the guide itself stays open for its own button.
        agreement.findViewById(R.id.tv_in).performClick();
        assertFalse(agreement.isShowing());
        assertEquals(1, PreferenceHelper.getInstance.getAgreementIndex(app));
        assertFalse(guide.isFinishing());
        TestBackend.allowClicks();
        // The guide's ok button finishes it and starts LoginNewActivity.
        guide.findViewById(R.id.ok).performClick();
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());

        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.phone_num_et)).setText(phone);
        ((EditText) login.findViewById(R.id.psw_et)).setText("abc12345");
        TestBackend.allowClicks();
        login.findViewById(R.id.login_tv).performClick();
        TestBackend.await(login::isFinishing);
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(user, TestBackend.server.store.sessionUser(AppState.token));
        ActivityController<HomePageActivity> homePage = Robolectric.buildActivity(HomePageActivity.class, home).setup();
        // The user bean loads asynchronously after the home page starts, so its phone is read only
        // once it exists.
        TestBackend.await(() -> AppState.getUserBean() != null);
        assertEquals(phone, AppState.getUserBean().getPhone());
        assertEquals(4, ((TabLayout) homePage.get().findViewById(R.id.main_TabLayout)).getTabCount());
        // Home is torn down so it does not linger before the restart below.
        homePage.pause().stop().destroy();

        // A restart: the process's AppState is gone, and App brings the saved session back.
        AppState.token = null;
        // Runs the application's start-up again; it restores the session saved by the login above.
        app.onCreate();
        // The dialog count before and after relaunch must match, proving the agreement is not
        // asked again once its index is saved.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity again = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // With a saved session the guide finishes at once and starts home instead of showing its
        // pages.
        assertTrue(again.isFinishing());
        assertEquals(HomePageActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Refusing the agreement closes the app and records nothing. */
    @Test
    public void refusingTheAgreementCloses() {
        Activity guide = launch();
        // tv_out refuses: the guide finishes and the agreement index stays 0, so the next launch
        // asks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_out).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(0, PreferenceHelper.getInstance.getAgreementIndex(app));
    }
}
