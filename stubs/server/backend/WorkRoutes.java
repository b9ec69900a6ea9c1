// Stand-in backend, daily work: runs clocked by scanned project and site codes, drivers' clock records, attendance, trips and daily wages, electronic disposal tickets.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Works on the home area's tables: "duties" (a driver on duty on a truck: one clock pair) and
 * "routes" (runs). Scanning an order's project code starts a run of the truck the user is on duty
 * on, scanning its site's code ends it; each scan is made near the place. Every day a driver
 * worked is owed a wage, kept in "driverPays" (one row per driver, owner and day): hours x the
 * hourly wage + overtime trips (started from 18:00) x the overtime trip wage, both from the seeded
 * "wageRules". A driver id in these requests is the id of the owner's "drivers" row.
 */
public class WorkRoutes {
    static final int UNFINISHED_RUN = 10037;
    static final int ORDER_EXCEPTION = 10032;
    /** A scan counts within this many metres of the project or site. */
    static final double SCAN_RANGE = 2000;
    static final int OVERTIME_FROM_HOUR = 18;
    private static final int PAGE = 20;

    private final Store store;

    WorkRoutes(BackendServer server) {
        store = server.store;
        server.auth("/clock_center/machine_route/plantIn", this::projectClock);
        server.auth("/clock_center/machine_route/siteOut", this::siteClock);
        server.auth("/clock_center/machine_route/confirmClock", this::endRun);
        server.auth("/clock_center/latestClockList", this::latestClocks);
        server.auth("/user_center/owner/getClockRecordList", this::driverDayClocks);
        server.auth("/employment_center/driver/getClockRecord", this::ownDayClocks);
        server.auth("/order/driver/getDriverClockPair", this::clockPairs);
        server.auth("/order/jxcClockInOutRecord/getClockListByDriver", this::clockDays);
        server.auth("/order/driver/getMachineRouteList", this::runs);
        server.auth("/order/driver/driverAttendancePay", this::wages);
        server.auth("/order/driver/driverAttendancePayDetail", this::wageDetail);
        server.auth("/order/ownerIndex/getSiteCouponByMachineId", this::tickets);
    }

    // ---- clocking runs by scanned codes

    /** A run starts at the project: the user is on duty on a truck whose working order is this project's. */
    private Object projectClock(Request request) throws Failure {
        JsonObject machine = dutyMachine(request);
        JsonObject project = store.find("projectOrders", "projectId", request.required("projectId", "项目不存在"));
        JsonObject order = null;
        for (JsonObject taken : store.table("ownerOrders")) {
            if (project != null && taken.get("projectOrderId").getAsString().equals(project.get("id").getAsString())
                    && taken.get("machineId").getAsLong() == machine.get("id").getAsLong()) {
                order = taken;
            }
        }
        if (order == null || OrderRoutes.state(order) != OrderRoutes.WORKING) {
            throw new Failure("该车辆在此项目没有进行中的订单");
        }
        if (openRun(machine) != null) {
            throw new Failure(UNFINISHED_RUN, "您有未完成订单");
        }
        for (JsonObject route : store.table("routes")) {
            if (Store.isSet(route, "ownerOrderId") && route.get("ownerOrderId").getAsLong() == order.get("id").getAsLong() && Store.number(route, "status") == 1) {
                throw new Failure(ORDER_EXCEPTION, "该订单存在异常,不能打卡");
            }
        }
        checkNear(request, project.get("projectLat"), project.get("projectLng"), "您不在施工地范围内");
        JsonObject route = new JsonObject();
        route.add("ownerOrderId", order.get("id"));
        route.add("machineId", machine.get("id"));
        route.add("driverUserId", request.user.get("id"));
        for (JsonObject driver : store.table("drivers")) {
            if (driver.get("ownerId").equals(machine.get("ownerId")) && driver.get("driverPhone").equals(request.user.get("phone"))) {
                route.add("driverId", driver.get("id"));
            }
        }
        route.addProperty("status", -1);
        route.addProperty("startTime", Store.now());
        store.insert("routes", route);
        request.message = "打卡成功";
        return "1";
    }

    /** The open run of the user's truck ends at its order's site, earning the site's price. */
    private Object siteClock(Request request) throws Failure {
        JsonObject route = openRun(dutyMachine(request));
        if (route == null) {
            throw new Failure("当前没有进行中的趟");
        }
        JsonObject site = site(route);
        if (!site.get("id").getAsString().equals(request.required("siteId", "消纳场不存在"))) {
            throw new Failure("请到订单指定的消纳场打卡");
        }
        checkNear(request, site.get("siteLat"), site.get("siteLng"), "您不在消纳场范围内");
        route.addProperty("endTime", Store.now());
        route.addProperty("status", 0);
        route.add("amount", site.get(Store.number(site, "pricingMode") == 1 ? "fixedPrice" : "estimatePrice"));
        request.message = "打卡成功";
        return "1";
    }

    /** The user ends the truck's unfinished run without the site's punch; it earns nothing. */
    private Object endRun(Request request) throws Failure {
        JsonObject route = openRun(dutyMachine(request));
        if (route == null) {
            throw new Failure("当前没有未完成的趟");
        }
        route.addProperty("endTime", Store.now());
        route.addProperty("status", 0);
        route.addProperty("abnormalType", 2);
        route.addProperty("amount", "0");
        request.message = "已结束该趟";
        return "1";
    }

    private JsonObject dutyMachine(Request request) throws Failure {
        for (JsonObject duty : store.table("duties")) {
            if (duty.get("driverUserId").getAsLong() == request.user.get("id").getAsLong() && !Store.isSet(duty, "clockOutTime")) {
                return store.find("machines", "id", duty.get("machineId").getAsLong());
            }
        }
        throw new Failure("请先上班打卡");
    }

    private void checkNear(Request request, JsonElement lat, JsonElement lng, String farMessage) throws Failure {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.required("latitude", "当前位置信息不能为空"));
            longitude = Double.parseDouble(request.required("longitude", "当前位置信息不能为空"));
        } catch (NumberFormatException e) {
            throw new Failure("当前位置信息不能为空");
        }
        if (distance(latitude, longitude, lat.getAsDouble(), lng.getAsDouble()) > SCAN_RANGE) {
            throw new Failure(farMessage);
        }
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- clock records

    /** The owner's driver with this account code and the clocks of their latest working day. */
    private Object latestClocks(Request request) throws Failure {
        JsonObject user = store.find("users", "thirdId", request.required("driverThirdId", "二维码无效"));
        JsonObject driver = user == null ? null : ownDriverByPhone(request, user.get("phone").getAsString());
        if (driver == null) {
            throw new Failure("该司机不是您的司机");
        }
        List<JsonObject> duties = duties(driver.get("driverPhone").getAsString());
        JsonObject data = new JsonObject();
        data.add("driverName", driver.get("driverName"));
        data.add("driverPhone", driver.get("driverPhone"));
        data.add("clockRecordList", clocks(duties, duties.isEmpty() ? "" : day(duties.get(0).get("clockInTime").getAsString())));
        return data;
    }

    /** The clocks of the owner's driver (driverId) on a day (date). */
    private Object driverDayClocks(Request request) throws Failure {
        JsonObject data = new JsonObject();
        data.add("clockRecordList", clocks(duties(ownDriver(request, "driverId").get("driverPhone").getAsString()), request.text("date")));
        return data;
    }

    /** The user's own clocks on a day (dateStr). */
    private Object ownDayClocks(Request request) {
        JsonObject data = new JsonObject();
        data.add("clockRecordList", clocks(duties(request.user.get("phone").getAsString()), request.text("dateStr")));
        return data;
    }

    /** The clock pairs of the owner's driver in a month (flag 1, clockMonth) or between startDate and endDate, a page at a time, with the totals. */
    private Object clockPairs(Request request) throws Failure {
        JsonObject driver = ownDriver(request, "driverId");
        boolean month = !"2".equals(request.text("flag"));
        String from = month ? request.required("clockMonth", "请选择月份") : request.required("startDate", "请选择开始日期");
        String to = month ? from : request.text("endDate");
        List<JsonObject> pairs = new ArrayList<>();
        double hours = 0;
        List<String> days = new ArrayList<>();
        for (JsonObject duty : duties(driver.get("driverPhone").getAsString())) {
            String day = day(duty.get("clockInTime").getAsString());
            if (!Store.isSet(duty, "clockOutTime") || !within(month ? day.substring(0, 7) : day, from, to)) {
                continue;
            }
            JsonObject pair = new JsonObject();
            pair.addProperty("clockDate", day);
            pair.add("clockInTime", duty.get("clockInTime"));
            pair.add("clockOutTime", duty.get("clockOutTime"));
            pair.add("machineCarNo", store.find("machines", "id", duty.get("machineId").getAsLong()).get("machineCardNo"));
            pair.addProperty("workHours", format(hours(duty)));
            pairs.add(pair);
            hours += hours(duty);
            if (!days.contains(day)) {
                days.add(day);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalWorkHours", format(hours));
        data.addProperty("workDay", days.size());
        data.addProperty("avgWork", format(days.isEmpty() ? 0 : hours / days.size()));
        data.add("list", DriverRoutes.page(pairs, request));
        return data;
    }

    /** The working days of a driver (driverUserId: the owner's driver; absent: the user), each with its clock pairs and pay. */
    private Object clockDays(Request request) throws Failure {
        settle();
        boolean own = request.text("driverUserId") == null;
        String phone = own ? request.user.get("phone").getAsString() : ownDriver(request, "driverUserId").get("driverPhone").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject pay : store.table("driverPays")) {
            if (!pay.get("driverPhone").getAsString().equals(phone) || !(own || pay.get("ownerId").equals(request.user.get("id")))
                    || !within(pay.get("clockDate").getAsString(), request.text("clockDate"), request.text("clockDate"))) {
                continue;
            }
            JsonObject item = payItem(pay);
            JsonArray records = new JsonArray();
            for (JsonObject duty : duties(phone)) {
                if (Store.isSet(duty, "clockOutTime") && day(duty.get("clockInTime").getAsString()).equals(pay.get("clockDate").getAsString())) {
                    JsonObject record = new JsonObject();
                    for (String key : new String[]{"clockInTime", "clockInAddress", "clockOutTime", "clockOutAddress"}) {
                        record.add(key, duty.get(key));
                    }
                    records.add(record);
                }
            }
            item.addProperty("clockCount", records.size());
            item.add("recordList", records);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The clock-in and clock-out of each of these duties on the day, as they happened. */
    private JsonArray clocks(List<JsonObject> duties, String day) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject duty : duties) {
            for (int type = 1; type <= 2; type++) {
                String time = type == 1 ? "clockInTime" : "clockOutTime";
                if (Store.isSet(duty, time) && day(duty.get(time).getAsString()).equals(day)) {
                    JsonObject event = new JsonObject();
                    event.add("clockTime", duty.get(time));
                    event.addProperty("clockType", type);
                    event.add("address", duty.get(type == 1 ? "clockInAddress" : "clockOutAddress"));
                    events.add(event);
                }
            }
        }
        events.sort((a, b) -> a.get("clockTime").getAsString().compareTo(b.get("clockTime").getAsString()));
        JsonArray array = new JsonArray();
        events.forEach(array::add);
        return array;
    }

    // ---- runs

    /** The runs of one of the owner's orders (ownerOrderId), else of a driver between startTime and endTime; newest first, after lastPageLastId. */
    private Object runs(Request request) throws Failure {
        List<JsonObject> runs = new ArrayList<>();
        String orderId = request.text("ownerOrderId");
        if (orderId != null) {
            JsonObject order = store.find("ownerOrders", "id", orderId);
            if (order == null || order.get("ownerId").getAsLong() != request.user.get("id").getAsLong()) {
                throw new Failure("订单不存在");
            }
            for (JsonObject route : store.table("routes")) {
                if (Store.isSet(route, "ownerOrderId") && route.get("ownerOrderId").getAsString().equals(orderId)) {
                    runs.add(route);
                }
            }
        } else {
            runs = driverRuns(request, ownDriver(request, "driverId"));
        }
        return runPage(runs, request, "list");
    }

    /** The runs of the owner's driver (by their "drivers" row, or as the user who drove) started between startTime and endTime. */
    private List<JsonObject> driverRuns(Request request, JsonObject driver) {
        List<JsonObject> runs = new ArrayList<>();
        for (JsonObject route : store.table("routes")) {
            if (drove(route, driver.get("id").getAsLong(), driver.get("driverPhone").getAsString())
                    && within(day(route.get("startTime").getAsString()), request.text("startTime"), request.text("endTime"))) {
                runs.add(route);
            }
        }
        return runs;
    }

    /** A page of runs, newest first, after the id lastPageLastId: {hasNextPage, lastPageLastId, totalCount, [key]}. */
    private JsonObject runPage(List<JsonObject> runs, Request request, String key) {
        runs.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        String after = request.text("lastPageLastId");
        JsonArray list = new JsonArray();
        int left = 0;
        for (JsonObject route : runs) {
            if (after == null || after.isEmpty() || route.get("id").getAsLong() < Long.parseLong(after)) {
                if (list.size() < PAGE) {
                    list.add(runRow(route));
                } else {
                    left++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", left > 0 ? 1 : 0);
        data.addProperty("lastPageLastId", list.size() == 0 ? "" : list.get(list.size() - 1).getAsJsonObject().get("routeId").getAsString());
        data.addProperty("totalCount", runs.size());
        data.add(key, list);
        return data;
    }

    private JsonObject runRow(JsonObject route) {
        JsonObject order = store.find("ownerOrders", "id", route.get("ownerOrderId").getAsString());
        JsonObject project = store.find("projectOrders", "id", order.get("projectOrderId").getAsString());
        JsonObject site = site(route);
        JsonObject row = new JsonObject();
        row.add("routeId", route.get("id"));
        row.add("machineCarNo", order.get("machineCarNo"));
        row.add("siteId", site.get("id"));
        row.add("projectAddress", project.get("projectAddress"));
        row.add("siteAddress", site.get("siteAddress"));
        row.add("startTime", route.get("startTime"));
        row.add("endTime", route.get("endTime"));
        row.add("status", route.get("status"));
        row.addProperty("payState", 0);
        row.addProperty("abnormalType", Store.number(route, "abnormalType"));
        row.addProperty("withOrWithoutSite", Store.isSet(site, "cardType") && site.get("cardType").getAsInt() == 2 ? 1 : 2);
        row.add("amount", route.get("amount"));
        return row;
    }

    // ---- wages

    /** The daily wages of the owner's driver (driverId), newest first, after lastPageLastId. */
    private Object wages(Request request) throws Failure {
        settle();
        String phone = ownDriver(request, "driverId").get("driverPhone").getAsString();
        List<JsonObject> pays = new ArrayList<>();
        for (JsonObject pay : store.table("driverPays")) {
            if (pay.get("driverPhone").getAsString().equals(phone) && pay.get("ownerId").getAsLong() == request.user.get("id").getAsLong()) {
                pays.add(pay);
            }
        }
        Collections.reverse(pays);
        String after = request.text("lastPageLastId");
        JsonArray list = new JsonArray();
        int left = 0;
        for (JsonObject pay : pays) {
            if (after == null || after.isEmpty() || pay.get("id").getAsLong() < Long.parseLong(after)) {
                if (list.size() < PAGE) {
                    list.add(payItem(pay));
                } else {
                    left++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", left > 0 ? 1 : 0);
        data.addProperty("lastPageLastId", list.size() == 0 ? "" : list.get(list.size() - 1).getAsJsonObject().get("clockId").getAsString());
        data.add("list", list);
        return data;
    }

    /** One day's wage (clockId) of the owner's driver and the driver's runs that day. */
    private Object wageDetail(Request request) throws Failure {
        settle();
        JsonObject driver = ownDriver(request, "driverId");
        JsonObject pay = store.find("driverPays", "id", request.required("clockId", "考勤记录不存在"));
        if (pay == null || !pay.get("driverPhone").equals(driver.get("driverPhone")) || !pay.get("ownerId").equals(driver.get("ownerId"))) {
            throw new Failure("考勤记录不存在");
        }
        JsonObject data = payItem(pay);
        JsonArray list = new JsonArray();
        for (JsonObject route : dayRuns(driver.get("id").getAsLong(), pay.get("driverPhone").getAsString(), pay.get("clockDate").getAsString())) {
            list.add(runRow(route));
        }
        data.add("list", list);
        return data;
    }

    private JsonObject payItem(JsonObject pay) {
        JsonObject item = new JsonObject();
        item.addProperty("clockId", pay.get("id").getAsString());
        for (String key : new String[]{"clockDate", "machineCarNo", "workHours", "totalTrainNum", "overTrainNum", "factAmount", "payState", "applyState"}) {
            item.add(key, pay.get(key));
        }
        return item;
    }

    /**
     * Brings "driverPays" up to date with the finished clock pairs: one row per driver, owner (of
     * the truck) and day, its hours, trips and wage recomputed; payment and appeal states are kept.
     */
    void settle() {
        JsonObject rule = store.table("wageRules").get(0);
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject duty : store.table("duties")) {
            if (Store.isSet(duty, "clockOutTime")) {
                long ownerId = store.find("machines", "id", duty.get("machineId").getAsLong()).get("ownerId").getAsLong();
                days.computeIfAbsent(duty.get("driverPhone").getAsString() + "|" + ownerId + "|" + day(duty.get("clockInTime").getAsString()),
                        key -> new ArrayList<>()).add(duty);
            }
        }
        for (Map.Entry<String, List<JsonObject>> entry : days.entrySet()) {
            String[] key = entry.getKey().split("\\|");
            JsonObject pay = null;
            for (JsonObject row : store.table("driverPays")) {
                if (row.get("driverPhone").getAsString().equals(key[0]) && row.get("ownerId").getAsString().equals(key[1]) && row.get("clockDate").getAsString().equals(key[2])) {
                    pay = row;
                }
            }
            if (pay == null) {
                pay = new JsonObject();
                pay.addProperty("driverPhone", key[0]);
                pay.addProperty("ownerId", Long.parseLong(key[1]));
                pay.addProperty("clockDate", key[2]);
                pay.addProperty("payState", 0);
                pay.addProperty("applyState", "0");
                store.insert("driverPays", pay);
            }
            double hours = 0;
            JsonObject last = null;
            for (JsonObject duty : entry.getValue()) {
                hours += hours(duty);
                last = duty;
            }
            JsonObject driver = null;
            for (JsonObject row : store.table("drivers")) {
                if (row.get("driverPhone").getAsString().equals(key[0]) && row.get("ownerId").getAsString().equals(key[1])) {
                    driver = row;
                }
            }
            int trips = 0;
            int overtime = 0;
            for (JsonObject route : dayRuns(driver == null ? -1 : driver.get("id").getAsLong(), key[0], key[2])) {
                trips++;
                overtime += Integer.parseInt(route.get("startTime").getAsString().substring(11, 13)) >= OVERTIME_FROM_HOUR ? 1 : 0;
            }
            double wage = hours * rule.get("hourlyWage").getAsDouble() + overtime * rule.get("overtimeTripWage").getAsDouble();
            pay.addProperty("driverId", driver == null ? 0 : driver.get("id").getAsLong());
            pay.add("driverName", driver == null ? last.get("driverName") : driver.get("driverName"));
            pay.add("createTime", last.get("clockOutTime"));
            pay.add("machineCarNo", store.find("machines", "id", last.get("machineId").getAsLong()).get("machineCardNo"));
            pay.addProperty("workHours", format(hours));
            pay.addProperty("totalTrainNum", trips);
            pay.addProperty("overTrainNum", overtime);
            pay.addProperty("factAmount", String.format(Locale.US, "%.2f", wage));
            pay.addProperty("payMoney", String.format(Locale.US, "%.2f", wage));
        }
    }

    /** The finished runs the driver with this phone started on the day. */
    private List<JsonObject> dayRuns(long driverId, String phone, String day) {
        List<JsonObject> runs = new ArrayList<>();
        for (JsonObject route : store.table("routes")) {
            if (drove(route, driverId, phone) && Store.number(route, "status") != -1 && day(route.get("startTime").getAsString()).equals(day)) {
                runs.add(route);
            }
        }
        return runs;
    }

    /** Whether the run was driven by the "drivers" row driverId, or by the user with this phone. */
    private boolean drove(JsonObject route, long driverId, String phone) {
        JsonObject user = store.find("users", "phone", phone);
        return Store.isSet(route, "driverId") && route.get("driverId").getAsLong() == driverId
                || user != null && Store.isSet(route, "driverUserId") && route.get("driverUserId").getAsLong() == user.get("id").getAsLong();
    }

    // ---- tickets

    /** The electronic disposal tickets of the owner's truck: one per run, for its site; used once the run reached it. */
    private Object tickets(Request request) throws Failure {
        JsonObject machine = store.find("machines", "id", request.required("machineId", "请选择车辆"));
        if (machine == null || machine.get("ownerId").getAsLong() != request.user.get("id").getAsLong()) {
            throw new Failure("车辆不存在");
        }
        JsonArray tickets = new JsonArray();
        for (JsonObject route : store.table("routes")) {
            JsonObject order = Store.isSet(route, "ownerOrderId") ? store.find("ownerOrders", "id", route.get("ownerOrderId").getAsString()) : null;
            if (order != null && order.get("machineId").getAsLong() == machine.get("id").getAsLong()) {
                JsonObject ticket = new JsonObject();
                ticket.add("siteName", site(route).get("siteName"));
                ticket.addProperty("couponNo", String.format(Locale.US, "XN%08d", route.get("id").getAsLong()));
                ticket.add("createTime", route.get("startTime"));
                ticket.addProperty("status", Store.number(route, "status") == -1 ? 0 : 1);
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    // ---- lookups

    private JsonObject openRun(JsonObject machine) {
        for (JsonObject route : store.table("routes")) {
            if (Store.isSet(route, "machineId") && route.get("machineId").getAsLong() == machine.get("id").getAsLong() && Store.number(route, "status") == -1) {
                return route;
            }
        }
        return null;
    }

    /** The site of the run's order. */
    private JsonObject site(JsonObject route) {
        JsonObject order = store.find("ownerOrders", "id", route.get("ownerOrderId").getAsString());
        return store.find("projectOrders", "id", order.get("projectOrderId").getAsString()).getAsJsonArray("siteList").get(0).getAsJsonObject();
    }

    /** The duties of the driver with this phone, latest first. */
    private List<JsonObject> duties(String phone) {
        List<JsonObject> duties = new ArrayList<>();
        for (JsonObject duty : store.table("duties")) {
            if (duty.get("driverPhone").getAsString().equals(phone)) {
                duties.add(0, duty);
            }
        }
        return duties;
    }

    /** The owner's driver whose row id is in this parameter. */
    private JsonObject ownDriver(Request request, String key) throws Failure {
        JsonObject driver = store.find("drivers", "id", request.required(key, "请选择司机"));
        if (driver == null || driver.get("ownerId").getAsLong() != request.user.get("id").getAsLong()) {
            throw new Failure("该司机不是您的司机");
        }
        return driver;
    }

    private JsonObject ownDriverByPhone(Request request, String phone) {
        for (JsonObject driver : store.table("drivers")) {
            if (driver.get("driverPhone").getAsString().equals(phone) && driver.get("ownerId").getAsLong() == request.user.get("id").getAsLong()) {
                return driver;
            }
        }
        return null;
    }

    private static double hours(JsonObject duty) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (format.parse(duty.get("clockOutTime").getAsString()).getTime() - format.parse(duty.get("clockInTime").getAsString()).getTime()) / 3600000.0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whether the text lies between from and to (each optional, inclusive). */
    private static boolean within(String text, String from, String to) {
        return (from == null || from.isEmpty() || text.compareTo(from) >= 0) && (to == null || to.isEmpty() || text.compareTo(to) <= 0);
    }

    private static String day(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    private static String format(double hours) {
        return String.format(Locale.US, "%.1f", hours);
    }
}
