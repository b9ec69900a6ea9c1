/*
 * Drives real screens and a LoginViewModel against the local BackendServer, then checks both what
 * the app showed (toasts, finishing, started activities) and what the server stored. Each test
 * logs in its own phone number because the server's store outlives a test. logIn returns the
 * store's row object, so later asserts see the server's changes to it. Requests are asynchronous,
 * so each step waits with TestBackend.await on a visible outcome before asserting.
 */
package com.tortelix.soillalaowner.core.view.activity;

import static com.tortelix.soillalaowner.TestBackend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.core.view.activity.login.PasswordActivity;
import com.tortelix.soillalaowner.core.view.activity.order.FeedBackActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.ModeSettingActivity;
import com.tortelix.soillalaowner.core.vm.FeedBackViewModel;
import com.tortelix.soillalaowner.core.vm.LoginViewModel;
import com.tortelix.soillalaowner.util.InputUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.AccountRoutes;
import backend.BackendServer;
import backend.Failure;

/** The access and settings jobs whose screens are in the build, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {
    /**
     * logIn registers and logs in with encryptPassword(phone, PASSWORD), so password asserts
     * compare against that encrypted form.
     */
    private static final String PASSWORD = "old123456";

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
        // Cleared so a test does not reuse a service held in this static field from an earlier
        // test.
        FeedBackViewModel.feedBackService = null;
    }

    /** A user of its own for each test (the backend lives as long as the test JVM), logged in. */
    private static JsonObject logIn(String phone) {
        // A phone already in the store, say from a rerun in the same JVM, is logged in without
        // registering again.
        TestBackend.login(phone, InputUtils.encryptPassword(phone, PASSWORD));
        return TestBackend.server.store.find("users", "phone", phone);
    }

    /** The old, new and repeated password change the login password the server checks. */
    @Test
    public void changeLoginPassword() {
        JsonObject user = logIn("13800009001");
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(activity, R.id.password_old_et, PASSWORD);
        type(activity, R.id.password_new_et, "new654321");
        type(activity, R.id.password_confirm_et, "new654321");
        // A direct performClick, not TestBackend.click; the click gates were reset by
        // TestBackend.start in startBackend.
        activity.findViewById(R.id.password_sure_tv).performClick();

        // Finishing marks success; the toast and stored password are read only after it.
        TestBackend.await(activity::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The new password is expected in the same encrypted form, keyed by AppState.account.
        assertEquals(InputUtils.encryptPassword(AppState.account, "new654321"), user.get("password").getAsString());
    }

    /** The password change's error path: a wrong old password is refused with the server's words, and nothing changes. */
    @Test
    public void wrongOldPasswordIsRefused() {
        JsonObject user = logIn("13800009002");
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(activity, R.id.password_old_et, "wrong1234");
        type(activity, R.id.password_new_et, "new654321");
        type(activity, R.id.password_confirm_et, "new654321");
        activity.findViewById(R.id.password_sure_tv).performClick();

        // Waits for the server's refusal text, since on this path the screen stays open.
        TestBackend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(InputUtils.encryptPassword(AppState.account, PASSWORD), user.get("password").getAsString());
    }

    /** The mode screen shows the server's listen mode and turns it off. */
    @Test
    public void switchListenMode() {
        JsonObject user = logIn("13800009003");
        // Edits the stored row before the screen opens, so the mode it loads from the server is
        // on.
        user.addProperty("mode", 1);
        ModeSettingActivity activity = Robolectric.buildActivity(ModeSettingActivity.class).setup().get();
        CheckBox mode = activity.findViewById(R.id.mode_setting_cb);
        // The box is set from a request, so the tap waits until it shows checked.
        TestBackend.await(mode::isChecked);

        mode.performClick();
        TestBackend.await(() -> "听单模式已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, user.get("mode").getAsInt());
    }

    /** A rating sent from the feedback screen is kept by the server and the result page opens. */
    @Test
    public void sendFeedback() {
        JsonObject user = logIn("13800009004");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((RatingBar) activity.findViewById(R.id.all_score_rb)).setRating(4);
        ((RatingBar) activity.findViewById(R.id.rb1)).setRating(5);
        // The label follows rb1's five stars at once, before any request.
        assertEquals("非常满意", ((TextView) activity.findViewById(R.id.feed_back_desc1)).getText().toString());
        activity.findViewById(R.id.sure_tv).performClick();

        TestBackend.await(activity::isFinishing);
        // Looked up by this test's user id, so rows from other tests are not matched.
        JsonObject feedback = TestBackend.server.store.find("feedbacks", "userId", user.get("id").getAsLong());
        assertEquals(4, feedback.get("score").getAsInt());
        assertEquals(5, feedback.get("realScore").getAsInt());
        // getNextStartedActivity returns the earliest started intent not yet read, here the result
        // page.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("提交成功，感谢您的反馈", result.getStringExtra("type"));
    }

    /**
     * Switching to a saved account that holds a session on another device is refused
     * with 100051 until it is forced (forceType 2), which then logs in.
     */
    @Test
    public void switchingToAnAccountLoggedInElsewhereNeedsForcing() throws Exception {
        JsonObject user = logIn("13800009005");
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        String phone = user.get("phone").getAsString();
        viewModel.getPasswordLoginResult();
        // A forced switch from device-A gives that device a session.
        viewModel.passwordLogin(switchParams(phone, "device-A", 2));
        TestBackend.await(() -> viewModel.getPasswordLoginResult().getValue() != null);
        // Kept to compare by reference: the later wait ends once the result holds another bean.
        RegisterBean onDeviceA = viewModel.getPasswordLoginResult().getValue();

        viewModel.passwordLogin(switchParams(phone, "device-B", 1));
        // The refusal shows up in loadState, whose text ends with # and the LOGIN_CONFLICT code.
        TestBackend.await(() -> String.valueOf(viewModel.loadState.getValue()).endsWith("#" + AccountRoutes.LOGIN_CONFLICT));

        viewModel.passwordLogin(switchParams(phone, "device-B", 2));
        TestBackend.await(() -> viewModel.getPasswordLoginResult().getValue() != onDeviceA);
        // The new token resolves to the very row logIn returned.
        assertEquals(user, TestBackend.server.store.sessionUser(viewModel.getPasswordLoginResult().getValue().getData().getToken()));
        // device-A's old token must now throw Failure with LOGGED_IN_ELSEWHERE; a normal return
        // fails the test.
        try {
            TestBackend.server.store.sessionUser(onDeviceA.getData().getToken());
            fail("device A still logged in");
        } catch (Failure kicked) {
            assertEquals(BackendServer.LOGGED_IN_ELSEWHERE, kicked.code);
        }
    }

    /**
     * Between the three calls only deviceId and forceType change.
     */
    private static HashMap<String, Object> switchParams(String phone, String deviceId, int forceType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientType", 1);
        params.put("deviceId", deviceId);
        params.put("loginType", 1);
        params.put("password", InputUtils.encryptPassword(phone, PASSWORD));
        params.put("phone", phone);
        params.put("forceType", forceType);
        params.put("sign", 1);
        return params;
    }
}
