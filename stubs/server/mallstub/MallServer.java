// The backend stand-in for the tests and the start: one small HTTP server on 127.0.0.1 (JDK httpserver)
// answering the app's endpoints from an in-memory Store seeded from seed.json. Every answer is
// {"code": int, "msg": String, "data": ...}: 200 success, 401 not logged in, other codes refused.
package mallstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallServer {
    /** System property holding the port of the running server (one per JVM, whatever loads this class) */
    public static final String PORT = "mallstub.port";
    static final Gson GSON = new Gson();
    static final Map<String, Api> API = new HashMap<>();
    static HttpServer server;
    /** a 48x48 solid grey PNG */
    static final byte[] PLACEHOLDER = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAIAAADYYG7QAAAANklEQVR42u3OQREAAAwCIPtnM5QtdntAAtJnIiQkJCQkJCQkJCQkJCQkJCQkJCQkJCQkJCR0Z59VhTz56ItxAAAAAElFTkSuQmCC");
    static Store store;

    public interface Api {
        Object call(Req r) throws Exception;
    }

    /** A refused request: answered with this code and message */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static {
        Account.register(API);
        Shop.register(API);
        Orders.register(API);
        Team.register(API);
        Video.register(API);
    }

    /**
     * Starts the server once per JVM and returns the address for `mall.http` (also set here). When another
     * class loader already runs one, it is asked to hand over its port, so the live store is this one.
     */
    public static synchronized String start() {
        if (server == null) {
            String old = System.getProperty(PORT);
            int port = 0;
            if (old != null) {
                port = Integer.parseInt(old);
                try {
                    new URL("http://127.0.0.1:" + old + "/mallstub/handover").openStream().close();
                } catch (IOException ignored) {
                }
            }
            reset();
            for (int i = 0; server == null; i++) {
                try {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                } catch (IOException e) {
                    if (!(e instanceof BindException) || i > 50) throw new IllegalStateException(e);
                    sleep(100);
                }
            }
            server.createContext("/", MallServer::handle);
            // the dispatcher thread inherits daemon from its starter, so the server never holds the JVM
            Thread t = new Thread(server::start);
            t.setDaemon(true);
            t.start();
            join(t);
            System.setProperty(PORT, "" + server.getAddress().getPort());
        }
        String http = "http://127.0.0.1:" + server.getAddress().getPort() + "/mall";
        System.setProperty("mall.http", http);
        return http;
    }

    /** Puts the store back to the seed */
    public static synchronized void reset() {
        store = Store.seed();
    }

    /** The live store (for tests: users, carts, orders, addresses, codes sent...) */
    public static synchronized Store store() {
        if (store == null) reset();
        return store;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        if (path.equals("/mallstub/handover")) {
            synchronized (MallServer.class) {
                final HttpServer s = server;
                server = null;
                send(ex, 200, "text/plain", new byte[0]);
                if (s != null) new Thread(() -> s.stop(0)).start();
                return;
            }
        }
        synchronized (MallServer.class) {
            if (path.startsWith("/mall/files/")) {
                out = store().files.get(path.substring("/mall/files/".length()));
                // the seed's images (img/...) are one plain grey placeholder
                if (out == null && path.startsWith("/mall/files/img/")) out = PLACEHOLDER;
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
                type = "application/octet-stream";
            } else if (path.endsWith("homePage/getAgreementHtml")) {
                // the agreement pages are plain HTML for the WebViews
                Req r = parse(ex);
                JsonElement html = store().agreements.get(r.p("type"));
                out = ("<html><body>" + (html == null ? "" : html.getAsString()) + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=utf-8";
            } else {
                out = answer(ex, path).toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        send(ex, status, type, out);
    }

    static JsonObject answer(HttpExchange ex, String path) {
        JsonObject env = new JsonObject();
        Req r = null;
        try {
            Api api = path.startsWith("/mall/api/v1/") ? API.get(path.substring("/mall/api/v1/".length())) : null;
            if (api == null) throw new Fail(404, "接口不存在: " + path);
            r = parse(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            r.user = token == null ? null : store.user(store.tokens.get(token));
            JsonElement data = tree(api.call(r));
            env.addProperty("code", 200);
            env.addProperty("msg", r.msg);
            env.add("data", data);
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器错误: " + e);
            env.add("data", JsonNull.INSTANCE);
        }
        return env;
    }

    static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** Reads the query, then a urlencoded, multipart (files are kept) or JSON body into one map */
    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        String body = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
        if (ct.startsWith("multipart/")) {
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(boundary)) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                String name = between(head, "name=\""), file = between(head, "filename=\"");
                if (file == null) {
                    r.p.put(name, utf8(value));
                } else {
                    String saved = "upload/" + store.id() + "_" + utf8(file).replaceAll("[^\\w.]", "");
                    store.files.put(saved, value.getBytes(StandardCharsets.ISO_8859_1));
                    r.files.add(saved);
                }
            }
        } else if (ct.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(utf8(body)).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
            }
        } else {
            form(r, utf8(body));
        }
        return r;
    }

    static void form(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) r.p.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    static String between(String s, String start) {
        int i = s.indexOf(start);
        return i < 0 ? null : s.substring(i + start.length(), s.indexOf('"', i + start.length()));
    }

    static String utf8(String iso) {
        return new String(iso.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    /** One request: its parameters, the files sent, the logged-in user (or null) and the answer's msg */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public final List<String> files = new ArrayList<>();
        public Store.User user;
        public String msg = "操作成功";

        /** a parameter, "" when absent or sent as null */
        public String p(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        public int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double d(String k) {
            try {
                return Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误: " + k);
            }
        }

        /** a parameter sent as JSON text (e.g. "params") */
        public JsonObject json(String k) {
            return p(k).startsWith("{") ? JsonParser.parseString(p(k)).getAsJsonObject() : new JsonObject();
        }

        /** the logged-in user, or 401 */
        public Store.User me() {
            if (user == null) throw new Fail(401, "请先登录");
            return user;
        }

        public String need(String k, String what) {
            if (p(k).isEmpty()) throw new Fail(400, what);
            return p(k);
        }
    }

    // ---- shared helpers for the areas ----

    static JsonElement tree(Object o) {
        return o == null ? JsonNull.INSTANCE : o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** a JSON object from key, value pairs */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<?> rows) {
        JsonArray a = new JsonArray();
        for (Object o : rows) a.add(tree(o));
        return a;
    }

    /** a page of rows as the app reads it: records, total, size, current, pages */
    static JsonObject page(Req r, List<?> rows) {
        int no = Math.max(1, r.i("pageNo", 1)), size = r.i("pageSize", 10);
        size = size <= 0 ? 10 : size;
        int from = Math.min(rows.size(), (no - 1) * size);
        return obj("records", arr(rows.subList(from, Math.min(rows.size(), from + size))), "total", rows.size(),
                "size", size, "current", no, "pages", (rows.size() + size - 1) / size, "orders", new JsonArray());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject found(JsonArray a, String k, String v, String what) {
        JsonObject o = find(a, k, v);
        if (o == null) throw new Fail(404, what + "不存在");
        return o;
    }

    static <T> T found(T o, String what) {
        if (o == null) throw new Fail(404, what + "不存在");
        return o;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    static void join(Thread t) {
        try {
            t.join();
        } catch (InterruptedException ignored) {
        }
    }
}
