// Stand-in for the app's backend server, which cannot be had here: its hosts are not named in the app and
// it is nowhere to be reached. This small HTTP server speaks the contract the app expects (paths, request
// keys, the {Success, StatusCode, Message, Data} envelope, the dbisaas.token/dbisaas.signature headers)
// and does the work in memory: accounts, SMS codes, sessions, invoice-buyer records, uploaded files,
// QR code images, teams, tax devices and billing. Every answer is computed from the requests it has seen.
// Media.java holds its byte work (multipart parts, thumbnails, QR PNGs).
// Run alone: java com.obvavia.escard.server.StubServer [port]   (binds 127.0.0.1; port 0 = a free port)
package com.obvavia.escard.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance holds all state. call() and the public test accessors are synchronized on it, so
 * requests arriving on the pool's threads change the maps one at a time, while file and QR bytes
 * are written outside the lock.
 */
public final class StubServer {

    /** The tax devices the server knows: id (last path segment of taxdevice/{id}), TenantId, TaxDevice. */
    private static final String[][] TAX_DEVICES = {
            {"dev1", "tenant-1001", "661800000001"},
            {"dev2", "tenant-1002", "661800000002"},
    };
    /** The api/ calls made before the app has a token. */
    private static final Set<String> PRE_LOGIN = Set.of(
            "api/escarduser/login", "api/escarduser/register", "api/escarduser/reset/password");
    /**
     * The text fields of a buyer record: newRecord starts each as "", and fill copies, trimmed,
     * only the ones a request carries.
     */
    private static final String[] TEXT_KEYS = {"Title", "TaxCode", "AddressPhone", "BankAccount", "ExpressAddress"};

    /**
     * code is built from the id, e.g. id 7 gives ES000007; register passes the mobile already
     * normalised, the form usersByMobile is keyed by.
     */
    private static final class User {
        final int id; final String mobile, code; String password, name;
        User(int id, String mobile, String password, String name) {
            this.id = id; this.mobile = mobile; this.password = password; this.name = name;
            this.code = String.format("ES%06d", id);
        }
    }

    /**
     * The creator is a member from construction, and members keeps join order, which teamMembers
     * and teams() list in. buyerId 0 means the team has no buyer record; otherwise it is a key of
     * records.
     */
    private static final class Team {
        final int id, creator; final String code; String name; int buyerId;
        final Set<Integer> members = new LinkedHashSet<>();
        Team(int id, String name, String code, int creator) {
            this.id = id; this.name = name; this.code = code; this.creator = creator; members.add(creator);
        }
    }

    /**
     * Kept in sessions under its token; a request passes only if it sends both that token and this
     * exact signature.
     */
    private static final class Session {
        final int userId; final String signature;
        Session(int userId, String signature) { this.userId = userId; this.signature = signature; }
    }

    /** One billing request as kept: who sent it, the device it named and the buyer it carried. */
    public static final class Billing {
        public final int userId; public final String tenantId, taxDevice; public final JsonObject buyer;
        Billing(int userId, String tenantId, String taxDevice, JsonObject buyer) {
            this.userId = userId; this.tenantId = tenantId; this.taxDevice = taxDevice; this.buyer = buyer;
        }
        @Override public String toString() { return "Billing{user " + userId + ", " + tenantId + "/" + taxDevice + ", " + buyer + "}"; }
    }

    /** A refused call: answered HTTP 200 with Success false, this StatusCode and message. */
    private static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** What a handler sees of one request. */
    private static final class Req {
        final HttpExchange ex; final Map<String, String> query; final byte[] body;
        /**
         * route sets rest for prefix keys, call sets token and user for signed-in api/ paths, and
         * a handler may replace message, which starts as the generic success text.
         */
        String rest, token, message = "操作成功"; User user;
        Req(HttpExchange ex, Map<String, String> query, byte[] body) { this.ex = ex; this.query = query; this.body = body; }
        /**
         * An empty, malformed, array or bare-value body is not a JSON object, so each of these
         * ends as a 400 Fail rather than an exception.
         */
        JsonObject json() throws Fail {
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw new Fail(400, "请求格式错误");
        }
    }

    /**
     * The returned value becomes Data: a JsonElement as it is, any other object through Gson, and
     * null as JSON null.
     */
    private interface Endpoint { Object handle(Req r) throws Fail; }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> routes = new LinkedHashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /**
     * A TreeMap yields records in id order, and ids only grow, so listings come out in creation
     * order.
     */
    private final Map<Integer, JsonObject> records = new TreeMap<>();   // personal records and team buyers
    /**
     * Also id-ordered, so team listings follow creation order.
     */
    private final Map<Integer, Team> teams = new TreeMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Billing> billings = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /**
     * Counting starts at 1 so that 0 can mean none: the placeholder Id of an unsaved record, the
     * TeamId of a personal record and the buyerId of a team without a buyer.
     */
    private int nextUserId = 1, nextRecordId = 1, nextTeamId = 1;
    private HttpServer http;
    private ExecutorService executor;

    /**
     * Exact paths are looked up first; only when none matches are the prefix keys ending in "/"
     * tried, in insertion order, which the LinkedHashMap keeps.
     */
    private StubServer() {
        routes.put("wechart/SendValidateCode", this::sendCode);
        routes.put("wechart/uploadfile", this::upload);
        routes.put("api/escarduser/register", this::register);
        routes.put("api/escarduser/login", this::login);
        routes.put("api/escarduser/get", r -> userJson(r.user));
        routes.put("api/escarduser/logout", this::logout);
        routes.put("api/escarduser/reset/password", this::resetPassword);
        routes.put("api/escarduser/updateusername", this::updateUserName);
        routes.put("api/escarduser/suggest", this::suggest);
        routes.put("api/escustomer/list", r -> listFor(r.user));
        routes.put("api/escustomer/save", this::saveCustomer);
        routes.put("api/escustomer/delete", this::deleteCustomer);
        routes.put("api/escustomer/getdefault", this::getDefault);
        routes.put("api/escardteam/createteam", this::createTeam);
        routes.put("api/escardteam/jointeam", this::joinTeam);
        routes.put("api/escardteam/updateteamname", this::updateTeamName);
        routes.put("api/escardteam/deleteuser", this::deleteTeamUser);
        routes.put("api/escardteam/exitteam", this::exitTeam);
        routes.put("api/escardteam/adduser", this::addTeamUser);
        routes.put("api/escardteam/createinvoicebuyer", r -> saveTeamBuyer(r, true));
        routes.put("api/escardteam/updateinvoicebuyer", r -> saveTeamBuyer(r, false));
        // A key ending in "/" takes the rest of the path as its parameter.
        routes.put("api/escardteam/getuserteaminfo/", this::userTeams);
        // Only a member gets the team's details; others get 403, and an unknown id gets 404.
        routes.put("api/escardteam/getteaminfobyid/", r -> teamJson(memberTeam(r, r.rest)));
        routes.put("api/escardteam/getteamuserinfo/", this::teamMembers);
        routes.put("api/escardteam/getteaminvoicebuyerinfo/", this::teamBuyer);
        routes.put("api/escardinvoice/billing", this::billing);
    }

    // ---------------------------------------------------------------- life cycle and accessors for tests

    public static StubServer start(int port) throws IOException {
        // Binds to the loopback address only. Port 0 lets the system choose, and port() reads the
        // bound port back.
        StubServer s = new StubServer();
        // The backlog argument 0 leaves the queue length to the system default.
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // A cached pool runs each exchange on a thread of its own, creating threads as needed.
        s.executor = Executors.newCachedThreadPool();
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + s.baseUrl() + " (port " + s.port() + ")");
        for (String[] d : TAX_DEVICES) System.out.println("tax device " + d[0] + ": " + s.taxDeviceUrl(d[0]));
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /**
     * stop(0) closes without waiting for exchanges in progress, and shutdownNow then interrupts
     * the pool's threads.
     */
    public void stop() { http.stop(0); executor.shutdownNow(); }

    /** The URL a tax device's QR code holds, e.g. taxDeviceUrl("dev1"). */
    public String taxDeviceUrl(String deviceId) { return baseUrl() + "taxdevice/" + deviceId; }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(normMobile(mobile)); }

    /** {Id, Name, Mobile, Code} of the account with this mobile, or null. */
    public synchronized JsonObject user(String mobile) {
        User u = usersByMobile.get(normMobile(mobile));
        return u == null ? null : userJson(u);
    }

    /** What api/escustomer/list answers this user: own records, then buyers of the user's teams. */
    public synchronized List<JsonObject> records(String mobile) {
        User u = usersByMobile.get(normMobile(mobile));
        List<JsonObject> out = new ArrayList<>();
        // An unknown mobile gives an empty list rather than null.
        if (u != null) for (JsonElement e : listFor(u)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The teams this user is in: {Id, Name, TeamCode, CreatorUserId, Members:[mobile], Buyer:record|null}. */
    public synchronized List<JsonObject> teams(String mobile) {
        User u = usersByMobile.get(normMobile(mobile));
        List<JsonObject> out = new ArrayList<>();
        for (Team t : teams.values()) {
            // An unknown mobile matches no team, so the list is empty.
            if (u == null || !t.members.contains(u.id)) continue;
            JsonObject o = teamJson(t);
            JsonArray ms = new JsonArray();
            // Users are never removed, so every member id still has an account.
            for (int id : t.members) ms.add(users.get(id).mobile);
            o.add("Members", ms);
            // The stored record is copied, so changing the returned object does not change the
            // server's data.
            o.add("Buyer", t.buyerId == 0 ? JsonNull.INSTANCE : records.get(t.buyerId).deepCopy());
            out.add(o);
        }
        return out;
    }

    /** The billing requests accepted so far, oldest first. */
    public synchronized List<Billing> billings() { return new ArrayList<>(billings); }

    /** The feedback kept so far: {UserId, Mobile, Content, CreatedTime}. */
    public synchronized List<JsonObject> feedback() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : feedback) out.add(o.deepCopy());
        return out;
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Leading slashes are stripped, so "/api/x" and "//api/x" both match the route key
            // "api/x".
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            // These three paths answer raw bytes or flat JSON, with no envelope and no session
            // check.
            if (path.equals("wechart/GetImagefile")) serveFile(ex, query);
            else if (path.equals("wechart/getQRCode")) serveQr(ex, query.get("code"));
            else if (path.startsWith("taxdevice/")) send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(taxDevice(ex, path.substring("taxdevice/".length()))).getBytes(StandardCharsets.UTF_8));
            else {
                Req r = new Req(ex, query, body);
                Endpoint ep = route(path, r);
                // An unknown path is still answered with HTTP 200, carrying Success false and
                // StatusCode 404 in the envelope.
                JsonObject answer = ep == null ? envelope(false, 404, "接口不存在: " + path, null) : call(path, ep, r);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    gson.toJson(envelope(false, 500, "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Closing in finally releases the exchange on every path out of the method, including
            // failures.
            ex.close();
        }
    }

    private Endpoint route(String path, Req r) {
        Endpoint ep = routes.get(path);
        if (ep != null) return ep;
        for (Map.Entry<String, Endpoint> e : routes.entrySet()) {
            String k = e.getKey();
            // A prefix key needs a non-empty rest: "api/escardteam/getteamuserinfo/5" sets rest to
            // "5", while the bare key with nothing after it falls through to 404.
            if (k.endsWith("/") && path.startsWith(k) && path.length() > k.length()) {
                r.rest = path.substring(k.length());
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Every endpoint runs under the server lock, so the maps, lists and id counters need no other
     * locking.
     */
    private synchronized JsonObject call(String path, Endpoint ep, Req r) {
        try {
            // Only api/ paths outside PRE_LOGIN need a session; the wechart/ endpoints
            // (SendValidateCode and uploadfile) run with r.user left null.
            if (path.startsWith("api/") && !PRE_LOGIN.contains(path)) {
                r.token = r.ex.getRequestHeaders().getFirst("dbisaas.token");
                Session s = r.token == null ? null : sessions.get(r.token);
                String sig = r.ex.getRequestHeaders().getFirst("dbisaas.signature");
                // A missing token, an unknown token or a wrong signature all give the same 401
                // envelope, again sent with HTTP 200.
                if (s == null || !s.signature.equals(sig)) return envelope(false, 401, "登录已失效，请重新登录", null);
                r.user = users.get(s.userId);
            }
            Object data = ep.handle(r);
            // gson.toJsonTree(null) gives JSON null, so a handler returning null yields Data null;
            // a returned int such as a team id becomes a JSON number.
            return envelope(true, 200, r.message, data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail f) {
            return envelope(false, f.status, f.getMessage(), null);
        }
    }

    private static JsonObject envelope(boolean ok, int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok);
        o.addProperty("StatusCode", status);
        o.addProperty("Message", message);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For sendResponseHeaders, -1 means no body; 0 would mean a chunked body of unknown
        // length, so an empty answer must pass -1.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            // putIfAbsent keeps the first value of a repeated key, e.g. "id=3&id=4" gives 3; a key
            // without "=" maps to "", and URLDecoder turns "+" into a space.
            q.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(Req r) throws Fail {
        // A missing mobile normalises to "", so it is refused like an empty one.
        String mobile = normMobile(r.query.get("mobile"));
        if (mobile.isEmpty()) throw new Fail(400, "手机号不能为空");
        // Always six digits, zero-padded, e.g. 4217 gives "004217"; only the latest code per
        // mobile is kept, and it is returned in Data as well as printed.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        r.message = "验证码发送成功";
        return code;
    }

    private Object register(Req r) throws Fail {
        JsonObject b = r.json();
        String mobile = normMobile(str(b, "Mobile")), password = str(b, "Password");
        if (mobile.isEmpty()) throw new Fail(400, "手机号不能为空");
        if (password.isEmpty()) throw new Fail(400, "密码不能为空");
        // Checked after normalising, so "+86 138-0000-0000" and "13800000000" count as the same
        // account.
        if (usersByMobile.containsKey(mobile)) throw new Fail(400, "该手机号已注册");
        User u = new User(nextUserId++, mobile, password, str(b, "Name").trim());
        users.put(u.id, u);
        usersByMobile.put(mobile, u);
        r.message = "注册成功";
        // Registering also signs in: the answer is a fresh Token and Signature.
        return newSession(u);
    }

    private Object login(Req r) throws Fail {
        JsonObject b = r.json();
        User u = usersByMobile.get(normMobile(str(b, "Mobile")));
        // The password is compared exactly as sent, with no trimming; an unknown mobile and a
        // wrong password give the same message.
        if (u == null || !u.password.equals(str(b, "Password"))) throw new Fail(400, "账号或密码错误");
        r.message = "登录成功";
        return newSession(u);
    }

    private JsonObject newSession(User u) {
        // Token and signature are drawn separately, each 16 random bytes written as 32 hex
        // characters.
        String token = hex(16), signature = hex(16);
        // Earlier sessions of the same user are not removed, so each login adds a token that stays
        // valid until that token logs out.
        sessions.put(token, new Session(u.id, signature));
        JsonObject o = new JsonObject();
        o.addProperty("Token", token);
        o.addProperty("Signature", signature);
        return o;
    }

    private Object logout(Req r) {
        // Only the token this request was made with is removed; the user's other sessions stay
        // valid.
        sessions.remove(r.token);
        r.message = "已退出登录";
        return null;
    }

    private Object resetPassword(Req r) throws Fail {
        JsonObject b = r.json();
        String password = str(b, "NewPassword");
        User u = usersByMobile.get(normMobile(str(b, "Mobile")));
        // An unknown mobile is reported before an empty password.
        if (u == null) throw new Fail(404, "该手机号未注册");
        if (password.isEmpty()) throw new Fail(400, "密码不能为空");
        u.password = password;
        r.message = "密码修改成功";
        return null;
    }

    private Object updateUserName(Req r) throws Fail {
        String name = str(r.json(), "userName").trim();
        if (name.isEmpty()) throw new Fail(400, "姓名不能为空");
        // r.user is never null here, because call sets it for every signed-in api/ path.
        r.user.name = name;
        r.message = "修改成功";
        return name;
    }

    private Object suggest(Req r) throws Fail {
        String content = str(r.json(), "Content").trim();
        if (content.isEmpty()) throw new Fail(400, "请填写意见建议");
        JsonObject o = new JsonObject();
        o.addProperty("UserId", r.user.id);
        o.addProperty("Mobile", r.user.mobile);
        o.addProperty("Content", content);
        // Server-local time, as written by now().
        o.addProperty("CreatedTime", now());
        feedback.add(o);
        r.message = "您的意见建议我们已收到";
        return null;
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", u.id);
        o.addProperty("Name", u.name);
        o.addProperty("Mobile", u.mobile);
        o.addProperty("Code", u.code);
        return o;
    }

    // ---------------------------------------------------------------- invoice-buyer records

    private JsonArray listFor(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject rec : records.values())
            if (rec.get("TeamId").getAsInt() == 0 && rec.get("UserId").getAsInt() == u.id) a.add(rec.deepCopy());
        for (Team t : teams.values())
            if (t.buyerId != 0 && t.members.contains(u.id)) a.add(records.get(t.buyerId).deepCopy());
        return a;
    }

    private Object saveCustomer(Req r) throws Fail {
        JsonObject b = r.json();
        int id = integer(b, "Id");
        JsonObject rec;
        // A missing or 0 Id creates a record; any other Id edits an existing one.
        if (id == 0) {
            rec = newRecord(r.user.id, 0);
        } else {
            JsonObject old = records.get(id);
            if (old == null) throw new Fail(404, "开票信息不存在");
            int teamId = old.get("TeamId").getAsInt();
            if (teamId == 0 && old.get("UserId").getAsInt() != r.user.id) throw new Fail(403, "无权修改该开票信息");
            // A team record's team always exists, because dissolving a team removes its buyer
            // record too.
            if (teamId != 0 && teams.get(teamId).creator != r.user.id) throw new Fail(403, "普通成员不允许编辑团队开票信息");
            // The edit is made on a copy, so when fill's checks refuse it the stored record stays
            // as it was.
            rec = old.deepCopy();
        }
        fill(rec, b, r.user);
        // A new record gets its id only after fill has passed, so a refused request uses up no id.
        if (rec.get("Id").getAsInt() == 0) rec.addProperty("Id", nextRecordId++);
        records.put(rec.get("Id").getAsInt(), rec);
        // Saving a personal record as default clears the flag on the user's other personal
        // records; e.g. with record 1 as default, saving record 3 with IsUsed true leaves only 3
        // as default.
        if (rec.get("TeamId").getAsInt() == 0 && rec.get("IsUsed").getAsBoolean()) {   // one default per user
            for (JsonObject other : records.values())
                if (other != rec && other.get("TeamId").getAsInt() == 0 && other.get("UserId").getAsInt() == r.user.id)
                    other.addProperty("IsUsed", false);
        }
        r.message = id == 0 ? "新建开票信息成功" : "修改开票信息成功";
        return null;
    }

    private Object deleteCustomer(Req r) throws Fail {
        int id;
        // The id comes from the query string; a missing or non-numeric id, e.g. "?id=abc", gives
        // 400.
        try { id = Integer.parseInt(r.query.getOrDefault("id", "").trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数错误"); }
        JsonObject rec = records.get(id);
        if (rec == null) throw new Fail(404, "开票信息不存在");
        int teamId = rec.get("TeamId").getAsInt();
        if (teamId == 0) {
            if (rec.get("UserId").getAsInt() != r.user.id) throw new Fail(403, "无权删除该开票信息");
        } else {
            Team t = teams.get(teamId);
            if (t.creator != r.user.id) throw new Fail(403, "只有团队创建者可以删除团队开票信息");
            // The team no longer points at the record once it is removed below.
            t.buyerId = 0;
        }
        records.remove(id);
        r.message = "删除成功";
        return null;
    }

    private Object getDefault(Req r) {
        // Records are checked in id order, and saveCustomer keeps at most one default per user.
        for (JsonObject rec : records.values())
            if (rec.get("TeamId").getAsInt() == 0 && rec.get("UserId").getAsInt() == r.user.id && rec.get("IsUsed").getAsBoolean())
                return rec.deepCopy();
        // Having no default is not a failure: Success stays true, with Data null and this message.
        r.message = "暂无默认开票信息";
        return null;
    }

    private JsonObject newRecord(int ownerId, int teamId) {
        JsonObject rec = new JsonObject();
        // Stored only once saved, so this placeholder 0 never reaches a listing.
        rec.addProperty("Id", 0);   // numbered once it has passed the checks
        rec.addProperty("UserId", ownerId);
        // Mirrors UserId; both name the owner, and for a team buyer that is the creator.
        rec.addProperty("EscardUsersId", ownerId);
        rec.addProperty("TeamId", teamId);
        rec.addProperty("InvType", 0);
        for (String k : TEXT_KEYS) rec.addProperty(k, "");
        rec.add("ImagesUrl", JsonNull.INSTANCE);
        rec.addProperty("IsUsed", false);
        rec.addProperty("CreatedUser", "" + ownerId);
        rec.addProperty("CreatedTime", now());
        return rec;
    }

    /** Copies the keys the request carries onto the record, then checks the result. */
    private void fill(JsonObject rec, JsonObject src, User by) throws Fail {
        for (String k : TEXT_KEYS) {
            if (!src.has(k)) continue;
            rec.addProperty(k, str(src, k).trim());
        }
        if (src.has("InvType")) rec.addProperty("InvType", integer(src, "InvType"));
        if (src.has("IsUsed")) rec.addProperty("IsUsed", bool(src, "IsUsed"));
        if (src.has("ImagesUrl")) {
            String images = str(src, "ImagesUrl");
            // An empty ImagesUrl is stored as JSON null, the same as a new record without images.
            rec.add("ImagesUrl", images.isEmpty() ? JsonNull.INSTANCE : gson.toJsonTree(images));
        }
        rec.addProperty("UpdatedUser", "" + by.id);
        rec.addProperty("UpdatedTime", now());
        // The check runs on the merged record, so a field omitted from an edit still counts if it
        // was filled in before.
        checkBuyer(rec);
    }

    private static void checkBuyer(JsonObject buyer) throws Fail {
        if (blank(str(buyer, "Title"))) throw new Fail(400, "请填写发票抬头");
        // InvType 1 also needs TaxCode, AddressPhone and BankAccount; ExpressAddress is never
        // required.
        if (integer(buyer, "InvType") == 1
                && (blank(str(buyer, "TaxCode")) || blank(str(buyer, "AddressPhone")) || blank(str(buyer, "BankAccount"))))
            throw new Fail(400, "专票的所有条目都需要填写");
    }

    // ---------------------------------------------------------------- uploaded files and QR codes

    private Object upload(Req r) throws Fail {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        // Quotes around the boundary are optional: both boundary=abc and boundary="abc" yield abc.
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (m == null || !type.startsWith("multipart/form-data") || !m.find()) throw new Fail(400, "请使用 multipart/form-data 上传");
        List<String> paths = new ArrayList<>();
        // Only parts named photos are kept; a part counts as PNG by its signature, and everything
        // else is stored as .jpg.
        for (byte[] part : Media.multipartParts(r.body, m.group(1), "photos")) {
            String path = "file/" + hex(8) + (Media.isPng(part) ? ".png" : ".jpg");
            files.put(path, part);
            paths.add(path);
        }
        if (paths.isEmpty()) throw new Fail(400, "没有收到图片");
        r.message = "上传成功";
        return String.join("&&", paths);   // one path per part, joined as ImagesUrl joins them
    }

    private void serveFile(HttpExchange ex, Map<String, String> query) throws IOException {
        byte[] bytes;
        // Only the lookup holds the lock; scaling and writing the image happen outside it, so slow
        // image work does not hold up API calls.
        synchronized (this) { bytes = files.get(query.getOrDefault("fileinfo", "")); }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean png = Media.isPng(bytes);
        // type=s asks for a thumbnail; any other value, or none, sends the stored bytes.
        if ("s".equals(query.get("type"))) bytes = Media.thumbnail(bytes, png ? "png" : "jpg");
        send(ex, 200, png ? "image/png" : "image/jpeg", bytes);
    }

    private static void serveQr(HttpExchange ex, String code) throws IOException {
        // A missing or empty code, or text the QR writer cannot encode, gives a 400 plain-text
        // answer.
        byte[] png = code == null || code.isEmpty() ? null : Media.qrPng(code);
        if (png == null) send(ex, 400, "text/plain; charset=utf-8", "no code to encode".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "image/png", png);
    }

    // ---------------------------------------------------------------- teams

    private Object createTeam(Req r) throws Fail {
        String name = str(r.json(), "TeamName").trim();
        if (name.isEmpty()) throw new Fail(400, "请输入团队名称");
        String code;
        // Draws again until the code is unused; with 32 characters in 6 places there are 32^6 =
        // 1,073,741,824 codes.
        do { code = inviteCode(); } while (teamByCode(code) != null);
        Team t = new Team(nextTeamId++, name, code, r.user.id);
        teams.put(t.id, t);
        r.message = "创建团队成功";
        // The new team's id is the Data of the answer.
        return t.id;
    }

    private Object joinTeam(Req r) throws Fail {
        // Upper-casing lets an invite typed in lower case match; codes only use capital letters
        // and digits.
        Team t = teamByCode(str(r.json(), "TeamCode").trim().toUpperCase());
        if (t == null) throw new Fail(404, "团队不存在，请检查邀请码");
        // Joining a team again is still a success, with a different message, and members does not
        // grow because it is a set.
        r.message = t.members.add(r.user.id) ? "加入团队成功" : "您已在该团队中";
        return t.id;
    }

    private Object userTeams(Req r) throws Fail {
        // rest must be the caller's own id: user 3 asking for getuserteaminfo/4 gets 403, and a
        // non-numeric rest gets 400.
        if (parseId(r.rest) != r.user.id) throw new Fail(403, "无权查看其他用户的团队");
        JsonArray a = new JsonArray();
        for (Team t : teams.values()) {
            if (!t.members.contains(r.user.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("TeamId", t.id);
            o.addProperty("TeamName", t.name);
            a.add(o);
        }
        return a;
    }

    private Object teamMembers(Req r) throws Fail {
        JsonArray a = new JsonArray();
        // Members come out in join order, the creator first.
        for (int id : memberTeam(r, r.rest).members) {
            User u = users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("Id", u.id);
            o.addProperty("Name", u.name);
            o.addProperty("Mobile", u.mobile);
            a.add(o);
        }
        return a;
    }

    private Object teamBuyer(Req r) throws Fail {
        Team t = memberTeam(r, r.rest);
        if (t.buyerId != 0) return records.get(t.buyerId).deepCopy();
        r.message = "团队暂无开票信息";
        return null;
    }

    private Object updateTeamName(Req r) throws Fail {
        JsonObject b = r.json();
        // A missing TeamId reads as 0, which matches no team, so it gives 404 "团队不存在".
        Team t = creatorTeam(r, integer(b, "TeamId"), "只有团队创建者可以修改团队名称");
        String name = str(b, "TeamName").trim();
        if (name.isEmpty()) throw new Fail(400, "团队名称不能为空");
        t.name = name;
        r.message = "修改成功";
        return name;
    }

    private Object deleteTeamUser(Req r) throws Fail {
        JsonObject b = r.json();
        Team t = creatorTeam(r, integer(b, "TeamId"), "只有团队创建者可以删除成员");
        if (!b.has("ids") || !b.get("ids").isJsonArray() || b.getAsJsonArray("ids").size() == 0)
            throw new Fail(400, "请选择要删除的成员");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("ids")) ids.add(asInt(e));
        // Naming the creator anywhere in ids refuses the whole request before anyone is removed.
        if (ids.contains(t.creator)) throw new Fail(400, "不能删除团队创建者");
        int removed = 0;
        // Ids not in the team are skipped; e.g. ids [2, 9] with only 2 a member removes one and
        // returns 1.
        for (int id : ids) if (t.members.remove(id)) removed++;
        if (removed == 0) throw new Fail(404, "所选成员不在团队中");
        r.message = "删除成功";
        return removed;
    }

    private Object exitTeam(Req r) throws Fail {
        Team t = memberTeam(r, String.valueOf(integer(r.json(), "TeamId")));
        if (t.creator == r.user.id) {   // the creator leaving dissolves the team
            teams.remove(t.id);
            // The team's buyer record goes with the team, so no record keeps a TeamId whose team
            // is gone.
            if (t.buyerId != 0) records.remove(t.buyerId);
            r.message = "团队已解散";
        } else {
            t.members.remove(r.user.id);
            r.message = "退出成功";
        }
        return null;
    }

    private Object addTeamUser(Req r) throws Fail {
        JsonObject b = r.json();
        // Any member may invite, not only the creator.
        Team t = memberTeam(r, String.valueOf(integer(b, "TeamId")));
        if (!b.has("Mobiles") || !b.get("Mobiles").isJsonArray() || b.getAsJsonArray("Mobiles").size() == 0)
            throw new Fail(400, "请选择要邀请的手机号");
        List<String> unknown = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("Mobiles")) {
            // A null entry becomes "" and is reported as unknown.
            String mobile = normMobile(e.isJsonNull() ? "" : e.getAsString());
            User u = usersByMobile.get(mobile);
            if (u == null) unknown.add(mobile);
            else t.members.add(u.id);
        }
        // Registered numbers earlier in the loop are already added when this refusal is sent, so a
        // partly unknown list still adds the known accounts.
        if (!unknown.isEmpty()) throw new Fail(404, "手机号 " + String.join("、", unknown) + " 尚未注册，无法加入团队");
        r.message = "邀请成功";
        return null;
    }

    private Object saveTeamBuyer(Req r, boolean create) throws Fail {
        JsonObject b = r.json();
        // This request names its team under "id", not "TeamId".
        Team t = creatorTeam(r, integer(b, "id"), "只有团队创建者可以编辑团队开票信息");
        if (!b.has("Buyer") || !b.get("Buyer").isJsonObject()) throw new Fail(400, "缺少开票信息");
        if (create && t.buyerId != 0) throw new Fail(400, "团队开票信息已存在");
        if (!create && t.buyerId == 0) throw new Fail(404, "团队暂无开票信息");
        // A new team buyer is owned by the creator and carries the team's id as TeamId; an edit
        // works on a copy, so a failed check leaves the stored buyer unchanged.
        JsonObject rec = create ? newRecord(t.creator, t.id) : records.get(t.buyerId).deepCopy();
        fill(rec, b.getAsJsonObject("Buyer"), r.user);   // Buyer.Id is ignored: the team's buyer keeps its own id
        rec.addProperty("IsUsed", false);   // a team's buyer is no user's default record (one default per user)
        if (rec.get("Id").getAsInt() == 0) rec.addProperty("Id", nextRecordId++);   // same counter as personal records
        t.buyerId = rec.get("Id").getAsInt();
        records.put(t.buyerId, rec);
        r.message = create ? "新建开票信息成功" : "修改开票信息成功";
        return null;
    }

    private Team memberTeam(Req r, String teamId) throws Fail {
        // A non-numeric id gives 400, an unknown team 404 and a non-member 403, checked in that
        // order.
        Team t = teams.get(parseId(teamId));
        if (t == null) throw new Fail(404, "团队不存在");
        if (!t.members.contains(r.user.id)) throw new Fail(403, "您不是该团队成员");
        return t;
    }

    private Team creatorTeam(Req r, int teamId, String refusal) throws Fail {
        Team t = memberTeam(r, String.valueOf(teamId));
        if (t.creator != r.user.id) throw new Fail(403, refusal);
        return t;
    }

    private Team teamByCode(String code) {
        // A linear scan over all teams; codes are unique because createTeam redraws on a clash.
        for (Team t : teams.values()) if (t.code.equals(code)) return t;
        return null;
    }

    private static JsonObject teamJson(Team t) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", t.id);
        o.addProperty("Name", t.name);
        o.addProperty("CreatorUserId", t.creator);
        // Derived from buyerId rather than stored.
        o.addProperty("HasInvoiceBuyer", t.buyerId != 0);
        o.addProperty("TeamCode", t.code);
        o.addProperty("UserCount", t.members.size());
        return o;
    }

    private String inviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    // ---------------------------------------------------------------- tax devices and billing

    /** GET taxdevice/{id}: a flat answer {Success, Message, TenantId, TaxDevice, userAgent}, no envelope. */
    private static JsonObject taxDevice(HttpExchange ex, String id) {
        // Even this GET must carry a JSON Content-Type; the platform header is checked first, then
        // the Content-Type, then the device id.
        String type = ex.getRequestHeaders().getFirst("Content-Type"), refusal = null;
        String[] device = null;
        for (String[] d : TAX_DEVICES) if (d[0].equals(id)) device = d;
        if (!"ESCard".equals(ex.getRequestHeaders().getFirst("Platform.ESCard"))) refusal = "缺少平台标识 Platform.ESCard";
        else if (type == null || !type.startsWith("application/json")) refusal = "Content-Type 应为 application/json";
        else if (device == null) refusal = "税控设备不存在: " + id;
        JsonObject o = new JsonObject();
        o.addProperty("Success", refusal == null);
        o.addProperty("Message", refusal == null ? "ok" : refusal);
        if (refusal == null) {
            o.addProperty("TenantId", device[1]);
            o.addProperty("TaxDevice", device[2]);
            // Echoes the caller's User-Agent, which is null if none was sent.
            o.addProperty("userAgent", ex.getRequestHeaders().getFirst("User-Agent"));
        }
        return o;
    }

    private Object billing(Req r) throws Fail {
        JsonObject b = r.json();
        String tenant = str(b, "TenantId"), device = str(b, "TaxDevice");
        boolean known = false;
        // Tenant and device must come from the same row: tenant-1001 together with 661800000002 is
        // refused.
        for (String[] d : TAX_DEVICES) known |= d[1].equals(tenant) && d[2].equals(device);
        if (!known) throw new Fail(404, "税控设备不存在，请重新扫描");
        if (!b.has("Buyer") || !b.get("Buyer").isJsonObject()) throw new Fail(400, "缺少购方信息");
        JsonObject buyer = b.getAsJsonObject("Buyer").deepCopy();
        // The same title and special-invoice rules as saved records; a refused buyer adds nothing
        // to billings.
        checkBuyer(buyer);
        billings.add(new Billing(r.user.id, tenant, device, buyer));
        r.message = "开票信息已发送";
        // Numbered by the count after adding, so the first billing gets BL000001.
        return String.format("BL%06d", billings.size());
    }

    // ---------------------------------------------------------------- small helpers

    /** A key's value as text; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // An object or array value is given as its JSON text rather than refused.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int integer(JsonObject o, String key) throws Fail {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : asInt(e);
    }

    private static int asInt(JsonElement e) throws Fail {
        try {
            // A JSON number goes through getAsInt; a string is read as a double and truncated, so
            // " 3.9 " gives 3; anything else, such as an array, becomes a 400 Fail.
            return e.getAsJsonPrimitive().isNumber() ? e.getAsInt() : (int) Double.parseDouble(e.getAsString().trim());
        } catch (RuntimeException ex) {
            throw new Fail(400, "参数错误: " + e);
        }
    }

    /** IsUsed arrives as a JSON boolean or as the string "true"/"false". */
    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Also true for "1", whether a string or the number 1; "1.0", other text, a missing key or
        // a non-primitive all give false.
        return e != null && e.isJsonPrimitive() && ("true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }

    private static int parseId(String s) throws Fail {
        // A null becomes "", so it fails the same way as any non-number.
        try { return Integer.parseInt(s == null ? "" : s.trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + s); }
    }

    private static boolean blank(String s) { return s.trim().isEmpty(); }

    /** Phone numbers as typed or read from contacts: spaces, dashes and a +86 prefix dropped. */
    private static String normMobile(String m) {
        // Whitespace, parentheses and dashes go first, then a leading +86, e.g. "+86
        // 138-0000-0000" gives "13800000000"; null gives "".
        String s = m == null ? "" : m.replaceAll("[\\s()-]", "");
        return s.startsWith("+86") ? s.substring(3) : s;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        // %02x writes a negative byte as its unsigned value, e.g. -1 as "ff", so each byte always
        // takes two characters.
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /**
     * Local time in the server's default zone, to the second; a new formatter is made on every
     * call.
     */
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
