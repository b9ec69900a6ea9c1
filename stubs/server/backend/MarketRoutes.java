// Stand-in backend, machinery market area: listings users publish, take off the market and collect.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: the seeded "marketResourceTypes" (first-level types, each with its resources in
 * childVoList), "marketReleases" (userId, realeseType 0 求购 .. 5 卖配件, sourceId, sourceName, title,
 * salePrice, requestDetails, personName, personPhone, createTime, viewNumber, upperLowerStatus 1 on
 * the market / 2 taken off), "marketCollections" (userId, releaseId) and the seeded "marketShops"
 * (phone of the user who keeps it, shopsName, shopsAddress).
 */
public class MarketRoutes {
    static final int ON_MARKET = 1;
    static final int OFF_MARKET = 2;

    private final Store store;

    MarketRoutes(BackendServer server) {
        store = server.store;
        server.open("/market/jxcMarketResourceType/queryMarketResourceTypeList", request -> store.table("marketResourceTypes"));
        server.auth("/market/jxcMarketRelease/insert", this::publish);
        server.auth("/market/jxcMarketRelease/front/findByPage", this::page);
        server.auth("/market/jxcMarketRelease/queryById", this::detail);
        server.auth("/market/jxcMarketRelease/edit", this::edit);
        server.auth("/market/jxcMarketCollectionRecord/edit", this::collect);
        server.auth("/market/jxcMarketCollectionRecord/queryCollectionInfo", this::collections);
        server.auth("/market/jxcMarketShops/queryOwnShopsInfo", request -> shop(store, request.user));
    }

    /** The shop the user keeps (tied to the user's phone), null if none. */
    static JsonObject shop(Store store, JsonObject user) {
        return store.find("marketShops", "phone", user.get("phone").getAsString());
    }

    /** A new listing on the market, of a seeded resource type, with a title and a mobile number; answers its id. */
    private Object publish(Request request) throws Failure {
        int type = Integer.parseInt(request.required("realeseType", "请选择发布类型"));
        if (type < 0 || type > 5) {
            throw new Failure("发布类型不存在");
        }
        JsonObject source = resource(request.required("sourceId", "请选择物资类型"));
        String title = request.required("title", "请输入标题");
        String phone = request.required("personPhone", "请输入联系电话");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure("请输入正确的手机号");
        }
        JsonObject release = new JsonObject();
        release.addProperty("userId", request.userId());
        release.addProperty("realeseType", type);
        release.add("sourceId", source.get("id"));
        release.add("sourceName", source.get("resourceName"));
        release.addProperty("title", title);
        release.addProperty("salePrice", Math.max(0, Integer.parseInt(request.text("salePrice") == null ? "0" : request.text("salePrice"))));
        release.addProperty("requestDetails", request.text("requestDetails"));
        release.addProperty("personName", request.text("personName"));
        release.addProperty("personPhone", phone);
        release.addProperty("createTime", Store.now());
        release.addProperty("viewNumber", 0);
        release.addProperty("upperLowerStatus", ON_MARKET);
        return store.insert("marketReleases", release).get("id");
    }

    /**
     * A page of one publish type's listings (all types without realeseType), newest first: those on
     * the market, or with upperLowerStatus 2 the user's own taken off it.
     */
    private Object page(Request request) {
        String type = request.text("realeseType");
        int status = request.text("upperLowerStatus") == null ? ON_MARKET : Integer.parseInt(request.text("upperLowerStatus"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject release : store.table("marketReleases")) {
            if ((type == null || release.get("realeseType").getAsString().equals(type))
                    && release.get("upperLowerStatus").getAsInt() == status
                    && (status == ON_MARKET || release.get("userId").getAsLong() == request.userId())) {
                rows.add(0, release);
            }
        }
        return DriverRoutes.page(rows, request);
    }

    /** A listing, counted as viewed once more, with whether the user has collected it. */
    private Object detail(Request request) throws Failure {
        JsonObject release = release(request);
        release.addProperty("viewNumber", release.get("viewNumber").getAsInt() + 1);
        JsonObject answer = release.deepCopy();
        answer.addProperty("userCollectionStatus", collection(request, release) == null ? 0 : 1);
        return answer;
    }

    /** The publisher puts a listing on the market or takes it off. */
    private Object edit(Request request) throws Failure {
        JsonObject release = release(request);
        if (release.get("userId").getAsLong() != request.userId()) {
            throw new Failure("无权操作该信息");
        }
        int status = Integer.parseInt(request.required("upperLowerStatus", "请选择上下架状态"));
        if (status != ON_MARKET && status != OFF_MARKET) {
            throw new Failure("上下架状态不存在");
        }
        release.addProperty("upperLowerStatus", status);
        return null;
    }

    /** Collects a listing (userCollectionStatus 1) or drops it from the user's collection (0). */
    private Object collect(Request request) throws Failure {
        JsonObject release = release(request);
        JsonObject collection = collection(request, release);
        boolean collect = "1".equals(request.required("userCollectionStatus", "请选择收藏状态"));
        if (collect && collection == null) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", request.userId());
            row.add("releaseId", release.get("id"));
            store.insert("marketCollections", row);
        } else if (!collect && collection != null) {
            store.table("marketCollections").remove(collection);
        }
        return null;
    }

    /** A page of the listings the user collected, the last collected first. */
    private Object collections(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject collection : store.table("marketCollections")) {
            if (collection.get("userId").getAsLong() == request.userId()) {
                rows.add(0, store.find("marketReleases", "id", collection.get("releaseId").getAsLong()));
            }
        }
        return DriverRoutes.page(rows, request);
    }

    private JsonObject release(Request request) throws Failure {
        JsonObject release = store.find("marketReleases", "id", request.required("id", "请选择信息"));
        if (release == null) {
            throw new Failure("信息不存在");
        }
        return release;
    }

    private JsonObject resource(String sourceId) throws Failure {
        for (JsonObject type : store.table("marketResourceTypes")) {
            for (JsonElement child : type.getAsJsonArray("childVoList")) {
                if (child.getAsJsonObject().get("id").getAsString().equals(sourceId)) {
                    return child.getAsJsonObject();
                }
            }
        }
        throw new Failure("物资类型不存在");
    }

    private JsonObject collection(Request request, JsonObject release) {
        for (JsonObject collection : store.table("marketCollections")) {
            if (collection.get("userId").getAsLong() == request.userId()
                    && collection.get("releaseId").getAsLong() == release.get("id").getAsLong()) {
                return collection;
            }
        }
        return null;
    }
}
