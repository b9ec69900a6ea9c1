/*
 * Drives the owner's work screens under Robolectric against TestBackend's server. Each test seeds
 * rows into the server's store, opens a screen, waits with TestBackend.await for the asynchronous
 * answer, and then checks the shown views or reads the store back. Every test starts from
 * ownerOnDutyWithOrder, which logs a new owner in and adds a truck, an owner order starting today
 * and an open duty; duty adds further clock pairs. Each next screen is built from the intent the
 * previous one started, taken through shadowOf. Each test uses its own phone numbers and plate, so
 * finds by phone or machine id match only the rows it seeded.
 */
package com.tortelix.soillalaowner.core.view.activity.work;

import static com.tortelix.soillalaowner.TestBackend.row;
import static com.tortelix.soillalaowner.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.soillalaowner.core.view.activity.home.ScanResultActivity;
import com.tortelix.soillalaowner.core.view.activity.order.ElectronicGivenCardActivity;
import com.tortelix.soillalaowner.core.view.activity.scan.ScanActivity;
import com.tortelix.soillalaowner.core.view.fragment.home.HomeJobsTest;
import com.tortelix.soillalaowner.core.view.fragment.home.HomeWorkFragment;
import com.tortelix.soillalaowner.core.view.activity.temporarydriver.DriverDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Store;
import scanner.QrScanner;

/** The work jobs through their screens: clock in by a code scanned from the home work card, a truck's tickets, a driver's attendance and clock pairs. */
@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {
    /**
     * Formatted once, when the class loads, in the default time zone. Seeded order starts, duties
     * and runs are dated with it, so they fall on today and this month, and the expected texts are
     * built from it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** The home work card's scan entry scans the project's code at the project and clocks the truck in; the server holds its open run. */
    @Test
    public void scanningTheProjectCodeStartsARun() {
        // The order is on project order 9001, which the helper's comment ties to project 701, the
        // projectId the scanned code carries.
        JsonObject truck = ownerOnDutyWithOrder("13800029001", "鄂A2W901", 9001);
        // The scanned text is supplied through QrScanner's CODE_PROPERTY system property, set
        // before ScanActivity is built; a system property stays set for later code in the same
        // JVM.
        System.setProperty(QrScanner.CODE_PROPERTY, "type=10002&projectId=701&projectName=光谷中心城地块二期");
        // The device position is given as latitude,longitude; the scan is made here.
        LocationClient.setPosition("30.479100,114.415100");
        HomeJobsTest.Host home = HomeJobsTest.host(HomeWorkFragment.class);
        home.findViewById(R.id.scan_tv).performClick();
        // setup() takes the scan screen through create, start and resume. The intent it starts
        // next is the one checked below.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        TextView title = result.findViewById(R.id.scan_result_tv);
        // The result title fills in only after the server answers, so the test waits for it
        // instead of asserting at once.
        TestBackend.await(() -> "扫码成功".equals(title.getText().toString()));
        assertEquals("光谷中心城地块二期", ((TextView) result.findViewById(R.id.content_tv)).getText().toString());
        // The clock-in is checked on the server side: the route row for this truck, found by
        // machineId, must carry status -1.
        assertEquals(-1, store().find("routes", "machineId", truck.get("id").getAsLong()).get("status").getAsInt());
    }

    /** On a run to a site with electronic tickets, the home work card opens the truck's tickets, one for each run. */
    @Test
    public void aTrucksTicketsAreShown() {
        JsonObject truck = ownerOnDutyWithOrder("13800030001", "鄂A3W001", 9002);
        // The order the helper seeded for this truck; its id links the run below to it.
        JsonObject order = store().find("ownerOrders", "machineId", truck.get("id").getAsLong());
        // A run of this order, started at 09:00 today with status -1, the same value the scan test
        // expects after clocking in. The ticket number shown later is built from this row's id.
        JsonObject run = row("routes", "ownerOrderId", order.get("id"), "machineId", truck.get("id"), "status", -1,
                "startTime", TODAY + " 09:00:00");
        HomeJobsTest.Host home = HomeJobsTest.host(HomeWorkFragment.class);
        View entry = home.findViewById(R.id.electronic_hint);
        // The ticket entry shows only once the work card has loaded, so the click waits for it.
        TestBackend.await(entry::isShown);
        entry.performClick();

        ElectronicGivenCardActivity tickets = Robolectric.buildActivity(ElectronicGivenCardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = tickets.findViewById(R.id.recycler_view);
        // Waits for both an adapter and exactly one row, matching the single seeded run.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The expected row is the joined texts as TestBackend.rows renders them. The ticket number
        // is XN plus the run id zero-padded to eight digits, so run 42 gives XN00000042; the run's
        // start date and time follow it.
        assertEquals(String.format("谌家矶消纳场 未使用 券号：XN%08d %s 09:00:00 ", run.get("id").getAsLong(), TODAY), rows(list).get(0));
    }

    /** A driver's attendance screen sums the server's clock pairs of this month. */
    @Test
    public void aDriversAttendanceIsSummed() {
        JsonObject truck = ownerOnDutyWithOrder("13800031001", "鄂A3W101", 9001);
        // The driver gets an account of their own, so the duties below are filed under a
        // driverUserId other than the owner's.
        JsonObject driverUser = TestBackend.server.accounts.addUser("13900031001", "secret");
        // A driver row bound to the owner's truck; its id is the extra the attendance screen is
        // opened with.
        JsonObject driver = row("drivers", "ownerId", truck.get("ownerId"), "driverName", "王五", "driverPhone", "13900031001",
                "bindState", 1, "machineId", truck.get("id"));
        // Two closed pairs today, of 4 hours and of 4.5 hours.
        duty(truck, driverUser, TODAY + " 08:00:00", TODAY + " 12:00:00");
        duty(truck, driverUser, TODAY + " 13:00:00", TODAY + " 17:30:00");

        AttendanceRecordActivity attendance = Robolectric.buildActivity(AttendanceRecordActivity.class,
                new Intent().putExtra("driverId", driver.get("id").getAsInt())).setup().get();
        TextView summary = attendance.findViewById(R.id.header_summary_tv);
        TestBackend.await(() -> summary.getText().length() > 0);
        // The driver's pairs give 4 + 4.5 = 8.5 hours on 1 day, so 8.5 per day. The count of 2
        // shows that the owner's open duty from the helper is not summed with them.
        assertEquals("出勤1天  总工时8.5小时  日均8.5小时  共2条", summary.getText().toString());
        // The header title is the current month, the yyyy-MM prefix of TODAY.
        assertEquals(TODAY.substring(0, 7), ((TextView) attendance.findViewById(R.id.header_title_tv)).getText().toString());
    }

    /** The wage screen's first tab lists the driver's clock pairs as it opens. */
    @Test
    public void aDriversClockPairsAreListedOnOpening() {
        JsonObject truck = ownerOnDutyWithOrder("13800031002", "鄂A3W102", 9001);
        JsonObject driverUser = TestBackend.server.accounts.addUser("13900031002", "secret");
        JsonObject driver = row("drivers", "ownerId", truck.get("ownerId"), "driverName", "赵六", "driverPhone", "13900031002",
                "bindState", 1, "machineId", truck.get("id"));
        duty(truck, driverUser, TODAY + " 08:00:00", TODAY + " 12:00:00");
        duty(truck, driverUser, TODAY + " 13:00:00", TODAY + " 17:30:00");
        // Only the bean's driver id is set, the one field this test relies on.
        DriverManagementDetailBean bean = new DriverManagementDetailBean();
        bean.setDriverId(driver.get("id").getAsInt());
        DriverDetailActivity detail = Robolectric.buildActivity(DriverDetailActivity.class, new Intent().putExtra("bean", bean)).setup().get();

        // The wage entry starts WorkDetailActivity; its intent is taken from the shadow and built
        // as the next screen.
        detail.findViewById(R.id.wage_ll).performClick();
        WorkDetailActivity work = Robolectric.buildActivity(WorkDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = work.findViewById(R.id.recycler_view);
        // The adapter is read without a null check, so it must be set by the time setup() returns;
        // the wait is for the two pairs to arrive.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // The first row is the afternoon pair, so the list puts the later clock-in first. contains
        // is used because the row holds more text than the pair.
        assertTrue(rows(list).get(0).contains("上班 " + TODAY + " 13:00:00 车场 下班 " + TODAY + " 17:30:00 车场"));
    }

    /** A new owner, logged in and on duty on a truck of their own whose order of this project order (9001: project 701, site 601) works today. */
    private static JsonObject ownerOnDutyWithOrder(String phone, String plate, int projectOrderId) {
        // After logging in, the owner's row is found in the store by this phone.
        TestBackend.login(phone, "secret");
        JsonObject owner = store().find("users", "phone", phone);
        JsonObject truck = row("machines", "ownerId", owner.get("id"), "machineCardNo", plate);
        // The order runs from today to a far end date with orderStatus 1, so it covers today.
        row("ownerOrders", "ownerId", owner.get("id"), "machineId", truck.get("id"), "machineCarNo", plate, "projectOrderId", projectOrderId,
                "startDate", TODAY, "endDate", "2030-12-31", "orderStatus", 1);
        // The owner's open duty from 07:00. A null clockOut leaves both clockOutTime and
        // clockOutAddress null.
        duty(truck, owner, TODAY + " 07:00:00", null);
        return truck;
    }

    /**
     * Adds one duty of the user on the truck, with both ends at the same address text. A null
     * clockOut leaves the duty open.
     */
    private static void duty(JsonObject truck, JsonObject user, String clockIn, String clockOut) {
        row("duties", "machineId", truck.get("id"), "driverUserId", user.get("id"), "driverName", "司机", "driverPhone", user.get("phone"),
                "clockInTime", clockIn, "clockInAddress", "车场", "clockOutTime", clockOut, "clockOutAddress", clockOut == null ? null : "车场");
    }

    /**
     * The tables of TestBackend's server, searched with find(table, field, value).
     */
    private static Store store() {
        return TestBackend.server.store;
    }
}
