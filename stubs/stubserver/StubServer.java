// Replacement backend of the app (its own server, BaseContent.mBaseUrl, cannot be had): JSON over HTTP on 127.0.0.1,
// in-memory state; shops, service items and staff from stubserver/data.json. Serves the ApiServer/BaseServer endpoints,
// uploads (GET serves them back), placeholder images (/img/..) and the agreement page (/).
// The AI chat (sendMsg) is a plain stand-in, not an AI: it builds its reply from the message text.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final List<String> NEED_USER = Arrays.asList("logoff", "address", "deladdress", "publishOrder", "publishDirectOrder",
            "getOrderList", "getOrderDetails", "getOrderGoodsList", "orderTrack", "getOrderEvaluateMessage", "orderEvaluate",
            "acceptanceOrder", "renewalOrderStatus", "upload");
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new HashMap<>(); // mobile -> user (+ password, addresses)
    private final Map<String, String> tokens = new HashMap<>();    // token -> mobile
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();     // "/uploads/.." -> bytes
    private int seq = 1000;
    private String msg, upName;
    private byte[] upBytes;

    private StubServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("stub server: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** Test setup: registers the phone if new, logs in, returns the token. */
    public synchronized String registerAndLogin(String phone, String password) {
        JsonObject q = put(new JsonObject(), "mobile", phone, "password", password);
        if (!users.containsKey(phone)) call("/api/user/register", q, null);
        return ((JsonObject) call("/api/user/login", q, null)).getAsJsonObject("userinfo").get("token").getAsString();
    }

    private synchronized void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        int status = 200;
        if (ex.getRequestMethod().equals("GET")) {
            if (files.containsKey(path)) {
                out = files.get(path);
                type = String.valueOf(URLConnection.guessContentTypeFromName(path));
            } else if (path.startsWith("/img/")) {
                out = png(path);
                type = "image/png";
            } else if (path.equals("/")) {
                out = "<html><head><meta charset=\"utf-8\"><title>用户协议与隐私政策</title></head><body><h3>用户协议与隐私政策</h3></body></html>".getBytes(UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = "not found".getBytes(UTF_8);
                status = 404;
            }
        } else {
            JsonObject env = new JsonObject();
            try {
                upBytes = null;
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), token = ex.getRequestHeaders().getFirst("token");
                JsonElement q = ct.startsWith("multipart/") ? multipart(ct, body) : JsonParser.parseString(new String(body, UTF_8));
                Object res = call(path, q.isJsonObject() ? q.getAsJsonObject() : new JsonObject(),
                        token != null ? token : ex.getRequestHeaders().getFirst("servicertoken"));
                put(env, "code", 1, "msg", msg).add("data", gson.toJsonTree(res));
            } catch (Err e) {
                put(env, "code", e.code, "msg", e.getMessage());
            } catch (RuntimeException e) {
                put(env, "code", 0, "msg", "服务器错误: " + e);
            }
            out = gson.toJson(put(env, "time", System.currentTimeMillis() / 1000 + "")).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private Object call(String path, JsonObject q, String token) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject me = token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
        if (me == null && NEED_USER.contains(name)) throw new Err(409, "请先登录");
        msg = "操作成功";
        switch (path.replace("/api/jyjq/user_client/", "")) {
            case "/api/user/register":
            case "/api/jyjq/servicer/register": {
                String phone = s(q, "mobile", "phone", "username", "account"), pwd = s(q, "password");
                if (phone.isEmpty() || pwd.isEmpty()) throw new Err(0, "手机号和密码不能为空");
                if (users.containsKey(phone)) throw new Err(0, "该手机号已注册");
                JsonObject u = put(new JsonObject(), "id", "" + ++seq, "username", phone, "mobile", phone, "password", pwd,
                        "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "avatar", "/img/avatar" + seq + ".png");
                u.add("addresses", new JsonArray());
                users.put(phone, u);
                msg = "注册成功";
                return null;
            }
            case "/api/user/login": {
                JsonObject u = users.get(s(q, "account", "username", "mobile", "phone")), r = new JsonObject();
                if (u == null) throw new Err(0, "账号不存在");
                if (!s(u, "password").equals(s(q, "password"))) throw new Err(0, "密码错误");
                String t = UUID.randomUUID().toString();
                tokens.put(t, s(u, "mobile"));
                r.add("userinfo", put(pick(u, "id", "username", "nickname", "mobile", "avatar"), "token", t));
                msg = "登录成功";
                return r;
            }
            case "/api/user/logoff":
            case "/api/jyjq/servicer/logoff": {
                String phone = s(me, "mobile");
                users.remove(phone);
                tokens.values().removeIf(phone::equals);
                orders.removeIf(o -> phone.equals(s(o, "user")));
                msg = "注销成功";
                return null;
            }
            case "getServiceList": {
                String cate = s(q, "cate_id"), kw = s(q, "keyword"), provider = s(q, "provider"), sort = s(q, "sort_mode");
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    if ((cate.isEmpty() || cate.equals(s(it, "cate_id"))) && (s(it, "title") + s(it, "description")).contains(kw)
                            && (provider.isEmpty() || provider.equals(s(find("shops", s(it, "shop_id")), "provider")))) l.add(brief(it));
                }
                // 1 综合 (data order), 2 好评率, 3 订单量, 4 价格高→低, 5 价格低→高
                String key = sort.equals("2") ? "praise" : sort.equals("3") ? "sales" : sort.equals("4") || sort.equals("5") ? "price" : null;
                if (key != null) l.sort(sort.equals("5") ? by(key) : by(key).reversed());
                return l;
            }
            case "getServicePosition": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject st : staffNear(q)) if (km(q, st) <= 20) l.add(pick(st, "id", "lat", "lon", "avatar"));
                return l;
            }
            case "getServiceMayList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject st : staffNear(q)) l.add(info(st));
                return l;
            }
            case "getServicePopUp":
                return info(staff(s(q, "service_id", "id")));
            case "getServiceMayItem": {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonElement id : staff(s(q, "service_id", "id")).getAsJsonArray("items")) {
                    JsonObject it = find("items", id.getAsString());
                    groups.computeIfAbsent(s(it, "category_name"), k -> new JsonArray()).add(brief(it));
                }
                List<JsonObject> l = new ArrayList<>();
                groups.forEach((k, v) -> {
                    JsonObject g = put(new JsonObject(), "name", k);
                    g.add("item", v);
                    l.add(g);
                });
                return l;
            }
            case "getServiceData": {
                JsonObject it = item(s(q, "id", "goods_id")), r = brief(it);
                it.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                data.getAsJsonObject("common").entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                for (String k : new String[]{"comment", "standard"}) if (!r.has(k)) r.add(k, new JsonArray());
                if (!s(q, "service_id").isEmpty()) r.add("service", info(staff(s(q, "service_id"))));
                return r;
            }
            case "getOrderGoodsList": {
                JsonObject it = item(s(q, "goods_id", "id")), r = put(brief(it), "goods_id", s(it, "id"));
                if (!s(q, "service_id").isEmpty()) {
                    JsonObject st = staff(s(q, "service_id"));
                    put(r, "service_user_id", s(st, "id"), "nickname", s(st, "nickname"), "avatar", s(st, "avatar"));
                }
                r.add("addresslist", me.getAsJsonArray("addresses"));
                return r;
            }
            case "/api/wanlshop/address/address": {
                JsonObject a = s(q, "id").isEmpty() ? null : address(me, s(q, "id"));
                if (a == null) me.getAsJsonArray("addresses").add(a = put(new JsonObject(), "id", "" + ++seq));
                for (String k : new String[]{"name", "mobile", "province", "city", "district", "address", "lat", "lng"}) put(a, k, s(q, k));
                msg = "保存成功";
                return a;
            }
            case "/api/wanlshop/address/deladdress":
                me.getAsJsonArray("addresses").remove(address(me, s(q, "id")));
                msg = "删除成功";
                return null;
            case "publishOrder":
            case "publishDirectOrder": {
                JsonObject it = item(s(q, "goods_id", "id")), a = address(me, s(q, "address_id")), sm = it;
                String time = s(q, "appointmenttime"), sid = s(q, "service_user_id", "service_id"), id = "" + ++seq;
                if (time.isEmpty()) throw new Err(0, "请选择预约时间");
                if (name.equals("publishDirectOrder") && sid.isEmpty()) throw new Err(0, "请选择服务人员");
                if (!sid.isEmpty()) staff(sid);
                for (JsonElement e : it.getAsJsonArray("setmeal")) if (s(e.getAsJsonObject(), "id").equals(s(q, "setmeal_id"))) sm = e.getAsJsonObject();
                JsonObject o = put(pick(it, "title", "category_name", "image", "shop_id"), "id", id, "goods_id", s(it, "id"),
                        "user", s(me, "mobile"), "order_no", "JY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id, "state", "1",
                        "price", s(sm, "price"), "priceunit", s(sm, sm == it ? "priceunit" : "title"), "shop_name", brief(it).get("shop_name").getAsString(),
                        "appointmenttime", time.length() == 16 ? time + ":00" : time, "remarks", s(q, "remarks", "remark", "notes"),
                        "createtime", now(), "operating_time", now(), "pre_service", sid);
                for (String k : new String[]{"paymenttime", "receivingtime", "calltime", "call_content", "end_servicetime", "end_content",
                        "acceptance_checktime", "evaluser_state", "evaluser_time", "service_name", "service_tel", "service_user_id", "eval_id"}) {
                    put(o, k, "");
                }
                o.add("passivityService", put(new JsonObject(), "name", s(a, "name"), "mobile", s(a, "mobile"),
                        "address", s(a, "province") + s(a, "city") + s(a, "district"), "address_name", s(a, "address")));
                orders.add(o);
                msg = "下单成功";
                return id;
            }
            case "getOrderList": {
                String state = s(q, "order_status", "status"), kw = s(q, "keyword");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : orders) {
                    if (s(o, "user").equals(s(me, "mobile")) && (state.isEmpty() || state.equals(s(o, "state")))
                            && (s(o, "title") + s(o, "order_no") + s(o, "category_name") + s(o, "remarks")).contains(kw)) {
                        l.add(pick(o, "id", "order_no", "title", "category_name", "appointmenttime", "remarks", "service_name",
                                "service_tel", "service_user_id", "state", "price"));
                    }
                }
                Collections.reverse(l);
                return l;
            }
            case "getOrderDetails": {
                JsonObject o = order(me, q), r = pick(o, "id", "state", "order_no", "createtime", "paymenttime", "receivingtime",
                        "appointmenttime", "operating_time", "price", "passivityService");
                r.add("service", pick(o, "service_name", "service_tel", "service_user_id", "receivingtime", "calltime", "call_content",
                        "end_servicetime", "end_content", "evaluser_state", "evaluser_time"));
                r.add("serviceitems", pick(o, "title", "image", "category_name", "price", "priceunit", "shop_id", "shop_name", "goods_id"));
                return r;
            }
            case "orderTrack": {
                JsonObject o = order(me, q);
                return put(pick(o, "createtime", "paymenttime", "receivingtime", "calltime", "call_content", "end_servicetime",
                        "end_content", "acceptance_checktime"), "id", s(o, "eval_id"));
            }
            case "getOrderEvaluateMessage": {
                JsonObject o = order(me, q), r = new JsonObject(), shop = find("shops", s(o, "shop_id"));
                r.add("shop", put(pick(shop, "avatar", "shopname"), "shop_id", s(shop, "id")));
                if (!s(o, "service_user_id").isEmpty()) {
                    r.add("service", put(pick(o, "service_user_id"), "username", s(o, "service_name"),
                            "avatar", s(staff(s(o, "service_user_id")), "avatar")));
                }
                return r;
            }
            case "orderEvaluate": {
                JsonObject o = order(me, q), it = find("items", s(o, "goods_id"));
                if (!s(o, "state").equals("6")) throw new Err(0, "请先完成订单后再评价");
                if (s(q, "content").isEmpty()) throw new Err(0, "评价内容不能为空");
                o.add("evaluation", put(q.deepCopy(), "id", "" + ++seq, "createtime", now()));
                put(o, "eval_id", "" + seq);
                step(o);
                if (!it.has("comment")) it.add("comment", new JsonArray());
                it.getAsJsonArray("comment").add(put(new JsonObject(), "avatar", s(me, "avatar"), "nickname", s(me, "nickname"),
                        "star", s(q, "shop_score").replaceAll("\\.0$", ""), "content", s(q, "content")));
                msg = "评价成功";
                return null;
            }
            case "acceptanceOrder": {
                JsonObject o = order(me, q);
                if (!s(o, "state").equals("4") && !s(o, "state").equals("5")) throw new Err(0, "当前订单状态不可验收");
                if (s(o, "state").equals("4")) step(o);
                step(o);
                msg = "验收成功";
                return null;
            }
            case "renewalOrderStatus":
                step(order(me, q));
                return null;
            case "/api/common/upload": {
                if (upBytes == null) throw new Err(0, "请选择文件");
                String p = "/uploads/" + ++seq + "_" + upName.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(p, upBytes);
                msg = "上传成功";
                return put(new JsonObject(), "url", p, "fullurl", url() + p);
            }
            case "/api/aichat/sendMsg": {
                String t = s(q, "msg", "message", "content", "text").trim();
                if (t.isEmpty()) throw new Err(0, "消息不能为空");
                StringBuilder hit = new StringBuilder();
                for (JsonElement e : data.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    String title = s(it, "title");
                    for (int i = 0; i + 2 <= title.length(); i++) {
                        if (t.contains(title.substring(i, i + 2))) {
                            hit.append(hit.length() > 0 ? "、" : "").append(title + "（" + s(it, "price") + "元/" + s(it, "priceunit") + "）");
                            break;
                        }
                    }
                }
                if (hit.length() > 0) return "为您找到：" + hit + "。在首页搜索即可预约。";
                if (t.matches("(?is).*(你好|您好|hi|hello).*")) return "您好，我是您的专属管家嘟嘟，请问有什么可以帮您？";
                return "您说的是“" + t + "”。我可以帮您找保洁、月嫂、维修等服务，告诉我您的需求吧。";
            }
            default:
                throw new Err(0, "接口不存在: " + path);
        }
    }

    // 订单前进一步: 1待支付 2待接单 3待上门 4待完工 5待验收 6待评价 7已完成
    private void step(JsonObject o) {
        int state = Integer.parseInt(s(o, "state"));
        String now = now(), id = s(o, "id");
        if (state == 1) put(o, "paymenttime", now);
        if (state == 2) {
            JsonObject sv = s(o, "pre_service").isEmpty() ? null : staff(s(o, "pre_service"));
            for (JsonElement e : data.getAsJsonArray("staff")) {
                if (sv == null && e.getAsJsonObject().getAsJsonArray("items").contains(new JsonPrimitive(s(o, "goods_id")))) sv = e.getAsJsonObject();
            }
            if (sv == null) sv = data.getAsJsonArray("staff").get(0).getAsJsonObject();
            put(o, "service_user_id", s(sv, "id"), "service_name", s(sv, "nickname"), "service_tel", s(sv, "mobile"), "receivingtime", now);
        }
        if (state == 3) put(o, "calltime", now, "call_content", "/img/call" + id + ".png");
        if (state == 4) put(o, "end_servicetime", now, "end_content", "/img/end" + id + ".png");
        if (state == 5) put(o, "acceptance_checktime", now);
        if (state == 6) put(o, "evaluser_state", "1", "evaluser_time", now);
        if (state >= 7) throw new Err(0, "订单已完成");
        put(o, "state", "" + (state + 1), "operating_time", now);
    }

    private JsonObject multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            upName = m.find() ? new String(m.group(1).getBytes(ISO_8859_1), UTF_8) : "file";
            upBytes = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
        }
        return new JsonObject();
    }

    private static byte[] png(String path) {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) im.getRaster().getDataBuffer()).getData(), path.hashCode() & 0xffffff);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return b.toByteArray();
    }

    private JsonObject brief(JsonObject it) {
        JsonObject shop = find("shops", s(it, "shop_id"));
        return put(pick(it, "id", "cate_id", "category_name", "title", "description", "image", "price", "priceunit", "sales", "praise", "shop_id"),
                "shop_name", s(shop, "shopname"), "shop_image", s(shop, "avatar"));
    }

    private JsonObject info(JsonObject st) {
        return put(pick(st, "id", "nickname", "avatar", "profile", "gender", "is_today", "mobile", "shop_id"),
                "lat", s(st, "lat"), "lon", s(st, "lon"), "shop_name", s(find("shops", s(st, "shop_id")), "shopname"));
    }

    /** Staff, nearest first when the request has lat/lon. */
    private List<JsonObject> staffNear(JsonObject q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("staff")) l.add(e.getAsJsonObject());
        if (q.has("lat") && q.has("lon")) l.sort(Comparator.comparingDouble(st -> km(q, st)));
        return l;
    }

    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("lat").getAsDouble()), la2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLon = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
        return 12742 * Math.asin(Math.sqrt(Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLon / 2), 2)));
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject item(String id) {
        JsonObject it = find("items", id);
        if (it == null) throw new Err(0, "服务不存在");
        return it;
    }

    private JsonObject staff(String id) {
        JsonObject st = find("staff", id);
        if (st == null) throw new Err(0, "服务人员不存在");
        return st;
    }

    private static JsonObject address(JsonObject user, String id) {
        for (JsonElement e : user.getAsJsonArray("addresses")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Err(0, "地址不存在");
    }

    private JsonObject order(JsonObject user, JsonObject q) {
        for (JsonObject o : orders) if (s(o, "id").equals(s(q, "order_id", "id")) && s(o, "user").equals(s(user, "mobile"))) return o;
        throw new Err(0, "订单不存在");
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (src.has(k)) r.add(k, src.get(k).deepCopy());
        return r;
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof Number ? new JsonPrimitive((Number) kv[i + 1]) : new JsonPrimitive(kv[i + 1].toString()));
        return o;
    }

    /** First non-empty value of the keys, as a string ("" if none). */
    private static String s(JsonObject o, String... keys) {
        for (String k : keys) if (o != null && o.has(k) && o.get(k).isJsonPrimitive() && !o.get(k).getAsString().isEmpty()) return o.get(k).getAsString();
        return "";
    }

    private static Comparator<JsonObject> by(String key) {
        return Comparator.comparingDouble(o -> Double.parseDouble(s(o, key)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
