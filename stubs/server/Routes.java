// STAND-IN: the routes of the replacement API server (see ApiServer.java), one handler per path of gaps/api.md.
// Every answer is read from or written to the server's in-memory state or its seed file; nothing is canned.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import server.ApiServer.ApiError;
import server.ApiServer.Req;
import server.ApiServer.Table;

import static server.ApiServer.NULL_DATA;
import static server.ApiServer.arr;
import static server.ApiServer.blank;
import static server.ApiServer.dec;
import static server.ApiServer.fmt;
import static server.ApiServer.now;
import static server.ApiServer.num;
import static server.ApiServer.obj;
import static server.ApiServer.str;

final class Routes {
    private static final long DAY = 86400, AUTH_DAYS = 30;
    private final ApiServer s;

    private Routes(ApiServer s) { this.s = s; }

    static void register(ApiServer s) { new Routes(s).all(); }

    /** Applies what a paid order bought (card: VIP; task: the task goes live; group: start or join), then commissions. */
    static void settle(ApiServer s, JsonObject o) { new Routes(s).settle(o); }

    private void all() {
        index(); sms(); user(); card(); task(); address(); platforms(); sendgroup(); content(); scripts();
        s.route("/api/common/upload", r -> {
            String field = r.files.containsKey("file") ? "file" : r.files.keySet().stream().findFirst().orElseThrow(() -> new ApiError(0, "没有文件"));
            String name = r.fileNames.get(field), ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
            String path = "/uploads/" + s.token().substring(0, 12) + ext;
            s.files.put(path, r.files.get(field));
            return obj("url", path, "fullurl", s.baseUrl() + path.substring(1));
        });
    }

    // ---------------------------------------------------------------- /api/index
    private void index() {
        s.route("/api/index/getConfigItem", r -> s.seedObj("config"));
        s.route("/api/index/bannerlist", r -> filter(s.seedList("banners"), o -> !r.has("advertise_position_id") || num(o, "advertise_position_id") == r.l("advertise_position_id")));
        s.route("/api/index/getazver", r -> s.seedObj("version"));
        s.route("/api/index/getSqHfStatus", r -> s.seedObj("sq_hf_status"));
        s.route("/api/index/getPlatformRecord", r -> {
            List<JsonObject> out = new ArrayList<>();
            if (r.i("type") == 2) for (JsonObject w : s.withdrawals.where(x -> true))
                out.add(obj("id", num(w, "id"), "user_id", str(w, "user_id"), "type", num(w, "status"), "createtime", num(w, "createtime"),
                        "title", "恭喜" + masked(w) + "成功提现" + str(w, "price") + "元"));
            else for (JsonObject o : s.orders.where(x -> "card".equals(str(x, "kind")) && num(x, "status") == 1))
                out.add(obj("id", num(o, "id"), "user_id", str(o, "user_id"), "type", 1, "createtime", num(o, "paytime"),
                        "title", "恭喜" + masked(o) + "成功充值" + str(o, "title")));
            return arr(out.subList(0, Math.min(20, out.size())));
        });
    }

    private String masked(JsonObject row) {
        String n = str(s.users.get(num(row, "user_id")), "nickname");
        return (n.length() >= 2 ? n.substring(0, 2) : "用户") + "**";
    }

    // ---------------------------------------------------------------- /api/sms and sign-in
    private void sms() {
        s.route("/api/sms/send", r -> {
            String mobile = mobile(r), event = r.has("event") ? r.s("event") : "mobilelogin";
            // No SMS is sent: the four-digit code is only kept under mobile|event and printed to
            // standard output, and tests read it back through ApiServer.smsCode.
            String code = String.format("%04d", s.random.nextInt(10000));
            s.sms.put(mobile + "|" + event, code);
            System.out.println("[api-server] SMS " + event + " to " + mobile + ": " + code);
            return "发送成功";
        });
    }

    private String mobile(Req r) {
        String m = r.need("mobile");
        if (!m.matches("1\\d{10}")) throw new ApiError(0, "手机号格式不正确");
        return m;
    }

    /** An SMS code is good once, for the mobile and event it was sent for. */
    private void checkCode(String mobile, String event, String captcha) {
        String key = mobile + "|" + event;
        if (blank(captcha) || !captcha.equals(s.sms.get(key))) throw new ApiError(0, "验证码不正确");
        s.sms.remove(key);
    }

    private JsonObject userByMobile(String mobile, Req r) {
        JsonObject u = s.users.find(x -> mobile.equals(str(x, "mobile")));
        if (u != null) return u;
        long pid = r.l("pid");
        return s.users.add(obj("mobile", mobile, "nickname", "用户" + mobile.substring(7), "avatar", "/static/avatar.png", "money", "0.00",
                "vip_until", 0, "vip_type", 0, "ali_account", "", "ali_name", "", "wechat_code", "", "openid", "",
                "pid", s.users.get(pid) != null ? pid : 0, "createtime", now()));
    }

    /** Issues a token and answers {userinfo}. */
    private JsonObject login(JsonObject u) {
        String token = s.token();
        s.tokens.put(token, num(u, "id"));
        return obj("userinfo", userInfo(u, token));
    }

    private JsonObject userInfo(JsonObject u, String token) {
        long id = num(u, "id"), until = num(u, "vip_until");
        boolean vip = until > now();
        JsonObject inviter = s.users.get(num(u, "pid"));
        BigDecimal own = commission(id, 1), team = commission(id, 2);
        BigDecimal teamPrice = paidTotal(id);
        for (JsonObject m : team(id, 1)) teamPrice = teamPrice.add(paidTotal(num(m, "id")));
        return obj("token", token, "user_id", id, "id", id, "nickname", str(u, "nickname"), "mobile", str(u, "mobile"),
                "avatar", str(u, "avatar"), "money", str(u, "money"), "total_money", own.add(team).toPlainString(),
                "is_vip", vip ? 1 : 0, "vip_type", vip ? num(u, "vip_type") : 0, "vip_time", vip ? until : 0,
                "vip_time_text", !vip ? "" : num(u, "vip_type") == 4 ? "永久" : fmt(until, "yyyy-MM-dd"),
                "commissioninfo", obj("my_commission_price", own.toPlainString(), "my_team_price", team.toPlainString(), "total_commission_price", own.add(team).toPlainString()),
                "ali_account", str(u, "ali_account"), "ali_name", str(u, "ali_name"), "wechat_code", str(u, "wechat_code"),
                "rec_info", inviter == null ? null : obj("mobile", str(inviter, "mobile"), "nickname", str(inviter, "nickname")),
                "team_price", teamPrice, "user_level_info", s.seedList("levels").get(0));
    }

    private BigDecimal commission(long uid, int level) {
        BigDecimal sum = dec("0");
        for (JsonObject c : s.commissions.where(x -> num(x, "user_id") == uid && (level == 0 || num(x, "level") == level))) sum = sum.add(dec(str(c, "price")));
        return sum;
    }

    private BigDecimal paidTotal(long uid) {
        BigDecimal sum = dec("0");
        for (JsonObject o : s.orders.where(x -> num(x, "user_id") == uid && num(x, "status") == 1)) sum = sum.add(dec(str(o, "price")));
        return sum;
    }

    /** level 1: direct invitees, 2: theirs, 0: both. */
    private List<JsonObject> team(long uid, int level) {
        List<JsonObject> direct = s.users.where(x -> num(x, "pid") == uid && uid != 0), out = new ArrayList<>();
        if (level != 2) out.addAll(direct);
        if (level != 1) for (JsonObject d : direct) out.addAll(s.users.where(x -> num(x, "pid") == num(d, "id")));
        return out;
    }

    private boolean isVip(JsonObject u) { return num(u, "vip_until") > now(); }

    private void grantVip(JsonObject u, JsonObject card) {
        long days = num(card, "days");
        if (days == 0) { u.addProperty("vip_until", Long.MAX_VALUE / 2); u.addProperty("vip_type", 4); return; }
        if (num(u, "vip_type") == 4 && isVip(u)) return;
        u.addProperty("vip_until", Math.max(now(), num(u, "vip_until")) + days * DAY);
        u.addProperty("vip_type", Math.max(num(card, "vip_type"), isVip(u) ? num(u, "vip_type") : 0));
    }

    // ---------------------------------------------------------------- /api/user
    private void user() {
        s.route("/api/user/mobilelogin", r -> {
            String mobile = mobile(r);
            checkCode(mobile, "mobilelogin", r.s("captcha"));
            return login(userByMobile(mobile, r));
        });
        s.route("/api/user/wxlogin", r -> {
            String openid = "wx_" + r.need("code");   // stand-in for WeChat's code -> openid exchange
            JsonObject u = s.users.find(x -> openid.equals(str(x, "openid")));
            if (u != null) { JsonObject out = login(u); out.addProperty("is_bind", 0); out.addProperty("openid", openid); return out; }
            String key = s.token();
            s.binds.put(key, openid);
            return obj("is_bind", 1, "cache_key", key, "openid", openid, "userinfo", null);
        });
        s.route("/api/user/third_mobile", r -> {
            String openid = s.binds.get(r.need("third_key"));
            if (openid == null) throw new ApiError(0, "授权已失效，请重新登录");
            String mobile = mobile(r);
            checkCode(mobile, "mobilelogin", r.s("captcha"));
            JsonObject u = userByMobile(mobile, r);
            u.addProperty("openid", openid);
            s.binds.remove(r.s("third_key"));
            return login(u);
        });
        s.route("/api/user/changemobile", r -> {
            JsonObject u = r.user();
            String mobile = mobile(r);
            checkCode(mobile, "mobilelogin", r.s("captcha"));
            if (s.users.find(x -> mobile.equals(str(x, "mobile")) && x != u) != null) throw new ApiError(0, "该手机号已被使用");
            u.addProperty("mobile", mobile);
            return "修改成功";
        });
        s.route("/api/user/index", r -> userInfo(r.user(), r.token));
        s.route("/api/user/isCheckVip", r -> obj("is_vip", isVip(r.user())));
        s.route("/api/user/getShareConfig", r -> {
            JsonObject share = s.seedObj("share"), u = r.userOrNull();
            if (u != null) share.addProperty("share_url", str(share, "share_url") + "?pid=" + num(u, "id"));
            return share;
        });
        s.route("/api/user/getSendgroupShareConfig", r -> s.seedObj("sendgroup_share"));
        s.route("/api/user/zxUser", r -> {
            long id = r.uid();
            s.tokens.values().removeIf(v -> v == id);
            s.users.removeIf(x -> num(x, "id") == id);
            for (Table t : new Table[]{s.scripts, s.addresses, s.douyin, s.kwai}) t.removeIf(x -> num(x, "user_id") == id);
            return "注销成功";
        });
        s.route("/api/user/uploadWechatCode", r -> { r.user().addProperty("wechat_code", r.need("wechat_code")); return "上传成功"; });
        s.route("/api/user/editAliInfo", r -> {
            JsonObject u = r.user();
            String account = r.need("ali_account"), name = r.need("ali_name");
            checkCode(str(u, "mobile"), "zfbcer", r.s("captcha"));
            u.addProperty("ali_account", account);
            u.addProperty("ali_name", name);
            return "绑定成功";
        });
        s.route("/api/user/exchangeKm", r -> {
            JsonObject u = r.user();
            Long card = s.redeemCodes.remove(r.need("card_code"));
            if (card == null) throw new ApiError(0, "卡密不存在或已使用");
            grantVip(u, s.seedItem("cards", card));
            return "兑换成功";
        });
        s.route("/api/user/addWithdrawal", r -> {
            JsonObject u = r.user();
            BigDecimal price = r.money("price");
            int type = r.i("type") == 2 ? 2 : 1;
            if (type == 2 && blank(str(u, "ali_account"))) return obj("msg", "请先绑定支付宝", "type", 2);
            if (price.signum() <= 0) throw new ApiError(0, "请输入提现金额");
            debit(u, price);
            s.withdrawals.add(obj("user_id", num(u, "id"), "price", price.toPlainString(), "withdrawal_price", price.toPlainString(), "type", type,
                    "status", 0, "status_text", "审核中", "remarks", "", "createtime", now()));
            return obj("msg", "提现申请已提交", "type", 1);
        });
        s.route("/api/user/getWithdrawalList", r -> { long id = r.uid(); return r.page(s.withdrawals.where(x -> num(x, "user_id") == id), 10); });
        s.route("/api/user/getCommissionTeamInfo", r -> {
            long id = r.uid();
            BigDecimal own = commission(id, 1), team = commission(id, 2);
            return obj("teaminfo", obj("myteam_num", team(id, 0).size(), "zteam_num", team(id, 1).size(), "jteam_num", team(id, 2).size()),
                    "commissioninfo", obj("total_commission_price", own.add(team), "my_commission_price", own, "my_team_price", team));
        });
        s.route("/api/user/myCommission", r -> { long id = r.uid(); int t = r.i("type"); return r.page(s.commissions.where(x -> num(x, "user_id") == id && (t == 0 || num(x, "level") == t)), 10); });
        s.route("/api/user/myTeam", r -> {
            long id = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : team(id, r.i("type") == 2 ? 1 : r.i("type") == 3 ? 2 : 0)) {
                long mid = num(m, "id");
                String mob = str(m, "mobile");
                out.add(obj("nickname", str(m, "nickname"), "avatar", str(m, "avatar"), "mobile", mob.length() == 11 ? mob.substring(0, 3) + "****" + mob.substring(7) : mob,
                        "createtime_text", fmt(num(m, "createtime")), "vip_type_text", isVip(m) ? vipName(num(m, "vip_type")) : "普通用户",
                        "order_price", paidTotal(mid), "team_num", team(mid, 0).size(), "order_num", s.orders.where(x -> num(x, "user_id") == mid && num(x, "status") == 1).size()));
            }
            return r.page(out, 10);
        });
        s.route("/api/user/getCardList", r -> cards());
        s.route("/api/user/getQyList", r -> s.seedList("qy"));
        s.route("/api/user/getHehuoImage", r -> { JsonObject c = s.seedObj("config"); return obj("hehuo_image", c.get("hehuo_image"), "hehuo_des", c.get("hehuo_des")); });
        s.route("/api/user/getSpList", r -> r.page(list(s.seedList("sp_list")), 10));
        s.route("/api/user/getTwList", r -> r.page(list(s.seedList("tw_list")), 10));
    }

    private String vipName(long type) {
        for (JsonElement c : s.seed.getAsJsonArray("cards")) if (num(c.getAsJsonObject(), "vip_type") == type) return str(c.getAsJsonObject(), "name");
        return "会员";
    }

    private void debit(JsonObject u, BigDecimal price) {
        BigDecimal money = dec(str(u, "money"));
        if (money.compareTo(price) < 0) throw new ApiError(0, "余额不足");
        u.addProperty("money", money.subtract(price).toPlainString());
    }

    private void credit(JsonObject u, BigDecimal price) { u.addProperty("money", dec(str(u, "money")).add(price).toPlainString()); }

    // ---------------------------------------------------------------- cards and orders
    private JsonArray cards() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedList("cards")) {
            JsonObject c = e.getAsJsonObject();
            c.add("qy", filter(s.seedList("qy"), q -> ("," + str(q, "card_ids") + ",").contains("," + num(c, "id") + ",")));
            out.add(c);
        }
        return out;
    }

    private void card() {
        s.route("/api/card/list", r -> cards());
        s.route("/api/card/create_order", r -> {
            JsonObject u = r.user(), c = s.seedItem("cards", r.l("card_id"));
            if (c == null) throw new ApiError(0, "会员卡不存在");
            return order(u, "card", str(c, "name"), dec(str(c, "price")), r.s("pay_type"), obj("card_id", num(c, "id")));
        });
    }

    /**
     * Creates an order. Balance (40) pays at once or is refused; WeChat (10) and Alipay (20) answer with the
     * provider's order form and stay unpaid, as their stand-ins do, until a test calls {@link ApiServer#markPaid}.
     */
    private Object order(JsonObject u, String kind, String title, BigDecimal price, String payType, JsonObject extra) {
        if (!"10".equals(payType) && !"20".equals(payType) && !"40".equals(payType)) throw new ApiError(0, "不支持的支付方式");
        if ("40".equals(payType)) debit(u, price);
        String no = fmt(now(), "yyyyMMddHHmmss") + String.format("%06d", s.random.nextInt(1000000));
        JsonObject o = s.orders.add(obj("order_no", no, "user_id", num(u, "id"), "kind", kind, "title", title, "price", price.toPlainString(),
                "pay_type", payType, "status", 0, "createtime", now(), "paytime", 0, "extra", extra));
        if ("40".equals(payType)) { settle(o); return "支付成功"; }
        // Alipay's app-pay order string carries biz_content, sign_type and a sign over the other
        // fields; this one has none of them and puts the title in unencoded, so it only has the
        // shape an app passes to the Alipay SDK.
        if ("20".equals(payType))
            return obj("order_id", no, "appconfig", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + price.toPlainString() + "&subject=" + title);
        // WeChat Pay's APP prepay answer is signed over these fields with the merchant key; here
        // appid and partnerid are fixed values and sign is 32 random upper-case hex digits, so no
        // signature check would pass.
        return obj("order_id", no, "appconfig", obj("appid", "wx-standin", "partnerid", "1900000000", "prepayid", "wx" + no, "package", "Sign=WXPay",
                "noncestr", s.token().substring(0, 16), "timestamp", String.valueOf(now()), "sign", s.token().toUpperCase(Locale.ROOT)));
    }

    private void settle(JsonObject o) {
        if (num(o, "status") == 1) return;
        o.addProperty("status", 1);
        o.addProperty("paytime", now());
        JsonObject u = s.users.get(num(o, "user_id")), x = o.getAsJsonObject("extra");
        switch (str(o, "kind")) {
            case "card": grantVip(u, s.seedItem("cards", num(x, "card_id"))); break;
            case "task": { JsonObject t = s.tasks.get(num(x, "task_id")); t.addProperty("paid", 1); t.addProperty("order_no", str(o, "order_no")); break; }
            case "group": joinGroup(u, o, x); break;
            default: break;
        }
        BigDecimal price = dec(str(o, "price"));
        JsonObject up = s.users.get(num(u, "pid"));
        JsonObject level = s.seedList("levels").get(0).getAsJsonObject();
        for (int lv = 1; lv <= 2 && up != null; lv++, up = s.users.get(num(up, "pid"))) {
            BigDecimal c = price.multiply(BigDecimal.valueOf(num(level, lv == 1 ? "one_rate" : "two_rate"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
            if (c.signum() <= 0) continue;
            credit(up, c);
            s.commissions.add(obj("user_id", num(up, "id"), "from_user_id", num(u, "id"), "level", lv, "price", c.toPlainString(),
                    "title", str(u, "nickname") + " " + str(o, "title"), "createtime", now(), "createtime_text", fmt(now())));
        }
    }

    // ---------------------------------------------------------------- /api/task
    private static final String[] TASK_INTS = {"agreementswitch", "budget_total", "cpm_price", "estimate_number", "fans_number", "is_broadcastswitch",
            "is_cameraswitch", "is_topicswitch", "likes_min", "plays_min", "products_number", "repeat_days", "repeatswitch", "sampleswitch",
            "task_category_id", "task_component_id", "task_industry_id", "task_platform_id", "count_total"};

    private void task() {
        s.route("/api/task/platform", r -> s.seedList("platforms"));
        s.route("/api/task/category", r -> s.seedList("categories"));
        s.route("/api/task/industry", r -> s.seedList("industries"));
        s.route("/api/task/component", r -> s.seedList("components"));
        s.route("/api/task/extra", r -> s.seedList("extras"));
        s.route("/api/task/task_config", r -> s.seedObj("task_config"));
        s.route("/api/task/district", r -> s.seedList("districts"));
        s.route("/api/task/list", r -> {
            long cat = r.l("category");
            return r.page(map(s.tasks.where(t -> running(t) && (cat == 0 || num(t, "task_category_id") == cat)), this::taskOut), 10);
        });
        s.route("/api/task/task_detail", r -> {
            JsonObject t = taskOut(mustTask(r.l("id")));
            t.add("video_list", arr(map(s.taskUsers.where(x -> num(x, "task_id") == num(t, "id")), this::videoOut)));
            return t;
        });
        s.route("/api/task/checkPlatform", r -> {
            JsonObject a = account(r.user(), r.i("task_platform_id"), r.s("user_platform_id"));
            long fans = num(a, r.i("task_platform_id") == 1 ? "fans" : "fan"), products = s.videos.where(v -> num(v, "account_id") == num(a, "id") && str(v, "platform").equals(str(a, "platform"))).size();
            return obj("fans", fans >= r.l("fans"), "products", products >= r.l("products"), "fan_number", fans, "product_number", String.valueOf(products), "sq_status", days(a));
        });
        s.route("/api/task/receive_task", r -> {
            JsonObject u = r.user(), t = mustTask(r.l("task_id"));
            if (!running(t)) throw new ApiError(0, "任务未开始或已结束");
            if (num(t, "user_id") == num(u, "id")) throw new ApiError(0, "不能领取自己发布的任务");
            JsonObject a = account(u, (int) num(t, "task_platform_id"), r.s("user_platform_id"));
            String videoid = r.need("videoid");
            List<JsonObject> mine = s.taskUsers.where(x -> num(x, "task_id") == num(t, "id") && num(x, "user_id") == num(u, "id"));
            if (num(t, "repeatswitch") == 0 && !mine.isEmpty()) throw new ApiError(0, "您已领取过该任务");
            if (s.taskUsers.find(x -> num(x, "task_id") == num(t, "id") && videoid.equals(str(x, "videoid"))) != null) throw new ApiError(0, "该视频已提交过");
            JsonObject addr = r.has("user_address_id") ? mustOwn(s.addresses, r.l("user_address_id"), u, "地址不存在") : null;
            s.taskUsers.add(obj("task_id", num(t, "id"), "user_id", num(u, "id"), "user_platform_id", num(a, "id"), "user_douyin_id", num(t, "task_platform_id") == 1 ? num(a, "id") : 0,
                    "videoid", videoid, "title", r.s("title"), "cover", r.s("cover"), "user_address_id", addr == null ? 0 : num(addr, "id"),
                    "user_address", addr == null ? "" : str(addr, "province") + str(addr, "city") + str(addr, "district") + str(addr, "detail"),
                    "status", "0", "reason", "", "plays", 0, "likes", 0, "createtime", now()));
            return obj();
        });
        s.route("/api/task/send", r -> {
            JsonObject u = r.user();
            r.need("title");
            if (s.seedItem("platforms", r.l("task_platform_id")) == null || s.seedItem("categories", r.l("task_category_id")) == null) throw new ApiError(0, "请选择任务平台和类型");
            if (r.l("budget_total") < num(s.seedObj("task_config"), "task_min_money")) throw new ApiError(0, "预算不能低于" + str(s.seedObj("task_config"), "task_min_money") + "元");
            JsonObject t = new JsonObject();
            r.params.forEach((k, v) -> { if (!"token".equals(k)) t.addProperty(k, v == null || "null".equals(v) ? "" : v); });
            for (String k : TASK_INTS) t.addProperty(k, r.l(k));
            t.addProperty("user_id", num(u, "id"));
            t.addProperty("paid", 0);
            t.addProperty("createtime", now());
            return obj("task_id", String.valueOf(num(s.tasks.add(t), "id")));
        });
        s.route("/api/task/preview_task_order", r -> {
            JsonObject t = ownTask(r.user(), r.l("task_id"));
            BigDecimal[] p = taskPrice(t);
            return obj("task_id", num(t, "id"), "title", str(t, "title"), "pay_price", p[0].add(p[1]).toPlainString(), "task_service_price", p[1].toPlainString(), "charge", p[2].intValue());
        });
        s.route("/api/task/task_order", r -> {
            JsonObject u = r.user(), t = ownTask(u, r.l("task_id"));
            if (num(t, "paid") == 1) throw new ApiError(0, "任务已支付");
            BigDecimal[] p = taskPrice(t);
            return order(u, "task", str(t, "title"), p[0].add(p[1]), r.s("pay_type"), obj("task_id", num(t, "id")));
        });
        s.route("/api/task/my_receivetasklist", r -> {
            long id = r.uid(), cat = r.l("category");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.taskUsers.where(x -> num(x, "user_id") == id)) {
                JsonObject t = s.tasks.get(num(x, "task_id"));
                if (t == null || (cat != 0 && num(t, "task_category_id") != cat)) continue;
                JsonObject o = x.deepCopy();
                o.addProperty("status_str", taskStatusText(t));
                o.addProperty("dabiao_str", reached(x, t) ? "已达标" : "未达标");
                o.addProperty("yugu_income", income(x, t).toPlainString());
                o.add("task", taskOut(t));
                out.add(o);
            }
            return r.page(out, 10);
        });
        s.route("/api/task/my_sendtasklist", r -> {
            long id = r.uid(), cat = r.l("category");
            return r.page(map(s.tasks.where(t -> num(t, "user_id") == id && (cat == 0 || num(t, "task_category_id") == cat)), this::taskOut), 10);
        });
        s.route("/api/task/task_review_list", r -> {
            JsonObject t = ownTask(r.user(), r.l("task_id"));
            JsonObject head = obj("id", num(t, "id"), "title", str(t, "title"), "status", taskStatus(t), "status_str", taskStatusText(t),
                    "category_name", str(s.seedItem("categories", num(t, "task_category_id")), "name"), "task_category_id", num(t, "task_category_id"),
                    "starttime", str(t, "starttime"), "endtime", str(t, "endtime"), "createtime_text", fmt(num(t, "createtime")),
                    "likes_min", num(t, "likes_min"), "plays_min", num(t, "plays_min"), "user_id", num(t, "user_id"));
            List<JsonObject> subs = map(s.taskUsers.where(x -> num(x, "task_id") == num(t, "id")), x -> {
                JsonObject o = x.deepCopy();
                o.addProperty("status_text", statusText(str(x, "status")));
                o.addProperty("dabiao_str", reached(x, t) ? "已达标" : "未达标");
                o.addProperty("has_income", "1".equals(str(x, "status")) ? 1 : 0);
                return o;
            });
            return obj("task", head, "task_user", r.page(subs, 20));
        });
        s.route("/api/task/task_user_status", r -> {
            JsonObject u = r.user(), x = s.taskUsers.get(r.l("task_user_id"));
            if (x == null) throw new ApiError(0, "投稿不存在");
            ownTask(u, num(x, "task_id"));
            int st = r.i("status");
            if (st != 1 && st != 2) throw new ApiError(0, "审核状态不正确");
            if (!"0".equals(str(x, "status"))) throw new ApiError(0, "该投稿已审核");
            x.addProperty("status", String.valueOf(st));
            x.addProperty("reason", st == 2 ? r.s("reason") : "");
            x.addProperty("check_time", now());
            return obj();
        });
    }

    private JsonObject mustTask(long id) {
        JsonObject t = s.tasks.get(id);
        if (t == null) throw new ApiError(0, "任务不存在");
        return t;
    }

    private JsonObject ownTask(JsonObject u, long id) {
        JsonObject t = mustTask(id);
        if (num(t, "user_id") != num(u, "id")) throw new ApiError(0, "无权操作该任务");
        return t;
    }

    /** [budget, service fee, fee %] */
    private BigDecimal[] taskPrice(JsonObject t) {
        BigDecimal budget = dec(str(t, "budget_total")), rate = dec(str(s.seedObj("task_config"), "send_task_charge"));
        return new BigDecimal[]{budget, budget.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP), rate};
    }

    private long endOf(JsonObject t) {
        try { return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(str(t, "endtime")).getTime() / 1000 + DAY; }
        catch (ParseException e) { return Long.MAX_VALUE / 2; }
    }

    private boolean running(JsonObject t) { return num(t, "paid") == 1 && endOf(t) > now(); }

    private String taskStatus(JsonObject t) { return num(t, "paid") != 1 ? "0" : running(t) ? "1" : "2"; }

    private String taskStatusText(JsonObject t) { return new String[]{"待支付", "进行中", "已结束"}[Integer.parseInt(taskStatus(t))]; }

    private static String statusText(String st) { return "1".equals(st) ? "已通过" : "2".equals(st) ? "未通过" : "待审核"; }

    private static boolean reached(JsonObject sub, JsonObject t) { return num(sub, "plays") >= num(t, "plays_min") && num(sub, "likes") >= num(t, "likes_min"); }

    /** Expected income of a submission: plays at the task's price per thousand. */
    private static BigDecimal income(JsonObject sub, JsonObject t) {
        return BigDecimal.valueOf(num(sub, "plays") * num(t, "cpm_price")).divide(BigDecimal.valueOf(1000), 2, RoundingMode.DOWN);
    }

    private JsonObject taskOut(JsonObject t) {
        JsonObject o = t.deepCopy();
        long id = num(t, "id");
        List<JsonObject> subs = s.taskUsers.where(x -> num(x, "task_id") == id);
        long plays = 0, likes = 0, passed = 0;
        for (JsonObject x : subs) { plays += num(x, "plays"); likes += num(x, "likes"); if ("1".equals(str(x, "status"))) passed++; }
        JsonObject owner = s.users.get(num(t, "user_id")), cat = s.seedItem("categories", num(t, "task_category_id"));
        JsonArray extras = new JsonArray();
        for (String e : str(t, "task_extra_ids").split(",")) { JsonObject x = s.seedItem("extras", ApiServer.parseLong(e)); if (x != null) extras.add(x); }
        JsonObject acc = num(t, "task_platform_id") == 1 ? s.douyin.get(ApiServer.parseLong(str(t, "user_platform_id"))) : s.kwai.get(ApiServer.parseLong(str(t, "user_platform_id")));
        long left = Math.max(0, (endOf(t) - now() + DAY - 1) / DAY);
        o.remove("paid");
        o.addProperty("createtime_text", fmt(num(t, "createtime")));
        o.addProperty("status", taskStatus(t));
        o.addProperty("status_str", taskStatusText(t));
        o.addProperty("has_send", num(t, "paid") == 1 ? "1" : "0");
        o.addProperty("submissions", String.valueOf(subs.size()));
        o.addProperty("plays", plays);
        o.addProperty("likes", likes);
        o.addProperty("play_all", String.valueOf(plays));
        o.addProperty("jindu", num(t, "count_total") > 0 ? (int) Math.min(100, passed * 100 / num(t, "count_total")) : 0);
        o.addProperty("level", 1);
        o.addProperty("max_income", dec(str(t, "budget_total")).toPlainString());
        o.addProperty("daysdiff", left);
        o.addProperty("rule", str(s.seedObj("task_config"), "task_rule"));
        o.addProperty("statement", str(s.seedObj("task_config"), "task_statement"));
        o.addProperty("user_douyin_id", num(t, "task_platform_id") == 1 ? ApiServer.parseLong(str(t, "user_platform_id")) : 0);
        o.add("task_platform", s.seedItem("platforms", num(t, "task_platform_id")));
        o.add("task_category", cat);
        o.add("task_industry", s.seedItem("industries", num(t, "task_industry_id")));
        o.add("task_component", s.seedItem("components", num(t, "task_component_id")));
        o.add("task_extra", extras);
        o.add("user", owner == null ? null : obj("id", num(owner, "id"), "nickname", str(owner, "nickname"), "mobile", str(owner, "mobile"),
                "jointime_text", fmt(num(owner, "createtime")), "logintime_text", fmt(now()), "prevtime_text", fmt(now())));
        o.add("user_platform", acc == null ? null : obj("id", num(acc, "id"), "nickname", str(acc, acc.has("nickname") ? "nickname" : "name"), "avatar", str(acc, acc.has("avatar") ? "avatar" : "head")));
        o.add("user_douyin", acc == null || num(t, "task_platform_id") != 1 ? null : douyinOut(acc));
        return o;
    }

    private JsonObject videoOut(JsonObject x) {
        JsonObject u = s.users.get(num(x, "user_id")), t = s.tasks.get(num(x, "task_id"));
        JsonObject o = x.deepCopy();
        o.addProperty("status_text", statusText(str(x, "status")));
        o.addProperty("income_all", t == null ? "0.00" : income(x, t).toPlainString());
        o.addProperty("user_platform_video_id", str(x, "videoid"));
        o.add("user", u == null ? null : obj("id", num(u, "id"), "nickname", str(u, "nickname")));
        return o;
    }

    // ---------------------------------------------------------------- addresses
    private void address() {
        s.route("/api/task/user_address", r -> {
            long id = r.uid();
            List<JsonObject> rows = s.addresses.where(x -> num(x, "user_id") == id);
            rows.sort((a, b) -> Long.compare(num(b, "is_default"), num(a, "is_default")));
            return r.page(rows, 100);
        });
        s.route("/api/task/user_address_detail", r -> mustOwn(s.addresses, r.l("id"), r.user(), "地址不存在"));
        s.route("/api/task/user_address_save", r -> {
            JsonObject u = r.user();
            JsonObject a = r.has("id") ? mustOwn(s.addresses, r.l("id"), u, "地址不存在") : new JsonObject();
            String name = r.need("name"), mobile = mobile(r), detail = r.need("detail");
            JsonObject p = s.seedItem("districts", r.l("province_id"));
            JsonObject c = p == null ? null : child(p, r.l("city_id")), d = c == null ? null : child(c, r.l("district_id"));
            if (d == null) throw new ApiError(0, "请选择所在地区");
            for (Object[] kv : new Object[][]{{"user_id", num(u, "id")}, {"name", name}, {"mobile", mobile}, {"detail", detail},
                    {"province_id", r.l("province_id")}, {"province", str(p, "name")}, {"city_id", r.l("city_id")}, {"city", str(c, "name")},
                    {"district_id", r.l("district_id")}, {"district", str(d, "name")}, {"is_default", r.i("is_default") == 1 ? 1 : 0},
                    {"type", 0}, {"is_delete", 0}, {"updated_at", now()}})
                a.add((String) kv[0], ApiServer.GSON.toJsonTree(kv[1]));
            if (!a.has("id")) { a.addProperty("created_at", now()); s.addresses.add(a); }
            if (num(a, "is_default") == 1) setDefaultAddress(a);
            return obj();
        });
        s.route("/api/task/user_address_destroy", r -> { JsonObject a = mustOwn(s.addresses, r.l("id"), r.user(), "地址不存在"); s.addresses.rows.remove(a); return obj(); });
        s.route("/api/task/user_address_default", r -> {
            JsonObject a = mustOwn(s.addresses, r.l("id"), r.user(), "地址不存在");
            if (r.i("is_default") == 1) setDefaultAddress(a); else a.addProperty("is_default", 0);
            return obj();
        });
    }

    private void setDefaultAddress(JsonObject a) {
        for (JsonObject x : s.addresses.where(x -> num(x, "user_id") == num(a, "user_id"))) x.addProperty("is_default", x == a ? 1 : 0);
    }

    private static JsonObject child(JsonObject parent, long id) {
        if (parent.has("list")) for (JsonElement e : parent.getAsJsonArray("list")) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject mustOwn(Table t, long id, JsonObject u, String missing) {
        JsonObject o = t.get(id);
        if (o == null || num(o, "user_id") != num(u, "id")) throw new ApiError(0, missing);
        return o;
    }

    // ---------------------------------------------------------------- Douyin and Kwai accounts (stand-ins for their open APIs)
    private void platforms() {
        s.route("/api/user/getUserDouyin", r -> { long id = r.uid(); return r.page(map(s.douyin.where(x -> num(x, "user_id") == id), this::douyinOut), 10); });
        s.route("/api/user/dy_login", r -> authorize(r, "douyin"));
        s.route("/api/kuaishou/login", r -> authorize(r, "kuaishou"));
        s.route("/api/user/againDyLogin", r -> { mustOwn(s.douyin, r.l("user_douyin_id"), r.user(), "账号不存在").addProperty("sq_until", now() + AUTH_DAYS * DAY); return obj(); });
        s.route("/api/kuaishou/refresh_token", r -> { mustOwn(s.kwai, r.l("user_kuaishou_id"), r.user(), "账号不存在").addProperty("sq_until", now() + AUTH_DAYS * DAY); return obj(); });
        s.route("/api/user/setDouyinStatus", r -> { makeDefault(s.douyin, mustOwn(s.douyin, r.l("user_douyin_id"), r.user(), "账号不存在")); return "设置成功"; });
        s.route("/api/kuaishou/setDefault", r -> { makeDefault(s.kwai, mustOwn(s.kwai, r.l("user_kuaishou_id"), r.user(), "账号不存在")); return obj(); });
        s.route("/api/user/jbUserDouyin", r -> { unbind(s.douyin, mustOwn(s.douyin, r.l("user_douyin_id"), r.user(), "账号不存在")); return "解绑成功"; });
        s.route("/api/kuaishou/jbUserKuaishou", r -> { unbind(s.kwai, mustOwn(s.kwai, r.l("user_kuaishou_id"), r.user(), "账号不存在")); return "解绑成功"; });
        s.route("/api/user/getDOuyinPage", r -> {
            JsonObject a = mustOwn(s.douyin, r.l("user_douyin_id"), r.user(), "账号不存在");
            a.addProperty("sec_uid", r.need("sec_uid"));
            return "保存成功";
        });
        s.route("/api/kuaishou/list", r -> { long id = r.uid(); return r.page(map(s.kwai.where(x -> num(x, "user_id") == id), this::kwaiOut), 20); });
        s.route("/api/douyin/video_list", r -> {
            JsonObject a = mustOwn(s.douyin, r.l("user_douyin_id"), r.user(), "账号不存在");
            List<JsonObject> vs = s.videos.where(v -> "douyin".equals(str(v, "platform")) && num(v, "account_id") == num(a, "id"));
            int count = r.i("count") > 0 ? r.i("count") : 20;
            return obj("error_code", 0, "description", "", "cursor", Math.min(count, vs.size()), "has_more", vs.size() > count,
                    "list", arr(map(vs.subList(0, Math.min(count, vs.size())), this::douyinVideo)));
        });
        s.route("/api/douyin/video_data", r -> {
            JsonObject a = mustOwn(s.douyin, r.l("user_douyin_id"), r.user(), "账号不存在");
            List<String> ids = List.of(r.s("item_ids").replaceAll("[\\[\\]\"]", "").split("[,\\s]+"));
            return obj("error_code", 0, "description", "", "cursor", 0, "has_more", false,
                    "list", arr(map(s.videos.where(v -> num(v, "account_id") == num(a, "id") && "douyin".equals(str(v, "platform")) && ids.contains(str(v, "item_id"))), this::douyinVideo)));
        });
        s.route("/api/kuaishou/user_video_info", r -> {
            JsonObject a = mustOwn(s.kwai, r.l("user_kuaishou_id"), r.user(), "账号不存在");
            List<JsonObject> vs = s.videos.where(v -> "kuaishou".equals(str(v, "platform")) && num(v, "account_id") == num(a, "id"));
            return arr(map(vs.subList(0, Math.min(r.i("count") > 0 ? r.i("count") : 100, vs.size())), v -> obj("photo_id", str(v, "item_id"),
                    "caption", str(v, "title"), "cover", str(v, "cover"), "play_url", str(v, "play_url"), "create_time", str(v, "create_time"),
                    "like_count", str(v, "likes"), "comment_count", "0", "view_count", str(v, "plays"), "pending", "false")));
        });
    }

    /**
     * Douyin / Kwai OAuth code: adds the account to the caller (or re-authorises it); without a token it finds or
     * creates the user that owns the account and signs them in. The platform's side (profile, videos) is the
     * stand-in's: an account named after the code with three videos.
     */
    private Object authorize(Req r, String platform) {
        // Douyin and Kwai exchange the OAuth code for the account's open_id through their own
        // APIs; here the open_id is the platform's first two letters plus the code, so sending the
        // same code again finds the same account instead of failing as a reused code would.
        String code = r.need("code"), openId = platform.substring(0, 2) + "_" + code;
        Table t = "douyin".equals(platform) ? s.douyin : s.kwai;
        JsonObject u = r.userOrNull(), a = t.find(x -> openId.equals(str(x, "open_id")) && (u == null || num(x, "user_id") == num(u, "id")));
        JsonObject owner = u;
        if (owner == null && a != null) owner = s.users.get(num(a, "user_id"));
        if (owner == null) owner = s.users.add(obj("mobile", "", "nickname", ("douyin".equals(platform) ? "抖音用户" : "快手用户") + code, "avatar", "/static/avatar.png",
                "money", "0.00", "vip_until", 0, "vip_type", 0, "ali_account", "", "ali_name", "", "wechat_code", "", "openid", "", "pid", 0, "createtime", now()));
        if (a == null) {
            long uid = num(owner, "id");
            boolean first = t.find(x -> num(x, "user_id") == uid) == null;
            String nick = ("douyin".equals(platform) ? "抖音号" : "快手号") + code;
            a = t.add("douyin".equals(platform)
                    ? obj("user_id", uid, "open_id", openId, "union_id", "un_" + code, "nickname", nick, "avatar", "/static/dy_avatar.png", "gender", "0",
                    "city", "", "province", "", "country", "中国", "e_account_role", "", "createtime", now(), "status", first ? "1" : "0", "sec_uid", "", "fans", 0, "platform", "douyin")
                    : obj("user_id", uid, "open_id", openId, "name", nick, "head", "/static/ks_avatar.png", "sex", "M", "fan", 0, "follow", 0,
                    "city", "", "mobile", str(owner, "mobile"), "status", first ? "1" : "0", "createtime", now(), "platform", "kuaishou"));
            for (int i = 1; i <= 3; i++) {
                String item = String.valueOf(7_000_000_000_000L + num(a, "id") * 1000 + i + ("douyin".equals(platform) ? 0 : 500));
                s.videos.add(obj("platform", platform, "account_id", num(a, "id"), "item_id", item, "title", nick + " 作品" + i,
                        "cover", "/static/cover" + i + ".png", "create_time", now() - i * DAY, "plays", 0, "likes", 0,
                        "share_url", "https://www.iesdouyin.com/share/video/" + item + "/?region=CN", "play_url", "https://www.kuaishou.com/short-video/" + item));
            }
        }
        a.addProperty("sq_until", now() + AUTH_DAYS * DAY);
        JsonObject out = "douyin".equals(platform) ? douyinOut(a) : kwaiOut(a);
        if (u == null) out.add("userinfo", login(owner).get("userinfo"));
        return out;
    }

    private long days(JsonObject a) { return Math.max(0, (num(a, "sq_until") - now() + DAY - 1) / DAY); }

    private JsonObject douyinOut(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("days", days(a));
        o.addProperty("sq_time", fmt(num(a, "sq_until")));
        return o;
    }

    private JsonObject kwaiOut(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("days", days(a));
        return o;
    }

    private JsonObject douyinVideo(JsonObject v) {
        return obj("item_id", str(v, "item_id"), "title", str(v, "title"), "cover", str(v, "cover"), "share_url", str(v, "share_url"),
                "create_time", num(v, "create_time"), "media_type", 4, "is_top", false, "is_reviewed", true, "video_status", 1,
                "statistics", obj("play_count", num(v, "plays"), "digg_count", num(v, "likes"), "comment_count", 0, "share_count", 0, "forward_count", 0, "download_count", 0));
    }

    private void makeDefault(Table t, JsonObject a) {
        for (JsonObject x : t.where(x -> num(x, "user_id") == num(a, "user_id"))) x.addProperty("status", x == a ? "1" : "0");
    }

    private void unbind(Table t, JsonObject a) {
        t.rows.remove(a);
        s.videos.removeIf(v -> num(v, "account_id") == num(a, "id") && str(v, "platform").equals(str(a, "platform")));
        List<JsonObject> rest = t.where(x -> num(x, "user_id") == num(a, "user_id"));
        if ("1".equals(str(a, "status")) && !rest.isEmpty()) makeDefault(t, rest.get(rest.size() - 1));
    }

    /** The caller's account on a task's platform (1 Douyin, else Kwai); code 2 when it is missing. */
    private JsonObject account(JsonObject u, int platform, String id) {
        JsonObject a = (platform == 1 ? s.douyin : s.kwai).get(ApiServer.parseLong(id));
        if (a == null || num(a, "user_id") != num(u, "id")) throw new ApiError(2, "请先授权" + (platform == 1 ? "抖音" : "快手") + "账号");
        return a;
    }

    // ---------------------------------------------------------------- /api/sendgroup
    private void sendgroup() {
        s.route("/api/sendgroup/checkSendGroupStatus", r -> {
            JsonObject u = r.user();
            if (!isVip(u)) throw new ApiError(2, "开通会员后才能发起互粉团");
            return obj("send_group_num", s.groups.where(g -> num(g, "user_id") == num(u, "id") && "1".equals(str(g, "status"))).size(), "send_group_status", true);
        });
        s.route("/api/sendgroup/getSendgroupList", r -> {
            JsonObject u = r.userOrNull();
            return r.page(map(s.groups.where(g -> "1".equals(str(g, "status"))), g -> groupOut(g, u)), 10);
        });
        s.route("/api/sendgroup/getSendgroupSure", r -> {
            JsonObject u = r.user(), g = s.groups.get(r.l("sendgroup_id"));
            if (g == null) throw new ApiError(0, "互粉团不存在");
            JsonObject me = s.members.find(m -> num(m, "sendgroup_id") == num(g, "id") && num(m, "user_id") == num(u, "id"));
            JsonObject o = groupOut(g, u);
            String st = str(g, "status");
            o.addProperty("is_join", String.valueOf(me != null));
            o.addProperty("check_time", String.valueOf(num(g, "check_time")));
            o.addProperty("status_text", "1".equals(st) ? "待成团" : "2".equals(st) ? "已成团" : "已完成");
            o.addProperty("status_text1", "1".equals(st) ? "还差" + str(o, "s_user_num") + "人成团" : "2".equals(st) ? "请关注全部团员" : "互关已完成");
            o.add("curr_sendgroupuser", me == null ? null : memberOut(me, null));
            o.add("other_sendgroup_user", arr(map(s.members.where(m -> num(m, "sendgroup_id") == num(g, "id") && m != me), m -> memberOut(m, me))));
            return o;
        });
        s.route("/api/sendgroup/getMrDouyinUser", r -> {
            long id = r.uid();
            JsonObject a = s.douyin.find(x -> num(x, "user_id") == id && "1".equals(str(x, "status")));
            return a == null ? NULL_DATA : douyinOut(a);
        });
        s.route("/api/sendgroup/checkDouyin", r -> { usableDouyin(r.user(), r.l("user_douyin_id")); return "ok"; });
        s.route("/api/sendgroup/createSendGroupOrder", r -> {
            JsonObject u = r.user(), a = usableDouyin(u, r.l("user_douyin_id")), cfg = s.seedObj("config");
            boolean start = !"2".equals(r.s("order_type_status"));
            if (start && !isVip(u)) throw new ApiError(2, "开通会员后才能发起互粉团");
            if (!start) {
                JsonObject g = s.groups.get(r.l("sendgroup_id"));
                if (g == null || !"1".equals(str(g, "status"))) throw new ApiError(0, "该团已满或不存在");
                if (s.members.find(m -> num(m, "sendgroup_id") == num(g, "id") && num(m, "user_id") == num(u, "id")) != null) throw new ApiError(0, "您已参加该团");
            }
            return order(u, "group", start ? "发起互粉团" : "参加互粉团", dec(str(cfg, "sendgroup_price")), r.s("pay_type"),
                    obj("start", start, "sendgroup_id", r.l("sendgroup_id"), "user_douyin_id", num(a, "id")));
        });
        s.route("/api/sendgroup/addSendgroupGzrecord", r -> {
            JsonObject u = r.user(), me = membership(u, r.l("sendgroup_id")), g = s.groups.get(num(me, "sendgroup_id"));
            if ("1".equals(str(g, "status"))) throw new ApiError(0, "成团后才能互关");
            JsonObject other = s.members.get(r.l("other_sendgroup_user_id"));
            if (other == null || other == me || num(other, "sendgroup_id") != num(g, "id")) throw new ApiError(0, "团员不存在");
            if (follow(me, other) == null)
                s.follows.add(obj("sendgroup_user_id", num(me, "id"), "sendgroup_id", num(g, "id"), "other_sendgroup_user_id", num(other, "id"), "status", "1", "createtime", now()));
            return "关注成功";
        });
        s.route("/api/sendgroup/checkSendgroupUser", r -> {
            JsonObject u = r.user(), me = membership(u, r.l("sendgroup_id")), g = s.groups.get(num(me, "sendgroup_id"));
            if ("1".equals(str(g, "status"))) throw new ApiError(0, "尚未成团");
            if ("1".equals(str(me, "is_settle_status"))) throw new ApiError(0, "已完成互关");
            List<JsonObject> others = s.members.where(m -> num(m, "sendgroup_id") == num(g, "id") && m != me);
            long missing = others.stream().filter(o -> follow(me, o) == null).count();
            if (missing > 0) throw new ApiError(0, "还有" + missing + "位团员未关注");
            for (JsonObject o : others) follow(me, o).addProperty("status", "2");
            me.addProperty("is_settle_status", "1");
            me.addProperty("status", "2");
            credit(u, dec(str(me, "price")));
            if (s.members.where(m -> num(m, "sendgroup_id") == num(g, "id") && !"1".equals(str(m, "is_settle_status"))).isEmpty()) g.addProperty("status", "3");
            return "互关完成，参团费已退回余额";
        });
        s.route("/api/sendgroup/sendGroupRecord", r -> {
            JsonObject u = r.user();
            return r.page(map(s.members.where(m -> num(m, "user_id") == num(u, "id")), m -> {
                JsonObject g = s.groups.get(num(m, "sendgroup_id")), go = groupOut(g, u), o = memberOut(m, null);
                o.addProperty("is_join", true);
                o.addProperty("is_settle_status", str(m, "is_settle_status"));
                o.addProperty("rate", str(go, "rate"));
                o.addProperty("s_user_num", str(go, "s_user_num"));
                o.add("sendgroup", obj("id", num(g, "id"), "name", str(g, "name"), "status", str(g, "status"), "status_text", str(go, "status_text"),
                        "user_num", str(g, "user_num"), "user_id", str(g, "user_id"), "createtime", str(g, "createtime"), "createtime_text", fmt(num(g, "createtime")), "check_time", num(g, "check_time")));
                o.add("sendgroup_user", go.get("sendgroup_user"));
                return o;
            }), 10);
        });
        s.route("/api/sendgroup/getDyUserId", r -> s.seedList("steps"));
    }

    private JsonObject usableDouyin(JsonObject u, long id) {
        JsonObject a = s.douyin.get(id);
        if (a == null || num(a, "user_id") != num(u, "id")) throw new ApiError(2, "请先绑定抖音账号");
        if (blank(str(a, "sec_uid"))) throw new ApiError(2, str(s.seedObj("config"), "dy_check_des"));
        if (days(a) == 0) throw new ApiError(2, "抖音授权已过期，请重新授权");
        return a;
    }

    private JsonObject membership(JsonObject u, long groupId) {
        JsonObject me = s.members.find(m -> num(m, "sendgroup_id") == groupId && num(m, "user_id") == num(u, "id"));
        if (me == null) throw new ApiError(0, "您未参加该团");
        return me;
    }

    private JsonObject follow(JsonObject me, JsonObject other) {
        return s.follows.find(f -> num(f, "sendgroup_user_id") == num(me, "id") && num(f, "other_sendgroup_user_id") == num(other, "id"));
    }

    /** A paid group order: starts a group or joins one; a full group is formed. */
    private void joinGroup(JsonObject u, JsonObject order, JsonObject x) {
        JsonObject g;
        if (x.get("start").getAsBoolean()) {
            g = s.groups.add(obj("user_id", num(u, "id"), "name", str(u, "nickname") + "的互粉团", "status", "1",
                    "user_num", str(s.seedObj("config"), "sendgroup_user_num"), "check_time", 0, "createtime", now()));
        } else {
            g = s.groups.get(num(x, "sendgroup_id"));
            if (g == null || !"1".equals(str(g, "status"))) { credit(u, dec(str(order, "price"))); return; } // filled meanwhile: refund
        }
        s.members.add(obj("sendgroup_id", num(g, "id"), "user_id", num(u, "id"), "user_douyin_id", num(x, "user_douyin_id"), "price", str(order, "price"),
                "sendgroup_service_price", "0.00", "status", "1", "is_settle_status", "0", "createtime", now()));
        if (s.members.where(m -> num(m, "sendgroup_id") == num(g, "id")).size() >= num(g, "user_num")) {
            g.addProperty("status", "2");
            g.addProperty("check_time", now() + DAY); // members follow each other within a day
        }
    }

    private JsonObject groupOut(JsonObject g, JsonObject viewer) {
        List<JsonObject> ms = s.members.where(m -> num(m, "sendgroup_id") == num(g, "id"));
        long total = num(g, "user_num");
        JsonObject o = g.deepCopy();
        o.addProperty("id", str(g, "id"));
        o.addProperty("createtime", str(g, "createtime"));
        o.addProperty("createtime_text", fmt(num(g, "createtime")));
        o.addProperty("is_join", viewer != null && ms.stream().anyMatch(m -> num(m, "user_id") == num(viewer, "id")));
        o.addProperty("s_user_num", String.valueOf(Math.max(0, total - ms.size())));
        o.addProperty("rate", String.valueOf(total == 0 ? 0 : ms.size() * 100 / total));
        o.addProperty("status_text", "1".equals(str(g, "status")) ? "待成团" : "2".equals(str(g, "status")) ? "已成团" : "已完成");
        o.add("sendgroup_user", arr(map(ms, m -> memberOut(m, null))));
        return o;
    }

    /** A member with their Douyin account; seen by {@code viewer}, also the viewer's follow record toward them. */
    private JsonObject memberOut(JsonObject m, JsonObject viewer) {
        JsonObject o = m.deepCopy(), a = s.douyin.get(num(m, "user_douyin_id"));
        for (String k : new String[]{"id", "sendgroup_id", "user_id", "user_douyin_id", "createtime"}) o.addProperty(k, str(m, k));
        o.add("userdouyin", a == null ? obj("nickname", "已解绑", "avatar", "", "sec_uid", "") : douyinOut(a));
        if (viewer != null) {
            JsonObject f = follow(viewer, m);
            o.add("sendgroupgzrecord", f);
            o.addProperty("gz_status_des", f == null ? "未关注" : "2".equals(str(f, "status")) ? "已互关" : "已关注");
        }
        return o;
    }

    // ---------------------------------------------------------------- courses, community, FAQ, posters
    private void content() {
        s.route("/api/jc/getJcCategoryList", r -> s.seedList("jc_categories"));
        s.route("/api/jc/getJcList", r -> r.page(list(filter(s.seedList("jc"), o -> !r.has("jc_category_id") || num(o, "jc_category_id") == r.l("jc_category_id"))), 10));
        s.route("/api/jc/getJcDetail", r -> {
            JsonObject c = seedOr404("jc", r.l("id"), "教程不存在");
            if (!"1".equals(str(c, "vip_status")) && !isVip(r.user())) throw new ApiError(0, "开通会员后观看");
            return c;
        });
        s.route("/api/sq/getSqCategoryList", r -> s.seedList("sq_categories"));
        s.route("/api/sq/getSqList", r -> r.page(list(filter(s.seedList("sq"), o -> !r.has("sq_category_id") || num(o, "sq_category_id") == r.l("sq_category_id"))), 10));
        s.route("/api/sq/getSqDetail", r -> seedOr404("sq", r.l("id"), "内容不存在"));
        s.route("/api/Problem/index", r -> r.page(map(list(s.seedList("problems")), p -> obj("id", num(p, "id"), "title", str(p, "title"))), 10));
        s.route("/api/Problem/detail", r -> seedOr404("problems", r.l("id"), "问题不存在"));
        s.route("/api/Poster/index", r -> s.seedList("posters"));
    }

    private JsonObject seedOr404(String key, long id, String missing) {
        JsonObject o = s.seedItem(key, id);
        if (o == null) throw new ApiError(0, missing);
        return o;
    }

    // ---------------------------------------------------------------- /api/tb: scripts (type_status 1) and folders (2)
    private void scripts() {
        s.route("/api/tb/getTbList", r -> {
            JsonObject u = r.userOrNull();
            boolean plain = r.i("is_page") == 2;
            if (u == null) return plain ? new JsonArray() : r.page(new ArrayList<>(), 10);
            int type = r.i("type_status");
            String kw = r.s("keyword");
            List<JsonObject> rows = map(s.scripts.where(x -> num(x, "user_id") == num(u, "id") && (type == 0 || num(x, "type_status") == type)
                    && (!plain || num(x, "pid") == r.l("pid")) && (kw.isEmpty() || str(x, "title").contains(kw) || str(x, "content").contains(kw))), this::scriptOut);
            return plain ? arr(rows) : r.page(rows, 10);
        });
        s.route("/api/tb/getTbJlist", r -> {
            JsonObject u = r.userOrNull();
            return u == null ? new JsonArray() : arr(map(s.scripts.where(x -> num(x, "user_id") == num(u, "id") && num(x, "type_status") == 2), this::scriptOut));
        });
        s.route("/api/tb/addTbInfo", r -> {
            JsonObject u = r.user();
            int type = r.i("type_status") == 2 ? 2 : 1;
            String title = r.has("title") ? r.s("title") : r.s("content");
            if (title.isEmpty()) throw new ApiError(0, type == 2 ? "请输入文件夹名称" : "请输入台本内容");
            long pid = folderOf(u, r.l("pid"));
            if (type == 2 && pid != 0) throw new ApiError(0, "文件夹不能嵌套");
            s.scripts.add(obj("user_id", num(u, "id"), "pid", pid, "type_status", type, "title", title, "content", type == 1 ? r.s("content") : "", "createtime", now()));
            return "添加成功";
        });
        s.route("/api/tb/editTbInfo", r -> {
            JsonObject u = r.user(), x = mustOwn(s.scripts, r.l("id"), u, "台本不存在");
            if (r.params.containsKey("title")) { if (r.s("title").isEmpty()) throw new ApiError(0, "标题不能为空"); x.addProperty("title", r.s("title")); }
            if (r.params.containsKey("content")) x.addProperty("content", r.s("content"));
            if (r.params.containsKey("pid")) {
                long pid = folderOf(u, r.l("pid"));
                if (num(x, "type_status") == 2 && pid != 0) throw new ApiError(0, "文件夹不能嵌套");
                x.addProperty("pid", pid);
            }
            x.addProperty("createtime", now());
            return "修改成功";
        });
        s.route("/api/tb/deleteTbInfo", r -> {
            JsonObject x = mustOwn(s.scripts, r.l("id"), r.user(), "台本不存在");
            long id = num(x, "id");
            s.scripts.removeIf(o -> o == x || (num(x, "type_status") == 2 && num(o, "pid") == id && num(o, "user_id") == num(x, "user_id")));
            return "删除成功";
        });
    }

    /** 0 (root) or the id of one of the user's folders. */
    private long folderOf(JsonObject u, long pid) {
        if (pid == 0) return 0;
        JsonObject f = mustOwn(s.scripts, pid, u, "文件夹不存在");
        if (num(f, "type_status") != 2) throw new ApiError(0, "文件夹不存在");
        return pid;
    }

    private JsonObject scriptOut(JsonObject x) {
        return obj("id", num(x, "id"), "pid", num(x, "pid"), "title", str(x, "title"), "content", str(x, "content"),
                "type_status", num(x, "type_status"), "createtime_text", fmt(num(x, "createtime")));
    }

    // ---------------------------------------------------------------- generic list helpers
    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static List<JsonObject> map(List<JsonObject> in, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) out.add(f.apply(o));
        return out;
    }
}
