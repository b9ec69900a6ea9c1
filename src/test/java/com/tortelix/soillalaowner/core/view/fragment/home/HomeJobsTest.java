/*
 * Runs the owner's home screens under Robolectric against TestBackend's server. Each test seeds
 * rows, opens a screen or a home tab, waits with TestBackend.await for the asynchronous answer,
 * and checks shown text, started intents, toasts, dialogs or the store. Host puts one tab fragment
 * in its own activity; WorkJobsTest uses host() too. Before each test the backend starts and this
 * object registers on the default EventBus, where onEvent keeps the city event; it unregisters
 * after. find, shows and clickRow search the shown view tree by exact text, hintDialog finds the
 * open hint dialog, and reads counts a user's read records.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import static com.tortelix.soillalaowner.TestBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.view.activity.home.AskForLeaveActivity;
import com.tortelix.soillalaowner.core.view.activity.home.CityActivity;
import com.tortelix.soillalaowner.core.view.activity.home.HomeWaitTodoActivity;
import com.tortelix.soillalaowner.core.view.activity.home.HomePageActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.AddVehicleActivity;
import com.tortelix.soillalaowner.core.view.activity.message.SysMessageActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.ScanActivity;
import com.tortelix.soillalaowner.util.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import backend.BackendServer;
import backend.Failure;
import scanner.QrScanner;

/** The home jobs whose screens are in the build, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The last EventBus message with code 1051, set by onEvent. chooseTheCity reads the chosen
     * city from it; it stays null if no such message arrives.
     */
    private EventMessage cityEvent;

    /** Hosts one home tab (extra "fragment", its class) as the home screen does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the tab's views inflate with the app
            // theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The container gets R.id.fragment_layout, the id the tab is added to below.
            content.setId(R.id.fragment_layout);
            setContentView(content);
            // Fragment.instantiate builds the tab from the class name in the fragment extra, which
            // must name a Fragment with a public no-argument constructor.
            Fragment tab = Fragment.instantiate(this, getIntent().getStringExtra("fragment"));
            // commitNow adds the tab synchronously, so its views exist once setup() returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, tab).commitNow();
        }
    }

    /**
     * Passes the tab's class name as the fragment extra. The activity comes back set up, that is
     * created, started and resumed.
     */
    public static Host host(Class<? extends Fragment> tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class).putExtra("fragment", tab.getName());
        return Robolectric.buildActivity(Host.class, intent).setup().get();
    }

    @Before
    public void startBackend() {
        TestBackend.start();
        // Registering here lets onEvent see messages posted during the test; stopListening
        // unregisters, so no test instance is left on the bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        // EventBus calls this for each EventMessage posted while registered; only code 1051 is
        // kept.
        if (event.getCode() == 1051) {
            cityEvent = event;
        }
    }

    /** The news tab lists the recommended news first, and each category on its own tab. */
    @Test
    public void readTheNewsByCategory() {
        Host host = host(InformationHomeFragment.class);
        ViewPager pager = host.findViewById(R.id.view_pager);
        View recommended = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // Waits until one article title shows on the recommended page. The next two checks show
        // that the page holds a second article but not the machinery one.
        TestBackend.await(() -> shows(recommended, "泥头车行业迎来电动化浪潮"));
        assertTrue(shows(recommended, "城市建筑垃圾运输管理新规发布"));
        assertFalse(shows(recommended, "自卸车液压系统日常保养要点"));

        // Moving to page 2 lets the pager create that page's fragment before its view is read.
        pager.setCurrentItem(2);
        View machinery = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        TestBackend.await(() -> shows(machinery, "自卸车液压系统日常保养要点"));
        assertFalse(shows(machinery, "泥头车行业迎来电动化浪潮"));
    }

    /** The city choice: the opened cities come by province, and the chosen one goes to the home page. */
    @Test
    public void chooseTheCity() {
        TestBackend.login("13800010901", "secret");
        CityActivity activity = Robolectric.buildActivity(CityActivity.class).setup().get();
        // Texts are searched from the root view, so both the province list and the city list are
        // covered.
        View root = activity.findViewById(R.id.city_province_list).getRootView();
        TestBackend.await(() -> shows(root, "广东省"));
        find(root, "广东省").performClick();
        // Cities load after a province is picked, so their text is awaited before the click.
        TestBackend.await(() -> shows(root, "深圳市"));
        find(root, "深圳市").performClick();

        // Picking a city finishes the screen and posts the choice on EventBus, where onEvent
        // catches it.
        assertTrue(activity.isFinishing());
        // The event's data map holds the city bean under city. The id and latitude show that it is
        // the entry picked from the server's list.
        GetOpenedCityListBean.DataBean.OpenedCityListBean city = (GetOpenedCityListBean.DataBean.OpenedCityListBean) cityEvent.getData().get("city");
        assertEquals(440300, city.getCityId());
        assertEquals("22.5431", city.getLat());
    }

    /** The owner asks to leave a taken order with a reason, once. */
    @Test
    public void askToLeaveAnOrder() {
        TestBackend.login("13800010902", "secret");
        long ownerId = TestBackend.server.store.find("users", "phone", "13800010902").get("id").getAsLong();
        // An order of this owner with status 1 and a start date far ahead; only its id goes into
        // the intent.
        long orderId = row("ownerOrders", "ownerId", ownerId, "machineId", 0, "startDate", "2099-01-01", "orderStatus", 1).get("id").getAsLong();
        Bundle data = new Bundle();
        data.putLong("orderId", orderId);
        data.putString("endDate", "2099-12-31");
        // The screen gets the order id and end date in a Bundle under the data extra, and type 0
        // as well.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskForLeaveActivity.class).putExtra("type", 0).putExtra("data", data);

        AskForLeaveActivity activity = Robolectric.buildActivity(AskForLeaveActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.leave_reason_et)).setText("车辆需要年检");
        activity.findViewById(R.id.leave_submit_tv).performClick();
        // The wait ends when the screen finishes after the submit; the reason is then read back
        // from the leaveRequests row of this order.
        TestBackend.await(activity::isFinishing);
        assertEquals("车辆需要年检", TestBackend.server.store.find("leaveRequests", "ownerOrderId", orderId).get("leaveReason").getAsString());

        // The same intent builds a second screen for the same order.
        AskForLeaveActivity again = Robolectric.buildActivity(AskForLeaveActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.leave_reason_et)).setText("再次申请");
        // The last click time is reset so this tap is not treated as a repeat of the first.
        ClickUtils.resetClickTime();
        again.findViewById(R.id.leave_submit_tv).performClick();
        // The second request is refused: the toast text comes back, and the screen stays open.
        TestBackend.await(() -> "已提交退出申请，请等待项目方确认".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /** A logged-in owner certified by the backend, with the profile the app keeps saying so; the owner's id. */
    private static long certifiedOwner(String phone) {
        TestBackend.login(phone, "secret");
        JsonObject user = TestBackend.server.store.find("users", "phone", phone);
        // The store's user row and the app's cached profile both get confirmStatus 4, so the
        // server's answers and the cached profile agree.
        user.addProperty("confirmStatus", 4);
        CacheUtils.get(RuntimeEnvironment.getApplication()).put("person_nforv_user_bean", new Gson().fromJson("{\"confirmStatus\":4}", PersonInfor.DataBean.class));
        return user.get("id").getAsLong();
    }

    private static JsonObject truck(long ownerId, String plate) {
        // createTime is fixed, so the rows do not depend on the clock.
        return row("machines", "ownerId", ownerId, "machineCardNo", plate, "createTime", "2024-05-01 08:00:00");
    }

    /** An order of the truck on project order 9001 in this state (1 taken, working from its start; 3 finished). */
    private static JsonObject order(JsonObject truck, int status) {
        // Project order 9001, started 2000-01-01, so a status-1 order has already begun.
        // evaluationStatus 0 is what the to-do test relies on for its finished-order row.
        return row("ownerOrders", "ownerId", truck.get("ownerId").getAsLong(), "machineId", truck.get("id").getAsLong(),
                "machineCarNo", truck.get("machineCardNo").getAsString(), "projectOrderId", 9001, "startDate", "2000-01-01",
                "orderStatus", status, "evaluationStatus", 0, "createTime", "2024-05-01 08:00:00");
    }

    /**
     * Binds a driver with bindState 1 to the truck. The phone is stored only on the driver row; no
     * account is created.
     */
    private static void bindDriver(JsonObject truck, String phone) {
        row("drivers", "ownerId", truck.get("ownerId").getAsLong(), "driverName", "王师傅", "driverPhone", phone,
                "bindState", 1, "machineId", truck.get("id").getAsLong());
    }

    private static void locationOn() {
        // The position is given as latitude, longitude, province and city; the dashboard test
        // expects the city shown as 武汉.
        LocationClient.setPosition("30.5928,114.3055,湖北省,武汉市");
        // The GPS provider is also marked enabled in the shadowed LocationManager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A certified owner's home shows the city, the to-dos and the truck at work; the to-do card opens the list. */
    @Test
    public void seeTheHomeDashboard() {
        JsonObject truck = truck(certifiedOwner("13800010920"), "鄂A3J920");
        bindDriver(truck, "13800010921");
        // One taken and one finished order; the to-do count expected below is 1.
        order(truck, 1);
        order(truck, 3);
        locationOn();

        Host host = host(HomePageMainFragment.class);
        TextView plate = host.findViewById(R.id.car_num);
        // Waits until the plate is shown and matches, as the work card appears only after the
        // server answers.
        TestBackend.await(() -> plate.isShown() && "鄂A3J920".equals(plate.getText().toString()));
        // The to-do count text loads on its own, so it is awaited separately.
        TestBackend.await(() -> "共计1条待办".equals(((TextView) host.findViewById(R.id.todo_count)).getText().toString()));
        assertEquals("武汉", ((TextView) host.findViewById(R.id.tv_city)).getText().toString());

        // Only the started intent is checked; the to-do list itself is not built.
        host.findViewById(R.id.cv_information).performClick();
        assertEquals(HomeWaitTodoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The guide stops at each missing step and shows the steps done once the truck and its driver are there. */
    @Test
    public void followTheOrderTakingGuide() {
        long ownerId = certifiedOwner("13800010922");
        locationOn();

        Host host = host(HomePageMainFragment.class);
        TestBackend.await(() -> shows(host.getWindow().getDecorView(), "车主认证已完成"));
        host.findViewById(R.id.to_bind).performClick();
        // With no truck yet, the bind step is refused with a toast.
        assertEquals("请先添加泥头车", ShadowToast.getTextOfLatestToast());
        // The looper is idled and the click time reset, so the next tap is handled as a fresh
        // click.
        ShadowLooper.idleMainLooper();
        ClickUtils.resetClickTime();
        host.findViewById(R.id.to_add).performClick();
        assertEquals(AddVehicleActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The truck and its driver are added after the page has loaded, so the guide shows them
        // only after refresh().
        bindDriver(truck(ownerId, "鄂A3J922"), "13800010923");
        // The guide sits in the tab fragment's child manager, under R.id.container.
        OrderGuideFragment guide = (OrderGuideFragment) host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.container);
        guide.refresh();
        TestBackend.await(() -> shows(host.getWindow().getDecorView(), "司机已绑定"));
        assertTrue(shows(host.getWindow().getDecorView(), "更多泥头车可进入车辆管理添加"));
    }

    /** At a first login the guide's answer comes before home's profile; once the profile is in, the guide shows the certification. */
    @Test
    public void theGuideWaitsForTheProfile() {
        TestBackend.login("13800010929", "secret");
        TestBackend.server.store.find("users", "phone", "13800010929").addProperty("confirmStatus", 4);
        locationOn();
        // The server's routes map is read by reflection, so the profile handler can be swapped for
        // this test and put back.
        Map<String, BackendServer.Handler> routes = ReflectionHelpers.getField(TestBackend.server, "routes");
        BackendServer.Handler profile = routes.get("/user/jxcUser/queryOwnerInfo");
        // The profile request now fails, so home gets no profile while the guide still gets its
        // own answer.
        routes.put("/user/jxcUser/queryOwnerInfo", request -> {
            throw new Failure("网络繁忙");
        });
        // finally restores the handler even if an assertion fails, so later requests get the saved
        // handler back.
        try {
            ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
            Supplier<Fragment> guide = () -> home.get().getSupportFragmentManager().getFragments().get(0)
                    .getChildFragmentManager().findFragmentById(R.id.container);
            // Waits until the guide fragment is present and its identifyData field is filled, that
            // is until its own answer has arrived.
            TestBackend.await(() -> guide.get() instanceof OrderGuideFragment && ReflectionHelpers.getField(guide.get(), "identifyData") != null);
            // Without the profile the certification step is not shown, although the store has
            // confirmStatus 4.
            assertFalse(shows(home.get().getWindow().getDecorView(), "车主认证已完成"));

            routes.put("/user/jxcUser/queryOwnerInfo", profile);
            // Pausing and resuming lets home ask for the profile again, which is now answered.
            home.pause().resume();
            TestBackend.await(() -> shows(home.get().getWindow().getDecorView(), "车主认证已完成"));
        } finally {
            routes.put("/user/jxcUser/queryOwnerInfo", profile);
        }
    }

    /** The to-do list shows what waits for the owner; an order's row opens the order. */
    @Test
    public void readTheToDoList() {
        JsonObject truck = truck(certifiedOwner("13800010924"), "鄂A3J924");
        // A finished order and no bound driver, so the list shows both kinds of to-do.
        JsonObject finished = order(truck, 3);

        HomeWaitTodoActivity activity = Robolectric.buildActivity(HomeWaitTodoActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TestBackend.await(() -> shows(root, "车辆尚未绑定司机"));
        clickRow(root, "订单已完结，请及时评价");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The order screen gets the finished order's id as the orderId extra; the 0 default would
        // show if the extra were missing.
        assertEquals(finished.get("id").getAsLong(), opened.getLongExtra("orderId", 0));
    }

    /** The message centre counts the unread messages by type; reading a type marks them read. */
    @Test
    public void readTheMessages() {
        TestBackend.login("13800010925", "secret");
        long userId = TestBackend.server.store.find("users", "phone", "13800010925").get("id").getAsLong();
        SysMessageActivity centre = Robolectric.buildActivity(SysMessageActivity.class).setup().get();
        View root = centre.getWindow().getDecorView();
        TestBackend.await(() -> shows(root, "系统消息"));
        // The centre shows the type with its unread count; 2 matches the two system messages
        // listed next.
        assertTrue(shows(root, "2"));
        clickRow(root, "系统消息");

        // The row starts SysMessageActivity again; it is built from the started intent to list
        // that type.
        SysMessageActivity system = Robolectric.buildActivity(SysMessageActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> shows(system.getWindow().getDecorView(), "车辆年检提醒"));
        assertTrue(shows(system.getWindow().getDecorView(), "平台服务升级通知"));
        // Opening the list records reads on the server; two messageReads rows for this user mean
        // both messages were marked.
        TestBackend.await(() -> reads(userId) == 2);
    }

    /** The owner goes on duty on the truck of a working order and off again after confirming. */
    @Test
    public void goOnAndOffDuty() {
        JsonObject truck = truck(certifiedOwner("13800010926"), "鄂A3J926");
        order(truck, 1);
        locationOn();
        Host host = host(HomeWorkFragment.class);
        View clockIn = host.findViewById(R.id.clock_iv);
        View clockOut = host.findViewById(R.id.clock_out_iv);
        // Clock-in shows only once the working order is loaded.
        TestBackend.await(clockIn::isShown);

        clockIn.performClick();
        TestBackend.await(clockOut::isShown);
        // Clocking in creates a duty for the truck whose driver user is the owner.
        JsonObject duty = TestBackend.server.store.find("duties", "machineId", truck.get("id").getAsLong());
        assertEquals(truck.get("ownerId").getAsLong(), duty.get("driverUserId").getAsLong());

        ClickUtils.resetClickTime();
        clockOut.performClick();
        // Clocking out asks first in a hint dialog; the duty ends only after its confirm button is
        // pressed.
        TestBackend.await(() -> hintDialog() != null);
        hintDialog().findViewById(R.id.hint_confirm).performClick();
        // duty is the row object the store holds, so the clockOutTime the server adds is seen
        // without finding it again.
        TestBackend.await(() -> duty.has("clockOutTime"));
        TestBackend.await(clockIn::isShown);
    }

    /** The duty hand-over: during a run the owner on duty scans the taking-over driver's code; a run is handed over once. */
    @Test
    public void handTheRunOver() {
        long ownerId = certifiedOwner("13800010927");
        JsonObject truck = truck(ownerId, "鄂A3J927");
        // The taking-over driver has an account; its id goes into the scanned code.
        JsonObject driver = TestBackend.server.accounts.addUser("13800010928", "secret");
        bindDriver(truck, "13800010928");
        JsonObject order = order(truck, 1);
        // The owner's open duty on the truck, and below it a run of the order with status -1.
        JsonObject duty = row("duties", "machineId", truck.get("id").getAsLong(), "driverUserId", ownerId, "driverPhone", "13800010927",
                "clockInTime", "2024-05-01 08:00:00");
        JsonObject run = row("routes", "ownerOrderId", order.get("id").getAsLong(), "machineId", truck.get("id").getAsLong(), "status", -1,
                "startTime", "2024-05-01 09:00:00");
        // The code names the driver, the run and the owner's phone, in the form this hand-over
        // uses.
        System.setProperty(QrScanner.CODE_PROPERTY, "type=10005&driverId=" + driver.get("id") + "&routeId=" + run.get("id") + "&ownerPhone=13800010927");
        locationOn();
        Host host = host(HomeWorkFragment.class);
        View clockOut = host.findViewById(R.id.clock_out_iv);
        TestBackend.await(clockOut::isShown);

        // During a run, clock-out starts the scan screen instead of showing the dialog.
        clockOut.performClick();
        // peekNextStartedActivity waits without taking the intent; getNextStartedActivity then
        // takes it.
        TestBackend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Robolectric.buildActivity(ScanActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // Advances the main looper one second so delayed work after the scan runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The hand-over sets the run's driverUserId to the driver. The owner's duty gets a
        // clock-out, while the driver's new duty stays open.
        TestBackend.await(() -> driver.get("id").equals(run.get("driverUserId")));
        assertTrue(duty.has("clockOutTime"));
        assertFalse(TestBackend.server.store.find("duties", "driverUserId", driver.get("id").getAsLong()).has("clockOutTime"));

        View clockIn = host.findViewById(R.id.clock_iv);
        TestBackend.await(clockIn::isShown);
        ClickUtils.resetClickTime();
        clockIn.performClick();
        TestBackend.await(() -> hintDialog() != null);
        // Clocking in again on the same run is refused in the hint dialog, since this run was
        // already handed over once.
        assertEquals("同一趟不可两次交接班，请跑 完当前趟再交接上下班", ((TextView) hintDialog().findViewById(R.id.hint_content)).getText().toString());
    }

    /** At the order's site the owner on duty confirms the arrival; the run ends where the truck was located. */
    @Test
    public void arriveAtTheSite() {
        JsonObject truck = truck(certifiedOwner("13800010930"), "鄂A3J930");
        JsonObject order = order(truck, 1);
        row("duties", "machineId", truck.get("id").getAsLong(), "driverUserId", truck.get("ownerId").getAsLong(),
                "driverPhone", "13800010930", "clockInTime", "2024-05-01 08:00:00");
        JsonObject run = row("routes", "ownerOrderId", order.get("id").getAsLong(), "machineId", truck.get("id").getAsLong(), "status", -1,
                "startTime", "2024-05-01 09:00:00");
        locationOn();
        Host host = host(HomeWorkFragment.class);
        View arrive = host.findViewById(R.id.arrive_img);
        TestBackend.await(arrive::isShown);

        arrive.performClick();
        // Arrival writes endTime to the run, and the end coordinates must equal the located
        // position within 1e-6.
        TestBackend.await(() -> run.has("endTime"));
        assertEquals(30.5928, run.get("endLatitude").getAsDouble(), 1e-6);
        assertEquals(114.3055, run.get("endLongitude").getAsDouble(), 1e-6);
    }

    private static android.app.Dialog hintDialog() {
        // Looks through the shown dialogs newest first and returns the first one still showing
        // that has a hint_confirm view, or null. Tests poll it as a wait condition.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(R.id.hint_confirm) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static int reads(long userId) {
        int reads = 0;
        // Counts the messageReads rows whose userId equals the given one; 0 when the table has
        // none.
        for (JsonObject read : TestBackend.server.store.table("messageReads")) {
            reads += read.get("userId").getAsLong() == userId ? 1 : 0;
        }
        return reads;
    }

    /** Taps the list row that shows this text. */
    static void clickRow(View root, String text) {
        View row = find(root, text);
        // Climbs parents up to the direct child of a RecyclerView, the row that takes the click.
        // The text must be shown and must lie inside a RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    static boolean shows(View root, String text) {
        // The text must be the view's whole text, so shows(root, "2") matches only a TextView that
        // reads exactly 2.
        return find(root, text) != null;
    }

    /** The shown text view with exactly this text, or null. */
    static View find(View view, String text) {
        // Searches depth-first in child order, and the first match wins. Views under a hidden
        // parent never match, because isShown checks every ancestor.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
