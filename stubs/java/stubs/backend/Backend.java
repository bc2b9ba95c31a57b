package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stubs.hub.ImHub;

/**
 * Replacement for the HiMet backend server (not the real server): the state it keeps in memory
 * (accounts, sessions, anchors from seed.json, follows, blocks, coins, VIP, calls, orders, gifts,
 * messages, records) and its answers to the NetService endpoints. Its IM side meets the IM
 * replacement in {@link ImHub}: what the real server would push goes out through {@link #pushTo}.
 */
public final class Backend implements ImHub.Server {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> RANK = List.of("Live", "Online", "Busy", "Offline");
    private static final int PAGE = 6;

    /** A business error, answered as {"code":code,"msg":msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Anchor {
        long id;
        String nickname, country, language, status, sign;
        int age, price, msgFee, fans, pics, videos, privatePics, privateVideos, callId;
        boolean queen;
        Map<Integer, Integer> wall;
    }

    static final class User {
        final long id, created = System.currentTimeMillis();
        final String uid;
        String email = "", password = "", subject = "", nickname = "", sex = "Male", birthday = "", sign = "",
                headPic = "", searchLanguage = "", country = "", sessionId = "", imToken = "", onlineId = "";
        boolean reg, destroyed, firstDone, background;
        int beats;
        int coins, tickets, taps, recharged, replies, matches;
        long vipUntil, vipSince;
        final Set<Long> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), fans = new LinkedHashSet<>();
        final Map<Long, Integer> spent = new HashMap<>();
        final List<Map<String, Object>> records = new ArrayList<>(), consume = new ArrayList<>();

        User(long id) {
            this.id = id;
            uid = "U" + id;
        }
    }

    static final class Call {
        int id;
        User user;
        Anchor anchor;
        String channel, token, state = "Calling";
        boolean free;
        Future<?> push;
    }

    static final class Order {
        String bizId, payType, token = "";
        long user;
        JsonObject product;
        boolean paid;
    }

    /** One request: the JSON form and the x-inf fields; u is the signed-in user, if any. */
    static final class Req {
        final JsonObject b;
        final Map<String, String> inf;
        User u;

        Req(JsonObject b, Map<String, String> inf) {
            this.b = b;
            this.inf = inf;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = b.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return "";
        }

        int i(String... keys) {
            try {
                return (int) Double.parseDouble(s(keys));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static final Set<String> OPEN = Set.of("user/app/start", "user/app/config", "user/app/countryList",
            "user/app/languageList", "user/acct/login", "user/acct/register", "user/opt/typeList", "user/app/findNews",
            "log/stat/data/record");
    private final Map<String, Function<Req, Object>> api = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<Long, Anchor> anchors = new LinkedHashMap<>();
    private final Map<Integer, Call> calls = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<Long, Future<?>> matching = new HashMap<>();
    private final Set<String> usedTokens = new HashSet<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonObject> products = new ArrayList<>();
    private JsonObject seed, cfg;
    private ScheduledExecutorService timer;
    private long nextUser;
    private int nextCall, nextOrder, nextMsg;
    /** Base URL of the server (ends with "/"): h5 pages and /files live under it. */
    volatile String baseUrl = "http://127.0.0.1/";
    /** How long an anchor takes to answer (reply, accept a call, be matched). */
    public volatile long pushDelayMs = 1000;

    Backend() {
        routes();
        reset();
        ImHub.setServer(this);
    }

    /** Puts every state back to the seed; pending pushes are dropped. */
    public synchronized void reset() {
        if (timer != null) timer.shutdownNow();
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-push");
            t.setDaemon(true);
            return t;
        });
        try (InputStream in = Backend.class.getResourceAsStream("/stubs/backend/seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        cfg = seed.getAsJsonObject("config");
        users.clear();
        sessions.clear();
        anchors.clear();
        calls.clear();
        orders.clear();
        matching.clear();
        usedTokens.clear();
        files.clear();
        products.clear();
        for (JsonElement e : seed.getAsJsonArray("anchors")) {
            Anchor a = GSON.fromJson(e, Anchor.class);
            anchors.put(a.id, a);
        }
        for (String kind : new String[]{"tiers", "vips"})
            for (JsonElement e : seed.getAsJsonArray(kind)) products.add(kinded(e.getAsJsonObject(), kind));
        products.add(kinded(seed.getAsJsonObject("first"), "first"));
        nextUser = 100001;
        nextCall = 1;
        nextOrder = 5000001;
        nextMsg = 1;
    }

    /** Changes one app setting of the seed's config (e.g. showFacebook), until the next reset. */
    public synchronized void config(String key, String value) {
        cfg.addProperty(key, value);
    }

    /** Sets a user's coin balance (as a recharge would leave it), until the next reset. */
    public synchronized void coins(long userId, int coins) {
        users.get(userId).coins = coins;
    }

    /** Answers one API call with the envelope the app's Root reads. */
    public String answer(String path, String xInf, String body) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Function<Req, Object> f = api.get(path);
            if (f == null) throw new Fail(404, "Unknown path " + path);
            JsonElement json = body == null || body.isBlank() ? null : JsonParser.parseString(body);
            Req r = new Req(json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(), inf(xInf));
            Object data;
            synchronized (this) {
                r.u = sessions.get(r.inf.getOrDefault("s", ""));
                if (r.u == null && !OPEN.contains(path)) throw new Fail(401, "Please log in again");
                data = f.apply(r);
            }
            out.put("code", 0);
            out.put("msg", "success");
            out.put("data", data);
        } catch (RuntimeException e) {
            out.put("code", e instanceof Fail ? ((Fail) e).code : -1);
            out.put("msg", e instanceof Fail ? e.getMessage() : "Server error: " + e);
        }
        return GSON.toJson(out);
    }

    private static Map<String, String> inf(String x) {
        Map<String, String> m = new HashMap<>();
        if (x != null) for (String p : x.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(p.substring(0, i), p.substring(i + 1));
        }
        return m;
    }

    // ---- IM side ----

    /** A chat message (RC:*) from a user to an anchor: the anchor answers after a while. */
    @Override
    public void onClientSend(String fromUserId, ImHub.Envelope envelope) {
        String reply;
        Anchor a;
        User u;
        synchronized (this) {
            a = anchors.get(id(envelope.targetId));
            u = users.get(id(fromUserId));
            if (a == null || u == null || u.blocks.contains(a.id) || !envelope.objectName.startsWith("RC:")) return;
            List<JsonElement> texts = seed.getAsJsonArray("replies").asList();
            reply = texts.get(u.replies++ % texts.size()).getAsString().replace("{name}", u.nickname);
        }
        later(() -> pushTo(u.id, text(a.id, u.id, reply)));
    }

    /** Sends an IM message to a user through the hub. */
    public void pushTo(long userId, ImHub.Envelope envelope) {
        ImHub.push(String.valueOf(userId), envelope);
    }

    /** A text message ("RC:TxtMsg") from an anchor to a user; extra carries the sender's profile. */
    public synchronized ImHub.Envelope text(long fromAnchor, long toUser, String text) {
        Anchor a = anchors.get(fromAnchor);
        User u = users.get(toUser);
        String extra = GSON.toJson(m("userId", a.id, "nickname", a.nickname, "headPic", head(a), "sex", "Female",
                "sexType", "Female", "age", "" + a.age, "userType", "Anchor", "targetUserObj", u == null ? Map.of()
                        : m("userId", "" + u.id, "nickname", u.nickname, "headPic", u.headPic, "sex", u.sex, "age", age(u))));
        return new ImHub.Envelope("" + a.id, "" + a.id, "RC:TxtMsg", GSON.toJson(m("content", text, "extra", extra)),
                extra, System.currentTimeMillis());
    }

    /**
     * A server command ("RC:CmdMsg") to a user: content {"name": eventCode, "data": "[{data:{context,eventCode},
     * msgId,msgType,targetType}]"}, the shape RongManage and CustomGiftInfo/GiftListIm/VideoMatchIm read.
     */
    public void pushEvent(long toUser, long from, String eventCode, Object context) {
        String data = GSON.toJson(List.of(m("data", m("context", context, "eventCode", eventCode),
                "msgId", "E" + System.nanoTime(), "msgType", eventCode, "targetType", "Single")));
        pushTo(toUser, new ImHub.Envelope("" + from, "" + from, "RC:CmdMsg", GSON.toJson(m("name", eventCode, "data", data)), "",
                System.currentTimeMillis()));
    }

    /**
     * An official notice to a user: "RC:TxtMsg" from "systemNoticeSender" whose content is a JSON array of
     * SystemMessageBean (data.context: title, body, pic, touchType, touchValue).
     */
    public void pushNotice(long toUser, String title, String body, String pic, String touchType, String touchValue) {
        String s = "systemNoticeSender";
        String notice = GSON.toJson(List.of(m("data", m("context", m("title", title, "body", body, "pic", pic,
                "touchType", touchType, "touchValue", touchValue), "eventCode", "SystemNotice"), "msgId", "N" + System.nanoTime(),
                "msgType", "SystemNotice", "targetType", "Single", "userIds", List.of("" + toUser))));
        pushTo(toUser, new ImHub.Envelope(s, s, "RC:TxtMsg", GSON.toJson(m("content", notice)), "", System.currentTimeMillis()));
    }

    /** The user an IM token belongs to (null when no live account holds it). */
    public synchronized Long userIdForImToken(String token) {
        for (User u : users.values()) if (!u.destroyed && !u.imToken.isEmpty() && u.imToken.equals(token)) return u.id;
        return null;
    }

    @Override
    public String userIdForToken(String token) {
        Long id = userIdForImToken(token);
        return id == null ? null : String.valueOf(id);
    }

    /** Stores an uploaded file; it is served under /files/<path>. */
    public void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    /** An uploaded file: put here, or written by the OSS replacement under himet.files.dir. */
    public byte[] file(String path) {
        String dir = System.getProperty("himet.files.dir");
        try {
            return files.containsKey(path) || dir == null || path.contains("..") ? files.get(path)
                    : java.nio.file.Files.readAllBytes(new java.io.File(dir, path).toPath());
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private synchronized Future<?> later(Runnable r) {
        return timer.schedule(r, pushDelayMs, TimeUnit.MILLISECONDS);
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String flag(boolean b) {
        return b ? "True" : "False";
    }

    private static long id(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Whether the app's version have (e.g. "1.0.0") is below the version want. */
    private static boolean older(String have, String want) {
        String[] h = have.split("\\D+"), w = want.split("\\.");
        int cmp = 0;
        for (int i = 0; i < w.length && cmp == 0; i++)
            cmp = Integer.compare(i < h.length && !h[i].isEmpty() ? Integer.parseInt(h[i]) : 0, Integer.parseInt(w[i]));
        return cmp < 0;
    }

    private static JsonObject kinded(JsonObject p, String kind) {
        p.addProperty("kind", kind);
        return p;
    }

    private static int n(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    private String h5(String name) {
        return baseUrl + "h5/" + name + ".html";
    }

    private static Map<String, Object> page(List<?> all, int offset) {
        int from = Math.max(0, Math.min(offset, all.size())), to = Math.min(from + PAGE, all.size());
        return m("isPull", false, "list", new ArrayList<>(all.subList(from, to)), "hasMore", flag(to < all.size()),
                "adList", List.of(), "offset", to);
    }

    private User find(Predicate<User> p) {
        return users.values().stream().filter(p).findFirst().orElse(null);
    }

    /** Alive beats reported by the user's app. */
    public synchronized int beats(long userId) {
        User u = find(x -> x.id == userId);
        return u == null ? 0 : u.beats;
    }

    /** Test hook: the user is VIP for [days] days from now (0: not VIP). */
    public synchronized void setVip(long userId, int days) {
        User u = find(x -> x.id == userId);
        if (u == null) return;
        u.vipUntil = days > 0 ? System.currentTimeMillis() + days * 86_400_000L : 0;
        if (days > 0) u.vipSince = System.currentTimeMillis();
    }

    private Anchor anchor(Req r) {
        Anchor a = anchors.get(id(r.s("friendId", "userid", "userId", "targetId")));
        if (a == null) throw new Fail(-1, "User not found");
        return a;
    }

    private static boolean vip(User u) {
        return u.vipUntil > System.currentTimeMillis();
    }

    private static String age(User u) {
        if (u.birthday.isEmpty()) return "18";
        return "" + java.time.Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears();
    }

    private static String status(Anchor a) {
        return a.callId != 0 ? "Busy" : a.status;
    }

    private static String head(Anchor a) {
        return "a/" + a.id + "/head.png";
    }

    private static String live(Anchor a) {
        return "Live".equals(status(a)) ? "live_" + a.id : "";
    }

    private static String rel(User u, Anchor a) {
        return "R" + u.id + "_" + a.id;
    }

    private void charge(User u, int cost, String what) {
        if (cost > u.coins) throw new Fail(1001, "Not enough coins, please recharge");
        if (cost <= 0) return;
        u.coins -= cost;
        u.consume.add(0, m("beans", "-" + cost, "cnt", "1", "contentType", what, "createTime", now()));
    }

    private void signIn(User u) {
        sessions.remove(u.sessionId);
        u.sessionId = "S" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(u.sessionId, u);
        if (u.imToken.isEmpty()) u.imToken = imToken(u);
    }

    private static String imToken(User u) {
        return "IM" + u.id + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    private static JsonObject claims(String token) {
        String[] p = token.split("\\.");
        try {
            if (p.length == 3) return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        return new JsonObject();
    }

    // ---- beans ----

    /**
     * A sign-in answers the session (no profile: the app then stores the session id and IM token);
     * myInfo answers the profile, which the app stores in their place.
     */
    private Map<String, Object> session(User u, boolean profile) {
        return m("sessionId", u.reg ? u.sessionId : "", "isReviewVersion", "False", "regComplete", u.reg,
                "userType", "Viewer", "imToken", u.reg ? u.imToken : "", "sex", u.sex, "baseInfoVO", profile ? info(u) : null,
                "vipInfo", m("detail", vipDetail(u), "opened", flag(vip(u))), "beans", "" + u.coins,
                "videoFreeCard", flag(u.tickets > 0), "uid", u.uid, "wildSubToken", "sub_" + u.id);
    }

    private static String vipDetail(User u) {
        return vip(u) ? "VIP until " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipUntil)) : "";
    }

    private Map<String, Object> info(User u) {
        return m("age", age(u), "charmLevel", 0, "mySign", u.sign, "headPic", u.headPic, "nickname", u.nickname,
                "country", u.country, "sex", u.sex, "userId", u.id, "userLevel", 1, "userNo", u.id,
                "onlineStatus", u.sessionId.isEmpty() ? "Offline" : "Online", "videoFee", "0");
    }

    private Map<String, Object> info(Anchor a) {
        return m("age", "" + a.age, "charmLevel", 1, "mySign", a.sign, "headPic", head(a), "nickname", a.nickname,
                "country", a.country, "sex", "Female", "userId", a.id, "userLevel", 1, "userNo", a.id,
                "onlineStatus", status(a), "videoFee", "" + a.price);
    }

    private Map<String, Object> homeUser(User u, Anchor a) {
        return m("chatUp", "False", "headPic", head(a), "mySign", a.sign, "nickname", a.nickname,
                "onlineStatus", status(a), "userId", a.id, "videoPrice", "" + a.price,
                "vipType", a.queen ? "Queen" : "Normal", "hasFree", u.tickets > 0, "sex", "Female", "age", "" + a.age,
                "country", a.country, "liveChannel", live(a));
    }

    private Map<String, Object> relation(User u, Anchor a) {
        return m("age", "" + a.age, "friendId", "" + a.id, "headPic", head(a), "nickname", a.nickname,
                "hasFree", u.tickets > 0, "sexType", "Female", "videoFee", "" + a.price, "onlineStatus", status(a));
    }

    private Map<String, Object> target(Anchor a) {
        return m("age", "" + a.age, "headPic", head(a), "nickname", a.nickname, "sex", "Female", "userId", a.id);
    }

    private static Map<String, Object> media(Anchor a, String kind, String type, int logId, boolean video) {
        String p = "a/" + a.id + "/" + kind;
        return m("auditStatus", "Pass", "createTime", "2024-01-01 10:00:00", "logId", logId,
                "privatePic", video ? "" : p + ".png", "userId", a.id, "videoChatCover", video ? p + ".png" : "",
                "videoChatUrl", video ? p + ".mp4" : "", "picType", type, "soundSwitch", "True", "videoType", type);
    }

    /** Public media of an anchor, with the private album's size and cover; all media when withPrivate. */
    private static Map<String, Object> album(Anchor a, boolean withPrivate) {
        List<Object> pics = new ArrayList<>(), videos = new ArrayList<>();
        for (int i = 1; i <= a.pics; i++) pics.add(media(a, "p" + i, "Public", i, false));
        for (int i = 1; i <= a.videos; i++) videos.add(media(a, "v" + i, "Public", 100 + i, true));
        if (withPrivate) {
            for (int i = 1; i <= a.privatePics; i++) pics.add(media(a, "s" + i, "Private", 200 + i, false));
            for (int i = 1; i <= a.privateVideos; i++) videos.add(media(a, "sv" + i, "Private", 300 + i, true));
        }
        int priv = a.privatePics + a.privateVideos;
        return m("privatePics", pics, "privateVideos", videos, "size", withPrivate ? pics.size() + videos.size() : priv,
                "privatePic", priv == 0 ? null : a.privatePics > 0 ? "a/" + a.id + "/s1.png" : "a/" + a.id + "/sv1.png");
    }

    private List<String> pics(Anchor a) {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= a.pics; i++) l.add("a/" + a.id + "/p" + i + ".png");
        return l;
    }

    private Map<String, Object> intimate(User u, Anchor a) {
        int num = u.spent.getOrDefault(a.id, 0), lv = num / 1000;
        return m("intimateLevel", lv, "intimateLevelPic", "i/" + lv + ".png", "intimateNum", num,
                "intimatePrivilegeTipIcon", "", "nextIntimateLevel", lv + 1, "nextIntimateLevelPic", "i/" + (lv + 1) + ".png",
                "nextIntimateNum", (lv + 1) * 1000, "relationId", rel(u, a), "ruleUrl", h5("intimacy"));
    }

    private JsonObject gift(int id) {
        for (JsonElement e : seed.getAsJsonArray("gifts")) if (n(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        throw new Fail(-1, "Gift not found");
    }

    private static Map<String, Object> anim(JsonObject g) {
        boolean on = g.has("anim");
        return m("animCode", on ? "mp4_" + n(g, "id") : "", "mp4Url", on ? "g/" + n(g, "id") + ".mp4" : "");
    }

    private static Map<String, Object> gift(JsonObject g, boolean full) {
        int id = n(g, "id");
        Map<String, Object> m = m("beans", "" + n(g, "beans"), "chatGiftId", id, "giftName", str(g, "name"),
                "pic", "g/" + id + ".png", "prodType", "Gift", "selPic", "g/" + id + "_s.png",
                "specialType", g.has("anim") ? "Mp4" : "None");
        if (full) m.putAll(m("countItemList", List.of(m("countName", "1", "countValue", 1), m("countName", "10",
                "countValue", 10), m("countName", "99", "countValue", 99)), "giftUnit", "", "sealGift", "False",
                "specialParams", anim(g), "tips", Map.of()));
        return m;
    }

    private List<Object> ads() {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject o = e.getAsJsonObject();
            l.add(m("adCode", str(o, "adCode"), "adTitle", str(o, "adTitle"), "resType", "Pic",
                    "resUrl", "ad/" + str(o, "adCode") + ".png", "touchType", str(o, "touchType"), "touchValue", str(o, "touchValue")));
        }
        return l;
    }

    private JsonObject product(String productId, String tplId) {
        String pid = productId.substring(productId.lastIndexOf('.') + 1);
        for (JsonObject p : products)
            if (!pid.isEmpty() ? pid.equals(str(p, "productId")) : tplId.equals(str(p, "tplId"))) return p;
        return null;
    }

    private Map<String, Object> anchorPage(Req r, Predicate<Anchor> p) {
        String lang = r.s("language").isEmpty() ? r.u.searchLanguage : r.s("language");
        List<Object> list = anchors.values().stream()
                .filter(a -> p.test(a) && !r.u.blocks.contains(a.id) && (lang.isEmpty() || lang.equals(a.language)))
                .sorted(Comparator.comparingInt(a -> RANK.indexOf(status(a))))
                .map(a -> homeUser(r.u, a)).collect(Collectors.toList());
        return page(list, r.i("offset"));
    }

    private void record(Call c, String type, long duration) {
        c.anchor.callId = 0;
        c.user.records.add(0, m("callLogType", type, "callType", "Video", "createTime", now(), "duration", duration,
                "friendHeadPic", head(c.anchor), "friendId", c.anchor.id, "age", "" + c.anchor.age, "sex", "Female",
                "friendName", c.anchor.nickname, "hasCaller", "True", "intimateLevel", 0, "intimateLevelPic", "",
                "onlineStatus", ""));
    }

    private Call call(Req r) {
        Call c = calls.get(r.i("callId"));
        if (c == null || c.user != r.u) throw new Fail(-1, "Call not found");
        return c;
    }

    private void cancelMatch(User u) {
        Future<?> f = matching.remove(u.id);
        if (f != null) f.cancel(false);
    }

    // ---- endpoints ----

    private void on(String path, Function<Req, Object> f) {
        api.put(path, f);
    }

    private void routes() {
        Map<String, Object> ok = Map.of();
        // app and account
        on("user/app/start", r -> ok);
        on("user/app/config", r -> m("customerServiceTime", str(cfg, "customerServiceTime"), "h5Url", baseUrl + "files",
                "livePopInterval", str(cfg, "livePopInterval"), "oneCallMinBean", str(cfg, "callMin"),
                "oneMatchMinBean", str(cfg, "matchMin"), "isReviewVersion", "False", "showFacebook", str(cfg, "showFacebook")));
        on("user/app/countryList", r -> seed.getAsJsonArray("countries").asList().stream().map(e -> {
            List<JsonElement> c = e.getAsJsonArray().asList();
            return m("code", c.get(0).getAsString(), "icon", "c/" + c.get(0).getAsString() + ".png", "name", c.get(1).getAsString());
        }).collect(Collectors.toList()));
        on("user/app/languageList", r -> seed.getAsJsonArray("languages").asList().stream().map(e ->
                m("code", e.getAsJsonArray().get(0).getAsString(), "desc", e.getAsJsonArray().get(1).getAsString()))
                .collect(Collectors.toList()));
        on("user/app/findNews", r -> {
            String have = r.inf.getOrDefault("v", "0");
            return m("startAdsVersion", "0", "userInReviewVersion", "False", "version", m("updateType", older(have, str(cfg, "minVersion"))
                    ? "Force" : older(have, str(cfg, "latestVersion")) ? "Normal" : "None", "updateContent", str(cfg, "updateContent")));
        });
        on("user/acct/login", r -> {
            String type = r.s("type");
            User u;
            if ("Email".equals(type)) {
                String email = r.s("email").trim().toLowerCase(), pw = r.s("password");
                if (!email.contains("@") || pw.isEmpty()) throw new Fail(-1, "Enter your e-mail and password");
                u = find(x -> email.equals(x.email));
                if (u == null) {
                    u = newUser(email.substring(0, email.indexOf('@')));
                    u.email = email;
                    u.password = pw;
                } else if (!u.destroyed && !u.password.equals(pw)) throw new Fail(-1, "Wrong e-mail or password");
            } else if ("Google".equals(type) || "Facebook".equals(type)) {
                String token = r.s("Google".equals(type) ? "accessToken" : "accessTokenFb");
                if (token.isEmpty()) throw new Fail(-1, "Sign-in failed");
                JsonObject c = claims(token);
                String sub = type + ":" + (c.has("sub") ? c.get("sub").getAsString() : token);
                u = find(x -> sub.equals(x.subject));
                if (u == null) {
                    u = newUser(c.has("name") ? c.get("name").getAsString() : "");
                    u.subject = sub;
                    if (c.has("email")) u.email = c.get("email").getAsString();
                }
            } else throw new Fail(-1, "Unknown login type " + type);
            if (u.destroyed) throw new Fail(-1, "This account has been deleted");
            if (u.reg) signIn(u);
            return session(u, false);
        });
        on("user/acct/register", r -> {
            String uid = r.s("uid"), email = r.s("email").trim().toLowerCase();
            User u = find(x -> !x.destroyed && (!uid.isEmpty() ? uid.equals(x.uid) : !email.isEmpty() && email.equals(x.email)));
            if (u == null) throw new Fail(-1, "Please sign in first");
            if (!u.reg) {
                u.reg = true;
                u.coins += n(cfg, "newUserBeans");
                u.tickets = n(cfg, "newUserTickets");
                String l = r.inf.getOrDefault("l", ""), cc = l.substring(l.indexOf('_') + 1); // the locale's country, e.g. en_US
                if (seed.getAsJsonArray("countries").asList().stream().anyMatch(e -> cc.equals(e.getAsJsonArray().get(0).getAsString()))) u.country = cc;
            }
            signIn(u);
            return session(u, false);
        });
        on("user/info/myInfo", r -> session(r.u, true));
        on("user/update/imToken", r -> {
            r.u.imToken = imToken(r.u);
            return m("imToken", r.u.imToken);
        });
        on("user/opt/typeList", r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("reports"))
                l.add(m("itemKey", "R" + l.size(), "itemName", e.getAsString(), "itemValue", "" + l.size()));
            Map<String, Object> p = page(l, 0);
            p.put("list", l);
            p.put("hasMore", "False");
            return p;
        });
        on("user/acct/logout", r -> {
            sessions.remove(r.u.sessionId);
            r.u.sessionId = "";
            return ok;
        });
        on("user/acct/destroyCheck", r -> {
            if (calls.values().stream().anyMatch(c -> c.user == r.u && c.anchor.callId == c.id))
                throw new Fail(-1, "Finish your call first");
            return ok;
        });
        on("user/acct/destroyAcct", r -> {
            r.u.destroyed = true;
            sessions.remove(r.u.sessionId);
            r.u.sessionId = "";
            return ok;
        });
        on("user/app/online", r -> m("onlineId", r.u.onlineId = "O" + UUID.randomUUID().toString().substring(0, 8)));
        on("user/app/alive", r -> {
            if (!r.s("onlineId").equals(r.u.onlineId)) throw new Fail(-1, "Go online first");
            r.u.background = "True".equals(r.s("backGround"));
            r.u.beats++;
            return ok;
        });
        on("user/app/finishFeedback", r -> ok);
        on("log/stat/data/record", r -> ok);
        // profile
        on("user/info/dataInfo", r -> m("baseVO", m("infoVO", m("birthDay", r.u.birthday, "nickname", r.u.nickname,
                "mySign", r.u.sign, "sex", r.u.sex)), "headVO", m("infoVO", m("headPic", r.u.headPic))));
        on("user/update/userInfo", r -> {
            String nick = r.s("nickname").trim(), sign = r.s("mySign"), birth = r.s("birthday");
            if (r.b.has("nickname") && (nick.isEmpty() || nick.length() > 15)) throw new Fail(-1, "Nickname must have 1 to 15 characters");
            if (sign.length() > 50) throw new Fail(-1, "Signature is too long");
            if (!birth.isEmpty()) {
                try {
                    String[] d = birth.split("\\D+");
                    LocalDate date = LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
                    if (!date.isBefore(LocalDate.now())) throw new Fail(-1, "Birthday must be in the past");
                    r.u.birthday = date.toString();
                } catch (RuntimeException e) {
                    throw e instanceof Fail ? e : new Fail(-1, "Invalid birthday");
                }
            }
            if (!nick.isEmpty()) r.u.nickname = nick;
            if (r.b.has("mySign")) r.u.sign = sign;
            return ok;
        });
        on("user/update/userHeadPic", r -> {
            if (r.s("headPic").isEmpty()) throw new Fail(-1, "Upload a picture first");
            r.u.headPic = r.s("headPic");
            return m("reUploadTips", "");
        });
        on("user/info/userVipTapCount", r -> m("count", vip(r.u) ? 1 : r.u.taps > 0 ? r.u.taps-- : 0));
        on("user/info/firstRecharge", r -> {
            JsonObject f = seed.getAsJsonObject("first");
            long left = Math.max(0, n(f, "countDown") - (System.currentTimeMillis() - r.u.created) / 1000);
            return m("beans", "" + (n(f, "beans") + n(f, "given")), "countDown", left,
                    "discount", m("current", "" + n(f, "money"), "discount", n(f, "money") * 100 / n(f, "original"),
                            "original", "" + n(f, "original"), "icon", "first/off.png"),
                    "isFirstRecharge", flag(!r.u.firstDone && left > 0), "giftVipDays", n(f, "vipDays"),
                    "pic", "first/pic.png", "title", "First recharge offer", "touchType", "Recharge",
                    "productId", str(f, "productId"), "firstRechargePic", "first/bg.png",
                    "firstRechargeDesc", "Get " + (n(f, "beans") + n(f, "given")) + " coins and " + n(f, "vipDays") + " VIP days",
                    "mineFirstRechargePic", "first/mine.png");
        });
        // home
        on("soc/home/info", r -> m("defaultTab", "Recommend", "showFeedback", "False", "showInvite", "False",
                "showSignPopup", "False", "showVideoMatch", "True", "adList", ads()));
        on("soc/home/getRecomAnchorList", r -> {
            Map<String, Object> p = anchorPage(r, a -> true);
            if (r.i("offset") == 0) p.put("adList", ads());
            return p;
        });
        on("soc/home/getVipAnchorList", r -> anchorPage(r, a -> a.queen));
        on("soc/home/getDiscoverList", r -> anchorPage(r, a -> true));
        on("soc/home/getSearchConfig", r -> m("language", r.u.searchLanguage, "maxAge", 99, "minAge", 18));
        on("soc/home/saveSearchConfig", r -> {
            String lang = r.s("language");
            if (!vip(r.u)) throw new Fail(-1, "Become VIP to choose a language");
            if (!lang.isEmpty() && seed.getAsJsonArray("languages").asList().stream()
                    .noneMatch(e -> lang.equals(e.getAsJsonArray().get(0).getAsString()))) throw new Fail(-1, "Unknown language");
            r.u.searchLanguage = lang;
            return ok;
        });
        on("soc/home/getHomeLanguageList", r -> {
            List<Object> l = new ArrayList<>(List.of(m("key", "", "value", "All")));
            for (JsonElement e : seed.getAsJsonArray("languages"))
                l.add(m("key", e.getAsJsonArray().get(0).getAsString(), "value", e.getAsJsonArray().get(1).getAsString()));
            return l;
        });
        on("soc/user/info/getFreeVideoTicketCnt", r -> m("videoTicket", r.u.tickets));
        on("user/info/homePage", r -> {
            Anchor a = anchor(r);
            return m("baseInfoVO", info(a), "black", flag(r.u.blocks.contains(a.id)), "chatUp", "False", "sex", "Female",
                    "extInfos", List.of(), "follow", flag(r.u.follows.contains(a.id)), "fansCount", a.fans,
                    "hobbyTags", List.of(), "liveChannel", live(a), "privateUrlInfoVO", album(a, false),
                    "smallPics", pics(a), "targetBlack", "False", "targetFollow", flag(r.u.fans.contains(a.id)));
        });
        on("user/info/queryPrivateUrls", r -> album(anchor(r), true));
        on("soc/user/info/giftWall", r -> {
            Anchor a = anchor(r);
            List<Object> l = new ArrayList<>();
            int total = 0;
            for (Map.Entry<Integer, Integer> e : a.wall.entrySet()) {
                JsonObject g = gift(e.getKey());
                total += e.getValue();
                l.add(m("beans", "" + n(g, "beans"), "count", "" + e.getValue(), "giftId", "" + e.getKey(),
                        "giftName", str(g, "name"), "giftPic", "g/" + e.getKey() + ".png"));
            }
            return m("count", "" + l.size(), "list", l, "totalCount", "" + total);
        });
        // relations
        on("soc/friend/chat/status", r -> {
            Map<String, String> st = new LinkedHashMap<>();
            for (String s : r.s("imIds", "userIds").split(",")) {
                Anchor a = anchors.get(id(s));
                User u = users.get(id(s));
                if (a != null) st.put(s.trim(), status(a));
                else if (u != null) st.put(s.trim(), u.sessionId.isEmpty() || u.background ? "Offline" : "Online");
            }
            return st;
        });
        on("soc/friend/relation/follow", r -> {
            Anchor a = anchor(r);
            if (r.u.blocks.contains(a.id)) throw new Fail(1011, "Remove her from your blacklist first");
            if (r.u.follows.add(a.id)) a.fans++;
            return m("follow", "True", "stranger", "False", "toastMsg", "Followed");
        });
        on("soc/friend/relation/unFollow", r -> {
            Anchor a = anchor(r);
            if (r.u.follows.remove(a.id)) a.fans--;
            return m("follow", "False", "stranger", flag(!r.u.spent.containsKey(a.id)), "toastMsg", "Unfollowed");
        });
        on("soc/friend/relation/black", r -> {
            Anchor a = anchor(r);
            r.u.blocks.add(a.id);
            if (r.u.follows.remove(a.id)) a.fans--;
            return ok;
        });
        on("soc/friend/relation/recover", r -> {
            r.u.blocks.remove(anchor(r).id);
            return ok;
        });
        on("soc/friend/relation/blackList", r -> page(r.u.blocks.stream().map(anchors::get).map(a -> m("headPic", head(a),
                "nickname", a.nickname, "sex", "Female", "userId", a.id)).collect(Collectors.toList()), r.i("offset")));
        on("soc/friend/relation/list", r -> page(("Fans".equals(r.s("type")) ? r.u.fans : r.u.follows).stream()
                .filter(x -> !r.u.blocks.contains(x)).map(x -> relation(r.u, anchors.get(x)))
                .collect(Collectors.toList()), r.i("offset")));
        // chat
        on("soc/friend/chat/basic", r -> {
            Anchor a = anchor(r);
            User u = r.u;
            return m("adList", List.of(), "bagChange", "False", "beans", "" + u.coins, "blacklistSign", flag(u.blocks.contains(a.id)),
                    "canQuickVoice", "False", "chatBg", m("bgType", "Color", "url", ""), "cp", "False",
                    "follow", flag(u.follows.contains(a.id)), "freeTime", "0",
                    "friendUser", m("age", a.age, "attrList", List.of(), "finishRealPerson", "True", "headPic", head(a),
                            "mySign", a.sign, "nickname", a.nickname, "onlineStatus", status(a), "onlineStatusText", status(a),
                            "picList", pics(a), "privilegeIcon", "", "sex", "Female", "userId", a.id, "userType", "Anchor",
                            "privateUrlInfoVO", album(a, false), "liveChannel", live(a)),
                    "intimate", intimate(u, a), "marriageIndex", "0", "msgFee", vip(u) ? 0 : a.msgFee,
                    "quickReplyTextList", List.of(), "showSystemReply", "False",
                    "user", m("extraAttribute", Map.of(), "finishRealPerson", "False", "headPic", u.headPic,
                            "nickname", u.nickname, "onlySendVoiceMsg", "False", "privilegeIcon", "", "sex", u.sex,
                            "userId", u.id, "userType", "Viewer"),
                    "videoFee", a.price, "voiceFee", a.price, "isVip", flag(vip(u)), "withdrawUrl", "");
        });
        on("soc/friend/chat/userInfo", r -> {
            Anchor a = anchor(r);
            int num = r.u.spent.getOrDefault(a.id, 0);
            return m("age", a.age, "headPic", head(a), "intimateLevel", num / 1000, "intimateNum", num,
                    "nickname", a.nickname, "onlineStatus", status(a), "sex", "Female", "userId", a.id, "userType", "Anchor");
        });
        on("soc/friend/chat/giftsInfo", r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray("gifts"))
                groups.computeIfAbsent(str(e.getAsJsonObject(), "group"), k -> new ArrayList<>()).add(gift(e.getAsJsonObject(), true));
            return m("bagChange", "False", "beans", "" + r.u.coins, "giftGroupList", groups.entrySet().stream()
                            .map(g -> m("giftList", g.getValue(), "typeCode", g.getKey(), "typeName", g.getKey())).collect(Collectors.toList()),
                    "showFirstRecharge", flag(!r.u.firstDone), "showRechargeBag", "False", "targetGiftName", "", "showTab", "True");
        });
        on("soc/friend/chat/quickGiftsInfo", r -> m("giftList", seed.getAsJsonArray("gifts").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(g -> g.get("quick").getAsBoolean()).map(g -> gift(g, false))
                .collect(Collectors.toList())));
        on("soc/friend/chat/sendGift", r -> {
            Anchor a = anchor(r);
            JsonObject g = gift(r.i("chatGiftId"));
            int count = Math.max(1, r.i("count")), cost = n(g, "beans") * count;
            if (r.u.blocks.contains(a.id)) throw new Fail(1011, "Remove her from your blacklist first");
            charge(r.u, cost, "Gift " + str(g, "name"));
            a.wall.merge(n(g, "id"), count, Integer::sum);
            r.u.spent.merge(a.id, cost, Integer::sum);
            r.u.fans.add(a.id);
            return m("beans", "" + r.u.coins, "consumeBeans", cost, "consumeCount", count,
                    "giftInfo", m("count", count, "giftId", n(g, "id"), "giftName", str(g, "name"), "giftPic", "g/" + n(g, "id") + ".png",
                            "targetGiftName", a.nickname, "specialParams", anim(g)),
                    "presentCash", "0", "relationId", rel(r.u, a));
        });
        Function<Req, Object> send = r -> {
            Anchor a = anchor(r);
            String text = r.s("content");
            if (r.u.blocks.contains(a.id)) throw new Fail(1011, "Remove her from your blacklist first");
            if (text.isBlank()) throw new Fail(-1, "Empty message");
            int fee = vip(r.u) ? 0 : a.msgFee;
            charge(r.u, fee, "Message");
            r.u.spent.merge(a.id, fee, Integer::sum);
            return m("beans", "" + r.u.coins, "chatTicketCnt", "0", "consumeBeans", "" + fee, "consumeChatTicket", "0",
                    "expiredText", "", "msgId", "M" + nextMsg++, "presentCash", "0", "relationId", rel(r.u, a),
                    "resultCode", cfg.has("msgVerdict") ? str(cfg, "msgVerdict") : "PASS", "useChatTicket", "False", "useChatUp", "False", "newContent", text);
        };
        on("soc/friend/chat/sendMsg", send);
        on("soc/friend/chat/sendPic", send);
        on("soc/friend/chat/replyCommunication", r -> ok);
        on("soc/friend/chat/strangers", r -> {
            List<Object> l = new ArrayList<>();
            for (String s : r.s("imIds", "userIds").split(","))
                if (id(s) > 0) l.add(m("type", flag(!r.u.follows.contains(id(s)) && !r.u.spent.containsKey(id(s))), "userId", s.trim()));
            return m("type", "", "strangerInfoVOS", l);
        });
        // calls
        on("soc/friend/netcall/create", r -> {
            Anchor a = anchor(r);
            User u = r.u;
            if (u.blocks.contains(a.id)) throw new Fail(1525, "You can't call this user");
            if ("Offline".equals(a.status)) throw new Fail(1901, a.nickname + " is offline now");
            if (calls.values().stream().anyMatch(c -> c.user == u && c.anchor.callId == c.id))
                throw new Fail(1902, "You are already in a call");
            if (a.callId != 0) throw new Fail(1913, a.nickname + " is in another call");
            boolean free = "True".equals(r.s("useFreeTime")) && u.tickets > 0;
            if (!free && u.coins < a.price) throw new Fail(1001, "Not enough coins, please recharge");
            cancelMatch(u);
            Call c = new Call();
            c.id = nextCall++;
            c.user = u;
            c.anchor = a;
            c.free = free;
            c.channel = "ch_" + c.id;
            c.token = "tk_" + UUID.randomUUID().toString().substring(0, 12);
            a.callId = c.id;
            calls.put(c.id, c);
            c.push = later(() -> {
                boolean busy;
                synchronized (this) {
                    if (!"Calling".equals(c.state)) return;
                    busy = "Busy".equals(a.status);
                    c.state = busy ? "Busy" : "Accepted";
                    if (busy) record(c, "Busy", 0);
                    else io.agora.rtc2.AgoraStandIn.putRemote(c.channel, (int) a.id); // the anchor joins the call's channel
                }
                pushEvent(u.id, a.id, busy ? "NetCallBusy" : "NetCallAccept", busy ? m("callId", "" + c.id, "callUserId", "" + a.id)
                        : m("callId", "" + c.id, "callUserId", "" + a.id, "netCallToken", c.token, "channelId", c.channel));
            });
            return m("beans", "" + u.coins, "callId", c.id, "channelId", c.channel, "freeTimeLength", free ? n(cfg, "freeSeconds") : 0,
                    "interval", 60, "realName", a.nickname, "receiverInfo", m("backPic", head(a), "headPic", head(a),
                            "nickname", a.nickname, "realName", a.nickname, "sex", "Female", "userId", a.id, "userType", "Anchor"),
                    "relationInfo", relation(u, a), "ticketCnt", u.tickets, "token", c.token);
        });
        on("soc/friend/netcall/cancel", r -> {
            Call c = call(r);
            if (!"Calling".equals(c.state)) throw new Fail(-1, "The call can no longer be cancelled");
            c.state = "Cancelled";
            c.push.cancel(false);
            record(c, "Timeout".equals(r.s("cancelType")) ? "Timeout" : "Cancelled", 0);
            return ok;
        });
        on("soc/friend/netcall/info", r -> m("callId", call(r).id, "state", call(r).state));
        on("soc/friend/netcall/hangUp", r -> {
            Call c = call(r);
            if (!"Accepted".equals(c.state)) throw new Fail(-1, "The call is not connected");
            User u = r.u;
            int secs = Math.max(0, r.i("duration")), paid = Math.max(0, secs - (c.free ? n(cfg, "freeSeconds") : 0));
            int cost = Math.min(u.coins, (paid + 59) / 60 * c.anchor.price);
            charge(u, cost, "Video call");
            if (c.free) u.tickets--;
            u.spent.merge(c.anchor.id, cost, Integer::sum);
            c.state = "Ended";
            record(c, "Completed", secs);
            io.agora.rtc2.AgoraStandIn.removeRemote(c.channel);
            return m("billUserId", u.id, "callId", c.id, "duration", secs, "presentCash", 0, "presentGiftCash", 0,
                    "totalBeans", "" + cost, "beans", "" + u.coins, "targetHeadPic", head(c.anchor),
                    "targetUserName", c.anchor.nickname, "targetFollow", flag(u.follows.contains(c.anchor.id)),
                    "targetid", "" + c.anchor.id);
        });
        on("soc/friend/netcall/list", r -> {
            for (Map<String, Object> rec : r.u.records) rec.put("onlineStatus", status(anchors.get((Long) rec.get("friendId"))));
            return page(r.u.records, r.i("offset"));
        });
        on("soc/friend/netcall/matchInfo", r -> m("friendList", anchors.values().stream().map(a -> m("headPic", head(a)))
                .collect(Collectors.toList()), "headPic", r.u.headPic, "ruleUrl", h5("match"), "userId", r.u.id));
        on("soc/friend/netcall/match", r -> {
            User u = r.u;
            if (u.tickets == 0 && u.coins < n(cfg, "matchMin")) throw new Fail(1932, "Not enough coins to match");
            cancelMatch(u);
            List<Anchor> free = anchors.values().stream().filter(a -> "Online".equals(status(a)) && !u.blocks.contains(a.id))
                    .collect(Collectors.toList());
            if (!free.isEmpty()) {
                Anchor a = free.get(u.matches++ % free.size());
                matching.put(u.id, later(() -> {
                    synchronized (this) {
                        matching.remove(u.id);
                    }
                    pushEvent(u.id, a.id, "VideoMatch", m("friendUser", target(a)));
                }));
            }
            return m("expectedTime", n(cfg, "matchSeconds"));
        });
        on("soc/friend/netcall/cancelMatch", r -> {
            cancelMatch(r.u);
            return ok;
        });
        on("soc/friend/netcall/rejectVideoDispatch", r -> ok);
        // wallet
        on("acc/wallet/recharge/info", r -> m("beans", "" + r.u.coins, "customerUrl", h5("service"), "headPic", r.u.headPic,
                "nickname", r.u.nickname, "payTypes", "GooglePay", "platformBeans", 0, "rechargeBeans", "" + r.u.recharged,
                "tplList", products.stream().filter(p -> "tiers".equals(str(p, "kind"))).map(p -> m("beans", "" + n(p, "beans"),
                        "givenBeans", n(p, "given"), "money", n(p, "money"), "productId", str(p, "productId"),
                        "tplId", n(p, "tplId"))).collect(Collectors.toList()), "userId", r.u.id));
        Function<Req, Object> order = r -> {
            JsonObject p = product(r.s("productId"), r.s("tplId"));
            if (p == null) throw new Fail(-1, "Unknown product");
            if ("first".equals(str(p, "kind")) && r.u.firstDone) throw new Fail(-1, "The first recharge offer is used");
            Order o = new Order();
            o.bizId = "" + nextOrder++;
            o.user = r.u.id;
            o.product = p;
            o.payType = r.s("payType", "payChannel").isEmpty() ? "GooglePay" : r.s("payType", "payChannel");
            orders.put(o.bizId, o);
            boolean google = "GooglePay".equals(o.payType);
            return m("bizId", o.bizId, "payType", o.payType, "content", google ? "" : h5("pay") + "?bizId=" + o.bizId,
                    "innerOpen", "True");
        };
        on("acc/wallet/recharge/order", order);
        on("acc/wallet/recharge/thirdOrder", order);
        on("acc/wallet/recharge/google/purchaseToken", r -> {
            Order o = orders.get(r.s("bizId"));
            if (o != null && o.user == r.u.id) o.token = r.s("purchaseToken");
            return ok;
        });
        on("acc/wallet/recharge/google", r -> {
            Order o = orders.get(r.s("bizId"));
            User u = r.u;
            if (o == null || o.user != u.id) throw new Fail(-1, "Order not found");
            if (o.paid) throw new Fail(1012, "This order is already paid");
            JsonObject p = o.product;
            String token = r.s("purchaseToken"), pid = r.s("productId");
            if (!pid.substring(pid.lastIndexOf('.') + 1).equals(str(p, "productId"))) throw new Fail(-1, "Product does not match the order");
            String receipt = r.s("receipt");
            JsonObject bought = receipt.contains("{") ? JsonParser.parseString(receipt.substring(receipt.indexOf('{'))).getAsJsonObject() : new JsonObject();
            if (token.isEmpty() || usedTokens.contains(token) || !o.token.isEmpty() && !o.token.equals(token)
                    || !token.equals(str(bought, "purchaseToken")) || !o.bizId.equals(str(bought, "obfuscatedAccountId")))
                throw new Fail(-1, "Purchase could not be verified");
            o.paid = true;
            usedTokens.add(token);
            int coins = n(p, "beans") + n(p, "given");
            long day = 86_400_000L, days = "vips".equals(str(p, "kind")) ? 30L * n(p, "month") : n(p, "vipDays");
            if (days > 0 && !vip(u)) u.vipSince = System.currentTimeMillis();
            if (days > 0) u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * day;
            u.firstDone = true;
            u.coins += coins;
            u.recharged += coins;
            u.consume.add(0, m("beans", "+" + coins, "cnt", "1", "contentType", "Recharge", "createTime", now()));
            return m("bizId", Integer.parseInt(o.bizId), "payAmountCent", "" + n(p, "money"),
                    "payAmount", String.format("%.2f", n(p, "money") / 100.0));
        });
        on("acc/wallet/recharge/vip", r -> {
            List<Object> privileges = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("privileges")) {
                int i = privileges.size() + 1;
                privileges.add(m("detailIcon", "vip/d" + i + ".png", "icon", "vip/p" + i + ".png", "remark", e.getAsString(),
                        "simpleRemark", e.getAsString(), "svgInfo", m("styleList", List.of(), "svgUrl", ""),
                        "title", e.getAsString(), "type", "P" + i));
            }
            return m("autoTplList", List.of(), "detail", vipDetail(r.u), "endTime", r.u.vipUntil, "headPic", r.u.headPic,
                    "nickname", r.u.nickname, "opened", flag(vip(r.u)), "payTypes", "GooglePay", "privilegeList", privileges,
                    "protocolUrl", h5("vip-protocol"), "renewalUrl", h5("vip-renewal"), "startTime", r.u.vipSince,
                    "tplList", products.stream().filter(p -> "vips".equals(str(p, "kind"))).map(p -> m("giveBeans", n(p, "given"),
                            "money", n(p, "money"), "month", n(p, "month"), "payTypes", "GooglePay", "productId", str(p, "productId"),
                            "subscribe", "False", "tplId", n(p, "tplId"), "tplName", str(p, "name"), "leftTag", str(p, "tag")))
                            .collect(Collectors.toList()), "userId", r.u.id);
        });
        on("acc/wallet/recharge/queryPayTypeList", r -> {
            JsonObject p = product(r.s("tplCode", "productId"), r.s("tplId"));
            List<Object> rows = new ArrayList<>(List.of(p == null ? m("channelIcon", "pay/google.png", "channelName", "Google Pay",
                    "giftQuantity", 0, "fallbackAmount", 0, "payType", "GooglePay") : m("channelIcon", "pay/google.png",
                    "channelName", "Google Pay", "giftQuantity", n(p, "given"), "fallbackAmount", n(p, "money"),
                    "payType", "GooglePay", "currency", "$", "googleMoney", "$" + String.format("%.2f", n(p, "money") / 100.0),
                    "productId", str(p, "productId"), "tplId", str(p, "tplId"))));
            // the pay country's third-party channels (seed: country, name, code)
            for (JsonElement e : seed.getAsJsonArray("payChannels")) {
                List<JsonElement> c = e.getAsJsonArray().asList();
                if (p != null && c.get(0).getAsString().equals(r.s("country")))
                    rows.add(m("channelIcon", "pay/" + c.get(2).getAsString() + ".png", "channelName", c.get(1).getAsString(),
                            "giftQuantity", n(p, "given"), "fallbackAmount", n(p, "money"), "payType", "ThirdPay",
                            "currency", "$", "subChannelType", c.get(2).getAsString(), "subChannelCode", c.get(2).getAsString(),
                            "productId", str(p, "productId"), "tplId", str(p, "tplId")));
            }
            return m("payTypeVOList", rows);
        });
        on("soc/user/info/getViewerConsumeHistory", r -> page(r.u.consume, r.i("offset")));
    }

    private User newUser(String nickname) {
        User u = new User(nextUser++);
        u.nickname = nickname.isEmpty() ? "User" + u.id : nickname;
        u.taps = n(cfg, "vipTaps");
        users.put(u.id, u);
        return u;
    }
}
