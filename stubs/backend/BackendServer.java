/*
 * Stand-in for the app's own backend, which can't be had: a small HTTP server on this machine
 * (JDK HttpServer and Gson) that keeps its state in memory and answers every call ApiClient
 * makes: accounts and sessions (a cookie), SMS codes (printed to the console in place of being
 * sent), follows, topics, lives, gifts, coins and beans, orders, certification and search.
 * Run it with `java backend.BackendServer [port]`; tests start it in-process.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class BackendServer {
    static final int PAGE_SIZE = 10;
    private static final String COOKIE = "BUER_SESSION";
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer server;
    private final String base;

    final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Live> lives = new LinkedHashMap<>();
    final List<Map<String, Object>> topics = new ArrayList<>();
    final List<Map<String, Object>> gifts = new ArrayList<>();
    final List<GiftRecord> giftRecords = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Deal> deals = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> searches = new HashMap<>();

    public static class User {
        public String id, code, mobile, openid, platform, avatar = "", nickname = "", signature = "";
        public int gender, coin, bean, frozenBean, certify, score;
        public boolean push = true;
        public final Set<String> following = new LinkedHashSet<>();
        public Map<String, Object> individual, organization;
        public String create;
    }

    public static class Live {
        public String id, group, hostId, title, tag, cover, location, start, upstream, liveFlv, vodFlv;
        public int status, beans, giftCount, pocketCount;
        public long startedAt, seconds;
    }

    public static class GiftRecord {
        public String fromId, toId, create;
        public int giftId, count;
    }

    public static class Order {
        public int id, rmb, coin, status = 1;
        public String userId, prepayId, create;
    }

    public static class Deal {
        public int id, category, bean, coin, status;
        public String userId, rmb, alipay, realname, create;
    }

    public BackendServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        String[][] topicSeed = {{"1", "颜值"}, {"2", "才艺"}, {"3", "游戏"}, {"4", "户外"}, {"5", "美食"}};
        for (String[] t : topicSeed) {
            topics.add(map("id", t[0], "name", t[1], "icon", base + "files/topic_" + t[0] + ".png"));
        }
        String[] giftNames = {"玫瑰", "么么哒", "啤酒", "棒棒糖", "蛋糕", "钻戒", "跑车", "游艇", "城堡", "火箭", "飞机", "皇冠"};
        int[] giftCoins = {1, 2, 5, 10, 20, 50, 100, 200, 300, 500, 800, 1000};
        for (int i = 0; i < giftNames.length; i++) {
            gifts.add(map("id", i + 1, "name", giftNames[i], "icon", base + "files/gift_" + (i + 1) + ".png", "coin", giftCoins[i]));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        backend.start();
        System.out.println("backend stand-in listening at " + backend.base);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base address the app reaches it at. */
    public String getBase() {
        return base;
    }

    /** The code last sent to the mobile, as the user reads it from the SMS. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The account with that mobile, made now if there is none (another user of the app). */
    public synchronized String userWithMobile(String mobile, String nickname) {
        User user = findMobile(mobile);
        if (user == null) {
            user = newUser();
            user.mobile = mobile;
        }
        user.nickname = nickname;
        return user.id;
    }

    public synchronized int coins(String userId) {
        return users.get(userId).coin;
    }

    public synchronized int beans(String userId) {
        return users.get(userId).bean;
    }

    public synchronized void setCoinsAndBeans(String userId, int coin, int bean) {
        users.get(userId).coin = coin;
        users.get(userId).bean = bean;
    }

    /** The operator renames a gift in the catalogue. */
    public synchronized void renameGift(int id, String name) {
        gift(id).put("name", name);
    }

    public synchronized boolean follows(String userId, String otherId) {
        return users.get(userId).following.contains(otherId);
    }

    /** A live of the user, as the user's own start would make it. */
    public synchronized String startLive(String userId, String title, String tag, int status) {
        return newLive(userId, title, tag, "", status, null).id;
    }

    /** What the IM's callback asks when a member sends a gift or a red pocket; the reply's code. */
    public synchronized int charge(String userId, String group, String type, String data) {
        Multipart request = new Multipart(null, "user=" + userId + "&group=" + group + "&type=" + type + "&data=" + data, new byte[0]);
        return (int) ((Map<?, ?>) new Call("im/charge", request, null, null, null).answer()).get("code");
    }

    /** The host's own stop, as the app asks it. */
    public synchronized void stopLive(String hostId, String liveId) {
        Multipart request = new Multipart(null, "id=" + liveId + "&time=60", new byte[0]);
        new Call("live/stop", request, users.get(hostId), null, null).answer();
    }

    public synchronized Live live(String id) {
        return lives.get(id);
    }

    public synchronized User user(String id) {
        return users.get(id);
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 0, "msg", "ok", "data", data);
    }

    private static Map<String, Object> error(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("files/")) {
            body = file(path.substring(6));
            type = "image/png";
        } else {
            Multipart request = new Multipart(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestURI().getRawQuery(), Multipart.readAll(exchange.getRequestBody()));
            Object reply;
            synchronized (this) {
                String token = null;
                String cookie = exchange.getRequestHeaders().getFirst("Cookie");
                if (cookie != null) {
                    for (String part : cookie.split(";\\s*")) {
                        if (part.startsWith(COOKIE + "=")) {
                            token = part.substring(COOKIE.length() + 1);
                        }
                    }
                }
                User me = token == null || !sessions.containsKey(token) ? null : users.get(sessions.get(token));
                Call call = new Call(path, request, me, exchange, token);
                try {
                    reply = call.answer();
                } catch (RuntimeException e) {
                    reply = error(400, "请求有误: " + e.getMessage());
                }
            }
            body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** Uploaded files as sent; topic and gift icons as plain coloured squares. */
    private synchronized byte[] file(String name) throws IOException {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        if (!name.matches("(topic|gift)_\\d+\\.png")) {
            return null;
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.7f, 0.9f));
        g.fillOval(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    User newUser() {
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.code = String.valueOf(100000 + users.size() + 1);
        user.create = now();
        users.put(user.id, user);
        return user;
    }

    User findMobile(String mobile) {
        for (User user : users.values()) {
            if (mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    Live newLive(String hostId, String title, String tag, String cover, int status, String start) {
        Live live = new Live();
        live.id = String.valueOf(lives.size() + 1);
        live.group = "@TGS#live" + live.id;
        live.hostId = hostId;
        live.title = title;
        live.tag = tag;
        live.cover = cover;
        live.status = status;
        live.start = start != null ? start : now();
        live.upstream = "rtmp://127.0.0.1/live/" + live.id;
        live.liveFlv = "http://127.0.0.1/live/" + live.id + ".flv";
        live.startedAt = System.currentTimeMillis();
        lives.put(live.id, live);
        return live;
    }

    String topicName(String id) {
        for (Map<String, Object> topic : topics) {
            if (topic.get("id").equals(id)) {
                return (String) topic.get("name");
            }
        }
        return id == null ? "" : id;
    }

    Map<String, Object> gift(int id) {
        for (Map<String, Object> gift : gifts) {
            if ((int) gift.get("id") == id) {
                return gift;
            }
        }
        return null;
    }

    /** One request, answered from the state. */
    private class Call {
        final String path;
        final Multipart request;
        final User me;
        final HttpExchange exchange;
        final String token;

        Call(String path, Multipart request, User me, HttpExchange exchange, String token) {
            this.path = path;
            this.request = request;
            this.me = me;
            this.exchange = exchange;
            this.token = token;
        }

        String p(String name) {
            return request.fields.get(name);
        }

        int i(String name, int otherwise) {
            String value = p(name);
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        }

        <T> List<T> page(List<T> all) {
            int from = (i("page", 1) - 1) * PAGE_SIZE;
            return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
        }

        String saveFile(String field) {
            byte[] data = request.files.get(field);
            if (data == null) {
                return null;
            }
            String name = UUID.randomUUID() + ".jpg";
            files.put(name, data);
            return base + "files/" + name;
        }

        Map<String, Object> userJson(User user) {
            return map("id", user.id, "nickname", user.nickname, "avatar", user.avatar, "code", user.code,
                    "certify", user.certify, "level", level(user), "followed", me != null && me.following.contains(user.id));
        }

        Map<String, Object> loginJson(User user) {
            return map("id", user.id, "code", user.code, "mobile", user.mobile, "avatar", user.avatar,
                    "nickname", user.nickname, "signature", user.signature, "openid", user.openid, "coin", user.coin,
                    "bean", user.bean, "gender", user.gender, "frozen_bean", user.frozenBean, "level", level(user),
                    "certify", user.certify, "push", user.push, "create", user.create);
        }

        Map<String, Object> liveJson(Live live) {
            return map("id", live.id, "group", live.group, "user", userJson(users.get(live.hostId)),
                    "live_flv", live.liveFlv, "vod_flv", live.vodFlv, "cover", live.cover, "start", live.start,
                    "duration", String.valueOf(live.seconds), "status", live.status, "title", live.title,
                    "location", live.location, "status_name", live.status == 1 ? "预告" : live.status == 2 ? "直播" : "回放",
                    "tag", topicName(live.tag));
        }

        int level(User user) {
            return 1 + user.score / 100;
        }

        int followers(User user) {
            int count = 0;
            for (User other : users.values()) {
                count += other.following.contains(user.id) ? 1 : 0;
            }
            return count;
        }

        Object login(User user) {
            String token = UUID.randomUUID().toString();
            sessions.put(token, user.id);
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/; Max-Age=2592000");
            return ok(loginJson(user));
        }

        boolean checkCode(String mobile, String code) {
            return code != null && code.equals(smsCodes.get(mobile));
        }

        Object answer() {
            switch (path) {
                case "user/sendCode": {
                    String mobile = p("mobile");
                    if (mobile == null || !mobile.matches("1\\d{10}")) {
                        return error(1001, "请输入正确的手机号");
                    }
                    String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                    smsCodes.put(mobile, code);
                    System.out.println("SMS to " + mobile + ": 验证码 " + code);
                    return ok(null);
                }
                case "user/login": {
                    if (!checkCode(p("mobile"), p("code"))) {
                        return error(1002, "验证码错误");
                    }
                    smsCodes.remove(p("mobile"));
                    User user = findMobile(p("mobile"));
                    if (user == null) {
                        user = newUser();
                        user.mobile = p("mobile");
                    }
                    return login(user);
                }
                case "user/login3rd": {
                    if (p("openid") == null || p("openid").isEmpty()) {
                        return error(1003, "授权信息有误");
                    }
                    User user = null;
                    for (User u : users.values()) {
                        if (p("openid").equals(u.openid) && p("platform").equals(u.platform)) {
                            user = u;
                        }
                    }
                    if (user == null) {
                        user = newUser();
                        user.openid = p("openid");
                        user.platform = p("platform");
                        user.nickname = p("nickname") == null ? "" : p("nickname");
                        user.avatar = p("avatar") == null ? "" : p("avatar");
                        user.gender = "男".equals(p("gender")) || "1".equals(p("gender")) ? 1 : "女".equals(p("gender")) || "2".equals(p("gender")) ? 2 : 0;
                    }
                    return login(user);
                }
                case "live/info": {
                    Live live = lives.get(p("id"));
                    return live == null ? error(3001, "直播不存在") : ok(map("status", live.status));
                }
                case "home/tags":
                    return ok(topics);
                case "gift/list":
                    return ok(gifts);
                case "im/charge":
                    return charge();
                case "pay/notify":
                    return payNotify();
                default:
                    if (me == null) {
                        return error(401, "请先登录");
                    }
                    return answerLoggedIn();
            }
        }

        Object answerLoggedIn() {
            switch (path) {
                case "user/logout":
                    sessions.remove(token);
                    return ok(null);
                case "user/sign":
                    return ok(map("identifier", me.id, "signature", UUID.nameUUIDFromBytes((me.id + "@im").getBytes()).toString(), "expire", 86400));
                case "user/bindMobile":
                    if (!checkCode(p("mobile"), p("code"))) {
                        return error(1002, "验证码错误");
                    }
                    if (findMobile(p("mobile")) != null) {
                        return error(1004, "该手机号已被绑定");
                    }
                    smsCodes.remove(p("mobile"));
                    me.mobile = p("mobile");
                    return ok(null);
                case "user/detail": {
                    User user = users.get(p("id"));
                    if (user == null) {
                        return error(2001, "用户不存在");
                    }
                    return ok(map("id", user.id, "avatar", user.avatar, "nickname", user.nickname, "code", user.code,
                            "signature", user.signature, "mobile", user == me ? user.mobile : null, "level", level(user),
                            "gender", user.gender, "certify", user.certify, "following", String.valueOf(user.following.size()),
                            "followers", String.valueOf(followers(user)), "followed", me.following.contains(user.id)));
                }
                case "user/modify":
                    if (p("nickname") != null) {
                        if (p("nickname").trim().isEmpty()) {
                            return error(2002, "昵称不能为空");
                        }
                        me.nickname = p("nickname");
                    }
                    if (p("gender") != null) {
                        me.gender = i("gender", 0);
                    }
                    if (p("signature") != null) {
                        me.signature = p("signature");
                    }
                    if (p("mobile") != null) {
                        me.mobile = p("mobile");
                    }
                    if (p("push") != null) {
                        me.push = Boolean.parseBoolean(p("push"));
                    }
                    return ok(null);
                case "user/avatar": {
                    String url = saveFile("avatar");
                    if (url == null) {
                        return error(2003, "请选择头像");
                    }
                    me.avatar = url;
                    return ok(loginJson(me));
                }
                case "user/follow":
                case "user/unfollow": {
                    if (!users.containsKey(p("id")) || p("id").equals(me.id)) {
                        return error(2004, "不能关注该用户");
                    }
                    if (path.equals("user/follow")) {
                        me.following.add(p("id"));
                    } else {
                        me.following.remove(p("id"));
                    }
                    return ok(null);
                }
                case "user/followGroup":
                    for (String id : p("ids").split(",")) {
                        if (users.containsKey(id) && !id.equals(me.id)) {
                            me.following.add(id);
                        }
                    }
                    return ok(null);
                case "user/follows": {
                    User user = users.get(p("id"));
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (User other : users.values()) {
                        if (i("type", 0) == 0 ? user.following.contains(other.id) : other.following.contains(user.id)) {
                            list.add(userJson(other));
                        }
                    }
                    return ok(page(list));
                }
                case "user/balance":
                    return ok(map("coin", me.coin, "bean", me.bean, "frozen_bean", me.frozenBean));
                case "user/level": {
                    int level = level(me);
                    return ok(map("level", level, "score", me.score, "start", (level - 1) * 100, "stop", level * 100));
                }
                case "user/gifts": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (int k = giftRecords.size() - 1; k >= 0; k--) {
                        GiftRecord record = giftRecords.get(k);
                        boolean received = i("type", 1) == 1;
                        if ((received ? record.toId : record.fromId).equals(me.id)) {
                            Map<String, Object> gift = gift(record.giftId);
                            list.add(map("user", userJson(users.get(received ? record.fromId : record.toId)),
                                    "name", gift.get("name"), "icon", gift.get("icon"), "count", record.count, "create", record.create));
                        }
                    }
                    return ok(page(list));
                }
                case "user/lives": {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Live live : lives.values()) {
                        if (live.hostId.equals(p("id"))) {
                            Map<String, Object> json = liveJson(live);
                            json.remove("user");
                            list.add(0, json);
                        }
                    }
                    return ok(page(list));
                }
                case "certify/info":
                    return ok(map("certify", me.certify, "individual", me.individual, "organization", me.organization));
                case "certify/individual": {
                    if (me.certify == 2 || me.certify == 4) {
                        return error(4001, "您已进行过企业认证,无法进行个人认证");
                    }
                    String hold = saveFile("hold");
                    if (hold == null || p("realname") == null || p("citizen_id") == null) {
                        return error(4002, "认证资料不完整");
                    }
                    me.individual = map("realname", p("realname"), "citizen_id", p("citizen_id"), "hold", hold, "certify_time", now());
                    me.certify = 3;
                    return ok(null);
                }
                case "certify/org": {
                    if (me.certify == 1 || me.certify == 3) {
                        return error(4003, "您已进行过个人认证,无法进行企业认证");
                    }
                    String img1 = saveFile("img1"), img2 = saveFile("img2"), img3 = saveFile("img3");
                    if (img1 == null || img2 == null || img3 == null) {
                        return error(4002, "请上传三张机构合法证件");
                    }
                    me.organization = map("org_name", p("org_name"), "org_discreption", p("org_discreption"),
                            "contact_realname", p("contact_realname"), "contact_mobile", p("contact_mobile"),
                            "contact_email", p("contact_email"), "img1", img1, "img2", img2, "img3", img3, "certify_time", now());
                    me.certify = 4;
                    return ok(null);
                }
                case "home/lives":
                    return homeLives();
                case "search/hot": {
                    List<Map.Entry<String, Integer>> words = new ArrayList<>(searches.entrySet());
                    words.sort((a, b) -> b.getValue() - a.getValue());
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map.Entry<String, Integer> word : words.subList(0, Math.min(10, words.size()))) {
                        list.add(map("keyword", word.getKey()));
                    }
                    for (Map<String, Object> topic : topics) {
                        if (list.size() < 10 && !searches.containsKey(topic.get("name"))) {
                            list.add(map("keyword", topic.get("name")));
                        }
                    }
                    return ok(list);
                }
                case "search/prompt": {
                    Set<String> words = new LinkedHashSet<>();
                    for (User user : users.values()) {
                        if (user.nickname.contains(p("keyword"))) {
                            words.add(user.nickname);
                        }
                    }
                    for (Live live : lives.values()) {
                        if (live.title.contains(p("keyword"))) {
                            words.add(live.title);
                        }
                    }
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (String word : words) {
                        if (list.size() < 10) {
                            list.add(map("keyword", word));
                        }
                    }
                    return ok(list);
                }
                case "search/all":
                    searches.merge(p("keyword"), 1, Integer::sum);
                    return ok(map("users", page(foundUsers()), "lives", page(foundLives())));
                case "search/users":
                    return ok(page(foundUsers()));
                case "search/lives":
                    return ok(map("users", new ArrayList<>(), "lives", page(foundLives())));
                case "live/start": {
                    String cover = saveFile("cover");
                    if (p("title") == null || p("title").trim().isEmpty() || cover == null) {
                        return error(3002, "直播信息不完整");
                    }
                    Live live = newLive(me.id, p("title"), p("tag"), cover, p("start") == null ? 2 : 1, p("start"));
                    live.location = p("location");
                    return ok(map("id", live.id, "group", live.group, "upstream", live.upstream));
                }
                case "live/restart": {
                    Live live = lives.get(p("id"));
                    if (live == null || !live.hostId.equals(me.id)) {
                        return error(3001, "直播不存在");
                    }
                    live.status = 2;
                    live.startedAt = System.currentTimeMillis();
                    return ok(map("id", live.id, "group", live.group, "upstream", live.upstream));
                }
                case "live/stop": {
                    Live live = lives.get(p("id"));
                    if (live == null || !live.hostId.equals(me.id)) {
                        return error(3001, "直播不存在");
                    }
                    live.status = 3;
                    live.seconds = i("time", 0);
                    live.vodFlv = "http://127.0.0.1/vod/" + live.id + ".flv";
                    com.tencent.TIMGroupManager.deleteGroup(live.group);
                    return ok(map("bean", live.beans, "gift", String.valueOf(live.giftCount), "pocket", String.valueOf(live.pocketCount)));
                }
                case "pay/exchange": {
                    int bean = i("bean", 0), coin = i("coin", 0);
                    if (bean <= 0 || coin != Math.round(bean * 100 / 199.0)) {
                        return error(5001, "兑换比例有误");
                    }
                    if (me.bean < bean) {
                        return error(5002, "您的不二豆不足");
                    }
                    me.bean -= bean;
                    me.coin += coin;
                    deal(2, bean, coin, null, null, null, 2);
                    return ok(null);
                }
                case "pay/withdraw": {
                    int bean = i("bean", 0);
                    if (bean < 199) {
                        return error(5003, "最少提现199不二豆");
                    }
                    if (me.bean < bean) {
                        return error(5002, "您的不二豆不足");
                    }
                    if (p("alipay") == null || p("alipay").isEmpty() || p("realname") == null || p("realname").isEmpty()) {
                        return error(5004, "请填写支付宝账号和姓名");
                    }
                    me.bean -= bean;
                    me.frozenBean += bean;
                    deal(3, bean, 0, String.format(Locale.ROOT, "%.2f", bean / 19.9), p("alipay"), p("realname"), 2);
                    return ok(null);
                }
                case "pay/order": {
                    int rmb = i("rmb", 0);
                    if (rmb <= 0) {
                        return error(5005, "充值金额有误");
                    }
                    Order order = new Order();
                    order.id = orders.size() + 1;
                    order.userId = me.id;
                    order.rmb = rmb;
                    order.coin = rmb * 10;
                    order.prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
                    order.create = now();
                    orders.put(order.id, order);
                    return ok(map("topup_id", order.id, "sign", UUID.nameUUIDFromBytes(order.prepayId.getBytes()).toString(),
                            "noncestr", UUID.randomUUID().toString().substring(0, 16), "timestamp", System.currentTimeMillis() / 1000,
                            "prepay_id", order.prepayId));
                }
                case "pay/state": {
                    Order order = orders.get(i("id", 0));
                    if (order == null || !order.userId.equals(me.id)) {
                        return error(5006, "订单不存在");
                    }
                    return ok(map("order_num", order.prepayId, "status", order.status));
                }
                case "pay/logs":
                    return ok(page(logs(i("category", 1))));
                default:
                    return error(404, "没有这个接口: " + path);
            }
        }

        List<Map<String, Object>> foundUsers() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User user : users.values()) {
                if (user.nickname.contains(p("keyword")) || user.code.equals(p("keyword"))) {
                    list.add(userJson(user));
                }
            }
            return list;
        }

        List<Map<String, Object>> foundLives() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Live live : lives.values()) {
                if (live.title.contains(p("keyword")) || topicName(live.tag).contains(p("keyword"))) {
                    list.add(liveJson(live));
                }
            }
            return list;
        }

        /** page 1 replays, 2 lives now, 3 previews; newest first; users to follow on the first page. */
        Object homeLives() {
            int status = i("page", 2) == 1 ? 3 : i("page", 2) == 2 ? 2 : 1;
            String tag = p("tag");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Live> all = new ArrayList<>(lives.values());
            Collections.reverse(all);
            for (Live live : all) {
                if (live.status == status && (tag == null || tag.isEmpty() || tag.equals(live.tag))) {
                    list.add(liveJson(live));
                }
            }
            int index = i("index", 1);
            int from = (index - 1) * PAGE_SIZE;
            List<Map<String, Object>> lives = from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
            List<Map<String, Object>> recommended = new ArrayList<>();
            if (index == 1) {
                for (User user : users.values()) {
                    if (user != me && !me.following.contains(user.id) && recommended.size() < 9) {
                        recommended.add(userJson(user));
                    }
                }
            }
            return ok(map("lives", lives, "users", recommended));
        }

        void deal(int category, int bean, int coin, String rmb, String alipay, String realname, int status) {
            Deal deal = new Deal();
            deal.id = deals.size() + 1;
            deal.category = category;
            deal.userId = me.id;
            deal.bean = bean;
            deal.coin = coin;
            deal.rmb = rmb;
            deal.alipay = alipay;
            deal.realname = realname;
            deal.status = status;
            deal.create = now();
            deals.add(0, deal);
        }

        List<Map<String, Object>> logs(int category) {
            List<Map<String, Object>> list = new ArrayList<>();
            if (category == 1) {
                List<Order> mine = new ArrayList<>(orders.values());
                Collections.reverse(mine);
                for (Order order : mine) {
                    if (order.userId.equals(me.id)) {
                        list.add(map("id", order.id, "platform", "微信支付", "rmb", String.valueOf(order.rmb), "coin", order.coin,
                                "bean", 0, "category", 1, "status", order.status, "create", order.create));
                    }
                }
                return list;
            }
            for (Deal deal : deals) {
                if (deal.userId.equals(me.id) && deal.category == category) {
                    list.add(category == 2
                            ? map("id", deal.id, "platform", "不二豆兑换", "rmb", "0", "coin", deal.coin, "bean", deal.bean,
                            "category", 2, "status", deal.status, "create", deal.create)
                            : map("id", deal.id, "bean", deal.bean, "rmb", deal.rmb, "alipay", deal.alipay,
                            "realname", deal.realname, "status", deal.status, "create", deal.create));
                }
            }
            return list;
        }

        /** The IM's callback for a gift or red pocket: charges the sender, pays the host in beans. */
        Object charge() {
            User sender = users.get(p("user"));
            Live live = null;
            for (Live l : lives.values()) {
                if (l.group.equals(p("group"))) {
                    live = l;
                }
            }
            if (sender == null || live == null) {
                return error(10007, "房间或用户不存在");
            }
            int cost;
            int giftId = 0, count = 1;
            if ("Gift".equals(p("type"))) {
                String[] parts = p("data").split("_");
                giftId = Integer.parseInt(parts[0]);
                count = Integer.parseInt(parts[1]);
                Map<String, Object> gift = gift(giftId);
                if (gift == null || count <= 0) {
                    return error(10016, "礼物不存在");
                }
                cost = (int) gift.get("coin") * count;
            } else {
                cost = Integer.parseInt(p("data"));
                if (cost <= 0) {
                    return error(10016, "红包金额有误");
                }
            }
            if (sender.coin < cost) {
                return error(10016, "余额不足");
            }
            sender.coin -= cost;
            sender.score += cost;
            User host = users.get(live.hostId);
            host.bean += cost;
            live.beans += cost;
            if (giftId > 0) {
                live.giftCount += count;
                GiftRecord record = new GiftRecord();
                record.fromId = sender.id;
                record.toId = host.id;
                record.giftId = giftId;
                record.count = count;
                record.create = now();
                giftRecords.add(record);
            } else {
                live.pocketCount++;
            }
            return ok(null);
        }

        /** WeChat pay's server telling that the order with the prepay id was paid. */
        Object payNotify() {
            for (Order order : orders.values()) {
                if (order.prepayId.equals(p("prepay_id")) && order.status == 1) {
                    order.status = 2;
                    users.get(order.userId).coin += order.coin;
                    return ok(null);
                }
            }
            return error(5006, "订单不存在");
        }
    }
}
