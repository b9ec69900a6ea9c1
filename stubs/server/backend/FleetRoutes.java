// Stand-in backend, fleet area: the owner's trucks, the capacities a plate may carry, driver details, former drivers, and drivers binding to trucks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: "machines" (an owner's trucks), "drivers" (an owner's drivers, see DriverRoutes),
 * "driverHistory" (drivers an owner let go), "bindRecords" (a driver bound to a truck, from bindTime
 * to unbindTime) and the seeded "capacities" (the capacities on record for a plate's first two
 * characters). A truck whose plate, capacity and papers pass the checks here counts as audited.
 */
public class FleetRoutes {
    /** A Chinese plate: province, city letter, then five or six letters and digits. */
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";

    private final Store store;

    FleetRoutes(BackendServer server) {
        store = server.store;
        server.auth("/system/jxcCapacity/queryByMachineCardNo", this::capacities);
        server.auth("/order/jxcMachine/insert", this::insertMachine);
        server.auth("/order/jxcMachine/getMachineList", this::listMachines);
        server.auth("/order/jxcMachine/edit", this::editMachine);
        server.auth("/order/driver/getDriverById", this::driverDetail);
        server.auth("/order/driver/delDriver", this::deleteDriver);
        server.auth("/order/driver/getHistoryDriverList", this::listFormerDrivers);
        server.auth("/order/jxcMachineRefDriver/edit", this::unbindDriver);
        server.auth("/order/jxcMachineRefDriver/getDriverListByMachineId", this::machineDrivers);
        server.auth("/order/jxcClockInOutRecord/setUpDriverWorkIn", this::setWorkingDriver);
        server.auth("/order/jxcMachineRefDriver/getMachineRefDriverById", this::currentBinding);
        server.auth("/order/jxcMachineRefDriver/insert", this::bind);
        server.auth("/order/jxcMachineRefDriver/changeMachine", this::changeMachine);
        server.auth("/order/jxcMachineRefDriver/updateDriverAndOwner", this::unbindOwner);
        server.auth("/order/jxcMachineRefDriver/getMachineRefDriverList", this::listBindings);
    }

    private Object capacities(Request request) {
        String plate = request.text("machineCardNo");
        JsonArray result = new JsonArray();
        for (JsonObject row : store.table("capacities")) {
            if (plate != null && plate.startsWith(row.get("cardNoHead").getAsString())) {
                JsonObject capacity = new JsonObject();
                capacity.add("capacity", row.get("capacity"));
                result.add(capacity);
            }
        }
        return result;
    }

    /** data: the new truck. */
    private Object insertMachine(Request request) throws Failure {
        String plate = request.required("machineCardNo", "车牌号不可为空");
        if (!plate.matches(PLATE)) {
            throw new Failure("请输入正确车牌号");
        }
        if (store.find("machines", "machineCardNo", plate) != null) {
            throw new Failure("该车辆已添加");
        }
        String capacity = request.required("machineCapacity", "车辆方量不可为空");
        boolean known = false;
        for (JsonObject row : store.table("capacities")) {
            known |= plate.startsWith(row.get("cardNoHead").getAsString()) && row.get("capacity").getAsString().equals(capacity);
        }
        if (!known) {
            throw new Failure("该地区没有此方量");
        }
        JsonObject machine = new JsonObject();
        machine.addProperty("ownerId", request.userId());
        machine.addProperty("machineCardNo", plate);
        machine.addProperty("machineCapacity", Integer.parseInt(capacity));
        machine.addProperty("machineDrivingLicenseFront", request.required("machineDrivingLicenseFront", "请上传行驶证照片"));
        machine.addProperty("constructionWasteDisposalPermit", request.required("constructionWasteDisposalPermit", "请上传建筑垃圾处置许可证"));
        machine.addProperty("roadTransportCertificate", request.required("roadTransportCertificate", "请上传道路运输证"));
        machine.addProperty("auditStatus", 1);
        machine.addProperty("createTime", Store.now());
        store.insert("machines", machine);
        request.message = "添加成功";
        return machine;
    }

    /** The owner's trucks after the one with id lastPageLastId: {machineList, lastPageLastId, hasNextPage}. */
    private Object listMachines(Request request) {
        long after = Long.parseLong(request.text("lastPageLastId") == null ? "0" : request.text("lastPageLastId"));
        int pageSize = Integer.parseInt(request.text("pageSize") == null ? "20" : request.text("pageSize"));
        JsonArray page = new JsonArray();
        boolean more = false;
        for (JsonObject machine : store.table("machines")) {
            if (machine.get("ownerId").getAsLong() != request.userId() || machine.get("id").getAsLong() <= after) {
                continue;
            }
            if (page.size() == pageSize) {
                more = true;
                break;
            }
            JsonObject row = machine.deepCopy();
            JsonObject driver = boundDriver(machine.get("id").getAsLong());
            row.addProperty("driverName", driver == null ? null : driver.get("driverName").getAsString());
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("machineList", page);
        data.addProperty("lastPageLastId", page.size() == 0 ? after : page.get(page.size() - 1).getAsJsonObject().get("id").getAsLong());
        data.addProperty("hasNextPage", more ? 1 : 0);
        return data;
    }

    /** New papers and validity dates for one of the owner's trucks. */
    private Object editMachine(Request request) throws Failure {
        JsonObject machine = ownMachine(request, request.required("id", "请选择车辆"));
        for (String key : request.params.keySet()) {
            if (!key.equals("id") && !key.equals("ownerId") && !key.equals("machineCardNo")) {
                machine.add(key, request.params.get(key));
            }
        }
        request.message = "修改成功";
        return null;
    }

    /** One of the owner's drivers, or a former one, by driver id. */
    private Object driverDetail(Request request) throws Failure {
        String id = request.required("id", "请选择司机");
        JsonObject driver = ownDriver(request, id);
        if (driver == null) {
            for (JsonObject former : store.table("driverHistory")) {
                if (former.get("ownerId").getAsLong() == request.userId() && former.get("driverId").getAsString().equals(id)) {
                    driver = former;
                }
            }
        }
        if (driver == null) {
            throw new Failure("司机不存在");
        }
        JsonObject detail = driver.deepCopy();
        JsonObject user = store.find("users", "phone", driver.get("driverPhone").getAsString());
        if (user != null) {
            for (String key : new String[]{"headImg", "sex", "age", "score", "driveAge", "driveLicense", "workLicence"}) {
                if (user.has(key)) {
                    detail.add(key, user.get(key));
                }
            }
        }
        return detail;
    }

    /** The owner lets a driver with no truck go: the driver becomes a former driver. */
    private Object deleteDriver(Request request) throws Failure {
        JsonObject driver = ownDriver(request, request.required("driverId", "请选择司机"));
        if (driver == null) {
            throw new Failure("司机不存在");
        }
        if (driver.get("bindState").getAsInt() == 1) {
            throw new Failure("请先解绑该司机的车辆");
        }
        store.table("drivers").remove(driver);
        JsonObject former = new JsonObject();
        former.addProperty("ownerId", request.userId());
        former.add("driverId", driver.get("id"));
        for (String key : new String[]{"driverName", "driverPhone", "driverType", "startDate"}) {
            former.add(key, driver.get(key));
        }
        former.addProperty("endDate", Store.now().substring(0, 10));
        store.insert("driverHistory", former);
        request.message = "解雇成功";
        return "1";
    }

    private Object listFormerDrivers(Request request) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject former : store.table("driverHistory")) {
            if (former.get("ownerId").getAsLong() == request.userId()) {
                mine.add(former);
            }
        }
        return DriverRoutes.page(mine, request);
    }

    /** The owner takes a driver off a truck. */
    private Object unbindDriver(Request request) throws Failure {
        JsonObject driver = ownDriver(request, request.required("driverId", "请选择司机"));
        if (driver == null || driver.get("bindState").getAsInt() != 1) {
            throw new Failure("该司机没有绑定车辆");
        }
        unbind(driver);
        request.message = "解绑成功";
        return "1";
    }

    /** The drivers bound to one of the owner's trucks. */
    private Object machineDrivers(Request request) throws Failure {
        JsonObject machine = ownMachine(request, request.required("machineId", "请选择车辆"));
        JsonArray drivers = new JsonArray();
        for (JsonObject driver : store.table("drivers")) {
            if (driver.get("bindState").getAsInt() == 1 && driver.get("machineId").getAsLong() == machine.get("id").getAsLong()) {
                drivers.add(driver);
            }
        }
        if (drivers.size() == 0) {
            throw new Failure("该车辆没有绑定司机");
        }
        return drivers;
    }

    /** Of the drivers bound to a truck, this one is now the one on shift. */
    private Object setWorkingDriver(Request request) throws Failure {
        JsonObject machine = ownMachine(request, request.required("machineId", "请选择车辆"));
        JsonObject driver = ownDriver(request, request.required("driverId", "请选择司机"));
        if (driver == null || driver.get("bindState").getAsInt() != 1 || driver.get("machineId").getAsLong() != machine.get("id").getAsLong()) {
            throw new Failure("该司机没有绑定这辆车");
        }
        for (JsonObject other : store.table("drivers")) {
            if (other.has("machineId") && !other.get("machineId").isJsonNull() && other.get("machineId").getAsLong() == machine.get("id").getAsLong()) {
                other.addProperty("workIn", 0);
            }
        }
        driver.addProperty("workIn", 1);
        request.message = "设置成功";
        return null;
    }

    /** The session driver's truck and its owner; empty when bound to none. */
    private Object currentBinding(Request request) {
        JsonObject record = openRecord(request.user.get("phone").getAsString());
        JsonObject data = new JsonObject();
        if (record != null) {
            data.addProperty("bindState", 1);
            for (String key : new String[]{"bindTime", "machineCarNo", "machineId", "ownerPhone", "ownerUserId", "ownerUserName"}) {
                data.add(key, record.get(key));
            }
        }
        return data;
    }

    /** The session driver binds to an owner's truck, named by plate and owner phone. */
    private Object bind(Request request) throws Failure {
        String phone = request.user.get("phone").getAsString();
        if (openRecord(phone) != null) {
            throw new Failure("请先解绑当前车辆");
        }
        bindTo(request, phone);
        request.message = "绑定成功";
        return null;
    }

    /** The session driver moves to another truck. */
    private Object changeMachine(Request request) throws Failure {
        String phone = request.user.get("phone").getAsString();
        JsonObject record = openRecord(phone);
        JsonObject machine = machineOf(request);
        if (record != null && record.get("machineId").getAsLong() == machine.get("id").getAsLong()) {
            throw new Failure("已绑定该车辆");
        }
        if (record != null) {
            JsonObject driver = driverOf(record.get("ownerUserId").getAsLong(), phone);
            if (driver != null && driver.has("workIn") && driver.get("workIn").getAsInt() == 1) {
                throw new Failure("您正在跑趟中,暂时无法换车");
            }
            unbind(driver);
        }
        bindTo(request, phone);
        request.message = "换车成功";
        return null;
    }

    /** The session driver leaves an owner's truck; data "-1" while on shift on it. */
    private Object unbindOwner(Request request) throws Failure {
        String phone = request.user.get("phone").getAsString();
        JsonObject driver = driverOf(Long.parseLong(request.required("ownerUserId", "请选择机主")), phone);
        if (driver == null || driver.get("bindState").getAsInt() != 1) {
            throw new Failure("没有绑定该机主的车辆");
        }
        if (driver.has("workIn") && driver.get("workIn").getAsInt() == 1) {
            return "-1";
        }
        unbind(driver);
        request.message = "解绑成功";
        return "1";
    }

    /** The session driver's bindings, newest first, a page at a time. */
    private Object listBindings(Request request) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : store.table("bindRecords")) {
            if (record.get("driverPhone").getAsString().equals(request.user.get("phone").getAsString())) {
                mine.add(0, record);
            }
        }
        return DriverRoutes.page(mine, request);
    }

    private void bindTo(Request request, String phone) throws Failure {
        JsonObject machine = machineOf(request);
        long ownerId = machine.get("ownerId").getAsLong();
        JsonObject driver = driverOf(ownerId, phone);
        if (driver == null) {
            driver = new JsonObject();
            driver.addProperty("ownerId", ownerId);
            driver.addProperty("driverName", request.user.has("realName") ? request.user.get("realName").getAsString() : phone);
            driver.addProperty("driverPhone", phone);
            driver.addProperty("driverType", 2);
            driver.addProperty("startDate", Store.now().substring(0, 10));
            store.insert("drivers", driver);
            driver.add("driverId", driver.get("id"));
        }
        driver.addProperty("bindState", 1);
        driver.add("machineId", machine.get("id"));
        driver.add("machineCardNo", machine.get("machineCardNo"));
        JsonObject owner = store.find("users", "id", ownerId);
        JsonObject record = new JsonObject();
        record.addProperty("driverPhone", phone);
        record.add("machineId", machine.get("id"));
        record.add("machineCarNo", machine.get("machineCardNo"));
        record.addProperty("ownerUserId", ownerId);
        record.add("ownerPhone", owner.get("phone"));
        record.add("ownerUserName", owner.has("realName") ? owner.get("realName") : owner.get("phone"));
        record.addProperty("bindTime", Store.now());
        store.insert("bindRecords", record);
    }

    /** Ends the driver's binding and its open record. */
    private void unbind(JsonObject driver) {
        JsonObject record = openRecord(driver.get("driverPhone").getAsString());
        if (record != null) {
            record.addProperty("unbindTime", Store.now());
        }
        driver.addProperty("bindState", 0);
        driver.add("machineId", null);
        driver.add("machineCardNo", null);
        driver.addProperty("workIn", 0);
    }

    /** The truck named by machineCardNo whose owner has ownerPhone. */
    private JsonObject machineOf(Request request) throws Failure {
        String plate = request.required("machineCardNo", "请输入车牌号");
        JsonObject owner = store.find("users", "phone", request.required("ownerPhone", "请输入机主手机号"));
        JsonObject machine = store.find("machines", "machineCardNo", plate);
        if (owner == null || machine == null || machine.get("ownerId").getAsLong() != owner.get("id").getAsLong()) {
            throw new Failure("未找到该机主的车辆");
        }
        return machine;
    }

    private JsonObject ownMachine(Request request, String id) throws Failure {
        JsonObject machine = store.find("machines", "id", id);
        if (machine == null || machine.get("ownerId").getAsLong() != request.userId()) {
            throw new Failure("车辆不存在");
        }
        return machine;
    }

    private JsonObject ownDriver(Request request, String id) {
        JsonObject driver = store.find("drivers", "id", id);
        return driver != null && driver.get("ownerId").getAsLong() == request.userId() ? driver : null;
    }

    private JsonObject driverOf(long ownerId, String phone) {
        for (JsonObject driver : store.table("drivers")) {
            if (driver.get("ownerId").getAsLong() == ownerId && driver.get("driverPhone").getAsString().equals(phone)) {
                return driver;
            }
        }
        return null;
    }

    private JsonObject boundDriver(long machineId) {
        for (JsonObject driver : store.table("drivers")) {
            if (driver.get("bindState").getAsInt() == 1 && driver.get("machineId").getAsLong() == machineId) {
                return driver;
            }
        }
        return null;
    }

    private JsonObject openRecord(String driverPhone) {
        for (JsonObject record : store.table("bindRecords")) {
            if (record.get("driverPhone").getAsString().equals(driverPhone) && !record.has("unbindTime")) {
                return record;
            }
        }
        return null;
    }
}
