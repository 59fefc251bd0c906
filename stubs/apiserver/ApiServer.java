/*
 * Answers the app's HTTP calls from state held in memory. handle serves a files/ path from the
 * stored bytes, sends a multipart/form-data body to upload, and passes anything else to answer.
 * answer looks up the lower-cased path in the routes table, which routes() fills once in the
 * constructor; it finds the signed-in member from the token header, logs the call and runs the
 * route on a Request holding the decoded form. It then wraps the result, or a Refusal's code and
 * message, in the JSON envelope. An upload error object is sent with HTTP 401, and any other
 * runtime exception becomes a 500 envelope. Each request's work runs under synchronized (this), so
 * routes and helpers use the maps and lists without further locking. Relations such as follows,
 * blacklist and likes received are stored as "from>to" strings built by pair, and self recomputes
 * a member's counts from them each time it answers.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's API server, which can't be had: a small working server on this machine's
 * loopback that answers every endpoint of the app's Api interfaces from the state it keeps (members,
 * codes, bottles, posts, comments, likes, collections, follows, blacklist, greetings, gifts, coins,
 * crowns, sign-ins, certification, invitations, system messages, orders, uploaded files). Only the
 * configuration (gift, coin, crown and VIP lists, ratios, prices) comes from config.json beside it.
 * Every answer is {"code":200,"message":"ok","data":...}; a refusal has another code and a message.
 * SMS can't be sent here: a code is written to the log instead.
 */
public class ApiServer {

    public static final int DEFAULT_PORT = 18080;
    private static final Set<String> PRIVILEGES = new HashSet<>(java.util.Arrays.asList("is_stealth", "is_vip_show",
            "is_rank_show", "is_fan_show", "is_focus_show", "is_screen_radio", "is_lover_show"));

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject config;
    private final Random random = new Random();
    private HttpServer http;
    private String base = "";

    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Bottle> bottles = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Set<String> follows = new HashSet<>();
    private final List<String> blacklist = new ArrayList<>();
    private final List<String> fabulous = new ArrayList<>();
    private final Set<String> greets = new HashSet<>();
    private final List<GiftLog> giftLogs = new ArrayList<>();
    private final Map<Integer, Guard> guards = new HashMap<>();
    private final Map<Integer, Certification> certifications = new HashMap<>();
    private final Map<Integer, List<SystemMessage>> systemMessages = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private int nextId = 1;

    public ApiServer() {
        try (InputStream in = ApiServer.class.getResourceAsStream("config.json")) {
            config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject service = config.getAsJsonObject("service_member");
        Member m = newMember(service.get("phone").getAsString());
        members.remove(m.id);
        m.id = service.get("id").getAsInt();
        m.nickname = service.get("nickname").getAsString();
        m.is_reg = 1;
        members.put(m.id, m);
        nextId = m.id + 1;
        routes();
    }

    /** Starts a server on the loopback at the given port; the app's base_url setting points there. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.base = "http://" + server.http.getAddress().getAddress().getHostAddress() + ":" + port + "/";
        server.log("listening on " + server.http.getAddress());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    /** The server's log: SMS codes and captchas are written here, since they can't be sent. */
    public List<String> log() {
        return log;
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[api-server] " + line);
    }

    // ---------------------------------------------------------------- state

    static class Member {
        int id;
        transient String password;
        String phone, em_password, access_token, nickname = "", avatar = "", cover_image = "";
        String union_id, open_id;
        int crown, gold_coin, profit_crown, total_profit_crown, profit_gold_coin, total_profit_gold_coin;
        int is_vip, vip_end_time, is_vip_show = 1, is_stealth = 1, is_rank_show = 1, is_focus_show = 1, is_fan_show = 1;
        int is_screen_radio, is_lover_show, is_first_gold = 1, is_first_crown = 1, is_first_vip = 1;
        String birthday = "", sign = "";
        int sex, is_online, is_comment_show = 1, is_privacy, is_night;
        String city_id = "", city_name = "";
        int device;
        String imei = "";
        int state, is_reg;
        int opppsite_sex_bottle_time, online_bottle_time, sign_time, publish_camp_time;
        String invite_code;
        int ad_video_time;
        int follow_qty, fans_qty, black_list_qty, fabulous_qty, collection_qty, concentration_camp_qty, drift_bottle_qty;
        int first_recharge;
        String create_time, update_time;
        transient String device_token;
        transient int inviter_id;
        transient int spent;
    }

    static class Bottle {
        int id, member_id, type, duration;
        String content = "", voice = "", city_id = "", create_time;
    }

    static class Post {
        int id, member_id;
        String title, create_time, city_id = "";
        JsonArray images = new JsonArray();
        Set<Integer> likes = new HashSet<>();
        Set<Integer> collections = new HashSet<>();
    }

    static class Comment {
        int id, concentration_id, from_member_id, to_member_id;
        String content, create_time;
    }

    static class GiftLog {
        int from_member_id, to_member_id, gift_id, qty, cost;
    }

    static class Guard {
        int id, to_member_id, from_member_id, gift_id, effective_days;
        long end_time;
        String create_time, update_time, gift_image, from_member_name, from_member_avatar, to_member_avatar;
    }

    static class Certification {
        String real_name, id_card_number, phone_number, birthday, bank_card_number, bank_card_name, address;
        String id_card_positive, id_card_back, failure_reason = "";
        int state;
    }

    static class SystemMessage {
        int id;
        String title, content, create_time;
    }

    static class Order {
        String order_sn;
        int member_id, count, pay_type;
        String kind, money;
        int cost;
        boolean paid;
    }

    static class Request {
        final String path;
        final Map<String, String> form;
        final Member me;

        Request(String path, Map<String, String> form, Member me) {
            this.path = path;
            this.form = form;
            this.me = me;
        }

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        int i(String key) {
            String v = form.get(key);
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        boolean has(String key) {
            return form.containsKey(key) && !form.get(key).isEmpty();
        }
    }

    /** A refusal: answered with its code and message instead of data. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Refusal refuse(String message) {
        return new Refusal(400, message);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path.substring("files/".length()));
                }
                reply(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String answer;
            synchronized (this) {
                answer = type.startsWith("multipart/form-data") ? upload(type, body) : answer(path, body,
                        exchange.getRequestHeaders().getFirst("token"));
            }
            reply(exchange, answer.startsWith("{\"error\"") ? 401 : 200, answer.getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            log(path + " failed: " + e);
            reply(exchange, 500, envelope(500, String.valueOf(e.getMessage()), null).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }
    }

    private String answer(String path, byte[] body, String token) {
        Function<Request, Object> route = routes.get(path.toLowerCase());
        if (route == null) {
            return envelope(404, "no such endpoint: " + path, null);
        }
        Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
        Member me = token == null ? null : members.get(tokens.get(token));
        log(path + " " + form + (me == null ? "" : " by " + me.id));
        try {
            return envelope(200, "ok", route.apply(new Request(path, form, me)));
        } catch (Refusal r) {
            log(path + " refused: " + r.getMessage());
            return envelope(r.code, r.getMessage(), null);
        }
    }

    private String envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return gson.toJson(o);
    }

    private static void reply(HttpExchange exchange, int status, byte[] data, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The cloud-upload stand-in posts files here (fields key, token, file); GET files/KEY serves them back. */
    private String upload(String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        String key = fields.get("key");
        if (file == null || key == null || !tokens.containsKey(fields.get("token")) && !uploadTokens.contains(fields.get("token"))) {
            log("upload refused: " + key);
            JsonObject error = new JsonObject();
            error.addProperty("error", file == null || key == null ? "file or key missing" : "bad token");
            return gson.toJson(error);
        }
        files.put(key, file);
        log("stored file " + key + " (" + file.length + " bytes)");
        JsonObject ok = new JsonObject();
        ok.addProperty("key", key);
        ok.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        return gson.toJson(ok);
    }

    private final Set<String> uploadTokens = new HashSet<>();

    // ---------------------------------------------------------------- helpers

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private int cfg(String key) {
        return config.get(key).getAsInt();
    }

    private Member newMember(String phone) {
        Member m = new Member();
        m.id = nextId++;
        m.phone = phone;
        m.em_password = UUID.randomUUID().toString().substring(0, 8);
        m.invite_code = Integer.toString(100000 + m.id);
        m.gold_coin = cfg("new_member_gold_coin");
        m.create_time = m.update_time = date(now());
        members.put(m.id, m);
        return m;
    }

    private Member login(Member m) {
        m.access_token = UUID.randomUUID().toString();
        tokens.put(m.access_token, m.id);
        m.is_online = 1;
        return m;
    }

    private Member me(Request r) {
        if (r.me == null) {
            throw new Refusal(401, "please sign in");
        }
        return r.me;
    }

    private Member member(int id) {
        Member m = members.get(id);
        if (m == null) {
            throw refuse("no such member");
        }
        return m;
    }

    private static String pair(int from, int to) {
        return from + ">" + to;
    }

    private boolean vip(Member m) {
        return m.vip_end_time > now();
    }

    /** The member record as the signed-in member sees it: counts brought up to date. */
    private Member self(Member m) {
        m.follow_qty = (int) follows.stream().filter(p -> p.startsWith(m.id + ">")).count();
        m.fans_qty = (int) follows.stream().filter(p -> p.endsWith(">" + m.id)).count();
        m.black_list_qty = (int) blacklist.stream().filter(p -> p.startsWith(m.id + ">")).count();
        m.fabulous_qty = (int) fabulous.stream().filter(p -> p.endsWith(">" + m.id)).count();
        m.collection_qty = (int) posts.stream().filter(p -> p.collections.contains(m.id)).count();
        m.concentration_camp_qty = (int) posts.stream().filter(p -> p.member_id == m.id).count();
        m.drift_bottle_qty = (int) bottles.stream().filter(b -> b.member_id == m.id).count();
        m.is_vip = vip(m) ? 1 : 0;
        return m;
    }

    /** Another member as the viewer sees it: no secrets, with the viewer's relations to it. */
    private JsonObject other(Member m, Member viewer) {
        JsonObject o = gson.toJsonTree(self(m)).getAsJsonObject();
        for (String secret : new String[]{"password", "em_password", "access_token", "union_id", "open_id", "phone", "imei"}) {
            o.remove(secret);
        }
        int v = viewer == null ? 0 : viewer.id;
        o.addProperty("is_follow", follows.contains(pair(v, m.id)) ? 1 : 0);
        o.addProperty("been_follow", follows.contains(pair(m.id, v)) ? 1 : 0);
        o.addProperty("is_blacklist", blacklist.contains(pair(v, m.id)) ? 1 : 0);
        o.addProperty("is_greet", greets.contains(pair(v, m.id)) ? 1 : 0);
        return o;
    }

    /** The author fields that lists of bottles, posts and members carry. */
    private void author(JsonObject o, Member a, Member viewer) {
        int v = viewer == null ? 0 : viewer.id;
        o.addProperty("member_id", a.id);
        o.addProperty("avatar", a.avatar);
        o.addProperty("nickname", a.nickname);
        o.addProperty("sex", a.sex);
        o.addProperty("age", age(a.birthday));
        o.addProperty("sign", a.sign);
        o.addProperty("city_name", a.city_name);
        o.addProperty("is_online", a.is_online);
        o.addProperty("is_stealth", a.is_stealth);
        o.addProperty("is_vip", vip(a) ? 1 : 0);
        o.addProperty("is_vip_show", a.is_vip_show);
        o.addProperty("vip_end_time", a.vip_end_time);
        o.addProperty("is_follow", follows.contains(pair(v, a.id)) ? 1 : 0);
        o.addProperty("is_black_list", blacklist.contains(pair(v, a.id)) ? 1 : 0);
        o.addProperty("is_greet", greets.contains(pair(v, a.id)) ? 1 : 0);
    }

    private static int age(String birthday) {
        if (birthday == null || birthday.length() < 4) {
            return 0;
        }
        try {
            return Math.max(0, Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - Integer.parseInt(birthday.substring(0, 4)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Members the viewer has blocked, or who blocked the viewer, are left out of lists. */
    private boolean visible(int memberId, Member viewer) {
        return viewer == null || !blacklist.contains(pair(viewer.id, memberId)) && !blacklist.contains(pair(memberId, viewer.id));
    }

    private JsonObject page(List<?> all, Request r, int defaultLimit) {
        int limit = r.has("limit") ? r.i("limit") : defaultLimit;
        int current = Math.max(1, r.i("page"));
        int last = Math.max(1, (all.size() + limit - 1) / limit);
        JsonObject o = new JsonObject();
        o.addProperty("current_page", current);
        o.addProperty("last_page", last);
        o.addProperty("per_page", limit);
        o.addProperty("total", all.size());
        o.add("data", gson.toJsonTree(all.subList(Math.min(all.size(), (current - 1) * limit), Math.min(all.size(), current * limit))));
        return o;
    }

    private JsonObject bottle(Bottle b, Member viewer) {
        JsonObject o = gson.toJsonTree(b).getAsJsonObject();
        author(o, member(b.member_id), viewer);
        return o;
    }

    private JsonObject post(Post p, Member viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("create_time", p.create_time);
        o.add("images", images(p.images));
        author(o, member(p.member_id), viewer);
        int v = viewer == null ? 0 : viewer.id;
        o.addProperty("is_like", p.likes.contains(v) ? 1 : 0);
        o.addProperty("is_collection", p.collections.contains(v) ? 1 : 0);
        o.addProperty("like_qty", p.likes.size());
        o.addProperty("collection_qty", p.collections.size());
        o.addProperty("comment_qty", (int) comments.stream().filter(c -> c.concentration_id == p.id).count());
        return o;
    }

    /** A post's pictures as answered: each upload key as the absolute URL this server serves it at. */
    private JsonArray images(JsonArray images) {
        JsonArray out = new JsonArray();
        for (JsonElement e : images) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("image", base + "files/" + o.get("image").getAsString());
            out.add(o);
        }
        return out;
    }

    private JsonObject comment(Comment c) {
        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
        Member from = member(c.from_member_id);
        o.addProperty("from_avatar", from.avatar);
        o.addProperty("from_nickname", from.nickname);
        o.addProperty("from_is_vip", vip(from) ? 1 : 0);
        o.addProperty("from_is_vip_show", from.is_vip_show);
        o.addProperty("from_vip_end_time", from.vip_end_time);
        o.addProperty("to_nickname", c.to_member_id == 0 ? "" : member(c.to_member_id).nickname);
        Post p = posts.stream().filter(x -> x.id == c.concentration_id).findFirst().orElse(null);
        o.add("images", p == null ? new JsonArray() : images(p.images));
        return o;
    }

    private JsonObject memberRow(Member m, Member viewer) {
        JsonObject o = new JsonObject();
        author(o, m, viewer);
        return o;
    }

    private Post post(int id) {
        return posts.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> refuse("the post is gone"));
    }

    private String code(String phone, String vcode) {
        if (!vcode.equals(smsCodes.get(phone))) {
            throw refuse("wrong verification code");
        }
        smsCodes.remove(phone);
        return phone;
    }

    private String sendSms(String phone, String captcha) {
        if (phone.isEmpty()) {
            throw refuse("phone number missing");
        }
        if (!captcha.equalsIgnoreCase(captchas.get(phone))) {
            throw refuse("wrong picture code");
        }
        captchas.remove(phone);
        String vcode = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, vcode);
        log("SMS code for " + phone + ": " + vcode);
        return "sent";
    }

    private Member byPhone(String phone) {
        return members.values().stream().filter(m -> phone.equals(m.phone)).findFirst().orElse(null);
    }

    private List<JsonObject> bottles(Member me, Predicate<Bottle> filter, Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = bottles.size() - 1; i >= 0 && list.size() < 20; i--) {
            Bottle b = bottles.get(i);
            Member a = member(b.member_id);
            if (b.member_id != me.id && visible(b.member_id, me) && filter.test(b)
                    && (!r.has("sex") || a.sex == r.i("sex")) && (!r.has("type") || b.type == r.i("type"))) {
                list.add(bottle(b, me));
            }
        }
        return list;
    }

    private List<JsonObject> posts(Member me, Predicate<Post> filter, Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            Member a = member(p.member_id);
            if (visible(p.member_id, me) && filter.test(p) && (!r.has("sex") || a.sex == r.i("sex"))
                    && (!r.has("city_id") || r.s("city_id").equals(a.city_id))) {
                list.add(post(p, me));
            }
        }
        return list;
    }

    private List<JsonObject> relations(List<String> pairs, Member me, boolean byMe) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = pairs.size() - 1; i >= 0; i--) {
            String[] p = pairs.get(i).split(">");
            int from = Integer.parseInt(p[0]), to = Integer.parseInt(p[1]);
            if ((byMe ? from : to) == me.id && members.containsKey(byMe ? to : from)) {
                list.add(memberRow(member(byMe ? to : from), me));
            }
        }
        return list;
    }

    private boolean toggle(java.util.Collection<String> set, String key) {
        if (set.remove(key)) {
            return false;
        }
        set.add(key);
        return true;
    }

    private JsonObject order(Member me, String kind, Request r, int count, int cost) {
        Order o = new Order();
        o.order_sn = kind + System.currentTimeMillis() + random.nextInt(1000);
        o.member_id = me.id;
        o.kind = kind;
        o.money = r.s("money");
        o.count = count;
        o.cost = cost;
        o.pay_type = r.i("pay_type");
        orders.add(o);
        log("order " + o.order_sn + " of " + me.id + ": " + kind + " x" + count + " for " + o.money + " (unpaid)");
        JsonObject pay = new JsonObject();
        JsonObject ord = new JsonObject();
        ord.addProperty("order_sn", o.order_sn);
        ord.addProperty("money", o.money);
        ord.addProperty("cost", cost);
        pay.add("order", ord);
        pay.addProperty("ali_pay_info", "out_trade_no=" + o.order_sn + "&total_amount=" + o.money + "&subject=" + kind);
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "enjoy");
        wx.addProperty("partnerid", "enjoy");
        wx.addProperty("prepayid", o.order_sn);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timestamp", Integer.toString(now()));
        wx.addProperty("sign", Integer.toHexString(o.order_sn.hashCode()));
        pay.add("wx_pay_info", wx);
        return pay;
    }

    private JsonObject gift(int id) {
        for (JsonElement g : config.getAsJsonArray("gifts")) {
            if (g.getAsJsonObject().get("id").getAsInt() == id) {
                return g.getAsJsonObject();
            }
        }
        throw refuse("no such gift");
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // sign-in and account
        routes.put("api/login/captcha", r -> {
            String text = Integer.toString(1000 + random.nextInt(9000));
            captchas.put(r.s("phone"), text);
            log("picture code for " + r.s("phone") + ": " + text);
            return text;
        });
        routes.put("api/login/loginorregistercode", r -> sendSms(r.s("phone"), r.s("captcha")));
        routes.put("api/member/modify_pwd_vcode_get", r -> sendSms(r.s("phone"), r.s("captcha")));
        routes.put("api/login/loginorregister", r -> {
            Member m = byPhone(code(r.s("phone"), r.s("vcode")));
            return login(m == null ? newMember(r.s("phone")) : m);
        });
        routes.put("api/login/accountpwdlogin", r -> {
            Member m = byPhone(r.s("phone"));
            if (m == null || m.password == null || !m.password.equals(r.s("password"))) {
                throw refuse("wrong phone number or password");
            }
            return login(m);
        });
        routes.put("api/login/weixin", r -> {
            if (r.s("union_id").isEmpty()) {
                throw refuse("account id missing");
            }
            Member m = members.values().stream().filter(x -> r.s("union_id").equals(x.union_id)).findFirst().orElse(null);
            if (m == null) {
                m = newMember(null);
                m.union_id = r.s("union_id");
                m.open_id = r.s("type");
            }
            return login(m);
        });
        routes.put("api/login/forget_pwd", r -> {
            Member m = byPhone(code(r.s("phone"), r.s("vcode")));
            if (m == null) {
                throw refuse("no account with this phone number");
            }
            m.password = r.s("password");
            return "ok";
        });
        routes.put("api/member/password_put", r -> {
            Member m = me(r);
            if (!r.s("phone").equals(m.phone)) {
                throw refuse("not your phone number");
            }
            code(r.s("phone"), r.s("vcode"));
            m.password = r.s("password");
            return "ok";
        });
        routes.put("api/member/bingphone", r -> {
            Member m = me(r);
            Member holder = byPhone(r.s("phone"));
            if (holder != null && holder != m) {
                throw refuse("this phone number is bound to another account");
            }
            m.phone = code(r.s("phone"), r.s("vcode"));
            return "ok";
        });
        routes.put("api/member/find", r -> r.has("id") ? other(member(r.i("id")), r.me) : self(me(r)));
        routes.put("api/member/edit", r -> {
            Member m = me(r);
            if (r.has("image")) {
                m.avatar = r.s("image");
            }
            if (r.has("nickname")) {
                m.nickname = r.s("nickname");
            }
            if (r.has("sex")) {
                m.sex = r.i("sex");
            }
            if (r.has("birthday")) {
                m.birthday = r.s("birthday");
            }
            if (r.form.containsKey("sign")) {
                m.sign = r.s("sign");
            }
            if (r.has("invite_code") && m.inviter_id == 0) {
                Member inviter = members.values().stream().filter(x -> r.s("invite_code").equals(x.invite_code) && x != m)
                        .findFirst().orElseThrow(() -> refuse("no such invite code"));
                m.inviter_id = inviter.id;
                inviter.vip_end_time = Math.max(inviter.vip_end_time, now()) + cfg("invite_vip_days") * 86400;
            }
            m.is_reg = 1;
            m.update_time = date(now());
            return self(m);
        });
        routes.put("api/member/cover_image", r -> {
            me(r).cover_image = r.s("cover_image");
            return self(r.me);
        });
        routes.put("api/member/night", r -> {
            me(r).is_night = r.i("is_night");
            return self(r.me);
        });
        routes.put("api/member/comment_show", r -> {
            me(r).is_comment_show = r.i("is_comment_show");
            return self(r.me);
        });
        routes.put("api/member/vip_privilege_set", r -> {
            Member m = me(r);
            if (!vip(m)) {
                throw refuse("privileges are for VIP members");
            }
            for (String key : r.form.keySet()) {
                if (!PRIVILEGES.contains(key)) {
                    throw refuse("unknown privilege " + key);
                }
                try {
                    Member.class.getDeclaredField(key).setInt(m, r.i(key));
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    throw refuse("unknown privilege " + key);
                }
            }
            return self(m);
        });
        routes.put("api/member/device_token", r -> {
            me(r).device_token = r.s("device_token");
            return null;
        });
        routes.put("api/member/city_id", r -> {
            me(r).city_id = r.s("city_id");
            r.me.city_name = r.s("city_name");
            return self(r.me);
        });
        routes.put("api/member/setonline", r -> {
            me(r).is_online = 1;
            return self(r.me);
        });
        routes.put("api/member/search", r -> {
            Member me = me(r);
            String keyword = r.s("keyword");
            List<JsonObject> found = keyword.isEmpty() ? new ArrayList<>() : members.values().stream()
                    .filter(m -> m != me && m.is_reg == 1 && visible(m.id, me)
                            && (m.nickname.contains(keyword) || Integer.toString(m.id).equals(keyword)))
                    .map(m -> other(m, me)).collect(Collectors.toList());
            return page(found, r, 20);
        });
        routes.put("api/member/del", r -> {
            Member m = me(r);
            members.remove(m.id);
            tokens.values().removeIf(id -> id == m.id);
            bottles.removeIf(b -> b.member_id == m.id);
            posts.removeIf(p -> p.member_id == m.id);
            comments.removeIf(c -> c.from_member_id == m.id || c.to_member_id == m.id);
            follows.removeIf(p -> p.startsWith(m.id + ">") || p.endsWith(">" + m.id));
            blacklist.removeIf(p -> p.startsWith(m.id + ">") || p.endsWith(">" + m.id));
            fabulous.removeIf(p -> p.startsWith(m.id + ">") || p.endsWith(">" + m.id));
            return "deleted";
        });
        routes.put("api/member/guard", r -> {
            Guard g = guards.get(r.i("member_id"));
            if (g == null || g.end_time < now()) {
                throw new Refusal(404, "no guard yet");
            }
            return g;
        });

        // drift bottles and greetings
        routes.put("api/driftbottle/put", r -> {
            Member me = me(r);
            Bottle b = new Bottle();
            b.id = bottles.size() + 1;
            b.member_id = me.id;
            b.type = r.i("type");
            if (b.type == 0 && r.s("content").trim().isEmpty() || b.type == 1 && r.s("voice").isEmpty()) {
                throw refuse("the bottle is empty");
            }
            b.content = r.s("content");
            b.voice = r.s("voice");
            b.duration = r.i("duration");
            b.city_id = me.city_id;
            b.create_time = date(now());
            bottles.add(b);
            return null;
        });
        routes.put("api/driftbottle/normal", r -> bottles(me(r), b -> true, r));
        routes.put("api/driftbottle/same", r -> bottles(me(r), b -> !me(r).city_id.isEmpty() && me(r).city_id.equals(b.city_id), r));
        routes.put("api/driftbottle/sex", r -> {
            Member me = me(r);
            if (me.opppsite_sex_bottle_time > now()) {
                throw refuse("come back when the countdown ends");
            }
            me.opppsite_sex_bottle_time = now() + cfg("bottle_wait_seconds");
            return bottles(me, b -> member(b.member_id).sex != me.sex, r);
        });
        routes.put("api/driftbottle/online", r -> {
            Member me = me(r);
            if (me.online_bottle_time > now()) {
                throw refuse("come back when the countdown ends");
            }
            me.online_bottle_time = now() + cfg("bottle_wait_seconds");
            return bottles(me, b -> member(b.member_id).is_online == 1, r);
        });
        routes.put("api/greet/putgreet", r -> {
            Member me = me(r);
            Member to = member(r.i("to_member_id"));
            if (!visible(to.id, me)) {
                throw refuse("you can't greet this member");
            }
            if (!greets.contains(pair(me.id, to.id))) {
                int cost = cfg("greet_cost");
                if (me.gold_coin < cost) {
                    throw new Refusal(402, "Saying hello costs " + cost + " gold coins; you have " + me.gold_coin + ". Recharge?");
                }
                me.gold_coin -= cost;
                greets.add(pair(me.id, to.id));
            }
            return "ok";
        });

        // posts, likes, collections, comments
        routes.put("api/concentrationcamp/put", r -> {
            Member me = me(r);
            JsonArray images = r.has("images") ? JsonParser.parseString(r.s("images")).getAsJsonArray() : new JsonArray();
            if (r.s("title").trim().isEmpty() || images.size() == 0) {
                throw refuse("a post needs text and a picture");
            }
            Post p = new Post();
            p.id = posts.isEmpty() ? 1 : posts.get(posts.size() - 1).id + 1;
            p.member_id = me.id;
            p.title = r.s("title");
            p.images = images;
            p.city_id = me.city_id;
            p.create_time = date(now());
            posts.add(p);
            me.publish_camp_time = now();
            return null;
        });
        Function<Request, Object> postPage = r -> page(posts(r.me, p -> !r.has("member_id") || p.member_id == r.i("member_id"), r), r, 20);
        routes.put("api/concentrationcamp/get", postPage);
        routes.put("api/concentrationcamp/community", postPage);
        routes.put("api/concentrationcamp/member", r -> {
            Member me = me(r);
            List<JsonObject> list = new ArrayList<>();
            for (Member m : members.values()) {
                if (m != me && m.is_reg == 1 && visible(m.id, me) && (!r.has("sex") || m.sex == r.i("sex"))
                        && (!r.has("city_id") || r.s("city_id").equals(m.city_id))) {
                    JsonObject o = memberRow(m, me);
                    o.addProperty("id", m.id);
                    o.addProperty("create_time", m.create_time);
                    Post latest = posts.stream().filter(p -> p.member_id == m.id).reduce((a, b) -> b).orElse(null);
                    o.addProperty("title", latest == null ? m.sign : latest.title);
                    o.add("images", latest == null ? new JsonArray() : images(latest.images));
                    list.add(o);
                }
            }
            return page(list, r, 20);
        });
        routes.put("api/concentrationcamp/find", r -> post(post(r.i("id")), r.me));
        routes.put("api/concentrationcamp/del", r -> {
            Post p = post(r.i("id"));
            if (p.member_id != me(r).id) {
                throw refuse("not your post");
            }
            posts.remove(p);
            comments.removeIf(c -> c.concentration_id == p.id);
            return "deleted";
        });
        routes.put("api/like/put", r -> {
            Post p = post(r.i("concentration_id"));
            int me = me(r).id;
            if (!p.likes.remove(me)) {
                p.likes.add(me);
                fabulous.add(pair(me, p.member_id));
                return "liked";
            }
            fabulous.remove(pair(me, p.member_id));
            return "unliked";
        });
        routes.put("api/collection/put", r -> {
            Post p = post(r.i("concentration_id"));
            return p.collections.remove(me(r).id) ? "uncollected" : p.collections.add(r.me.id) ? "collected" : "";
        });
        routes.put("api/collection/get", r -> page(posts(me(r), p -> p.collections.contains(r.me.id), r), r, 20));
        routes.put("api/comment/get", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (comments.get(i).concentration_id == r.i("concentration_id") && visible(comments.get(i).from_member_id, r.me)) {
                    list.add(comment(comments.get(i)));
                }
            }
            return page(list, r, 20);
        });
        routes.put("api/comment/put", r -> {
            Member me = me(r);
            Post p = post(r.i("concentration_id"));
            if (r.s("content").trim().isEmpty()) {
                throw refuse("the comment is empty");
            }
            Comment c = new Comment();
            c.id = comments.isEmpty() ? 1 : comments.get(comments.size() - 1).id + 1;
            c.concentration_id = p.id;
            c.from_member_id = me.id;
            c.to_member_id = r.i("to_member_id");
            c.content = r.s("content");
            c.create_time = date(now());
            comments.add(c);
            return comment(c);
        });
        routes.put("api/comment/del_single_comment", r -> {
            Comment c = comments.stream().filter(x -> x.id == r.i("id")).findFirst().orElseThrow(() -> refuse("the comment is gone"));
            if (c.from_member_id != me(r).id && post(c.concentration_id).member_id != r.me.id) {
                throw refuse("not your comment");
            }
            comments.remove(c);
            return "deleted";
        });
        routes.put("api/comment/message_comment_list", r -> {
            Predicate<Comment> onMyPosts = onMyPosts(me(r));
            List<JsonObject> list = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (onMyPosts.test(comments.get(i))) {
                    list.add(comment(comments.get(i)));
                }
            }
            return page(list, r, 20);
        });
        routes.put("api/comment/message_comment_qty", r -> (int) comments.stream().filter(onMyPosts(me(r))).count());
        routes.put("api/comment/del_all_comment", r -> {
            comments.removeIf(onMyPosts(me(r)));
            return "deleted";
        });

        // follows, blacklist, likes received, ranking
        routes.put("api/follow/put", r -> {
            member(r.i("to_member_id"));
            return toggle(follows, pair(me(r).id, r.i("to_member_id"))) ? "followed" : "unfollowed";
        });
        routes.put("api/blacklist/put", r -> {
            member(r.i("to_member_id"));
            boolean blocked = toggle(blacklist, pair(me(r).id, r.i("to_member_id")));
            follows.remove(pair(r.me.id, r.i("to_member_id")));
            return blocked ? "blocked" : "unblocked";
        });
        routes.put("api/follow/follow_get", r -> page(relations(new ArrayList<>(follows), me(r), true), r, 20));
        routes.put("api/follow/fans_get", r -> page(relations(new ArrayList<>(follows), me(r), false), r, 20));
        routes.put("api/blacklist/get", r -> page(relations(blacklist, me(r), true), r, 20));
        routes.put("api/like/get", r -> page(relations(fabulous, me(r), false), r, 20));
        routes.put("api/follow/follow_count", r -> self(me(r)).follow_qty);
        routes.put("api/follow/fans_count", r -> self(me(r)).fans_qty);
        routes.put("api/ranking/get", r -> {
            Map<String, Comparator<Member>> by = new HashMap<>();
            by.put("money", Comparator.comparingInt(m -> -m.spent));
            by.put("charm", Comparator.comparingInt(m -> -m.total_profit_crown));
            by.put("hot", Comparator.comparingInt(m -> -self(m).fans_qty));
            return members.values().stream().filter(m -> m.is_reg == 1 && m.is_rank_show == 1)
                    .sorted(by.getOrDefault(r.s("type"), by.get("hot"))).limit(50)
                    .map(m -> memberRow(m, r.me)).collect(Collectors.toList());
        });

        // gifts, guard, admirers
        routes.put("api/gift/get", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement g : config.getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("type").getAsInt() == r.i("type")) {
                    list.add(g.getAsJsonObject());
                }
            }
            return list;
        });
        routes.put("api/gift/put", r -> {
            Member me = me(r);
            Member to = member(r.i("to_member_id"));
            JsonObject gift = gift(r.i("gift_id"));
            int qty = Math.max(1, r.i("gift_qty"));
            int cost = gift.get("cost").getAsInt() * qty;
            boolean coins = gift.get("type").getAsInt() == 0;
            if ((coins ? me.gold_coin : me.crown) < cost) {
                throw new Refusal(402, coins ? "Not enough gold coins" : "Not enough crowns");
            }
            if (coins) {
                me.gold_coin -= cost;
                to.profit_gold_coin += cost;
                to.total_profit_gold_coin += cost;
            } else {
                me.crown -= cost;
                to.profit_crown += cost;
                to.total_profit_crown += cost;
            }
            me.spent += cost;
            GiftLog l = new GiftLog();
            l.from_member_id = me.id;
            l.to_member_id = to.id;
            l.gift_id = gift.get("id").getAsInt();
            l.qty = qty;
            l.cost = cost;
            giftLogs.add(l);
            if (gift.get("type").getAsInt() == 2) {
                Guard g = new Guard();
                g.id = giftLogs.size();
                g.to_member_id = to.id;
                g.from_member_id = me.id;
                g.gift_id = l.gift_id;
                g.effective_days = gift.get("effective_days").getAsInt() * qty;
                g.end_time = now() + g.effective_days * 86400L;
                g.create_time = g.update_time = date(now());
                g.gift_image = gift.get("image").getAsString();
                g.from_member_name = me.nickname;
                g.from_member_avatar = me.avatar;
                g.to_member_avatar = to.avatar;
                guards.put(to.id, g);
            }
            JsonObject o = gson.toJsonTree(self(me)).getAsJsonObject();
            o.addProperty("gift_key", UUID.randomUUID().toString());
            return o;
        });
        routes.put("api/giftlog/admirer", r -> {
            int target = r.i("member_id") == 0 ? me(r).id : r.i("member_id");
            Map<Integer, Integer> given = new HashMap<>();
            for (GiftLog l : giftLogs) {
                if (l.to_member_id == target) {
                    given.merge(l.from_member_id, l.cost, Integer::sum);
                }
            }
            return given.entrySet().stream().filter(e -> members.containsKey(e.getKey()))
                    .sorted((a, b) -> b.getValue() - a.getValue()).map(e -> {
                        Member m = member(e.getKey());
                        JsonObject o = memberRow(m, r.me);
                        o.addProperty("id", m.id);
                        o.addProperty("count", e.getValue());
                        return o;
                    }).collect(Collectors.toList());
        });
        routes.put("api/giftlog/charm_value", r -> member(r.has("member_id") ? r.i("member_id") : me(r).id).total_profit_crown);

        // coins, crowns, VIP: lists and orders (a balance changes only when a payment is confirmed)
        routes.put("common/config/gold_coin_list", r -> config.get("gold_coin_list"));
        routes.put("common/config/crown_list", r -> config.get("crown_list"));
        routes.put("api/vip/get_package", r -> config.get("vip_packages"));
        routes.put("api/goldcoin/recharge", r -> order(me(r), "gold_coin", r, r.i("count"), r.i("count")));
        routes.put("api/crown/recharge", r -> order(me(r), "crown", r, r.i("count"), r.i("count")));
        routes.put("api/vip/recharge", r -> order(me(r), "vip", r, r.i("month"), r.i("month")));
        // the payment service's notice that an order was paid; payments can't be had here, so only
        // a payment stand-in made to answer paid (in a test) sends it
        routes.put("pay/notify", r -> {
            Order o = orders.stream().filter(x -> x.order_sn.equals(r.s("out_trade_no")) && !x.paid).findFirst()
                    .orElseThrow(() -> refuse("no such unpaid order"));
            Member m = member(o.member_id);
            o.paid = true;
            if (o.kind.equals("crown")) {
                m.crown += o.cost;
            } else if (o.kind.equals("gold_coin")) {
                m.gold_coin += o.cost;
            } else {
                m.vip_end_time = Math.max(m.vip_end_time, now()) + o.count * 30 * 86400;
            }
            log("order " + o.order_sn + " paid");
            return "success";
        });

        // sign-in, ad task, earnings
        routes.put("api/sign/put", r -> {
            Member me = me(r);
            long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            if (me.sign_time >= today) {
                throw refuse("already signed in today");
            }
            me.sign_time = now();
            me.gold_coin += vip(me) ? cfg("vip_sign_gold_coin") : cfg("sign_gold_coin");
            return self(me);
        });
        routes.put("api/advertisement/get_task_1_reward", r -> {
            Member me = me(r);
            if (me.ad_video_time > now()) {
                throw refuse("the next reward is not ready yet");
            }
            me.ad_video_time = now() + cfg("ad_wait_seconds");
            me.gold_coin += cfg("ad_gold_coin");
            return "+" + cfg("ad_gold_coin");
        });
        JsonObject ratios = config.getAsJsonObject("config");
        routes.put("common/config/get", r -> ratios);
        routes.put("api/withdraw/exchange_crown", r -> {
            Member me = me(r);
            int crowns = (int) (me.profit_crown * ratios.get("crown_money_ratio").getAsDouble() * ratios.get("money_crown_ratio").getAsDouble());
            me.crown += crowns;
            me.profit_crown = 0;
            return self(me);
        });
        routes.put("api/withdraw/exchange_goldcoin", r -> {
            Member me = me(r);
            int coins = (int) (me.profit_crown * ratios.get("crown_money_ratio").getAsDouble() * ratios.get("goldcoin_ratio").getAsDouble());
            me.gold_coin += coins;
            me.profit_crown = 0;
            return self(me);
        });
        routes.put("api/withdraw/put", r -> {
            Member me = me(r);
            Certification c = certifications.get(me.id);
            double money = r.has("money") ? Double.parseDouble(r.s("money")) : 0;
            double ratio = ratios.get("crown_money_ratio").getAsDouble();
            if (c == null || c.state != 1) {
                throw refuse("certify your identity first");
            }
            if (money < ratios.get("withdrawal_min_money").getAsInt() || money > me.profit_crown * ratio) {
                throw refuse("the amount is out of range");
            }
            me.profit_crown -= (int) Math.ceil(money / ratio);
            log("withdrawal of " + money + " by " + me.id + " to " + c.bank_card_number);
            return self(me);
        });
        routes.put("api/certification/find", r -> {
            // None yet: state 3, which the app shows as no certification status at all.
            Certification none = new Certification();
            none.state = 3;
            return certifications.getOrDefault(me(r).id, none);
        });
        routes.put("api/certification/sign", r -> {
            Certification c = new Certification();
            c.real_name = r.s("real_name");
            c.id_card_number = r.s("id_card_number");
            c.phone_number = r.s("phone_number");
            c.birthday = r.s("birthday");
            c.bank_card_number = r.s("bank_card_number");
            c.bank_card_name = r.s("bank_card_name");
            c.address = r.s("address");
            c.id_card_positive = r.s("id_card_positive");
            c.id_card_back = r.s("id_card_back");
            if (c.real_name.isEmpty() || c.id_card_positive.isEmpty() || c.id_card_back.isEmpty()) {
                throw refuse("the form is incomplete");
            }
            certifications.put(me(r).id, c);
            return null;
        });

        // invitations
        routes.put("api/invitation/get", r -> {
            Member me = me(r);
            List<Member> invited = members.values().stream().filter(m -> m.inviter_id == me.id).collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.addProperty("count", invited.size());
            o.addProperty("vip", invited.size() * cfg("invite_vip_days"));
            o.addProperty("money", 0);
            return o;
        });
        routes.put("api/invitation/list", r -> {
            Member me = me(r);
            return page(members.values().stream().filter(m -> m.inviter_id == me.id).map(m -> {
                JsonObject o = memberRow(m, me);
                o.addProperty("type", 0);
                o.addProperty("create_time", m.create_time);
                return o;
            }).collect(Collectors.toList()), r, 20);
        });
        routes.put("api/invitation/share", r -> {
            JsonObject o = config.getAsJsonObject("invite_share").deepCopy();
            o.addProperty("link", o.get("link").getAsString() + "?code=" + me(r).invite_code);
            return o;
        });

        // system messages, feedback, configuration, upload token, upgrade
        routes.put("api/systemmessage/get", r -> page(systemMessages(me(r)), r, 20));
        routes.put("api/systemmessage/all_del", r -> {
            systemMessages(me(r)).clear();
            return "deleted";
        });
        routes.put("api/feedback/put", r -> {
            if (r.s("title").trim().isEmpty()) {
                throw refuse("say what is wrong");
            }
            JsonObject f = gson.toJsonTree(r.form).getAsJsonObject();
            f.addProperty("from_member_id", me(r).id);
            feedbacks.add(f);
            return null;
        });
        routes.put("common/config/upload_token", r -> {
            String token = "upload-" + UUID.randomUUID();
            uploadTokens.add(token);
            return token;
        });
        routes.put("api/upgrade/get", r -> config.get("upgrade"));
    }

    /** Comments that others wrote on the member's posts. */
    private Predicate<Comment> onMyPosts(Member me) {
        return c -> c.from_member_id != me.id && posts.stream().anyMatch(p -> p.id == c.concentration_id && p.member_id == me.id);
    }

    /** Each member's system messages; a new member finds a welcome message there. */
    private List<SystemMessage> systemMessages(Member me) {
        return systemMessages.computeIfAbsent(me.id, id -> {
            List<SystemMessage> list = new ArrayList<>();
            SystemMessage welcome = new SystemMessage();
            welcome.id = 1;
            welcome.title = "Welcome";
            welcome.content = "Throw a bottle into the sea and see who picks it up.";
            welcome.create_time = me.create_time;
            list.add(welcome);
            return list;
        });
    }
}
