// Stands in for the live backend (not available here): a small HTTP server on 127.0.0.1 that loads
// rooms from /backend/rooms.json and keeps tokens, users, comments, likes, reports and push state.
// Point the SDKs at it with ServiceApi.setServerHost(getBaseUrl()) and NetApi.setServerHost(getBaseUrl()).
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {

    private static BackendServer sInstance;

    private final HttpServer http;
    private final JSONObject data;
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JSONObject> users = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private long nextUserId = 10001;
    private long nextMsgId = 1;

    private static class Room {
        long id;
        JSONObject src;
        JSONObject conf;
        int viewers;
        long popularity;
        int pushes;
        long topMsgId;
        final List<Msg> msgs = new ArrayList<>();
        JSONArray imageTexts = new JSONArray();
    }

    private static class Msg {
        long id;
        long userId;
        String nickname;
        JSONObject text;
        boolean presenter;
        boolean deleted;
        int baseLikes;
        final Set<Long> likers = new HashSet<>();
    }

    private static class Session {
        long activityId;
        long userId;
        long externalUserId;
        String nickname = "";
    }

    private static class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the server on a free port once; later calls return the running one. */
    public static synchronized BackendServer start() throws Exception {
        if (sInstance == null) sInstance = new BackendServer();
        return sInstance;
    }

    public static synchronized void stop() {
        if (sInstance != null) sInstance.http.stop(0);
        sInstance = null;
    }

    private BackendServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        String text = new String(read(BackendServer.class.getResourceAsStream("/backend/rooms.json")), StandardCharsets.UTF_8);
        data = new JSONObject(text.replace("{host}", "127.0.0.1:" + getPort()));
        JSONArray userList = data.optJSONArray("Users");
        for (int i = 0; userList != null && i < userList.length(); i++) {
            users.put(userList.getJSONObject(i).getString("Token"), userList.getJSONObject(i));
        }
        long now = System.currentTimeMillis();
        JSONArray roomList = data.getJSONArray("Rooms");
        for (int i = 0; i < roomList.length(); i++) {
            Room room = new Room();
            room.src = roomList.getJSONObject(i);
            room.id = room.src.getLong("ActivityId");
            JSONObject merged = merge(new JSONObject(data.getJSONObject("Template").toString()), room.src.optJSONObject("Room"));
            room.conf = new JSONObject(merged.toString().replace("{id}", String.valueOf(room.id)));
            room.popularity = room.src.optLong("Popularity");
            JSONArray comments = room.src.optJSONArray("Comments");
            for (int j = 0; comments != null && j < comments.length(); j++) {
                JSONObject c = comments.getJSONObject(j);
                Msg msg = addMsg(room, 0, c.optString("Nickname"), c, c.optBoolean("IsPresenter"));
                msg.deleted = c.optBoolean("IsDelete");
                msg.baseLikes = c.optInt("LikeCount");
                if (c.optBoolean("IsTop")) room.topMsgId = msg.id;
            }
            JSONArray imageTexts = room.src.optJSONArray("ImageTexts");
            for (int j = 0; imageTexts != null && j < imageTexts.length(); j++) {
                JSONObject item = new JSONObject(imageTexts.getJSONObject(j).toString());
                item.put("ImageTextId", j + 1).put("IsDelete", item.optBoolean("IsDelete"))
                        .put("CreateTime", now - (imageTexts.length() - j) * 60000L);
                room.imageTexts.put(item);
            }
            rooms.put(room.id, room);
        }
        http.createContext("/", this::handle);
        // Exchanges run on pool threads: on the dispatcher thread the server stalled for ~10 s now and then.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The data reports (analytics events) received so far, one query map each. */
    public synchronized List<Map<String, String>> getReports() {
        return new ArrayList<>(reports);
    }

    /** Moderation: the comment is then listed in DeleteData and left out of Data. */
    public synchronized void deleteComment(long activityId, long msgId) {
        for (Msg msg : rooms.get(activityId).msgs) if (msg.id == msgId) msg.deleted = true;
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/img/")) {
            // It stands in for the image host too: every picture is the same grey 4x1 PNG.
            byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAABCAIAAAB2XpiaAAAAC0lEQVR4nGNoQAIAJw0GAYgcpEoAAAAASUVORK5CYII=");
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
            return;
        }
        int code = 200;
        String reply;
        synchronized (this) {
            try {
                String body = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
                JSONObject in = "POST".equals(ex.getRequestMethod()) ? new JSONObject(body) : new JSONObject();
                Object result = route(ex, ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()), in, body);
                reply = new JSONObject().put("Result", result).toString();
            } catch (Exception e) {
                code = e instanceof Refused ? ((Refused) e).code : 400;
                reply = "{\"ResponseMetadata\":{\"Error\":{\"Code\":" + code + ",\"Message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}}}";
            }
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(HttpExchange ex, String path, Map<String, String> q, JSONObject in, String body) throws Exception {
        String token = ex.getRequestHeaders().getFirst("jwtToken");
        switch (path) {
            case "/":
                return push(ex, q, in, body);
            case "/apiService/changeToken":
                return exchangeToken(in, false);
            case "/apiService/changeTokenWithAuth":
                return exchangeToken(in, true);
            case "/live/platform/v2/play/h5/get":
                return roomData(room(session(token, q.get("ActivityId")).activityId), q);
            case "/live/platform/v1/vod/auth":
                return vodAuth(in.optString("Vid"));
            case "/live/platform/v2/activity/message/polling":
                return poll(session(token, q.get("ActivityId")), q);
            case "/live/platform/v1/activity/message/search": {
                Room room = room(session(token, q.get("ActivityId")).activityId);
                List<Msg> older = new ArrayList<>();
                for (int i = room.msgs.size() - 1; i >= 0 && older.size() < num(q.get("Count"), 20); i--) {
                    Msg msg = room.msgs.get(i);
                    if (!msg.deleted && msg.id < num(q.get("Id"), 0)) older.add(msg);
                }
                return new JSONObject().put("Data", toJson(older, num(q.get("UserId"), 0)));
            }
            case "/apiservice/register":
                return register(session(token, in.optString("ActivityId")), in.optString("Nickname").trim());
            case "/live/platform/v2/activity/message/user/like":
                return like(session(token, in.optString("ActivityId")), in);
            case "/live/platform/v2/activity/message/send":
                return sendComment(session(token, in.optString("ActivityId")), in.optJSONObject("Comment"));
            case "/live/platform/v1/activity/data/report":
                reports.add(q);
                return new JSONObject().put("Recorded", reports.size());
            case "/live/platform/v1/h5/address/get":
                return new JSONObject().put("H5Address", getBaseUrl() + "/watch/" + room(num(q.get("ActivityId"), 0)).id);
            case "/open-api/sdk/token/get":
                checkAccount(ex.getRequestHeaders().getFirst("X-Top-Account-Id"));
                String sdkToken = hostToken(room(in.optLong("ActivityId")), in.optInt("Mode"), in.optString("UserIdStr"), in.optString("Nickname"));
                return new JSONObject().put("Token", URLEncoder.encode(sdkToken, "UTF-8"));
            case "/live/platform/v1/sdk/token/test": {
                checkAccount(in.optString("NameSpace"));
                String viewPath = in.optString("ViewUrlPath");
                Room room = room(num(viewPath.substring(viewPath.lastIndexOf('/') + 1), 0));
                return new JSONObject().put("ActivityId", room.id).put("Mode", in.optInt("Mode"))
                        .put("Token", hostToken(room, in.optInt("Mode"), "tester", "Tester"));
            }
            default:
                throw new Refused(404, "NotFound " + path);
        }
    }

    // ---- viewer side (002_sdk ServiceApi) ----

    private JSONObject exchangeToken(JSONObject in, boolean custom) throws Exception {
        Room room = rooms.get(num(in.optString("ActivityId"), 0));
        String hostToken = in.optString("Token");
        JSONObject user = custom ? users.get(hostToken) : null;
        if (room == null || (custom ? user == null : !hostToken.equals(room.src.optString("Token")))) {
            return new JSONObject().put("status", false);
        }
        Session session = new Session();
        session.activityId = room.id;
        if (user != null) {
            if (!user.has("UserId")) user.put("UserId", nextUserId++);
            session.userId = user.getLong("UserId");
            session.externalUserId = user.optLong("ExternalUserId");
            session.nickname = user.optString("Nickname");
        }
        room.viewers++;
        room.popularity++;
        return new JSONObject().put("status", true).put("token", newToken(session)).put("Nickname", session.nickname)
                .put("ExternalUserId", session.externalUserId).put("UserId", session.userId);
    }

    private JSONObject roomData(Room room, Map<String, String> q) throws JSONException {
        JSONObject result = new JSONObject().put("TTL", room.conf.optInt("TTL"));
        String[][] parts = {{"NeedBasic", "Basic"}, {"NeedCommentConfig", "CommentConfig"}, {"NeedMenus", "Menus"}, {"NeedPull", "PullStreamUrl"}};
        for (String[] part : parts) if ("1".equals(q.get(part[0]))) result.put(part[1], room.conf.get(part[1]));
        if ("1".equals(q.get("NeedPeople"))) result.put("VirtualPeopleCount", room.conf.optInt("VirtualPeopleCount") + room.viewers);
        return result;
    }

    private JSONObject vodAuth(String vid) throws Exception {
        for (Room room : rooms.values()) {
            JSONObject basic = room.conf.getJSONObject("Basic");
            JSONArray replays = basic.optJSONArray("Replays");
            boolean found = vid.equals(basic.optString("PreviewVideoUrl"));
            for (int i = 0; replays != null && i < replays.length(); i++) found |= vid.equals(replays.getJSONObject(i).optString("Vid"));
            if (found && !vid.isEmpty()) {
                return new JSONObject().put("Vid", vid).put("ActivityId", room.id).put("PlayAuthToken", "play-" + UUID.randomUUID());
            }
        }
        throw new Refused(404, "UnknownVid " + vid);
    }

    private JSONObject poll(Session session, Map<String, String> q) throws Exception {
        Room room = room(session.activityId);
        long userId = num(q.get("UserId"), 0);
        JSONObject result = new JSONObject().put("Data", toJson(newer(room, num(q.get("Id"), 0), (int) num(q.get("Count"), 20)), userId));
        JSONArray deleted = new JSONArray();
        List<Msg> hot = new ArrayList<>();
        Msg top = null;
        for (Msg msg : room.msgs) {
            if (msg.deleted) deleted.put(msg.id);
            else if (likes(msg) > 0) hot.add(msg);
            if (msg.id == room.topMsgId && !msg.deleted) top = msg;
        }
        Collections.sort(hot, (a, b) -> likes(b) - likes(a));
        boolean hotList = room.conf.getJSONObject("CommentConfig").optInt("IsHotListEnable") == 1;
        result.put("DeleteData", deleted).put("HotData", toJson(hotList ? hot.subList(0, Math.min(10, hot.size())) : new ArrayList<Msg>(), userId))
                .put("TopData", toJson(top == null ? new ArrayList<Msg>() : Collections.singletonList(top), userId));
        JSONArray imageTexts = new JSONArray();
        for (int i = 0; i < room.imageTexts.length() && imageTexts.length() < num(q.get("ImageTextCount"), 100); i++) {
            if (room.imageTexts.getJSONObject(i).getLong("ImageTextId") > num(q.get("ImageTextId"), 0)) imageTexts.put(room.imageTexts.get(i));
        }
        return result.put("ImageTexts", imageTexts);
    }

    private JSONObject register(Session session, String nickname) throws Exception {
        boolean legal = !nickname.isEmpty() && nickname.length() <= 20;
        JSONArray banned = data.optJSONArray("BannedWords");
        for (int i = 0; banned != null && i < banned.length(); i++) legal &= !nickname.toLowerCase().contains(banned.getString(i));
        if (!legal) throw new Refused(400, "IllegalNickname");
        Session registered = new Session();
        registered.activityId = session.activityId;
        registered.userId = session.userId > 0 ? session.userId : nextUserId++;
        registered.externalUserId = session.externalUserId;
        registered.nickname = nickname;
        return new JSONObject().put("UserId", registered.userId).put("Nickname", nickname).put("Token", newToken(registered));
    }

    private JSONObject like(Session session, JSONObject in) throws Exception {
        if (session.userId == 0) throw new Refused(403, "NotRegistered");
        Room room = room(session.activityId);
        for (Msg msg : room.msgs) {
            if (String.valueOf(msg.id).equals(in.optString("CommentId")) && !msg.deleted) {
                if (in.optInt("LikeStatus") == 1 ? msg.likers.add(session.userId) : msg.likers.remove(session.userId)) {
                    room.popularity += in.optInt("LikeStatus") == 1 ? 1 : -1;
                }
                return new JSONObject().put("CommentId", msg.id).put("LikeCount", likes(msg));
            }
        }
        throw new Refused(404, "UnknownComment");
    }

    private JSONObject sendComment(Session session, JSONObject comment) throws Exception {
        Room room = room(session.activityId);
        String text = comment == null ? "" : comment.optString("TextContent").trim();
        if (session.userId == 0) throw new Refused(403, "NotRegistered");
        if (room.conf.getJSONObject("CommentConfig").optInt("IsSendCommentEnable") != 1) throw new Refused(403, "CommentDisabled");
        if (text.isEmpty()) throw new Refused(400, "EmptyComment");
        // Moderation: a comment with a banned word is not published and gets no id (its sender's app shows it locally).
        JSONArray banned = data.optJSONArray("BannedWords");
        for (int i = 0; banned != null && i < banned.length(); i++) {
            if (text.toLowerCase().contains(banned.getString(i))) return new JSONObject().put("H5MsgId", 0);
        }
        Msg msg = addMsg(room, session.userId, session.nickname, new JSONObject().put("TextContent", text), false);
        room.popularity++;
        return new JSONObject().put("H5MsgId", msg.id);
    }

    /** A host token: the room's public token (mode 1) or a new user token (mode 2). */
    private String hostToken(Room room, int mode, String userIdStr, String nickname) throws Exception {
        if (mode == 1) return room.src.getString("Token");
        if (mode != 2 || nickname.trim().isEmpty()) throw new Refused(400, "BadModeOrNickname");
        String token = "user-token-" + UUID.randomUUID();
        users.put(token, new JSONObject().put("Token", token).put("Nickname", nickname)
                .put("ExternalUserId", userIdStr.matches("\\d{1,18}") ? Long.parseLong(userIdStr) : userIdStr.hashCode() & 0x7fffffffL));
        return token;
    }

    private void checkAccount(String accountId) throws Refused {
        if (!data.optString("AccountId").equals(accountId)) throw new Refused(403, "UnknownAccount");
    }

    // ---- push side (001_live NetApi, signed by SignUtil) ----

    private JSONObject push(HttpExchange ex, Map<String, String> q, JSONObject in, String body) throws Exception {
        Room room = room(num(q.get("ActivityId"), 0));
        String secretKey = room.src.optString("SecretKey");
        if (secretKey.isEmpty() || !signatureMatches(ex, q, body, String.valueOf(room.id), secretKey)) {
            throw new Refused(403, "SignatureDoesNotMatch");
        }
        JSONObject basic = room.conf.getJSONObject("Basic");
        switch (String.valueOf(q.get("Action"))) {
            case "GetActivityAPI":
                return new JSONObject().put("ActivityId", room.id).put("Name", basic.optString("Name")).put("Status", basic.optInt("Status"));
            case "GetLiveStreams":
                if (basic.optInt("Status") == 1) throw new Refused(409, "Live is ongoing");
                basic.put("Status", 1);
                room.pushes++;
                return new JSONObject().put("PushUrl", room.src.optString("PushUrl").replace("{id}", String.valueOf(room.id)) + "?session=" + room.pushes);
            case "GetRealTimeOnlineNumber":
                return new JSONObject().put("FakePopularity", room.popularity).put("OnlineNumber", room.viewers);
            case "GetActivityBasicConfig":
                return new JSONObject(basic.toString()).put("ActivityId", room.id).put("Presenter", room.src.optString("Presenter"));
            case "GetComments": {
                JSONArray list = new JSONArray();
                for (Msg msg : newer(room, num(q.get("Id"), 0), (int) num(q.get("Count"), 20))) {
                    JSONObject item = extra(msg, 0).put("ChatId", msg.id);
                    list.put(item);
                }
                return new JSONObject().put("Data", list);
            }
            case "SendComment": {
                String text = in.optString("TextContent").trim();
                if (text.isEmpty()) throw new Refused(400, "EmptyComment");
                Msg msg = addMsg(room, 0, room.src.optString("Presenter"), new JSONObject().put("TextContent", text), true);
                room.popularity++;
                return new JSONObject().put("ChatId", msg.id);
            }
            default:
                throw new Refused(400, "InvalidAction");
        }
    }

    /** Recomputes SignUtil's signature from the request and the room's secret key. */
    private static boolean signatureMatches(HttpExchange ex, Map<String, String> q, String body, String accessKeyId, String secretKey) throws Exception {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        boolean oversea = auth.startsWith("HMAC-SHA256 ");
        String date = ex.getRequestHeaders().getFirst(oversea ? "X-Date" : "X-Amz-Date");
        Matcher m = Pattern.compile("Credential=([^/]*)/.*SignedHeaders=([^,]+), Signature=(\\w+)").matcher(auth);
        if (date == null || date.length() < 8 || q.isEmpty() || !m.find() || !m.group(1).equals(accessKeyId)) return false;
        String region = oversea ? "ap-singapore-1" : "cn-lf-1";
        String terminator = oversea ? "request" : "aws4_request";
        StringBuilder canonical = new StringBuilder(ex.getRequestMethod()).append("\n/\n");
        for (Map.Entry<String, String> p : new TreeMap<>(q).entrySet()) {
            String value = URLEncoder.encode(p.getValue(), "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
            canonical.append(p.getKey()).append('=').append(value).append('&');
        }
        canonical.setCharAt(canonical.length() - 1, '\n');
        for (String name : m.group(2).split(";")) {
            String value = ex.getRequestHeaders().getFirst(name);
            if (value == null) return false;
            if (name.equals("host") && (value.endsWith(":80") || value.endsWith(":443"))) value = value.substring(0, value.indexOf(':'));
            canonical.append(name).append(':').append(value).append('\n');
        }
        canonical.append('\n').append(m.group(2)).append('\n').append(sha256(body));
        String day = date.substring(0, 8);
        String stringToSign = (oversea ? "HMAC-SHA256" : "AWS4-HMAC-SHA256") + "\n" + date + "\n"
                + day + "/" + region + "/livesaas/" + terminator + "\n" + sha256(canonical.toString());
        byte[] key = ((oversea ? "" : "AWS4") + secretKey).getBytes(StandardCharsets.UTF_8);
        for (String part : new String[]{day, region, "livesaas", terminator}) key = hmac(key, part);
        return hex(hmac(key, stringToSign)).equals(m.group(3));
    }

    // ---- state helpers ----

    private Room room(long activityId) throws Refused {
        Room room = rooms.get(activityId);
        if (room == null) throw new Refused(404, "UnknownActivity " + activityId);
        return room;
    }

    private Session session(String token, String activityId) throws Refused {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.activityId != num(activityId, -1)) throw new Refused(401, "InvalidToken");
        return session;
    }

    private String newToken(Session session) {
        String token = "tk-" + UUID.randomUUID();
        sessions.put(token, session);
        return token;
    }

    private Msg addMsg(Room room, long userId, String nickname, JSONObject text, boolean presenter) {
        Msg msg = new Msg();
        msg.id = nextMsgId++;
        msg.userId = userId;
        msg.nickname = nickname;
        msg.text = text;
        msg.presenter = presenter;
        room.msgs.add(msg);
        return msg;
    }

    /** Comments after the given id, oldest first: the newest count on a first poll (id 0). */
    private static List<Msg> newer(Room room, long afterId, int count) {
        List<Msg> list = new ArrayList<>();
        for (Msg msg : room.msgs) if (!msg.deleted && msg.id > afterId) list.add(msg);
        return afterId == 0 ? list.subList(Math.max(0, list.size() - count), list.size()) : list.subList(0, Math.min(count, list.size()));
    }

    private static int likes(Msg msg) {
        return msg.baseLikes + msg.likers.size();
    }

    private static JSONArray toJson(List<Msg> msgs, long userId) throws JSONException {
        JSONArray list = new JSONArray();
        for (Msg msg : msgs) {
            list.put(new JSONObject().put("Common", new JSONObject().put("MsgId", msg.id).put("H5MsgId", String.valueOf(msg.id)))
                    .put("Extra", extra(msg, userId)));
        }
        return list;
    }

    private static JSONObject extra(Msg msg, long userId) throws JSONException {
        JSONObject extra = new JSONObject();
        for (String key : new String[]{"TextContent", "TextContentCn", "TextContentEn", "TextContentJp"}) extra.put(key, msg.text.optString(key));
        return extra.put("IsSelfLike", userId > 0 && msg.likers.contains(userId)).put("IsPresenter", msg.presenter)
                .put("LikeCount", likes(msg)).put("IsDelete", msg.deleted).put("IsSilence", 0)
                .put("User", new JSONObject().put("Nickname", msg.nickname).put("UserId", msg.userId));
    }

    private static JSONObject merge(JSONObject base, JSONObject over) throws JSONException {
        for (Iterator<String> it = over == null ? Collections.<String>emptyIterator() : over.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = over.get(key);
            if (value instanceof JSONObject && base.optJSONObject(key) != null) merge(base.getJSONObject(key), (JSONObject) value);
            else base.put(key, value);
        }
        return base;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static long num(String s, long fallback) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(String data) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
