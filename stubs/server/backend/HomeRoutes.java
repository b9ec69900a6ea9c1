// Stand-in backend, home area: the owner's certification steps, the truck on the home page and its working day (on and off duty, hand-over, arrival at the site, positions), the to-do list and the opened cities.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "duties" (a driver on duty on a truck, from clockInTime to clockOutTime), "locations"
 * (positions reported while on duty), the seeded "openedCities", "driverPays" (the wages the work
 * area owes drivers, listed as to-dos while unpaid) and "leaveRequests" (an owner asks to leave an order;
 * state 0 until the project party answers). A run ("routes", started by a project clock-in) is under
 * way while its status is -1; arriving at the order's site ends it (status 0).
 */
public class HomeRoutes {
    /** To-do kinds: an order finished and not rated yet; a truck with no driver bound. */
    static final int TODO_RATE_ORDER = 1;
    static final int TODO_BIND_DRIVER = 2;

    private final BackendServer server;
    private final Store store;

    HomeRoutes(BackendServer server) {
        this.server = server;
        store = server.store;
        server.auth("/order/ownerIndex/checkOwnerCertification", this::certification);
        server.auth("/order/ownerIndex/index", this::index);
        server.auth("/order/ownerIndex/checkMachineWorkIn", this::workState);
        server.auth("/order/jxcClockInOutRecord/clockIn", this::clockIn);
        server.auth("/order/jxcClockInOutRecord/clockOut", this::clockOut);
        server.auth("/order/jxcClockInOutRecord/driverChangeWork", this::handOver);
        server.auth("/order/jxcProjectUser/siteAdminScan", this::arrive);
        server.auth("/common/realTimeLocation/addLongitudeAndLatitude", this::addLocation);
        server.auth("/order/ownerIndex/getOwnerIndexLongitudeAndLatitude", this::cityTrucks);
        server.auth("/order/jxcWaitHandleItems/getOwnerHandelItemsList", this::todo);
        server.auth("/common/jxcArea/getOpenedCityList", this::openedCities);
        server.auth("/order/jxcOwnerOrder/applyOutOrder", this::applyLeave);
    }

    /** The guide's steps: certified (the user's confirmStatus), a truck added, a driver bound; confirmFlag 1 once an order was taken. */
    private Object certification(Request request) {
        long ownerId = request.userId();
        boolean bound = false;
        for (JsonObject driver : store.table("drivers")) {
            bound |= driver.get("ownerId").getAsLong() == ownerId && Store.number(driver, "bindState") == 1;
        }
        JsonObject data = new JsonObject();
        data.addProperty("confirmStatus", IdentityRoutes.confirmStatus(request.user));
        data.addProperty("machineStatus", store.ownMachines(request.userId()).isEmpty() ? 0 : 1);
        data.addProperty("driverStatus", bound ? 1 : 0);
        data.addProperty("confirmFlag", store.find("ownerOrders", "ownerId", ownerId) != null ? 1 : 0);
        return data;
    }

    /**
     * The owner's truck for the home page (the first one with a taken or working order, else the
     * first): status "0" no order, else the order's state (1 taken, 2 working); isWork 1 while the
     * user is on duty on it; its open run and the order's project and site. No data without a truck.
     */
    private Object index(Request request) {
        JsonObject machine = null;
        JsonObject order = null;
        for (JsonObject own : store.ownMachines(request.userId())) {
            JsonObject current = currentOrder(own);
            if (machine == null || (order == null && current != null)) {
                machine = own;
                order = current;
            }
        }
        if (machine == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.add("machineId", machine.get("id"));
        data.add("machineCarNo", machine.get("machineCardNo"));
        data.addProperty("areaId", areaOf(machine));
        data.addProperty("status", order == null ? "0" : String.valueOf(OrderRoutes.state(order)));
        JsonObject duty = openDuty(machine);
        data.addProperty("isWork", duty != null && duty.get("driverUserId").getAsLong() == request.userId() ? 1 : 0);
        JsonObject route = openRoute(machine);
        data.addProperty("routeId", route == null ? "" : route.get("id").getAsString());
        if (order != null) {
            JsonObject project = store.find("projectOrders", "id", order.get("projectOrderId").getAsString());
            JsonObject site = project.getAsJsonArray("siteList").get(0).getAsJsonObject();
            data.addProperty("ownerOrderId", order.get("id").getAsString());
            data.add("projectAddress", project.get("projectAddress"));
            data.add("projectLat", project.get("projectLat"));
            data.add("projectLng", project.get("projectLng"));
            data.add("siteId", site.get("id"));
            data.add("siteAddress", site.get("siteAddress"));
            data.add("siteLat", site.get("siteLat"));
            data.add("siteLng", site.get("siteLng"));
            data.addProperty("cardType", site.has("cardType") ? site.get("cardType").getAsInt() : 1);
        }
        return data;
    }

    /**
     * Who is on duty on the truck (isWork 1) and the state of its open run: status 0 none, 1 open,
     * 2 open and already handed over once; driverId is the user's own, the one the hand-over code
     * of a driver taking over carries.
     */
    private Object workState(Request request) throws Failure {
        JsonObject machine = drivableMachine(request, request.required("machineId", "请选择车辆"));
        JsonObject data = new JsonObject();
        JsonObject duty = openDuty(machine);
        data.addProperty("isWork", duty == null ? 0 : 1);
        data.addProperty("driverId", request.userId());
        if (duty != null) {
            data.add("upDriverName", duty.get("driverName"));
            data.add("upDriverPhone", duty.get("driverPhone"));
        }
        JsonObject route = openRoute(machine);
        data.addProperty("routeId", route == null ? 0 : route.get("id").getAsLong());
        data.addProperty("status", route == null ? 0 : route.has("handedOver") ? 2 : 1);
        JsonObject owner = store.find("users", "id", machine.get("ownerId").getAsLong());
        data.add("ownerPhone", owner == null ? null : owner.get("phone"));
        return data;
    }

    /** The user goes on duty on a truck nobody else is on duty on. */
    private Object clockIn(Request request) throws Failure {
        JsonObject machine = drivableMachine(request, request.required("machineId", "请选择车辆"));
        JsonObject duty = openDuty(machine);
        if (duty != null) {
            throw new Failure(duty.get("driverPhone").getAsString() + "的司机还在上班,等该司机下班后才能点击上班");
        }
        if (userDuty(request) != null) {
            throw new Failure("您已在其他车辆上班");
        }
        request.message = "上班成功";
        return startDuty(request.user, machine, request.text("clockAddress"));
    }

    /** The user goes off duty; not while the truck's run is open (it is handed over first). */
    private Object clockOut(Request request) throws Failure {
        JsonObject duty = userDuty(request);
        if (duty == null) {
            throw new Failure("您当前不在上班状态");
        }
        if (openRoute(store.find("machines", "id", duty.get("machineId").getAsLong())) != null) {
            throw new Failure("当前趟未完成，请先交接班");
        }
        endDuty(duty, request.text("clockAddress"));
        request.message = "下班成功";
        return null;
    }

    /** The driver on duty (the user) hands the open run (routeId) over to the driver taking over (upDriverId), once per run. */
    private Object handOver(Request request) throws Failure {
        JsonObject route = store.find("routes", "id", request.required("routeId", "跑趟不存在"));
        if (route == null || Store.number(route, "status") != -1) {
            throw new Failure("该趟已结束");
        }
        if (route.has("handedOver")) {
            throw new Failure("同一趟不可两次交接班，请跑 完当前趟再交接上下班");
        }
        JsonObject machine = store.find("machines", "id", routeMachine(route));
        JsonObject duty = openDuty(machine);
        if (duty == null || duty.get("driverUserId").getAsLong() != request.userId()) {
            throw new Failure("您当前不在上班状态");
        }
        JsonObject next = store.find("users", "id", request.required("upDriverId", "请选择接班司机"));
        if (next == null || (machine.get("ownerId").getAsLong() != next.get("id").getAsLong() && driverRow(machine, next.get("phone").getAsString()) == null)) {
            throw new Failure("接班司机不是该车辆的司机");
        }
        if (next.get("id").getAsLong() == request.userId()) {
            throw new Failure("不能与自己交接班");
        }
        endDuty(duty, request.text("clockAddress"));
        startDuty(next, machine, request.text("clockAddress"));
        route.addProperty("handedOver", 1);
        route.add("driverUserId", next.get("id"));
        JsonObject driver = driverRow(machine, next.get("phone").getAsString());
        route.add("driverId", driver == null ? null : driver.get("id"));
        request.message = "交接班成功";
        return null;
    }

    /** The truck (by plate) arrives at its order's site: its open run ends where the truck is, earning the site's price. */
    private Object arrive(Request request) throws Failure {
        JsonObject machine = store.find("machines", "machineCardNo", request.required("machineCardNo", "车牌号不能为空"));
        if (machine == null) {
            throw new Failure("车辆不存在");
        }
        drivableMachine(request, machine.get("id").getAsString());
        JsonObject route = openRoute(machine);
        if (route == null) {
            throw new Failure("当前没有进行中的趟");
        }
        JsonObject order = store.find("ownerOrders", "id", route.get("ownerOrderId").getAsLong());
        JsonObject project = store.find("projectOrders", "id", order.get("projectOrderId").getAsString());
        JsonObject site = project.getAsJsonArray("siteList").get(0).getAsJsonObject();
        if (!site.get("id").getAsString().equals(request.required("siteId", "请选择消纳场"))) {
            throw new Failure("请到订单指定的消纳场确认到场");
        }
        route.addProperty("endLatitude", Double.parseDouble(request.required("latitude", "当前位置信息不能为空")));
        route.addProperty("endLongitude", Double.parseDouble(request.required("longitude", "当前位置信息不能为空")));
        route.addProperty("endTime", Store.now());
        route.addProperty("status", 0);
        route.add("amount", site.get(Store.number(site, "pricingMode") == 1 ? "fixedPrice" : "estimatePrice"));
        request.message = "已确认到场";
        return "1";
    }

    /** A position of the user while on duty, kept for the truck. */
    private Object addLocation(Request request) throws Failure {
        JsonObject duty = userDuty(request);
        if (duty == null) {
            throw new Failure("您当前不在上班状态");
        }
        JsonObject location = new JsonObject();
        location.add("machineId", duty.get("machineId"));
        location.addProperty("driverUserId", request.userId());
        location.addProperty("latitude", Double.parseDouble(request.required("latitude", "当前位置信息不能为空")));
        location.addProperty("longitude", Double.parseDouble(request.required("longitude", "当前位置信息不能为空")));
        location.addProperty("createTime", Store.now());
        store.insert("locations", location);
        return null;
    }

    /** The last position of each of the owner's trucks in the city; ownerDriver 1 when the owner drives it. */
    private Object cityTrucks(Request request) throws Failure {
        int cityCode = Integer.parseInt(request.required("cityCode", "请选择城市"));
        JsonArray data = new JsonArray();
        for (JsonObject machine : store.ownMachines(request.userId())) {
            JsonObject last = null;
            for (JsonObject location : store.table("locations")) {
                if (location.get("machineId").getAsLong() == machine.get("id").getAsLong()) {
                    last = location;
                }
            }
            if (areaOf(machine) != cityCode || last == null) {
                continue;
            }
            JsonObject point = new JsonObject();
            point.add("latitude", last.get("latitude"));
            point.add("longitude", last.get("longitude"));
            JsonArray points = new JsonArray();
            points.add(point);
            JsonObject truck = new JsonObject();
            truck.add("locationParamVoList", points);
            JsonObject duty = openDuty(machine);
            truck.addProperty("ownerDriver", duty != null && duty.get("driverUserId").getAsLong() == request.userId() ? 1 : 0);
            truck.add("upDriverPhone", duty == null ? null : duty.get("driverPhone"));
            data.add(truck);
        }
        return data;
    }

    /** The owner's to-dos (orders to rate, trucks without a driver) and a page of the unpaid wages. */
    private Object todo(Request request) {
        long ownerId = request.userId();
        JsonArray items = new JsonArray();
        for (JsonObject order : store.table("ownerOrders")) {
            if (order.get("ownerId").getAsLong() == ownerId && OrderRoutes.state(order) == OrderRoutes.FINISHED) {
                items.add(todoItem(TODO_RATE_ORDER, order.get("machineId").getAsLong(), order.get("machineCarNo"), order.get("id").getAsLong(),
                        Store.isSet(order, "endTime") ? order.get("endTime").getAsString() : order.get("createTime").getAsString()));
            }
        }
        for (JsonObject machine : store.ownMachines(request.userId())) {
            boolean bound = false;
            for (JsonObject driver : store.table("drivers")) {
                bound |= Store.number(driver, "bindState") == 1 && Store.isSet(driver, "machineId") && driver.get("machineId").getAsLong() == machine.get("id").getAsLong();
            }
            if (!bound) {
                items.add(todoItem(TODO_BIND_DRIVER, machine.get("id").getAsLong(), machine.get("machineCardNo"), 0,
                        Store.isSet(machine, "createTime") ? machine.get("createTime").getAsString() : ""));
            }
        }
        List<JsonObject> pays = new ArrayList<>();
        server.work.settle();
        for (JsonObject pay : store.table("driverPays")) {
            if (pay.get("ownerId").getAsLong() == ownerId && Store.number(pay, "payState") == 0) {
                pays.add(pay);
            }
        }
        JsonObject data = new JsonObject();
        data.add("waitHandleItemsList", items);
        data.add("shortDriverPayList", DriverRoutes.page(pays, request));
        return data;
    }

    /** The opened cities grouped by province, in the seed's order. */
    private Object openedCities(Request request) {
        Map<String, JsonArray> provinces = new LinkedHashMap<>();
        for (JsonObject city : store.table("openedCities")) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"cityId", "cityName", "lat", "lon"}) {
                row.add(key, city.get(key));
            }
            provinces.computeIfAbsent(city.get("provinceName").getAsString(), name -> new JsonArray()).add(row);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> province : provinces.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("provinceName", province.getKey());
            row.add("openedCityList", province.getValue());
            data.add(row);
        }
        return data;
    }

    /** The owner asks to leave a taken or working order, with a reason; one request at a time. */
    private Object applyLeave(Request request) throws Failure {
        JsonObject order = store.find("ownerOrders", "id", request.required("ownerOrderId", "订单不存在"));
        if (order == null || order.get("ownerId").getAsLong() != request.userId()) {
            throw new Failure("订单不存在");
        }
        int state = OrderRoutes.state(order);
        if (state != OrderRoutes.TAKEN && state != OrderRoutes.WORKING) {
            throw new Failure("该订单不可申请退出");
        }
        for (JsonObject leave : store.table("leaveRequests")) {
            if (leave.get("ownerOrderId").equals(order.get("id")) && Store.number(leave, "state") == 0) {
                throw new Failure("已提交退出申请，请等待项目方确认");
            }
        }
        JsonObject leave = new JsonObject();
        leave.add("ownerOrderId", order.get("id"));
        leave.addProperty("leaveReason", request.required("leaveReason", "请填写退出原因"));
        leave.addProperty("state", 0);
        leave.addProperty("createTime", Store.now());
        store.insert("leaveRequests", leave);
        request.message = "申请已提交";
        return "1";
    }

    // ---- duties and runs

    private JsonObject startDuty(JsonObject user, JsonObject machine, String address) {
        JsonObject duty = new JsonObject();
        duty.add("machineId", machine.get("id"));
        duty.add("driverUserId", user.get("id"));
        JsonObject driver = driverRow(machine, user.get("phone").getAsString());
        duty.addProperty("driverName", driver == null ? user.get("phone").getAsString() : driver.get("driverName").getAsString());
        duty.add("driverPhone", user.get("phone"));
        duty.addProperty("clockInAddress", address);
        duty.addProperty("clockInTime", Store.now());
        return store.insert("duties", duty);
    }

    private void endDuty(JsonObject duty, String address) {
        duty.addProperty("clockOutAddress", address);
        duty.addProperty("clockOutTime", Store.now());
    }

    private JsonObject openDuty(JsonObject machine) {
        for (JsonObject duty : store.table("duties")) {
            if (duty.get("machineId").getAsLong() == machine.get("id").getAsLong() && !Store.isSet(duty, "clockOutTime")) {
                return duty;
            }
        }
        return null;
    }

    private JsonObject userDuty(Request request) {
        for (JsonObject duty : store.table("duties")) {
            if (duty.get("driverUserId").getAsLong() == request.userId() && !Store.isSet(duty, "clockOutTime")) {
                return duty;
            }
        }
        return null;
    }

    private JsonObject openRoute(JsonObject machine) {
        for (JsonObject route : store.table("routes")) {
            if (routeMachine(route) == machine.get("id").getAsLong() && Store.number(route, "status") == -1) {
                return route;
            }
        }
        return null;
    }

    /** The truck of a run: its own machineId, else its order's. */
    private long routeMachine(JsonObject route) {
        if (Store.isSet(route, "machineId")) {
            return route.get("machineId").getAsLong();
        }
        JsonObject order = Store.isSet(route, "ownerOrderId") ? store.find("ownerOrders", "id", route.get("ownerOrderId").getAsLong()) : null;
        return order == null ? 0 : order.get("machineId").getAsLong();
    }

    /** The truck's order that is taken or working, or null. */
    private JsonObject currentOrder(JsonObject machine) {
        for (JsonObject order : store.table("ownerOrders")) {
            int state = OrderRoutes.state(order);
            if (order.get("machineId").getAsLong() == machine.get("id").getAsLong() && (state == OrderRoutes.TAKEN || state == OrderRoutes.WORKING)) {
                return order;
            }
        }
        return null;
    }

    // ---- lookups

    private JsonObject todoItem(int itemType, long machineId, JsonElement plate, long ownerOrderId, String createTime) {
        JsonObject item = new JsonObject();
        item.addProperty("itemType", itemType);
        item.addProperty("machineId", machineId);
        item.add("machineCarNo", plate);
        item.addProperty("ownerOrderId", ownerOrderId);
        item.addProperty("createTime", createTime);
        return item;
    }

    /** The owner's truck, or one the user is bound to as its driver. */
    private JsonObject drivableMachine(Request request, String id) throws Failure {
        JsonObject machine = store.find("machines", "id", id);
        if (machine == null || (machine.get("ownerId").getAsLong() != request.userId() && driverRow(machine, request.user.get("phone").getAsString()) == null)) {
            throw new Failure("您不是该车辆的司机");
        }
        return machine;
    }

    /** The driver row bound to the truck with this phone, or null. */
    private JsonObject driverRow(JsonObject machine, String phone) {
        for (JsonObject driver : store.table("drivers")) {
            if (Store.number(driver, "bindState") == 1 && Store.isSet(driver, "machineId") && driver.get("machineId").getAsLong() == machine.get("id").getAsLong()
                    && driver.get("driverPhone").getAsString().equals(phone)) {
                return driver;
            }
        }
        return null;
    }

    /** The city a truck works in, from its plate; 0 when the plate's city is not served. */
    private int areaOf(JsonObject machine) {
        for (JsonObject area : store.table("plateAreas")) {
            if (machine.get("machineCardNo").getAsString().startsWith(area.get("cardNoHead").getAsString())) {
                return area.get("areaCode").getAsInt();
            }
        }
        return 0;
    }
}
