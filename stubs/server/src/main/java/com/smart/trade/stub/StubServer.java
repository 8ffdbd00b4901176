// Stand-in for the app's API, pay and upload servers (see the class comment).
package com.smart.trade.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's servers: the merchant API (Constant.BASEURL + the routes of http/APIService and
 * common/qiniu/upload_multiple), the pay server (Constant.PAY_BASEURL + index/bank/pay and index/bank/query)
 * and the files they hand out (uploaded images, seed images, the update package, web pages).
 * One merchant, state in memory, seeded from seed.json beside this class. Listens on 127.0.0.1.
 * Settings: port = system property stub.port, else env STUB_PORT, else a free port;
 * sign key = stub.signKey, else env STUB_SIGN_KEY, else the key the app signs with.
 * Every business answer is HTTP 200 {"code","msg","data"}; code 1 is success.
 */
public class StubServer {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // routes that work without a login token
    private static final List<String> OPEN = Arrays.asList("merchant/account/login", "merchant/account/appUpdate", "common/constant/payConfig");

    private final HttpServer http;
    private final String signKey = setting("stub.signKey", "STUB_SIGN_KEY", "YOUR_SIGN_KEY");
    private final JsonObject state;
    /**
     * Login tokens live only in this set. They never expire, are lost when the server stops, and
     * logoff clears every one at once.
     */
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private String resetCode;
    private int nextId = 1000;

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.parseInt(setting("stub.port", "STUB_PORT", "0")));
        System.out.println("StubServer listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts a freshly seeded server on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The seed is read again for each server started, so every start begins from the same
        // state. Changes live only in memory and are never written back to seed.json.
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            state = GSON.fromJson(in, JsonObject.class);
        }
        seed();
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state (seed plus changes), e.g. state().getAsJsonObject("update") to offer an update. */
    public JsonObject state() {
        return state;
    }

    private static String setting(String property, String env, String fallback) {
        String v = System.getProperty(property, System.getenv(env));
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** Turns the seed's day offsets into dates (never later than now), image paths into URLs; sums order lines. */
    private void seed() {
        for (String k : new String[]{"orders", "messages"}) {
            for (JsonObject o : each(k)) {
                o.addProperty("create_time", upToNow(LocalDate.now().minusDays(i(o, "days_ago")).atTime(LocalTime.parse(s(o, "time")))));
            }
        }
        for (JsonObject o : each("orders")) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : o.getAsJsonArray("detail")) {
                JsonObject line = e.getAsJsonObject();
                BigDecimal sub = dec(line, "sku_amount").multiply(dec(line, "weight")).setScale(2, RoundingMode.HALF_UP);
                line.addProperty("subtotal", money(sub));
                line.addProperty("sku_img", url(s(line, "sku_img")));
                sum = sum.add(sub);
            }
            o.addProperty("amount", money(sum));
            o.addProperty("pay_time", i(o, "is_pay") == 1 ? upToNow(LocalDateTime.parse(s(o, "create_time"), TIME).plusMinutes(1)) : "");
        }
        for (JsonObject m : each("messages")) {
            m.addProperty("picture", url(s(m, "picture")));
        }
        for (JsonObject g : each("goods")) {
            JsonArray urls = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("images")) {
                urls.add(url(e.getAsString()));
            }
            g.add("images", urls);
        }
        for (JsonObject c : each("templates")) {
            for (JsonElement e : c.getAsJsonArray("sku_list")) {
                JsonObject t = e.getAsJsonObject();
                t.add("sku_img", obj("path", s(t, "sku_img"), "all_path", url(s(t, "sku_img"))));
            }
        }
        JsonObject update = state.getAsJsonObject("update");
        update.addProperty("app_url", url(s(update, "app_url")));
        for (String k : new String[]{"stocks", "exchanges", "withdrawals", "applications"}) {
            state.add(k, new JsonArray());
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String route = ex.getRequestURI().getPath().substring(1);
            Map<String, String> p = new HashMap<>();
            List<Object[]> uploads = new ArrayList<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type, p, uploads);
            } else {
                form(new String(body, UTF_8), p);
            }
            if (!route.matches("(merchant|common|index)/.*")) {
                file(ex, route);
                return;
            }
            JsonObject reply;
            try {
                reply = obj("code", 1, "msg", "操作成功", "data", api(route, p, ex.getRequestHeaders().getFirst("token"), uploads));
            } catch (Fail f) {
                reply = obj("code", f.code, "msg", f.getMessage());
            } catch (RuntimeException e) {
                reply = obj("code", 0, "msg", "参数错误");
            }
            send(ex, "application/json;charset=utf-8", reply.toString().getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonElement api(String route, Map<String, String> p, String token, List<Object[]> uploads) {
        // the upload may come without a sign; a sign that is sent must be right
        if (!route.equals("common/qiniu/upload_multiple") || p.containsKey("sign")) {
            need(signed(p), "签名错误");
        }
        if (!OPEN.contains(route) && !tokens.contains(token)) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        JsonObject u = state.getAsJsonObject("user");
        switch (route) {
            case "merchant/account/login": {
                need(u != null && s(u, "phone").equals(p.get("account")) && s(u, "password").equals(p.get("password")), "账号或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.add(t);
                return obj("token", t);
            }
            case "merchant/account/appUpdate":
                return state.get("update");
            case "common/constant/payConfig":
                return state.get("pay_config");
            case "merchant/goods/testNotify":
                return null;

            case "merchant/user/info": {
                String[] today = figures(1), yesterday = figures(2), month = figures(3), all = figures(0);
                boolean card = !s(u, "bankno").isEmpty();
                return obj("name", s(u, "name"), "booth_type_name", s(u, "booth_type_name"), "booth_code", s(u, "booth_code"),
                        "subject_name", s(u, "subject_name"), "balance", money(balance()), "today", today[1], "yesterday", yesterday[1],
                        "month", month[1], "order_count", all[0], "today_count", today[0], "yesterday_count", yesterday[0],
                        "pay_password", s(u, "pay_password").isEmpty() ? 0 : 1, "bankno", s(u, "bankno"), "pay_bank", card ? s(u, "bank_name") : "");
            }
            case "merchant/user/changePassword":
                need(s(u, "password").equals(p.get("old_password")), "原登录密码错误");
                need(!p.getOrDefault("password", "").isEmpty(), "请输入新登录密码");
                need(p.get("password").equals(p.get("check_password")), "两次密码输入不一致，请重新输入");
                u.addProperty("password", p.get("password"));
                return null;
            case "merchant/user/logoff":
                state.remove("user");
                tokens.clear();
                return null;
            case "merchant/user/addBank":
                need(s(u, "bankno").isEmpty(), "已绑定银行卡，请先解绑");
                need(p.getOrDefault("bankno", "").matches("\\d{12,19}"), "银行卡号有误");
                need(p.getOrDefault("bank_account", "").length() >= 2, "请输入持卡人姓名");
                u.addProperty("bankno", p.get("bankno"));
                u.addProperty("bank_account", p.get("bank_account"));
                return null;
            case "merchant/user/resetBank":
                need(!s(u, "bankno").isEmpty(), "未绑定银行卡");
                u.addProperty("bankno", "");
                u.addProperty("bank_account", "");
                return null;
            case "merchant/user/setPayPassword":
                need(s(u, "pay_password").isEmpty(), "已设置支付密码");
                need(p.getOrDefault("pay_password", "").matches("\\d{6}"), "支付密码须为6位数字");
                need(p.get("pay_password").equals(p.get("check_pay_password")), "两次输入密码不一致");
                u.addProperty("pay_password", p.get("pay_password"));
                return null;
            case "merchant/user/checkPayPassword":
                payPassword(u, p.get("old_pay_password"));
                resetCode = UUID.randomUUID().toString().substring(0, 8);
                return obj("reset_code", resetCode);
            case "merchant/user/changePayPassword":
                need(resetCode != null && resetCode.equals(p.get("reset_code")), "验证已失效，请重新输入原支付密码");
                need(p.getOrDefault("pay_password", "").matches("\\d{6}"), "支付密码须为6位数字");
                resetCode = null;
                u.addProperty("pay_password", p.get("pay_password"));
                return null;
            case "merchant/user/resetPayPassword":
                resetCode = null;
                u.addProperty("pay_password", "");
                return null;

            case "merchant/user/putBalance":
                withdraw(u, p);
                return null;
            case "index/bank/pay":
                return obj("serial_number", withdraw(u, p));
            case "index/bank/query": {
                // the first query finds the withdrawal pending, the next one finds it settled
                JsonObject w = get("withdrawals", "serial_number", p.get("serial_number"), "提现记录不存在");
                // No bank is reached. The first query of a withdrawal only counts it and leaves it
                // pending (withdrawal 0, "提现处理中"). The second query settles it: success (2) when
                // the card holder name saved at withdrawal equals the merchant's name, else
                // failure (3). Example: pay, query → 0 with queries 1; query again → 2 or 3, and
                // later queries repeat that answer.
                if (i(w, "withdrawal") == 0 && i(w, "queries") > 0) {
                    boolean ok = s(w, "bank_account").equals(s(u, "name"));
                    w.addProperty("withdrawal", ok ? 2 : 3);
                    w.addProperty("msg", ok ? "提现成功" : "持卡人姓名与开户名不一致，提现失败");
                }
                w.addProperty("queries", i(w, "queries") + 1);
                return obj("withdrawal", i(w, "withdrawal"), "msg", s(w, "msg"));
            }
            case "merchant/user/balanceList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : each("orders")) {
                    if (online(o)) {
                        rows.add(obj("type", 1, "create_time", s(o, "pay_time"), "change_balance", "+" + s(o, "amount")));
                    }
                }
                for (JsonObject w : each("withdrawals")) {
                    if (i(w, "withdrawal") != 0) {
                        rows.add(obj("type", i(w, "withdrawal"), "create_time", s(w, "create_time"),
                                "change_balance", (i(w, "withdrawal") == 2 ? "-" : "") + s(w, "amount")));
                    }
                }
                Matcher m = Pattern.compile("(\\d{4})\\D*(\\d{1,2})").matcher(p.getOrDefault("month", ""));
                if (m.find()) {
                    String month = String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
                    rows.removeIf(r -> !s(r, "create_time").startsWith(month));
                }
                return page(p, newest(rows));
            }

            case "merchant/sku/list": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject k : each("skus")) {
                    if (s(k, "sku_name").contains(p.getOrDefault("sku_name", ""))) {
                        JsonObject t = tpl(i(k, "tpl_id"));
                        rows.add(0, obj("id", i(k, "id"), "sku_no", s(k, "sku_no"), "sku_price", s(k, "sku_price"), "sku_name", s(k, "sku_name"),
                                "sku_img", t == null ? "" : s(t.getAsJsonObject("sku_img"), "all_path")));
                    }
                }
                String[] today = figures(1);
                JsonObject d = page(p, rows);
                d.addProperty("total", rows.size());
                d.addProperty("order_count", today[0]);
                d.addProperty("order_amount", today[1]);
                return d;
            }
            case "merchant/sku/info": {
                JsonObject k = get("skus", "id", p.get("id"), "商品不存在");
                JsonObject t = tpl(i(k, "tpl_id"));
                return obj("id", i(k, "id"), "tpl_id", i(k, "tpl_id"), "tpl_name", t == null ? "其他类别" : s(t, "sku_name"),
                        "sku_price", s(k, "sku_price"), "sku_no", s(k, "sku_no"), "sku_name", s(k, "sku_name"));
            }
            case "merchant/sku/add":
            case "merchant/sku/edit": {
                boolean add = route.endsWith("add");
                JsonObject k = add ? obj("id", nextId++) : get("skus", "id", p.get("id"), "商品不存在");
                int tpl = num(p.get("cate_id"), 0);
                need(tpl == 0 || tpl(tpl) != null, "商品类别不存在");
                need(!p.getOrDefault("sku_name", "").isEmpty(), "请输入商品名称");
                need(!p.getOrDefault("sku_no", "").isEmpty(), "请输入商品编码");
                need(p.getOrDefault("sku_price", "").matches("\\d+(\\.\\d{1,2})?"), "商品价格格式错误");
                for (JsonObject o : each("skus")) {
                    need(o == k || !s(o, "sku_no").equals(p.get("sku_no")), "商品编码已存在");
                }
                k.addProperty("tpl_id", tpl);
                k.addProperty("sku_name", p.get("sku_name"));
                k.addProperty("sku_no", p.get("sku_no"));
                k.addProperty("sku_price", p.get("sku_price"));
                if (add) {
                    arr("skus").add(k);
                }
                return null;
            }
            case "merchant/sku/delete":
                arr("skus").remove(get("skus", "id", p.get("id"), "商品不存在"));
                return null;
            case "merchant/sku/skuTpl_list": {
                String key = p.getOrDefault("keyword", "");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : each("templates")) {
                    JsonArray subs = new JsonArray();
                    for (JsonElement e : c.getAsJsonArray("sku_list")) {
                        if (s(c, "cate_name").contains(key) || s(e.getAsJsonObject(), "sku_name").contains(key)) {
                            subs.add(e);
                        }
                    }
                    if (subs.size() > 0) {
                        rows.add(obj("id", i(c, "id"), "cate_name", s(c, "cate_name"), "sku_list", subs));
                    }
                }
                return page(p, rows);
            }

            case "merchant/order/list": {
                int type = num(p.get("type"), 0);
                String name = p.getOrDefault("name", "");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : each("orders")) {
                    boolean hit = s(o, "order_id").contains(name);
                    for (JsonElement e : o.getAsJsonArray("detail")) {
                        hit |= s(e.getAsJsonObject(), "sku_name").contains(name);
                    }
                    if (hit && inPeriod(o, type, p)) {
                        // the buyer's paid orders with this merchant
                        int n = 0;
                        BigDecimal sum = BigDecimal.ZERO;
                        for (JsonObject b : each("orders")) {
                            if (s(b, "buyer").equals(s(o, "buyer")) && i(b, "is_pay") == 1) {
                                n++;
                                sum = sum.add(dec(b, "amount"));
                            }
                        }
                        JsonObject r = o.deepCopy();
                        r.addProperty("total_num", String.valueOf(n));
                        r.addProperty("total_amount", money(sum));
                        r.addProperty("avg_amount", money(n == 0 ? sum : sum.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP)));
                        rows.add(r);
                    }
                }
                return page(p, newest(rows));
            }
            case "merchant/order/info": {
                JsonObject o = get("orders", "order_id", p.get("order_id"), "订单不存在");
                return obj("info", obj("order_id", s(o, "order_id"), "pay_type", i(o, "pay_type"), "create_time", s(o, "create_time"),
                        "pay_time", s(o, "pay_time"), "amount", s(o, "amount"), "is_pay", i(o, "is_pay")), "order_detail", o.get("detail"));
            }

            case "merchant/msg/list":
                return page(p, newest(each("messages")));
            case "merchant/msg/info":
                return get("messages", "id", p.get("id"), "消息不存在");
            case "merchant/msg/entry": {
                JsonObject m = get("messages", "id", p.get("msg_id"), "消息不存在");
                int n = num(p.get("num"), 0);
                need(n >= 1 && n <= 5000, "订购数量需在1-5000之间");
                need(n <= i(m, "number"), "订购数量超过可供数量");
                arr("applications").add(obj("msg_id", s(m, "id"), "num", n, "create_time", now()));
                return null;
            }

            case "merchant/stock/list":
                return page(p, newest(each("stocks")));
            case "merchant/stock/add":
            case "merchant/stock/edit": {
                boolean add = route.endsWith("add");
                JsonObject st = add ? obj("id", String.valueOf(nextId++), "create_time", now()) : get("stocks", "id", p.get("id"), "进货单不存在");
                need(!p.getOrDefault("date", "").isEmpty(), "请选择进货日期");
                LocalDate.parse(p.get("date"));
                JsonArray images = new JsonArray();
                for (String x : p.getOrDefault("image", "").split("\\|")) {
                    if (!x.isEmpty()) {
                        images.add(x);
                    }
                }
                st.addProperty("date", p.get("date"));
                st.add("image_str", images);
                if (add) {
                    arr("stocks").add(st);
                }
                return null;
            }
            case "merchant/stock/delete":
                arr("stocks").remove(get("stocks", "id", p.get("id"), "进货单不存在"));
                return null;
            case "common/qiniu/upload_multiple": {
                need(!uploads.isEmpty(), "请选择要上传的图片");
                JsonArray out = new JsonArray();
                for (Object[] f : uploads) {
                    String name = (String) f[0];
                    // Uploads are kept only in memory under "upload/<id><ext>", with the extension
                    // lower-cased and ".jpg" used when the name has no dot. They are served back
                    // by file() until the server stops.
                    String path = "upload/" + nextId++ + (name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg");
                    files.put(path, (byte[]) f[1]);
                    out.add(obj("path_url", path, "all_path_url", url(path)));
                }
                return out;
            }

            case "merchant/goods/list": {
                int type = num(p.get("type"), 0);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : each("goods")) {
                    if (type == 0 || i(g, "type") == type) {
                        rows.add(g);
                    }
                }
                JsonObject d = page(p, rows);
                d.addProperty("integral", String.valueOf(points()));
                return d;
            }
            case "merchant/goods/info":
                return get("goods", "id", p.get("id"), "商品不存在");
            case "merchant/goods/add": {
                JsonObject g = get("goods", "id", p.get("id"), "商品不存在");
                payPassword(u, p.get("pay_password"));
                int n = Math.max(1, num(p.get("num"), 1)), cost = i(g, "integral") * n;
                need(i(g, "inventory") >= n, "商品库存不足");
                need(points() >= cost, "当前积分不足");
                g.addProperty("inventory", i(g, "inventory") - n);
                arr("exchanges").add(obj("goods_id", i(g, "id"), "name", s(g, "name"), "amount", "0", "consume_integral", String.valueOf(cost),
                        "create_time", now(), "is_exchange", 2, "images", g.get("images"), "pay_type", num(p.get("pay_type"), 0)));
                return null;
            }
            case "merchant/integral/my": {
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, BigDecimal> e : days().entrySet()) {
                    rows.add(obj("date", e.getKey(), "create_time", e.getKey(), "type", 1, "amount", money(e.getValue()),
                            "change_integral", String.valueOf(e.getValue().intValue())));
                }
                for (JsonObject x : each("exchanges")) {
                    rows.add(obj("date", s(x, "create_time"), "create_time", s(x, "create_time"), "type", 2, "amount", s(x, "amount"),
                            "change_integral", "-" + s(x, "consume_integral")));
                }
                JsonObject d = page(p, newest(rows));
                d.addProperty("integral", String.valueOf(points()));
                return d;
            }
            case "merchant/integral/list": {
                int used = 0;
                for (JsonObject x : each("exchanges")) {
                    used += i(x, "consume_integral");
                }
                JsonObject d = page(p, newest(each("exchanges")));
                d.addProperty("consume_integral", String.valueOf(used));
                return d;
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    /** Holds the amount until the pay server settles it (index/bank/query); answers the serial number. */
    private String withdraw(JsonObject u, Map<String, String> p) {
        need(!s(u, "bankno").isEmpty(), "请先绑定银行卡");
        payPassword(u, p.get("pay_password"));
        BigDecimal amount = new BigDecimal(p.getOrDefault("amount", "0"));
        need(amount.signum() > 0, "金额需大于0元");
        need(amount.compareTo(balance()) <= 0, "提现金额不足");
        // The serial is "TX", the current time to the second, then the next shared id. Two
        // withdrawals in the same second still differ by that id.
        String serial = "TX" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId++;
        arr("withdrawals").add(obj("serial_number", serial, "amount", money(amount), "withdrawal", 0, "msg", "提现处理中", "queries", 0,
                "create_time", now(), "bank_account", s(u, "bank_account")));
        return serial;
    }

    private static void payPassword(JsonObject u, String given) {
        need(!s(u, "pay_password").isEmpty(), "请先设置支付密码");
        need(s(u, "pay_password").equals(given), "支付密码错误");
    }

    /** Paid online orders minus withdrawals that did not fail. */
    private BigDecimal balance() {
        BigDecimal b = BigDecimal.ZERO;
        for (JsonObject o : each("orders")) {
            if (online(o)) {
                b = b.add(dec(o, "amount"));
            }
        }
        for (JsonObject w : each("withdrawals")) {
            if (i(w, "withdrawal") != 3) {
                b = b.subtract(dec(w, "amount"));
            }
        }
        return b;
    }

    private static boolean online(JsonObject o) {
        return i(o, "is_pay") == 1 && i(o, "pay_type") == 1;
    }

    /** Paid trade per day ("yyyy-MM-dd"). */
    private Map<String, BigDecimal> days() {
        Map<String, BigDecimal> days = new TreeMap<>();
        for (JsonObject o : each("orders")) {
            if (i(o, "is_pay") == 1) {
                days.merge(s(o, "create_time").substring(0, 10), dec(o, "amount"), BigDecimal::add);
            }
        }
        return days;
    }

    /** One point per whole yuan of each day's paid trade, less the points spent on exchanges. */
    private int points() {
        int n = 0;
        for (BigDecimal v : days().values()) {
            n += v.intValue();
        }
        for (JsonObject x : each("exchanges")) {
            n -= i(x, "consume_integral");
        }
        return n;
    }

    /** {number of orders, paid amount} in the period (order/list type). */
    private String[] figures(int type) {
        int n = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : each("orders")) {
            if (inPeriod(o, type, Collections.emptyMap())) {
                n++;
                sum = i(o, "is_pay") == 1 ? sum.add(dec(o, "amount")) : sum;
            }
        }
        return new String[]{String.valueOf(n), money(sum)};
    }

    private static boolean inPeriod(JsonObject o, int type, Map<String, String> p) {
        LocalDate day = LocalDate.parse(s(o, "create_time").substring(0, 10)), now = LocalDate.now();
        switch (type) {
            case 1:
                return day.equals(now);
            case 2:
                return day.equals(now.minusDays(1));
            case 3:
                return day.getYear() == now.getYear() && day.getMonth() == now.getMonth();
            case 4:
                String from = p.getOrDefault("start_time", ""), to = p.getOrDefault("end_time", "");
                return (from.isEmpty() || !day.isBefore(LocalDate.parse(from))) && (to.isEmpty() || !day.isAfter(LocalDate.parse(to)));
            default:
                return true;
        }
    }

    private JsonObject tpl(int id) {
        for (JsonObject c : each("templates")) {
            for (JsonElement e : c.getAsJsonArray("sku_list")) {
                if (i(e.getAsJsonObject(), "id") == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject get(String list, String field, String value, String missing) {
        for (JsonObject o : each(list)) {
            if (s(o, field).equals(value)) {
                return o;
            }
        }
        throw new Fail(0, missing);
    }

    private JsonArray arr(String k) {
        return state.getAsJsonArray(k);
    }

    private List<JsonObject> each(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(k)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** Newest create_time first; among equal times the later added first. */
    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> l = new ArrayList<>(rows);
        Collections.reverse(l);
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "create_time")).reversed());
        return l;
    }

    private static JsonObject page(Map<String, String> p, List<JsonObject> rows) {
        int count = num(p.get("count"), 10), from = Math.max(0, (num(p.get("page"), 1) - 1) * count);
        JsonArray list = new JsonArray();
        for (int k = from; k < Math.min(rows.size(), from + count); k++) {
            list.add(rows.get(k));
        }
        return obj("list", list);
    }

    /** As SignUtil + MD5Utils: sorted k=v of the non-empty, non-"0" params but sign, then "&key=". */
    private boolean signed(Map<String, String> p) {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().isEmpty() && !e.getValue().equals("0")) {
                parts.add(e.getKey() + "=" + e.getValue());
            }
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((String.join("&", parts) + "&key=" + signKey).getBytes(UTF_8));
            return String.format("%032x", new BigInteger(1, md5)).equals(p.get("sign"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void form(String raw, Map<String, String> p) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts go to p, file parts (any field name) to uploads as {file name, bytes}. */
    private static void multipart(byte[] body, String type, Map<String, String> p, List<Object[]> uploads) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            byte[] content = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                uploads.add(new Object[]{file.group(1), content});
            } else if (name.find()) {
                p.put(name.group(1), new String(content, UTF_8));
            }
        }
    }

    /** Uploaded files; else a placeholder image, the update package or a web page. */
    private void file(HttpExchange ex, String path) throws IOException {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        byte[] data = files.get(path);
        // Any png, jpg or jpeg path that was not uploaded answers a generated 64x64 image filled
        // with one colour taken from the path's hash. This way every seeded or made-up image URL
        // loads. A jpg path still gets PNG bytes, but they are sent as image/jpeg.
        if (data == null && (ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg"))) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(new Color(path.hashCode() | 0x808080));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            data = out.toByteArray();
        } else if (data == null && ext.equals("apk")) {
            // The update package is a short text, not an installable package. A download of it
            // completes, but the file cannot be installed.
            data = "stand-in update package".getBytes(UTF_8);
        } else if (data == null && ext.equals("html")) {
            // Web pages come from the seed's "pages" object, keyed by the path without the leading
            // slash. An unknown html path shows the path itself as the page body.
            JsonElement page = state.getAsJsonObject("pages").get(path);
            data = ("<html><head><meta charset=\"utf-8\"></head><body>" + (page == null ? path : page.getAsString()) + "</body></html>").getBytes(UTF_8);
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        send(ex, ext.equals("html") ? "text/html;charset=utf-8" : ext.equals("apk") ? "application/vnd.android.package-archive"
                : ext.equals("png") ? "image/png" : "image/jpeg", data);
    }

    private static void send(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        ex.getResponseBody().write(data);
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : baseUrl() + path;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        }
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        return num(s(o, k), 0);
    }

    private static int num(String v, int fallback) {
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static BigDecimal dec(JsonObject o, String k) {
        return new BigDecimal(s(o, k));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String upToNow(LocalDateTime t) {
        return t.isAfter(LocalDateTime.now()) ? now() : t.format(TIME);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static void need(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(0, msg);
        }
    }

    /** A business refusal: answered as {"code": code, "msg": message}. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }
}
