/*
 * Part of the stand-in API server (see ApiServer): rebate authorisation for Taobao and Pinduoduo, the
 * APIs OauthHelper asks for and the two web pages its OauthDialog opens. Kept out of the app.
 *
 *   tbk_oauth       the Taobao session (openId, topAccessToken, ...) -> {url}: the authorisation page
 *                   for this user (a session without openId or topAccessToken fails)
 *   GET oauth/taobao?state=  the authorisation page: redirects to oauth/done?code=<code>
 *   getRelationId   code -> {relationId}: a code from that page becomes the user's relationId
 *   pddBindLink     -> {schema_url, mobile_short_url}: the user's bind link, signed per user
 *   GET oauth/pdd?uid=&sign=  the bind page: a valid link binds the user
 *   pddCheckBind    -> {pdd_bind}: 1 once the user has been bound, else 0
 * getOtherExtensionLink (LinkApis) answers 70007 / 70008 for a Taobao / Pinduoduo goods url until the
 * signed-in user has authorised that platform.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class OauthApis {
    static final int NEED_TAOBAO = 70007, NEED_PDD = 70008;

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signKey = new byte[32];
    /** Taobao authorisation in progress: page state, then code, to the user it is for. */
    private final Map<String, ApiServer.User> states = new ConcurrentHashMap<>();
    private final Map<String, ApiServer.User> codes = new ConcurrentHashMap<>();

    OauthApis(ApiServer server) {
        this.server = server;
        random.nextBytes(signKey);
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("tbk_oauth", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            if (p.getOrDefault("openId", "").isEmpty() || p.getOrDefault("topAccessToken", "").isEmpty()) {
                return ApiServer.fail("淘宝登录信息不完整");
            }
            String state = newId();
            states.put(state, u);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", server.baseUrl() + "oauth/taobao?state=" + state);
            return ApiServer.ok(data);
        });
        apis.put("getRelationId", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            if (codes.get(p.getOrDefault("code", "")) != u) return ApiServer.fail("授权码无效");
            codes.remove(p.get("code"));
            u.relationId = String.valueOf(2_000_000_000L + random.nextInt(1_000_000_000));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("relationId", u.relationId);
            return ApiServer.ok(data);
        });
        apis.put("pddBindLink", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            String path = "oauth/pdd?uid=" + u.userID + "&sign=" + sign(u.userID);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("schema_url", "pinduoduo://com.xunmeng.pinduoduo/" + path);
            data.put("mobile_short_url", server.baseUrl() + path);
            return ApiServer.ok(data);
        });
        apis.put("pddCheckBind", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pdd_bind", Integer.parseInt(u.pdd_bind));
            return ApiServer.ok(data);
        });
    }

    /** The authorisation answer for a goods url on a platform that needs it, or null when none is needed. */
    static ApiServer.Answer needed(String host, ApiServer.User u) {
        host = host.toLowerCase();
        if ((host.endsWith("taobao.com") || host.endsWith("tmall.com")) && u.relationId.isEmpty()) {
            return new ApiServer.Answer(NEED_TAOBAO, "请先完成淘宝授权", null);
        }
        if ((host.endsWith("yangkeduo.com") || host.endsWith("pinduoduo.com")) && !u.pdd_bind.equals("1")) {
            return new ApiServer.Answer(NEED_PDD, "请先完成拼多多授权", null);
        }
        return null;
    }

    /** GET oauth/taobao and oauth/pdd: the pages a browser opens. */
    void page(HttpExchange ex) throws IOException {
        Map<String, String> q = ApiServer.parseForm(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        String text;
        if (path.equals("/oauth/taobao")) {
            ApiServer.User u = states.remove(q.getOrDefault("state", ""));
            if (u != null) {
                String code = newId();
                codes.put(code, u);
                ex.getResponseHeaders().set("Location", server.baseUrl() + "oauth/done?code=" + code);
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
            text = "授权已失效，请重新授权";
        } else if (path.equals("/oauth/pdd")) {
            ApiServer.User u = server.userById(q.getOrDefault("uid", ""));
            if (u != null && sign(u.userID).equals(q.get("sign"))) {
                u.pdd_bind = "1";
                text = "拼多多授权成功";
            } else {
                text = "授权链接无效";
            }
        } else {
            text = "";
        }
        byte[] out = ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String newId() {
        return new BigInteger(96, random).toString(16);
    }

    private String sign(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(userId.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
