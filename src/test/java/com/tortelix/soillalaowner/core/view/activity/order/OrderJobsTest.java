/*
 * Exercises the order screens against the test backend, checking both what they show and the rows
 * they leave in the server's store. Every test logs in a new owner with one new truck, seeds
 * project orders, appointments, runs or locations into the store, and opens a screen with the
 * extras it reads. TestBackend.await then bridges the asynchronous answers before the assertions
 * run. takenOrder creates an owner order through OrderViewModel.takeOrder rather than a screen,
 * and projectOrderLike copies a seeded project order so each test takes a fresh one. row, hint and
 * shownRows pick out laid-out list rows and the last visible CommonHintDialog. Tests that set a
 * system property or a LocationClient position reset it in finally, so the setting does not leak
 * into later tests.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;
import com.push.service.PushService;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.EvaluateScoreActivity;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** The order jobs through their screens: grab, take, appointed, platform dispatch, a pushed popup, my orders, exceptions, statistics, a running order, and an order's cancel, rating and truck position. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void startBackend() {
        // Runs before every test, so the store is reachable by all the helpers below.
        TestBackend.start();
    }

    /** A new owner whose new truck has taken the order, as the app takes it; the server's row of it. */
    private static JsonObject takenOrder(String phone, String plate, long projectOrderId) {
        // The truck is new, so at most one owner order can carry its machineId, and the find at
        // the end returns the one just taken.
        long truckId = newTruck(phone, plate);
        OrderViewModel orders = new OrderViewModel(RuntimeEnvironment.getApplication());
        // The query LiveData is fetched before takeOrder is called; its value turning non-null
        // afterwards is what the helper waits on as the sign that the take has answered.
        orders.getOrderQueryData();
        HashMap<String, Object> grab = new HashMap<>();
        grab.put("machineId", truckId);
        grab.put("tenantryOrderId", projectOrderId);
        // The grab map carries the truck under machineId and the project order under
        // tenantryOrderId, for the logged-in user's id.
        orders.takeOrder(AppState.getUserId(), grab);
        TestBackend.await(() -> orders.getOrderQueryData().getValue() != null);
        return TestBackend.server.store.find("ownerOrders", "machineId", truckId);
    }

    /** A new owner, logged in, with one new truck; the truck's id. */
    private static long newTruck(String phone, String plate) {
        // Logging in first creates the user row whose id becomes the truck's ownerId.
        TestBackend.login(phone, "secret");
        JsonObject truck = new JsonObject();
        truck.add("ownerId", TestBackend.server.store.find("users", "phone", phone).get("id"));
        truck.addProperty("machineCardNo", plate);
        // insert returns the row with the id the store assigned, and that id is what callers pass
        // on as machineId.
        return TestBackend.server.store.insert("machines", truck).get("id").getAsLong();
    }

    /** A new project order like a seeded one, so that no other test has filled its trucks; its id. */
    private static long projectOrderLike(long seededId) {
        // The store looks ids up as strings, and deepCopy leaves the seeded row untouched for
        // other tests.
        JsonObject copy = TestBackend.server.store.find("projectOrders", "id", String.valueOf(seededId)).deepCopy();
        // Dropping id lets the store give the copy a new one instead of clashing with the
        // original.
        copy.remove("id");
        return TestBackend.server.store.insert("projectOrders", copy).get("id").getAsLong();
    }

    /** The row of a screen's list at position, once the list shows it. */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits on laid-out children, not adapter items, so position must be within the rows the
        // list actually lays out.
        TestBackend.await(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    /**
     * Reads the project name a row shows; tests use it to tell when a row's content has been
     * refreshed.
     */
    private static String projectName(View row) {
        return ((TextView) row.findViewById(R.id.start_name)).getText().toString();
    }

    /** The hint dialog shown last, or null. */
    private static CommonHintDialog hint() {
        CommonHintDialog last = null;
        // Goes through every dialog shown so far and keeps the last CommonHintDialog still
        // showing, so dismissed hints and other dialog types are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CommonHintDialog && dialog.isShowing()) {
                last = (CommonHintDialog) dialog;
            }
        }
        return last;
    }

    @Test
    public void grabAnOrderFromTheListForTheFirstTruck() {
        long truckId = newTruck("13800001301", "鄂A1C301");
        // The copy's id is not needed; the copy only makes sure the list has an order with room
        // left to grab.
        projectOrderLike(9001);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        View first = row(activity, 0);
        // The header shows the plate of the owner's only truck, so it is this truck that grabs.
        assertEquals("鄂A1C301", ((TextView) activity.findViewById(R.id.car_number)).getText().toString());
        // The project name is captured before grabbing so it can be matched against the project
        // the server records as taken.
        String project = ((TextView) first.findViewById(R.id.start_name)).getText().toString();

        first.findViewById(R.id.get_order_tv).performClick();
        TestBackend.await(() -> TestBackend.server.store.find("ownerOrders", "machineId", truckId) != null);
        TestBackend.await(() -> hint() != null);
        Dialog done = hint();
        assertEquals("抢单成功", ((TextView) done.findViewById(R.id.hint_content)).getText().toString());
        // Follows the owner order's projectOrderId back to the project order, to check that the
        // grabbed row is the one the server took.
        JsonObject taken = TestBackend.server.store.find("projectOrders", "id", TestBackend.server.store.find("ownerOrders", "machineId", truckId).get("projectOrderId").getAsString());
        assertEquals(project, taken.get("projectName").getAsString());
        done.findViewById(R.id.hint_confirm).performClick();
        // Confirming the success hint opens OrderActivity.
        assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takeAnOrderFromItsDetail() {
        long truckId = newTruck("13800001401", "鄂A1C401");
        // The cached person-info bean holds only ownerConfirmStatus, and it is put in place before
        // the screen is built; the key has to match the one the app reads.
        CacheUtils.get(RuntimeEnvironment.getApplication()).put("person_nforv_user_bean", new Gson().fromJson("{\"ownerConfirmStatus\":1}", PersonInfor.DataBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeOrderDetailActivity.class)
                .putExtra("orderId", projectOrderLike(9002)).putExtra("machineId", (int) truckId).putExtra("areaId", 420100);
        TakeOrderDetailActivity activity = Robolectric.buildActivity(TakeOrderDetailActivity.class, intent).setup().get();
        TextView site = activity.findViewById(R.id.site_name);
        TestBackend.await(() -> site.getText().length() > 0);
        // The site name is the one the seeded project order carries, shown once the detail has
        // loaded.
        assertEquals("谌家矶消纳场", site.getText().toString());

        // The view with id quit is what takes the order on this screen; the owner order for the
        // truck appears in the store afterwards.
        activity.findViewById(R.id.quit).performClick();
        TestBackend.await(() -> TestBackend.server.store.find("ownerOrders", "machineId", truckId) != null);
        assertEquals(intent.getLongExtra("orderId", 0), TestBackend.server.store.find("ownerOrders", "machineId", truckId).get("projectOrderId").getAsLong());
        TestBackend.await(() -> hint() != null);
        // Even the hint's cancel button leads on to OrderActivity and closes the detail.
        hint().findViewById(R.id.hint_cancel).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grabAnOrderAppointedToMyTruck() {
        long truckId = newTruck("13800001501", "鄂A1C501");
        JsonObject appointment = new JsonObject();
        appointment.addProperty("projectOrderId", projectOrderLike(9001));
        appointment.addProperty("machineCardNo", "鄂A1C501");
        appointment.addProperty("createTime", "2024-06-01 10:00:00");
        TestBackend.server.store.insert("appointOrders", appointment);
        // Twenty more appointments for the same plate, each to its own fresh project order copy,
        // make the list longer than one screen of rows; removing id lets the store number each
        // copy.
        for (int i = 0; i < 20; i++) {
            JsonObject more = appointment.deepCopy();
            more.remove("id");
            more.addProperty("projectOrderId", projectOrderLike(9001));
            TestBackend.server.store.insert("appointOrders", more);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectionOrderActivity.class)
                .putExtra("machineId", (int) truckId).putExtra("areaId", 420100);
        ActivityController<DirectionOrderActivity> controller = Robolectric.buildActivity(DirectionOrderActivity.class, intent).setup();
        DirectionOrderActivity activity = controller.get();
        // This relies on the store numbering the appointment inserted right after the first one as
        // its id plus one; that appointment's project is then renamed in the store.
        JsonObject second = TestBackend.server.store.find("projectOrders", "id", TestBackend.server.store
                .find("appointOrders", "id", appointment.get("id").getAsLong() + 1).get("projectOrderId").getAsString());
        // The rename changes the server's row only, so row 1 can show the new name only after the
        // list has been fetched again.
        second.addProperty("projectName", "二号工地");

        row(activity, 0).findViewById(R.id.get_order_tv).performClick();
        // The server writes ownerOrderId onto the stored appointment once the grab is handled, and
        // that owner order must belong to this truck.
        TestBackend.await(() -> appointment.has("ownerOrderId"));
        assertEquals(truckId, TestBackend.server.store.find("ownerOrders", "id", appointment.get("ownerOrderId").getAsString()).get("machineId").getAsLong());
        TestBackend.await(() -> hint() != null);
        assertEquals("抢单成功", ((TextView) hint().findViewById(R.id.hint_content)).getText().toString());

        // Row 1 showing the renamed project proves the list was reloaded after the grab, not just
        // redrawn.
        TestBackend.await(() -> "二号工地".equals(projectName(row(activity, 1))));
        // The row that showed the expired badge now shows the taken one.
        ImageView badge = row(activity, 0).findViewById(R.id.have_order);
        // getCreatedFromResId compares the badge by its source resource id rather than by drawable
        // instance.
        assertEquals(R.mipmap.have_order, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // Back on the list, its first page shows again, as it is now.
        controller.pause();
        second.addProperty("projectName", "三号工地");
        controller.resume();
        // The second rename is only made while the screen is paused, so it can appear only through
        // the reload done on resume.
        TestBackend.await(() -> "三号工地".equals(projectName(row(activity, 1))));
    }

    @Test
    public void acceptAnAppointedOrderFromItsPushedPopup() {
        long truckId = newTruck("13800001701", "鄂A1C701");
        long projectOrderId = projectOrderLike(9001);
        JsonObject appointment = new JsonObject();
        appointment.addProperty("projectOrderId", projectOrderId);
        appointment.addProperty("machineCardNo", "鄂A1C701");
        TestBackend.server.store.insert("appointOrders", appointment);
        // A Rong token is stored before the home screen starts, along with the pushed message
        // below.
        PreferenceHelper.getInstance.setRongToken(RuntimeEnvironment.getApplication(), "rong-1701");
        // The message the push service delivers is read from this system property; it carries the
        // project order id and the truck's id in machineIdList.
        System.setProperty(PushService.MESSAGE_PROPERTY, "{\"code\":147,\"data\":{\"projectOrderId\":\"" + projectOrderId + "\",\"machineIdList\":\"" + truckId + "\"}}");
        try {
            HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
            Intent[] popup = new Intent[1];
            // Each call consumes one started intent, so the loop skips anything else the home
            // screen starts until an intent targets SendOrderActivity; the array lets the lambda
            // hand that intent out.
            TestBackend.await(() -> (popup[0] = shadowOf(home).getNextStartedActivity()) != null && new ComponentName(home, SendOrderActivity.class).equals(popup[0].getComponent()));
            SendOrderActivity activity = Robolectric.buildActivity(SendOrderActivity.class, popup[0]).setup().get();
            // Lets the popup finish the work it posted during setup before it is tapped.
            ShadowLooper.idleMainLooper();

            activity.findViewById(R.id.get_order_ll).performClick();
            TestBackend.await(() -> appointment.has("ownerOrderId"));
            assertEquals(truckId, TestBackend.server.store.find("ownerOrders", "id", appointment.get("ownerOrderId").getAsString()).get("machineId").getAsLong());
            TestBackend.await(() -> hint() != null);
            assertEquals("接单成功", ((TextView) hint().findViewById(R.id.hint_content)).getText().toString());
            hint().findViewById(R.id.hint_confirm).performClick();
            assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            // Only the popup closes on confirm; the home screen below it stays.
            assertFalse(home.isFinishing());
        } finally {
            // Cleared even when an assertion fails, so later tests start with no pushed message.
            System.clearProperty(PushService.MESSAGE_PROPERTY);
        }
    }

    @Test
    public void refuseAPlatformDispatchThenAcceptTheNext() {
        long truckId = newTruck("13800001601", "鄂A1C601");
        projectOrderLike(9001);
        projectOrderLike(9004);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverPlatformOrderActivity.class)
                .putExtra("machineId", (int) truckId).putExtra("areaId", 420100);
        DriverPlatformOrderActivity activity = Robolectric.buildActivity(DriverPlatformOrderActivity.class, intent).setup().get();
        // Opening the screen is what gives the truck a dispatch row, so it is read only after
        // setup.
        JsonObject offered = TestBackend.server.store.find("dispatches", "machineId", truckId);
        String refusedSite = ((TextView) row(activity, 0).findViewById(R.id.site_name)).getText().toString();
        row(activity, 0).findViewById(R.id.refuse).performClick();
        // The hint's cancel button is the one that confirms the refusal, which then sets the
        // dispatch's state to 2.
        hint().findViewById(R.id.hint_cancel).performClick();
        TestBackend.await(() -> offered.get("state").getAsInt() == 2);
        TestBackend.await(() -> "该订单已拒绝".equals(ShadowToast.getTextOfLatestToast()));

        // Waits until the first row shows a different site, meaning the next dispatch replaced the
        // refused one.
        TestBackend.await(() -> !refusedSite.equals(((TextView) row(activity, 0).findViewById(R.id.site_name)).getText().toString()));
        TestBackend.allowClicks();
        row(activity, 0).findViewById(R.id.get).performClick();
        TestBackend.await(() -> TestBackend.server.store.find("ownerOrders", "machineId", truckId) != null);
        long taken = TestBackend.server.store.find("ownerOrders", "machineId", truckId).get("projectOrderId").getAsLong();
        // The order taken after the refusal must be for a different project than the refused
        // offer.
        assertNotEquals(offered.get("projectOrderId").getAsLong(), taken);
        TestBackend.await(() -> hint() != null && "抢单成功".equals(((TextView) hint().findViewById(R.id.hint_content)).getText().toString()));
    }

    @Test
    public void findMyOrderByPlateAndOpenIt() {
        JsonObject order = takenOrder("13800001801", "鄂A1C801", projectOrderLike(9001));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSearchActivity.class);
        OrderSearchActivity activity = Robolectric.buildActivity(OrderSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.search_et)).setText("A1C801");
        // The looper is advanced 800 ms; the results are only expected after that much time has
        // passed since typing.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        View first = row(activity, 0);
        assertEquals("光谷中心城地块二期", ((TextView) first.findViewById(R.id.name_tv)).getText().toString());
        // Exactly one result: the new truck has exactly one order.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened with the owner order's id as a long extra, not the project order's
        // id.
        assertEquals(order.get("id").getAsLong(), detail.getLongExtra("orderId", 0));
    }

    @Test
    public void aRunNeverConfirmedShowsAsAnExceptionToSolve() {
        JsonObject order = takenOrder("13800002001", "鄂A1C020", projectOrderLike(9001));
        JsonObject run = new JsonObject();
        run.add("ownerOrderId", order.get("id"));
        // A run with status -1 and an old start time is what the exception list picks up.
        run.addProperty("status", -1);
        run.addProperty("startTime", "2024-06-01 08:00:00");
        TestBackend.server.store.insert("routes", run);
        IssueExceptionActivity activity = Robolectric.buildActivity(IssueExceptionActivity.class).setup().get();
        View first = row(activity, 0);
        assertEquals("鄂A1C020", ((TextView) first.findViewById(R.id.exception_car_tv)).getText().toString());
        assertEquals("超过8小时未确认抵达", ((TextView) first.findViewById(R.id.exception_reason_tv)).getText().toString());
        // The title carries the count of exceptions in brackets, 1 here.
        assertEquals("异常反馈(1)", ((TextView) activity.findViewById(R.id.base_title_text)).getText().toString());
        // Showing the list leaves the stored run with status 1, no longer -1.
        assertEquals(1, run.get("status").getAsInt());
    }

    @Test
    public void statisticsCountTheRunsFinishedThisMonth() {
        JsonObject order = takenOrder("13800002101", "鄂A1C021", projectOrderLike(9001));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Two runs end now and one ends in an earlier month; with 95 each, only the two from this
        // month count: 2 runs, 2 × 95 = 190.0.
        for (String end : new String[]{now, now, "2020-01-05 10:00:00"}) {
            JsonObject run = new JsonObject();
            run.add("ownerOrderId", order.get("id"));
            run.addProperty("status", 0);
            run.addProperty("endTime", end);
            run.addProperty("amount", 95);
            TestBackend.server.store.insert("routes", run);
        }
        DetailFromTimeActivity activity = Robolectric.buildActivity(DetailFromTimeActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.count_num_tv);
        TestBackend.await(() -> count.getText().length() > 0);
        assertEquals("2", count.getText().toString());
        assertEquals("190.0", ((TextView) activity.findViewById(R.id.money_num_tv)).getText().toString());
        // Runs the pending layout so the two lists have laid-out rows before shownRows reads them.
        ShadowLooper.idleMainLooper();
        assertEquals("完结趟数：2趟|总金额：190.0元|出车数：1辆", shownRows(activity, R.id.detail_from_frame_layout));
        // The per-truck row joins plate, run count and amount with two spaces each.
        assertEquals("鄂A1C021  2趟  190.0元", shownRows(activity, R.id.detail_from1_frame_layout));
    }

    /** The texts of the rows a list of the screen shows, as laid out in its window, joined by '|'. */
    private static String shownRows(Activity activity, int containerId) {
        RecyclerView list = activity.findViewById(containerId).findViewById(R.id.recycler_view);
        // Fails loudly if the list was never laid out, so an empty string cannot pass for no rows.
        assertTrue("list laid out with no height", list.getHeight() > 0);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are read, with '|' put before every row except the first.
            texts.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i).findViewById(R.id.detail_desc_tv)).getText());
        }
        return texts.toString();
    }

    @Test
    public void confirmArrivalAtTheSiteOfARunningOrder() {
        JsonObject order = takenOrder("13800002801", "鄂A1C028", projectOrderLike(9001));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // The stored order's start date is set to today, the first ten characters of the
        // timestamp, for the run started now.
        order.addProperty("startDate", now.substring(0, 10));
        JsonObject run = new JsonObject();
        run.add("ownerOrderId", order.get("id"));
        run.addProperty("status", -1);
        run.addProperty("startTime", now);
        TestBackend.server.store.insert("routes", run);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Tapping the running order opens OrderOnDetailActivity, whose intent is then reused to
        // build that screen.
        row(orders, 0).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderOnDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Sets the device position as a "latitude,longitude" string; it is reset to null in
        // finally.
        LocationClient.setPosition("30.5300,114.5200");
        try {
            OrderOnDetailActivity activity = Robolectric.buildActivity(OrderOnDetailActivity.class, intent).setup().get();
            View confirm = activity.findViewById(R.id.tv_confirm);
            // The confirm button only becomes visible once the screen has loaded, so it is awaited
            // before tapping.
            TestBackend.await(() -> confirm.getVisibility() == View.VISIBLE);
            assertEquals("鄂A1C028", ((TextView) activity.findViewById(R.id.tv_carNo)).getText().toString());

            confirm.performClick();
            TestBackend.await(activity::isFinishing);
            assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
            // Confirming arrival moves the stored run from status -1 to 0.
            assertEquals(0, run.get("status").getAsInt());
        } finally {
            LocationClient.setPosition(null);
        }
    }

    @Test
    public void cancelAnOrderNotYetStartedForAReason() {
        // Uses seeded project order 9004 directly rather than a copy.
        JsonObject order = takenOrder("13800001901", "鄂A1C901", 9004);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CausesCancellationActivity.class)
                .putExtra("orderId", order.get("id").getAsLong()).putExtra("hint", "开工前2小时内取消订单，会扣除您的信用分");
        CausesCancellationActivity activity = Robolectric.buildActivity(CausesCancellationActivity.class, intent).setup().get();
        RadioGroup reasons = activity.findViewById(R.id.cancel_reason_group);
        // The four reason buttons are added after loading, so their count is awaited before
        // anything is tapped.
        TestBackend.await(() -> reasons.getChildCount() == 4);
        assertEquals("开工前2小时内取消订单，会扣除您的信用分", ((TextView) activity.findViewById(R.id.cancel_hint_tv)).getText().toString());

        activity.findViewById(R.id.cancel_submit_tv).performClick();
        // Submitting with no reason picked only shows a toast and leaves the screen open.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // check takes a view id, so the reason buttons carry ids equal to the reason ids; the
        // stored cancelId 2 below depends on that.
        reasons.check(2);
        // Clears the last click time so the second tap on submit is not dropped as too soon after
        // the first.
        ClickUtils.resetClickTime();
        activity.findViewById(R.id.cancel_submit_tv).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // The cancel sets orderStatus to 6 on the stored order and records the chosen reason as
        // cancelId.
        assertEquals(6, order.get("orderStatus").getAsInt());
        assertEquals(2, order.get("cancelId").getAsInt());
    }

    @Test
    public void rateTheProjectOfAFinishedOrder() {
        JsonObject order = takenOrder("13800001902", "鄂A1C902", 9005);
        // The order is put into status 3 on the server before the rating screen opens; rating it
        // moves it to 4.
        order.addProperty("orderStatus", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateScoreActivity.class)
                .putExtra("orderId", order.get("id").getAsString()).putExtra("tagId", 805).putExtra("type", 2);
        EvaluateScoreActivity activity = Robolectric.buildActivity(EvaluateScoreActivity.class, intent).setup().get();
        LinearLayout words = activity.findViewById(R.id.evaluate_words_ll);
        // The four word checkboxes come from the server, so their count is awaited.
        TestBackend.await(() -> words.getChildCount() == 4);

        ((RatingBar) activity.findViewById(R.id.evaluate_rb)).setRating(4);
        ((CheckBox) words.getChildAt(0)).setChecked(true);
        ((CheckBox) words.getChildAt(2)).setChecked(true);
        activity.findViewById(R.id.evaluate_submit_tv).performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order.get("orderStatus").getAsInt());
        JsonObject score = TestBackend.server.store.find("scores", "ownerOrderId", order.get("id").getAsString());
        assertEquals(4, score.get("score").getAsInt());
        // The checked words, the first and the third, are stored joined by a comma in their
        // on-screen order.
        assertEquals("结款及时,道路通畅", score.get("fireWords").getAsString());
    }

    @Test
    public void seeWhereTheTruckOfAnOrderIs() {
        JsonObject order = takenOrder("13800001903", "京A1C903", 9003);
        // Two positions with the same time are stored for the truck; the second one inserted is
        // the one expected on the screen.
        for (double[] place : new double[][]{{39.90, 116.70}, {39.95, 116.72}}) {
            JsonObject location = new JsonObject();
            location.add("machineId", order.get("machineId"));
            location.addProperty("latitude", place[0]);
            location.addProperty("longitude", place[1]);
            location.addProperty("createTime", "2024-06-01 10:00:00");
            TestBackend.server.store.insert("locations", location);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarLocationActivity.class).putExtra("orderId", order.get("id").getAsLong());
        CarLocationActivity activity = Robolectric.buildActivity(CarLocationActivity.class, intent).setup().get();
        TextView where = activity.findViewById(R.id.car_location_tv);
        TestBackend.await(() -> where.getText().length() > 0);
        // The shown text is the later position's latitude and longitude, joined by a comma.
        assertEquals("车辆位置：39.95,116.72", where.getText().toString());
        // The map gets a single overlay, even though two positions are stored.
        assertEquals(1, ((MapView) activity.findViewById(R.id.map_view)).getMap().getOverlays().size());
    }
}
