package com.tortelix.soillalaowner.core.vm;

import static com.tortelix.soillalaowner.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tortelix.soillalaowner.TestBackend;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.soillalaowner.core.data.bean.DriverClockPairBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import backend.Store;

/** Clocking runs by scanned codes, and the attendance and wages kept from the clocks and runs. */
@RunWith(RobolectricTestRunner.class)
public class WorkRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRunStartsNearItsProjectOnceAtATimeAndEndsAtItsSite() {
        JsonObject truck = ownerOnDutyWithOrder("13800000131", "鄂A1W001");
        ClockViewModel clock = new ClockViewModel(app);

        clock.projectClock(AppState.getUserId(), "701", "0.000000", "0.000000");
        await(() -> clock.loadState.getValue() != null && clock.loadState.getValue().contains("#"));
        assertEquals("您不在施工地范围内#500", clock.loadState.getValue());

        clock.projectClock(AppState.getUserId(), "701", "114.415100", "30.479100");
        await(() -> clock.getClockResult().getValue() != null);
        JsonObject run = store().find("routes", "machineId", truck.get("id").getAsLong());
        assertEquals(-1, run.get("status").getAsInt());

        clock.projectClock(AppState.getUserId(), "701", "114.415100", "30.479100");
        await(() -> clock.loadState.getValue().endsWith("#10037"));
        clock.endOrder(AppState.getUserId(), "701");
        await(() -> clock.getEndOrderResult().getValue() != null);
        assertEquals(0, run.get("status").getAsInt());
        assertEquals(2, run.get("abnormalType").getAsInt());

        clock.loadState.setValue(null);
        clock.projectClock(AppState.getUserId(), "701", "114.415100", "30.479100");
        await(() -> "4".equals(clock.loadState.getValue()));
        clock.siteClock(AppState.getUserId(), "601", "114.520000", "30.530000");
        await(() -> store().table("routes").stream().anyMatch(route -> route.has("amount") && "95".equals(route.get("amount").getAsString())));
    }

    @Test
    public void aDriversDayIsPaidByTheHourPlusTheOvertimeTripsAndSummedInTheAttendance() {
        JsonObject truck = ownerOnDutyWithOrder("13800000132", "鄂A1W002");
        JsonObject driverUser = TestBackend.server.accounts.addUser("13900000132", "secret");
        JsonObject driver = row("drivers", "ownerId", truck.get("ownerId"), "driverName", "王五", "driverPhone", "13900000132",
                "bindState", 1, "machineId", truck.get("id"));
        duty(truck, driverUser, "2024-05-06 08:00:00", "2024-05-06 12:00:00");
        duty(truck, driverUser, "2024-05-06 13:00:00", "2024-05-06 17:30:00");
        JsonObject order = store().find("ownerOrders", "machineId", truck.get("id").getAsLong());
        for (String start : new String[]{"2024-05-06 10:00:00", "2024-05-06 18:30:00"}) {
            row("routes", "ownerOrderId", order.get("id"), "machineId", truck.get("id"), "driverUserId", driverUser.get("id"),
                    "status", 0, "startTime", start, "endTime", start, "amount", "95");
        }
        int driverId = driver.get("id").getAsInt();
        CommonModel model = new CommonModel(app);

        List<DriverAttendancePayBean> wages = new ArrayList<>();
        model.request(model.getApi().getDriverAttendancePay(AppState.getUserId(), driverId, 0, ""), wages::add);
        await(() -> !wages.isEmpty());
        DriverAttendancePayBean.DataEntity.ListEntity day = wages.get(0).getData().getList().get(0);
        assertEquals("2024-05-06 8.5 2 1 275.00 0", day.getClockDate() + " " + day.getWorkHours() + " " + day.getTotalTrainNum()
                + " " + day.getOverTrainNum() + " " + day.getFactAmount() + " " + day.getPayState());

        List<DriverClockPairBean> pairs = new ArrayList<>();
        HashMap<String, Object> query = new HashMap<>();
        query.put("flag", 1);
        query.put("clockMonth", "2024-05");
        query.put("driverId", driverId);
        model.request(model.getApi().getDriverClockPair(AppState.getUserId(), query), pairs::add);
        await(() -> !pairs.isEmpty());
        DriverClockPairBean.DataEntity month = pairs.get(0).getData();
        assertEquals("1 8.5 8.5 2", month.getWorkDay() + " " + month.getTotalWorkHours() + " " + month.getAvgWork()
                + " " + month.getList().getQueryResult().size());
    }

    /** A new owner, logged in and on duty on a truck of their own whose order at project 701 (site 601) works today. */
    private static JsonObject ownerOnDutyWithOrder(String phone, String plate) {
        TestBackend.login(phone, "secret");
        JsonObject owner = store().find("users", "phone", phone);
        JsonObject truck = row("machines", "ownerId", owner.get("id"), "machineCardNo", plate);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        row("ownerOrders", "ownerId", owner.get("id"), "machineId", truck.get("id"), "machineCarNo", plate, "projectOrderId", 9001,
                "startDate", today, "endDate", "2030-12-31", "orderStatus", 1);
        duty(truck, owner, today + " 07:00:00", null);
        return truck;
    }

    private static void duty(JsonObject truck, JsonObject user, String clockIn, String clockOut) {
        row("duties", "machineId", truck.get("id"), "driverUserId", user.get("id"), "driverName", "司机", "driverPhone", user.get("phone"),
                "clockInTime", clockIn, "clockInAddress", "车场", "clockOutTime", clockOut, "clockOutAddress", clockOut == null ? null : "车场");
    }

    private static JsonObject row(String table, Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                row.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else if (pairs[i + 1] != null) {
                row.add((String) pairs[i], pairs[i + 1] instanceof String ? new com.google.gson.JsonPrimitive((String) pairs[i + 1])
                        : (com.google.gson.JsonElement) pairs[i + 1]);
            }
        }
        return store().insert(table, row);
    }

    private static Store store() {
        return TestBackend.server.store;
    }
}
