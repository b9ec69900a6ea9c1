// Stand-in backend, messages area: the platform's messages to users, by type, with each user's read state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: the seeded "messageTypes" and "messages" (a message with no userId is for every user),
 * and "messageReads" (a user has read a message).
 */
public class MessageRoutes {
    private final Store store;

    MessageRoutes(BackendServer server) {
        store = server.store;
        server.auth("/common/jxcPushRecord/queryUnReadPushRecordType", this::types);
        server.auth("/common/jxcPushRecord/front/findByPage", this::page);
        server.auth("/common/jxcPushRecord/updateBatchPushRecordStatus", this::readAll);
        server.auth("/common/jxcPushRecord/updateReadRecordStatus", this::read);
    }

    /** Each type with the user's unread count and its latest message. */
    private Object types(Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject type : store.table("messageTypes")) {
            int unread = 0;
            JsonObject latest = null;
            for (JsonObject message : mine(request, type.get("pushType").getAsInt())) {
                unread += isRead(request, message) ? 0 : 1;
                latest = message;
            }
            JsonObject row = new JsonObject();
            row.add("pushType", type.get("pushType"));
            row.add("typeName", type.get("typeName"));
            row.addProperty("unReadCount", unread);
            row.add("content", latest == null ? null : latest.get("title"));
            row.add("createTime", latest == null ? null : latest.get("createTime"));
            data.add(row);
        }
        return data;
    }

    /** A page of the user's messages of one type, newest first, each with readStatus 1 once read. */
    private Object page(Request request) throws Failure {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : mine(request, Integer.parseInt(request.required("pushType", "请选择消息类型")))) {
            JsonObject row = message.deepCopy();
            row.addProperty("readStatus", isRead(request, message) ? 1 : 0);
            rows.add(0, row);
        }
        return DriverRoutes.page(rows, request);
    }

    /** Marks every message of one type read. */
    private Object readAll(Request request) throws Failure {
        for (JsonObject message : mine(request, Integer.parseInt(request.required("pushType", "请选择消息类型")))) {
            markRead(request, message);
        }
        return types(request);
    }

    /** Marks one of the user's messages (pid) read. */
    private Object read(Request request) throws Failure {
        JsonObject message = store.find("messages", "id", request.required("pid", "消息不存在"));
        if (message == null || (message.has("userId") && message.get("userId").getAsLong() != request.user.get("id").getAsLong())) {
            throw new Failure("消息不存在");
        }
        markRead(request, message);
        return "1";
    }

    private List<JsonObject> mine(Request request, int pushType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : store.table("messages")) {
            if (message.get("pushType").getAsInt() == pushType
                    && (!message.has("userId") || message.get("userId").getAsLong() == request.user.get("id").getAsLong())) {
                rows.add(message);
            }
        }
        return rows;
    }

    private boolean isRead(Request request, JsonObject message) {
        for (JsonObject read : store.table("messageReads")) {
            if (read.get("userId").equals(request.user.get("id")) && read.get("messageId").equals(message.get("id"))) {
                return true;
            }
        }
        return false;
    }

    private void markRead(Request request, JsonObject message) {
        if (!isRead(request, message)) {
            JsonObject read = new JsonObject();
            read.add("userId", request.user.get("id"));
            read.add("messageId", message.get("id"));
            store.insert("messageReads", read);
        }
    }
}
