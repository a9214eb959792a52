package com.eltaria.karo.trade.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend (the code's BASE_URL host, which does not exist): answers the
 * calls in utils/API.java from in-memory state seeded from /backend.json; OTP "SMS" go to System.out.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final List<String> PUBLIC_ROUTES = Arrays.asList(
            "GET otp/send", "POST otp/verify", "POST store/login", "POST store/register",
            "GET seller/type", "GET languages", "GET payments/store", "GET company/info");
    private static final List<String> STORE_ROUTES = Arrays.asList(
            "GET store", "GET store/ison", "PUT store/available", "GET store/logout",
            "GET store/cancel/reasons", "GET store/task", "DELETE store/task/{id}", "POST store/order",
            "POST store/orders", "GET store/order/cancel/store", "POST store/order/dispatch",
            "POST store/complete/order/{id}");

    private final HttpServer server;
    private final JsonObject data;
    /** Store entries ({id, suspended, open, store, tasks, orders}) by telephone. */
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();
    /** Session token to telephone. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Random random = new SecureRandom();
    private int lastStoreNumber;
    private int lastOrderNumber;
    private final AtomicInteger inFlight = new AtomicInteger();

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject entry = e.getAsJsonObject();
            stores.put(entry.getAsJsonObject("store").get("telephone").getAsString(), entry);
            lastStoreNumber = Math.max(lastStoreNumber, number(entry.get("id").getAsString()));
            for (JsonElement o : entry.getAsJsonArray("orders")) {
                lastOrderNumber = Math.max(lastOrderNumber, number(o.getAsJsonObject().get("orderId").getAsString()));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server with fresh state from /backend.json on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Whether no call is being answered right now. */
    public boolean idle() {
        return inFlight.get() == 0;
    }

    public synchronized String lastOtp(String telephone) {
        return otps.get(telephone);
    }

    public synchronized String signIn(String telephone) {
        if (!stores.containsKey(telephone)) {
            throw new IllegalArgumentException("No store with telephone " + telephone);
        }
        return newSession(telephone);
    }

    public synchronized void setOrderStatus(String orderId, String status) {
        for (JsonObject entry : stores.values()) {
            JsonObject order = find(entry.getAsJsonArray("orders"), "orderId", orderId);
            if (order != null) {
                order.addProperty("orderStatus", status);
                if (status.equals("4")) {
                    order.addProperty("dispatchTime", now());
                }
                return;
            }
        }
        throw new IllegalArgumentException("No order " + orderId);
    }

    public synchronized JsonObject store(String telephone) {
        JsonObject entry = stores.get(telephone);
        return entry == null ? null : entry.getAsJsonObject("store").deepCopy();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int code;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String route = null;
            String tail = null;
            if (path.startsWith("/v1/")) {
                String p = path.substring(4);
                tail = p.substring(p.lastIndexOf('/') + 1);
                route = exchange.getRequestMethod() + " " + p;
                if (route.matches("DELETE store/task/[^/]+")) {
                    route = "DELETE store/task/{id}";
                } else if (route.matches("POST store/complete/order/[^/]+")) {
                    route = "POST store/complete/order/{id}";
                }
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            String body = readBody(exchange.getRequestBody());
            Object[] reply;
            synchronized (this) {
                if (PUBLIC_ROUTES.contains(route)) {
                    reply = publicCall(route, query, body);
                } else if (STORE_ROUTES.contains(route)) {
                    String token = exchange.getRequestHeaders().getFirst("X-server-session-token");
                    String telephone = sessions.get(token);
                    reply = telephone == null ? error(401, "Session expired, please log in again")
                            : storeCall(route, tail, token, stores.get(telephone), query, body);
                } else {
                    reply = error(404, "Not found");
                }
            }
            code = (Integer) reply[0];
            answer = (JsonObject) reply[1];
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = new JsonObject();
            answer.addProperty("error", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] publicCall(String route, Map<String, String> query, String body) {
        switch (route) {
            case "GET otp/send": {
                String telephone = query.get("telephone");
                if (telephone == null || telephone.isEmpty()) {
                    return error(400, "telephone is required");
                }
                String code;
                do {
                    code = String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
                } while (code.equals(otps.get(telephone)));
                otps.put(telephone, code);
                System.out.println("[backend] SMS to " + telephone + ": your verification code is " + code);
                return success(true);
            }
            case "POST otp/verify": {
                JsonObject otp = GSON.fromJson(body, JsonObject.class);
                String telephone = string(otp, "telephone");
                boolean ok = telephone != null && string(otp, "otp") != null
                        && string(otp, "otp").equals(otps.get(telephone));
                if (ok) {
                    verified.add(telephone);
                }
                return success(ok);
            }
            case "POST store/login": {
                Map<String, String> form = parseForm(body);
                String telephone = form.get("telephone");
                if (!verified.contains(telephone)) {
                    return error(401, "Telephone not verified");
                }
                JsonObject entry = stores.get(telephone);
                if (entry == null) {
                    return error(404, "Store not registered");
                }
                String deviceId = form.get("deviceId");
                if (deviceId != null && !deviceId.isEmpty()) {
                    entry.getAsJsonObject("store").addProperty("deviceId", deviceId);
                }
                return loggedIn(telephone);
            }
            case "POST store/register": {
                JsonObject sent = GSON.fromJson(body, JsonObject.class);
                String code = string(sent, "secretCode");
                if (code == null || !contains(data.getAsJsonArray("registrationCodes"), code)) {
                    return error(400, "Invalid registration code");
                }
                String telephone = string(sent, "telephone");
                if (telephone == null || telephone.isEmpty()) {
                    return error(400, "telephone is required");
                }
                JsonObject entry = stores.get(telephone);
                if (entry == null) {
                    entry = new JsonObject();
                    String id = "S" + (++lastStoreNumber);
                    entry.addProperty("id", id);
                    entry.addProperty("suspended", false);
                    entry.addProperty("open", false);
                    JsonObject store = new JsonObject();
                    store.addProperty("deliveryUrl", url() + "delivery/" + id);
                    entry.add("store", store);
                    entry.add("tasks", new JsonArray());
                    entry.add("orders", new JsonArray());
                    stores.put(telephone, entry);
                }
                JsonObject store = entry.getAsJsonObject("store");
                for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
                    store.add(field.getKey(), field.getValue());
                }
                return loggedIn(telephone);
            }
            case "GET seller/type": {
                JsonArray types = new JsonArray();
                JsonArray names = data.getAsJsonObject("storeTypes").getAsJsonArray(String.valueOf(query.get("pincode")));
                if (names != null) {
                    for (JsonElement name : names) {
                        JsonObject type = new JsonObject();
                        type.add("type", name);
                        types.add(type);
                    }
                }
                return ok(types);
            }
            case "GET languages":
                return ok(data.get("languages"));
            case "GET payments/store":
                return ok(data.get("paymentTypes"));
            default: // GET company/info
                return ok(data.get("company"));
        }
    }

    private Object[] storeCall(String route, String tail, String token, JsonObject entry, Map<String, String> query, String body) {
        JsonArray tasks = entry.getAsJsonArray("tasks");
        JsonArray orders = entry.getAsJsonArray("orders");
        switch (route) {
            case "GET store":
                return ok(entry.get("store"));
            case "GET store/ison":
                if (entry.get("suspended").getAsBoolean()) {
                    return error(403, "Your store is suspended. Please contact support.");
                }
                return success(entry.get("open").getAsBoolean());
            case "PUT store/available":
                if (entry.get("suspended").getAsBoolean()) {
                    return error(403, "Your store is suspended. Please contact support.");
                }
                entry.addProperty("open", "true".equals(parseForm(body).get("store_open")));
                return success(true);
            case "GET store/logout":
                sessions.remove(token);
                return success(true);
            case "GET store/cancel/reasons":
                return ok(data.get("cancelReasons"));
            case "GET store/task":
                return ok(tasks);
            case "DELETE store/task/{id}": {
                JsonObject task = find(tasks, "taskId", tail);
                if (task == null) {
                    return error(404, "Task not found");
                }
                tasks.remove(task);
                return success(true);
            }
            case "POST store/order": {
                JsonObject request = GSON.fromJson(body, JsonObject.class);
                JsonObject task = find(tasks, "taskId", string(request, "taskId"));
                if (task == null) {
                    return error(404, "Task not found");
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderId", "ORD" + (++lastOrderNumber));
                order.addProperty("createdAt", now());
                order.add("dispatchTime", JsonNull.INSTANCE);
                order.addProperty("orderStatus", "1");
                order.addProperty("cod", request.has("cod") && request.get("cod").getAsBoolean());
                order.addProperty("partial", request.has("partial") && request.get("partial").getAsBoolean());
                order.addProperty("storePrice", request.has("storePrice") ? request.get("storePrice").getAsDouble() : 0);
                order.add("serviceCharge", entry.getAsJsonObject("store").get("deliveryCharge"));
                order.add("username", request.has("customerName") ? request.get("customerName") : task.get("userName"));
                order.add("customerMobile", task.get("mobileNumber"));
                order.add("location", task.get("address"));
                orders.add(order);
                tasks.remove(task);
                JsonObject placed = new JsonObject();
                placed.add("orderId", order.get("orderId"));
                placed.add("orderStatus", order.get("orderStatus"));
                return ok(placed);
            }
            case "POST store/orders": {
                Map<String, String> form = parseForm(body);
                String from = form.get("fromdate");
                String to = form.get("todate");
                if (from == null || to == null) {
                    return error(400, "fromdate and todate are required");
                }
                JsonArray rows = new JsonArray();
                double earnings = 0, paid = 0, cash = 0, online = 0;
                for (JsonElement e : orders) {
                    JsonObject order = e.getAsJsonObject();
                    String date = order.get("createdAt").getAsString().substring(0, 10);
                    if (date.compareTo(from) < 0 || date.compareTo(to) > 0) {
                        continue;
                    }
                    rows.add(orderRow(order));
                    String status = order.get("orderStatus").getAsString();
                    double price = order.get("storePrice").getAsDouble();
                    if (!status.equals("3")) {
                        earnings += price;
                    }
                    if (status.equals("2")) {
                        paid += price;
                        if (order.get("cod").getAsBoolean()) {
                            cash += price;
                        } else {
                            online += price;
                        }
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("totalEarnings", round(earnings));
                result.addProperty("storeAmountPaid", round(paid));
                result.addProperty("calkaroBalance", round(earnings - paid));
                result.addProperty("cashCollected", round(cash));
                result.addProperty("onlinePaid", round(online));
                result.add("orders", rows);
                return ok(result);
            }
            case "GET store/order/cancel/store": {
                JsonObject order = find(orders, "orderId", query.get("orderid"));
                if (order == null) {
                    return failure("Order not found");
                }
                if (!order.get("orderStatus").getAsString().equals("1")) {
                    return failure("Only orders in process can be cancelled");
                }
                order.addProperty("orderStatus", "3");
                order.addProperty("reason", query.get("reason"));
                return success(true);
            }
            case "POST store/order/dispatch": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : orders) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("orderStatus").getAsString().equals("4")) {
                        JsonObject row = orderRow(order);
                        row.add("userName", order.get("username"));
                        row.add("customerMobile", order.get("customerMobile"));
                        rows.add(row);
                    }
                }
                JsonObject result = new JsonObject();
                result.add("orders", rows);
                return ok(result);
            }
            default: { // POST store/complete/order/{id}
                JsonObject order = find(orders, "orderId", tail);
                if (order == null) {
                    return failure("Order not found");
                }
                if (!order.get("orderStatus").getAsString().equals("4")) {
                    return failure("Only dispatched orders can be completed");
                }
                order.addProperty("orderStatus", "2");
                return success(true);
            }
        }
    }

    // ---- helpers ----

    private Object[] loggedIn(String telephone) {
        JsonObject result = new JsonObject();
        result.addProperty("sessionToken", newSession(telephone));
        result.add("stores", stores.get(telephone).get("store"));
        return ok(result);
    }

    private String newSession(String telephone) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, telephone);
        return token;
    }

    private static JsonObject orderRow(JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("createDate", order.get("createdAt").getAsString().substring(0, 10));
        row.add("createdAt", order.get("createdAt"));
        row.add("dispatchTime", order.get("dispatchTime"));
        row.add("location", order.get("location"));
        row.add("orderId", order.get("orderId"));
        row.add("orderStatus", order.get("orderStatus"));
        row.add("partial", order.get("partial"));
        row.addProperty("paymentStatus", order.get("cod").getAsBoolean() ? "Cash on delivery" : "Paid online");
        row.add("serviceCharge", order.get("serviceCharge"));
        row.add("storePrice", order.get("storePrice"));
        row.add("username", order.get("username"));
        return row;
    }

    private static Object[] ok(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return new Object[]{200, answer};
    }

    private static Object[] success(boolean success) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        return ok(result);
    }

    private static Object[] failure(String message) {
        Object[] reply = success(false);
        ((JsonObject) reply[1]).addProperty("message", message);
        return reply;
    }

    private static Object[] error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return new Object[]{code, answer};
    }

    /** The element of array whose key holds value (compared as text), or null. */
    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && value.equals(string(item, key))) {
                return item;
            }
        }
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        return array.contains(new JsonPrimitive(value));
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(String id) {
        return Integer.parseInt(id.replaceAll("\\D", ""));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
