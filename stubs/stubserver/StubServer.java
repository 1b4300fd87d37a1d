// Stand-in for the app's server (its backend cannot be had): an in-memory HTTP server on 127.0.0.1:18080 under /prod/,
// seeded from stubserver/seed.json, answering the endpoints the app calls in the JSON shapes its models read.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StubServer {
    public static final String BASE = "http://127.0.0.1:18080/prod/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static StubServer instance;
    private HttpServer http;

    private final Random random = new Random();
    private JsonObject seed;
    private byte[] placeholder;
    private String apkMd5;
    private int seq;
    private final List<JsonObject> users = new ArrayList<>(), goods = new ArrayList<>(), prizes = new ArrayList<>(),
            items = new ArrayList<>(), orders = new ArrayList<>(), addresses = new ArrayList<>(), ledger = new ArrayList<>(),
            bills = new ArrayList<>();
    private final Map<Integer, long[]> assets = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> smsByUuid = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Boolean> wechatCodes = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    /** Starts the server (again once another sandbox took the port) and answers the same instance afterwards. */
    public static synchronized StubServer start() {
        // A test in another sandbox may have taken the port over since: this sandbox's server then starts again.
        if (instance == null || System.getProperties().get(StubServer.class.getName()) != instance.http) {
            StubServer s = new StubServer();
            s.load();
            try {
                Object earlier = System.getProperties().get(StubServer.class.getName());
                if (earlier instanceof HttpServer) ((HttpServer) earlier).stop(0);
                HttpServer http = s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
                System.getProperties().put(StubServer.class.getName(), http);
                http.createContext("/prod/", s::handle);
                http.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            instance = s;
        }
        return instance;
    }

    /** Drops all state and reloads the seed. */
    public static void reset() {
        start().load();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server on " + BASE);
        Thread.currentThread().join();
    }

    // ---- calls a test (or a person running the app) makes in place of the outside world ----

    /** The SMS code last sent to this phone, as the user would read it. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** A one-time code that wxLogin/{code} accepts, for a new WeChat user who is or is not real-name verified. */
    public synchronized String issueWechatCode(boolean verified) {
        String code = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        wechatCodes.put(code, verified);
        return code;
    }

    /** Marks this phone's user (created if new) as real-name verified or not. */
    public synchronized void setAuthenticated(String phone, boolean verified) {
        JsonObject u = find(users, "phonenumber", phone);
        (u != null ? u : newUser(phone, "")).addProperty("isAuthentication", verified ? "0" : "1");
    }

    /** Gives this phone's user (created if new) a password for the account login, as set on the server's side. */
    public synchronized void setPassword(String phone, String password) {
        JsonObject u = find(users, "phonenumber", phone);
        passwords.put(str(u != null ? u : newUser(phone, ""), "userName"), password);
    }

    /** The payment provider reports this bill paid: recharge points are credited, a cash order becomes paid. */
    public synchronized void markBillPaid(String outTradeNo) {
        JsonObject b = find(bills, "outTradeNo", outTradeNo);
        if (b == null || b.get("paid").getAsBoolean()) return;
        b.addProperty("paid", true);
        JsonObject o = find(orders, "id", b.get("orderId").getAsInt());
        if (o != null) {
            o.addProperty("status", 1);
            o.addProperty("paymentTime", now());
        } else {
            move(b.get("userId").getAsInt(), 1, b.get("points").getAsLong(), "积分充值", null);
        }
    }

    /** Number of the newest bill (recharge or cash purchase), which the pay SDK would hand to the provider. */
    public synchronized String lastOutTradeNo() {
        return bills.isEmpty() ? null : str(bills.get(bills.size() - 1), "outTradeNo");
    }

    /** The merchant ships this order: status 2 with a tracking number. */
    public synchronized void shipOrder(String orderNumber) {
        JsonObject o = find(orders, "orderNumber", orderNumber), a = o.getAsJsonObject("takeDeliveryAddress");
        JsonObject ex = seed.getAsJsonObject("express");
        String company = str(ex, "name"), logo = str(ex, "logo");
        o.addProperty("status", 2);
        o.addProperty("sendTime", now());
        o.add("logistics", obj("id", ++seq, "orderNumber", orderNumber, "goodsName", str(o, "goodsName"),
                "consigneeAddress", str(a, "area").replace(",", "") + str(a, "address"), "consigneePhone", str(a, "phone"),
                "expressCode", str(ex, "code"), "expressCompany", company, "expressCompanyName", company, "logo", logo,
                "expressCompanyLogo", logo, "trackingNumber", str(ex, "code") + (1000000000L + random.nextInt(900000000))));
    }

    /** The operator withdraws every system notice. */
    public synchronized void clearNotices() {
        seed.add("notices", new JsonArray());
    }

    // ---- state ----

    private synchronized void load() {
        users.clear(); goods.clear(); prizes.clear(); items.clear(); orders.clear(); addresses.clear(); ledger.clear();
        bills.clear(); assets.clear(); tokens.clear(); smsByUuid.clear(); lastSms.clear(); wechatCodes.clear(); files.clear();
        passwords.clear();
        seq = 1000;
        seed = JsonParser.parseString(new String(resource("seed.json"), StandardCharsets.UTF_8).replace("{BASE}", BASE))
                .getAsJsonObject();
        seed.getAsJsonArray("goods").forEach(g -> goods.add(g.getAsJsonObject().deepCopy()));
        placeholder = resource("placeholder.png");
        String apk = str(seed.getAsJsonObject("version"), "file");
        byte[] bytes = resource(apk);
        files.put("apk/" + apk, bytes);
        try {
            apkMd5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/" + name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject newUser(String phone, String openId) {
        int id = 10001 + users.size();
        JsonObject u = obj("userId", id, "userName", phone.isEmpty() ? "wx" + id : phone, "phonenumber", phone,
                "nickName", phone.isEmpty() ? "微信用户" + id : "用户" + phone.substring(phone.length() - 4),
                "avatar", BASE + "img/avatar/default.png", "sex", "2", "isAuthentication", "1", "realName", "", "idCard", "",
                "openId", openId, "imUserId", String.valueOf(id), "imUserSig", "", "inviterId", 0, "inviterNumber", 0,
                "status", "0", "delFlag", "0", "admin", false, "roles", new JsonArray(), "createTime", now());
        users.add(u);
        assets.put(id, new long[3]);
        JsonObject t = seed.getAsJsonObject("newUser");
        JsonArray start = t.getAsJsonArray("assets");
        for (int i = 0; i < 3; i++) if (start.get(i).getAsLong() > 0) move(id, i + 1, start.get(i).getAsLong(), "新用户注册奖励", null);
        for (JsonElement e : t.getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("id", ++seq);
            p.addProperty("userId", id);
            p.addProperty("state", "0");
            p.addProperty("createTime", now());
            prizes.add(p);
        }
        for (JsonElement e : t.getAsJsonArray("warehouse")) {
            JsonObject w = e.getAsJsonObject();
            addItem(id, w.get("goodsId").getAsInt(), w.get("quantity").getAsInt(), str(w, "source"));
        }
        return u;
    }

    private void addItem(int userId, int goodsId, int quantity, String source) {
        int id = ++seq;
        items.add(obj("id", id, "wid", id, "userId", userId, "goodsId", goodsId, "quantity", quantity, "source", source,
                "state", 0, "createTime", now()));
    }

    private String login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("userId").getAsInt());
        return token;
    }

    /** Moves points of one type (1 积分, 2 钻石, 3 金币) and writes the ledger row. */
    private void move(int userId, int type, long delta, String notes, String image) {
        long[] a = assets.get(userId);
        if (a[type - 1] + delta < 0) throw new Fail("积分不足");
        a[type - 1] += delta;
        ledger.add(obj("id", ++seq, "userId", userId, "type", type, "notes", notes, "image", image,
                "addOrSubtract", delta < 0 ? 0 : 1, "records", Math.abs(delta), "createdTime", now()));
    }

    private JsonObject goods(int id) {
        JsonObject g = find(goods, "id", id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private JsonObject withGoods(JsonObject row) {
        JsonObject o = row.deepCopy(), g = goods(row.get("goodsId").getAsInt());
        o.add("goods", g.deepCopy());
        o.addProperty("goodsName", str(g, "name"));
        o.addProperty("goodsImage", str(g, "image"));
        o.addProperty("isNovice", str(g, "isNovice"));
        o.addProperty("price", str(g, "platformPrice"));
        if (!o.has("type")) o.addProperty("type", str(g, "type"));
        return o;
    }

    private JsonObject newOrder(JsonObject u, JsonObject g, int quantity, int method, int status, String price, long integral,
                                JsonObject address) {
        int id = ++seq;
        JsonObject o = obj("id", id, "orderNumber", "QWK" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                "userId", u.get("userId"), "nickName", u.get("nickName"), "userPhone", u.get("phonenumber"),
                "goodsId", g.get("id"), "goods", obj("id", g.get("id")), "goodsName", g.get("name"),
                "goodsImage", str(g, "image").split(",")[0], "goodsType", g.get("type"), "quantity", quantity, "price", price,
                "integral", String.valueOf(integral), "paymentMethod", method, "status", status,
                "tDAId", address == null ? 0 : address.get("id").getAsInt(), "createdTime", now(),
                "takeDeliveryAddress", address != null ? address.deepCopy()
                        : obj("id", 0, "area", "", "address", "", "consignee", "", "phone", ""));
        orders.add(o);
        return o;
    }

    private JsonObject address(JsonObject u, int id) {
        JsonObject a = find(mine(addresses, u), "id", id);
        if (a == null) throw new Fail("请选择收货地址");
        return a;
    }

    private void setDefault(JsonObject u, JsonObject a) {
        if (a.get("isDefault").getAsInt() == 1) mine(addresses, u).forEach(o -> o.addProperty("isDefault", o == a ? 1 : 0));
    }

    // ---- HTTP ----

    private static final class Fail extends RuntimeException {
        final int http;
        final int code;

        Fail(String msg) {
            this(200, 500, msg);
        }

        Fail(int http, int code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }
    }

    private final class Req {
        final HttpExchange ex;
        final byte[] body;
        final Map<String, String> query = new HashMap<>();

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }

        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
        }

        int intParam(String k, int def) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        JsonObject me() {
            String token = ex.getRequestHeaders().getFirst("Authorization");
            Integer id = token == null ? null : tokens.get(token);
            if (id == null) throw new Fail(401, 401, "认证失败，无法访问系统资源");
            return find(users, "userId", id);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/prod/".length());
            byte[] body = ex.getRequestBody().readAllBytes(), out = files.get(path);
            if (out == null && path.startsWith("img/")) out = placeholder;
            int status = 200;
            String type = out != null ? URLConnection.guessContentTypeFromName(path) : "application/json;charset=utf-8";
            if (out == null) {
                JsonElement res;
                try {
                    res = route(ex.getRequestMethod(), path, new Req(ex, body));
                } catch (Fail f) {
                    status = f.http;
                    res = obj("code", f.code, "msg", f.getMessage());
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** Tries "METHOD a/b/c", then "METHOD a/b" with args [c], and so on. */
    private JsonElement route(String method, String path, Req r) {
        String[] seg = path.split("/");
        for (int n = seg.length; n > 0; n--) {
            JsonElement res = call(method + " " + String.join("/", Arrays.copyOf(seg, n)), Arrays.copyOfRange(seg, n, seg.length), r);
            if (res != null) return res;
        }
        throw new Fail(404, 404, "接口不存在");
    }

    private JsonElement call(String key, String[] a, Req r) {
        switch (key) {
            case "POST sms/code": return smsCode(r.json());
            case "POST sms/login": return smsLogin(r.json());
            case "POST login": return passwordLogin(r.json());
            case "GET wxLogin": return wxLogin(a[0]);
            case "GET getUserInfo": return ok(obj("friendsCount", 0, "user", r.me()));
            case "PUT system/user/profile": return profile(r.me(), r.json());
            case "POST system/user/profile/avatar": return avatar(r.me(), r);
            case "POST system/user/authentication": return authenticate(r.me(), r.json());
            case "GET qwk/config/getHomepageConfigByClassify": return ok(seed.get("home"));
            case "GET qwk/config/getLaunchPage": return ok(new JsonArray()); // no launch page set
            case "GET qwk/goods/getHotSellingItem": return ok(goods.stream()
                    .sorted(Comparator.comparingInt((JsonObject g) -> g.get("soldQuantity").getAsInt()).reversed()).limit(6)
                    .map(g -> obj("id", g.get("id"), "name", g.get("name"), "image", g.get("image"), "costPrice", g.get("costPrice"),
                            "platformPrice", g.get("platformPrice"))).collect(Collectors.toList()));
            case "GET qwk/goods/appList": return ok(table(shopList(r), r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
            case "GET qwk/goods/getAppInfo": return ok(goods(Integer.parseInt(a[0])));
            case "GET qwk/category/getByParentId": return ok(filter(seed.getAsJsonArray("categories"),
                    c -> c.get("parentId").getAsString().equals(a[0])));
            case "GET qwk/general/getGeneral": return ok(one(seed.getAsJsonArray("general"), a[0]));
            case "GET qwk/moneyRatio/getMoneyRatio": return ok(one(seed.getAsJsonArray("moneyRatio"), a[0]));
            case "GET qwk/commonQuestions/getList": return ok(seed.get("faq"));
            case "GET qwk/systemNotice/getNotice": return ok(seed.get("notices"));
            case "GET qwk/systemNotice/getNoticeInfo": return ok(one(seed.getAsJsonArray("notices"), a[0]));
            case "GET qwk/versioning/getLatest": return latest();
            case "GET qwk/assets/getAssets": return money(r.me(), r.query.get("type"));
            case "GET qwk/assetDetails/getAssetDetailsInfo": {
                JsonObject u = r.me();
                int type = r.intParam("type", 1);
                return ok(table(newestFirst(mine(ledger, u).stream().filter(l -> l.get("type").getAsInt() == type)), 1, Integer.MAX_VALUE));
            }
            case "GET qwk/inviteRewards/getInviteRewards": return invite(r.me());
            case "GET qwk/inviteRewards/getAssistanceUrl":
                return ok(obj("url", str(seed.getAsJsonObject("invite"), "assist") + a[0] + "&userId=" + r.me().get("userId")));
            case "GET qwk/userPrize/getUserPrizeList": return ok(table(newestFirst(mine(prizes, r.me()).stream().map(this::withGoods)),
                    r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
            case "POST qwk/userPrize/debrisExchange": return debrisExchange(r.me(), r.json().get("id").getAsInt());
            case "POST qwk/userPrize/receivePrize": return receivePrize(r.me(), r.json().get("id").getAsInt());
            case "POST qwk/details/getList": return warehouse(r.me(), r.json());
            case "POST qwk/details/exchange": return exchange(r.me(), r.json());
            case "GET qwk/details/transferFriends": return transfer(r.me(), Integer.parseInt(a[0]), a[1]);
            case "GET qwk/orders/sendGoods": return sendGoods(r.me(), Integer.parseInt(a[0]), Integer.parseInt(a[2]));
            case "POST qwk/orders/placeOrder": return placeOrder(r.me(), r.json());
            case "POST qwk/orders/cashPurchase": return cashPurchase(r.me(), r.json());
            case "POST qwk/bill/addRechargeBill": return recharge(r.me(), r.json());
            case "GET qwk/orders/getByCount": {
                List<JsonObject> mine = mine(orders, r.me());
                return ok(obj("toBeShipped", count(mine, 1), "takeOver", count(mine, 2), "complete", count(mine, 3)));
            }
            case "GET qwk/orders/getOrdersList": {
                String status = r.query.get("status"), name = r.query.get("name");
                return ok(table(newestFirst(mine(orders, r.me()).stream()
                        .filter(o -> status == null || status.isEmpty() || o.get("status").getAsString().equals(status))
                        .filter(o -> name == null || str(o, "goodsName").contains(name))), r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
            }
            case "GET qwk/orders/getByPaymentMethod": return ok(table(newestFirst(mine(orders, r.me()).stream()
                    .filter(o -> o.get("paymentMethod").getAsInt() == 1)), r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
            case "GET qwk/orders/getOrdersInfo": return ok(order(r.me(), "orderNumber", a[0]));
            case "GET qwk/orders/confirmReceipt": {
                JsonObject o = order(r.me(), "id", a[0]);
                if (o.get("status").getAsInt() != 2) throw new Fail("订单未发货，无法确认收货");
                o.addProperty("status", 3);
                o.addProperty("receivingTime", now());
                return obj("code", 200, "msg", "确认收货成功");
            }
            case "DELETE qwk/orders/delete": {
                JsonObject o = order(r.me(), "id", a[0]);
                if (o.get("status").getAsInt() != 3) throw new Fail("只能删除已完成的订单");
                orders.remove(o);
                return obj("code", 200, "msg", "删除成功");
            }
            case "GET fastMail/query": return logistics(r.me(), r.query.get("num"));
            case "GET qwk/takeDeliveryAddress/getList": return ok(table(mine(addresses, r.me()), 1, Integer.MAX_VALUE));
            case "POST qwk/takeDeliveryAddress/addTakeDeliveryAddress": {
                JsonObject u = r.me(), a1 = addressFields(r.json(), obj("id", ++seq, "userId", u.get("userId"), "zipCode", "",
                        "createTime", now()));
                addresses.add(a1);
                setDefault(u, a1);
                return okMsg("添加成功");
            }
            case "PUT qwk/takeDeliveryAddress/updateAddress": {
                JsonObject u = r.me(), p = r.json();
                setDefault(u, addressFields(p, address(u, p.get("id").getAsInt())));
                return okMsg("修改成功");
            }
            case "DELETE qwk/takeDeliveryAddress/del": {
                JsonObject u = r.me();
                addresses.remove(address(u, Integer.parseInt(a[0])));
                return okMsg("删除成功");
            }
            case "PUT qwk/takeDeliveryAddress/updateDefault": {
                JsonObject u = r.me(), a1 = address(u, Integer.parseInt(a[0]));
                a1.addProperty("isDefault", 1);
                setDefault(u, a1);
                return okMsg("设置成功");
            }
            default: return null;
        }
    }

    // ---- endpoints ----

    private JsonElement smsCode(JsonObject p) {
        String phone = str(p, "mobile");
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000)), uuid = UUID.randomUUID().toString();
        smsByUuid.put(uuid, new String[]{phone, code});
        lastSms.put(phone, code);
        return ok(obj("uuid", uuid));
    }

    private JsonElement smsLogin(JsonObject p) {
        String[] sent = smsByUuid.get(str(p, "uuid"));
        if (sent == null || !sent[0].equals(str(p, "mobile")) || !sent[1].equals(str(p, "smsCode"))) throw new Fail("验证码错误");
        smsByUuid.remove(str(p, "uuid"));
        JsonObject u = find(users, "phonenumber", sent[0]);
        return ok(obj("token", login(u != null ? u : newUser(sent[0], ""))));
    }

    private JsonElement passwordLogin(JsonObject p) {
        String password = passwords.get(str(p, "username"));
        if (password == null || !password.equals(str(p, "password"))) throw new Fail("用户不存在/密码错误");
        return ok(obj("token", login(find(users, "userName", str(p, "username")))));
    }

    private JsonElement wxLogin(String code) {
        Boolean verified = wechatCodes.remove(code);
        if (verified == null) throw new Fail("微信授权失败，请重试");
        JsonObject u = newUser("", "o" + code);
        u.addProperty("isAuthentication", verified ? "0" : "1");
        return obj("code", 200, "msg", "登录成功", "token", login(u));
    }

    private JsonElement profile(JsonObject u, JsonObject p) {
        if (!str(p, "code").isEmpty()) {
            if (wechatCodes.remove(str(p, "code")) == null) throw new Fail("微信授权失败，请重试");
            u.addProperty("openId", "o" + str(p, "code"));
        }
        if (!str(p, "nickName").isEmpty()) u.addProperty("nickName", str(p, "nickName"));
        if (!str(p, "sex").isEmpty()) u.addProperty("sex", str(p, "sex"));
        return okMsg("修改成功");
    }

    private JsonElement avatar(JsonObject u, Req r) {
        String s = new String(r.body, StandardCharsets.ISO_8859_1), ct = r.ex.getRequestHeaders().getFirst("Content-Type");
        int part = s.indexOf("name=\"avatarfile\"");
        if (ct == null || part < 0) throw new Fail("请选择上传的图片");
        String boundary = "\r\n--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        int start = s.indexOf("\r\n\r\n", part) + 4, end = s.indexOf(boundary, start);
        String head = s.substring(part, start), ext = head.matches("(?s).*filename=\"[^\"]*\\.(\\w+)\".*")
                ? head.replaceAll("(?s).*filename=\"[^\"]*\\.(\\w+)\".*", "$1") : "png";
        String name = "upload/avatar-" + u.get("userId") + "-" + (++seq) + "." + ext;
        files.put(name, Arrays.copyOfRange(r.body, start, end));
        u.addProperty("avatar", BASE + name);
        return obj("code", 200, "msg", "上传成功", "imgUrl", BASE + name);
    }

    private JsonElement authenticate(JsonObject u, JsonObject p) {
        if (str(p, "realName").isEmpty()) throw new Fail("请输入真实姓名");
        if (!str(p, "idCard").matches("\\d{17}[\\dXx]")) throw new Fail("身份证号码格式不正确");
        u.addProperty("realName", str(p, "realName"));
        u.addProperty("idCard", str(p, "idCard"));
        u.addProperty("isAuthentication", "0");
        return okMsg("实名认证成功");
    }

    private List<JsonObject> shopList(Req r) {
        String name = r.query.get("name"), category = r.query.get("categoryId");
        int type = r.intParam("type", 1);
        return goods.stream().filter(g -> g.get("type").getAsInt() == type)
                .filter(g -> category == null || g.get("categoryId").getAsString().equals(category))
                .filter(g -> name == null || str(g, "name").contains(name))
                .sorted(Comparator.comparingInt(g -> g.get("sort").getAsInt())).collect(Collectors.toList());
    }

    private JsonElement latest() {
        JsonObject v = seed.getAsJsonObject("version").deepCopy();
        String file = str(v, "file");
        v.remove("file");
        v.addProperty("fileUrl", BASE + "apk/" + file);
        v.addProperty("fileSize", String.format("%.2f", files.get("apk/" + file).length / 1048576.0));
        return ok(obj("md5Hex", apkMd5, "versioning", v));
    }

    private JsonElement money(JsonObject u, String type) {
        long[] a = assets.get(u.get("userId").getAsInt());
        List<JsonObject> list = new ArrayList<>();
        for (int t = 1; t <= 3; t++)
            if (type == null || type.isEmpty() || type.equals(String.valueOf(t)))
                list.add(obj("type", t, "total", String.valueOf(a[t - 1]), "userId", u.get("userId")));
        return ok(list);
    }

    private JsonElement invite(JsonObject u) {
        JsonObject inv = seed.getAsJsonObject("invite");
        String today = now().substring(0, 10);
        List<JsonObject> invited = users.stream().filter(o -> o.get("inviterId").equals(u.get("userId"))).collect(Collectors.toList());
        long todayPeople = invited.stream().filter(o -> str(o, "createTime").startsWith(today)).count();
        double reward = inv.get("reward").getAsDouble();
        return ok(obj("cumulativeGain", String.format("%.2f", invited.size() * reward), "todayEarnings",
                String.format("%.2f", todayPeople * reward), "todayPeople", todayPeople, "totalPeople", invited.size(),
                "invitationLink", str(inv, "link") + u.get("userId")));
    }

    private JsonObject prize(JsonObject u, int id) {
        JsonObject p = find(mine(prizes, u), "id", id);
        if (p == null) throw new Fail("奖品不存在");
        return p;
    }

    private JsonElement debrisExchange(JsonObject u, int id) {
        JsonObject p = prize(u, id), g = goods(p.get("goodsId").getAsInt());
        int need = g.get("platformPrice").getAsInt(), num = p.get("num").getAsInt();
        if (!"0".equals(str(p, "type"))) throw new Fail("该奖品不是碎片");
        if (num < need) throw new Fail("碎片数量不足，无法兑换");
        if (num == need) prizes.remove(p);
        else p.addProperty("num", num - need);
        addItem(u.get("userId").getAsInt(), g.get("id").getAsInt(), 1, str(p, "source"));
        return obj("code", 200, "msg", "兑换成功，已放入仓库", "data", str(g, "name"));
    }

    private JsonElement receivePrize(JsonObject u, int id) {
        JsonObject p = prize(u, id);
        if ("0".equals(str(p, "type"))) throw new Fail("碎片需集齐后兑换");
        prizes.remove(p);
        addItem(u.get("userId").getAsInt(), p.get("goodsId").getAsInt(), p.get("num").getAsInt(), str(p, "source"));
        return obj("code", 200, "msg", "领取成功，已放入仓库", "data", str(goods(p.get("goodsId").getAsInt()), "name"));
    }

    private JsonObject item(JsonObject u, int id) {
        JsonObject it = find(mine(items, u), "id", id);
        if (it == null) throw new Fail("仓库中没有该物品");
        return it;
    }

    private JsonElement warehouse(JsonObject u, JsonObject p) {
        JsonObject params = p.has("params") ? p.getAsJsonObject("params") : new JsonObject();
        int type = p.has("type") ? p.get("type").getAsInt() : 1;
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> o.get("price").getAsDouble());
        List<JsonObject> rows = newestFirst(mine(items, u).stream().map(this::withGoods)
                .filter(o -> o.getAsJsonObject("goods").get("type").getAsInt() == type));
        if (params.has("sort")) rows.sort("desc".equals(str(params, "sort")) ? byPrice.reversed() : byPrice);
        return ok(table(rows, params.has("pageNum") ? params.get("pageNum").getAsInt() : 1,
                params.has("pageSize") ? params.get("pageSize").getAsInt() : 10));
    }

    private JsonElement exchange(JsonObject u, JsonObject p) {
        JsonObject it = item(u, p.get("id").getAsInt()), g = goods(it.get("goodsId").getAsInt());
        int quantity = p.get("quantity").getAsInt(), left = it.get("quantity").getAsInt() - quantity;
        if (quantity <= 0 || left < 0) throw new Fail("兑换数量不正确");
        if (left == 0) items.remove(it);
        else it.addProperty("quantity", left);
        move(u.get("userId").getAsInt(), 1, g.get("platformPrice").getAsLong() * quantity, "仓库兑换" + str(g, "name"),
                str(g, "image").split(",")[0]);
        return okMsg("兑换成功");
    }

    private JsonElement transfer(JsonObject u, int itemId, String friend) {
        JsonObject it = item(u, itemId), to = find(users, "imUserId", friend);
        if (to == null || to == u) throw new Fail("好友不存在");
        it.add("userId", to.get("userId"));
        return okMsg("转赠成功");
    }

    private JsonElement sendGoods(JsonObject u, int itemId, int addressId) {
        if (!"0".equals(str(u, "isAuthentication"))) throw new Fail("请先进行实名认证");
        JsonObject it = item(u, itemId), g = goods(it.get("goodsId").getAsInt());
        JsonObject o = newOrder(u, g, it.get("quantity").getAsInt(), 3, 1, str(g, "platformPrice"), 0, address(u, addressId));
        items.remove(it);
        return obj("code", 200, "msg", "发货申请已提交", "data", str(o, "orderNumber"));
    }

    private JsonElement placeOrder(JsonObject u, JsonObject p) {
        String ref = str(p, "goodsName");
        JsonObject g = ref.matches("\\d+") ? goods(Integer.parseInt(ref)) : find(goods, "name", ref);
        if (g == null) throw new Fail("商品不存在");
        int quantity = p.get("quantity").getAsInt();
        if (quantity <= 0) throw new Fail("兑换数量不正确");
        JsonObject addr = g.get("type").getAsInt() == 2 ? null : address(u, p.has("tDAId") ? p.get("tDAId").getAsInt() : 0);
        long cost = g.get("platformPrice").getAsLong() * quantity;
        move(u.get("userId").getAsInt(), 1, -cost, "兑换" + str(g, "name"), str(g, "image").split(",")[0]);
        return ok(obj("orderNumber", str(newOrder(u, g, quantity, 1, 1, str(g, "platformPrice"), cost, addr), "orderNumber")));
    }

    private JsonElement cashPurchase(JsonObject u, JsonObject p) {
        JsonObject g = goods(p.get("goodsId").getAsInt());
        int quantity = p.has("quantity") ? p.get("quantity").getAsInt() : 1;
        JsonObject o = newOrder(u, g, quantity, 2, 0, str(g, "cashPrice"), 0, address(u, p.get("tDAId").getAsInt()));
        String amount = String.format("%.2f", g.get("cashPrice").getAsDouble() * quantity);
        return ok(obj("orderInfo", bill(u, o.get("id").getAsInt(), 0, amount, str(g, "name"))));
    }

    private JsonElement recharge(JsonObject u, JsonObject p) {
        long points = Long.parseLong(str(p, "rechargeGrade"));
        if (points <= 0) throw new Fail("充值金额不正确");
        JsonObject ratio = seed.getAsJsonArray("moneyRatio").get(0).getAsJsonObject();
        String amount = String.format("%.2f", points * ratio.get("moneyProportion").getAsDouble() / ratio.get("unrealProportion").getAsDouble());
        String orderInfo = bill(u, 0, points, amount, "积分充值");
        return ok(obj("outTradeNo", lastOutTradeNo(), "orderInfo", orderInfo));
    }

    /** Records an unpaid bill and answers the order string the pay SDK takes. */
    private String bill(JsonObject u, int orderId, long points, String amount, String subject) {
        String no = "B" + System.currentTimeMillis() + (++seq);
        bills.add(obj("outTradeNo", no, "userId", u.get("userId"), "orderId", orderId, "points", points, "amount", amount, "paid", false));
        // Unlike an order string signed for Alipay's app payment, this one has a fixed app_id and
        // no sign, sign_type, timestamp or version, so a bill becomes paid only through
        // markBillPaid.
        return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + GSON.toJson(obj("out_trade_no", no,
                "total_amount", amount, "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
    }

    private JsonObject order(JsonObject u, String key, String value) {
        JsonObject o = find(mine(orders, u), key, value);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private JsonElement logistics(JsonObject u, String num) {
        JsonObject o = mine(orders, u).stream().filter(x -> x.has("logistics")
                && str(x.getAsJsonObject("logistics"), "trackingNumber").equals(num)).findFirst().orElse(null);
        if (o == null) throw new Fail("暂无物流信息");
        JsonObject l = o.getAsJsonObject("logistics"), a = o.getAsJsonObject("takeDeliveryAddress");
        JsonArray events = new JsonArray();
        boolean signed = o.get("status").getAsInt() == 3;
        if (signed) events.add(obj("context", "【" + str(a, "area").replace(",", "") + "】已签收，签收人：" + str(a, "consignee"),
                "time", o.get("receivingTime"), "ftime", o.get("receivingTime")));
        events.add(obj("context", "【" + str(l, "expressCompany") + "】快件已揽收，正发往" + str(a, "area").replace(",", ""),
                "time", o.get("sendTime"), "ftime", o.get("sendTime")));
        // The reply follows Kuaidi100's tracking shape, where state 3 means signed and 0 in
        // transit. Instead of a courier's scan history, the stub builds at most two events from
        // the order's own send and receive times.
        return ok(obj("com", str(l, "expressCode"), "nu", num, "state", signed ? "3" : "0", "status", "200", "message", "ok",
                "ischeck", signed ? "1" : "0", "condition", "F00", "data", events));
    }

    private static JsonObject addressFields(JsonObject p, JsonObject a) {
        for (String k : new String[]{"consignee", "phone", "area", "address"}) a.addProperty(k, str(p, k));
        a.addProperty("isDefault", p.has("isDefault") ? p.get("isDefault").getAsInt() : 0);
        return a;
    }

    // ---- JSON helpers ----

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject ok(Object data) {
        return obj("code", 200, "msg", "操作成功", "data", data);
    }

    private static JsonObject okMsg(String msg) {
        return obj("code", 200, "msg", msg);
    }

    private static JsonObject table(List<JsonObject> all, int pageNum, int pageSize) {
        long from = Math.min((long) (pageNum - 1) * pageSize, all.size()), to = Math.min(from + pageSize, all.size());
        return obj("code", 200, "msg", "查询成功", "rows", all.subList((int) from, (int) to), "total", all.size());
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject find(List<JsonObject> list, String k, Object v) {
        return list.stream().filter(o -> str(o, k).equals(String.valueOf(v))).findFirst().orElse(null);
    }

    private static List<JsonObject> mine(List<JsonObject> list, JsonObject u) {
        return list.stream().filter(o -> o.get("userId").equals(u.get("userId"))).collect(Collectors.toList());
    }

    private static List<JsonObject> newestFirst(Stream<JsonObject> s) {
        return s.sorted(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed()).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(JsonArray arr, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        arr.forEach(e -> { if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject()); });
        return l;
    }

    private static JsonObject one(JsonArray arr, String id) {
        List<JsonObject> l = filter(arr, o -> str(o, "id").equals(id));
        if (l.isEmpty()) throw new Fail("数据不存在");
        return l.get(0);
    }

    private static long count(List<JsonObject> orders, int status) {
        return orders.stream().filter(o -> o.get("status").getAsInt() == status).count();
    }
}
