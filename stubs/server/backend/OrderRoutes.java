// Stand-in backend, orders area: orders published by project parties, taken by an owner's trucks (grabbed, appointed or dispatched by the platform), and their life until rated.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Tables: the seeded "projectOrders" (published by project parties, each with its siteList and the
 * number of trucks it wants), "appointOrders" (a project order offered to one truck, by plate),
 * "plateAreas" (a plate's first two characters to the city area where the truck takes orders),
 * "cancelReasons", "scoreFireWords" and "commuteNotices"; then "ownerOrders" (one truck working on
 * one project order), "dispatches" (the platform offering an order to a truck), "scores", and the
 * trucks' "machines", "routes" (runs) and "locations" kept with the other areas.
 * <p>
 * An owner order is 1 (taken) until its start day, the day after it was taken; then 2 (working)
 * until the owner ends it, 3 (finished) until rated, 4 (rated); 6 is cancelled.
 */
public class OrderRoutes {
    static final int TAKEN = 1;
    static final int WORKING = 2;
    static final int FINISHED = 3;
    static final int RATED = 4;
    static final int CANCELLED = 6;
    /** Cancelling an order whose work starts within two hours costs credit; codes the app tells apart. */
    static final int CANCEL_COSTS_CREDIT = 10062;
    static final int CANCEL_FREE = 10063;
    /** A run not confirmed at its site within this many hours goes wrong. */
    static final int RUN_HOURS = 8;
    /** A truck may refuse the platform this many times. */
    static final int MAX_REFUSALS = 3;
    private static final int LIST_PAGE = 10;

    private final Store store;

    OrderRoutes(BackendServer server) {
        store = server.store;
        server.auth("/order/jxcMachine/getMachineSelectByUserId", this::machines);
        server.auth("/order/jxcMachine/selectMachineList", this::machines);
        server.auth("/order/jxcMachine/machineModeSwitching", this::switchMode);
        server.auth("/order/jxcOwnerOrder/getProjectOrderList", this::openOrders);
        server.auth("/order/jxcOwnerOrder/insert", this::grab);
        server.auth("/order/jxcProjectOrder/queryById", this::projectOrder);
        server.auth("/order/jxcProjectOrder/simpleQueryById", this::projectOrder);
        server.auth("/order/jxcOwnerOrder/getProjectAppointOwnerList", this::appointments);
        server.auth("/order/jxcOwnerOrder/getProjectAppointOwnerInfo", this::appointment);
        server.auth("/order/jxcOwnerOrder/addAppointOwnerOrder", this::acceptAppointment);
        server.auth("/order/jxcOwnerOrder/findAutomaticDispatch", this::dispatches);
        server.auth("/order/jxcProjectOrder/acceptSystemDispatch", this::acceptDispatch);
        server.auth("/order/jxcProjectOrder/rejectOrder", this::refuseDispatch);
        server.auth("/order/jxcOwnerOrder/getOwnerOrderList", this::ownerOrders);
        server.auth("/order/jxcOwnerOrder/getOwnerOrderDetail", this::ownerOrderDetail);
        server.auth("/order/jxcOwnerOrder/cancelConfirm", this::cancelConfirm);
        server.auth("/order/jxcOwnerOrder/getCancelReason", request -> store.table("cancelReasons"));
        server.auth("/order/jxcOwnerOrder/cancelOrder", this::cancel);
        server.auth("/order/jxcOwnerOrder/cancelApplyOrder", this::removeCancelled);
        server.auth("/order/jxcOwnerOrder/endOwnerOrderById", this::end);
        server.auth("/order/jxcScore/queryScoreFireWord", request -> store.table("scoreFireWords"));
        server.auth("/order/jxcScore/insert", this::rate);
        server.auth("/order/jxcProjectCommuteNotice/front/findByPage", this::notices);
        server.auth("/order/jxcOwnerOrder/ownerAbnormalList", this::abnormalRoutes);
        server.auth("/order/jxcOwnerOrder/findOrderFetailsMap", this::onTheWay);
        server.auth("/common/realTimeLocation/getLongitudeAndLatitude", this::positions);
        server.auth("/user_center/owner/ownerStatistics", this::statistics);
        server.auth("/user_center/owner/ownerViewDriverRouteRecordList", this::driverRuns);
    }

    // ---- trucks

    /** The owner's trucks with the area they take orders in, who drives them (1 the owner) and their listening mode. */
    private Object machines(Request request) {
        JsonArray result = new JsonArray();
        for (JsonObject machine : store.ownMachines(request.userId())) {
            JsonObject row = new JsonObject();
            row.add("id", machine.get("id"));
            row.add("machineCardNo", machine.get("machineCardNo"));
            row.addProperty("areaCode", areaOf(machine));
            row.addProperty("driverType", drivenByOwner(request, machine) ? 1 : 2);
            row.addProperty("mode", machine.has("mode") ? machine.get("mode").getAsInt() : 0);
            result.add(row);
        }
        return result;
    }

    private Object switchMode(Request request) throws Failure {
        JsonObject machine = ownMachine(request, request.required("id", "请选择车辆"));
        machine.addProperty("mode", Integer.parseInt(request.required("mode", "请选择听单模式")));
        return null;
    }

    // ---- orders open to take

    /** Page {pageNo, pageSize} of the orders in the area that the truck may still grab. */
    private Object openOrders(Request request) throws Failure {
        int areaId = number(request, "areaId");
        long machineId = number(request, "machineId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.table("projectOrders")) {
            if (order.get("areaId").getAsInt() == areaId && takeable(order, machineId) == null) {
                rows.add(listRow(order));
            }
        }
        return DriverRoutes.page(rows, request);
    }

    /** The truck (machineId) takes the order (tenantryOrderId). */
    private Object grab(Request request) throws Failure {
        JsonObject machine = ownMachine(request, request.required("machineId", "暂无可接订单的车辆"));
        JsonObject order = projectOrder(request.required("tenantryOrderId", "订单不存在"));
        take(request, order, machine);
        request.message = "抢单成功";
        return null;
    }

    /** A project order with its sites and the trucks on it; haveOrder 1 when one of them is the owner's. */
    private Object projectOrder(Request request) throws Failure {
        return detail(request, projectOrder(request.required("id", "订单不存在")));
    }

    // ---- orders appointed to the owner's trucks

    private Object appointments(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject appointment : store.table("appointOrders")) {
            JsonObject machine = appointedMachine(request, appointment);
            if (machine != null) {
                JsonObject row = listRow(projectOrder(appointment));
                row.add("projectAppointOwnerId", appointment.get("id"));
                row.add("machineId", machine.get("id"));
                row.add("machineIdListStr", machine.get("id"));
                row.add("machineCardNo", machine.get("machineCardNo"));
                row.addProperty("haveOrder", appointment.has("ownerOrderId") ? 1 : 0);
                row.add("createTime", appointment.get("createTime"));
                rows.add(row);
            }
        }
        return DriverRoutes.page(rows, request);
    }

    private Object appointment(Request request) throws Failure {
        JsonObject appointment = store.find("appointOrders", "id", request.required("projectAppointOwnerId", "订单不存在"));
        JsonObject machine = appointment == null ? null : appointedMachine(request, appointment);
        if (machine == null) {
            throw new Failure("订单不存在");
        }
        JsonObject data = detail(request, projectOrder(appointment));
        JsonObject assigned = new JsonObject();
        assigned.add("machineIdListStr", machine.get("id"));
        JsonArray assignedList = new JsonArray();
        assignedList.add(assigned);
        data.add("jxcAssignOwnerVoList", assignedList);
        JsonObject car = new JsonObject();
        car.add("machineCarNo", machine.get("machineCardNo"));
        JsonArray cars = new JsonArray();
        cars.add(car);
        data.add("jxcMachineList", cars);
        data.addProperty("haveOrder", appointment.has("ownerOrderId") ? 1 : 0);
        data.add("createTime", appointment.get("createTime"));
        return data;
    }

    /** The appointed trucks (machineIdListStr, comma separated) take the order (tenantryOrderId). */
    private Object acceptAppointment(Request request) throws Failure {
        String order = request.required("tenantryOrderId", "订单不存在");
        for (String machineId : request.required("machineIdListStr", "请选择车辆").split(",")) {
            JsonObject machine = ownMachine(request, machineId.trim());
            JsonObject appointment = null;
            for (JsonObject row : store.table("appointOrders")) {
                if (row.get("projectOrderId").getAsString().equals(order) && row.get("machineCardNo").equals(machine.get("machineCardNo"))) {
                    appointment = row;
                }
            }
            if (appointment == null) {
                throw new Failure("该订单未指定此车辆");
            }
            if (appointment.has("ownerOrderId")) {
                throw new Failure("该订单已接");
            }
            appointment.add("ownerOrderId", take(request, projectOrder(order), machine).get("id"));
        }
        request.message = "抢单成功";
        return null;
    }

    // ---- the platform's dispatches

    /**
     * The platform offers each of the owner's trucks in the area (or only machineId) the first order
     * there that the truck may take and has not refused; the list holds the offers still open.
     */
    private Object dispatches(Request request) throws Failure {
        int areaId = number(request, "areaId");
        long only = number(request, "machineId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject machine : store.ownMachines(request.userId())) {
            if (areaOf(machine) != areaId || only != 0 && machine.get("id").getAsLong() != only) {
                continue;
            }
            JsonObject dispatch = openDispatch(machine);
            if (dispatch == null) {
                dispatch = dispatch(machine);
            }
            if (dispatch != null) {
                JsonObject row = listRow(projectOrder(dispatch.get("projectOrderId").getAsString()));
                row.add("systemDispatchId", dispatch.get("id"));
                row.add("systemDispatchTime", dispatch.get("systemDispatchTime"));
                row.add("machineId", machine.get("id"));
                row.add("machineCardNo", machine.get("machineCardNo"));
                row.addProperty("refuseNum", refusals(machine));
                rows.add(row);
            }
        }
        return DriverRoutes.page(rows, request);
    }

    private Object acceptDispatch(Request request) throws Failure {
        JsonObject dispatch = ownDispatch(request, request.required("systemId", "派单不存在"));
        JsonObject machine = ownMachine(request, dispatch.get("machineId").getAsString());
        take(request, projectOrder(dispatch.get("projectOrderId").getAsString()), machine);
        dispatch.addProperty("state", 1);
        request.message = "接单成功";
        return null;
    }

    private Object refuseDispatch(Request request) throws Failure {
        JsonObject dispatch = ownDispatch(request, request.required("systemDispatchId", "派单不存在"));
        if (refusals(ownMachine(request, dispatch.get("machineId").getAsString())) >= MAX_REFUSALS) {
            throw new Failure("拒单次数已用完");
        }
        dispatch.addProperty("state", 2);
        request.message = "该订单已拒绝";
        return null;
    }

    // ---- the owner's orders

    /**
     * A page after lastPageLastId (newest first) of the owner's orders (of machineId, unless 0): orderType
     * 1 taken, 2 taken or working, 3 finished, 4 cancelled, 5 any whose project, site or plate holds search.
     */
    private Object ownerOrders(Request request) throws Failure {
        int orderType = number(request, "orderType");
        long machineId = number(request, "machineId");
        String search = request.text("search") == null ? "" : request.text("search");
        long after = request.text("lastPageLastId") == null || request.text("lastPageLastId").isEmpty() ? Long.MAX_VALUE : number(request, "lastPageLastId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : store.table("ownerOrders")) {
            if (order.get("ownerId").getAsLong() == request.userId() && (machineId == 0 || order.get("machineId").getAsLong() == machineId)
                    && order.get("id").getAsLong() < after && ofType(order, orderType, search)) {
                mine.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : mine.subList(0, Math.min(LIST_PAGE, mine.size()))) {
            JsonObject project = projectOrder(order.get("projectOrderId").getAsString());
            JsonObject row = new JsonObject();
            row.add("ownerOrderId", order.get("id"));
            row.add("projectOrderId", project.get("id"));
            row.add("projectUserId", project.get("projectUserId"));
            row.add("projectName", project.get("projectName"));
            row.add("projectAddress", project.get("projectAddress"));
            row.add("projectPhone", project.get("leaderPhone"));
            row.add("projectImgUrl", project.get("projectImgUrl"));
            row.add("siteName", site(project).get("siteName"));
            row.add("machineCarNo", order.get("machineCarNo"));
            row.add("startDate", order.get("startDate"));
            row.add("endDate", order.get("endDate"));
            row.addProperty("ownerOrderState", state(order));
            row.add("evaluationStatus", order.get("evaluationStatus"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", mine.size() > LIST_PAGE ? 1 : 0);
        data.add("list", list);
        return data;
    }

    private Object ownerOrderDetail(Request request) throws Failure {
        JsonObject order = ownOrder(request, request.required("ownerOrderId", "订单不存在"));
        JsonObject project = projectOrder(order.get("projectOrderId").getAsString());
        JsonObject site = site(project);
        JsonObject data = new JsonObject();
        data.add("ownerOrderId", order.get("id"));
        data.addProperty("orderStatus", state(order));
        data.addProperty("ownerOrderState", state(order));
        data.add("evaluationStatus", order.get("evaluationStatus"));
        data.add("machineCarNo", order.get("machineCarNo"));
        data.add("startDate", order.get("startDate"));
        data.add("endDate", order.get("endDate"));
        data.add("createTime", order.get("createTime"));
        data.add("projectOrderId", project.get("id"));
        data.add("projectId", project.get("projectId"));
        data.add("projectUserId", project.get("projectUserId"));
        data.add("projectUserName", project.get("projectUserName"));
        data.add("projectName", project.get("projectName"));
        data.add("projectAddress", project.get("projectAddress"));
        data.add("projectLat", project.get("projectLat"));
        data.add("projectLng", project.get("projectLng"));
        data.add("projectLeader", project.get("projectLeader"));
        data.add("projectPhone", project.get("leaderPhone"));
        data.add("projectScore", project.get("projectScore"));
        data.add("managerName", project.get("tenManagerName"));
        data.add("managerPhone", project.get("tenManagerPhone"));
        data.add("cityCode", project.get("cityCode"));
        data.add("earthType", project.get("earthType"));
        data.add("workStartTime", project.get("workStartClock"));
        data.add("workEndTime", project.get("workEndClock"));
        data.add("estimateMachineCount", project.get("estimateMachineCount"));
        data.add("estimateTransportTimes", project.get("estimateTransportTimes"));
        data.add("siteName", site.get("siteName"));
        data.add("siteAddress", site.get("siteAddress"));
        data.add("siteLat", site.get("siteLat"));
        data.add("siteLng", site.get("siteLng"));
        data.add("pricingMode", site.get("pricingMode"));
        data.add("estimateMiles", site.get("estimateMiles"));
        data.add("orderPrice", site.get(site.get("pricingMode").getAsInt() == 1 ? "fixedPrice" : "estimatePrice"));
        data.addProperty("noticeFlag", notices(project).isEmpty() ? 0 : 1);
        JsonObject driver = boundDriver(order.get("machineId").getAsLong());
        data.add("driverName", driver == null ? null : driver.get("driverName"));
        data.add("driverPhone", driver == null ? null : driver.get("driverPhone"));
        markOverdueRuns();
        int done = 0;
        int abnormal = 0;
        double paid = 0;
        for (JsonObject route : routes(order)) {
            int status = route.get("status").getAsInt();
            done += status == 0 ? 1 : 0;
            abnormal += status == 1 ? 1 : 0;
            paid += status == 0 && route.has("amount") ? route.get("amount").getAsDouble() : 0;
        }
        data.addProperty("completeCount", done);
        data.addProperty("abnormalCount", abnormal);
        data.addProperty("payAmount", String.valueOf(paid));
        return data;
    }

    /** Answers whether cancelling an order starting on startDate costs credit: work starting within two hours does. */
    private Object cancelConfirm(Request request) throws Failure {
        Date start = time(request.required("startDate", "订单不存在") + " 00:00:00");
        if (start.getTime() - System.currentTimeMillis() < 2 * 3600 * 1000L) {
            throw new Failure(CANCEL_COSTS_CREDIT, "开工前2小时内取消订单，会扣除您的信用分");
        }
        throw new Failure(CANCEL_FREE, "请选择取消订单的原因");
    }

    /** An order not yet started is cancelled for the reason cancelId. */
    private Object cancel(Request request) throws Failure {
        JsonObject order = ownOrder(request, request.required("ownerOrderId", "订单不存在"));
        if (state(order) != TAKEN) {
            throw new Failure("订单已开工，无法取消");
        }
        order.addProperty("orderStatus", CANCELLED);
        order.addProperty("cancelId", number(request, "cancelId"));
        request.message = "订单已取消";
        return "1";
    }

    /** A cancelled order leaves the owner's lists. */
    private Object removeCancelled(Request request) throws Failure {
        JsonObject order = ownOrder(request, request.required("ownerOrderId", "订单不存在"));
        if (state(order) != CANCELLED) {
            throw new Failure("只能删除已取消的订单");
        }
        store.table("ownerOrders").remove(order);
        return null;
    }

    /** Ends a working order; with runs still under way data is "-1" unless flag 2 ends it all the same. */
    private Object end(Request request) throws Failure {
        JsonObject order = ownOrder(request, request.required("ownerOrderId", "订单不存在"));
        if (state(order) != WORKING) {
            throw new Failure("订单未开工，无法结束");
        }
        if (number(request, "flag") != 2) {
            for (JsonObject route : routes(order)) {
                if (route.get("status").getAsInt() == -1) {
                    return "-1";
                }
            }
        }
        order.addProperty("orderStatus", FINISHED);
        request.message = "订单已结束";
        return "1";
    }

    /** The owner rates the project party of a finished order (ownerOrderId): score 1 to 5 and fire words. */
    private Object rate(Request request) throws Failure {
        JsonObject order = ownOrder(request, request.required("ownerOrderId", "订单不存在"));
        if (state(order) != FINISHED) {
            throw new Failure("该订单不可评价");
        }
        int score = number(request, "score");
        if (score < 1 || score > 5) {
            throw new Failure("请选择评分");
        }
        JsonObject row = new JsonObject();
        row.add("ownerOrderId", order.get("id"));
        row.add("projectUserId", projectOrder(order.get("projectOrderId").getAsString()).get("projectUserId"));
        row.addProperty("score", score);
        row.addProperty("fireWords", request.text("fireWords"));
        store.insert("scores", row);
        order.addProperty("orderStatus", RATED);
        order.addProperty("evaluationStatus", 1);
        request.message = "评价成功";
        return null;
    }

    private Object notices(Request request) throws Failure {
        JsonObject order = ownOrder(request, request.required("ownerOrderId", "订单不存在"));
        return DriverRoutes.page(notices(projectOrder(order.get("projectOrderId").getAsString())), request);
    }

    /** Runs of the owner's trucks with an exception, pending (flag 0) or solved (1), after routeId lastPageLastId. */
    private Object abnormalRoutes(Request request) throws Failure {
        markOverdueRuns();
        int status = number(request, "flag") == 1 ? 2 : 1;
        long after = request.text("lastPageLastId") == null || request.text("lastPageLastId").isEmpty() ? 0 : number(request, "lastPageLastId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject route : store.table("routes")) {
            JsonObject order = route.has("ownerOrderId") ? store.find("ownerOrders", "id", route.get("ownerOrderId").getAsString()) : null;
            if (order != null && order.get("ownerId").getAsLong() == request.userId() && route.get("status").getAsInt() == status) {
                rows.add(route);
            }
        }
        JsonArray list = new JsonArray();
        int left = 0;
        for (JsonObject route : rows) {
            left += route.get("id").getAsLong() > after ? 1 : 0;
            if (route.get("id").getAsLong() > after && list.size() < LIST_PAGE) {
                JsonObject order = store.find("ownerOrders", "id", route.get("ownerOrderId").getAsString());
                JsonObject project = projectOrder(order.get("projectOrderId").getAsString());
                JsonObject row = new JsonObject();
                row.add("routeId", route.get("id"));
                row.add("machineCarNo", order.get("machineCarNo"));
                row.add("projectName", project.get("projectName"));
                row.add("siteName", site(project).get("siteName"));
                row.add("abnormalReason", route.get("abnormalReason"));
                row.add("startTime", route.get("startTime"));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("abnormalList", list);
        data.addProperty("totalCount", rows.size());
        data.addProperty("hasNextPage", left > LIST_PAGE ? 1 : 0);
        return data;
    }

    /**
     * Where the truck (machineCarNo) stands on its order for the project (tenantryOrderId, the
     * project order or its project): type 1 before its driver is on shift, 2 on shift, 3 on a run
     * (projectClockTime its start), with the project, the site, the clock-in time of the driver on duty
     * (clockTnTime) and the truck's last place.
     */
    private Object onTheWay(Request request) throws Failure {
        JsonObject machine = store.find("machines", "machineCardNo", request.required("machineCarNo", "车牌号不能为空"));
        String project = request.required("tenantryOrderId", "订单不存在");
        JsonObject order = null;
        for (JsonObject taken : store.table("ownerOrders")) {
            JsonObject projectOrder = projectOrder(taken.get("projectOrderId").getAsString());
            if (machine != null && taken.get("machineId").equals(machine.get("id")) && taken.get("ownerId").getAsLong() == request.userId()
                    && (state(taken) == TAKEN || state(taken) == WORKING)
                    && (projectOrder.get("id").getAsString().equals(project) || projectOrder.get("projectId").getAsString().equals(project))) {
                order = taken;
            }
        }
        if (order == null) {
            throw new Failure("订单不存在");
        }
        JsonObject projectOrder = projectOrder(order.get("projectOrderId").getAsString());
        JsonObject site = site(projectOrder);
        JsonObject driver = boundDriver(machine.get("id").getAsLong());
        JsonObject run = null;
        for (JsonObject route : routes(order)) {
            run = route.get("status").getAsInt() == -1 ? route : run;
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", run != null ? 3 : driver != null && driver.has("workIn") && driver.get("workIn").getAsInt() == 1 ? 2 : 1);
        data.add("machineCarNo", machine.get("machineCardNo"));
        data.add("siteId", site.get("id"));
        data.addProperty("siteFlag", 0);
        data.add("projectAddress", projectOrder.get("projectAddress"));
        data.add("projectLatitude", projectOrder.get("projectLat"));
        data.add("projectLongitude", projectOrder.get("projectLng"));
        data.add("siteLatitude", site.get("siteLat"));
        data.add("siteLongitude", site.get("siteLng"));
        data.add("projectClockTime", run == null ? null : run.get("startTime"));
        for (JsonObject duty : store.table("duties")) {
            if (duty.get("machineId").getAsLong() == machine.get("id").getAsLong() && !duty.has("clockOutTime")) {
                data.add("clockTnTime", duty.get("clockInTime"));
            }
        }
        for (JsonObject location : store.table("locations")) {
            if (location.has("machineId") && location.get("machineId").equals(machine.get("id"))) {
                data.add("driverLatitude", location.get("latitude"));
                data.add("driverLongitude", location.get("longitude"));
            }
        }
        return data;
    }

    /**
     * The places reported for an owner order's truck (orderIdType 1; the last one is where it is now)
     * or along one run of the owner's (orderIdType 2), in the order reported.
     */
    private Object positions(Request request) throws Failure {
        long machineId;
        String from = "";
        String to = "9999";
        if (number(request, "orderIdType") == 2) {
            JsonObject route = store.find("routes", "id", request.required("orderId", "跑趟不存在"));
            JsonObject order = route == null || !route.has("ownerOrderId") ? null : ownOrder(request, route.get("ownerOrderId").getAsString());
            if (order == null) {
                throw new Failure("跑趟不存在");
            }
            machineId = order.get("machineId").getAsLong();
            from = route.get("startTime").getAsString();
            to = route.has("endTime") && !route.get("endTime").isJsonNull() ? route.get("endTime").getAsString() : to;
        } else {
            machineId = ownOrder(request, request.required("orderId", "订单不存在")).get("machineId").getAsLong();
        }
        JsonArray points = new JsonArray();
        for (JsonObject location : store.table("locations")) {
            String at = location.get("createTime").getAsString();
            if (location.has("machineId") && location.get("machineId").getAsLong() == machineId && at.compareTo(from) >= 0 && at.compareTo(to) <= 0) {
                JsonObject point = new JsonObject();
                point.add("latitude", location.get("latitude"));
                point.add("longitude", location.get("longitude"));
                points.add(point);
            }
        }
        JsonObject car = new JsonObject();
        car.add("locationParamVoList", points);
        car.addProperty("ownerDriver", 0);
        JsonArray data = new JsonArray();
        data.add(car);
        return data;
    }

    /**
     * The owner's finished runs in a month (dateType 1, monthTime "yyyy-MM") or a range of days
     * (dateType 2, dayStartTime to dayEndTime): their count and money, in total and per truck.
     */
    private Object statistics(Request request) throws Failure {
        boolean byMonth = number(request, "dateType") == 1;
        String from = byMonth ? request.required("monthTime", "请选择月份") : request.required("dayStartTime", "请选择开始日期");
        String to = byMonth ? from : request.required("dayEndTime", "请选择结束日期");
        JsonArray perMachine = new JsonArray();
        int total = 0;
        double amount = 0;
        for (JsonObject machine : store.ownMachines(request.userId())) {
            int count = 0;
            double money = 0;
            for (JsonObject route : store.table("routes")) {
                String day = route.has("endTime") && !route.get("endTime").isJsonNull() ? route.get("endTime").getAsString() : "";
                JsonObject order = route.has("ownerOrderId") ? store.find("ownerOrders", "id", route.get("ownerOrderId").getAsString()) : null;
                if (order != null && order.get("machineId").equals(machine.get("id")) && route.get("status").getAsInt() == 0
                        && day.substring(0, Math.min(day.length(), from.length())).compareTo(from) >= 0
                        && day.substring(0, Math.min(day.length(), to.length())).compareTo(to) <= 0) {
                    count++;
                    money += route.has("amount") ? route.get("amount").getAsDouble() : 0;
                }
            }
            if (count > 0) {
                JsonObject row = new JsonObject();
                row.add("machineCardNo", machine.get("machineCardNo"));
                row.addProperty("routeCount", count);
                row.addProperty("totalAmount", money);
                row.addProperty("dateType", byMonth ? 1 : 2);
                perMachine.add(row);
                total += count;
                amount += money;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dateTime", byMonth ? from : from + "至" + to);
        data.addProperty("totalRouteCount", total);
        data.addProperty("totalAmount", amount);
        data.add("routeList", perMachine);
        return data;
    }

    /**
     * The runs of one of the owner's drivers started between startTime and endTime (days, either may
     * be empty), after routeId lastPageLastId, with the driver's truck and phone.
     */
    private Object driverRuns(Request request) throws Failure {
        JsonObject driver = store.find("drivers", "id", request.required("driverId", "请选择司机"));
        if (driver == null || driver.get("ownerId").getAsLong() != request.userId()) {
            throw new Failure("司机不存在");
        }
        String from = request.text("startTime") == null ? "" : request.text("startTime");
        String to = request.text("endTime") == null || request.text("endTime").isEmpty() ? "9999" : request.text("endTime") + " 99";
        long after = request.text("lastPageLastId") == null || request.text("lastPageLastId").isEmpty() ? 0 : number(request, "lastPageLastId");
        JsonArray list = new JsonArray();
        int left = 0;
        for (JsonObject route : store.table("routes")) {
            String start = route.has("startTime") ? route.get("startTime").getAsString() : "";
            if (route.has("driverId") && route.get("driverId").equals(driver.get("id")) && route.get("id").getAsLong() > after
                    && start.compareTo(from) >= 0 && start.compareTo(to) <= 0 && left++ < LIST_PAGE) {
                JsonObject project = projectOrder(store.find("ownerOrders", "id", route.get("ownerOrderId").getAsString()).get("projectOrderId").getAsString());
                JsonObject row = new JsonObject();
                row.add("routeId", route.get("id"));
                row.add("startTime", route.get("startTime"));
                row.add("status", route.get("status"));
                row.add("projectAddress", project.get("projectAddress"));
                row.add("siteAddress", site(project).get("siteAddress"));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", left > LIST_PAGE ? 1 : 0);
        data.add("machineCardNo", driver.get("machineCardNo"));
        data.add("phone", driver.get("driverPhone"));
        data.add("routeList", list);
        return data;
    }

    // ---- rules

    /** Why the truck (0: none picked) may not take the order, or null when it may. */
    private String takeable(JsonObject order, long machineId) {
        if (machineId == 0) {
            return "暂无可接订单的车辆";
        }
        int trucks = 0;
        for (JsonObject taken : store.table("ownerOrders")) {
            if (taken.get("projectOrderId").getAsLong() == order.get("id").getAsLong() && state(taken) != CANCELLED) {
                if (taken.get("machineId").getAsLong() == machineId) {
                    return "该车辆已接此订单";
                }
                trucks++;
            }
        }
        return trucks >= order.get("estimateMachineCount").getAsInt() ? "该订单车辆已满" : null;
    }

    /** A new owner order of the truck on the project order; it starts the next day. */
    private JsonObject take(Request request, JsonObject order, JsonObject machine) throws Failure {
        String refused = takeable(order, machine.get("id").getAsLong());
        if (refused != null) {
            throw new Failure(refused);
        }
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        JsonObject taken = new JsonObject();
        taken.addProperty("ownerId", request.userId());
        taken.add("machineId", machine.get("id"));
        taken.add("machineCarNo", machine.get("machineCardNo"));
        taken.add("projectOrderId", order.get("id"));
        taken.addProperty("startDate", new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()));
        taken.add("endDate", order.get("endDate"));
        taken.addProperty("orderStatus", TAKEN);
        taken.addProperty("evaluationStatus", 0);
        taken.addProperty("createTime", Store.now());
        return store.insert("ownerOrders", taken);
    }

    /** The stored state, with a taken order counted as working from its start day on. */
    static int state(JsonObject order) {
        int state = order.get("orderStatus").getAsInt();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return state == TAKEN && order.get("startDate").getAsString().compareTo(today) <= 0 ? WORKING : state;
    }

    private boolean ofType(JsonObject order, int orderType, String search) throws Failure {
        int state = state(order);
        switch (orderType) {
            case 1:
                return state == TAKEN;
            case 2:
                return state == TAKEN || state == WORKING;
            case 3:
                return state == FINISHED || state == RATED;
            case 4:
                return state == CANCELLED;
            default:
                JsonObject project = projectOrder(order.get("projectOrderId").getAsString());
                return order.get("machineCarNo").getAsString().contains(search) || project.get("projectName").getAsString().contains(search)
                        || site(project).get("siteName").getAsString().contains(search);
        }
    }

    /** Runs under way for longer than RUN_HOURS become exceptions (status 1). */
    private void markOverdueRuns() throws Failure {
        long overdue = System.currentTimeMillis() - RUN_HOURS * 3600 * 1000L;
        for (JsonObject route : store.table("routes")) {
            if (route.get("status").getAsInt() == -1 && route.has("startTime") && time(route.get("startTime").getAsString()).getTime() < overdue) {
                route.addProperty("status", 1);
                route.addProperty("abnormalReason", "超过" + RUN_HOURS + "小时未确认抵达");
            }
        }
    }

    /** The open offer to the truck, or null. */
    private JsonObject openDispatch(JsonObject machine) {
        for (JsonObject dispatch : store.table("dispatches")) {
            if (dispatch.get("machineId").equals(machine.get("id")) && dispatch.get("state").getAsInt() == 0) {
                return dispatch;
            }
        }
        return null;
    }

    /** A new offer to the truck of the first order in its area it may take and did not refuse; null when there is none. */
    private JsonObject dispatch(JsonObject machine) {
        if (refusals(machine) >= MAX_REFUSALS) {
            return null;
        }
        for (JsonObject order : store.table("projectOrders")) {
            if (order.get("areaId").getAsInt() != areaOf(machine) || takeable(order, machine.get("id").getAsLong()) != null) {
                continue;
            }
            boolean refused = false;
            for (JsonObject earlier : store.table("dispatches")) {
                refused |= earlier.get("machineId").equals(machine.get("id")) && earlier.get("projectOrderId").equals(order.get("id"));
            }
            if (!refused) {
                JsonObject dispatch = new JsonObject();
                dispatch.add("machineId", machine.get("id"));
                dispatch.add("projectOrderId", order.get("id"));
                dispatch.addProperty("state", 0);
                dispatch.addProperty("systemDispatchTime", Store.now());
                return store.insert("dispatches", dispatch);
            }
        }
        return null;
    }

    private int refusals(JsonObject machine) {
        int refused = 0;
        for (JsonObject dispatch : store.table("dispatches")) {
            refused += dispatch.get("machineId").equals(machine.get("id")) && dispatch.get("state").getAsInt() == 2 ? 1 : 0;
        }
        return refused;
    }

    /** The owner's truck an appointment names by plate, or null; an appointment reaches the owner when first listed. */
    private JsonObject appointedMachine(Request request, JsonObject appointment) {
        for (JsonObject machine : store.ownMachines(request.userId())) {
            if (machine.get("machineCardNo").equals(appointment.get("machineCardNo"))) {
                if (!appointment.has("createTime")) {
                    appointment.addProperty("createTime", Store.now());
                }
                return machine;
            }
        }
        return null;
    }

    // ---- rows

    private JsonObject listRow(JsonObject order) {
        JsonObject site = site(order);
        JsonObject row = new JsonObject();
        row.add("id", order.get("id"));
        row.add("projectOrderId", order.get("id"));
        row.add("orderType", order.get("orderType"));
        row.add("projectName", order.get("projectName"));
        row.add("projectAddress", order.get("projectAddress"));
        row.add("startDate", order.get("startDate"));
        row.add("endDate", order.get("endDate"));
        row.add("routeCount", order.get("estimateRouteCount"));
        row.add("createTime", order.get("createTime"));
        for (String key : new String[]{"siteName", "siteAddress", "pricingMode", "fixedPrice", "estimatePrice", "estimateMiles"}) {
            row.add(key, site.get(key));
        }
        return row;
    }

    private JsonObject detail(Request request, JsonObject order) {
        JsonObject data = order.deepCopy();
        JsonArray cars = new JsonArray();
        int haveOrder = 0;
        for (JsonObject taken : store.table("ownerOrders")) {
            if (taken.get("projectOrderId").equals(order.get("id")) && state(taken) != CANCELLED) {
                JsonObject car = new JsonObject();
                car.add("machineCarNo", taken.get("machineCarNo"));
                cars.add(car);
                haveOrder = taken.get("ownerId").getAsLong() == request.userId() ? 1 : haveOrder;
            }
        }
        data.add("jxcMachineList", cars);
        data.addProperty("haveOrder", haveOrder);
        return data;
    }

    private List<JsonObject> notices(JsonObject project) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject notice : store.table("commuteNotices")) {
            if (notice.get("projectId").equals(project.get("projectId"))) {
                rows.add(notice);
            }
        }
        return rows;
    }

    private List<JsonObject> routes(JsonObject order) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject route : store.table("routes")) {
            if (route.has("ownerOrderId") && route.get("ownerOrderId").getAsLong() == order.get("id").getAsLong()) {
                rows.add(route);
            }
        }
        return rows;
    }

    // ---- lookups

    private JsonObject projectOrder(String id) throws Failure {
        JsonObject order = store.find("projectOrders", "id", id);
        if (order == null) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private JsonObject projectOrder(JsonObject appointment) {
        return store.find("projectOrders", "id", appointment.get("projectOrderId").getAsString());
    }

    private static JsonObject site(JsonObject order) {
        return order.getAsJsonArray("siteList").get(0).getAsJsonObject();
    }

    private JsonObject ownOrder(Request request, String id) throws Failure {
        JsonObject order = store.find("ownerOrders", "id", id);
        if (order == null || order.get("ownerId").getAsLong() != request.userId()) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private JsonObject ownDispatch(Request request, String id) throws Failure {
        JsonObject dispatch = store.find("dispatches", "id", id);
        if (dispatch == null || dispatch.get("state").getAsInt() != 0) {
            throw new Failure("派单已失效");
        }
        ownMachine(request, dispatch.get("machineId").getAsString());
        return dispatch;
    }

    private JsonObject ownMachine(Request request, String id) throws Failure {
        JsonObject machine = store.find("machines", "id", id);
        if (machine == null || machine.get("ownerId").getAsLong() != request.userId()) {
            throw new Failure("暂无可接订单的车辆");
        }
        return machine;
    }

    /** The area a truck takes orders in, from its plate; 0 when the plate's city is not served. */
    private int areaOf(JsonObject machine) {
        String plate = machine.get("machineCardNo").getAsString();
        for (JsonObject area : store.table("plateAreas")) {
            if (plate.startsWith(area.get("cardNoHead").getAsString())) {
                return area.get("areaCode").getAsInt();
            }
        }
        return 0;
    }

    private boolean drivenByOwner(Request request, JsonObject machine) {
        JsonObject driver = boundDriver(machine.get("id").getAsLong());
        return driver != null && driver.get("driverPhone").equals(request.user.get("phone"));
    }

    private JsonObject boundDriver(long machineId) {
        for (JsonObject driver : store.table("drivers")) {
            JsonElement bound = driver.get("machineId");
            if (driver.has("bindState") && driver.get("bindState").getAsInt() == 1 && bound != null && !bound.isJsonNull() && bound.getAsLong() == machineId) {
                return driver;
            }
        }
        return null;
    }

    private static int number(Request request, String key) throws Failure {
        String value = request.text(key);
        try {
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Failure("参数有误: " + key);
        }
    }

    private static Date time(String text) throws Failure {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (ParseException e) {
            throw new Failure("日期有误");
        }
    }
}
