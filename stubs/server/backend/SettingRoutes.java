// Stand-in backend, settings area: platform feedback, the listen-order mode, the app-version check.
package backend;

import com.google.gson.JsonObject;

public class SettingRoutes {
    private final Store store;

    SettingRoutes(BackendServer server) {
        store = server.store;
        server.auth("/system/jxcPlatformFeedback/insert", this::insertFeedback);
        server.auth("/machine/getNowMode", request -> mode(request.user));
        server.auth("/machine/changeMode", this::changeMode);
        server.auth("/system_service/appVersion/checkAndroidNeedUpdate", this::checkUpdate);
    }

    /** A rating of the platform (or of an order or job, by its id): an overall score of 1 to 5 and the three part scores. */
    private Object insertFeedback(Request request) throws Failure {
        int score = score(request, "score");
        if (score < 1) {
            throw new Failure("请选择总评分");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", request.user.get("id").getAsLong());
        row.addProperty("score", score);
        for (String key : new String[]{"realScore", "placeScore", "contactScore"}) {
            row.addProperty(key, score(request, key));
        }
        for (String key : new String[]{"orderId", "jobId"}) {
            if (request.text(key) != null) {
                row.addProperty(key, request.text(key));
            }
        }
        store.insert("feedbacks", row);
        request.message = "提交成功";
        return null;
    }

    private static int score(Request request, String key) throws Failure {
        String text = request.text(key);
        int score = text == null || text.isEmpty() ? 0 : (int) Double.parseDouble(text);
        if (score < 0 || score > 5) {
            throw new Failure("评分为1-5分");
        }
        return score;
    }

    /** The user's listen-order mode: 0 off (a new user's), 1 on. */
    private static int mode(JsonObject user) {
        return user.has("mode") ? user.get("mode").getAsInt() : 0;
    }

    private Object changeMode(Request request) throws Failure {
        String mode = request.required("mode", "请选择模式");
        if (!"0".equals(mode) && !"1".equals(mode)) {
            throw new Failure("模式不存在");
        }
        request.user.addProperty("mode", Integer.parseInt(mode));
        request.message = "切换成功";
        return null;
    }

    /** The latest Android release (seed table "appVersions", highest versionCode), and whether the caller's "version" is older. */
    private Object checkUpdate(Request request) throws Failure {
        String version = request.required("version", "缺少版本号");
        JsonObject latest = null;
        for (JsonObject row : store.table("appVersions")) {
            if (latest == null || row.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                latest = row;
            }
        }
        JsonObject data = latest == null ? new JsonObject() : latest.deepCopy();
        data.addProperty("needUpdate", latest != null && latest.get("versionCode").getAsInt() > Integer.parseInt(version) ? 1 : 0);
        return data;
    }
}
