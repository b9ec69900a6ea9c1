/*
 * Exercises the identity, invitation and market screens: binding an invitation code, the
 * real-name, company and mud-truck certification steps, the profile and its avatar, the invitation
 * records, and the market lists under "mine". Each test logs in its own phone number, seeds rows
 * into TestBackend.server.store, drives the screens, waits with TestBackend.await, then checks the
 * live server rows. OCR results are steered through the system property OCR.WORDS_PROPERTY, which
 * one test sets and another clears. pickFromAlbum hands a small generated PNG to the screens, and
 * confirmPicture reads the uploaded URL from a private field through reflection.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import static com.tortelix.soillalaowner.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ImageCompressor;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.home.PersonalInforActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import backend.IdentityRoutes;

/** The identity and invitation jobs whose screens are in the build, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class IdentityJobsTest {

    @Before
    public void startBackend() {
        // Runs before every test; the store is shared, so each test keeps to its own phone
        // numbers.
        TestBackend.start();
    }

    /** A user of its own for each test (the backend lives as long as the test JVM), logged in. */
    private static JsonObject logIn(String phone) {
        // The password is built from the phone, the same way inviter builds it, so an inviter can
        // later log in with logIn as well.
        TestBackend.login(phone, "pw" + phone);
        return TestBackend.server.store.find("users", "phone", phone);
    }

    /** An inviter whose code is known. */
    private static JsonObject inviter(String phone, String code) {
        TestBackend.start();
        JsonObject inviter = TestBackend.server.accounts.addUser(phone, "pw" + phone);
        // The code goes on the server row itself, where binding looks it up.
        inviter.addProperty("invitationCode", code);
        return inviter;
    }

    /** The code of another owner binds the user to them, and the inviter is rewarded. */
    @Test
    public void enterAnInvitationCode() {
        JsonObject inviter = inviter("13900010001", "AB23CD45");
        JsonObject user = logIn("13900010002");
        BindInviteCodeActivity activity = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("AB23CD45");
        // The card is tapped without the click helper, so no looper run is forced; the await below
        // waits for the reply instead.
        activity.findViewById(R.id.bind_cardview).performClick();

        TestBackend.await(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding leaves a userAsks row linking invitee and inviter.
        JsonObject ask = TestBackend.server.store.find("userAsks", "inviteeId", user.get("id").getAsLong());
        assertEquals(inviter.get("id"), ask.get("inviterId"));
        // The inviter's reward of 20.00 is recorded against that ask's id.
        assertEquals("20.00", TestBackend.server.store.find("rewardRecords", "askId", ask.get("id").getAsLong()).get("amount").getAsString());
    }

    /** An unknown invitation code is refused with the server's words; nothing is bound. */
    @Test
    public void unknownCodeIsRefused() {
        JsonObject user = logIn("13900010003");
        BindInviteCodeActivity activity = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.edit);
        code.setText("ZZZZ9999");
        activity.findViewById(R.id.bind_cardview).performClick();
        // The refusal arrives asynchronously, so the test waits for the server's message as a
        // toast.
        TestBackend.await(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the screen stays open, and no userAsks row is made for the user.
        assertFalse(activity.isFinishing());
        assertNull(TestBackend.server.store.find("userAsks", "inviteeId", user.get("id").getAsLong()));
    }

    /** A new owner's certification row offers the hint, whose personal choice opens the real-name step. */
    @Test
    public void newOwnerStartsRealNameFromTheProfile() {
        logIn("13900010015");
        PersonalInforActivity profile = profile("13900010015");
        click(profile, R.id.owner_identification_rl);
        android.app.Dialog hint = ShadowDialog.getLatestDialog();
        // A new owner's certification row opens a hint instead of a screen; its confirm button is
        // the company choice.
        assertEquals("您还未认证，完成认证后才能接单", ((TextView) hint.findViewById(R.id.hint_content)).getText().toString());
        assertEquals("企业实名认证", ((TextView) hint.findViewById(R.id.hint_confirm)).getText().toString());
        assertTrue(hint.findViewById(R.id.hint_close).isShown());
        TextView personal = hint.findViewById(R.id.hint_cancel);
        assertEquals("个人实名认证", personal.getText().toString());
        // The cancel button carries the personal choice and starts the real-name screen.
        personal.performClick();
        assertEquals(RealNameAuthenticationActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The logged-in owner's profile screen, once it shows the server's details. */
    private static PersonalInforActivity profile(String phone) {
        // Set to 0 before the screen is built, as every profile test here does.
        AppState.userType = 0;
        PersonalInforActivity activity = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        TextView shown = activity.findViewById(R.id.phone);
        // The phone view filling with the logged-in number shows the server's details have
        // arrived.
        TestBackend.await(() -> phone.equals(shown.getText().toString()));
        return activity;
    }

    /** A refused ID card opens from the profile with the reason; corrected and sent again, the server certifies it. */
    @Test
    public void correctARefusedIdCard() {
        JsonObject user = logIn("13900010006");
        JsonObject confirm = new JsonObject();
        confirm.add("userId", user.get("id"));
        confirm.addProperty("realName", "李四");
        confirm.addProperty("cardCode", "110105194912310021");
        confirm.addProperty("cardImgFront", "front.jpg");
        confirm.addProperty("cardImgBack", "back.jpg");
        // refuseReason is the text the ID screen shows once the record loads.
        confirm.addProperty("refuseReason", "身份证号码格式不正确");
        TestBackend.server.store.insert("userConfirms", confirm);
        // The user row points at the refused record by confirmId, with ownerConfirmStatus 2.
        user.add("confirmId", confirm.get("id"));
        user.addProperty("ownerConfirmStatus", 2);

        PersonalInforActivity profile = profile("13900010006");
        // With that status the ID row can be tapped to open the refused card.
        assertTrue(profile.findViewById(R.id.id_rl).isClickable());
        click(profile, R.id.id_rl);
        IdNameAuthActivity activity = Robolectric.buildActivity(IdNameAuthActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        TextView reason = activity.findViewById(R.id.identification_fail_tv);
        TestBackend.await(() -> "身份证号码格式不正确".equals(reason.getText().toString()));
        // The title's right button is tapped before the number is edited.
        activity.findViewById(R.id.base_title_right).performClick();
        // The number field is the second child of the text_rl2 row.
        EditText number = (EditText) ((android.view.ViewGroup) activity.findViewById(R.id.text_rl2)).getChildAt(1);
        number.setText("11010519491231002X");
        click(activity, R.id.sure_tv);

        TestBackend.await(activity::isFinishing);
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        // Resending sets ownerConfirmStatus to 1 and writes the new number on the user row.
        assertEquals(1, user.get("ownerConfirmStatus").getAsInt());
        assertEquals("11010519491231002X", user.get("cardCode").getAsString());
    }

    /** A certified driver uploads the mud-truck certificate from the album; the server keeps the picture. */
    @Test
    public void uploadTheMudTruckCertificate() throws Exception {
        JsonObject user = logIn("13900010008");
        // The account is already a certified driver and has a confirm record to take the picture.
        user.addProperty("driverConfirmStatus", 1);
        JsonObject confirm = new JsonObject();
        confirm.add("userId", user.get("id"));
        TestBackend.server.store.insert("userConfirms", confirm);
        MudDriverCertificatiActivity activity = Robolectric.buildActivity(MudDriverCertificatiActivity.class).setup().get();
        activity.findViewById(R.id.submit_tv).performClick();
        // Submitting without a picture is stopped locally with this toast.
        assertEquals("请上传泥头车驾驶员资格证", ShadowToast.getTextOfLatestToast());

        pickFromAlbum(activity);
        // The picture uploads first; certificateUrl is set only when the server answers.
        TestBackend.await(() -> confirmPicture(activity) != null);
        ((TextView) activity.findViewById(R.id.certificate_validity_tv)).setText("2099-01-01");
        click(activity, R.id.submit_tv);

        TestBackend.await(activity::isFinishing);
        assertEquals(1, user.get("mudDriverConfirmStatus").getAsInt());
        // The URL kept on the confirm record equals the one the screen uploaded.
        String url = confirm.get("certificationImgFront").getAsString();
        assertEquals(url, confirmPicture(activity));
        try (java.io.InputStream served = new java.net.URL(url).openStream()) {
            // read() returns -1 on an empty stream, so this shows the server serves at least one
            // byte at that URL.
            assertTrue(served.read() >= 0);
        }
    }

    private static String confirmPicture(MudDriverCertificatiActivity activity) {
        try {
            // The field is private, so reflection is the only way the test reads it.
            Field field = MudDriverCertificatiActivity.class.getDeclaredField("certificateUrl");
            field.setAccessible(true);
            return (String) field.get(activity);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, failing the test without a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /**
     * A new owner picks the company on the hint, photographs the papers, gives the phone and a pay
     * password entered twice; the server keeps the papers and the owner is certified.
     */
    @Test
    public void newOwnerSubmitsTheCompanyPapers() {
        JsonObject user = logIn("13900010009");
        PersonalInforActivity profile = profile("13900010009");
        click(profile, R.id.owner_identification_rl);
        // hint_confirm on the certification hint is the company choice, opening the papers screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_confirm).performClick();
        ServerOpenActivity papers = Robolectric.buildActivity(ServerOpenActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        click(papers, R.id.close_im);
        // A newly built papers screen also has the hint hidden, so closing it once holds past that
        // one screen.
        assertEquals(View.GONE, Robolectric.buildActivity(ServerOpenActivity.class).setup().get().findViewById(R.id.hint_rl).getVisibility());
        // Sets the words the OCR calls return for the photos taken below.
        System.setProperty(OCR.WORDS_PROPERTY, "name=王五;idNumber=110105194912310021;expiryDate=20301231");
        for (int photo : new int[]{R.id.front, R.id.back, R.id.license, R.id.open_account}) {
            click(papers, photo);
            // The license and account-opening photos first show a choice dialog; its first item
            // goes on to the camera.
            if (photo == R.id.license || photo == R.id.open_account) {
                ShadowLooper.idleMainLooper();
                ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.select_items)).getChildAt(0).performClick();
            }
            Intent opened = shadowOf(papers).getNextStartedActivityForResult().intent;
            Activity camera = Robolectric.buildActivity(CameraActivity.class, opened).setup().get();
            // The camera screen is built from the intent and its result fed back, as when a photo
            // is taken.
            shadowOf(papers).receiveResult(opened, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            // A dialog shows while each photo is read and uploaded; the next photo waits until it
            // closes.
            TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        ((EditText) papers.findViewById(R.id.phone)).setText("13900010009");
        click(papers, R.id.submit_tv);
        SetCompanyPayPwdActivity activity = Robolectric.buildActivity(SetCompanyPayPwdActivity.class, shadowOf(papers).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.pwd)).setText("135792");
        ((EditText) activity.findViewById(R.id.confirm_pwd)).setText("135790");
        click(activity, R.id.submit_tv);
        // 135792 against 135790 is refused before anything is sent.
        assertEquals("两次支付密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.confirm_pwd)).setText("135792");
        click(activity, R.id.submit_tv);
        // Success is shown in a hint dialog that appears once the server replies.
        TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.hint_content) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hint_content)).getText().toString().startsWith("您的信息已提交"));
        JsonObject company = TestBackend.server.store.find("companyConfirms", "userId", user.get("id").getAsLong());
        assertEquals("13900010009", company.get("phone").getAsString());
        for (String photo : new String[]{"cardImgFront", "cardImgBack", "businessLicense", "enterpriseLicense"}) {
            // All four photos were uploaded and are kept as URLs under the server's files/ path.
            assertTrue(company.get(photo).getAsString().startsWith(TestBackend.server.url() + "files/"));
        }
        // IdentityRoutes.confirmStatus reports 4 for the user after the company papers.
        assertEquals(4, IdentityRoutes.confirmStatus(user));
        // The pay password entered twice is stored for the user.
        assertEquals("135792", TestBackend.server.store.find("payPasswords", "userId", user.get("id").getAsLong()).get("payPwd").getAsString());
    }

    /** The profile shows the server's details, and a new avatar picked from the album is kept. */
    @Test
    public void profileAndAvatar() throws Exception {
        JsonObject user = logIn("13900010010");
        AppState.userType = 0;
        PersonalInforActivity activity = Robolectric.buildActivity(PersonalInforActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.phone);
        TestBackend.await(() -> "13900010010".equals(phone.getText().toString()));
        // A new account shows as not certified, with 100 credit points.
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.owner_identification_type)).getText().toString());
        assertEquals("100分", ((TextView) activity.findViewById(R.id.credit_points)).getText().toString());

        pickFromAlbum(activity);
        // The avatar counts as kept once headImg is non-empty on the server row and the upload
        // dialog has closed.
        TestBackend.await(() -> user.has("headImg") && !user.get("headImg").getAsString().isEmpty()
                && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(user.get("headImg").getAsString().startsWith(TestBackend.server.url() + "files/"));
    }

    /**
     * The invitation code and totals, the record list, an invitee's rewards and a month filter
     * that leaves none.
     */
    @Test
    public void inviteOwnersAndSeeTheRecords() {
        // The inviter account has the code INV23456 before the invitee binds it.
        JsonObject owner = inviter("13900010011", "INV23456");
        JsonObject invitee = logIn("13900010012");
        BindInviteCodeActivity bind = Robolectric.buildActivity(BindInviteCodeActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.edit)).setText("INV23456");
        bind.findViewById(R.id.bind_cardview).performClick();
        TestBackend.await(bind::isFinishing);
        // Logs in as the inviter, whose password follows the same "pw" + phone rule.
        logIn(owner.get("phone").getAsString());

        InviteOwnerActivity activity = Robolectric.buildActivity(InviteOwnerActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.total_money);
        // One bound invitee earns 20.00, so the totals read 20.00 and 1.
        TestBackend.await(() -> "20.00".equals(money.getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.total_invite)).getText().toString());
        click(activity, R.id.copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        InviteOwnerListActivity list = Robolectric.buildActivity(InviteOwnerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates row 0, which findViewById needs.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        // The invitee's number is shown with its middle four digits hidden: 13900010012 becomes
        // 139****0012.
        assertEquals("139****0012", ((TextView) row.findViewById(R.id.invite_phone)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The tapped row opens the details for its ask by the userAsks id.
        assertEquals(TestBackend.server.store.find("userAsks", "inviteeId", invitee.get("id").getAsLong()).get("id").getAsInt(),
                opened.getIntExtra("askId", 0));

        InviteOwnerDetailActivity detail = Robolectric.buildActivity(InviteOwnerDetailActivity.class, opened).setup().get();
        TestBackend.await(() -> detail.adapter.getCount() == 1);
        ListView rewards = detail.syList.getWrappedList();
        // The reward row is built straight from the adapter, as the list holds one reward.
        View reward = detail.adapter.getView(0, null, rewards);
        assertEquals("邀请车主注册奖励", ((TextView) reward.findViewById(R.id.invite_remark)).getText().toString());
        assertEquals("+20.00", ((TextView) reward.findViewById(R.id.invite_amount)).getText().toString());
        rewards.measure(0, 0);
        rewards.layout(0, 0, 480, 800);
        ((se.emilsjolander.stickylistheaders.WrapperView) rewards.getChildAt(0)).getHeader().performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("searchType", "1").putExtra("startDate", "2000-01"));
        // The empty view is shown once the filtered reply comes back empty.
        TestBackend.await(() -> detail.emptyLl.getVisibility() == View.VISIBLE);
        assertEquals("暂无奖励详情", detail.emptyText.getText().toString());
    }

    /** The real-name step's error path: without OCR the ID card photo is not recognised, and the step stays closed though typed in. */
    @Test
    public void unrecognisedIdCardKeepsTheStepClosed() throws Exception {
        logIn("13900010013");
        // With no OCR words set, recognition of the photo fails.
        System.clearProperty(OCR.WORDS_PROPERTY);
        RealNameAuthenticationActivity activity = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_et)).setText("赵六");
        ((EditText) activity.findViewById(R.id.card_num_et)).setText("110105198001010024");
        activity.findViewById(R.id.card_z_ll).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // One byte is written to the camera's output path so the screen finds a file there.
        java.nio.file.Files.write(new File(camera.getStringExtra("outputFilePath")).toPath(), new byte[]{1});
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));

        TestBackend.await(() -> "识别失败".equals(ShadowToast.getTextOfLatestToast()));
        // The next step stays disabled even though name and number are typed in.
        assertFalse(activity.findViewById(R.id.next_step_tv).isEnabled());
    }

    /** The market's lists under "mine": the listings the user collected and the user's own taken off the market. */
    @Test
    public void collectedAndTakenOffListings() {
        JsonObject user = logIn("13900010014");
        // The collected listing belongs to user id 0, not the logged-in user, and is on the
        // market.
        JsonObject collected = listing(0, "出售二手泥头车", 1);
        JsonObject collection = new JsonObject();
        collection.add("userId", user.get("id"));
        collection.add("releaseId", collected.get("id"));
        // The collection row ties the user to that listing.
        TestBackend.server.store.insert("marketCollections", collection);
        // The user's own listing has upperLowerStatus 2, taken off the market.
        listing(user.get("id").getAsLong(), "下架的挖掘机", 2);

        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // Each list counts as loaded when its first row shows the seeded title.
        TestBackend.await(() -> "出售二手泥头车".equals(firstRowText(collect, R.id.collect_title_tv)));
        SoldOutActivity soldOut = Robolectric.buildActivity(SoldOutActivity.class).setup().get();
        TestBackend.await(() -> "下架的挖掘机".equals(firstRowText(soldOut, R.id.sold_out_title_tv)));
    }

    /** The market shop: the shop seeded for the user's phone opens from "mine", and a listing taken off is put back. */
    @Test
    public void myShopPutsAListingBack() {
        JsonObject user = logIn("13900050001");
        AppState.userType = 0;
        com.mvvm.common.UserInfo saved = new com.mvvm.common.UserInfo();
        saved.setPhone("13900050001");
        // The saved UserInfo carries the phone that the seeded shop belongs to.
        PreferenceHelper.getInstance.setUserInfo(RuntimeEnvironment.getApplication(), saved);
        JsonObject off = listing(user.get("id").getAsLong(), "下架的装载机", 2);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.main_TabLayout)).getTabAt(3).select();
        TestBackend.await(() -> home.findViewById(R.id.my_shop_rl).getVisibility() == View.VISIBLE);
        click(home, R.id.my_shop_rl);
        MyStoreActivity shop = Robolectric.buildActivity(MyStoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView name = shop.findViewById(R.id.shop_name_tv);
        // The shop's name comes from the server once the shop loads.
        TestBackend.await(() -> "鑫达工程机械".equals(name.getText().toString()));
        click(shop, R.id.sold_out_rl);
        SoldOutActivity soldOut = Robolectric.buildActivity(SoldOutActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "下架的装载机".equals(firstRowText(soldOut, R.id.sold_out_title_tv)));
        // Lets the put-back tap through, since it is made straight on the view instead of through
        // click.
        TestBackend.allowClicks();
        ((RecyclerView) soldOut.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.sold_out_put_back_tv).performClick();
        TestBackend.await(() -> "已上架".equals(ShadowToast.getTextOfLatestToast()));
        // The same listing row now has upperLowerStatus 1, back on the market.
        assertEquals(1, off.get("upperLowerStatus").getAsInt());
    }

    /**
     * Seeds a market listing for a user; upperLowerStatus 1 means on the market and 2 taken off,
     * as these tests use it.
     */
    private static JsonObject listing(long userId, String title, int upperLowerStatus) {
        JsonObject release = new JsonObject();
        release.addProperty("userId", userId);
        release.addProperty("realeseType", 1);
        release.addProperty("sourceName", "泥头车");
        release.addProperty("title", title);
        release.addProperty("upperLowerStatus", upperLowerStatus);
        return TestBackend.server.store.insert("marketReleases", release);
    }

    private static String firstRowText(Activity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Returns null until the list has bound row 0, so the awaits calling it keep polling
        // rather than failing.
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** A picture chosen from the album, as the photo picker hands it to the screen. */
    private static void pickFromAlbum(Activity activity) throws Exception {
        // An 8 by 8 PNG in the cache directory serves as the chosen picture.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Starts the album request the way the screens do, so their result handler takes the
        // answer.
        ImageCompressor.openAlbum(activity, ImageCompressor.ALBUM_REQUEST_CODE);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returns the file's URI as the album result, as the photo picker would.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
