// Stand-in backend: one request's parameters (query, form or JSON body, merged) and its user.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Request {
    public final String path;
    public final String token;
    public final JsonObject params = new JsonObject();
    /** The logged-in user for routes that need a token, else null. */
    public JsonObject user;
    /** The envelope's message on success; a route may set its own. */
    public String message = "操作成功";
    /** The body as sent (a multipart upload is read from it) and its Content-Type. */
    public final byte[] rawBody;
    public final String contentType;

    Request(HttpExchange exchange) throws IOException {
        path = exchange.getRequestURI().getPath();
        token = exchange.getRequestHeaders().getFirst("token");
        addForm(exchange.getRequestURI().getRawQuery());
        rawBody = read(exchange.getRequestBody());
        String body = new String(rawBody, StandardCharsets.UTF_8);
        String type = contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && !body.trim().isEmpty()) {
            JsonElement json = new JsonParser().parse(body);
            if (json.isJsonObject()) {
                for (String key : json.getAsJsonObject().keySet()) {
                    params.add(key, json.getAsJsonObject().get(key));
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addForm(body);
        }
    }

    /** The logged-in user's id. */
    public long userId() {
        return user.get("id").getAsLong();
    }

    /** The first of these parameters that is present, as text, else null. */
    public String text(String... keys) {
        for (String key : keys) {
            JsonElement value = params.get(key);
            if (value != null && !value.isJsonNull()) {
                return value.getAsString();
            }
        }
        return null;
    }

    /** A parameter that must be present and not empty. */
    public String required(String key, String missingMessage) throws Failure {
        String value = text(key);
        if (value == null || value.isEmpty()) {
            throw new Failure(missingMessage);
        }
        return value;
    }

    private void addForm(String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
