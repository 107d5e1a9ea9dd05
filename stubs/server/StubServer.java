// Stand-in for the app's server (https://app.appserver.example/), which cannot be reached from here.
// It answers POST + JSON in the envelope of http/ApiResponse.kt ({code, data, message}; code 0 = ok), computing
// each answer from the request and from what it holds in memory (users, tokens, SMS codes, nights, likes, orders).
// Its catalogue (config, music, products, alarm sounds, update info ...) is read at start from data.json beside it.
// Run alone: java -cp target/classes:<gson.jar> server.StubServer  (-Dhxsm.server.port, -Dhxsm.server.data)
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

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

public class StubServer {
    public static final int DEFAULT_PORT = 8787;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final java.nio.file.Path files;
    private final PrintStream out;
    private HttpServer http;

    // what the server holds
    private final Map<Long, JsonObject> users = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> phones = new HashMap<>();
    private final Map<String, Long> devices = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> inactiveTokens = new HashMap<>();
    private final Map<Long, TreeMap<String, JsonObject>> nights = new HashMap<>();
    private final Map<Long, Set<Long>> likes = new HashMap<>();
    private final Map<Long, Set<String>> attendance = new HashMap<>();
    private final Map<Long, TreeSet<String>> musicDays = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Set<String> activeDevices = new HashSet<>();
    private final Map<String, JsonObject> pushTasks = new HashMap<>();
    private final Map<String, JsonObject> reminders = new HashMap<>();
    private long nextUserId = 10001;

    public StubServer(String dataFile, PrintStream out) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        this.out = out;
        java.nio.file.Path beside = Paths.get(dataFile).toAbsolutePath().getParent().resolve("oss");
        this.files = Files.isDirectory(beside) ? beside : Paths.get("stubs/server/oss").toAbsolutePath(); // a data.json copy elsewhere: the default oss/
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(System.getProperty("hxsm.server.data", "stubs/server/data.json"), System.out);
        s.start(Integer.getInteger("hxsm.server.port", DEFAULT_PORT));
        System.out.println("[server] listening on " + s.baseUrl());
    }

    public synchronized StubServer start(int port) throws IOException {
        // The server listens only on the loopback address over plain HTTP, so only clients on this
        // host reach it, whereas the app's server is reached over HTTPS. A port of 0 lets the
        // system pick a free port, which baseUrl then reports.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** An answer that is not success: code and message go into the envelope. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        if ("PUT".equals(ex.getRequestMethod())) { ossPut(path, ex); return; }
        byte[] uploaded;
        synchronized (this) { uploaded = objects.get(path.replaceFirst("^oss/", "")); }
        // Uploaded objects are sent back without a Content-Type header, whereas OSS serves the
        // type that was given at upload.
        if ("GET".equals(ex.getRequestMethod()) && uploaded != null) { // an object uploaded to the OSS endpoint
            out.println("[server] GET /" + path + " -> 200");
            ex.sendResponseHeaders(200, uploaded.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(uploaded); }
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) { // files: the images and sounds under aliOssFilePrefix, from oss/ beside data.json (else stubs/server/oss)
            java.nio.file.Path file = files.resolve(path.replaceFirst("^oss/", "")).normalize();
            boolean found = path.startsWith("oss/") && file.startsWith(files) && Files.isRegularFile(file);
            out.println("[server] GET /" + path + " -> " + (found ? 200 : 404));
            if (!found) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
            return;
        }
        JsonObject env = new JsonObject();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = body.isEmpty() ? null : JsonParser.parseString(body);
            JsonObject req = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            JsonElement result;
            synchronized (this) { result = answer(path, req, ex); }
            env.addProperty("code", 0);
            env.add("data", result);
            env.addProperty("message", "success");
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.add("data", null);
            env.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            env.addProperty("code", 500);
            env.add("data", null);
            env.addProperty("message", "server error: " + e);
        }
        out.println("[server] /" + path + " -> " + env.get("code"));
        byte[] bytes = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonElement answer(String path, JsonObject req, HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("x-access-token");
        String device = ex.getRequestHeaders().getFirst("x-device-token");
        switch (path) {
            // start
            case "system/v1/config": return config();
            case "system/v1/aliOssStsSign": return stsSign();
            case "user/v1/feedback": return feedback(user(token), req);
            case "system/v1/updateInfo": return updateInfo(ex.getRequestHeaders().getFirst("x-version"));
            case "system/v1/alarmClockList": return data.get("alarmSounds");
            case "log/deviceActive": activeDevices.add(String.valueOf(device)); return new JsonObject();
            case "log/sleepActive": return new JsonObject();
            // user
            case "user/v2/getSmsCode": return smsCode(req, ex.getRequestHeaders().getFirst("x-sign"));
            case "user/v1/login": return login(req, device);
            case "user/v1/info": return userInfo(user(token));
            case "user/v1/validLogin": return validLogin(req);
            case "user/v1/silentLogin": return silentLogin(device);
            case "user/v1/getAccountSmsCode": issueCode(str(user(token), "phone")); return new JsonObject();
            case "user/v1/inactiveValid": return inactiveValid(user(token), req);
            case "user/v1/inactive": inactive(req); return new JsonObject();
            case "user/v1/updateInfo": updateUserInfo(user(token), req); return new JsonObject();
            case "activity/v1/redeemCodeClaim": return redeemCode(user(token), req);
            // music
            case "music/v1/categoryList": return categoryList(req);
            case "music/v1/categoryMusicList": return categoryMusicList(req, token);
            case "music/v1/zoneAndZoneMusicList": return zoneAndZoneMusicList(req, token);
            case "music/v1/detail": return withLove(track(num(req, "id")), token);
            case "music/v1/love": return love(user(token), req);
            case "music/v1/loveList": return loveList(user(token), req);
            case "music/v1/zoneMusicList": return tracksWhere("zoneId", num(req, "musicZoneId"), req, token);
            case "music/v1/vipCategoryMusicList": return tracksWhere("categoryIds", num(req, "musicCategoryId"), req, token);
            case "music/v1/mixDefaultMusicList": return mixDefaultMusicList(token);
            case "music/v1/recommendMusicList": return mostLovedMusicList(token);
            case "sleep/v1/recommendMusicList": return sleepRecommendMusicList(req, token);
            // sleep
            case "sleep/v1/userUpload": upload(user(token), req); return new JsonObject();
            case "sleep/v2/getReportTimeList": return reportTimeList(user(token));
            case "sleep/v2/getReport": return report(user(token), str(req, "time"));
            case "sleep/v2/getRank": return rank(user(token), str(req, "time"));
            case "sleep/v2/recommend": return recommend(token);
            case "music/v1/dailyAttendance": musicDays.computeIfAbsent(id(user(token)), k -> new TreeSet<>()).add(fmt(System.currentTimeMillis(), "yyyy-MM-dd")); return new JsonObject();
            case "music/v1/dailyAttendanceRecord": return musicAttendance(user(token));
            case "sleep/v1/getDailyAttendance": return dailyAttendance(user(token));
            case "sleep/v1/joinDailyAttendance": attendance.computeIfAbsent(id(user(token)), k -> new HashSet<>()).add("joined"); return new JsonObject();
            case "sleep/v1/summary": return summary(user(token));
            case "sleep/v1/timeCount": return timeCount(user(token));
            case "sleep/v2/getDaysReport": return daysReport(user(token), str(req, "startTime"), str(req, "endTime"));
            case "sleep/v1/feelSave": return saveFeel(user(token), req);
            case "sleep/v2/dreamSave": night(user(token), str(req, "time")).addProperty("dreamRecord", str(req, "dreamRecord")); return new JsonObject();
            case "sleep/v1/dreamAnalyse": return dreamAnalyse(user(token), req);
            case "sleep/v1/dreamFeedback": return dreamFeedback(user(token), req);
            case "mall/v1/mallProductList": return data.get("mallProducts");
            case "mall/v1/saveAddress": return saveAddress(user(token), req);
            // orders: never paid here, so VIP comes only from what the user record holds
            case "order/v2/productList": return data.get("products");
            case "order/v1/newUserProduct": return newUserProduct(user(token));
            case "order/v1/createOrder": return createOrder(user(token), req);
            // the sleeping page's break-off pushes and the bedtime reminder
            case "system/v1/pushLazyMsg": return pushLazyMsg(req);
            case "system/v1/cancelPushLazyMsg": cancelPushLazyMsg(req); return new JsonObject();
            case "user/v1/remind": remind(req, token, device); return new JsonObject();
            // sleep tab (home page)
            case "system/v1/activeCount": return activeCount();
            case "meditation/v1/planList": return planList(token);
            case "meditation/v1/planStart": planStart(user(token), num(req, "id")); return new JsonObject();
            case "system/v1/indexScene": return indexScene(num(req, "type"));
            case "system/v1/messageList": return messageList(num(req, "type"));
            case "order/v1/getDiscountProduct": return discountProduct(req);
            case "music/v1/vipCategoryAndMusicList": return vipCategoryAndMusicList(token);
            case "peas/v1/pearsNum": return peasNum(user(token));
            case "peas/v1/peasProductList": return data.get("peasProducts");
            case "peas/v1/peasToVip": return peasToVip(user(token), num(req, "productId"));
            case "activity/v1/canLotteryNum": return lottery(user(token), false);
            case "activity/v1/receiveLotteryNum": return lottery(user(token), true);
            // breathing, focus, evaluations, couple sleep
            case "breathe/v1/userUpload": return breathUpload(user(token), req);
            case "breathe/v1/reportFeedback": return breathReport(user(token));
            case "breathe/v1/submitFeedback": breathFeedback(user(token), req); return new JsonObject();
            case "system/v1/indexRecommendTwoList": return recommendTwoList(num(req, "indexRecommendId"));
            case "evaluate/v2/topicList": return data.get("evaluateTopics");
            case "evaluate/v1/categoryList": return data.get("evaluateCategories");
            case "evaluate/v2/dayFreeList": return dayFreeList();
            case "evaluate/v1/recommendList": return evaluations("recommend", new JsonPrimitive(true));
            case "sleep/v1/recommendEvaluateList": return gson.toJsonTree(page(evaluations("recommend", new JsonPrimitive(true)).asList(), req));
            case "evaluate/v1/categoryEvaluateList": return categoryEvaluateList(str(req, "evaluateCategoryId"));
            case "evaluate/v1/historyList": user(token); return new JsonArray(); // tests are taken in the H5 pages, which this server does not host
            case "sleep/v1/getCoupleInfo": return coupleInfo(user(token));
            case "sleep/v1/bindCouple": bindCouple(user(token), str(req, "coupleUid")); return new JsonObject();
            case "sleep/v1/unbindCouple": couples.remove(couples.remove(id(user(token)))); return new JsonObject();
            case "sleep/v1/getCoupleReportTimeList": return reportTimeList(partner(user(token)));
            case "sleep/v1/getCoupleSleep": return coupleSleep(user(token), str(req, "time"));
            // no data needed
            case "log/musicListenTime":
            case "log/pushOpen":
                return new JsonObject();
            default: throw new Fail(404, "no such endpoint: /" + path);
        }
    }

    // ---- helpers

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static long id(JsonObject user) { return user.get("id").getAsLong(); }

    private JsonObject user(String token) {
        Long id = token == null ? null : tokens.get(token);
        if (id == null || !users.containsKey(id)) throw new Fail(401, "please log in");
        return users.get(id);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject updateInfo(String clientVersion) {
        JsonObject u = data.getAsJsonObject("update");
        JsonObject r = new JsonObject();
        boolean newer = compareVersions(str(u, "version"), clientVersion == null ? "0" : clientVersion) > 0;
        r.addProperty("needUpdate", newer);
        r.addProperty("forceUpdate", newer ? u.get("forceUpdate").getAsInt() : 1);
        r.addProperty("updateVersion", str(u, "version"));
        r.addProperty("url", str(u, "url"));
        r.addProperty("bio", str(u, "bio"));
        return r;
    }

    // ---- users

    private void issueCode(String phone) {
        int len = data.get("smsCodeLength").getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < len; i++) code.append(random.nextInt(10));
        smsCodes.put(phone, code.toString());
        // The code goes only to the log stream. Unlike an SMS gateway, nothing reaches the phone,
        // so a test or someone reading the log has to pass the code on.
        out.println("[server] SMS to " + phone + ": your code is " + code);
    }

    private JsonObject smsCode(JsonObject req, String sign) {
        String phone = str(req, "phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(1001, "invalid phone number");
        if (sign == null || !sign.equalsIgnoreCase(md5(phone + ":" + str(data, "smsSignSalt")))) throw new Fail(1002, "bad signature");
        issueCode(phone);
        return new JsonObject();
    }

    private String newToken(long userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    private JsonObject newUser(String phone) {
        long id = nextUserId++;
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("phone", phone);
        u.addProperty("nickname", "user" + id);
        u.addProperty("avatar", "");
        u.addProperty("age", "");
        u.addProperty("sex", 0);
        u.addProperty("registerChannelCode", "stub");
        u.addProperty("registerTime", System.currentTimeMillis());
        u.addProperty("vipExpireTime", "");
        u.addProperty("vipActive", false);
        users.put(id, u);
        return u;
    }

    private JsonObject userInfo(JsonObject u) {
        applyPaidOrders(u);
        JsonObject r = u.deepCopy();
        r.remove("registerTime");
        r.addProperty("registerDays", 1 + (System.currentTimeMillis() - u.get("registerTime").getAsLong()) / 86_400_000L);
        r.addProperty("isLogin", true); // answered only to a signed-in user or a login
        return r;
    }

    private JsonObject loggedIn(JsonObject u) {
        JsonObject r = userInfo(u);
        r.addProperty("token", newToken(id(u)));
        return r;
    }

    private JsonObject login(JsonObject req, String device) {
        String phone = str(req, "phone"), code = str(req, "code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(1003, "wrong verification code");
        smsCodes.remove(phone);
        Long id = phones.get(phone);
        JsonObject u = id != null ? users.get(id) : newUser(phone);
        phones.put(phone, id(u));
        if (device != null) devices.put(device, id(u));
        return loggedIn(u);
    }

    /** One-key login needs the carrier's service, which this host lacks: only a token this server issued passes. */
    private JsonObject validLogin(JsonObject req) {
        Long id = tokens.get(str(req, "token"));
        if (id == null || !users.containsKey(id)) throw new Fail(1004, "one-key login is not available");
        return loggedIn(users.get(id));
    }

    /** Signs in the user last seen on this device (x-device-token), making one if there is none. */
    private JsonObject silentLogin(String device) {
        if (device == null || device.isEmpty()) throw new Fail(1005, "no device token");
        Long id = devices.get(device);
        JsonObject u = id != null && users.containsKey(id) ? users.get(id) : newUser("");
        devices.put(device, id(u));
        return loggedIn(u);
    }

    private JsonObject inactiveValid(JsonObject u, JsonObject req) {
        String phone = str(u, "phone");
        String code = str(req, "code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(1003, "wrong verification code");
        smsCodes.remove(phone);
        String t = UUID.randomUUID().toString().replace("-", "");
        inactiveTokens.put(t, id(u));
        JsonObject r = new JsonObject();
        r.addProperty("inactiveUserToken", t);
        return r;
    }

    private void inactive(JsonObject req) {
        Long id = inactiveTokens.remove(str(req, "inactiveUserToken"));
        if (id == null) throw new Fail(1006, "account check expired, please verify again");
        users.remove(id);
        tokens.values().removeIf(id::equals);
        phones.values().removeIf(id::equals);
        devices.values().removeIf(id::equals);
        nights.remove(id);
        likes.remove(id);
        attendance.remove(id);
        musicDays.remove(id);
        orders.removeIf(o -> o.get("userId").getAsLong() == id);
    }

    // ---- music

    private JsonArray categoryList(JsonObject req) {
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("musicCategories")) {
            JsonObject c = e.getAsJsonObject();
            // showType: 1 main tab, 2 sleep music; a mixType asked for picks the categories of that mix type
            if (num(c, "showType") == num(req, "showType") && (!req.has("mixType") || num(c, "mixType") == num(req, "mixType"))) r.add(c);
        }
        return r;
    }

    private JsonObject track(long id) {
        for (JsonElement e : data.getAsJsonArray("tracks"))
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw new Fail(1010, "no such track");
    }

    private JsonObject withLove(JsonObject t, String token) {
        JsonObject r = t.deepCopy();
        Long uid = token == null ? null : tokens.get(token);
        r.addProperty("love", uid != null && likes.getOrDefault(uid, Set.of()).contains(num(t, "id")));
        return r;
    }

    private static List<JsonElement> page(List<JsonElement> all, JsonObject req) {
        int size = (int) num(req, "pageSize"), n = (int) Math.max(1, num(req, "pageNum"));
        if (size <= 0) return all;
        int from = Math.min(all.size(), (n - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** The tracks whose key (a number, or a list of numbers) holds value. */
    private JsonArray tracksWhere(String key, long value, JsonObject req, String token) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tracks")) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && (v.isJsonArray() ? v.getAsJsonArray().contains(new JsonPrimitive(value)) : v.getAsLong() == value)) all.add(e);
        }
        JsonArray r = new JsonArray();
        for (JsonElement e : page(all, req)) r.add(withLove(e.getAsJsonObject(), token));
        return r;
    }

    private JsonArray categoryMusicList(JsonObject req, String token) {
        return tracksWhere("categoryIds", num(req, "musicCategoryId"), req, token);
    }

    private JsonArray zoneAndZoneMusicList(JsonObject req, String token) {
        List<JsonElement> zones = new ArrayList<>();
        data.getAsJsonArray("musicZones").forEach(zones::add);
        JsonArray r = new JsonArray();
        for (JsonElement e : page(zones, req)) {
            JsonObject z = e.getAsJsonObject(), item = new JsonObject();
            item.addProperty("musicZoneId", num(z, "id"));
            item.addProperty("musicZoneName", str(z, "name"));
            item.add("musicList", tracksWhere("zoneId", num(z, "id"), new JsonObject(), token));
            r.add(item);
        }
        return r;
    }

    private JsonObject love(JsonObject u, JsonObject req) {
        long id = num(track(num(req, "id")), "id");
        Set<Long> s = likes.computeIfAbsent(id(u), k -> new HashSet<>());
        if (num(req, "type") == 1) s.add(id); else s.remove(id);
        return new JsonObject();
    }

    private JsonArray loveList(JsonObject u, JsonObject req) {
        List<JsonElement> all = new ArrayList<>();
        for (long id : likes.getOrDefault(id(u), Set.of())) all.add(withLove(track(id), tokenOf(u)));
        JsonArray r = new JsonArray();
        page(all, req).forEach(r::add);
        return r;
    }

    /** The default sounds of the remix sheet (data.json's mixDefaultMusicIds); the sheet's "+" page offers the others. */
    private JsonArray mixDefaultMusicList(String token) {
        JsonArray r = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("mixDefaultMusicIds")) r.add(withLove(track(id.getAsLong()), token));
        return r;
    }

    /** Recommendations under the play history: the tracks most liked by all users, new tracks first among equals. */
    private JsonArray mostLovedMusicList(String token) {
        Map<Long, Integer> loves = new HashMap<>();
        for (Set<Long> s : likes.values()) for (long id : s) loves.merge(id, 1, Integer::sum);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tracks")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> {
            int c = Integer.compare(loves.getOrDefault(num(b, "id"), 0), loves.getOrDefault(num(a, "id"), 0));
            if (c != 0) return c;
            c = Boolean.compare(b.get("newMusic").getAsBoolean(), a.get("newMusic").getAsBoolean());
            return c != 0 ? c : Long.compare(num(a, "id"), num(b, "id"));
        });
        JsonArray r = new JsonArray();
        for (JsonObject t : all.subList(0, Math.min(all.size(), data.get("historyRecommendCount").getAsInt()))) r.add(withLove(t, token));
        return r;
    }

    /** The tracks of one group of the daily report's recommendations (sleepRecommendId), paged. */
    private JsonArray sleepRecommendMusicList(JsonObject req, String token) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("sleepRecommend"))
            if (num(e.getAsJsonObject(), "id") == num(req, "sleepRecommendId"))
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("musicIds")) all.add(withLove(track(id.getAsLong()), token));
        JsonArray r = new JsonArray();
        page(all, req).forEach(r::add);
        return r;
    }

    private String tokenOf(JsonObject u) {
        for (Map.Entry<String, Long> e : tokens.entrySet()) if (e.getValue() == id(u)) return e.getKey();
        return null;
    }

    // ---- sleep: each upload is one night, kept under the date it ended on

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private static long millis(String time) {
        try { return new SimpleDateFormat(FULL, Locale.US).parse(time).getTime(); }
        catch (ParseException | NullPointerException e) { throw new Fail(1020, "bad time: " + time); }
    }

    private static String fmt(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private void upload(JsonObject u, JsonObject req) {
        long start = millis(str(req, "startTime")), end = millis(str(req, "endTime"));
        if (end <= start) throw new Fail(1021, "night too short");
        // sleep samples: type 1 awake, 2 asleep; the report's stages: 2 light, 1 deep (three asleep samples in a row), 5 awake
        List<Long> sx = new ArrayList<>(); List<Integer> sy = new ArrayList<>();
        int run = 0, awakeTimes = 0; boolean wasAwake = true; long firstAsleep = -1;
        JsonArray sleepList = req.has("sleepList") ? req.getAsJsonArray("sleepList") : new JsonArray();
        for (JsonElement e : sleepList) {
            JsonObject s = e.getAsJsonObject();
            boolean asleep = num(s, "type") == 2;
            run = asleep ? run + 1 : 0;
            if (asleep && firstAsleep < 0) firstAsleep = millis(str(s, "time"));
            if (!asleep && !wasAwake) awakeTimes++;
            wasAwake = !asleep;
            sx.add(millis(str(s, "time")));
            sy.add(asleep ? (run >= 3 ? 1 : 2) : 5);
        }
        List<Long> nx = new ArrayList<>(); List<Integer> ny = new ArrayList<>();
        JsonArray noiseList = req.has("noiseList") ? req.getAsJsonArray("noiseList") : new JsonArray();
        for (JsonElement e : noiseList) {
            JsonObject n = e.getAsJsonObject();
            nx.add(millis(str(n, "time")));
            ny.add((int) num(n, "value"));
        }
        // each sample stands for the span until the next one (the last one until the end)
        int deep = 0, shallow = 0, awake = 0;
        for (int i = 0; i < sx.size(); i++) {
            int minutes = (int) (((i + 1 < sx.size() ? sx.get(i + 1) : end) - sx.get(i)) / 60_000);
            if (sy.get(i) == 1) deep += minutes; else if (sy.get(i) == 2) shallow += minutes; else awake += minutes;
        }
        int total = (int) ((end - start) / 60_000);
        int sleepMinutes = deep + shallow;
        int toSleepUse = firstAsleep < 0 ? total : (int) ((firstAsleep - start) / 60_000);
        int avgNoise = (int) ny.stream().mapToInt(Integer::intValue).average().orElse(0);
        int maxNoise = ny.stream().mapToInt(Integer::intValue).max().orElse(0);
        // score: length against eight hours, deep share, time to fall asleep, waking
        double score = 60 * Math.min(1.0, sleepMinutes / 480.0)
                + 20 * (sleepMinutes == 0 ? 0 : Math.min(1.0, deep / (0.25 * sleepMinutes)))
                + 10 * Math.max(0, 1 - toSleepUse / 60.0)
                + 10 * Math.max(0, 1 - awakeTimes / 5.0);

        JsonObject r = new JsonObject();
        String date = fmt(end, "yyyy-MM-dd");
        r.addProperty("id", end / 1000);
        r.addProperty("startTime", fmt(start, "HH:mm"));
        r.addProperty("endTime", fmt(end, "HH:mm"));
        // to the minute: the app keys the night's clips by its start in this form
        r.addProperty("startTimeWithDate", fmt(start, "yyyy-MM-dd HH:mm"));
        r.addProperty("endTimeWithDate", fmt(end, "yyyy-MM-dd HH:mm"));
        r.addProperty("sleepTime", sleepMinutes);
        r.addProperty("toSleepTime", firstAsleep < 0 ? "" : fmt(firstAsleep, "HH:mm"));
        r.addProperty("toSleepUseTime", toSleepUse);
        r.add("sleepXList", gson.toJsonTree(sx));
        r.add("sleepYList", gson.toJsonTree(sy));
        r.add("noiseXList", gson.toJsonTree(nx));
        r.add("noiseYList", gson.toJsonTree(ny));
        r.addProperty("score", (int) Math.round(score));
        r.addProperty("avgNoise", avgNoise);
        r.addProperty("maxNoise", maxNoise);
        r.addProperty("awakeTimes", awakeTimes);
        r.addProperty("awakeTime", awake);
        r.addProperty("shallowSleepTime", shallow);
        r.addProperty("deepSleepTime", deep);
        r.addProperty("soundNum", str(req, "soundNum"));
        r.addProperty("snoreSoundTime", req.has("snoreSoundTime") ? req.get("snoreSoundTime").getAsFloat() : 0f);
        if (req.has("apneaData")) r.add("apneaData", req.get("apneaData"));
        r.addProperty("dreamRecord", "");
        r.addProperty("feel", "");
        r.addProperty("startMillis", start);
        r.addProperty("endMillis", end);
        nights.computeIfAbsent(id(u), k -> new TreeMap<>()).put(date, r);
    }

    private TreeMap<String, JsonObject> nightsOf(JsonObject u) {
        return nights.getOrDefault(id(u), new TreeMap<>());
    }

    private JsonObject night(JsonObject u, String time) {
        String date = time.length() >= 10 ? time.substring(0, 10) : time;
        JsonObject n = nightsOf(u).get(date);
        if (n == null) throw new Fail(1022, "no report for " + date);
        return n;
    }

    private JsonObject reportTimeList(JsonObject u) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : nightsOf(u).entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("time", e.getKey());
            t.addProperty("score", e.getValue().get("score").getAsInt());
            list.add(t);
        }
        JsonObject r = new JsonObject();
        r.addProperty("hasReport", list.size() > 0);
        r.add("reportTimeList", list);
        return r;
    }

    private JsonObject report(JsonObject u, String time) {
        JsonObject n = night(u, time).deepCopy();
        n.remove("startMillis");
        n.remove("endMillis");
        String before = nightsOf(u).lowerKey(time.substring(0, Math.min(10, time.length())));
        n.addProperty("scoreChange", before == null ? 0 : n.get("score").getAsInt() - nightsOf(u).get(before).get("score").getAsInt());
        return n;
    }

    private static int minuteOfNight(long millis) {
        int m = Integer.parseInt(fmt(millis, "H")) * 60 + Integer.parseInt(fmt(millis, "m"));
        return m < 12 * 60 ? m + 24 * 60 : m; // after midnight counts as late
    }

    /** Where this night stands among all nights the server holds, of every user. */
    private JsonObject rank(JsonObject u, String time) {
        JsonObject n = night(u, time);
        long start = n.get("startMillis").getAsLong();
        long end = n.get("endMillis").getAsLong();
        int len = n.get("sleepTime").getAsInt();
        int all = 0, laterToBed = 0, laterUp = 0, shorter = 0;
        for (TreeMap<String, JsonObject> m : nights.values())
            for (JsonObject o : m.values()) {
                if (o == n) continue;
                all++;
                if (minuteOfNight(o.get("startMillis").getAsLong()) > minuteOfNight(start)) laterToBed++;
                if (minuteOfNight(o.get("endMillis").getAsLong()) > minuteOfNight(end)) laterUp++;
                if (o.get("sleepTime").getAsInt() < len) shorter++;
            }
        String bed = ratio(laterToBed, all), up = ratio(laterUp, all), dur = ratio(shorter, all);
        JsonObject r = new JsonObject();
        boolean early = minuteOfNight(start) < 23 * 60;
        r.addProperty("sleepType", early ? 1 : 2);
        r.addProperty("sleepTime", n.get("sleepTime").getAsInt());
        r.addProperty("startTime", str(n, "startTime"));
        r.addProperty("sleepCityRatio", early ? bed : ratio(all - laterToBed, all));
        r.addProperty("sleepCountryRatio", early ? bed : ratio(all - laterToBed, all));
        boolean earlyUp = minuteOfNight(end) < 24 * 60 + 7 * 60;
        r.addProperty("awakeType", earlyUp ? 1 : 2);
        r.addProperty("endTime", str(n, "endTime"));
        r.addProperty("awakeCityRatio", earlyUp ? up : ratio(all - laterUp, all));
        r.addProperty("awakeCountryRatio", earlyUp ? up : ratio(all - laterUp, all));
        boolean longer = len >= 7 * 60;
        r.addProperty("timeType", longer ? 1 : 2);
        r.addProperty("timeCityRatio", longer ? dur : ratio(all - shorter, all));
        r.addProperty("timeCountryRatio", longer ? dur : ratio(all - shorter, all));
        r.addProperty("city", str(data.getAsJsonObject("rank"), "city"));
        r.addProperty("country", str(data.getAsJsonObject("rank"), "country"));
        return r;
    }

    private static String ratio(int part, int all) {
        return all == 0 ? "100%" : Math.round(100.0 * part / all) + "%";
    }

    private JsonArray recommend(String token) {
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sleepRecommend")) {
            JsonObject g = e.getAsJsonObject(), item = new JsonObject();
            item.addProperty("id", num(g, "id"));
            item.addProperty("name", str(g, "name"));
            item.addProperty("type", num(g, "type"));
            JsonArray music = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("musicIds")) music.add(withLove(track(id.getAsLong()), token));
            item.add("musicList", music);
            item.add("evaluateList", new JsonArray());
            r.add(item);
        }
        return r;
    }

    /** The days the user listened for the music check-in plan, oldest first (none until the first one). */
    private JsonObject musicAttendance(JsonObject u) {
        TreeSet<String> days = musicDays.getOrDefault(id(u), new TreeSet<>());
        JsonArray list = new JsonArray();
        for (String day : days) {
            JsonObject d = new JsonObject();
            d.addProperty("time", day);
            d.addProperty("attendance", true);
            d.addProperty("sort", list.size() + 1);
            list.add(d);
        }
        JsonObject r = new JsonObject();
        r.addProperty("periodStart", days.isEmpty() ? "" : days.first());
        r.addProperty("periodEnd", days.isEmpty() ? "" : days.last());
        r.add("list", list);
        return r;
    }

    /** The config of data.json; a relative aliOssFilePrefix is taken from this server's address. */
    private JsonObject config() {
        JsonObject c = data.getAsJsonObject("config").deepCopy();
        String prefix = str(c, "aliOssFilePrefix");
        if (!prefix.startsWith("http")) c.addProperty("aliOssFilePrefix", baseUrl() + prefix);
        if (!str(c, "aliOssEndpoint").startsWith("http")) c.addProperty("aliOssEndpoint", baseUrl().replaceAll("/$", ""));
        return c;
    }

    /** The last seven days; a day counts as attended when a night ended on it. */
    private JsonObject dailyAttendance(JsonObject u) {
        TreeMap<String, JsonObject> ns = nightsOf(u);
        JsonArray list = new JsonArray();
        int checkDay = 0;
        long now = System.currentTimeMillis();
        for (int i = 6; i >= 0; i--) {
            String day = fmt(now - i * 86_400_000L, "yyyy-MM-dd");
            boolean done = ns.containsKey(day);
            if (done) checkDay++;
            JsonObject d = new JsonObject();
            d.addProperty("attendance", done);
            d.addProperty("isShowGift", i == 0);
            d.addProperty("sort", 7 - i);
            d.addProperty("time", day);
            list.add(d);
        }
        JsonObject r = new JsonObject();
        r.addProperty("joined", attendance.getOrDefault(id(u), Set.of()).contains("joined"));
        r.add("list", list);
        r.addProperty("checkDay", checkDay);
        r.addProperty("isShow", true);
        return r;
    }

    private JsonObject summary(JsonObject u) {
        TreeMap<String, JsonObject> ns = nightsOf(u);
        JsonObject r = new JsonObject();
        r.addProperty("avgScore", (int) ns.values().stream().mapToInt(n -> n.get("score").getAsInt()).average().orElse(0));
        r.addProperty("avgSleepTime", (int) ns.values().stream().mapToInt(n -> n.get("sleepTime").getAsInt()).average().orElse(0));
        r.addProperty("avgToSleepUseTime", (int) ns.values().stream().mapToInt(n -> n.get("toSleepUseTime").getAsInt()).average().orElse(0));
        r.addProperty("days", ns.size());
        return r;
    }

    private JsonObject timeCount(JsonObject u) {
        TreeMap<String, JsonObject> ns = nightsOf(u);
        long minutes = 0; int best = 0, runLen = 0; long prev = Long.MIN_VALUE;
        for (Map.Entry<String, JsonObject> e : ns.entrySet()) {
            minutes += e.getValue().get("sleepTime").getAsInt();
            long day;
            try { day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(e.getKey()).getTime() / 86_400_000L; }
            catch (ParseException x) { continue; }
            runLen = day == prev + 1 ? runLen + 1 : 1;
            best = Math.max(best, runLen);
            prev = day;
        }
        JsonObject r = new JsonObject();
        r.addProperty("continueHelpSleepMinutes", minutes);
        r.addProperty("maxContinueSleepDays", best);
        r.addProperty("totalSleepDays", ns.size());
        return r;
    }

    // ---- orders

    private JsonObject newUserProduct(JsonObject u) {
        if (!str(u, "vipExpireTime").isEmpty()) throw new Fail(1030, "not a new user");
        for (JsonElement e : data.getAsJsonArray("products"))
            if (e.getAsJsonObject().has("newUser") && e.getAsJsonObject().get("newUser").getAsBoolean()) return e.getAsJsonObject();
        throw new Fail(1031, "no new-user product");
    }

    /** Records the order; payment never completes here, so the user's VIP state does not change. */
    private JsonObject createOrder(JsonObject u, JsonObject req) {
        JsonObject product = product(num(req, "productId"));
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("userId", id(u));
        o.addProperty("productId", num(product, "id"));
        o.addProperty("type", num(req, "type"));
        o.addProperty("paid", false);
        orders.add(o);
        JsonObject r = new JsonObject();
        r.addProperty("paymentInfo", num(req, "type") == 2 ? gson.toJson(weChatPayment(o)) : alipayOrder(o, product));
        return r;
    }

    /** What WeChat's PayReq takes for the order (the order number is the prepay id). */
    private JsonObject weChatPayment(JsonObject o) {
        JsonObject p = new JsonObject();
        // Unlike a real WeChat Pay prepay answer, the app and partner ids are fixed words. The
        // sign is an MD5 of the order number and nonce with no merchant key, so the WeChat app
        // cannot pay this order.
        p.addProperty("appid", "YOUR_WECHAT_APP_ID");
        p.addProperty("partnerid", "stub");
        p.addProperty("prepayid", str(o, "orderNo"));
        p.addProperty("noncestr", Long.toHexString(random.nextLong()));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("sign", md5(str(o, "orderNo") + p.get("noncestr").getAsString()));
        return p;
    }

    /** The order string Alipay's PayTask takes. */
    private String alipayOrder(JsonObject o, JsonObject product) {
        // A real Alipay order string also carries method, charset, timestamp, version and the
        // order in biz_content, signed with RSA2 by the merchant key. This string holds three
        // fields and an MD5 of them, so the Alipay SDK cannot pay with it.
        String s = "app_id=stub&out_trade_no=" + str(o, "orderNo") + "&total_amount=" + num(product, "discountAmount") / 100.0;
        return s + "&sign=" + md5(s);
    }

    /** The orders made, oldest first. Payment never completes here: only a test marks one paid ("paid": true). */
    public synchronized List<JsonObject> orders() {
        return orders;
    }

    /** Each paid order counts once: a peas product adds its peas, any other product its VIP days. */
    private void applyPaidOrders(JsonObject u) {
        for (JsonObject o : orders) {
            if (num(o, "userId") != id(u) || !o.get("paid").getAsBoolean() || o.has("applied")) continue;
            o.addProperty("applied", true);
            JsonObject p = product(num(o, "productId"));
            if (p.has("peasNum")) u.addProperty("peasNum", num(u, "peasNum") + num(p, "peasNum"));
            else addVipDays(u, num(p, "vipDays"));
        }
    }

    private static void addVipDays(JsonObject u, long days) {
        String expire = str(u, "vipExpireTime");
        long from = Math.max(System.currentTimeMillis(), expire.isEmpty() ? 0 : millis(expire));
        u.addProperty("vipExpireTime", fmt(from + days * 86_400_000L, FULL));
        u.addProperty("vipActive", true);
    }

    // ---- sleep beans (peas) and the new-user lottery

    private JsonObject peasNum(JsonObject u) {
        applyPaidOrders(u);
        JsonObject r = new JsonObject();
        r.addProperty("peasNum", num(u, "peasNum"));
        return r;
    }

    /** A VIP product for peas: its price in peas is data.json's peasToVip[productId]. */
    private JsonObject peasToVip(JsonObject u, long productId) {
        JsonElement price = data.getAsJsonObject("peasToVip").get(String.valueOf(productId));
        if (price == null) throw new Fail(1050, "this product is not for peas");
        applyPaidOrders(u);
        if (num(u, "peasNum") < price.getAsLong()) throw new Fail(1051, "not enough peas");
        u.addProperty("peasNum", num(u, "peasNum") - price.getAsLong());
        addVipDays(u, num(product(productId), "vipDays"));
        return new JsonObject();
    }

    /** The new-user gift draw: one per user; receiving it uses it up. */
    private final Set<Long> lotteryReceived = new HashSet<>();

    private JsonObject lottery(JsonObject u, boolean receive) {
        if (receive && !lotteryReceived.add(id(u))) throw new Fail(1060, "already received");
        JsonObject r = new JsonObject();
        r.addProperty("canLotteryNum", !lotteryReceived.contains(id(u)));
        return r;
    }

    /** A product of the list or a retention offer (kept apart, so the list does not show it). */
    private JsonObject product(long id) {
        for (String list : new String[]{"products", "discountProducts", "peasProducts"})
            for (JsonElement e : data.getAsJsonArray(list))
                if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw new Fail(1032, "no such product");
    }

    /** The retention offer a product points at by its discountProductId. */
    private JsonObject discountProduct(JsonObject req) {
        long id = num(req, "discountProductId");
        for (JsonElement e : data.getAsJsonArray("discountProducts"))
            if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw new Fail(1033, "no such offer");
    }

    /** The VIP tracks (type 2), grouped by category in catalogue order. */
    private JsonArray vipCategoryAndMusicList(String token) {
        JsonArray r = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("musicCategories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonArray music = new JsonArray();
            for (JsonElement e : tracksWhere("categoryIds", num(cat, "id"), new JsonObject(), token))
                if (num(e.getAsJsonObject(), "type") == 2) music.add(e);
            if (music.size() == 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("backColor", str(music.get(0).getAsJsonObject(), "coverColor"));
            item.addProperty("musicCategoryId", str(cat, "id"));
            item.addProperty("musicCategoryName", str(cat, "name"));
            item.add("musicList", music);
            r.add(item);
        }
        return r;
    }

    // ---- profile and redeem codes

    /** Changes the profile fields the request carries (nickname, avatar, age, sex); absent or null ones stay. */
    private void updateUserInfo(JsonObject u, JsonObject req) {
        for (String k : new String[]{"nickname", "avatar", "age", "sex"})
            if (req.has(k) && !req.get(k).isJsonNull()) u.add(k, req.get(k));
    }

    private final Set<String> usedRedeemCodes = new HashSet<>();

    /** A code listed in data.json's redeemCodes (code -> VIP days) is good once: its days extend the user's VIP. */
    private JsonObject redeemCode(JsonObject u, JsonObject req) {
        String code = str(req, "code");
        JsonObject codes = data.getAsJsonObject("redeemCodes");
        if (!codes.has(code)) throw new Fail(1040, "invalid redeem code");
        if (!usedRedeemCodes.add(code)) throw new Fail(1041, "redeem code already used");
        int days = codes.get(code).getAsInt();
        String expire = str(u, "vipExpireTime");
        long from = Math.max(System.currentTimeMillis(), expire.isEmpty() ? 0 : millis(expire));
        u.addProperty("vipExpireTime", fmt(from + days * 86_400_000L, FULL));
        u.addProperty("vipActive", true);
        JsonObject r = new JsonObject();
        r.addProperty("vipDays", days);
        return r;
    }
    // ---- OSS: temporary keys, uploads, feedback

    private final Set<String> stsKeys = new HashSet<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    public final List<JsonObject> feedbacks = new ArrayList<>();

    /** Temporary credentials for the OSS endpoint (this server); an upload is accepted only under a key issued here. */
    private JsonObject stsSign() {
        JsonObject r = new JsonObject();
        String key = "STS." + UUID.randomUUID().toString().replace("-", "");
        stsKeys.add(key);
        r.addProperty("accessKeyId", key);
        r.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        r.addProperty("securityToken", UUID.randomUUID().toString());
        // The expiry is only reported and ossPut never checks it, whereas OSS refuses STS
        // credentials once they expire.
        r.addProperty("expiration", fmt(System.currentTimeMillis() + 3_600_000L, FULL));
        return r;
    }

    /** PUT /<bucket>/<key> (path style, as the OSS SDK addresses an IP endpoint): kept, then served at aliOssFilePrefix + key. */
    private void ossPut(String path, HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String bucket = str(data.getAsJsonObject("config"), "aliOssBucket");
        // Only the access key id before the colon is checked against the keys stsSign issued. OSS
        // would also verify the signature after the colon with the key secret and require the
        // security token header; neither is read here.
        boolean signed = auth.startsWith("OSS ") && stsKeys.contains(auth.substring(4).split(":")[0]);
        // An empty body is refused here, though OSS stores empty objects. A refusal carries no
        // error document, where OSS answers with an XML error body.
        boolean ok = signed && path.startsWith(bucket + "/") && body.length > 0;
        if (ok) synchronized (this) { objects.put(path.substring(bucket.length() + 1), body); }
        out.println("[server] PUT /" + path + " (" + body.length + " bytes) -> " + (ok ? 200 : 403));
        ex.sendResponseHeaders(ok ? 200 : 403, -1);
        ex.close();
    }

    /** Kept with the user's id; its photos are the keys uploaded before. */
    private JsonObject feedback(JsonObject u, JsonObject req) {
        if (str(req, "bio").isEmpty()) throw new Fail(1050, "feedback is empty");
        JsonObject f = req.deepCopy();
        f.addProperty("userId", id(u));
        feedbacks.add(f);
        out.println("[server] feedback from " + id(u) + ": " + gson.toJson(req));
        return new JsonObject();
    }

    // ---- pushes and reminders: kept, not delivered (this host has no push service)

    /** Schedules each message msgTaskMinute minutes from now; answers one task id per message, in order. */
    private JsonObject pushLazyMsg(JsonObject req) {
        JsonArray ids = new JsonArray();
        JsonElement list = req.get("pushLazyMsgList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                task.addProperty("dueAt", System.currentTimeMillis() + num(task, "msgTaskMinute") * 60_000L);
                String id = UUID.randomUUID().toString().replace("-", "");
                pushTasks.put(id, task);
                ids.add(id);
            }
        }
        JsonObject r = new JsonObject();
        r.add("pushLazyMsgTaskIdList", ids);
        return r;
    }

    private void cancelPushLazyMsg(JsonObject req) {
        JsonElement list = req.get("pushLazyMsgTaskIdList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) pushTasks.remove(e.getAsString());
        }
    }

    /** Keeps one reminder per type (1 = bedtime) for the signed-in user, or for the device before sign-in. */
    private void remind(JsonObject req, String token, String device) {
        Long userId = token == null ? null : tokens.get(token);
        String owner = userId != null ? "user:" + userId : "device:" + device;
        reminders.put(owner + ":" + str(req, "type"), req.deepCopy());
        out.println("[server] reminder of " + owner + ": " + req);
    }

    // ---- sleep tab (home page)

    /** The user's delivery address (one a user, under the user's id), as a page's address form saves it. */
    private JsonObject saveAddress(JsonObject u, JsonObject req) {
        JsonObject a = req.deepCopy();
        a.addProperty("id", id(u));
        u.add("address", a);
        return a;
    }

    private final Map<Long, Set<Long>> startedPlans = new HashMap<>();

    /** Devices that reported themselves active (log/deviceActive). */
    private JsonObject activeCount() {
        JsonObject r = new JsonObject();
        r.addProperty("activeCount", activeDevices.size());
        return r;
    }

    private JsonArray planList(String token) {
        Long uid = token == null ? null : tokens.get(token);
        Set<Long> started = uid == null ? new HashSet<>() : startedPlans.getOrDefault(uid, new HashSet<>());
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("started", started.contains(num(p, "id")));
            p.addProperty("finishedLessonCount", 0);
            r.add(p);
        }
        return r;
    }

    private void planStart(JsonObject u, long planId) {
        boolean known = false;
        for (JsonElement e : data.getAsJsonArray("plans")) known |= num(e.getAsJsonObject(), "id") == planId;
        if (!known) throw new Fail(400, "no such plan");
        startedPlans.computeIfAbsent(id(u), k -> new HashSet<>()).add(planId);
    }

    /** The scene of the asked type (1 sleep, 2 focus), the first one when there is none of it. */
    private JsonObject indexScene(long type) {
        JsonArray scenes = data.getAsJsonArray("scenes");
        for (JsonElement e : scenes) if (num(e.getAsJsonObject(), "type") == type) return e.getAsJsonObject();
        return scenes.get(0).getAsJsonObject();
    }

    /** Messages of the asked type (1 messages, 2 notices); 0 asks for all. */
    private JsonArray messageList(long type) {
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            if (type == 0 || num(e.getAsJsonObject(), "type") == type) r.add(e);
        }
        return r;
    }

    // ---- report: weeks and months, the diary

    /** Averages, lists and shares over the nights that ended between startTime and endTime (yyyy-MM-dd). */
    private JsonObject daysReport(JsonObject u, String startTime, String endTime) {
        List<JsonObject> ns = new ArrayList<>(nightsOf(u).subMap(startTime, true, endTime, true).values());
        JsonObject r = new JsonObject();
        r.addProperty("startTime", startTime);
        JsonArray regular = new JsonArray(), toSleep = new JsonArray(), times = new JsonArray(), snore = new JsonArray(), scores = new JsonArray();
        int n = ns.size(), score = 0, sleep = 0, use = 0, snoreSeconds = 0, goodBed = 0, goodUp = 0, goodScore = 0, goodTime = 0, goodUse = 0;
        long bed = 0, up = 0;
        for (JsonObject o : ns) {
            String day = fmt(o.get("endMillis").getAsLong(), "yyyy-MM-dd");
            int b = minuteOfNight(o.get("startMillis").getAsLong()), e = minuteOfNight(o.get("endMillis").getAsLong());
            int sc = o.get("score").getAsInt(), st = o.get("sleepTime").getAsInt(), tu = o.get("toSleepUseTime").getAsInt();
            int sn = Math.round(o.get("snoreSoundTime").getAsFloat());
            score += sc; sleep += st; use += tu; snoreSeconds += sn; bed += b; up += e;
            if (b <= 23 * 60) goodBed++;
            if (e <= 24 * 60 + 8 * 60) goodUp++;
            if (sc >= 80) goodScore++;
            if (st >= 7 * 60 && st <= 9 * 60) goodTime++;
            if (tu <= 30) goodUse++;
            JsonObject g = new JsonObject();
            g.addProperty("sleepTime", day);
            g.addProperty("startTime", str(o, "startTime"));
            g.addProperty("endTime", str(o, "endTime"));
            regular.add(g);
            toSleep.add(entry(day, tu));
            times.add(entry(day, st));
            snore.add(entry(day, sn));
            scores.add(entry(day, sc));
        }
        r.add("sleepRegularList", regular);
        r.add("toSleepUseTimeList", toSleep);
        r.add("sleepTimeList", times);
        r.add("snoreSoundTimeList", snore);
        r.add("scoreList", scores);
        if (n == 0) return r;
        r.addProperty("avgScore", score / n);
        r.addProperty("avgSleepTime", sleep / n);
        r.addProperty("avgToSleepUseTime", use / n);
        r.addProperty("avgSnoreSoundTime", snoreSeconds / n);
        r.addProperty("avgStartTime", clock(bed / n));
        r.addProperty("avgEndTime", clock(up / n));
        r.addProperty("startTimeRate", goodBed / (double) n);
        r.addProperty("endTimeRate", goodUp / (double) n);
        r.addProperty("scoreRate", goodScore / (double) n);
        r.addProperty("sleepTimeRate", goodTime / (double) n);
        r.addProperty("toSleepUseTimeRate", goodUse / (double) n);
        // regularity from how far bedtimes stray from their average: 1 best ... 4 worst
        double spread = 0;
        for (JsonObject o : ns) spread += Math.abs(minuteOfNight(o.get("startMillis").getAsLong()) - bed / (double) n);
        spread /= n;
        r.addProperty("sleepRegularValue", spread <= 20 ? 1 : spread <= 45 ? 2 : spread <= 90 ? 3 : 4);
        return r;
    }

    private static JsonObject entry(String day, int value) {
        JsonObject g = new JsonObject();
        g.addProperty("sleepTime", day);
        g.addProperty("value", value);
        return g;
    }

    private static String clock(long minuteOfNight) {
        long m = minuteOfNight % (24 * 60);
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    private JsonObject saveFeel(JsonObject u, JsonObject req) {
        JsonObject n = night(u, str(req, "time"));
        n.addProperty("feel", str(req, "feel"));
        n.addProperty("feelType", num(req, "feelType"));
        return new JsonObject();
    }

    private JsonObject nightById(JsonObject u, long id) {
        for (JsonObject n : nightsOf(u).values()) if (n.get("id").getAsLong() == id) return n;
        throw new Fail(1022, "no report " + id);
    }

    /** Keeps the dream and marks it as handed in for analysis (status 1); nothing here writes an analysis. */
    private JsonObject dreamAnalyse(JsonObject u, JsonObject req) {
        JsonObject n = nightById(u, num(req, "id"));
        n.addProperty("dreamRecord", str(req, "dreamRecord"));
        n.addProperty("dreamAnalyseStatus", 1);
        return new JsonObject();
    }

    /** The user's verdict on the analysis; status 4 means feedback was given, as the app shows it. */
    private JsonObject dreamFeedback(JsonObject u, JsonObject req) {
        JsonObject n = nightById(u, num(req, "id"));
        n.addProperty("dreamAnalyseFeedbackType", num(req, "feedbackType"));
        n.addProperty("dreamAnalyseStatus", 4);
        return new JsonObject();
    }

    // ---- breathing, focus music, evaluations, couple sleep

    private final Map<Long, List<JsonObject>> breaths = new HashMap<>();
    private final Map<Long, Long> couples = new HashMap<>();
    private long breathIds;
    private final Map<Long, String> coupleSeen = new HashMap<>();

    /** A breathing session: kept with an id; the report is the latest one with the user's totals. */
    private JsonObject breathUpload(JsonObject u, JsonObject req) {
        JsonObject b = req.deepCopy();
        b.addProperty("id", ++breathIds); // the report page sends it back as an Int
        breaths.computeIfAbsent(id(u), k -> new ArrayList<>()).add(b);
        return new JsonObject();
    }

    private JsonObject breathReport(JsonObject u) {
        List<JsonObject> all = breaths.getOrDefault(id(u), new ArrayList<>());
        if (all.isEmpty()) throw new Fail(1050, "no breathing report");
        JsonObject r = all.get(all.size() - 1).deepCopy();
        r.addProperty("totalReportCount", all.size());
        r.addProperty("totalUserPractiseTime", all.stream().mapToLong(b -> num(b, "userPractiseTime")).sum());
        return r;
    }

    private void breathFeedback(JsonObject u, JsonObject req) {
        for (JsonObject b : breaths.getOrDefault(id(u), new ArrayList<>()))
            if (num(b, "id") == num(req, "id")) { b.addProperty("userFeedback", num(req, "userFeedback")); return; }
        throw new Fail(1051, "no such breathing report");
    }

    /** The music a focus scene offers (data.json recommendTwoList, by the scene's id). */
    private JsonElement recommendTwoList(long sceneId) {
        JsonElement l = data.getAsJsonObject("recommendTwoList").get(String.valueOf(sceneId));
        return l == null ? new JsonArray() : l;
    }

    private JsonArray evaluations(String key, JsonElement value) {
        JsonArray r = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("evaluations")) if (value.equals(e.getAsJsonObject().get(key))) r.add(e);
        return r;
    }

    /** Today's free tests, as banners (EvaluateTopicInfo). */
    private JsonArray dayFreeList() {
        JsonArray r = new JsonArray();
        for (JsonElement e : evaluations("dayFree", new JsonPrimitive(2))) {
            JsonObject t = new JsonObject();
            t.addProperty("bannerUrl", str(e.getAsJsonObject(), "pic"));
            t.addProperty("evaluateId", str(e.getAsJsonObject(), "id"));
            t.addProperty("type", str(e.getAsJsonObject(), "type"));
            r.add(t);
        }
        return r;
    }

    /** One group per category (all when no id is given), each with its tests. */
    private JsonArray categoryEvaluateList(String categoryId) {
        JsonArray r = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("evaluateCategories")) {
            String id = str(c.getAsJsonObject(), "id");
            if (!categoryId.isEmpty() && !categoryId.equals(id)) continue;
            JsonObject g = new JsonObject();
            g.addProperty("evaluateCategoryId", id);
            g.addProperty("evaluateCategoryName", str(c.getAsJsonObject(), "name"));
            g.addProperty("evaluateCategoryTwoId", "0");
            g.add("evaluateList", evaluations("categoryId", new JsonPrimitive(id)));
            r.add(g);
        }
        return r;
    }

    /** Binding is mutual: the id typed in is the partner's user id (the code the couple page shows and copies). */
    private void bindCouple(JsonObject u, String coupleUid) {
        Long other = null;
        try { other = Long.valueOf(coupleUid.trim()); } catch (NumberFormatException ignored) { }
        if (other == null || !users.containsKey(other)) throw new Fail(1060, "匹配码不存在");
        if (other == id(u)) throw new Fail(1061, "不能和自己绑定");
        if (couples.containsKey(id(u)) || couples.containsKey(other)) throw new Fail(1062, "已有绑定的CP");
        couples.put(id(u), other);
        couples.put(other, id(u));
    }

    private JsonObject partner(JsonObject u) {
        Long other = couples.get(id(u));
        if (other == null || !users.containsKey(other)) throw new Fail(1063, "未绑定CP");
        return users.get(other);
    }

    /** The partner's name, sex and last night's length; a night newer than the last couple report seen is new. */
    private JsonObject coupleInfo(JsonObject u) {
        JsonObject r = new JsonObject();
        if (!couples.containsKey(id(u))) { r.add("coupleUid", null); return r; }
        JsonObject p = partner(u);
        TreeMap<String, JsonObject> ns = nightsOf(p);
        r.addProperty("coupleUid", String.valueOf(id(p)));
        r.addProperty("coupleUsername", str(p, "nickname"));
        r.addProperty("sex", num(p, "sex"));
        r.addProperty("hasReport", !ns.isEmpty());
        r.addProperty("lastSleepTime", ns.isEmpty() ? "" : str(ns.lastEntry().getValue(), "sleepTime")); // minutes asleep
        r.addProperty("hasNewReport", !ns.isEmpty() && ns.lastKey().compareTo(coupleSeen.getOrDefault(id(u), "")) > 0);
        return r;
    }

    /** The partner's night of that date ("TA的报告"); seen, it is no longer new on the couple page. */
    private JsonObject coupleSleep(JsonObject u, String time) {
        JsonObject r = report(partner(u), time);
        coupleSeen.merge(id(u), time, (a, b) -> a.compareTo(b) > 0 ? a : b);
        return r;
    }
}
