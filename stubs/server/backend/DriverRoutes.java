// Stand-in backend, drivers area: the owner adds drivers (checked by SMS code) and lists them a page at a time.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DriverRoutes {
    private final BackendServer server;
    private final Store store;

    DriverRoutes(BackendServer server) {
        this.server = server;
        store = server.store;
        server.auth("/order/driver/addDriver", this::addDriver);
        server.auth("/order/driver/getAllDriverList", this::listDrivers);
    }

    /** data: the new driver's id, or -1 when the phone is bound to another owner's truck. */
    private Object addDriver(Request request) throws Failure {
        String name = request.required("driverName", "请输入司机称呼");
        String phone = request.required("driverPhone", "请输入手机号");
        server.accounts.checkCode(phone, request.text("code"));
        long ownerId = request.user.get("id").getAsLong();
        for (JsonObject driver : store.table("drivers")) {
            if (driver.get("driverPhone").getAsString().equals(phone)) {
                if (driver.get("ownerId").getAsLong() != ownerId && driver.get("bindState").getAsInt() == 1) {
                    request.message = "该司机已绑定其他机主";
                    return -1;
                }
                if (driver.get("ownerId").getAsLong() == ownerId) {
                    throw new Failure("该司机已添加");
                }
            }
        }
        JsonObject driver = new JsonObject();
        driver.addProperty("ownerId", ownerId);
        driver.addProperty("driverName", name);
        driver.addProperty("driverPhone", phone);
        driver.addProperty("bindState", 0);
        driver.addProperty("driverType", 2);
        driver.addProperty("startDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        store.insert("drivers", driver);
        driver.add("driverId", driver.get("id"));
        request.message = "添加成功";
        return driver.get("id").getAsLong();
    }

    private Object listDrivers(Request request) {
        long ownerId = request.user.get("id").getAsLong();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject driver : store.table("drivers")) {
            if (driver.get("ownerId").getAsLong() == ownerId) {
                mine.add(driver);
            }
        }
        return page(mine, request);
    }

    /** Page pageNo (from 1) of pageSize rows: {pageNo, pageCount, queryResult}. */
    static JsonObject page(List<JsonObject> rows, Request request) {
        int pageNo = Math.max(1, Integer.parseInt(request.text("pageNo") == null ? "1" : request.text("pageNo")));
        int pageSize = Math.max(1, Integer.parseInt(request.text("pageSize") == null ? "20" : request.text("pageSize")));
        JsonArray result = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            result.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageCount", Math.max(1, (rows.size() + pageSize - 1) / pageSize));
        page.add("queryResult", result);
        return page;
    }
}
