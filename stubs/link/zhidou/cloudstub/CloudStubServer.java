package link.zhidou.cloudstub;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in for the cloud device API (app/devicetoken/CloudDeviceApi) and for the Google Play details
 * page that AppUpdateService reads and the web pages that AboutActivity opens (/pages/<name>/...),
 * served on 127.0.0.1 from this server's own state.
 * <ul>
 * <li>Devices it holds (serial number and channel) log in and get an id and a secret; calls for a
 * device must be signed md5(deviceId + salt + secret), calls for the app md5(appId + salt).</li>
 * <li>A device's room has no call time until one of its orders is paid: an order is placed for a
 * subscription it holds, and paid once its Google purchase is verified here (order number, product
 * id and a purchase token that the Play Billing stand-in holds for that product). A subscription
 * that is valid for some days also moves the room's expiration date that far past the later of now
 * and the date it had. Uploaded call logs take their length off the call time.</li>
 * <li>App authorisation is always refused: this server can't verify the maker's app.</li>
 * </ul>
 * Start: {@code java -cp <classes and jars> link.zhidou.cloudstub.CloudStubServer [port] [state.properties]}
 * (port 8480 by default). The properties file holds {@code device.<serial>=<channel>},
 * {@code subscription.<id>=<seconds>,<price>,<currency>,<days valid>,<description>},
 * {@code store.<package>=<version>} and {@code offline.config=<json>}.
 */
public class CloudStubServer {
    private final HttpServer mServer;
    private final Gson mGson = new Gson();
    private final Map<String, Device> mDevicesBySn = new HashMap<>();
    private final Map<String, Device> mDevicesById = new HashMap<>();
    private final Map<String, Order> mOrders = new LinkedHashMap<>();
    private final Map<String, String[]> mSubscriptions = new LinkedHashMap<>();
    private final Map<String, String> mStoreVersions = new HashMap<>();
    private final List<JsonObject> mReports = new ArrayList<>();
    private String mOfflineConfig = "{\"data\":{\"data\":[]}}";
    private int mRooms = 0;

    static class Device {
        String sn, channel, deviceId, secret, roomNo, activatedTime;
        long remainingSeconds, expiresAt;
        final Map<String, String> tokens = new HashMap<>();
        final List<JsonObject> callLogs = new ArrayList<>();
    }

    static class Order {
        String orderNumber, deviceId, subscriptionId, description, createTime;
        int payType;
        boolean paid;
    }

    static class HttpError extends Exception {
        final int code;

        HttpError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public CloudStubServer(int port) throws IOException {
        // Binds only the loopback address and answers plain HTTP, so it is reachable from this
        // machine alone, unlike Google Play's details page, which is served over HTTPS from
        // Google's own host.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        CloudStubServer server = new CloudStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        if (args.length > 1) {
            Properties props = new Properties();
            try (FileReader reader = new FileReader(args[1])) {
                props.load(reader);
            }
            server.load(props);
        }
        server.start();
        System.out.println("cloud stand-in on " + server.getBaseUrl());
    }

    public void load(Properties props) {
        for (String name : props.stringPropertyNames()) {
            String value = props.getProperty(name);
            if (name.startsWith("device.")) {
                addDevice(name.substring(7), value);
            } else if (name.startsWith("subscription.")) {
                String[] v = value.split(",", 5);
                addSubscription(name.substring(13), Long.parseLong(v[0].trim()), v[1].trim(), v[2].trim(),
                        Integer.parseInt(v[3].trim()), v[4].trim());
            } else if (name.startsWith("store.")) {
                setStoreVersion(name.substring(6), value);
            } else if (name.equals("offline.config")) {
                mOfflineConfig = value;
            }
        }
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public synchronized void addDevice(String sn, String channel) {
        Device device = new Device();
        device.sn = sn;
        device.channel = channel;
        mDevicesBySn.put(sn, device);
    }

    public synchronized void addSubscription(String id, long seconds, String price, String currency, int validDays, String description) {
        mSubscriptions.put(id, new String[]{String.valueOf(seconds), price, currency, description, String.valueOf(validDays)});
    }

    public synchronized void setStoreVersion(String pkg, String version) {
        mStoreVersions.put(pkg, version);
    }

    public synchronized List<JsonObject> getReports() {
        return new ArrayList<>(mReports);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = "";
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String form = (query == null ? "" : query) + "&" + (contentType != null && contentType.contains("json") ? "" : body);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        params.put("__body", body);
        return params;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int code = 200;
        String type = "application/json;charset=utf-8";
        String out;
        try {
            Map<String, String> p = params(exchange);
            synchronized (this) {
                if (path.equals("/store/apps/details")) {
                    type = "text/html;charset=utf-8";
                    out = storePage(p.get("id"));
                } else if (path.startsWith("/pages/")) {
                    type = "text/html;charset=utf-8";
                    String name = path.split("/")[2];
                    out = "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1><p>language: "
                            + p.get("language") + "</p></body></html>";
                } else {
                    out = mGson.toJson(route(method, path, p));
                }
            }
        } catch (HttpError e) {
            code = e.code;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("msg", e.getMessage());
            out = error.toString();
        } catch (Exception e) {
            code = 500;
            out = "{\"code\":500,\"msg\":\"" + e + "\"}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * Google Play's real details page is a full HTML page, while this one holds only the version
     * under a "Current Version" label. An unknown package gets 404 with a small JSON error body
     * instead of a page.
     */
    private String storePage(String pkg) throws HttpError {
        String version = mStoreVersions.get(pkg);
        if (version == null) {
            throw new HttpError(404, "no app " + pkg);
        }
        return "<html><body><div><div>Current Version</div><span>" + version + "</span></div></body></html>";
    }

    private Object route(String method, String path, Map<String, String> p) throws Exception {
        switch (method + " " + path) {
            case "POST /cloud-device/device/login":
                return login(p);
            case "POST /cloud-device/app/authorize":
                checkAppSign(p);
                JsonObject refused = new JsonObject();
                refused.addProperty("authorized", false);
                return refused;
            case "GET /cloud-resource-template/v1/offline/config":
                checkAppSign(p);
                return mGson.fromJson(mOfflineConfig, JsonObject.class);
            case "POST /cloud-device/interface/log/error":
            case "POST /cloud-device/interface/log/success":
                JsonObject report = mGson.fromJson(p.get("__body"), JsonObject.class);
                report.addProperty("path", path);
                mReports.add(report);
                JsonObject ok = new JsonObject();
                ok.addProperty("code", 0);
                return ok;
            default:
        }
        Device device = device(p);
        switch (method + " " + path) {
            case "POST /cloud-device/device/tokens":
            case "POST /cloud-device/device/rtt_tokens":
            case "POST /cloud-device/device/call_tokens":
                String token = newId();
                device.tokens.put(path, token);
                JsonObject tokenResp = new JsonObject();
                tokenResp.addProperty("token", token);
                return tokenResp;
            case "POST /cloud-device/call/info":
                return roomInfo(device);
            case "POST /cloud-device/call/join":
                return join(p.get("roomNo"));
            case "POST /cloud-device/call/share":
                JsonObject share = new JsonObject();
                share.addProperty("roomNo", device.roomNo);
                share.addProperty("q", "roomNo=" + device.roomNo + "&isVideo=" + p.get("isVideo")
                        + "&languageCode=" + p.get("languageCode") + "&targetLanguageCode=" + p.get("targetLanguageCode"));
                return share;
            case "POST /cloud-device/call/logs":
                return uploadLog(device, p);
            case "GET /cloud-device/call/logs":
                return page(device.callLogs, p);
            case "GET /cloud-order/v1/orders":
                return rechargeRecords(device, p);
            case "POST /cloud-order/v1/orders":
                return placeOrder(device, p);
            case "POST /cloud-order/v1/orders/google":
                return payGoogleOrder(device, p);
            case "GET /cloud-resource-template/v1/subscriptions":
                return subscriptions();
            default:
                throw new HttpError(404, "no endpoint " + method + " " + path);
        }
    }

    private void checkAppSign(Map<String, String> p) throws Exception {
        if (!md5(p.get("appId") + p.get("salt")).equals(p.get("sign"))) {
            throw new HttpError(401, "bad sign");
        }
    }

    private Object login(Map<String, String> p) throws Exception {
        String sn = p.get("deviceName");
        if (!md5(p.get("appId") + p.get("salt") + sn).equals(p.get("sign"))) {
            throw new HttpError(401, "bad sign");
        }
        Device device = mDevicesBySn.get(sn);
        if (device == null) {
            throw new HttpError(404, "unknown device " + sn);
        }
        if (device.deviceId == null) {
            device.deviceId = newId();
            device.secret = newId();
            device.activatedTime = date(System.currentTimeMillis());
            mDevicesById.put(device.deviceId, device);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("deviceId", device.deviceId);
        resp.addProperty("channel", device.channel);
        resp.addProperty("activatedTime", device.activatedTime);
        resp.addProperty("status", 1);
        resp.addProperty("onlineStatus", 1);
        resp.addProperty("deviceSecret", device.secret);
        resp.addProperty("onlineForever", false);
        resp.addProperty("offlineForever", false);
        return resp;
    }

    /**
     * The logged-in device that signed the request.
     */
    private Device device(Map<String, String> p) throws Exception {
        Device device = mDevicesById.get(p.get("deviceId"));
        if (device == null) {
            throw new HttpError(404, "unknown device " + p.get("deviceId"));
        }
        if (!md5(device.deviceId + p.get("salt") + device.secret).equals(p.get("sign"))) {
            throw new HttpError(401, "bad sign");
        }
        return device;
    }

    private JsonObject roomInfo(Device device) {
        if (device.roomNo == null) {
            device.roomNo = String.valueOf(100000 + ++mRooms);
        }
        JsonObject info = new JsonObject();
        info.addProperty("appId", "stub");
        info.addProperty("userId", device.deviceId);
        info.addProperty("roomNo", device.roomNo);
        info.addProperty("rtmToken", device.tokens.computeIfAbsent("rtm", k -> newId()));
        info.addProperty("rtcToken", device.tokens.computeIfAbsent("rtc", k -> newId()));
        info.addProperty("remainingCallTime", device.remainingSeconds);
        info.addProperty("callForever", false);
        if (device.expiresAt > 0) {
            info.addProperty("expirationDate", date(device.expiresAt));
        }
        return info;
    }

    private JsonObject join(String roomNo) throws HttpError {
        for (Device device : mDevicesById.values()) {
            if (roomNo != null && roomNo.equals(device.roomNo)) {
                JsonObject join = new JsonObject();
                join.addProperty("rtcToken", device.tokens.computeIfAbsent("rtc", k -> newId()));
                return join;
            }
        }
        throw new HttpError(404, "unknown room " + roomNo);
    }

    private JsonObject uploadLog(Device device, Map<String, String> p) {
        long start = Long.parseLong(p.get("startTime"));
        long end = Long.parseLong(p.get("endTime"));
        long seconds = Math.max(0, (end - start) / 1000);
        device.remainingSeconds = Math.max(0, device.remainingSeconds - seconds);
        JsonObject log = new JsonObject();
        log.addProperty("deviceCallId", p.get("deviceCallId"));
        log.addProperty("startTime", start);
        log.addProperty("duration", seconds);
        log.addProperty("status", Integer.parseInt(p.get("status")));
        device.callLogs.add(0, log);
        JsonObject resp = new JsonObject();
        resp.add("data", log);
        return resp;
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int index = Math.max(1, Integer.parseInt(p.get("pageIndex")));
        int size = Math.max(1, Integer.parseInt(p.get("pageSize")));
        JsonArray records = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            records.add(all.get(i));
        }
        JsonObject resp = new JsonObject();
        resp.add("records", records);
        resp.addProperty("total", all.size());
        return resp;
    }

    private JsonObject rechargeRecords(Device device, Map<String, String> p) {
        List<JsonObject> paid = new ArrayList<>();
        for (Order order : mOrders.values()) {
            if (order.paid && order.deviceId.equals(device.deviceId)) {
                String[] sub = mSubscriptions.get(order.subscriptionId);
                JsonObject record = new JsonObject();
                record.addProperty("createTime", order.createTime);
                record.addProperty("currencyCode", sub[2]);
                record.addProperty("deviceName", device.sn);
                record.addProperty("payType", order.payType);
                record.addProperty("value", sub[1]);
                paid.add(0, record);
            }
        }
        return page(paid, p);
    }

    private JsonObject placeOrder(Device device, Map<String, String> p) throws HttpError {
        String subscriptionId = p.get("subscriptionId");
        if (!mSubscriptions.containsKey(subscriptionId)) {
            throw new HttpError(404, "unknown subscription " + subscriptionId);
        }
        Order order = new Order();
        order.orderNumber = newId();
        order.deviceId = device.deviceId;
        order.subscriptionId = subscriptionId;
        order.payType = Integer.parseInt(p.get("payType"));
        order.description = p.get("description");
        order.createTime = date(System.currentTimeMillis());
        mOrders.put(order.orderNumber, order);
        JsonObject resp = new JsonObject();
        resp.addProperty("orderNumber", order.orderNumber);
        resp.addProperty("iapProductId", subscriptionId);
        return resp;
    }

    /**
     * Pays an unpaid order of the device once its purchase matches it, and credits its call time.
     */
    private JsonObject payGoogleOrder(Device device, Map<String, String> p) throws HttpError {
        Order order = mOrders.get(p.get("orderNumber"));
        if (order == null || !order.deviceId.equals(device.deviceId)) {
            throw new HttpError(404, "unknown order " + p.get("orderNumber"));
        }
        String token = p.get("purchaseToken");
        Purchase purchase = token == null ? null : BillingClient.findPurchase(token);
        if (order.paid || purchase == null || !purchase.getProducts().contains(order.subscriptionId)
                || !order.subscriptionId.equals(p.get("productId"))) {
            throw new HttpError(400, "purchase not verified");
        }
        order.paid = true;
        String[] sub = mSubscriptions.get(order.subscriptionId);
        device.remainingSeconds += Long.parseLong(sub[0]);
        long validDays = Long.parseLong(sub[4]);
        if (validDays > 0) {
            device.expiresAt = Math.max(device.expiresAt, System.currentTimeMillis()) + validDays * 24 * 3600 * 1000;
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNumber", order.orderNumber);
        data.addProperty("status", "PAID");
        JsonObject resp = new JsonObject();
        resp.add("data", data);
        return resp;
    }

    private JsonObject subscriptions() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> e : mSubscriptions.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", e.getKey());
            item.addProperty("description", e.getValue()[3]);
            item.addProperty("realPrice", e.getValue()[1]);
            item.addProperty("suggestedPrice", e.getValue()[1]);
            item.addProperty("currencyCode", e.getValue()[2]);
            list.add(item);
        }
        JsonObject resp = new JsonObject();
        resp.add("data", list);
        return resp;
    }
}
