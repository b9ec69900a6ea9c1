package com.tortelix.soillalaowner.core.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;

import butterknife.internal.DebouncingOnClickListener;

/** The identity and invitation jobs whose screens are in the build, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class IdentityJobsTest {

    @Before
    public void startBackend() {
        TestBackend.start();
        allowClicks();
    }

    /** A tap a while after the last one: neither ClickUtils nor ButterKnife's debouncer drops it. */
    private static void allowClicks() {
        ClickUtils.resetClickTime();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity activity, int id) {
        allowClicks();
        activity.findViewById(id).performClick();
    }

    /** A user of its own for each test (the backend lives as long as the test JVM), logged in. */
    private static JsonObject logIn(String phone) {
        TestBackend.login(phone, "pw" + phone);
        return TestBackend.server.store.find("users", "phone", phone);
    }

    /** An inviter whose code is known. */
    private static JsonObject inviter(String phone, String code) {
        TestBackend.start();
        JsonObject inviter = TestBackend.server.accounts.addUser(phone, "pw" + phone);
        inviter.addProperty("invitationCode", code);
        return inviter;
    }

    /** J48: the code of another owner binds the user to them, and the inviter is rewarded. */
    @Test
    public void enterAnInvitationCode() {
        JsonObject inviter = inviter("13900010001", "AB23CD45");
        JsonObject user = logIn("13900010002");
        BindInviteCodeActivity activity = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("AB23CD45");
        activity.findViewById(R.id.bind_cardview).performClick();

        TestBackend.await(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JsonObject ask = TestBackend.server.store.find("userAsks", "inviteeId", user.get("id").getAsLong());
        assertEquals(inviter.get("id"), ask.get("inviterId"));
        assertEquals("20.00", TestBackend.server.store.find("rewardRecords", "askId", ask.get("id").getAsLong()).get("amount").getAsString());
    }

    /** J48's rules: an unknown code and one's own code are refused with the server's words; nothing is bound. */
    @Test
    public void unknownOrOwnCodeIsRefused() {
        JsonObject user = logIn("13900010003");
        user.addProperty("invitationCode", "OWN23456");
        BindInviteCodeActivity activity = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.edit);
        code.setText("ZZZZ9999");
        activity.findViewById(R.id.bind_cardview).performClick();
        TestBackend.await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));

        code.setText("OWN23456");
        click(activity, R.id.bind_cardview);
        TestBackend.await(() -> "不能填写自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(TestBackend.server.store.find("userAsks", "inviteeId", user.get("id").getAsLong()));
    }

    /** J47: an invited owner's reward details, and a month filter that leaves none. */
    @Test
    public void rewardDetailsOfAnInvitee() {
        JsonObject owner = inviter("13900010004", "REW23456");
        JsonObject invitee = logIn("13900010005");
        BindInviteCodeActivity bind = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.edit)).setText("REW23456");
        bind.findViewById(R.id.bind_cardview).performClick();
        TestBackend.await(bind::isFinishing);
        logIn(owner.get("phone").getAsString());
        long askId = TestBackend.server.store.find("userAsks", "inviteeId", invitee.get("id").getAsLong()).get("id").getAsLong();

        InviteOwnerDetailActivity activity = Robolectric.buildActivity(InviteOwnerDetailActivity.class,
                new Intent().putExtra("askId", (int) askId)).setup().get();
        TestBackend.await(() -> activity.adapter.getCount() == 1);
        ListView list = activity.syList.getWrappedList();
        View row = activity.adapter.getView(0, null, list);
        assertEquals("邀请车主注册奖励", ((TextView) row.findViewById(R.id.invite_remark)).getText().toString());
        assertEquals("+20.00", ((TextView) row.findViewById(R.id.invite_amount)).getText().toString());

        activity.adapter.getHeaderView(0, null, list).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("searchType", "1").putExtra("startDate", "2000-01"));
        TestBackend.await(() -> activity.emptyLl.getVisibility() == View.VISIBLE);
        assertEquals("暂无奖励详情", activity.emptyText.getText().toString());
    }

    /**
     * J45's rules, through the view model the driver screens use: the ID card, then a licence whose
     * number is not the ID number is refused; the matching licence certifies the driver.
     */
    @Test
    public void driverLicenceMustMatchTheIdCard() {
        JsonObject user = logIn("13900010007");
        user.addProperty("userType", 2);
        PersonInforViewModel viewModel = new PersonInforViewModel(RuntimeEnvironment.getApplication());
        viewModel.getAddressUpdate();
        HashMap<String, Object> idCard = new HashMap<>();
        idCard.put("realName", "王五");
        idCard.put("cardCode", "110105198001010016");
        idCard.put("cardImgFront", "f.jpg");
        idCard.put("cardImgBack", "b.jpg");
        sendDriverInfo(viewModel, idCard);
        assertEquals(0, user.get("driverConfirmStatus").getAsInt());

        HashMap<String, Object> licence = new HashMap<>();
        licence.put("driveLicense", "110105194912310021");
        licence.put("licenceValidityTime", "2099-12-31");
        licence.put("driveLicenseFront", "l.jpg");
        licence.put("certificationImgFront", "c.jpg");
        licence.put("peopleAndMachineImg", "p.jpg");
        sendDriverInfo(viewModel, licence);
        assertEquals(2, user.get("driverConfirmStatus").getAsInt());
        JsonObject confirm = TestBackend.server.store.find("userConfirms", "userId", user.get("id").getAsLong());
        assertEquals("驾驶证信息不正确", confirm.get("refuseReason").getAsString());

        licence.put("driveLicense", "110105198001010016");
        sendDriverInfo(viewModel, licence);
        assertEquals(1, user.get("driverConfirmStatus").getAsInt());
    }

    private static void sendDriverInfo(PersonInforViewModel viewModel, HashMap<String, Object> params) {
        viewModel.getAddressUpdate().setValue(null);
        viewModel.updateAddress(AppState.getUserId(), params);
        TestBackend.await(() -> viewModel.getAddressUpdate().getValue() != null);
    }



}
