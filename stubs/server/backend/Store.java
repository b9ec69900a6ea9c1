// Stand-in backend: the in-memory data (tables of JSON rows, seeded from seed/*.json) and the login sessions.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** The highest id each table has given. */
    private final Map<String, Long> lastIds = new HashMap<>();
    /** token -> id of the user it was issued to; tokens replaced by a later login are kept apart. */
    private final Map<String, Long> sessions = new HashMap<>();
    private final Set<String> replacedTokens = new HashSet<>();

    /**
     * Adds the rows of every seed file in the folder: each file is one JSON object, table name to an
     * array of rows, so each area brings its own file.
     */
    public void loadSeed(File folder) throws IOException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String table : seed.keySet()) {
                for (JsonElement row : seed.getAsJsonArray(table)) {
                    insert(table, row.getAsJsonObject());
                }
            }
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** Adds the row, giving it the next numeric "id" when it has none; ids of removed rows are not given again. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = table(table);
        if (!row.has("id")) {
            long id = lastIds.getOrDefault(table, 0L);
            for (JsonObject other : rows) {
                id = Math.max(id, other.get("id").getAsLong());
            }
            row.addProperty("id", id + 1);
        }
        lastIds.merge(table, row.get("id").getAsLong(), Math::max);
        rows.add(row);
        return row;
    }

    /** The first row whose field, as text, equals the value; null if none. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The owner's trucks. */
    public List<JsonObject> ownMachines(long ownerId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject machine : table("machines")) {
            if (machine.get("ownerId").getAsLong() == ownerId) {
                mine.add(machine);
            }
        }
        return mine;
    }

    /** Opens a session for the user; a session the user held before ends as "logged in elsewhere". */
    public synchronized String openSession(JsonObject user) {
        long userId = user.get("id").getAsLong();
        sessions.entrySet().removeIf(session -> {
            boolean mine = session.getValue() == userId;
            if (mine) {
                replacedTokens.add(session.getKey());
            }
            return mine;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** The user holding this token. */
    public synchronized JsonObject sessionUser(String token) throws Failure {
        Long userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            if (replacedTokens.contains(token)) {
                throw new Failure(BackendServer.LOGGED_IN_ELSEWHERE, "您的账号已在其他设备登录");
            }
            throw new Failure(BackendServer.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return find("users", "id", userId);
    }

    /** The time now, as the rows keep times. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static boolean isSet(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull();
    }

    /** A row's whole-number field, 0 when it has none. */
    public static int number(JsonObject row, String key) {
        return isSet(row, key) ? row.get(key).getAsInt() : 0;
    }
}
