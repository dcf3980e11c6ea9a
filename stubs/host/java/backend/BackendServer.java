// Stand-in for the app's backend API: a small HTTP server on this machine with in-memory state that
// answers every CommonApiService call (POST /api/<method>, JSON), for the tests and the start command.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class BackendServer {
    private static final int PAGE_SIZE = 20;
    private static final List<Map<String, Object>> PRODUCTS = Arrays.asList(
            map("feature", "LOCATION", "sku", "location_month", "name", "定位会员 1个月", "price", new BigDecimal("18.00")),
            map("feature", "LOCATION", "sku", "location_quarter", "name", "定位会员 3个月", "price", new BigDecimal("45.00")),
            map("feature", "LOCATION", "sku", "location_year", "name", "定位会员 12个月", "price", new BigDecimal("128.00")));

    private final Gson gson = new Gson();
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final List<JsonObject> asks = new ArrayList<>();
    private final List<JsonObject> replies = new ArrayList<>();
    private final Set<String> freeCities = new HashSet<>();
    private final Map<String, Order> orders = new HashMap<>();
    private String lastOrderNo;
    private long nextId = 1;
    private HttpServer server;

    public static class Location {
        public double latituide, logituide;
        public String address;
        public long time;
    }

    static class User {
        String password;
        boolean share = true;
        Location location;
        Map<String, String> friends = new LinkedHashMap<>(); // 好友 -> 备注
        Map<String, Long> features = new LinkedHashMap<>(); // 功能 -> 到期时间
    }

    static class Request {
        long id;
        String userName, otherUserName, remark, requestStatus = "WAITING";
    }

    static class Order {
        String orderNo, sku, userName, payStatus = "PENDING";
    }

    public BackendServer() {
        configs.put("need_sms_verification_code", "false");
        configs.put("ischarge", "false");
        configs.put("wxappId", "");
        configs.put("disableAlipay", "false");
        configs.put("dw_show_addfriend_tip", "false");
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    // 以下供测试和启动命令设置、读取状态
    public synchronized void setConfig(String key, String value) {
        configs.put(key, value);
    }

    public synchronized void setCityFree(String city, boolean free) {
        if (free) freeCities.add(city);
        else freeCities.remove(city);
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void addUser(String userName, String password) {
        register(userName, password);
    }

    public synchronized void addFriends(String userName, String friend) {
        users.get(userName).friends.put(friend, "");
        users.get(friend).friends.put(userName, "");
    }

    // 添加 from 发给 to 的待处理好友请求, 返回其 id
    public synchronized long addRequest(String from, String to, String remark) {
        Request request = new Request();
        request.id = nextId++;
        request.userName = from;
        request.otherUserName = to;
        request.remark = remark;
        requests.add(request);
        return request.id;
    }

    public synchronized Location lastLocation(String userName) {
        return users.get(userName).location;
    }

    public synchronized List<JsonObject> asks() {
        return new ArrayList<>(asks);
    }

    public synchronized List<JsonObject> replies() {
        return new ArrayList<>(replies);
    }

    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    // status: PAID / REFUNDED / CLOSED; PAID 给下单用户开通该商品的功能 30 天
    public synchronized void setOrderStatus(String orderNo, String status) {
        Order order = orders.get(orderNo);
        order.payStatus = status;
        User user = users.get(order.userName);
        if ("PAID".equals(status) && user != null) {
            user.features.put((String) product(order.sku).get("feature"), System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject in = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        Object out;
        synchronized (this) {
            try {
                out = call(name, in == null ? new JsonObject() : in, tokens.get(exchange.getRequestHeaders().getFirst("token")));
            } catch (RuntimeException e) {
                out = res(-1, "服务器错误: " + e, null);
            }
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private Object call(String name, JsonObject in, String me) {
        String userName = str(in, "userName");
        switch (name) {
            case "configs":
                return ok(configs);
            case "login": {
                User user = users.get(userName);
                if (user == null || !user.password.equals(str(in, "password"))) return fail("用户名或密码错误");
                String token = UUID.randomUUID().toString();
                tokens.put(token, userName);
                return ok(map("userName", userName, "token", token, "configs", configs, "userFeatures", features(user)));
            }
            case "sendSms":
                smsCodes.put(str(in, "phone"), String.format("%06d", new Random().nextInt(1000000)));
                return ok(null);
            case "register":
                if ("true".equals(configs.get("need_sms_verification_code"))) return fail("请填写短信验证码");
                return register(userName, str(in, "password"));
            case "registerBySmsCode":
                String code = smsCodes.get(userName);
                if (code == null || !code.equals(str(in, "smsCode"))) return fail("验证码错误");
                smsCodes.remove(userName);
                return register(userName, str(in, "password"));
            case "isCityFree":
                return ok(freeCities.contains(str(in, "city")));
            case "productList":
                List<Object> products = new ArrayList<>();
                for (Map<String, Object> product : PRODUCTS) {
                    if (product.get("feature").equals(str(in, "feature"))) products.add(product);
                }
                return ok(products);
        }
        User user = users.get(me);
        if (user == null) return fail("登录已失效, 请重新登录");
        String friend = str(in, "friend");
        User other = users.get(userName);
        switch (name) {
            case "deleteUserBySelf":
                if (!user.password.equals(str(in, "password"))) return fail("密码错误");
                users.remove(me);
                tokens.values().removeIf(me::equals);
                for (User u : users.values()) u.friends.remove(me);
                return ok(null);
            case "requestFriend":
                if (!users.containsKey(friend)) return res(101, "该手机号未注册", null);
                if (user.friends.containsKey(friend)) return res(102, "已经是好友", null);
                addRequest(me, friend, str(in, "remark"));
                return ok(null);
            case "request_list":
                List<Request> waiting = new ArrayList<>();
                for (Request r : requests) {
                    if (r.otherUserName.equals(me) && r.requestStatus.equals("WAITING")) waiting.add(r);
                }
                return ok(page(waiting, in));
            case "processRequest":
            case "processRequestTwoWay":
                Request request = null;
                for (Request r : requests) {
                    if (r.id == in.get("id").getAsLong() && r.otherUserName.equals(me)) request = r;
                }
                if (request == null) return fail("好友请求不存在");
                boolean accept = in.get("result").getAsBoolean();
                request.requestStatus = accept ? "ACCEPT" : "REFUSE";
                User from = users.get(request.userName);
                if (accept && from != null) {
                    // 单向: 请求方可看我; 双向: 互为好友
                    from.friends.put(me, request.remark);
                    if (name.equals("processRequestTwoWay")) user.friends.put(request.userName, str(in, "remark"));
                }
                return ok(null);
            case "friendList":
                List<Object> friends = new ArrayList<>();
                for (Map.Entry<String, String> e : user.friends.entrySet()) {
                    friends.add(map("userName", e.getKey(), "friendRemark", e.getValue()));
                }
                return ok(page(friends, in));
            case "updataFriendRemark":
                if (!user.friends.containsKey(friend)) return fail("对方不是您的好友");
                user.friends.put(friend, str(in, "remark"));
                return ok(null);
            case "deleteFriend":
                user.friends.remove(friend);
                if (users.containsKey(friend)) users.get(friend).friends.remove(me);
                return ok(null);
            case "isNotFriend":
                return user.friends.containsKey(friend) ? res(102, "已经是好友", null) : ok(null);
            case "isUserLocationShared":
                return other == null ? fail("用户不存在") : ok(other.share);
            case "setSharingMyLocatoin":
                user.share = in.get("share").getAsBoolean();
                return ok(null);
            case "addLocation":
                user.location = gson.fromJson(in, Location.class);
                user.location.time = System.currentTimeMillis();
                return ok(null);
            case "lastLocation":
                return other == null || other.location == null ? fail("暂无该用户的位置信息") : ok(other.location);
            case "updateLocationTime":
                if (user.location != null) user.location.time = System.currentTimeMillis();
                return ok(null);
            case "askForFriendLocation":
            case "replyAskForFriendLocation":
                in.addProperty("from", me);
                (name.startsWith("ask") ? asks : replies).add(in);
                return ok(null);
            case "confirmOrder":
                Map<String, Object> product = product(str(in, "sku"));
                if (product == null) return fail("商品不存在");
                Order order = new Order();
                order.orderNo = lastOrderNo = "NO" + System.currentTimeMillis() + nextId++;
                order.sku = str(in, "sku");
                order.userName = me;
                orders.put(order.orderNo, order);
                // 支付宝: 订单串; 微信: WxPayAppOrderResult 的 json
                String paymentData = "WXPAY_APP".equals(str(in, "payType"))
                        ? gson.toJson(map("appId", configs.get("wxappId"), "partnerId", "1900000109",
                        "prepayId", "wx" + order.orderNo, "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString(),
                        "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub"))
                        : "app_id=stub&out_trade_no=" + order.orderNo + "&total_amount=" + product.get("price");
                return ok(map("orderNo", order.orderNo, "paymentData", paymentData));
            case "orderStatus":
                Order found = orders.get(str(in, "orderNo"));
                return found == null ? fail("订单不存在") : ok(found);
            case "userFeatures":
                return ok(features(user));
        }
        return fail("未知接口: " + name);
    }

    private Object register(String userName, String password) {
        if (users.containsKey(userName)) return fail("该手机号已注册");
        User user = new User();
        user.password = password;
        users.put(userName, user);
        return ok(null);
    }

    private static List<Object> features(User user) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : user.features.entrySet()) {
            list.add(map("feature", e.getKey(), "expireTime", e.getValue()));
        }
        return list;
    }

    private static Map<String, Object> product(String sku) {
        for (Map<String, Object> product : PRODUCTS) {
            if (product.get("sku").equals(sku)) return product;
        }
        return null;
    }

    private static Object page(List<?> list, JsonObject in) {
        int from = Math.min(list.size(), in.get("pageIndex").getAsInt() * PAGE_SIZE);
        return map("content", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
    }

    private static String str(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static Object res(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    private static Object ok(Object data) {
        return res(0, "成功", data);
    }

    private static Object fail(String message) {
        return res(-1, message, null);
    }
}
