/*
 * Stand-in for the company's API gateway (which can't be had here): a small HTTP server on a
 * loopback port that answers the endpoints the app's jobs call (paths as in ApiService2,
 * ApiProvider and AppApiService), wrapped in CommonResponse{code, message, success, data}. Answers
 * are computed from an in-memory store seeded from seed.json (see Store) and from the request.
 */
package gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class GatewayServer {

    /** One endpoint: computes the response data from the request, or throws Fail. */
    interface Route {
        Object run(Req q) throws Exception;
    }

    /** A business refusal: answered with this code and message, success false. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: method, path without leading slash, query, JSON body, the caller's session. */
    static class Req {
        String method, path, token;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawBody;
        byte[] bytes;
        String contentType;
        JsonObject session, emp;

        /** A parameter from the query, else from the body. */
        String p(String k) {
            String v = query.get(k);
            return v != null ? v : Store.s(body, k);
        }

        int n(String k, int def) {
            String v = p(k);
            try {
                return Store.empty(v) ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String empId() {
            return Store.s(session, "empId");
        }
    }

    final Store store;
    final HttpServer http;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    public GatewayServer(int port) throws Exception {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        Api.register(this);
    }

    public GatewayServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (ends with "/"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public Store getStore() {
        return store;
    }

    /** The SMS code last sent to the phone, or null. */
    public String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** Puts the seeded data back and ends every session, so whoever drives it starts from the seed again. */
    public void reset() throws Exception {
        Store seed = Store.load();
        for (String table : new java.util.ArrayList<>(store.db.keySet())) store.db.remove(table);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> table : seed.db.entrySet()) store.db.add(table.getKey(), table.getValue());
        store.sessions.clear();
        store.smsCodes.clear();
        store.marks.clear();
    }

    /**
     * Opens a session for a seeded employee, as a password login does, for whoever drives the
     * stand-in (a test that starts past the login screen); returns token, empId and onlineType.
     */
    public String[] signIn(String empCode) {
        com.google.gson.JsonObject e = store.find("employees", "empCode", empCode);
        String token = Store.s(Api.session(store, Store.s(e, "mobile"), Store.s(e, "empId"), "ST_EMP"), "token");
        return new String[]{token, Store.s(e, "empId"), Store.s(e, "onlineType")};
    }

    void route(String method, String path, Route r) {
        routes.put(method + " " + path, r);
    }

    /** Paths served without a token: the gateway's "ignore" paths, SMS and the password reset. */
    static boolean open(String path) {
        return path.contains("/ignore/") || path.startsWith("systembiz/message/") || path.endsWith(".run")
                || path.startsWith("webtrack/");
    }

    void handle(HttpExchange ex) throws IOException {
        Req q = new Req();
        Object out;
        try {
            q.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath();
            q.path = raw.replaceAll("^/+", "");
            String qs = ex.getRequestURI().getRawQuery();
            if (qs != null) for (String kv : qs.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            q.bytes = readAll(ex.getRequestBody());
            q.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (q.bytes.length > 0 && (q.contentType == null || !q.contentType.startsWith("multipart"))) {
                try {
                    q.rawBody = JsonParser.parseString(new String(q.bytes, StandardCharsets.UTF_8));
                    if (q.rawBody.isJsonObject()) q.body = q.rawBody.getAsJsonObject();
                } catch (Exception ignored) {
                }
            }
            if (q.path.startsWith("h5/")) { // the web pages the seed links to: a plain page naming itself
                send(ex, 200, "text/html;charset=UTF-8", ("<html><head><title>" + q.path + "</title></head><body><h3>" + q.path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (q.path.startsWith("img/") || q.path.startsWith("files/")) {
                byte[] b = q.path.startsWith("img/") ? Api.placeholderPng(q.path) : files.get(q.path);
                send(ex, b == null ? 404 : 200, q.path.startsWith("img/") ? "image/png" : "application/octet-stream", b == null ? new byte[0] : b);
                return;
            }
            Route r = routes.get(q.method + " " + q.path);
            int slash = q.path.lastIndexOf('/');
            if (r == null && slash > 0 && (r = routes.get(q.method + " " + q.path.substring(0, slash) + "/*")) != null)
                q.query.put("_last", dec(q.path.substring(slash + 1)));
            if (r == null) {
                System.out.println("[gateway] no route: " + q.method + " /" + q.path);
                out = Store.o("code", "404", "message", "no such endpoint: " + q.path, "success", false);
            } else {
                q.token = ex.getRequestHeaders().getFirst("token");
                q.session = Store.empty(q.token) ? null : store.sessions.get(q.token);
                if (q.session != null) q.emp = store.find("employees", "empId", q.empId());
                if (q.session == null && !open(q.path)) throw new Fail("401", "登录已失效，请重新登录");
                Object data = r.run(q);
                out = Store.o("code", "200", "message", "success", "success", true, "data", data);
            }
        } catch (Fail f) {
            out = Store.o("code", f.code, "message", f.getMessage(), "success", false);
        } catch (Exception e) {
            e.printStackTrace();
            out = Store.o("code", "500", "message", String.valueOf(e), "success", false);
        }
        String json = Api.publish(Store.json(out), getBaseUrl()).toString();
        send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Runs the stand-in by itself: {@code java gateway.GatewayServer [port]} (default 8080). */
    public static void main(String[] args) throws Exception {
        GatewayServer s = new GatewayServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("[gateway] listening at " + s.getBaseUrl());
    }
}
