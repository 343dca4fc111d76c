package com.renvario.stubserver;

/*
 * Stand-in for the app's own server (the host of R.string.host_server that ApiUrls paths are
 * joined to), which can't be had. Plain JDK HTTP server on 127.0.0.1 that answers the ApiUrls /
 * ApiService paths the app calls, from the small data set stubserver/data.json on the class path,
 * in the shapes the app's model classes and parsers read. Every answer is computed from the
 * request and the data: login checks id and password and sets the session cookie _fid (with
 * keepLogin=Y); favourites, follows, coupons, push settings, join, password change and quit change
 * the state, and later lists show it; lists filter and page by their query parameters.
 *
 * Answers follow the app's callers: /api/sta1 posts answer {"resultCode":"0"} (anything else is a
 * failure, with "resultMessage"); /api/native posts answer {"result":"Y"} (or "N" with
 * "resultMessage"); sale favourites answer true/false; model reads of an unknown id or without a
 * session answer null, list reads answer [].
 * Product order "of": 0 newest, 1 most viewed, 2 lowest price, 3 highest price, 4 biggest discount;
 * the product lists that take the app's filter order (prodList, searchProdList, getMyShopProdList)
 * read it as CommonUtils.getOrderValue sends it: 2 newest, 3 lowest price, 4 highest price.
 * Besides the API it serves what the app's pages load from it: /img/** (a small PNG per path),
 * /page/** (shop, brand, product, sale and order pages), /js/** (scripts injected into shop
 * pages), /policy/service, /policy/privacy, /company, /ad/inquiry.
 *
 * Port: first command-line argument, else system property stubserver.port, else 18080.
 * In process: StubServer.start(port) / stop() / reset().
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.imageio.ImageIO;

public class StubServer {

    public static final int DEFAULT_PORT = 18080;
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final Pattern PROD_IN_URL = Pattern.compile("/prod/(\\d+)");

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer: status, content type, body, optional redirect. */
    static final class Resp {
        final int code;
        final String type;
        final byte[] body;
        final String location;

        Resp(int code, String type, byte[] body, String location) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    /** One request: method, path, query and form parameters, cookies, and the session user. */
    static final class Req {
        String method;
        String path;
        String base;
        Map<String, List<String>> params = new LinkedHashMap<>();
        Map<String, String> cookies = new HashMap<>();
        List<String> setCookies = new ArrayList<>();
        JSONObject user;

        String get(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String get(String k, String def) {
            String v = get(k);
            return v == null ? def : v;
        }

        int getInt(String k, int def) {
            try {
                return Integer.parseInt(get(k).trim());
            } catch (Exception e) {
                return def;
            }
        }

        List<Integer> ints(String k) {
            List<Integer> out = new ArrayList<>();
            List<String> v = params.get(k);
            if (v != null) {
                for (String s : v) {
                    for (String p : s.split(",")) {
                        try {
                            out.add(Integer.parseInt(p.trim()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
            return out;
        }
    }

    private HttpServer server;
    private ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private JSONObject data;
    private long now;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, JSONObject> installs = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();

    public StubServer() {
        registerRoutes();
        reset();
    }

    // ------------------------------------------------------------------ lifecycle

    public static int configuredPort(String[] args) {
        if (args != null && args.length > 0) {
            return Integer.parseInt(args[0].trim());
        }
        return Integer.getInteger("stubserver.port", DEFAULT_PORT);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.listen(port);
        return s;
    }

    /** Listens on 127.0.0.1:port; after stop() it listens again. */
    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Reloads the data set and forgets every session and change. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/data.json is not on the class path");
            }
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        now = System.currentTimeMillis();
        sessions.clear();
        installs.clear();
        counters.clear();
        prepare();
    }

    /** The server's state that serverState.json reports: false while it is under maintenance. reset() restores the data set's. */
    public synchronized void setServerState(boolean result) {
        data.getJSONObject("server").put("result", result);
    }

    /** The app version appExec offers and whether it asks for the update (Y/N). reset() restores the data set's. */
    public synchronized void setAppVersion(String appVersion, String useUpdate) {
        data.getJSONObject("server").fluentPut("appVersion", appVersion).put("useUpdate", useUpdate);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(configuredPort(args));
        System.out.println("StubServer listening on http://127.0.0.1:" + s.getPort());
    }

    /** Turns the relative dates and codes of the data set into the values the answers carry. */
    private void prepare() {
        for (JSONObject p : list("products")) {
            int seq = p.getIntValue("prodSeq");
            int cate = p.getIntValue("cateSeq");
            p.put("kindCode", cate >= 200 && cate < 300 ? "M" : "F");
            p.put("regDate", now - (long) (p.getDoubleValue("regDaysAgo") * DAY));
            p.put("mainDate", midnight(now - p.getLongValue("mainDaysAgo") * DAY));
            if (!p.containsKey("stateCode")) p.put("stateCode", "N");
            p.put("mobImgPath", "prod/" + seq + ".png");
            p.put("webImgPath", "prod/" + seq + "_w.png");
            int price = p.getIntValue("price");
            int dc = p.getIntValue("dcPrice");
            p.put("dcRate", price == 0 ? 0 : Math.round((price - dc) * 100.0 / price));
        }
        for (JSONObject s : list("shops")) {
            int seq = s.getIntValue("shopSeq");
            s.put("logoPath1", "shop/" + seq + "_logo1.png");
            s.put("logoPath2", "shop/" + seq + "_logo2.png");
            s.put("mobIconPath", "shop/" + seq + "_icon.png");
            s.put("webIconPath", "shop/" + seq + "_icon_w.png");
            s.put("imgPath3", "shop/" + seq + "_main.png");
        }
        for (JSONObject b : list("brands")) {
            int seq = b.getIntValue("brandSeq");
            b.put("imgPath1", "brand/" + seq + "_1.png");
            b.put("imgPath2", "brand/" + seq + "_2.png");
            b.put("imgPath3", "brand/" + seq + "_3.png");
        }
        for (JSONObject e : list("sales")) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(now);
            c.add(Calendar.MONTH, -e.getIntValue("monthsAgo"));
            c.set(Calendar.DAY_OF_MONTH, Math.min(e.getIntValue("startDay"), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            long start = midnight(c.getTimeInMillis());
            e.put("startDate", start);
            e.put("dispStartDate", start);
            e.put("endDate", start + e.getIntValue("days") * DAY - 1000);
            e.put("imgPath1", "sale/" + e.getIntValue("salesEventSeq") + ".png");
            e.put("imgPath2", "sale/" + e.getIntValue("salesEventSeq") + "_2.png");
        }
        for (JSONObject c : list("coupons")) {
            c.put("expiryDate", now + c.getLongValue("expiryDays") * DAY);
        }
        for (JSONObject l : list("looks")) {
            l.put("regDate", now - l.getLongValue("regDaysAgo") * DAY);
            l.put("mobImgPath", "look/" + l.getIntValue("lookSeq") + ".png");
            l.put("webImgPath", "look/" + l.getIntValue("lookSeq") + "_w.png");
        }
        for (JSONObject o : list("orders")) {
            o.put("createDate", now - o.getLongValue("daysAgo") * DAY);
        }
        for (JSONObject n : list("notices")) {
            n.put("regDate", now - n.getLongValue("daysAgo") * DAY);
        }
        for (JSONObject u : list("users")) {
            int order = 1;
            for (JSONObject f : objects(u.getJSONArray("follows"))) {
                f.put("dispOrder", order++);
                f.put("viewDate", now - f.getLongValue("viewDaysAgo") * DAY);
            }
            u.put("downDates", new JSONObject());
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void serve(HttpExchange ex) {
        try {
            Req r = parse(ex);
            // The browser id _bid (a session cookie), for a client that sends none.
            if (!r.cookies.containsKey("_bid")) r.setCookies.add("_bid=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
            Object out;
            synchronized (this) {
                r.user = sessionUser(r);
                out = dispatch(r);
            }
            write(ex, r, out);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                byte[] b = ("{\"resultCode\":\"500\",\"resultMessage\":\"" + t + "\"}").getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, r.params);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            }
        }
        List<String> cookieHeaders = ex.getRequestHeaders().get("Cookie");
        if (cookieHeaders != null) {
            for (String h : cookieHeaders) {
                for (String c : h.split(";")) {
                    int eq = c.indexOf('=');
                    if (eq > 0) r.cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                }
            }
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Text parts become parameters; a file part is kept as its bytes (ISO-8859-1 text). */
    private static void parseMultipart(byte[] body, String type, Map<String, List<String>> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                into.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(value);
            } else {
                into.computeIfAbsent(name.group(1), x -> new ArrayList<>())
                        .add(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private void write(HttpExchange ex, Req r, Object out) throws IOException {
        Resp resp;
        if (out instanceof Resp) {
            resp = (Resp) out;
        } else if (out instanceof String) {
            resp = new Resp(200, "application/json; charset=UTF-8", ((String) out).getBytes(StandardCharsets.UTF_8), null);
        } else {
            resp = new Resp(200, "application/json; charset=UTF-8", JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8), null);
        }
        for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
        if (resp.location != null) ex.getResponseHeaders().add("Location", resp.location);
        ex.getResponseHeaders().add("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.code, resp.body.length == 0 ? -1 : resp.body.length);
        if (resp.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(resp.body);
            }
        }
    }

    private Object dispatch(Req r) throws Exception {
        Route route = routes.get(r.path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if (r.path.startsWith(e.getKey())) {
                    route = e.getValue();
                    break;
                }
            }
        }
        if (route == null) {
            return new Resp(404, "application/json; charset=UTF-8",
                    ("{\"resultCode\":\"404\",\"resultMessage\":\"없는 경로입니다: " + r.path + "\"}").getBytes(StandardCharsets.UTF_8), null);
        }
        return route.handle(r);
    }

    // ------------------------------------------------------------------ routes

    private void registerRoutes() {
        // launch chain
        routes.put("/serverState.json", this::serverState);
        routes.put("/serverState2.json", r -> obj("aiw", data.getJSONObject("server").getString("aiw")));
        routes.put("/api/native/firstAppExec", this::firstAppExec);
        routes.put("/api/native/appExec", this::appExec);
        routes.put("/api/native/delInstallLog", this::delInstallLog);
        routes.put("/api/native/appSetting", this::appSetting);
        routes.put("/common/common.js", r -> new Resp(200, "application/javascript; charset=UTF-8", commonJs().getBytes(StandardCharsets.UTF_8), null));
        // account
        routes.put("/api/sta1/v4/loginUser.json", this::loginCheck);
        routes.put("/api/native/login", this::login);
        routes.put("/common/checkSnsLogin.json", this::snsLogin);
        routes.put("/user/snsJoin", this::snsJoin);
        routes.put("/api/native/user/join", this::join);
        routes.put("/api/native/user/update", this::userUpdate);
        routes.put("/api/native/user/secedeAction", this::quit);
        routes.put("/api/native/findPasswd", this::findPasswd);
        // favourites and follows
        routes.put("/api/sta1/getFavorProdSeqList.json", r -> r.user == null ? new JSONArray() : r.user.getJSONArray("favorProds"));
        routes.put("/api/sta1/getFriendShopSeqList.json", r -> followSeqs(r.user, "S"));
        routes.put("/api/sta1/getFriendBrandSeqList.json", r -> followSeqs(r.user, "B"));
        routes.put("/api/sta1/getFavorSalesEventSeqList.json", r -> r.user == null ? new JSONArray() : r.user.getJSONArray("saleFavors"));
        routes.put("/api/sta1/createFavorProd", this::addFavor);
        routes.put("/api/sta1/deleteFavorProd", this::removeFavor);
        routes.put("/api/sta1/deleteFavorProds", this::removeFavors);
        routes.put("/api/sta1/createFriendShop", this::follow);
        routes.put("/api/sta1/deleteFriendShop", this::unfollow);
        routes.put("/api/sta1/updateMyBrandAndShopPushYn", this::followPush);
        routes.put("/api/sta1/updateAllMyBrandAndShopPushYn", this::followPushAll);
        routes.put("/api/sta1/updateMyShopDispOrder.json", this::followOrder);
        routes.put("/api/sta1/updateMyShopViewDate", r -> viewDate(r, "S", r.ints("shopSeq")));
        routes.put("/api/sta1/updateMyBrandViewDate", r -> viewDate(r, "B", r.ints("brandSeq")));
        routes.put("/api/sta1/updateMyShopsViewDate", r -> viewDate(r, "S", r.ints("shopSeqs")));
        routes.put("/api/sta1/updateMyBrandsViewDate", r -> viewDate(r, "B", r.ints("brandSeqs")));
        routes.put("/api/sta1/createFavorSalesEvent", r -> saleFavor(r, true));
        routes.put("/api/sta1/deleteFavorSalesEvent", r -> saleFavor(r, false));
        routes.put("/api/sta1/v4/favorProdList.json", this::favorProdList);
        routes.put("/api/sta1/v4/getProdFavorCateListBySearch.json", this::favorCates);
        // coupons and orders
        routes.put("/api/sta1/downloadShopCoupon.json", this::downloadCoupon);
        routes.put("/api/sta1/deleteShopCoupon.json", this::deleteCoupon);
        routes.put("/api/sta1/downCouponList.json", this::couponList);
        routes.put("/api/sta1/getMobAppBuyDataList.json", this::orderList);
        // shops and brands
        routes.put("/api/sta1/shopList.json", r -> page(r, ranked(filterShops(r, list("shops"), r.get("kindCode")), r)));
        routes.put("/api/sta1/adShopList.json", this::adShops);
        routes.put("/api/sta1/brandList.json", r -> page(r, ranked(filterShops(r, list("brands"), r.get("skc")), r)));
        routes.put("/api/sta1/searchShopList.json", r -> page(r, ranked(filterShops(r, list("shops"), r.get("skc")), r)));
        routes.put("/api/sta1/searchFirstConsonantShopList.json", r -> page(r, ranked(filterShops(r, list("shops"), r.get("kindCode")), r)));
        routes.put("/api/sta1/shop.json", r -> shopDetail(r, find("shops", "shopSeq", r.getInt("shopSeq", -1))));
        routes.put("/api/sta1/brand.json", r -> shopDetail(r, find("brands", "brandSeq", r.getInt("brandSeq", -1))));
        routes.put("/api/sta1/similarShopList.json", r -> similarShops(r, "shops", "shopSeq", r.getInt("shopSeq", -1)));
        routes.put("/api/sta1/similarBrandList.json", r -> similarShops(r, "brands", "brandSeq", r.getInt("brandSeq", -1)));
        routes.put("/api/sta1/getShopProdCateSeqList.json", r -> cateSeqs(ownerProducts("S", r.getInt("shopSeq", -1), null)));
        routes.put("/api/sta1/getBrandProdCateSeqList.json", r -> cateSeqs(ownerProducts("B", r.getInt("brandSeq", -1), r.get("gc"))));
        routes.put("/api/sta1/clickShopListArr.json", r -> bySeqs(r, "shops", "shopSeq", r.ints("shopSeqs")));
        routes.put("/api/sta1/brandListBySeqs.json", r -> bySeqs(r, "brands", "brandSeq", r.ints("brandSeqs")));
        routes.put("/api/sta1/createReqBrandAndShop", this::requestShop);
        // products
        routes.put("/api/sta1/v4/prodList.json", r -> page(r, sortProducts(filterProducts(r, list("products")), listOrder(r.getInt("of", 0))), this::prodJson));
        routes.put("/api/sta1/v4/searchProdList.json", r -> page(r, sortProducts(filterProducts(r, list("products")), listOrder(r.getInt("of", 0))), this::prodJson));
        routes.put("/api/sta1/v4/searchProdCateCountList.json", this::searchCateCount);
        routes.put("/api/sta1/mainProdListForApp2.json", r -> mainProducts(r, "S"));
        routes.put("/api/sta1/brandMainProdListForMobileApp.json", r -> mainProducts(r, "B"));
        routes.put("/api/sta1/getLatestMainProdDate.json", r -> String.valueOf(latestMainDate(null, r.get("kindCode"))));
        routes.put("/api/sta1/prod.json", r -> {
            JSONObject p = find("products", "prodSeq", r.getInt("prodSeq", -1));
            return p == null ? "null" : prodJson(r, p);
        });
        routes.put("/api/sta1/v4/clickProdListArr.json", this::productsBySeqs);
        routes.put("/api/sta1/searchSimilarProduct.json", this::similarProducts);
        routes.put("/api/sta1/searchSimProd.json", this::photoSimilar);
        routes.put("/api/sta1/detectSimProd.json", this::photoDetect);
        routes.put("/api/sta1/checkProdExists.json", this::checkProd);
        routes.put("/api/sta1/favorSearchWordList.json", this::keywords);
        // my shops
        routes.put("/api/sta1/v4/getMyShopInfo.json", this::myShopInfo);
        routes.put("/api/sta1/v4/getMyShopAllList.json", this::myShopList);
        routes.put("/api/sta1/v4/getMyShopProdList.json", r -> page(r, sortProducts(filterProducts(r, myShopProducts(r)), listOrder(r.getInt("of", 0))), this::prodJson));
        routes.put("/api/sta1/v4/getMyShopProdCateSeqList.json", r -> cateSeqs(filterProducts(r, myShopProducts(r))));
        // sales
        routes.put("/api/sta1/getSalesEventList.json", r -> page(r, filterSales(r, list("sales")), this::saleJson));
        routes.put("/api/sta1/getMySalesEventList.json", this::mySales);
        routes.put("/api/sta1/getFavorSalesEventList.json", this::favorSales);
        routes.put("/api/sta1/getSalesEventBySeq.json", r -> {
            JSONObject e = find("sales", "salesEventSeq", r.getInt("salesEventSeq", -1));
            return e == null ? "null" : saleJson(r, e);
        });
        // looks
        routes.put("/api/sta1/getLookTagList.json", this::lookTags);
        routes.put("/api/sta1/getLookList.json", this::lookList);
        routes.put("/api/sta1/getLook.json", this::lookDetail);
        // counters and logs: the caller only needs a success answer
        for (String p : new String[]{"/api/sta1/updateKkoShareCount", "/api/sta1/updateLookSnsCount", "/api/sta1/updateSalesEventHit",
                "/api/sta1/setPageCode.json", "/api/sta1/updateLookTagHit", "/api/native/receivePush", "/api/native/receivePush/requestShop",
                "/api/native/clickPush", "/api/native/clickPush/requestShop", "/clickPushMsg", "/inflow_app.php"}) {
            routes.put(p, this::count);
        }
        // info
        routes.put("/agreement1.json", r -> data.getJSONArray("agreement1"));
        routes.put("/agreement2.json", r -> data.getJSONArray("agreement2"));
        routes.put("/appGuide.json", this::guide);
        routes.put("/api/sta1/noticeList.json", r -> page(r, sortDesc(list("notices"), "regDate"), (q, n) -> n));
        // pages and images
        routes.put("/company", r -> html(data.getJSONObject("policy").getString("company"), "<p>" + data.getJSONObject("policy").getString("company") + "</p>"));
        prefixRoutes.put("/policy/", this::policyPage);
        prefixRoutes.put("/img/", this::image);
        prefixRoutes.put("/page/", this::webPage);
        prefixRoutes.put("/cpm/", this::cpm);
        prefixRoutes.put("/csm/", this::csm);
        prefixRoutes.put("/js/", this::script);
        routes.put("/ad/inquiry", r -> html("광고 문의", "<h2>광고 문의</h2><p>" + data.getJSONObject("policy").getString("adInquiry") + "</p>"));
        prefixRoutes.put("/ccp/", r -> redirectProd(r));
        prefixRoutes.put("/np/", r -> redirectProd(r));
        prefixRoutes.put("/ccb/", r -> redirect("/page/brand/" + lastNumber(r.path)));
        prefixRoutes.put("/ccs/", r -> redirect("/page/shop/" + lastNumber(r.path)));
        prefixRoutes.put("/ns/", r -> redirect("/page/shop/" + lastNumber(r.path)));
    }

    // ------------------------------------------------------------------ launch chain

    private Object serverState(Req r) {
        JSONObject s = data.getJSONObject("server");
        JSONObject o = new JSONObject(true);
        o.put("result", s.getBooleanValue("result"));
        o.put("adListCount", s.getIntValue("adListCount"));
        o.put("appOpenCount", s.getIntValue("appOpenCount"));
        o.put("imgDomain", r.base + "/img/");
        o.put("yellowidURL", r.base + "/page/banner");
        o.put("orderList", r.base + "/page/orders");
        o.put("similarMsg", s.getString("similarMsg"));
        o.put("adView", s.getString("adView"));
        o.put("etcOrder", s.getJSONArray("etcOrder"));
        o.put("etcSheet", s.getJSONArray("etcSheet"));
        return o;
    }

    private Object firstAppExec(Req r) {
        String deviceId = r.cookies.get("_did");
        if (deviceId == null || !installs.containsKey(deviceId)) {
            deviceId = UUID.nameUUIDFromBytes(r.get("uid", "").getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        }
        JSONObject install = obj("deviceId", deviceId, "uid", r.get("uid"), "appVersion", r.get("appVersion"), "traceCode", r.get("traceCode"));
        installs.put(deviceId, install);
        r.setCookies.add("_did=" + deviceId + "; Path=/; Max-Age=31536000");
        return obj("result", true, "deviceId", deviceId);
    }

    private Object appExec(Req r) {
        JSONObject s = data.getJSONObject("server");
        return obj("appVersion", s.getString("appVersion").replace(".", ""), "useUpdate", s.getString("useUpdate"));
    }

    private Object delInstallLog(Req r) {
        boolean removed = installs.remove(r.get("deviceId", "")) != null;
        return obj("result", removed);
    }

    private Object appSetting(Req r) {
        String token = r.get("pushTokenId");
        if (token == null || token.isEmpty()) return nativeFail("pushTokenId가 없습니다.");
        return nativeOk();
    }

    /**
     * The app splits this script on ';' and reads statements 3 (shop categories), 6 (categories
     * without similar search), 7 (shop item counts per age set), 9 (brand categories), 10 (brand
     * item counts per age set) and 12 (product categories); each is "name=" + a JSON object whose
     * values are JSON text. No ';' or '=' may appear inside a value.
     */
    private String commonJs() {
        List<String> st = new ArrayList<>();
        st.add("var commonVersion=\"" + now / 1000 + "\"");
        st.add("var kindCodeList=" + JSON.toJSONString(data.getJSONObject("genderNames")));
        st.add("var ageCodeList=" + JSON.toJSONString(data.getJSONObject("ageNames")));
        st.add("var shopCateList=" + shopCateJs("shopCategories"));
        st.add("var shopCount=" + JSON.toJSONString(obj("S", list("shops").size(), "B", list("brands").size())));
        st.add("var prodCount=" + list("products").size());
        st.add("var notSimilarCateList=" + arraysJs(data.getJSONObject("notSimilarCategories")));
        st.add("var shopItemAgeList=" + itemAgeJs("S"));
        st.add("var brandKindList=" + JSON.toJSONString(obj("D", "디자이너", "S", "스포츠")));
        st.add("var brandCateList=" + shopCateJs("brandCategories"));
        st.add("var brandItemAgeList=" + itemAgeJs("B"));
        st.add("var prodCateLevel=2");
        st.add("var prodCateList=" + prodCateJs());
        return String.join(";\n", st) + ";\n";
    }

    private String shopCateJs(String key) {
        JSONObject out = new JSONObject(true);
        JSONObject cats = data.getJSONObject(key);
        for (String kind : cats.keySet()) {
            JSONObject inner = new JSONObject(true);
            int order = 1;
            for (JSONObject c : objects(cats.getJSONArray(kind))) {
                inner.put(String.valueOf(order++), c.getIntValue("cateSeq") + "|" + c.getString("cateName"));
            }
            out.put(kind, inner.toJSONString());
        }
        return out.toJSONString();
    }

    private String arraysJs(JSONObject lists) {
        JSONObject out = new JSONObject(true);
        for (String k : lists.keySet()) {
            JSONArray a = new JSONArray();
            for (Object v : lists.getJSONArray(k)) a.add(String.valueOf(v));
            out.put(k, a.toJSONString());
        }
        return out.toJSONString();
    }

    /** Index i of each gender's array: the item count of the latest main day for age set AGE_SETS[i]. */
    private static final int[][] AGE_SETS = {{1}, {1, 2}, {1, 3}, {}, {2}, {2, 3}, {3}};

    private String itemAgeJs(String type) {
        JSONObject out = new JSONObject(true);
        for (String g : new String[]{"F", "M"}) {
            long day = latestMainDate(type, g);
            JSONArray counts = new JSONArray();
            for (int[] set : AGE_SETS) {
                int n = 0;
                for (JSONObject p : list("products")) {
                    if (ownerType(p).equals(type) && g.equals(p.getString("kindCode")) && p.getLongValue("mainDate") == day
                            && agesMatch(p.getJSONArray("ages"), toList(set))) n++;
                }
                counts.add(String.valueOf(n));
            }
            out.put(g, counts.toJSONString());
        }
        return out.toJSONString();
    }

    private String prodCateJs() {
        JSONObject out = new JSONObject(true);
        int order = 1;
        for (JSONObject c : list("prodCategories")) {
            int seq = c.getIntValue("cateSeq");
            String kind = seq < 200 ? "F" : seq < 300 ? "M" : "A";
            JSONObject inner = out.containsKey(kind) ? JSON.parseObject(out.getString(kind), Feature.OrderedField) : new JSONObject(true);
            inner.put(String.valueOf(order++), seq + "|" + c.getIntValue("parentCateSeq") + "|" + c.getIntValue("cateLevel") + "|"
                    + c.getString("cateName") + "|" + c.getString("catePath"));
            out.put(kind, inner.toJSONString());
        }
        return out.toJSONString();
    }

    // ------------------------------------------------------------------ account

    private JSONObject sessionUser(Req r) {
        String token = r.cookies.get("_fid");
        Integer seq = token == null ? null : sessions.get(token);
        return seq == null ? null : find("users", "personalSeq", seq);
    }

    /** The app offers no keepLogin choice, so every session outlives the app (30 days). */
    private void startSession(Req r, JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.getIntValue("personalSeq"));
        r.setCookies.add("_fid=" + token + "; Path=/; Max-Age=2592000");
        r.setCookies.add("keepLogin=Y; Path=/; Max-Age=2592000");
        r.cookies.put("_fid", token);
        r.cookies.put("keepLogin", "Y");
        r.user = user;
    }

    private void endSession(Req r) {
        String token = r.cookies.get("_fid");
        if (token != null) sessions.remove(token);
        r.setCookies.add("_fid=; Path=/; Max-Age=0");
        r.setCookies.add("keepLogin=; Path=/; Max-Age=0");
    }

    private Object loginCheck(Req r) {
        JSONObject u = r.user;
        if (u == null) return "null";
        if (r.get("latestGender") != null) u.put("latestGender", r.get("latestGender"));
        if (r.get("latestShopType") != null) u.put("latestShopType", r.get("latestShopType"));
        if (r.get("pushTokenId") != null) u.put("pushTokenId", r.get("pushTokenId"));
        u.put("latestAppVersion", r.getInt("latestAppVersion", u.getIntValue("latestAppVersion")));
        return loginJson(r, u);
    }

    private JSONObject loginJson(Req r, JSONObject u) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"personalSeq", "id", "nickName", "email", "birthYear", "pushYn", "pushMethod", "emailYn", "joinFrom",
                "sta1Point", "latestGender", "latestShopType", "latestAppVersion", "pushTokenId"}) {
            if (u.containsKey(k)) o.put(k, u.get(k));
        }
        o.put("profilePath", "user/" + u.getIntValue("personalSeq") + ".png");
        o.put("keepLogin", r.cookies.getOrDefault("keepLogin", "N"));
        o.put("debug", "N");
        o.put("mobOsType", "A");
        o.put("friendCount", u.getJSONArray("follows").size());
        o.put("favorProdCount", u.getJSONArray("favorProds").size());
        o.put("downCouponCount", u.getJSONArray("coupons").size());
        int buys = 0;
        for (JSONObject ord : list("orders")) if (ord.getIntValue("personalSeq") == u.getIntValue("personalSeq")) buys++;
        o.put("buyCount", buys);
        return o;
    }

    /** POST id, passwd: sets _fid and keepLogin on success. */
    private Object login(Req r) {
        JSONObject u = find("users", "id", r.get("id", "").trim());
        if (u == null || !u.getString("passwd").equals(r.get("passwd", "").trim())) {
            return nativeFail("아이디 또는 비밀번호가 일치하지 않습니다.");
        }
        startSession(r, u);
        JSONObject o = nativeOk();
        o.putAll(loginJson(r, u));
        return o;
    }

    private Object snsLogin(Req r) {
        String snsId = r.get("snsId", "");
        for (JSONObject u : list("users")) {
            if (!snsId.isEmpty() && snsId.equals(u.getString("snsId")) && r.get("joinFrom", "").equals(u.getString("joinFrom"))) {
                startSession(r, u);
                return nativeOk();
            }
        }
        return nativeFail("가입되지 않은 계정입니다.");
    }

    private Object snsJoin(Req r) {
        String snsId = r.get("snsId", "");
        if (snsId.isEmpty()) return nativeFail("snsId가 없습니다.");
        JSONObject u = newUser(r.get("id", snsId), null, r.get("nickName", r.get("nickname", "")), r.get("joinFrom", "S"));
        u.put("snsId", snsId);
        startSession(r, u);
        return nativeOk();
    }

    /** POST id, nickName, passwd, passwd_re, birthYear. */
    private Object join(Req r) {
        String id = r.get("id", "").trim();
        String pw = r.get("passwd", "").trim();
        if (!id.contains("@")) return nativeFail("이메일 형식이 올바르지 않습니다.");
        if (find("users", "id", id) != null) return nativeFail("이미 가입된 이메일입니다.");
        if (pw.length() < 4) return nativeFail("비밀번호는 4자 이상이어야 합니다.");
        if (!pw.equals(r.get("passwd_re", "").trim())) return nativeFail("비밀번호가 일치하지 않습니다.");
        JSONObject u = newUser(id, pw, r.get("nickName", "").trim(), "E");
        u.put("birthYear", r.getInt("birthYear", 0));
        startSession(r, u);
        return nativeOk();
    }

    private JSONObject newUser(String id, String pw, String nick, String joinFrom) {
        int seq = 1000;
        for (JSONObject u : list("users")) seq = Math.max(seq, u.getIntValue("personalSeq"));
        JSONObject u = obj("personalSeq", seq + 1, "id", id, "passwd", pw, "nickName", nick, "email", id, "birthYear", 0, "pushYn", "Y",
                "pushMethod", "S", "emailYn", "N", "joinFrom", joinFrom, "sta1Point", 0);
        u.put("favorProds", new JSONArray());
        u.put("saleFavors", new JSONArray());
        u.put("follows", new JSONArray());
        u.put("coupons", new JSONArray());
        u.put("downDates", new JSONObject());
        data.getJSONArray("users").add(u);
        return u;
    }

    /** CHANGE_PWD and MYINFO_UPDATE share this path: prePasswd marks a password change. */
    private Object userUpdate(Req r) {
        JSONObject u = r.user;
        if (u == null) return nativeFail("로그인이 필요합니다.");
        if (r.params.containsKey("prePasswd")) {
            String pw = r.get("passwd", "").trim();
            if (!r.get("prePasswd", "").trim().equals(u.getString("passwd"))) return nativeFail("현재 비밀번호가 일치하지 않습니다.");
            if (pw.length() < 4) return nativeFail("비밀번호는 4자 이상이어야 합니다.");
            if (!pw.equals(r.get("passwdConfirm", "").trim())) return nativeFail("새 비밀번호가 일치하지 않습니다.");
            u.put("passwd", pw);
            return nativeOk();
        }
        for (String k : new String[]{"pushYn", "pushMethod", "nickName", "emailYn"}) {
            if (r.get(k) != null) u.put(k, r.get(k));
        }
        if (r.get("birthYear") != null) u.put("birthYear", r.getInt("birthYear", u.getIntValue("birthYear")));
        return nativeOk();
    }

    private Object quit(Req r) {
        JSONObject u = r.user;
        if (u == null) return nativeFail("로그인이 필요합니다.");
        int seq = u.getIntValue("personalSeq");
        data.getJSONArray("users").remove(u);
        sessions.values().removeIf(v -> v == seq);
        endSession(r);
        return nativeOk();
    }

    private Object findPasswd(Req r) {
        JSONObject u = find("users", "email", r.get("email", "").trim());
        if (u == null) return nativeFail("가입된 이메일이 아닙니다.");
        count("passwdMail:" + u.getIntValue("personalSeq"));
        return nativeOk();
    }

    // ------------------------------------------------------------------ favourites and follows

    private JSONArray followSeqs(JSONObject u, String type) {
        JSONArray out = new JSONArray();
        if (u != null) {
            for (JSONObject f : objects(u.getJSONArray("follows"))) if (type.equals(f.getString("itemType"))) out.add(f.getIntValue("seq"));
        }
        return out;
    }

    private JSONObject followOf(JSONObject u, String type, int seq) {
        if (u == null) return null;
        for (JSONObject f : objects(u.getJSONArray("follows"))) {
            if (type.equals(f.getString("itemType")) && f.getIntValue("seq") == seq) return f;
        }
        return null;
    }

    private Object addFavor(Req r) {
        if (r.user == null) return needLogin();
        int seq = r.getInt("prodSeq", -1);
        if (find("products", "prodSeq", seq) == null) return fail("없는 상품입니다.");
        JSONArray favs = r.user.getJSONArray("favorProds");
        if (favs.contains(seq)) return fail("이미 찜한 상품입니다.");
        favs.add(seq);
        return ok();
    }

    private Object removeFavor(Req r) {
        if (r.user == null) return needLogin();
        Integer seq = r.getInt("prodSeq", -1);
        if (!r.user.getJSONArray("favorProds").remove(seq)) return fail("찜한 상품이 아닙니다.");
        return ok();
    }

    private Object removeFavors(Req r) {
        if (r.user == null) return needLogin();
        for (Integer seq : r.ints("prodSeqs")) r.user.getJSONArray("favorProds").remove(seq);
        return ok();
    }

    /** POST shopSeq or brandSeq. The answer carries the user's push setting as resultPushYn. */
    private Object follow(Req r) {
        if (r.user == null) return needLogin();
        boolean brand = r.get("brandSeq") != null;
        int seq = brand ? r.getInt("brandSeq", -1) : r.getInt("shopSeq", -1);
        String type = brand ? "B" : "S";
        if (find(brand ? "brands" : "shops", brand ? "brandSeq" : "shopSeq", seq) == null) return fail("없는 상점입니다.");
        if (followOf(r.user, type, seq) != null) return fail("이미 팔로우한 상점입니다.");
        JSONArray follows = r.user.getJSONArray("follows");
        follows.add(obj("itemType", type, "seq", seq, "pushYn", "N", "dispOrder", follows.size() + 1, "viewDate", System.currentTimeMillis()));
        JSONObject o = ok();
        o.put("resultPushYn", r.user.getString("pushYn"));
        return o;
    }

    private Object unfollow(Req r) {
        if (r.user == null) return needLogin();
        boolean brand = r.get("brandSeq") != null;
        JSONObject f = followOf(r.user, brand ? "B" : "S", brand ? r.getInt("brandSeq", -1) : r.getInt("shopSeq", -1));
        if (f == null) return fail("팔로우한 상점이 아닙니다.");
        r.user.getJSONArray("follows").remove(f);
        renumber(r.user);
        return ok();
    }

    private void renumber(JSONObject u) {
        int order = 1;
        for (JSONObject f : objects(u.getJSONArray("follows"))) f.put("dispOrder", order++);
    }

    private Object followPush(Req r) {
        if (r.user == null) return needLogin();
        JSONObject f = followOf(r.user, r.get("itemType", "S"), r.getInt("itemSeq", -1));
        if (f == null) return fail("팔로우한 상점이 아닙니다.");
        f.put("pushYn", "Y".equals(r.get("pushYn")) ? "Y" : "N");
        return ok();
    }

    private Object followPushAll(Req r) {
        if (r.user == null) return needLogin();
        String type = r.get("itemType");
        for (JSONObject f : objects(r.user.getJSONArray("follows"))) {
            if (type == null || type.equals(f.getString("itemType"))) f.put("pushYn", "Y".equals(r.get("pushYn")) ? "Y" : "N");
        }
        return ok();
    }

    /** POST shopSeq or brandSeq and dispOrder (1-based): moves that follow there. */
    private Object followOrder(Req r) {
        if (r.user == null) return needLogin();
        boolean brand = r.get("brandSeq") != null;
        JSONObject f = followOf(r.user, brand ? "B" : "S", brand ? r.getInt("brandSeq", -1) : r.getInt("shopSeq", -1));
        if (f == null) return fail("팔로우한 상점이 아닙니다.");
        JSONArray follows = r.user.getJSONArray("follows");
        follows.remove(f);
        follows.add(Math.max(0, Math.min(follows.size(), r.getInt("dispOrder", 1) - 1)), f);
        renumber(r.user);
        return ok();
    }

    private Object viewDate(Req r, String type, List<Integer> seqs) {
        if (r.user == null) return needLogin();
        int n = 0;
        for (Integer seq : seqs) {
            JSONObject f = followOf(r.user, type, seq);
            if (f != null) {
                f.put("viewDate", System.currentTimeMillis());
                n++;
            }
        }
        return n == 0 ? fail("팔로우한 상점이 아닙니다.") : ok();
    }

    /** Answers the plain text true or false, which is what the sale screen compares. */
    private Object saleFavor(Req r, boolean add) {
        if (r.user == null) return "false";
        Integer seq = r.getInt("salesEventSeq", -1);
        JSONArray favs = r.user.getJSONArray("saleFavors");
        if (add) {
            if (find("sales", "salesEventSeq", seq) == null || favs.contains(seq)) return "false";
            favs.add(seq);
            return "true";
        }
        return favs.remove(seq) ? "true" : "false";
    }

    private Object favorProdList(Req r) {
        if (r.user == null) return new JSONArray();
        List<JSONObject> favs = new ArrayList<>();
        for (Object seq : r.user.getJSONArray("favorProds")) {
            JSONObject p = find("products", "prodSeq", ((Number) seq).intValue());
            if (p != null) favs.add(p);
        }
        Collections.reverse(favs);
        List<JSONObject> out = filterProducts(r, favs);
        int of = r.getInt("of", 0);
        return page(r, of == 0 ? out : sortProducts(out, of), this::prodJson);
    }

    private Object favorCates(Req r) {
        if (r.user == null) return new JSONArray();
        List<JSONObject> favs = new ArrayList<>();
        for (Object seq : r.user.getJSONArray("favorProds")) {
            JSONObject p = find("products", "prodSeq", ((Number) seq).intValue());
            if (p != null) favs.add(p);
        }
        return cateSeqs(favs);
    }

    // ------------------------------------------------------------------ coupons and orders

    /** POST shopSeq: downloads the shop's valid coupons the user does not hold yet. */
    private Object downloadCoupon(Req r) {
        if (r.user == null) return needLogin();
        int shopSeq = r.getInt("shopSeq", -1);
        JSONArray held = r.user.getJSONArray("coupons");
        boolean any = false;
        boolean expired = false;
        int added = 0;
        for (JSONObject c : list("coupons")) {
            if (c.getIntValue("shopSeq") != shopSeq) continue;
            any = true;
            if (c.getLongValue("expiryDate") < System.currentTimeMillis()) {
                expired = true;
            } else if (!held.contains(c.getIntValue("couponNo"))) {
                held.add(c.getIntValue("couponNo"));
                r.user.getJSONObject("downDates").put(String.valueOf(c.getIntValue("couponNo")), System.currentTimeMillis());
                added++;
            }
        }
        if (added > 0) return ok();
        if (!any) return fail("다운로드할 수 있는 쿠폰이 없습니다.");
        return fail(expired ? "유효기간이 지난 쿠폰입니다." : "이미 다운로드한 쿠폰입니다.");
    }

    private Object deleteCoupon(Req r) {
        if (r.user == null) return needLogin();
        List<Integer> shops = r.ints("shopSeqs");
        List<String> codes = new ArrayList<>();
        for (String c : r.params.getOrDefault("couponCodes", Collections.emptyList())) Collections.addAll(codes, c.split(","));
        int removed = 0;
        for (JSONObject c : list("coupons")) {
            if (shops.contains(c.getIntValue("shopSeq")) && codes.contains(c.getString("couponCode"))
                    && r.user.getJSONArray("coupons").remove((Integer) c.getIntValue("couponNo"))) {
                removed++;
            }
        }
        return removed == 0 ? fail("없는 쿠폰입니다.") : ok();
    }

    private Object couponList(Req r) {
        if (r.user == null) return new JSONArray();
        List<JSONObject> held = new ArrayList<>();
        for (Object no : r.user.getJSONArray("coupons")) {
            JSONObject c = find("coupons", "couponNo", ((Number) no).intValue());
            if (c != null) held.add(c);
        }
        Collections.reverse(held);
        JSONObject downDates = r.user.getJSONObject("downDates");
        return page(r, held, (q, c) -> {
            JSONObject shop = find("shops", "shopSeq", c.getIntValue("shopSeq"));
            JSONObject o = copy(c, "couponNo", "couponName", "couponCode", "dcType", "dcValue", "useCondition", "shopSeq", "expiryDate");
            o.put("expiryYn", c.getLongValue("expiryDate") < System.currentTimeMillis() ? "Y" : "N");
            o.put("downDate", downDates.getLongValue(String.valueOf(c.getIntValue("couponNo"))) == 0 ? now
                    : downDates.getLongValue(String.valueOf(c.getIntValue("couponNo"))));
            o.put("couponRegUrl", q.base + "/page/shop/" + c.getIntValue("shopSeq"));
            if (shop != null) {
                o.putAll(copy(shop, "shopName", "kindCode", "mobIconPath", "webIconPath"));
                o.put("shopDomain", q.base + "/page/shop/" + c.getIntValue("shopSeq"));
            }
            o.put("isDel", false);
            return o;
        });
    }

    private Object orderList(Req r) {
        if (r.user == null) return new JSONArray();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : list("orders")) if (o.getIntValue("personalSeq") == r.user.getIntValue("personalSeq")) mine.add(o);
        return page(r, sortDesc(mine, "createDate"), (q, ord) -> {
            JSONObject o = copy(ord, "orderNo", "shopSeq", "orderPrice", "orderKind", "createDate");
            JSONObject shop = find("shops", "shopSeq", ord.getIntValue("shopSeq"));
            if (shop != null) o.putAll(copy(shop, "shopName", "kindCode", "mobIconPath", "webIconPath"));
            o.put("userSeq", ord.getIntValue("personalSeq"));
            o.put("userUuid", String.valueOf(ord.getIntValue("personalSeq")));
            o.put("deviceOs", "A");
            o.put("shopDomain", q.base + "/page/shop/" + ord.getIntValue("shopSeq"));
            o.put("siteUrl", q.base + "/page/shop/" + ord.getIntValue("shopSeq"));
            o.put("mobOrderListUrl", q.base + "/page/order/" + ord.getString("orderNo"));
            o.put("webOrderListUrl", q.base + "/page/order/" + ord.getString("orderNo"));
            return o;
        });
    }

    // ------------------------------------------------------------------ shops and brands

    private static boolean isBrand(JSONObject s) {
        return s.containsKey("brandSeq") && !s.containsKey("shopName");
    }

    /** Filters shops or brands by gender, cateSeqs, sacs (ages), sw / sw2 (name) and scss3 (style names, as in filterProducts). */
    private List<JSONObject> filterShops(Req r, List<JSONObject> all, String gender) {
        List<Integer> cates = r.ints("cateSeqs");
        List<Integer> ages = ageCodes(r.ints("sacs"));
        List<String> styles = r.params.getOrDefault("scss3", new ArrayList<>());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : all) {
            if (gender != null && !gender.isEmpty() && !gender.equals(s.getString("kindCode"))) continue;
            if (!cates.isEmpty() && !anyIn(s.getJSONArray("cateSeqs"), cates)) continue;
            if (!agesMatch(s.getJSONArray("ages"), ages)) continue;
            if (!nameMatches(s, r.get("sw")) || !nameMatches(s, r.get("sw2")) || !nameMatches(s, r.get("q"))) continue;
            if (!styleMatches(s, styles)) continue;
            out.add(s);
        }
        return out;
    }

    private static boolean nameMatches(JSONObject s, String word) {
        if (word == null || word.trim().isEmpty()) return true;
        String w = word.trim().toLowerCase();
        for (String k : new String[]{"shopName", "brandName", "brandNativeName"}) {
            String v = s.getString(k);
            if (v != null && v.toLowerCase().contains(w)) return true;
        }
        return false;
    }

    /** Ranking by hits plus ten per follower, within the filtered list. */
    private List<JSONObject> ranked(List<JSONObject> shops, Req r) {
        List<JSONObject> out = new ArrayList<>(shops);
        out.sort(Comparator.comparingInt((JSONObject s) -> -(s.getIntValue("hit") + 10 * followers(s))));
        return out;
    }

    /** Shops or brands in ranking order: ranking is the place in the filtered list. */
    private Object page(Req r, List<JSONObject> shops) {
        JSONArray out = page(r, shops, this::shopJson);
        for (JSONObject o : objects(out)) o.put("ranking", o.getIntValue("rowNumber"));
        return out;
    }

    private Object adShops(Req r) {
        List<JSONObject> ads = new ArrayList<>();
        for (JSONObject s : filterShops(r, list("shops"), r.get("kindCode"))) if (s.getBooleanValue("ad")) ads.add(s);
        JSONArray out = new JSONArray();
        for (JSONObject s : ranked(ads, r)) {
            JSONObject o = shopJson(r, s);
            o.put("adLogoPath1", s.getString("logoPath1"));
            o.put("adLogoPath2", s.getString("logoPath2"));
            o.put("mobAdLogoPath1", s.getString("logoPath1"));
            o.put("mobAdLogoPath2", s.getString("logoPath2"));
            o.put("adShopDescription", s.getString("shopDescription"));
            out.add(o);
        }
        return out;
    }

    private int followers(JSONObject s) {
        String type = isBrand(s) ? "B" : "S";
        int n = 0;
        for (JSONObject u : list("users")) if (followOf(u, type, seqOf(s)) != null) n++;
        return n;
    }

    private static int seqOf(JSONObject s) {
        return isBrand(s) ? s.getIntValue("brandSeq") : s.getIntValue("shopSeq");
    }

    /** The fields SHOP_LIST, SHOP_CLICK, SHOP_DETAIL_INFO and MYSHOP_LIST read, for a shop or a brand. */
    private JSONObject shopJson(Req r, JSONObject s) {
        boolean brand = isBrand(s);
        int seq = seqOf(s);
        JSONObject o = new JSONObject(true);
        if (brand) {
            o.putAll(copy(s, "brandSeq", "brandName", "brandNativeName", "brandKindCode", "kindCode", "imgPath1", "imgPath2", "imgPath3"));
            o.put("shopSeq", s.getIntValue("shopSeq"));
            o.put("brandDomain", r.base + "/page/brand/" + seq);
            o.put("brandMobDomain", r.base + "/page/brand/" + seq);
            o.put("mobIconPath", s.getString("imgPath1"));
            o.put("mobProdUrl", "/page/brand/" + seq + "/prod/");
        } else {
            o.putAll(copy(s, "shopSeq", "shopName", "kindCode", "shopDescription", "logoPath1", "logoPath2", "mobIconPath", "webIconPath", "imgPath3",
                    "csPhone", "presidentName", "companyNumber", "csBizTime"));
            o.put("brandSeq", 0);
            o.put("shopDomain", r.base + "/page/shop/" + seq);
            o.put("shopMobDomain", r.base + "/page/shop/" + seq);
            o.put("mobProdUrl", "/page/shop/" + seq + "/prod/");
        }
        o.put("webUrl", o.containsKey("shopDomain") ? o.getString("shopDomain") : o.getString("brandDomain"));
        o.put("mobUrl", o.getString("webUrl"));
        o.put("cateSeqs", join(s.getJSONArray("cateSeqs")));
        o.put("cateNames", cateNames(brand ? "brandCategories" : "shopCategories", s.getString("kindCode"), s.getJSONArray("cateSeqs")));
        o.put("ageNames", ageNames(s.getJSONArray("ages")));
        o.put("prodCount", ownerProducts(brand ? "B" : "S", seq, null).size());
        o.put("frCount", followers(s));
        o.put("appHit", s.getIntValue("hit"));
        o.put("mobHit", s.getIntValue("hit"));
        o.put("webHit", s.getIntValue("hit") / 2);
        o.put("adType", s.getString("adType") != null ? s.getString("adType") : "N");
        o.put("adStateCode", s.getBooleanValue("ad") ? "Y" : "N");
        o.put("mobAdStateCode", s.getBooleanValue("ad") ? "Y" : "N");
        // Shop pages have a sign-up form (/page/shop/N/join) and an order page (/page/shop/N/order).
        o.put("joinUrl", brand ? "N" : "/page/shop/" + seq + "/join");
        o.put("joinFormUrl", brand ? null : "/page/shop/" + seq + "/join");
        o.put("orderUrl", brand ? "N" : "/page/shop/" + seq + "/order");
        o.put("sheetUrl", "N");
        o.put("sheetUrl2", "N");
        JSONObject coupon = brand ? null : validCoupon(seq);
        o.put("couponYn", coupon != null ? "Y" : "N");
        if (coupon != null) {
            o.put("dcType", coupon.getString("dcType"));
            o.put("dcValue", coupon.getIntValue("dcValue"));
            o.put("useCondition", coupon.getString("useCondition"));
        }
        boolean followed = followOf(r.user, brand ? "B" : "S", seq) != null;
        o.put("follow", followed);
        o.put("isFollow", followed);
        return o;
    }

    private JSONObject validCoupon(int shopSeq) {
        for (JSONObject c : list("coupons")) {
            if (c.getIntValue("shopSeq") == shopSeq && c.getLongValue("expiryDate") >= System.currentTimeMillis()) return c;
        }
        return null;
    }

    /** One shop or brand with its rank among those of its gender, or null for an unknown seq. */
    private Object shopDetail(Req r, JSONObject s) {
        if (s == null) return "null";
        List<JSONObject> same = ranked(filterShops(new Req(), list(isBrand(s) ? "brands" : "shops"), s.getString("kindCode")), r);
        JSONObject o = shopJson(r, s);
        int rank = same.indexOf(s) + 1;
        for (String k : new String[]{"ranking", "mobRanking", "webRanking", "mixMobRanking", "mixWebRanking"}) o.put(k, rank);
        o.put("F".equals(s.getString("kindCode")) ? "femaleRanking" : "maleRanking", rank);
        o.put("clickCount", s.getIntValue("hit"));
        return o;
    }

    private Object similarShops(Req r, String table, String key, int seq) {
        JSONObject self = find(table, key, seq);
        if (self == null) return new JSONArray();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : list(table)) {
            if (s != self && s.getString("kindCode").equals(self.getString("kindCode"))) out.add(s);
        }
        return page(r, ranked(out, r));
    }

    private Object bySeqs(Req r, String table, String key, List<Integer> seqs) {
        List<JSONObject> out = new ArrayList<>();
        for (Integer seq : seqs) {
            JSONObject s = find(table, key, seq);
            if (s != null) out.add(s);
        }
        return page(r, out);
    }

    private Object requestShop(Req r) {
        String keyword = r.get("keyword", "").trim();
        if (keyword.isEmpty()) return fail("요청할 상점 이름이 없습니다.");
        return ok();
    }

    // ------------------------------------------------------------------ products

    private static String ownerType(JSONObject p) {
        return p.getIntValue("brandSeq") > 0 ? "B" : "S";
    }

    private List<JSONObject> ownerProducts(String type, int seq, String gender) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : list("products")) {
            int owner = "B".equals(type) ? p.getIntValue("brandSeq") : p.getIntValue("shopSeq");
            if (ownerType(p).equals(type) && owner == seq && (gender == null || gender.isEmpty() || gender.equals(p.getString("kindCode")))) {
                out.add(p);
            }
        }
        return out;
    }

    /** A category filter: x00 means a whole gender (300 both), 3xx matches by name, others exactly. */
    private static boolean cateMatches(int cate, List<Integer> filter) {
        if (filter.isEmpty()) return true;
        for (int f : filter) {
            if (f <= 0) return true;
            if (f % 100 == 0) {
                if (f == 300 || cate / 100 == f / 100) return true;
            } else if (f >= 300 ? cate % 100 == f % 100 : cate == f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Product filters: skc (B brand items, S shop items, F/M shop items of that gender), kc / g /
     * gc (gender), scs / scs2 / scs3 (categories), scss3 (the owner's styles by name, as the filter
     * screen sends them), sacs / ags (ages, 1-3 or 101-103),
     * ssp / sep (price range), sale=Y (discounted), sw / sw2 (words), ssq / sbq (one shop or brand),
     * ssqs / sbqs (several; 0 means none).
     */
    private List<JSONObject> filterProducts(Req r, List<JSONObject> all) {
        String skc = r.get("skc", "");
        String gender = r.get("kc", r.get("g", r.get("gc", "")));
        List<Integer> cates = new ArrayList<>();
        for (String k : new String[]{"scs", "scs2", "scs3"}) {
            int v = r.getInt(k, 0);
            if (v > 0) cates = Collections.singletonList(v);
        }
        List<String> styles = r.params.getOrDefault("scss3", new ArrayList<>());
        List<Integer> ages = ageCodes(r.ints("sacs"));
        ages.addAll(ageCodes(r.ints("ags")));
        int minPrice = r.getInt("ssp", 0);
        int maxPrice = r.getInt("sep", Integer.MAX_VALUE);
        List<Integer> ssqs = r.ints("ssqs");
        List<Integer> sbqs = r.ints("sbqs");
        boolean someOwners = r.params.containsKey("ssqs") || r.params.containsKey("sbqs");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : all) {
            String type = ownerType(p);
            if ("B".equals(skc) && !"B".equals(type)) continue;
            if (("S".equals(skc) || "F".equals(skc) || "M".equals(skc)) && !"S".equals(type)) continue;
            if (("F".equals(skc) || "M".equals(skc)) && !skc.equals(p.getString("kindCode"))) continue;
            if (!gender.isEmpty() && !gender.equals(p.getString("kindCode"))) continue;
            if (!cateMatches(p.getIntValue("cateSeq"), cates) || !styleMatches(owner(p), styles)) continue;
            if (!agesMatch(p.getJSONArray("ages"), ages)) continue;
            if (p.getIntValue("dcPrice") < minPrice || p.getIntValue("dcPrice") > maxPrice) continue;
            if ("Y".equals(r.get("sale")) && p.getIntValue("dcPrice") >= p.getIntValue("price")) continue;
            if (!wordMatches(p, r.get("sw")) || !wordMatches(p, r.get("sw2"))) continue;
            if (r.getInt("ssq", 0) > 0 && !("S".equals(type) && p.getIntValue("shopSeq") == r.getInt("ssq", 0))) continue;
            if (r.getInt("sbq", 0) > 0 && !("B".equals(type) && p.getIntValue("brandSeq") == r.getInt("sbq", 0))) continue;
            if (someOwners && !("S".equals(type) ? ssqs.contains(p.getIntValue("shopSeq")) : sbqs.contains(p.getIntValue("brandSeq")))) continue;
            out.add(p);
        }
        return out;
    }

    private boolean wordMatches(JSONObject p, String word) {
        if (word == null || word.trim().isEmpty()) return true;
        String w = word.trim().toLowerCase();
        if (p.getString("prodName").toLowerCase().contains(w)) return true;
        JSONObject owner = owner(p);
        if (owner != null && nameMatches(owner, w)) return true;
        JSONObject cate = find("prodCategories", "cateSeq", p.getIntValue("cateSeq"));
        return cate != null && cate.getString("cateName").contains(w);
    }

    /** Whether the shop or brand has one of the style names (all match when none is given). */
    private boolean styleMatches(JSONObject owner, List<String> styles) {
        if (styles.isEmpty()) return true;
        if (owner == null) return false;
        String own = "," + cateNames(isBrand(owner) ? "brandCategories" : "shopCategories", owner.getString("kindCode"), owner.getJSONArray("cateSeqs")) + ",";
        for (String style : styles) {
            if (own.contains("," + style.trim() + ",")) return true;
        }
        return false;
    }

    private JSONObject owner(JSONObject p) {
        return "B".equals(ownerType(p)) ? find("brands", "brandSeq", p.getIntValue("brandSeq")) : find("shops", "shopSeq", p.getIntValue("shopSeq"));
    }

    /** The order code of the filter screens (CommonUtils.getOrderValue: 2, 3, 4) as sortProducts reads it. */
    private static int listOrder(int of) {
        return of == 2 ? 0 : of == 3 ? 2 : of == 4 ? 3 : of;
    }

    private static List<JSONObject> sortProducts(List<JSONObject> in, int of) {
        List<JSONObject> out = new ArrayList<>(in);
        Comparator<JSONObject> c;
        switch (of) {
            case 1: c = Comparator.comparingInt(p -> -p.getIntValue("hit")); break;
            case 2: c = Comparator.comparingInt(p -> p.getIntValue("dcPrice")); break;
            case 3: c = Comparator.comparingInt(p -> -p.getIntValue("dcPrice")); break;
            case 4: c = Comparator.comparingLong(p -> -p.getLongValue("dcRate")); break;
            default: c = Comparator.comparingLong(p -> -p.getLongValue("regDate")); break;
        }
        out.sort(c);
        return out;
    }

    /** The fields ITEM_ALL, ITEM_RECOMMEND, WEB_CHECK_PROD and the look product beans read. */
    private JSONObject prodJson(Req r, JSONObject p) {
        JSONObject o = copy(p, "prodSeq", "prodName", "cateSeq", "kindCode", "price", "dcPrice", "dcRate", "mobImgPath", "webImgPath", "imgHeight",
                "stateCode", "regDate", "mainDate");
        JSONObject owner = owner(p);
        boolean brand = "B".equals(ownerType(p));
        o.put("shopSeq", p.getIntValue("shopSeq"));
        o.put("brandSeq", p.getIntValue("brandSeq"));
        if (owner != null) {
            if (brand) {
                o.put("shopName", owner.getString("brandName"));
                o.putAll(copy(owner, "brandName", "brandNativeName", "brandKindCode"));
                o.put("brandImgPath1", owner.getString("imgPath1"));
                o.put("brandImgPath3", owner.getString("imgPath3"));
                o.put("mobIconPath", owner.getString("imgPath1"));
                o.put("imgPath1", owner.getString("imgPath1"));
                o.put("imgPath2", owner.getString("imgPath2"));
                o.put("imgPath3", owner.getString("imgPath3"));
            } else {
                o.put("shopName", owner.getString("shopName"));
                o.put("mobIconPath", owner.getString("mobIconPath"));
            }
        }
        JSONObject cate = find("prodCategories", "cateSeq", p.getIntValue("cateSeq"));
        String cateName = cate == null ? "" : cate.getString("cateName");
        o.put("cateName", cateName);
        o.put("cateNames", cateName);
        o.put("simCateSeq", p.getIntValue("cateSeq"));
        o.put("simCateNames", cateName);
        o.put("cateSeqAdmin", p.getIntValue("cateSeq"));
        o.put("ageNames", ageNames(p.getJSONArray("ages")));
        o.put("appHit", p.getIntValue("hit"));
        o.put("mobHit", p.getIntValue("hit"));
        o.put("webHit", p.getIntValue("hit") / 2);
        double days = (System.currentTimeMillis() - p.getLongValue("regDate")) / (double) DAY;
        o.put("todayDiff", days);
        o.put("todayDiffX", days);
        o.put("odcImgPath", p.getString("mobImgPath"));
        o.put("simImgPath", p.getString("mobImgPath"));
        String page = (brand ? "/page/brand/" + p.getIntValue("brandSeq") : "/page/shop/" + p.getIntValue("shopSeq")) + "/prod/" + p.getIntValue("prodSeq");
        o.put("mobProdUrl", r.base + page);
        return o;
    }

    /** The latest main day on or before md (yyyyMMdd), and every item of that day. */
    private Object mainProducts(Req r, String type) {
        String gender = r.get("g", "");
        long limit = Long.MAX_VALUE;
        String md = r.get("md", "");
        if (md.length() == 8) {
            try {
                limit = new SimpleDateFormat("yyyyMMdd").parse(md).getTime();
            } catch (Exception ignored) {
            }
        }
        long day = -1;
        for (JSONObject p : list("products")) {
            long d = p.getLongValue("mainDate");
            if (ownerType(p).equals(type) && (gender.isEmpty() || gender.equals(p.getString("kindCode"))) && d <= limit && d > day) day = d;
        }
        List<JSONObject> items = new ArrayList<>();
        Req filter = new Req();
        filter.params.put("ags", r.params.getOrDefault("ags", new ArrayList<>()));
        for (JSONObject p : filterProducts(filter, list("products"))) {
            if (ownerType(p).equals(type) && p.getLongValue("mainDate") == day && (gender.isEmpty() || gender.equals(p.getString("kindCode")))) items.add(p);
        }
        items = sortProducts(items, 1);
        JSONArray out = page(r, items, this::prodJson);
        int diff = (int) ((midnight(now) - day) / DAY);
        for (JSONObject o : objects(out)) {
            o.put("dateDiff", diff);
            o.put("mainProdCount", items.size());
            o.put("nowCount", items.size());
            o.put("prodType", type);
        }
        return out;
    }

    private long latestMainDate(String type, String gender) {
        long day = 0;
        for (JSONObject p : list("products")) {
            if ((type == null || ownerType(p).equals(type)) && (gender == null || gender.isEmpty() || gender.equals(p.getString("kindCode")))) {
                day = Math.max(day, p.getLongValue("mainDate"));
            }
        }
        return day;
    }

    private Object productsBySeqs(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (Integer seq : r.ints("prodSeqs")) {
            JSONObject p = find("products", "prodSeq", seq);
            if (p != null) out.add(p);
        }
        return page(r, out, this::prodJson);
    }

    private Object searchCateCount(Req r) {
        Req q = new Req();
        q.params.putAll(r.params);
        q.params.remove("scs");
        int scs = r.getInt("scs", 0);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JSONObject p : filterProducts(q, list("products"))) {
            if (scs > 0 && !cateMatches(p.getIntValue("cateSeq"), Collections.singletonList(scs))) continue;
            counts.merge(p.getIntValue("cateSeq"), 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<Integer, Integer> e : new java.util.TreeMap<>(counts).entrySet()) {
            JSONObject cate = find("prodCategories", "cateSeq", e.getKey());
            out.add(obj("cateSeq", e.getKey(), "prodCount", e.getValue(), "catePath", cate == null ? "" : cate.getString("catePath")));
        }
        return out;
    }

    /** Same category and gender as the given product; skc S or B picks shop or brand items. */
    private Object similarProducts(Req r) {
        JSONObject self = find("products", "prodSeq", r.getInt("prodSeq", -1));
        if (self == null) return new JSONArray();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : list("products")) {
            if (p == self || p.getIntValue("cateSeq") % 100 != self.getIntValue("cateSeq") % 100
                    || !p.getString("kindCode").equals(self.getString("kindCode"))) continue;
            if (r.get("skc") != null && !ownerType(p).equals(r.get("skc"))) continue;
            out.add(p);
        }
        return page(r, sortProducts(out, 1), this::prodJson);
    }

    /**
     * A multipart photo (part "file"): one area per product category of the gender, each a band of
     * the picture from the top, scored by the share of its pixels unlike the top-left one, best
     * first. No picture, no areas.
     */
    private Object photoDetect(Req r) throws IOException {
        String gender = r.get("kc", r.get("gender", "F"));
        byte[] file = r.get("file", "").getBytes(StandardCharsets.ISO_8859_1);
        BufferedImage img = file.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(file));
        JSONArray out = new JSONArray();
        if (img == null) return out;
        String id = UUID.nameUUIDFromBytes(file).toString().replace("-", "");
        List<Integer> cates = new ArrayList<>(cateSeqsOf(filterByGender(list("products"), gender)));
        int w = img.getWidth();
        int h = img.getHeight();
        for (int i = 0; i < cates.size(); i++) {
            int top = i * h / cates.size();
            int bottom = (i + 1) * h / cates.size();
            int unlike = 0;
            for (int y = top; y < bottom; y++) for (int x = 0; x < w; x++) if (img.getRGB(x, y) != img.getRGB(0, 0)) unlike++;
            // The app's category screens list the product categories (PhotoCate01 preselects
            // cateCode, PhotoCate02 names each area by cateName); the data set has no finer level,
            // so the sub-category is the same one.
            String name = find("prodCategories", "cateSeq", cates.get(i)).getString("cateName");
            out.add(obj("id", id, "rx1", 0, "ry1", (double) top / h, "rx2", 1, "ry2", (double) bottom / h,
                    "score", unlike / (double) Math.max(1, w * (bottom - top)), "cateCode", cates.get(i), "cateName", name,
                    "subCateCode", cates.get(i), "subCateName", name));
        }
        out.sort(Comparator.comparingDouble(o -> -((JSONObject) o).getDoubleValue("score")));
        return out;
    }

    private Object photoSimilar(Req r) {
        Req q = new Req();
        q.params.put("kc", Collections.singletonList(r.get("kc", "")));
        q.params.put("scs", Collections.singletonList(String.valueOf(r.getInt("subCate", r.getInt("cate", 0)))));
        String skc = r.get("skc", "");
        q.params.put("skc", Collections.singletonList("B".equals(skc) ? "B" : "S"));
        return page(r, sortProducts(filterProducts(q, list("products")), 1), this::prodJson);
    }

    /** POST shopSeq, url: the product whose page the url is, when it belongs to that shop. */
    private Object checkProd(Req r) {
        Matcher m = PROD_IN_URL.matcher(r.get("url", ""));
        JSONObject p = m.find() ? find("products", "prodSeq", Integer.parseInt(m.group(1))) : null;
        int shopSeq = r.getInt("shopSeq", 0);
        if (p == null || (p.getIntValue("shopSeq") != shopSeq && p.getIntValue("brandSeq") == 0)) return obj("result", false);
        JSONObject o = prodJson(r, p);
        o.put("result", true);
        o.put("prodVar", "prodSeq");
        return o;
    }

    private Object keywords(Req r) {
        String kind = r.get("kindCode", "");
        String type = r.get("typeCode", "");
        List<JSONObject> words = new ArrayList<>();
        for (JSONObject k : list("keywords")) {
            if ((kind.isEmpty() || kind.equals(k.getString("kindCode"))) && (type.isEmpty() || type.equals(k.getString("typeCode")))) words.add(k);
        }
        return page(r, words, (q, k) -> {
            JSONObject o = copy(k, "word", "kindCode", "typeCode", "diffOrder", "newYn", "month");
            int n = 0;
            String img = "";
            for (JSONObject p : list("products")) {
                if (p.getString("kindCode").equals(k.getString("kindCode")) && wordMatches(p, k.getString("word"))) {
                    if (n++ == 0) img = p.getString("mobImgPath");
                }
            }
            o.put("nCount", n);
            o.put("imgPath", img);
            return o;
        });
    }

    // ------------------------------------------------------------------ my shops

    private List<JSONObject> myFollows(Req r, String gender) {
        List<JSONObject> out = new ArrayList<>();
        if (r.user == null) return out;
        for (JSONObject f : objects(r.user.getJSONArray("follows"))) {
            JSONObject s = followTarget(f);
            if (s != null && (gender == null || gender.isEmpty() || gender.equals(s.getString("kindCode")))) out.add(f);
        }
        return out;
    }

    private JSONObject followTarget(JSONObject f) {
        return "B".equals(f.getString("itemType")) ? find("brands", "brandSeq", f.getIntValue("seq")) : find("shops", "shopSeq", f.getIntValue("seq"));
    }

    private int newSince(JSONObject f) {
        int n = 0;
        for (JSONObject p : ownerProducts(f.getString("itemType"), f.getIntValue("seq"), null)) if (p.getLongValue("regDate") > f.getLongValue("viewDate")) n++;
        return n;
    }

    private Object myShopInfo(Req r) {
        if (r.user == null) return "null";
        int newCount = 0;
        int total = 0;
        List<JSONObject> follows = myFollows(r, r.get("gc"));
        for (JSONObject f : follows) {
            newCount += newSince(f);
            total += ownerProducts(f.getString("itemType"), f.getIntValue("seq"), null).size();
        }
        return obj("shopCount", follows.size(), "prodCount", newCount, "prodCount2", total);
    }

    private Object myShopList(Req r) {
        if (r.user == null) return new JSONArray();
        JSONArray out = new JSONArray();
        for (JSONObject f : myFollows(r, r.get("gc"))) {
            JSONObject o = shopJson(r, followTarget(f));
            o.put("itemType", f.getString("itemType"));
            o.put("dispOrder", f.getIntValue("dispOrder"));
            o.put("viewDate", f.getLongValue("viewDate"));
            o.put("pushYn", f.getString("pushYn"));
            o.put("prodCount", newSince(f));
            List<JSONObject> prods = ownerProducts(f.getString("itemType"), f.getIntValue("seq"), null);
            o.put("prodCount2", prods.size());
            o.put("prodDate", maxLong(prods, "regDate"));
            o.put("sel", false);
            out.add(o);
        }
        numberRows(objects(out), out.size(), 0);
        return out;
    }

    /** Items of the followed shops and brands (all of them unless ssqs / sbqs pick some). */
    private List<JSONObject> myShopProducts(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : myFollows(r, null)) out.addAll(ownerProducts(f.getString("itemType"), f.getIntValue("seq"), null));
        return out;
    }

    // ------------------------------------------------------------------ sales

    private List<JSONObject> filterSales(Req r, List<JSONObject> all) {
        String gender = r.get("gc", "");
        List<String> months = r.params.getOrDefault("ym", Collections.emptyList());
        String sw = r.get("sw", "").trim().toLowerCase();
        SimpleDateFormat ym = new SimpleDateFormat("yyyyMM");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : all) {
            String g = saleGender(e);
            if (!gender.isEmpty() && !gender.equals(g)) continue;
            if (!months.isEmpty()) {
                String start = ym.format(new Date(e.getLongValue("startDate")));
                String end = ym.format(new Date(e.getLongValue("endDate")));
                boolean hit = false;
                for (String m : months) hit |= m.compareTo(start) >= 0 && m.compareTo(end) <= 0;
                if (!hit) continue;
            }
            if (!sw.isEmpty()) {
                JSONObject owner = saleOwner(e);
                if (!e.getString("title").toLowerCase().contains(sw) && (owner == null || !nameMatches(owner, sw))) continue;
            }
            out.add(e);
        }
        return sortDesc(out, "startDate");
    }

    private JSONObject saleOwner(JSONObject e) {
        return e.getIntValue("brandSeq") > 0 ? find("brands", "brandSeq", e.getIntValue("brandSeq")) : find("shops", "shopSeq", e.getIntValue("shopSeq"));
    }

    private String saleGender(JSONObject e) {
        JSONObject owner = saleOwner(e);
        return owner == null ? "F" : owner.getString("kindCode");
    }

    private JSONObject saleJson(Req r, JSONObject e) {
        JSONObject o = copy(e, "salesEventSeq", "title", "eventType", "dcText", "cateSeq", "startDate", "endDate", "dispStartDate", "imgPath1", "imgPath2");
        JSONObject owner = saleOwner(e);
        boolean brand = e.getIntValue("brandSeq") > 0;
        o.put("shopSeq", e.getIntValue("shopSeq"));
        o.put("brandSeq", e.getIntValue("brandSeq"));
        o.put("reprType", brand ? "B" : "S");
        o.put("gndrCode", saleGender(e));
        if (owner != null) {
            o.put("reprName", brand ? owner.getString("brandName") : owner.getString("shopName"));
            o.put("mobIconPath", brand ? owner.getString("imgPath1") : owner.getString("mobIconPath"));
            if (brand) {
                o.put("brandImgPath1", owner.getString("imgPath1"));
                o.put("brandImgPath3", owner.getString("imgPath3"));
            }
        }
        SimpleDateFormat md = new SimpleDateFormat("MM.dd");
        o.put("eventTerm", md.format(new Date(e.getLongValue("startDate"))) + " ~ " + md.format(new Date(e.getLongValue("endDate"))));
        o.put("webUrl", r.base + "/page/sale/" + e.getIntValue("salesEventSeq"));
        o.put("mobUrl", r.base + "/page/sale/" + e.getIntValue("salesEventSeq"));
        long check = 0;
        for (JSONObject s : list("sales")) if (saleGender(s).equals(saleGender(e))) check = Math.max(check, s.getLongValue("dispStartDate"));
        o.put("checkDate", check);
        o.put("favor", r.user != null && r.user.getJSONArray("saleFavors").contains(e.getIntValue("salesEventSeq")));
        return o;
    }

    private Object mySales(Req r) {
        if (r.user == null) return new JSONArray();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject e : list("sales")) {
            boolean brand = e.getIntValue("brandSeq") > 0;
            if (followOf(r.user, brand ? "B" : "S", brand ? e.getIntValue("brandSeq") : e.getIntValue("shopSeq")) != null) mine.add(e);
        }
        return page(r, filterSales(r, mine), this::saleJson);
    }

    private Object favorSales(Req r) {
        if (r.user == null) return new JSONArray();
        List<JSONObject> favs = new ArrayList<>();
        for (Object seq : r.user.getJSONArray("saleFavors")) {
            JSONObject e = find("sales", "salesEventSeq", ((Number) seq).intValue());
            if (e != null) favs.add(e);
        }
        return page(r, filterSales(r, favs), this::saleJson);
    }

    // ------------------------------------------------------------------ looks

    private Object lookTags(Req r) {
        String kind = r.get("kindCode", "");
        JSONArray out = new JSONArray();
        for (JSONObject t : list("lookTags")) {
            if (kind.isEmpty() || kind.equals(t.getString("kindCode"))) out.add(copy(t, "tagSeq", "tagName"));
        }
        return out;
    }

    /** skc is the gender, scs the tag. */
    private Object lookList(Req r) {
        String kind = r.get("skc", "");
        int tag = r.getInt("scs", -1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : list("looks")) {
            if (!kind.isEmpty() && !kind.equals(l.getString("kindCode"))) continue;
            if (tag > 0 && !l.getJSONArray("tagSeqs").contains(tag)) continue;
            out.add(l);
        }
        return page(r, sortDesc(out, "regDate"), this::lookJson);
    }

    private JSONObject lookJson(Req r, JSONObject l) {
        JSONObject o = copy(l, "lookSeq", "kindCode", "title", "contents", "mobImgPath", "webImgPath", "regDate");
        List<String> tags = new ArrayList<>();
        for (Object t : l.getJSONArray("tagSeqs")) {
            JSONObject tag = find("lookTags", "tagSeq", ((Number) t).intValue());
            if (tag != null) tags.add(tag.getIntValue("tagSeq") + "|" + tag.getString("tagName"));
        }
        // seq|name pairs, comma separated: the app shows the name of each pair
        o.put("tags", String.join(",", tags));
        o.put("prodCount", l.getJSONArray("prodSeqs").size());
        o.put("appHit", l.getIntValue("hit"));
        o.put("mobHit", l.getIntValue("hit"));
        o.put("webHit", l.getIntValue("hit") / 2);
        o.put("ktAppCount", counters.getOrDefault("updateLookSnsCount:" + l.getIntValue("lookSeq"), 0));
        return o;
    }

    private Object lookDetail(Req r) {
        JSONObject l = find("looks", "lookSeq", r.getInt("lookSeq", -1));
        if (l == null) return "null";
        JSONObject o = lookJson(r, l);
        JSONArray prods = new JSONArray();
        int order = 1;
        for (Object seq : l.getJSONArray("prodSeqs")) {
            JSONObject p = find("products", "prodSeq", ((Number) seq).intValue());
            if (p == null) continue;
            JSONObject po = prodJson(r, p);
            po.put("lookSeq", l.getIntValue("lookSeq"));
            po.put("dispOrder", order++);
            po.put("totAppHit", p.getIntValue("hit"));
            po.put("totMobHit", p.getIntValue("hit"));
            po.put("totWebHit", p.getIntValue("hit") / 2);
            prods.add(po);
        }
        numberRows(objects(prods), prods.size(), 0);
        o.put("prodList", prods);
        return o;
    }

    // ------------------------------------------------------------------ info, counters, pages

    private Object guide(Req r) {
        JSONObject g = data.getJSONObject("guide");
        JSONArray v4 = new JSONArray();
        for (String tab : new String[]{"shop", "item", "search", "sale", "more"}) v4.add(obj(tab, g.getJSONArray(tab)));
        return obj("V4", v4);
    }

    /** Counts the event under its path (less a leading /api/sta1/ or /api/native/) and the first id it carries. */
    private Object count(Req r) {
        String name = r.path.replaceFirst("^/(api/(sta1|native)/)?", "");
        String id = "";
        for (String k : new String[]{"lookSeq", "prodSeq", "shopSeq", "salesEventSeq", "itemSeq", "reqSeq", "pageCode"}) {
            if (r.get(k) != null) {
                id = r.get(k);
                break;
            }
        }
        int n = count(name + ":" + id);
        JSONObject o = ok();
        o.put("count", n);
        return o;
    }

    private int count(String key) {
        return counters.merge(key, 1, Integer::sum);
    }

    /**
     * Scripts the web view injects into shop pages: /js/sta1.js (loads the step script named in
     * STA1_return_script_url), /js/{SEQ}/{SHOPSEQ}/join.js|order.js|sheet.js (report the step),
     * /js/{SEQ}/{SHOPSEQ}/joinform.js (STA1_join_form_fuc fills the form fields by name),
     * /js/etc/{name}.js for the etcOrder entries, /js/naver/sheet.js.
     */
    private Object script(Req r) {
        String[] parts = r.path.split("/");
        String file = parts[parts.length - 1];
        String js = null;
        if (r.path.equals("/js/sta1.js")) {
            js = "(function(){if(typeof STA1_return_script_url!=='undefined'&&STA1_return_script_url){var s=document.createElement('script');"
                    + "s.src=STA1_return_script_url;document.body.appendChild(s);}})();";
        } else if (parts.length == 5 && find("shops", "shopSeq", parseInt(parts[3])) != null) {
            if (file.equals("joinform.js")) {
                js = "function STA1_join_form_fuc(d){for(var k in d){var e=document.getElementsByName(k);for(var i=0;i<e.length;i++){e[i].value=d[k];}}}";
            } else if (file.equals("join.js") || file.equals("order.js") || file.equals("sheet.js")) {
                js = "window.STA1_step={step:'" + file.replace(".js", "") + "',shop:" + parseInt(parts[3]) + "};";
            }
        } else if (parts.length == 4 && parts[2].equals("etc")) {
            for (JSONObject e : objects(data.getJSONObject("server").getJSONArray("etcOrder"))) {
                if ((e.getString("name") + ".js").equals(file)) js = "window.STA1_step={step:'etcorder',code:'" + e.getString("code") + "'};";
            }
        } else if (r.path.equals("/js/naver/sheet.js")) {
            js = "window.STA1_step={step:'sheet',shop:'naver'};";
        }
        if (js == null) return notFound(r);
        return new Resp(200, "application/javascript; charset=UTF-8", js.getBytes(StandardCharsets.UTF_8), null);
    }

    private Object cpm(Req r) {
        // /cpm/{shopSeq}/{prodSeq}
        String[] parts = r.path.split("/");
        int prodSeq = parts.length > 3 ? parseInt(parts[3]) : -1;
        JSONObject p = find("products", "prodSeq", prodSeq);
        if (p == null) return obj("url", "/page/shop/" + (parts.length > 2 ? parseInt(parts[2]) : 0), "url2", "");
        String home = "B".equals(ownerType(p)) ? "/page/brand/" + p.getIntValue("brandSeq") : "/page/shop/" + p.getIntValue("shopSeq");
        return obj("url", home + "/prod/" + prodSeq, "url2", home);
    }

    private Object csm(Req r) {
        int shopSeq = lastNumber(r.path);
        return obj("url", "/page/shop/" + shopSeq, "url2", "");
    }

    private Object redirectProd(Req r) {
        String[] parts = r.path.split("/");
        int prodSeq = parts.length > 3 ? parseInt(parts[3]) : -1;
        JSONObject p = find("products", "prodSeq", prodSeq);
        if (p == null) return redirect("/page/shop/" + (parts.length > 2 ? parseInt(parts[2]) : 0));
        return redirect(("B".equals(ownerType(p)) ? "/page/brand/" + p.getIntValue("brandSeq") : "/page/shop/" + p.getIntValue("shopSeq")) + "/prod/" + prodSeq);
    }

    private Object policyPage(Req r) {
        String key = r.path.substring("/policy/".length());
        JSONArray items = data.getJSONArray("service".equals(key) ? "agreement1" : "agreement2");
        StringBuilder b = new StringBuilder();
        for (JSONObject i : objects(items)) b.append("<h3>").append(i.getString("title")).append("</h3><p>").append(i.getString("text")).append("</p>");
        String title = data.getJSONObject("policy").getString(key);
        return title == null ? notFound(r) : html(title, b.toString());
    }

    /** /page/shop/N, /page/shop/N/prod/M, /page/brand/N[/prod/M], /page/sale/N, /page/order/NO, /page/orders, /page/banner. */
    private Object webPage(Req r) {
        String[] parts = r.path.split("/");
        String kind = parts.length > 2 ? parts[2] : "";
        Matcher m = PROD_IN_URL.matcher(r.path);
        if (m.find()) {
            JSONObject p = find("products", "prodSeq", Integer.parseInt(m.group(1)));
            if (p == null) return notFound(r);
            return html(p.getString("prodName"), "<img src=\"/img/" + p.getString("mobImgPath") + "\" width=\"120\"><h2>" + p.getString("prodName")
                    + "</h2><p>" + p.getIntValue("dcPrice") + "원" + (p.getIntValue("dcRate") > 0 ? " (" + p.getIntValue("dcRate") + "%)" : "") + "</p>");
        }
        int seq = parts.length > 3 ? parseInt(parts[3]) : -1;
        if ("shop".equals(kind) && parts.length > 4 && find("shops", "shopSeq", seq) != null) {
            String name = find("shops", "shopSeq", seq).getString("shopName");
            if ("join".equals(parts[4])) {
                StringBuilder b = new StringBuilder("<h2>" + name + " 회원가입</h2><form method=\"post\">");
                for (Object f : data.getJSONArray("joinFormFields")) b.append("<p>").append(f).append(" <input name=\"").append(f).append("\"></p>");
                return html(name, b + "<button>가입</button></form>");
            }
            if ("order".equals(parts[4])) {
                return html(name, "<h2>" + name + " 주문서</h2><form method=\"post\"><button>주문</button></form>");
            }
            return notFound(r);
        }
        if ("shop".equals(kind) || "brand".equals(kind)) {
            JSONObject s = "shop".equals(kind) ? find("shops", "shopSeq", seq) : find("brands", "brandSeq", seq);
            if (s == null) return notFound(r);
            StringBuilder b = new StringBuilder("<ul>");
            for (JSONObject p : ownerProducts("shop".equals(kind) ? "S" : "B", seq, null)) {
                b.append("<li><a href=\"").append(r.path).append("/prod/").append(p.getIntValue("prodSeq")).append("\">")
                        .append(p.getString("prodName")).append("</a></li>");
            }
            String name = "shop".equals(kind) ? s.getString("shopName") : s.getString("brandName");
            return html(name, "<h2>" + name + "</h2>" + b + "</ul>");
        }
        if ("sale".equals(kind)) {
            JSONObject e = find("sales", "salesEventSeq", seq);
            return e == null ? notFound(r) : html(e.getString("title"), "<h2>" + e.getString("title") + "</h2><p>" + e.getString("dcText") + "</p>");
        }
        if ("order".equals(kind)) {
            JSONObject o = find("orders", "orderNo", parts.length > 3 ? parts[3] : "");
            return o == null ? notFound(r) : html(o.getString("orderNo"), "<h2>주문 " + o.getString("orderNo") + "</h2><p>" + o.getIntValue("orderPrice") + "원</p>");
        }
        if ("orders".equals(kind) || "banner".equals(kind)) {
            return html(kind, "<h2>" + kind + "</h2>");
        }
        return notFound(r);
    }

    /** A small PNG for any image path, its colour taken from the path. */
    private Object image(Req r) {
        byte[] png = images.get(r.path);
        if (png == null) {
            png = png(60, 80, 0x808080 | (r.path.hashCode() & 0x7f7f7f));
            images.put(r.path, png);
        }
        return new Resp(200, "image/png", png, null);
    }

    /** A w x h RGB PNG filled with colour rgb inside a darker 4-pixel frame. */
    static byte[] png(int w, int h, int rgb) {
        int frame = (rgb >> 1) & 0x7f7f7f;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int p = (x < 4 || y < 4 || x >= w - 4 || y >= h - 4) ? frame : rgb;
                raw.write(p >> 16 & 0xff);
                raw.write(p >> 8 & 0xff);
                raw.write(p & 0xff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", ihdr.array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t);
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Resp html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body>" + body + "</body></html>";
        return new Resp(200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    private static Resp redirect(String location) {
        return new Resp(302, "text/plain; charset=UTF-8", new byte[0], location);
    }

    private static Resp notFound(Req r) {
        return new Resp(404, "text/plain; charset=UTF-8", ("없는 페이지입니다: " + r.path).getBytes(StandardCharsets.UTF_8), null);
    }

    // ------------------------------------------------------------------ answers and helpers

    private static JSONObject ok() {
        return obj("resultCode", "0", "resultMessage", "");
    }

    private static JSONObject fail(String message) {
        return obj("resultCode", "1", "resultMessage", message);
    }

    private static JSONObject needLogin() {
        return obj("resultCode", "-1", "resultMessage", "로그인이 필요합니다.");
    }

    private static JSONObject nativeOk() {
        return obj("result", "Y", "resultMessage", "");
    }

    private static JSONObject nativeFail(String message) {
        return obj("result", "N", "resultMessage", message);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put(String.valueOf(kv[i]), kv[i + 1]);
        return o;
    }

    private static JSONObject copy(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) if (from.containsKey(k)) o.put(k, from.get(k));
        return o;
    }

    private List<JSONObject> list(String key) {
        return objects(data.getJSONArray(key));
    }

    private static List<JSONObject> objects(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private JSONObject find(String table, String key, Object value) {
        for (JSONObject o : list(table)) {
            Object v = o.get(key);
            if (v != null && String.valueOf(v).equals(String.valueOf(value))) return o;
        }
        return null;
    }

    interface View {
        JSONObject view(Req r, JSONObject item);
    }

    /** Pages by pg (1-based) and ps, and numbers the rows as the list models read them. */
    private JSONArray page(Req r, List<JSONObject> items, View view) {
        int ps = Math.max(1, r.getInt("ps", 60));
        int pg = Math.max(1, r.getInt("pg", 1));
        int from = Math.min(items.size(), (pg - 1) * ps);
        int to = Math.min(items.size(), from + ps);
        JSONArray out = new JSONArray();
        for (int i = from; i < to; i++) out.add(view.view(r, items.get(i)));
        numberRows(objects(out), items.size(), from);
        return out;
    }

    private static void numberRows(List<JSONObject> rows, int total, int from) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rowNumber", from + i + 1);
            rows.get(i).put("revRowNumber", total - from - i);
            rows.get(i).put("rowCount", total);
            rows.get(i).put("totalCount", total);
        }
    }

    private static List<JSONObject> sortDesc(List<JSONObject> in, String key) {
        List<JSONObject> out = new ArrayList<>(in);
        out.sort(Comparator.comparingLong((JSONObject o) -> -o.getLongValue(key)));
        return out;
    }

    private static long maxLong(List<JSONObject> in, String key) {
        long m = 0;
        for (JSONObject o : in) m = Math.max(m, o.getLongValue(key));
        return m;
    }

    private static JSONArray cateSeqs(List<JSONObject> products) {
        return new JSONArray(new ArrayList<>(cateSeqsOf(products)));
    }

    private static Set<Integer> cateSeqsOf(List<JSONObject> products) {
        Set<Integer> seqs = new TreeSet<>();
        for (JSONObject p : products) seqs.add(p.getIntValue("cateSeq"));
        return seqs;
    }

    private static List<JSONObject> filterByGender(List<JSONObject> products, String gender) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : products) if (gender == null || gender.equals(p.getString("kindCode"))) out.add(p);
        return out;
    }

    /** Age codes come as 1-3 or as 101-103. */
    private static List<Integer> ageCodes(List<Integer> raw) {
        List<Integer> out = new ArrayList<>();
        for (int a : raw) out.add(a % 100);
        return out;
    }

    private static boolean agesMatch(JSONArray itemAges, List<Integer> wanted) {
        return wanted.isEmpty() || anyIn(itemAges, wanted);
    }

    private static boolean anyIn(JSONArray values, List<Integer> wanted) {
        if (values == null) return false;
        for (Object v : values) if (wanted.contains(((Number) v).intValue())) return true;
        return false;
    }

    private static List<Integer> toList(int[] a) {
        List<Integer> out = new ArrayList<>();
        for (int v : a) out.add(v);
        return out;
    }

    private String ageNames(JSONArray ages) {
        List<String> names = new ArrayList<>();
        if (ages != null) for (Object a : ages) names.add(data.getJSONObject("ageNames").getString(String.valueOf(a)));
        return String.join(",", names);
    }

    private String cateNames(String table, String kind, JSONArray seqs) {
        Set<String> names = new LinkedHashSet<>();
        JSONArray cats = data.getJSONObject(table).getJSONArray(kind);
        if (seqs != null && cats != null) {
            for (Object s : seqs) {
                for (JSONObject c : objects(cats)) if (c.getIntValue("cateSeq") == ((Number) s).intValue()) names.add(c.getString("cateName"));
            }
        }
        return String.join(",", names);
    }

    private static String join(JSONArray a) {
        List<String> parts = new ArrayList<>();
        if (a != null) for (Object v : a) parts.add(String.valueOf(v));
        return String.join(",", parts);
    }

    private static long midnight(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static int lastNumber(String path) {
        String[] parts = path.split("/");
        for (int i = parts.length - 1; i >= 0; i--) {
            int v = parseInt(parts[i]);
            if (v >= 0) return v;
        }
        return -1;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}
