/*
 * Part of the stand-in API server (see ApiServer): the tasks tab and the points mall, answered from
 * each user's task state; points are the user's shop points (ShopApis). Kept out of the app.
 *
 *   getSeckillBanner  -> {status "1", status_str, more_desc, finished_time (seconds left today),
 *                     products_list: [{product_id, title, imgurl, price, market_price}]}: the four
 *                     best-selling goods
 *   getTasklistTest   -> {userinfo {username, picurl, points, task_rice}, is_show_floating_window,
 *                     tasklist {day, new}}: task {id, name, describe, describe_end, reward_txt,
 *                     status ("0" to do, "1" reward to claim, "2" done), statusTxt, skiptype,
 *                     skiprule {type, url}, countdown (seconds until it can be done again)}
 *       day  1 daily sign-in (claimable until signed today), 2 reward video (skiprule "ad": three
 *            a day, VIDEO_COOLDOWN s apart), 3 browse the shop (goSelfoper)
 *       new  4 invite friends (go_invite)
 *   signIn            taskid, ticket, randstr -> {drawTitle, draw, drawUnit, desc, drawTip, drawImg}:
 *                     task 1 from a device the server has not seen answers 10103 (captcha) unless a
 *                     ticket comes with it; signs the day in for SIGN_POINTS points, once a day.
 *                     Task 2 claims a watched video for VIDEO_POINTS points, within its limits.
 *                     Points earned come with a message (MessageApis).
 *   setUserADstatus   -> {status}: 2 while the user has fallback ads left today (three), which uses
 *                     one; else 1
 *   getZiyingGoodsListData with points "2": page, pnum -> the points goods: the virtual coupons
 *                     (product_type "2") then every goods for POINTS_FOR_GOODS points plus its price
 *                     (product_type "1", under its points number: PointsGoods)
 *   virtualProductDetail productNum -> {productNum, title, imgs, points, price, content, stockOver,
 *                     limited_str, is_favorite}
 *   exchangeVirtualProduct productNum, num -> takes points * num; too few points are refused
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class TaskApis {
    static final int SIGN_POINTS = 10, VIDEO_POINTS = 5, VIDEOS_A_DAY = 3, FALLBACK_ADS_A_DAY = 3,
            POINTS_FOR_GOODS = 100;
    static final long VIDEO_COOLDOWN = 60;
    /** The virtual coupons of the points mall: number, title, points, face value. */
    static final String[][] COUPONS = {
            {"V001", "1元无门槛券", "10", "1.00"},
            {"V002", "5元无门槛券", "500", "5.00"},
            {"V003", "10元满99可用券", "900", "10.00"},
            {"V004", "20元满199可用券", "1800", "20.00"},
    };

    /** What one user has done today. */
    static final class Tasks {
        LocalDate day = LocalDate.now(), signed;
        int videos, fallbackAds;
        long lastVideo;

        Tasks today() {
            if (!day.equals(LocalDate.now())) {
                day = LocalDate.now();
                videos = 0;
                fallbackAds = 0;
            }
            return this;
        }
    }

    private final ApiServer server;
    private final ShopApis shop;
    private final Catalogue catalogue;
    private final Map<String, Tasks> tasks = new ConcurrentHashMap<>();
    private final Set<String> devices = ConcurrentHashMap.newKeySet();

    TaskApis(ApiServer server, ShopApis shop, Catalogue catalogue) {
        this.server = server;
        this.shop = shop;
        this.catalogue = catalogue;
    }

    private Tasks tasks(ApiServer.User u) {
        return tasks.computeIfAbsent(u.userID, id -> new Tasks()).today();
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getSeckillBanner", p -> {
            List<Map<String, Object>> products = new ArrayList<>();
            List<Catalogue.Goods> best = new ArrayList<>(catalogue.goods);
            best.sort(Comparator.comparingInt((Catalogue.Goods g) -> g.sales).reversed());
            for (Catalogue.Goods g : best.subList(0, Math.min(4, best.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("product_id", g.productNum);
                m.put("title", g.name);
                m.put("imgurl", Catalogue.picture);
                m.put("price", g.price);
                m.put("market_price", g.marketPrice);
                products.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", "1");
            d.put("status_str", "限时秒杀");
            d.put("more_desc", "更多秒杀");
            d.put("finished_time", LocalDateTime.now().until(LocalDate.now().plusDays(1).atStartOfDay(), ChronoUnit.SECONDS));
            d.put("products_list", products);
            return ApiServer.ok(d);
        });
        apis.put("getTasklistTest", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Tasks t = tasks(u);
            boolean signed = LocalDate.now().equals(t.signed);
            Map<String, Object> sign = task("1", "每日签到", "每天签到领积分", "+" + SIGN_POINTS + "积分",
                    signed ? "2" : "1", signed ? "已签到" : "签到", "1", null);
            Map<String, Object> video = task("2", "看视频赚积分", "每天可看" + VIDEOS_A_DAY + "次",
                    "+" + VIDEO_POINTS + "积分", t.videos >= VIDEOS_A_DAY ? "2" : "0",
                    t.videos >= VIDEOS_A_DAY ? "已完成" : "去观看", "1", rule("ad"));
            video.put("describe_end", "已观看 " + t.videos + "/" + VIDEOS_A_DAY);
            video.put("countdown", t.videos >= VIDEOS_A_DAY ? 0 : Math.max(0, t.lastVideo + VIDEO_COOLDOWN - now()));
            Map<String, Object> browse = task("3", "逛逛自营商城", "浏览精选好物", "", "0", "去逛逛", "4", rule("goSelfoper"));
            Map<String, Object> invite = task("4", "邀请好友", "好友注册后双方得积分", "", "0", "去邀请", "4", rule("go_invite"));
            invite.put("invite_task_id", "4");
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("username", u.username);
            user.put("picurl", u.picurl);
            user.put("points", String.valueOf(shop.shop(u).points));
            user.put("task_rice", "0");
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("day", List.of(sign, video, browse));
            list.put("new", List.of(invite));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userinfo", user);
            d.put("is_show_floating_window", "0");
            d.put("tasklist", list);
            return ApiServer.ok(d);
        });
        apis.put("signIn", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Tasks t = tasks(u);
            String device = p.getOrDefault("device_id", "");
            switch (p.getOrDefault("taskid", "")) {
                case "1":
                    if (LocalDate.now().equals(t.signed)) return ApiServer.fail("今天已经签到过了");
                    if (!devices.contains(device)) {
                        if (p.getOrDefault("ticket", "").isEmpty() || p.getOrDefault("randstr", "").isEmpty()) {
                            return new ApiServer.Answer(10103, "请完成安全验证", null);
                        }
                        devices.add(device);
                    }
                    t.signed = LocalDate.now();
                    return ApiServer.ok(reward("签到成功", SIGN_POINTS, u));
                case "2":
                    if (t.videos >= VIDEOS_A_DAY) return ApiServer.fail("今天的视频任务已完成");
                    if (now() < t.lastVideo + VIDEO_COOLDOWN) return ApiServer.fail("视频冷却中，请稍后再来");
                    t.videos++;
                    t.lastVideo = now();
                    return ApiServer.ok(reward("观看完成", VIDEO_POINTS, u));
                default:
                    return ApiServer.fail("任务还未完成");
            }
        });
        apis.put("setUserADstatus", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Tasks t = tasks(u);
            boolean left = t.fallbackAds < FALLBACK_ADS_A_DAY;
            if (left) t.fallbackAds++;
            return ApiServer.ok(Map.of("status", left ? 2 : 1));
        });
        ApiServer.Api home = apis.get("getZiyingGoodsListData");
        apis.put("getZiyingGoodsListData", p -> "2".equals(p.get("points")) ? pointsGoods(p) : home.call(p));
        apis.put("virtualProductDetail", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            String[] c = coupon(p.get("productNum"));
            if (c == null) return ApiServer.fail("商品已下架");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("productNum", c[0]);
            d.put("title", c[1]);
            d.put("imgs", List.of(Catalogue.picture));
            d.put("points", c[2]);
            d.put("price", c[3]);
            d.put("content", "<p>兑换后发放到优惠券中心，7天内有效。</p>");
            d.put("stockOver", "1");
            d.put("limited_str", "");
            d.put("is_favorite", shop.shop(u).favourites.contains(c[0]) ? "1" : "0");
            return ApiServer.ok(d);
        });
        apis.put("exchangeVirtualProduct", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            String[] c = coupon(p.get("productNum"));
            if (c == null) return ApiServer.fail("商品已下架");
            int cost = Integer.parseInt(c[2]) * Math.max(1, Integer.parseInt(p.getOrDefault("num", "1")));
            ShopApis.Shop s = shop.shop(u);
            synchronized (s) {
                if (s.points < cost) return ApiServer.fail("积分不足");
                s.points -= cost;
            }
            return new ApiServer.Answer(ApiServer.OK, "兑换成功", null);
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> rule(String type) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("type", type);
        r.put("url", "");
        return r;
    }

    private static Map<String, Object> task(String id, String name, String describe, String reward, String status,
                                            String statusTxt, String skiptype, Map<String, Object> skiprule) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("img", "");
        m.put("describe", describe);
        m.put("reward_txt", reward);
        m.put("status", status);
        m.put("statusTxt", statusTxt);
        m.put("skiptype", skiptype);
        if (skiprule != null) m.put("skiprule", skiprule);
        m.put("countdown", 0);
        return m;
    }

    /** Adds the points to the user's and describes them for the success dialog. */
    private Map<String, Object> reward(String title, int points, ApiServer.User u) {
        ShopApis.Shop s = shop.shop(u);
        synchronized (s) {
            s.points += points;
        }
        server.messages.post(u, "积分到账", title + "，获得" + points + "积分");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("drawTitle", title);
        d.put("draw", String.valueOf(points));
        d.put("drawUnit", "积分");
        d.put("desc", "积分可在积分商城兑换好礼");
        d.put("drawTip", "当前积分 " + s.points);
        d.put("drawImg", "");
        return d;
    }

    private static String[] coupon(String productNum) {
        for (String[] c : COUPONS) if (c[0].equals(productNum)) return c;
        return null;
    }

    private ApiServer.Answer pointsGoods(Map<String, String> p) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (String[] c : COUPONS) all.add(pointsItem(c[0], c[1], c[2], "0", c[3], "2"));
        for (Catalogue.Goods g : catalogue.goods) {
            all.add(pointsItem(PointsGoods.number(g), g.name, String.valueOf(POINTS_FOR_GOODS), g.price, g.marketPrice, "1"));
        }
        int page = Integer.parseInt(p.getOrDefault("page", "1")), pnum = Integer.parseInt(p.getOrDefault("pnum", "20"));
        List<Map<String, Object>> items = Catalogue.page(all, page, pnum);
        // an empty page goes without data, which the app reads as [] (see HomeApis)
        return ApiServer.ok(items.isEmpty() ? null : items);
    }

    private static Map<String, Object> pointsItem(String productNum, String title, String points, String pointsPrice,
                                                  String marketPrice, String productType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("product_num", productNum);
        m.put("title", title);
        m.put("imgurl", Catalogue.picture);
        m.put("points", points);
        m.put("points_price", pointsPrice);
        m.put("market_price", marketPrice);
        m.put("stockOver", "1");
        m.put("is_points_seckill", "0");
        m.put("limited_str", "");
        m.put("product_type", productType);
        return m;
    }
}
