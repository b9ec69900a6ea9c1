// Stand-in for the app's backend (ApiEndpoints.SERVICE_BASE_URL): a JDK HTTP server answering every route with one JSON envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Every answer is {"code": ..., "message": ..., "data": ...}, with {@link #SUCCESS} on success.
 * Each area of the app adds its routes in a class of its own, created by one line below, and its
 * seed rows in a file of its own in the seed folder.
 */
public class BackendServer {
    public static final int SUCCESS = 200;
    public static final int FAILED = 500;
    public static final int TOKEN_INVALID = 1020;
    public static final int LOGGED_IN_ELSEWHERE = 10201;

    /** Handles one route: returns the envelope's data or throws a Failure. */
    public interface Handler {
        Object handle(Request request) throws Failure;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, HttpHandler> rawRoutes = new HashMap<>();
    private final HttpServer http;

    public final AccountRoutes accounts = new AccountRoutes(this);
    public final SettingRoutes settings = new SettingRoutes(this);
    public final DriverRoutes drivers = new DriverRoutes(this);
    public final FleetRoutes fleet = new FleetRoutes(this);
    public final OrderRoutes orders = new OrderRoutes(this);
    public final HomeRoutes home = new HomeRoutes(this);
    public final MessageRoutes messages = new MessageRoutes(this);
    public final NewsRoutes news = new NewsRoutes(this);
    public final WorkRoutes work = new WorkRoutes(this);
    public final RecruitRoutes recruit = new RecruitRoutes(this);
    public final WalletRoutes wallet = new WalletRoutes(this);
    public final IdentityRoutes identity = new IdentityRoutes(this);
    public final InviteRoutes invites = new InviteRoutes(this);
    public final MarketRoutes market = new MarketRoutes(this);

    /** A server on 127.0.0.1 at this port (0: a free one), seeded from the folder named by "backend.seed". */
    public BackendServer(int port) throws IOException {
        store.loadSeed(new File(System.getProperty("backend.seed", "stubs/server/seed")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        rawRoutes.forEach(http::createContext);
    }

    /** A route anyone may call. */
    public void open(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Paths under this prefix answered as they are, not in the envelope (the files the server serves). */
    public void raw(String prefix, HttpHandler handler) {
        rawRoutes.put(prefix, handler);
    }

    /** A route that needs the "token" header of a logged-in user (Request.user). */
    public void auth(String path, Handler handler) {
        routes.put(path, request -> {
            request.user = store.sessionUser(request.token);
            return handler.handle(request);
        });
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            Request request = new Request(exchange);
            Handler handler = routes.get(request.path);
            if (handler == null) {
                throw new Failure(404, "接口不存在: " + request.path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(request);
            }
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("message", request.message);
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Failure failure) {
            envelope.addProperty("code", failure.code);
            envelope.addProperty("message", failure.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("code", FAILED);
            envelope.addProperty("message", "服务器错误: " + e);
            envelope.add("data", null);
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: port from the "backend.port" property (8080 when unset). */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.getInteger("backend.port", 8080));
        server.start();
        System.out.println("Backend stand-in at " + server.url());
    }
}
