/*
 * Tests the API server end to end over real HTTP, with a fresh server started before each test and
 * stopped after it. Each test posts urlencoded forms through call, checks the JSON envelope's code
 * with data, and signs users in by SMS through login. The server's test hooks (smsCode,
 * setBalance, endTask, markPaid, setVip) read or change its state directly between calls. Nothing
 * carries over between tests except the HTTP client.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the replacement API server, over HTTP as the app calls it (form posts, token header). */
public class ApiServerTest {
    /**
     * One client serves every request of every test; it holds no state tied to a server.
     */
    private final HttpClient http = HttpClient.newHttpClient();
    private ApiServer server;
    private String base;

    /**
     * A new server per test, so users, tokens, balances and orders never leak between tests; start
     * answers the base address, which ends in a slash.
     */
    @Before public void start() throws IOException { server = new ApiServer(); base = server.start(); }

    @After public void stop() { server.stop(); }

    /** POSTs a urlencoded form (key, value, ...) with the token header; answers the envelope. */
    private JsonObject call(String path, String token, Object... kv) throws Exception {
        // Pairs are read two at a time, so an odd number of arguments throws. Only values are
        // URL-encoded (String.valueOf, so null is sent as "null"); keys go as written.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), StandardCharsets.UTF_8));
        // The path's leading slash is dropped because base already ends in one: "/api/user/index"
        // becomes base + "api/user/index".
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path.substring(1)))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        // A null token sends no header at all, which the server must treat differently from a
        // wrong one.
        if (token != null) b.header("token", token);
        // The body must be a JSON object; any other answer fails the parse instead of an
        // assertion.
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonElement data(JsonObject env) {
        // Code 1 is success; on any other code the whole envelope is the failure message.
        assertEquals(env.toString(), 1, env.get("code").getAsInt());
        return env.get("data");
    }

    private String login(String mobile) throws Exception {
        // The code is sent first so the server has one on record for this mobile and event.
        data(call("/api/sms/send", null, "mobile", mobile, "event", "mobilelogin"));
        // The code comes from the server's hook, not from an SMS.
        JsonObject info = data(call("/api/user/mobilelogin", null, "mobile", mobile, "captcha", server.smsCode(mobile, "mobilelogin"))).getAsJsonObject();
        return info.getAsJsonObject("userinfo").get("token").getAsString();
    }

    @Test public void everyPathTheAppCallsAnswersAnEnvelope() throws Exception {
        Set<String> paths = new TreeSet<>();
        // Matches quoted literals such as "/api/tb/getTbList": letters, underscores and slashes
        // only, so paths with digits or query strings are not collected.
        Pattern p = Pattern.compile("\"(/api/[A-Za-z_/]+)\"");
        // The path is relative, so the test must run from the project root.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Matcher m = p.matcher(Files.readString(f));
                while (m.find()) paths.add(m.group(1));
            }
        }
        // The TreeSet removes duplicates, so 92 counts distinct paths, not occurrences.
        assertEquals(92, paths.size());
        String token = login("13800000000");
        for (String path : paths) {
            // The server's route table is compared in lower case, so the app's mixed-case paths
            // must resolve case-insensitively.
            assertTrue(path, server.paths().contains(path.toLowerCase()));
            JsonObject env = call(path, token);   // no parameters: an answer or a refusal, never a crash
            int code = env.get("code").getAsInt();
            // Code 2 is allowed besides success and refusal; the VIP test shows the server
            // answering 2 when a user is not VIP.
            assertTrue(path + " " + env, code == 1 || code == 0 || code == 2);
            // A message with the server-error prefix means the handler failed on missing
            // parameters instead of refusing them.
            assertFalse(path + " " + env, env.get("msg").getAsString().startsWith("服务器错误"));
        }
    }

    @Test public void smsCodeLoginIssuesATokenThatIdentifiesTheUser() throws Exception {
        data(call("/api/sms/send", null, "mobile", "13900000001", "event", "mobilelogin"));
        // A wrong captcha is refused with code 0, not with an HTTP error.
        assertEquals(0, call("/api/user/mobilelogin", null, "mobile", "13900000001", "captcha", "x").get("code").getAsInt());
        String code = server.smsCode("13900000001", "mobilelogin");
        String token = data(call("/api/user/mobilelogin", null, "mobile", "13900000001", "captcha", code)).getAsJsonObject()
                .getAsJsonObject("userinfo").get("token").getAsString();
        assertEquals("13900000001", data(call("/api/user/index", token)).getAsJsonObject().get("mobile").getAsString());
        // The same code fails a second time, so each code is consumed on use.
        assertEquals(0, call("/api/user/mobilelogin", null, "mobile", "13900000001", "captcha", code).get("code").getAsInt()); // used once
        // Both a missing and an unknown token answer code 401 inside the envelope.
        assertEquals(401, call("/api/user/index", null).get("code").getAsInt());
        assertEquals(401, call("/api/user/index", "not-a-token").get("code").getAsInt());
    }

    @Test public void aFolderAddedIsListedAndItsDeletionTakesItsScripts() throws Exception {
        String token = login("13900000002");
        // type_status 2 adds a folder and 1 adds a script; pid 0 is the root.
        data(call("/api/tb/addTbInfo", token, "pid", 0, "type_status", 2, "title", "Folder"));
        // With is_page 2 the list comes back as a plain array; with page and limit it is an object
        // carrying total.
        JsonArray root = data(call("/api/tb/getTbList", token, "type_status", 0, "pid", 0, "is_page", 2)).getAsJsonArray();
        assertEquals(1, root.size());
        long folder = root.get(0).getAsJsonObject().get("id").getAsLong();
        data(call("/api/tb/addTbInfo", token, "pid", folder, "type_status", 1, "title", "Intro", "content", "Hello"));
        assertEquals("Hello", data(call("/api/tb/getTbList", token, "type_status", 1, "pid", folder, "is_page", 2))
                .getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString());
        // A second user sees an empty root, so lists are scoped to the token's user.
        assertTrue(data(call("/api/tb/getTbList", login("13900000003"), "type_status", 0, "pid", 0, "is_page", 2)).getAsJsonArray().isEmpty()); // per user

        data(call("/api/tb/deleteTbInfo", token, "id", folder));
        assertTrue(data(call("/api/tb/getTbList", token, "type_status", 0, "pid", 0, "is_page", 2)).getAsJsonArray().isEmpty());
        // A keyword search over all scripts finds nothing, so deleting the folder also deleted the
        // script inside it.
        assertEquals(0, data(call("/api/tb/getTbList", token, "page", 1, "limit", 10, "keyword", "Hello", "type_status", 1))
                .getAsJsonObject().get("total").getAsInt());
    }

    @Test public void listsArePagedByPageAndLimit() throws Exception {
        String token = login("13900000004");
        for (int i = 1; i <= 25; i++) data(call("/api/tb/addTbInfo", token, "pid", 0, "type_status", 1, "title", "Script " + i, "content", "text"));
        JsonObject page3 = data(call("/api/tb/getTbList", token, "page", 3, "limit", 10, "keyword", "Script", "type_status", 1)).getAsJsonObject();
        assertEquals(25, page3.get("total").getAsInt());
        // last_page is 25 items over 10 per page, rounded up: 3.
        assertEquals(3, page3.get("last_page").getAsInt());
        assertEquals(3, page3.get("current_page").getAsInt());
        assertEquals(5, page3.getAsJsonArray("data").size());
        // Newest first orders Script 25 down to Script 1; page 3 skips 20 of them and starts at
        // Script 5, ending at Script 1.
        assertEquals("Script 5", page3.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString()); // newest first
    }

    @Test public void balancePaymentMovesMoneyAndIsRefusedAboveTheBalance() throws Exception {
        String token = login("13900000005");
        String taskId = data(call("/api/task/send", token, "title", "Promo", "task_platform_id", 1, "task_category_id", 1, "budget_total", 100,
                "endtime", "2999-12-31")).getAsJsonObject().get("task_id").getAsString();
        // A budget of 100 previews a price of 110.00.
        assertEquals("110.00", data(call("/api/task/preview_task_order", token, "task_id", taskId)).getAsJsonObject().get("pay_price").getAsString());

        // pay_type 40 pays from the balance, which starts below 110.
        JsonObject refused = call("/api/task/task_order", token, "pay_type", 40, "task_id", taskId);
        assertEquals(0, refused.get("code").getAsInt());
        assertEquals("余额不足", refused.get("msg").getAsString());
        // An unpaid task does not appear in the public list.
        assertEquals(0, data(call("/api/task/list", token, "page", 1, "category", 1)).getAsJsonObject().get("total").getAsInt());

        server.setBalance("13900000005", "200");
        data(call("/api/task/task_order", token, "pay_type", 40, "task_id", taskId));
        // 200 minus the 110.00 price leaves 90.00.
        assertEquals("90.00", data(call("/api/user/index", token)).getAsJsonObject().get("money").getAsString());
        assertEquals(1, data(call("/api/task/list", token, "page", 1, "category", 1)).getAsJsonObject().get("total").getAsInt());
    }

    @Test public void aJoinedTaskReadsRunningUntilItsTaskEnds() throws Exception {
        String owner = login("13900000007"), joiner = login("13900000008");
        server.setBalance("13900000007", "200");
        String taskId = data(call("/api/task/send", owner, "title", "Promo", "task_platform_id", 1, "task_category_id", 1, "budget_total", 100,
                "endtime", "2999-12-31")).getAsJsonObject().get("task_id").getAsString();
        data(call("/api/task/task_order", owner, "pay_type", 40, "task_id", taskId));
        // dy_login binds a platform account to the joiner; its id names the account the task is
        // received under.
        String account = data(call("/api/user/dy_login", joiner, "code", "joiner8")).getAsJsonObject().get("id").getAsString();
        data(call("/api/task/receive_task", joiner, "task_id", taskId, "user_platform_id", account, "videoid", "v8"));
        String row = "/api/task/my_receivetasklist";
        assertEquals("进行中", data(call(row, joiner, "page", 1)).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("status_str").getAsString());
        // The hook ends the task directly, so the joined row's status follows the task's, not a
        // clock.
        server.endTask(taskId);
        assertEquals("已结束", data(call(row, joiner, "page", 1)).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("status_str").getAsString());
    }

    @Test public void anUploadIsServedBackAtItsAbsoluteUrl() throws Exception {
        // A hand-built multipart body with boundary b1 and a single file part.
        String body = "--b1\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\nPNGDATA\r\n--b1--\r\n";
        HttpRequest up = HttpRequest.newBuilder(URI.create(base + "api/common/upload")).header("Content-Type", "multipart/form-data; boundary=b1")
                .header("token", login("13900000007")).POST(HttpRequest.BodyPublishers.ofString(body)).build();
        JsonObject file = data(JsonParser.parseString(http.send(up, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject()).getAsJsonObject();
        String url = file.get("fullurl").getAsString();
        // fullurl must be base plus url without its leading slash.
        assertTrue(url, url.startsWith(base) && url.endsWith(file.get("url").getAsString().substring(1)));
        assertEquals("PNGDATA", http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    @Test public void vipStaysOffUntilTheTestHookOrAPaidOrder() throws Exception {
        String token = login("13900000006");
        JsonObject wx = data(call("/api/card/create_order", token, "card_id", 1, "pay_type", 10)).getAsJsonObject();
        // pay_type 10 answers a WeChat app-pay configuration instead of charging the balance.
        assertEquals("Sign=WXPay", wx.getAsJsonObject("appconfig").get("package").getAsString());
        assertFalse(data(call("/api/user/isCheckVip", token)).getAsJsonObject().get("is_vip").getAsBoolean()); // unpaid
        // Without VIP the server answers code 2, not a refusal.
        assertEquals(2, call("/api/sendgroup/checkSendGroupStatus", token).get("code").getAsInt());
        // An arbitrary card code is refused with code 0.
        assertEquals(0, call("/api/user/exchangeKm", token, "card_code", "ANY").get("code").getAsInt());

        // Marking the order paid is what grants VIP; creating the order alone did not.
        server.markPaid(wx.get("order_id").getAsString());
        assertTrue(data(call("/api/user/isCheckVip", token)).getAsJsonObject().get("is_vip").getAsBoolean());
        // The hook can take VIP back, and the send-group check answers 2 again.
        server.setVip("13900000006", false);
        assertEquals(2, call("/api/sendgroup/checkSendGroupStatus", token).get("code").getAsInt());
    }
}
