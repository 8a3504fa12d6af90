/*
 * Part of the stand-in API server (see ApiServer): the invite-friends page and who signed up with
 * whose invite code. Kept out of the app. A user's invite link is GET invite/<invite code>: the page
 * a friend opens, whose form (POST, field openid: the friend's WeChat user) signs the friend up as a
 * new user (a customer) invited by the code's owner, who gets INVITE_POINTS points and a tip. The
 * posters are pictures under the link (poster1.png, poster2.png).
 *
 *   getInviteFriends  (invite_task_id when the tasks tab's invite task opened the page; nothing here
 *                     depends on it) -> {rule {title, content}, link, posters, tips {msg, tip_text},
 *                     tip_list}: tip_list holds the results not shown yet [{content, tip_type 1 (a
 *                     friend signed up), reward_type 1 (points), reward_type_txt, num}], answered once
 *   getInviteUsers    page, pnum -> {list [{username, picurl, create_time}]}: the friends who signed
 *                     up with the user's code, latest first
 *   shareFriends      channel (0 link, 1 WeChat, 2 Moments, 3 poster), invite_task_id -> {msg,
 *                     tip_text}: counts the user's shares; tip_text says how many shares and friends
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class InviteApis {
    static final int INVITE_POINTS = 100;

    /** One user's invitations: the friends who signed up (user ids and when), results to show, shares. */
    static final class Invites {
        final List<String[]> friends = new ArrayList<>();
        final List<Map<String, Object>> tips = new ArrayList<>();
        int shares;
    }

    private final ApiServer server;
    private final ShopApis shop;
    private final Map<String, Invites> invites = new ConcurrentHashMap<>();

    InviteApis(ApiServer server, ShopApis shop) {
        this.server = server;
        this.shop = shop;
    }

    Invites invites(ApiServer.User u) {
        return invites.computeIfAbsent(u.userID, id -> new Invites());
    }

    /** The users who signed up with u's invite code. */
    List<ApiServer.User> friends(ApiServer.User u) {
        List<ApiServer.User> list = new ArrayList<>();
        Invites i = invites(u);
        synchronized (i) {
            for (String[] f : i.friends) {
                ApiServer.User friend = server.userById(f[0]);
                if (friend != null) list.add(friend);
            }
        }
        return list;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getInviteFriends", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Invites i = invites(u);
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("title", "活动规则");
            rule.put("content", List.of("1. 好友通过你的邀请链接或海报注册，你得" + INVITE_POINTS + "积分",
                    "2. 每位好友只能被邀请一次", "3. 积分可在积分商城兑换好礼"));
            String link = server.baseUrl() + "invite/" + u.invitecode;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rule", rule);
            d.put("link", link);
            d.put("posters", List.of(link + "/poster1.png", link + "/poster2.png"));
            synchronized (i) {
                d.put("tips", tips(i, "邀请好友"));
                d.put("tip_list", new ArrayList<>(i.tips));
                i.tips.clear();
            }
            return ApiServer.ok(d);
        });
        apis.put("getInviteUsers", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> all = new ArrayList<>();
            Invites i = invites(u);
            synchronized (i) {
                for (String[] f : i.friends) {
                    ApiServer.User friend = server.userById(f[0]);
                    if (friend == null) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("username", friend.username);
                    m.put("picurl", friend.picurl);
                    m.put("create_time", f[1]);
                    all.add(0, m);
                }
            }
            int page = Integer.parseInt(p.getOrDefault("page", "1")), pnum = Integer.parseInt(p.getOrDefault("pnum", "10"));
            return ApiServer.ok(Map.of("list", Catalogue.page(all, page, pnum)));
        });
        apis.put("shareFriends", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Invites i = invites(u);
            synchronized (i) {
                i.shares++;
                return ApiServer.ok(tips(i, "分享成功"));
            }
        });
    }

    private static Map<String, Object> tips(Invites i, String msg) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("msg", msg);
        t.put("tip_text", "已分享" + i.shares + "次，已邀请" + i.friends.size() + "位好友，每邀请1位好友注册得" + INVITE_POINTS + "积分");
        return t;
    }

    /** GET invite/<code>: the invite page; POST with openid: the friend signs up; /posterN.png: a poster. */
    void page(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        String code = path.length > 2 ? path[2] : "";
        ApiServer.User owner = code.length() > 1 ? server.userById(code.substring(1)) : null;
        if (owner == null || !code.equals(owner.invitecode)) {
            send(ex, 404, "text/html", "<html><body>邀请链接无效</body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (path.length > 3) {
            send(ex, 200, "image/png", poster(code, path[3].hashCode()));
        } else if (ex.getRequestMethod().equals("POST")) {
            String openid = ApiServer.parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getOrDefault("openid", "");
            String text;
            if (openid.isEmpty() || server.userByOpenid(openid) != null) {
                text = "该微信已注册";
            } else {
                signUp(owner, server.newUser(openid));
                text = "注册成功，下载App用微信登录即可";
            }
            send(ex, 200, "text/html", ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html", ("<html><body><p>" + owner.username + "邀请你一起来省钱</p><form method=\"post\">"
                    + "<input name=\"openid\" type=\"hidden\"><button>微信注册</button></form></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private void signUp(ApiServer.User owner, ApiServer.User friend) {
        ShopApis.Shop s = shop.shop(owner);
        synchronized (s) {
            s.points += INVITE_POINTS;
        }
        Invites i = invites(owner);
        synchronized (i) {
            i.friends.add(new String[]{friend.userID, LocalDateTime.now().withNano(0).toString().replace('T', ' ')});
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("content", "好友" + friend.username + "通过你的邀请注册成功");
            tip.put("tip_type", "1");
            tip.put("reward_type", "1");
            tip.put("reward_type_txt", "积分");
            tip.put("num", String.valueOf(INVITE_POINTS));
            i.tips.add(tip);
        }
    }

    /** A poster: a coloured card with stripes, its colour from the code and the poster's name. */
    private static byte[] poster(String code, int which) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(75, 133, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color((code.hashCode() ^ which) & 0xFFFFFF));
        g.fillRect(0, 0, 75, 133);
        g.setColor(java.awt.Color.WHITE);
        for (int y = 90; y < 125; y += 10) g.fillRect(10, y, 55, 4);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") ? "; charset=UTF-8" : ""));
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
