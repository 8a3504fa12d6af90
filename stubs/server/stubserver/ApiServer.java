/*
 * Stand-in for the app's API server, which cannot be had here. Kept out of the app: the tests and the
 * README's start command run it in-process on 127.0.0.1 at the address the app's `server_url` setting
 * names. It speaks what the client code implies: POST /<api method> with form fields, the answer
 * {code, message, data}; the P-256 key exchange (getServerPublicKey: the client's point in, the
 * server's point and a nonce out, HKDF-SHA256 to a 32-byte key per device_id); data that is not a JSON
 * object sent AES-256-GCM encrypted under that key (Base64 of nonce|ciphertext|tag). Users, tokens and
 * verification codes live in memory; answers are computed from the requests.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer implements AutoCloseable {
    /** HKDF "info" both sides use (NetworkUtils.KEY_INFO in the app). */
    public static final String KEY_INFO = "quwa-api-aes-key";

    public static final int OK = 1, FAIL = 0, LOGIN_EXPIRED = 20002, NO_KEY = 4096;

    /** One signed-in user; field names as the app's UserLoginInfo.DataEntity reads them. */
    public static class User {
        public String userID, openid, token, mobile = "", username, level_name = "普通会员", invitecode, picurl = "";
        /** 2 a customer (a new WeChat user), 1 a shop manager (the seed user). */
        public int role = 2;
        /** SHA-256 of the login password (phone login); null: the user has none. */
        transient String passwordHash;
        /** Rebate authorisation: Taobao's relationId once authorised, "1" once bound to Pinduoduo. */
        public String relationId = "", pdd_bind = "0";
    }

    /** The outcome of one API call: code, message and data (any JSON value, or null). */
    public static class Answer {
        final int code;
        final String message;
        final Object data;

        Answer(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** One API method: computes an answer from the request's fields. */
    public interface Api {
        Answer call(Map<String, String> p) throws Exception;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> keys = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, User> usersByOpenid = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Api> apis = new HashMap<>();
    final Catalogue catalogue = new Catalogue();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final OauthApis oauth = new OauthApis(this);
    private final ShopApis shop = new ShopApis(this, catalogue);
    private final TaskApis tasks = new TaskApis(this, shop, catalogue);
    private final AddressApis addresses = new AddressApis(this);
    private final OrderApis orders = new OrderApis(this, shop, catalogue);
    private final CartApis cart = new CartApis(this, shop, orders);
    final UploadApis uploads = new UploadApis(this);
    private final CommentApis comments = new CommentApis(this, shop);
    private final AfterSalesApis afterSales = new AfterSalesApis(this, shop, orders);
    private final SearchApis search = new SearchApis(catalogue);
    private final BrandApis brands = new BrandApis(catalogue, shop);
    private final ZoneApis zones = new ZoneApis(this, catalogue);
    private final InviteApis invites = new InviteApis(this, shop);
    private final VipApis vip = new VipApis(this, shop, invites);
    private final MineApis mine = new MineApis(this, vip);
    /** The sign-in page's state; tests set its day. */
    public final SignInApis signIns = new SignInApis(this, shop);
    private final SuitApis suits = new SuitApis(this, shop, orders);
    private final LogisticsApis logistics = new LogisticsApis(orders);
    final MessageApis messages = new MessageApis(this);
    final FootprintApis footprints = new FootprintApis(this, shop);
    private final ThirdOrderApis thirdOrders = new ThirdOrderApis(this);
    /** The CJ content and supply SDK's server, under /cj/. */
    public final SupplyApis cj = new SupplyApis();
    /** The start-up config's switch for SDK ads (reward videos); off, the app shows its own image ad. */
    public volatile boolean sdkAds = true;
    /** The start-up config's reward video code (its retry code is reward-002). */
    public volatile String rewardCode = "reward-001";
    private HttpServer http;
    private int nextUserId = 10001;
    private volatile String lastOpenid;

    /** The seed user that can log in by phone from the start: SEED_MOBILE with SEED_PASSWORD. */
    public static final String SEED_MOBILE = "13900000000", SEED_PASSWORD = "quwa1234";

    public ApiServer() {
        User seed = newUser("seed");
        seed.mobile = SEED_MOBILE;
        seed.username = "体验用户";
        seed.role = 1;
        seed.passwordHash = sha256(SEED_PASSWORD);
        mine.seed(seed);
        addresses.seed(seed);
        orders.seed(seed);
        suits.seed(seed);
        footprints.seed(seed);
        thirdOrders.seed(seed);
        apis.put("getServerPublicKey", this::keyExchange);
        apis.put("getAdData", p -> ok(startConfig()));
        apis.put("third", this::third);
        apis.put("verificationCode", this::verificationCode);
        apis.put("bindPhone", this::bindPhone);
        apis.put("mobileLogin", this::mobileLogin);
        HomeApis.install(apis, catalogue, shop::cartCount);
        ClassifyApis.install(apis, catalogue);
        LinkApis.install(apis, this);
        oauth.install(apis);
        shop.install(apis);
        mine.install(apis);
        tasks.install(apis);
        addresses.install(apis);
        orders.install(apis);
        cart.install(apis);
        uploads.install(apis);
        comments.install(apis);
        afterSales.install(apis);
        search.install(apis);
        brands.install(apis);
        zones.install(apis);
        invites.install(apis);
        vip.install(apis);
        signIns.install(apis);
        OtherGoodsApis.install(apis);
        suits.install(apis);
        logistics.install(apis);
        messages.install(apis);
        footprints.install(apis);
        thirdOrders.install(apis);
    }

    Map<String, String> address(User u, String id) {
        return addresses.address(u, id);
    }

    List<OrderApis.Order> orders(User u) {
        return orders.orders(u);
    }

    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.createContext("/oauth/", oauth::page);
        http.createContext("/contract/", this::contractImage);
        http.createContext("/upload/", uploads::upload);
        http.createContext("/files/", uploads::download);
        http.createContext("/cj/", cj::handle);
        http.createContext("/invite/", invites::page);
        http.createContext("/vip/", vip::page);
        http.createContext("/img/", this::goodsPicture);
        http.start();
        Catalogue.picture = baseUrl() + "img/goods.png";
        return this;
    }

    @Override
    public void close() {
        if (http != null) http.stop(0);
    }

    /** The last verification code "sent by SMS" to this number (what the user would read). */
    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** How many requests for this API method have come in. */
    public int calls(String method) {
        return calls.getOrDefault(method, 0);
    }

    /** Ends every session, as when tokens expire on the server. */
    public void expireAllTokens() {
        usersByToken.clear();
    }

    /** Forgets every agreed key, as when the server restarts. */
    public void forgetKeys() {
        keys.clear();
    }

    /** Where the server answers, e.g. http://127.0.0.1:8080/ (pages it links to are under it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** GET /img/goods.png: the one picture every goods shows (Catalogue.picture). */
    private void goodsPicture(HttpExchange ex) throws IOException {
        byte[] png;
        try (java.io.InputStream in = ApiServer.class.getResourceAsStream("goods.png")) {
            png = in.readAllBytes();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(png);
        }
    }

    /** GET /contract/<n>.png: a page of the operator contract, as a picture to save. */
    private void contractImage(HttpExchange ex) throws IOException {
        java.awt.image.BufferedImage page = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = page.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 60, 80);
        g.setColor(java.awt.Color.DARK_GRAY);
        for (int y = 10; y < 75; y += 8) g.fillRect(6, y, 48, 3);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(page, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /** Forgets a user (account deletion): its token and login are gone. */
    void remove(User u) {
        usersByOpenid.remove(u.openid);
        if (u.token != null) usersByToken.remove(u.token);
    }

    User userById(String userID) {
        for (User u : usersByOpenid.values()) {
            if (u.userID.equals(userID)) return u;
        }
        return null;
    }

    public User userByOpenid(String openid) {
        return usersByOpenid.get(openid);
    }

    /** The status of the user's order with this number (1 unpaid, 7 cancelled), or null. */
    public Integer orderStatus(String openid, String number) {
        for (OrderApis.Order o : orders(userByOpenid(openid))) if (o.number.equals(number)) return o.status;
        return null;
    }

    /** The number of the latest order of the user with this openid. */
    public String lastOrderNumber(String openid) {
        List<OrderApis.Order> list = orders(userByOpenid(openid));
        return list.get(list.size() - 1).number;
    }

    /** Takes the goods off sale (its cart lines become invalid) or puts it back. */
    public void offSale(String productNum, boolean off) {
        for (Catalogue.Goods g : catalogue.goods) if (g.productNum.equals(productNum)) g.offSale = off;
    }

    /** The points of the user with this openid. */
    public int points(String openid) {
        return shop.shop(userByOpenid(openid)).points;
    }

    /** Gives the user with this openid points (as tasks do). */
    public void addPoints(String openid, int points) {
        ShopApis.Shop s = shop.shop(userByOpenid(openid));
        synchronized (s) {
            s.points += points;
        }
    }

    /** The product numbers the user with this openid has added to the wish list (read-only). */
    public java.util.Set<String> wishes(String openid) {
        User u = userByOpenid(openid);
        return u == null ? java.util.Set.of() : java.util.Collections.unmodifiableSet(shop.shop(u).wishes);
    }

    /** The openid of the last WeChat login. */
    public String lastOpenid() {
        return lastOpenid;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> p = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        p.putAll(parseForm(ex.getRequestURI().getRawQuery()));
        String device = p.getOrDefault("device_id", "");
        JsonObject body = new JsonObject();
        try {
            calls.merge(method, 1, Integer::sum);
            Api api = apis.get(method);
            Answer a;
            if (api == null) {
                a = new Answer(FAIL, "unknown api " + method, null);
            } else if (!method.equals("getServerPublicKey") && !keys.containsKey(device)) {
                a = new Answer(NO_KEY, "key expired", null);
            } else {
                a = api.call(p);
            }
            body.addProperty("code", a.code);
            body.addProperty("message", a.message);
            JsonElement data = a.data == null ? JsonNull.INSTANCE : gson.toJsonTree(a.data);
            if (!data.isJsonNull() && !data.isJsonObject()) {
                data = new JsonPrimitive(encrypt(keys.get(device), data.toString()));
            }
            if (a.data != null) body.add("data", data);
        } catch (Exception e) {
            body = new JsonObject();
            body.addProperty("code", FAIL);
            body.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> p = new HashMap<>();
        if (form == null || form.isEmpty()) return p;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    static Answer ok(Object data) {
        return new Answer(OK, "success", data);
    }

    static Answer fail(String message) {
        return new Answer(FAIL, message, null);
    }

    /** The signed-in user of a request, or null when its token is unknown or expired. */
    User user(Map<String, String> p) {
        String token = p.get("token");
        return token == null ? null : usersByToken.get(token);
    }

    static Answer expired() {
        return new Answer(LOGIN_EXPIRED, "登录已过期，请重新登录", null);
    }

    // ---- key exchange -----------------------------------------------------------------------------

    private Answer keyExchange(Map<String, String> p) throws Exception {
        String device = p.get("device_id");
        String clientKey = p.get("public_key");
        if (device == null || device.isEmpty() || clientKey == null) return fail("missing device_id or public_key");
        // The app sends its Base64 point URL-encoded once more inside the form field.
        byte[] point = Base64.getDecoder().decode(URLDecoder.decode(clientKey, StandardCharsets.UTF_8));
        if (point.length != 65 || point[0] != 4) return fail("bad public key");
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = gen.generateKeyPair();
        ECPrivateKey priv = (ECPrivateKey) pair.getPrivate();
        ECPoint w = new ECPoint(new BigInteger(1, slice(point, 1)), new BigInteger(1, slice(point, 33)));
        PublicKey peer = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, priv.getParams()));
        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(priv);
        ka.doPhase(peer, true);
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        keys.put(device, hkdf(ka.generateSecret(), nonce, KEY_INFO.getBytes(StandardCharsets.UTF_8)));
        Map<String, String> data = new HashMap<>();
        data.put("public_key", Base64.getEncoder().encodeToString(uncompressed((ECPublicKey) pair.getPublic())));
        data.put("nonce", Base64.getEncoder().encodeToString(nonce));
        return ok(data);
    }

    private static byte[] slice(byte[] b, int from) {
        byte[] out = new byte[32];
        System.arraycopy(b, from, out, 0, 32);
        return out;
    }

    private static byte[] uncompressed(ECPublicKey key) {
        byte[] out = new byte[65];
        out[0] = 4;
        put32(key.getW().getAffineX(), out, 1);
        put32(key.getW().getAffineY(), out, 33);
        return out;
    }

    private static void put32(BigInteger v, byte[] out, int at) {
        byte[] raw = v.toByteArray();
        int n = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - n, out, at + 32 - n, n);
    }

    static byte[] hkdf(byte[] ikm, byte[] salt, byte[] info) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] prk = mac.doFinal(ikm);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        mac.update(info);
        mac.update((byte) 1);
        return mac.doFinal();
    }

    public String encrypt(byte[] key, String plain) throws Exception {
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        byte[] ct = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[nonce.length + ct.length];
        System.arraycopy(nonce, 0, all, 0, nonce.length);
        System.arraycopy(ct, 0, all, nonce.length, ct.length);
        return Base64.getEncoder().encodeToString(all);
    }

    // ---- start-up config ---------------------------------------------------------------------------

    private Map<String, Object> startConfig() {
        Map<String, Object> d = new HashMap<>();
        d.put("ad", sdkAds ? 1 : 0);
        Map<String, Object> fallbackAd = new HashMap<>();
        fallbackAd.put("thumb", "");
        d.put("list", List.of(fallbackAd));
        d.put("isMJB", "0");
        d.put("xydSplashAdCode", "splash-001");
        d.put("xydRewardVideoAdCode", rewardCode);
        d.put("xydRewardVideoAdErrorCode", "reward-002");
        d.put("h5_url", "");
        d.put("preloading", "0");
        d.put("show_role_name", "店长");
        return d;
    }

    // ---- login and phone binding -------------------------------------------------------------------

    /** WeChat login: the stand-in WeChat's code is "openid.nonce"; a new openid makes a new user. */
    private Answer third(Map<String, String> p) {
        String code = p.get("code");
        if (code == null || !code.contains(".")) return fail("微信授权失败");
        String openid = code.substring(0, code.indexOf('.'));
        lastOpenid = openid;
        User u = usersByOpenid.containsKey(openid) ? usersByOpenid.get(openid) : newUser(openid);
        return ok(signIn(u));
    }

    /** A new user known by openid (a WeChat user, or "seed"). */
    synchronized User newUser(String openid) {
        User n = new User();
        n.openid = openid;
        n.userID = String.valueOf(nextUserId++);
        n.username = "微信用户" + n.userID;
        n.invitecode = "Q" + n.userID;
        usersByOpenid.put(openid, n);
        return n;
    }

    /** A fresh token for u. */
    private User signIn(User u) {
        u.token = new BigInteger(128, random).toString(16);
        usersByToken.put(u.token, u);
        return u;
    }

    /** Phone login: the number's user, if its password matches. */
    private Answer mobileLogin(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("1[3-9]\\d{9}")) return fail("手机号格式不正确");
        String hash = sha256(p.getOrDefault("password", ""));
        for (User u : usersByOpenid.values()) {
            if (mobile.equals(u.mobile) && hash.equals(u.passwordHash)) return ok(signIn(u));
        }
        return fail("手机号或密码错误");
    }

    static String sha256(String text) {
        try {
            return String.format("%064x", new BigInteger(1,
                    java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Answer verificationCode(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("1[3-9]\\d{9}")) return fail("手机号格式不正确");
        // type 0 sends to the signed-in user's own bound mobile (account deletion) without a captcha
        User u = user(p);
        boolean own = "0".equals(p.get("type")) && u != null && mobile.equals(u.mobile);
        if (!own && (p.getOrDefault("ticket", "").isEmpty() || p.getOrDefault("randstr", "").isEmpty())) {
            return fail("请先完成安全验证");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        return ok("验证码已发送");
    }

    private Answer bindPhone(Map<String, String> p) {
        User u = user(p);
        if (u == null) return expired();
        String mobile = p.getOrDefault("mobile", "");
        String code = p.getOrDefault("code", "");
        if (!code.equals(smsCodes.get(mobile))) return fail("验证码错误");
        smsCodes.remove(mobile);
        u.mobile = mobile;
        return ok(u);
    }
}
