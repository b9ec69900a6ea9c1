// Stand-in backend, news area: the industry news the platform publishes, listed by category.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Table: the seeded "news" (title, typeName, recommend 1 for the recommended tab, source, createTime). */
public class NewsRoutes {
    /** The tab that lists the recommended news of every category. */
    static final String RECOMMENDED = "推荐";

    private final Store store;

    NewsRoutes(BackendServer server) {
        store = server.store;
        server.open("/infor/jxcInforInformation/front/findByPage", this::page);
    }

    /** A page of one category's news (typeName), newest first. */
    private Object page(Request request) throws Failure {
        String typeName = request.required("typeName", "请选择资讯类别");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject news : store.table("news")) {
            boolean recommended = news.has("recommend") && news.get("recommend").getAsInt() == 1;
            if (RECOMMENDED.equals(typeName) ? recommended : news.get("typeName").getAsString().equals(typeName)) {
                rows.add(0, news);
            }
        }
        return DriverRoutes.page(rows, request);
    }
}
