// STAND-IN: replacement for the app's backend, which can't be had. Not the real server; written from what the
// app calls (gaps/api.md). In-memory state, JDK HttpServer + Gson, free loopback port. Routes live in Routes.java,
// seed data (what must exist before any call) in seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The replacement API server: {@link #start()} on a free loopback port, {@link #stop()}; test hooks below. */
public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** A route's answer meaning "code 1, data null" (the few places gaps/api.md allows it). */
    static final Object NULL_DATA = new Object();

    interface Route { Object call(Req r) throws Exception; }

    /** An answer with a code other than 1. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** Rows of one kind: JSON objects with a numeric "id". */
    static final class Table {
        final List<JsonObject> rows = new ArrayList<>();
        long next = 1;
        JsonObject add(JsonObject o) { o.addProperty("id", next++); rows.add(o); return o; }
        JsonObject get(long id) { return find(o -> num(o, "id") == id); }
        JsonObject find(Predicate<JsonObject> p) { for (JsonObject o : rows) if (p.test(o)) return o; return null; }
        List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0; i--) if (p.test(rows.get(i))) out.add(rows.get(i)); // newest first
            return out;
        }
        boolean removeIf(Predicate<JsonObject> p) { return rows.removeIf(p); }
    }

    /** One uploaded file. */
    static final class Blob {
        final String type; final byte[] bytes;
        Blob(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    // ---- state (all in memory) ----
    final JsonObject seed;
    final Table users = new Table(), scripts = new Table(), addresses = new Table(), douyin = new Table(),
            kwai = new Table(), videos = new Table(), tasks = new Table(), taskUsers = new Table(), orders = new Table(),
            withdrawals = new Table(), commissions = new Table(), groups = new Table(), members = new Table(),
            follows = new Table();
    final Map<String, Long> tokens = new HashMap<>();          // token -> user id
    final Map<String, String> sms = new HashMap<>();           // mobile|event -> code
    final Map<String, String> binds = new HashMap<>();         // WeChat cache_key -> openid
    final Map<String, Long> redeemCodes = new HashMap<>();     // card code -> card id (none seeded)
    final Map<String, Blob> files = new HashMap<>();           // /uploads/name -> blob
    final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private volatile String base = "http://127.0.0.1/";

    public ApiServer() {
        seed = loadSeed();
        Routes.register(this);
    }

    void route(String path, Route r) { routes.put(path.toLowerCase(Locale.ROOT), r); }

    /** Paths this server answers (for tests that check coverage). */
    public java.util.Set<String> paths() { return java.util.Collections.unmodifiableSet(routes.keySet()); }

    /** Starts on a free loopback port; returns the base URL, e.g. {@code http://127.0.0.1:43210/}. */
    public synchronized String start() throws IOException {
        if (http != null) return base;
        System.setProperty("sun.net.httpserver.nodelay", "true"); // read once by the JDK server; without it each answer waits ~40 ms
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public String baseUrl() { return base; }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** For a manual run: prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer().start());
    }

    // ---- test-only hooks (Java calls, never HTTP paths) ----

    /** Grants (lifetime, vip_type 4) or revokes VIP for the user with this mobile or id. */
    public synchronized void setVip(String mobileOrId, boolean vip) {
        JsonObject u = user(mobileOrId);
        u.addProperty("vip_until", vip ? Long.MAX_VALUE / 2 : 0L);
        u.addProperty("vip_type", vip ? 4 : 0);
    }

    /** Sets the balance of the user with this mobile or id, e.g. "100.00". */
    public synchronized void setBalance(String mobileOrId, String money) {
        user(mobileOrId).addProperty("money", dec(money).toPlainString());
    }

    public synchronized String balance(String mobileOrId) { return str(user(mobileOrId), "money"); }

    /** The SMS code last issued to this mobile for this event (what the phone would receive), or null. */
    public synchronized String smsCode(String mobile, String event) { return sms.get(mobile + "|" + event); }

    /** Adds a redeem code that exchanges for the given card (none exist otherwise). */
    public synchronized void addRedeemCode(String code, long cardId) { redeemCodes.put(code, cardId); }

    /** Marks a WeChat/Alipay order paid, as the payment provider's callback would, and applies what it bought. */
    public synchronized void markPaid(String orderNo) {
        JsonObject o = orders.find(x -> orderNo.equals(str(x, "order_no")));
        if (o == null) throw new IllegalArgumentException("no order " + orderNo);
        Routes.settle(this, o);
    }

    /** Ends a task now, as its end date passing would. */
    public synchronized void endTask(String taskId) {
        JsonObject t = tasks.find(x -> taskId.equals(str(x, "id")));
        if (t == null) throw new IllegalArgumentException("no task " + taskId);
        t.addProperty("endtime", "2000-01-01");
    }

    /** Sets one field of a seed object (e.g. "config"/"qd_image", "version"/"code"); returns the old value. */
    public synchronized Object setSeed(String key, String field, Object value) {
        JsonObject o = seed.getAsJsonObject(key);
        JsonElement old = o.get(field);
        o.add(field, GSON.toJsonTree(value));
        return old == null || old.isJsonNull() ? null : old.getAsJsonPrimitive().isNumber() ? (Object) old.getAsInt() : old.getAsString();
    }

    private JsonObject user(String mobileOrId) {
        JsonObject u = users.find(x -> mobileOrId.equals(str(x, "mobile")) || mobileOrId.equals(str(x, "id")));
        if (u == null) throw new IllegalArgumentException("no user " + mobileOrId);
        return u;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/") || path.startsWith("/static/")) { serveFile(ex, path); return; }
            JsonObject env = new JsonObject();
            Route route = routes.get(path.toLowerCase(Locale.ROOT));
            try {
                if (route == null) throw new ApiError(0, "接口不存在: " + path);
                Req req = new Req(this, ex);
                Object data;
                synchronized (this) { data = route.call(req); }
                env.addProperty("code", 1);
                env.addProperty("msg", "ok");
                env.addProperty("time", String.valueOf(now()));
                env.add("data", data == NULL_DATA ? null : absolute(GSON.toJsonTree(data)));
            } catch (ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
                env.addProperty("time", String.valueOf(now()));
                env.add("data", null);
            } catch (Exception e) {
                env.addProperty("code", 0);
                env.addProperty("msg", "服务器错误: " + e);
                env.add("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Blob b;
        synchronized (this) { b = files.get(path); }
        if (b == null && path.startsWith("/static/")) b = placeholder(path);
        if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        send(ex, 200, b.type, "HEAD".equals(ex.getRequestMethod()) ? null : b.bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Seed images and files are named /static/...; they go out as absolute URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().startsWith("/static/") ? new JsonPrimitive(base + p.getAsString().substring(1)) : p;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) out.add(en.getKey(), absolute(en.getValue()));
        return out;
    }

    /** The seed's static files: images are small generated PNGs, anything else a short placeholder body. */
    private static Blob placeholder(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return new Blob("image/png", png(path.hashCode() & 0xffffff));
        if (lower.endsWith(".html")) return new Blob("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        String type = lower.endsWith(".mp4") ? "video/mp4" : lower.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new Blob(type, ("placeholder " + path).getBytes(StandardCharsets.UTF_8));
    }

    static byte[] png(int rgb) {
        try {
            int w = 16, h = 16;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length)); out.write(t); out.write(data);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) { return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}; }

    private static JsonObject loadSeed() {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            InputStream src = in != null ? in : Files.newInputStream(Paths.get("stubs", "server", "seed.json"));
            try (InputStreamReader r = new InputStreamReader(src, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
        } catch (IOException e) { throw new IllegalStateException("seed.json not found", e); }
    }

    // ---- one request ----

    /** A request's parameters (query, urlencoded form, JSON body and multipart alike), files and caller. */
    static final class Req {
        final ApiServer s;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Blob> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        String token;

        Req(ApiServer s, HttpExchange ex) throws IOException {
            this.s = s;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (body.length > 0) {
                if (type.startsWith("multipart/")) multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
                else if (type.contains("json") || (body[0] == '{')) json(new String(body, StandardCharsets.UTF_8));
                else form(new String(body, StandardCharsets.UTF_8));
            }
            token = ex.getRequestHeaders().getFirst("token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (blank(token) && auth != null && auth.startsWith("Bearer ")) token = auth.substring(7).trim();
            if (blank(token)) token = params.get("token");
        }

        private void form(String q) {
            if (blank(q)) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void json(String text) {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                params.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }

        private void multipart(byte[] body, String contentType) {
            String boundary = null;
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
            }
            if (boundary == null) return;
            String all = new String(body, StandardCharsets.ISO_8859_1); // byte-preserving
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attr(headers, "name"), file = attr(headers, "filename");
                if (name == null) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file == null) { params.put(name, new String(bytes, StandardCharsets.UTF_8)); continue; }
                String ct = "application/octet-stream";
                for (String h : headers.split("\r\n")) if (h.toLowerCase(Locale.ROOT).startsWith("content-type:")) ct = h.substring(13).trim();
                files.put(name, new Blob(ct, bytes));
                fileNames.put(name, new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private static String attr(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        String s(String k) { String v = params.get(k); return v == null || "null".equals(v) ? "" : v.trim(); }
        boolean has(String k) { return !s(k).isEmpty(); }
        String need(String k) { if (!has(k)) throw new ApiError(0, "缺少参数 " + k); return s(k); }
        long l(String k) { return parseLong(s(k)); }
        int i(String k) { return (int) l(k); }
        BigDecimal money(String k) { return dec(s(k)); }

        /** The caller, read from the token; 401 when there is none. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError(401, "请先登录");
            return u;
        }

        JsonObject userOrNull() {
            Long id = blank(token) ? null : s.tokens.get(token);
            return id == null ? null : s.users.get(id);
        }

        long uid() { return num(user(), "id"); }

        /** A page object of {@code rows} by the request's page and limit. */
        JsonObject page(List<? extends JsonElement> rows, int defLimit) {
            int limit = i("limit") > 0 ? i("limit") : defLimit, page = Math.max(1, i("page"));
            int total = rows.size(), last = Math.max(1, (total + limit - 1) / limit);
            JsonArray data = new JsonArray();
            for (int k = (page - 1) * limit; k < Math.min(total, page * limit); k++) data.add(rows.get(k));
            return obj("total", total, "per_page", limit, "current_page", page, "last_page", last, "data", data);
        }
    }

    // ---- small helpers shared with Routes ----

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) { JsonArray a = new JsonArray(); items.forEach(a::add); return a; }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) { return parseLong(str(o, k)); }

    static long parseLong(String v) {
        try { return v == null || v.isEmpty() ? 0 : new BigDecimal(v.trim()).longValue(); } catch (NumberFormatException e) { return 0; }
    }

    static BigDecimal dec(String v) {
        try { return new BigDecimal(v == null || v.trim().isEmpty() ? "0" : v.trim()).setScale(2, RoundingMode.HALF_UP); }
        catch (NumberFormatException e) { throw new ApiError(0, "金额不正确"); }
    }

    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String fmt(long seconds, String pattern) { return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000)); }

    static String fmt(long seconds) { return fmt(seconds, "yyyy-MM-dd HH:mm:ss"); }

    String token() { byte[] b = new byte[16]; random.nextBytes(b); StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }

    JsonArray seedList(String key) { return seed.getAsJsonArray(key).deepCopy(); }

    JsonObject seedObj(String key) { return seed.getAsJsonObject(key).deepCopy(); }

    JsonObject seedItem(String key, long id) {
        for (JsonElement e : seed.getAsJsonArray(key)) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject().deepCopy();
        return null;
    }
}
