/*
 * Part of the stand-in API server (see ApiServer): reviews of the user's finished orders, one review an
 * order (about its goods; the first line's goods is the one shown), computed from the orders and what
 * users wrote. A review joins the reviews of its goods that the product page shows (ShopApis.written).
 * Kept out of the app.
 *
 *   myListsHeader     -> {avatar, nickname, commented_count, uncommented_count, total_points}: counts of
 *                     the lists below; total_points the review rewards claimed
 *   getCommentList    type 2 (to review), sort 1 oldest first / 2 newest first | type 1 (mine, newest
 *                     first), page, pnum -> {list: [{order_number, is_comment, product{product_num,
 *                     product_sku, product_title, product_image, standard_json}, evaluation{...}}]}: to
 *                     review = the user's completed (4) or settled (5) orders not yet reviewed
 *   getCommentInfo    order_number -> {product, reward_points, reward_content_length}
 *   commitComment     order_number, recommend (1 yes / 2 no), product_level, logistics_level,
 *                     serve_level (1..5 each), content, public_status (1 public / 2 anonymous), files
 *                     (JSON [{file_type 1 picture / 2 video, file_url}], urls uploaded here) ->
 *                     {evaluation_id, reward_points, is_receive "2"}; refused: an unknown or unfinished
 *                     order, goods no longer in the catalogue, an order already reviewed, a missing
 *                     rating, a file not uploaded here
 *                     A review whose text carries a link or a phone number breaks the rules: it is sent
 *                     back (status 3, 退回重审), earns nothing and is not shown on the product page.
 *   receiveCommentReward order_number -> the review's reward points become the user's, once; a review
 *                     without reward (fewer than REWARD_LENGTH characters or no picture) or a second
 *                     claim is refused; the points come with a message (MessageApis)
 *   getCommentRule    -> {list: [{title, content}]}: the fixed review rules
 * getCommentDetails (ShopApis) answers users' reviews too. An order's comment_button_status (1 may
 * review, 2 reviewed, with its evaluation_id) comes from marks(order).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class CommentApis {
    static final int REWARD_POINTS = 20, REWARD_LENGTH = 10;
    /** What the rules do not allow in a review's text: links and phone numbers (advertising). */
    static final java.util.regex.Pattern BREAKS_RULES = java.util.regex.Pattern.compile("https?://|www\\.|1[3-9]\\d{9}");

    /** One user's review of one order. */
    static final class Review {
        String id, orderNumber, content, created;
        int recommend, productLevel, logisticsLevel, serveLevel, points;
        boolean open, received, rejected;
        List<Map<String, Object>> files = new ArrayList<>();
        Map<String, Object> product;
    }

    /** The review of each order (by the order object itself), as an order's marks read it. */
    private static final Map<OrderApis.Order, Review> BY_ORDER = Collections.synchronizedMap(new WeakHashMap<>());

    private final ApiServer server;
    private final ShopApis shop;
    private final Map<String, List<Review>> byUser = new ConcurrentHashMap<>();
    private final Map<String, Integer> claimed = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    CommentApis(ApiServer server, ShopApis shop) {
        this.server = server;
        this.shop = shop;
    }

    /** An order's review fields for the order list: comment_button_status and evaluation_id. */
    static Map<String, Object> marks(OrderApis.Order o) {
        Review r = BY_ORDER.get(o);
        boolean done = o.status == OrderApis.COMPLETED || o.status == 5;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment_button_status", !done ? "0" : r == null ? "1" : "2");
        m.put("evaluation_id", r == null ? "" : r.id);
        return m;
    }

    private List<Review> reviews(ApiServer.User u) {
        return byUser.computeIfAbsent(u.userID, id -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The user's finished orders not yet reviewed, oldest first. */
    private List<OrderApis.Order> toReview(ApiServer.User u) {
        List<OrderApis.Order> out = new ArrayList<>();
        List<OrderApis.Order> orders = server.orders(u);
        synchronized (orders) {
            for (OrderApis.Order o : orders) {
                if ((o.status == OrderApis.COMPLETED || o.status == 5) && !BY_ORDER.containsKey(o) && !o.lines.isEmpty()) out.add(o);
            }
        }
        return out;
    }

    private OrderApis.Order order(ApiServer.User u, String number) {
        for (OrderApis.Order o : server.orders(u)) if (o.number.equals(number)) return o;
        return null;
    }

    /** The goods an order's review is about (its first line), as CommentProductBean reads it. */
    private static Map<String, Object> product(OrderApis.Order o) {
        Map<String, Object> line = o.lines.get(0);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("product_num", line.get("product_num"));
        p.put("product_sku", line.get("sku_id"));
        p.put("product_title", line.get("product_title"));
        p.put("product_image", Catalogue.picture);
        p.put("standard_json", line.get("sku_name"));
        return p;
    }

    private Map<String, Object> item(OrderApis.Order o, Review r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_number", r == null ? o.number : r.orderNumber);
        m.put("is_comment", r == null ? "0" : "1");
        m.put("product", r == null ? product(o) : r.product);
        if (r != null) m.put("evaluation", evaluation(r));
        return m;
    }

    /** A review as "mine" reads it (CommentEvaluationBean). */
    private static Map<String, Object> evaluation(Review r) {
        LocalDateTime t = LocalDateTime.parse(r.created.replace(' ', 'T'));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("evaluation_id", r.id);
        m.put("create_time", t.format(DateTimeFormatter.ofPattern("dd/MM月")));
        m.put("create_time_txt", r.created.substring(0, 10));
        m.put("public_status", r.open ? "1" : "2");
        m.put("recommend", String.valueOf(r.recommend));
        m.put("product_level", String.valueOf(r.productLevel));
        m.put("logistics_level", String.valueOf(r.logisticsLevel));
        m.put("serve_level", String.valueOf(r.serveLevel));
        m.put("level", String.valueOf(r.productLevel));
        m.put("content", r.content);
        m.put("status", r.rejected ? "3" : "1");
        m.put("status_txt", r.rejected ? "退回重审" : "已发布");
        m.put("reply_content", "");
        m.put("points", String.valueOf(r.points));
        m.put("is_receive", r.received ? "1" : "2");
        m.put("standard_json", r.product.get("standard_json"));
        m.put("files", r.files);
        return m;
    }

    /** A review as the goods' reviews show it (ShopApis.review's fields), about line of its order. */
    private static Map<String, Object> shown(Review r, ApiServer.User u, Map<String, Object> line) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("evaluation_id", r.id);
        m.put("avatar", r.open ? u.picurl : "");
        m.put("nickname", r.open ? u.username : "匿名用户");
        m.put("create_time", r.created);
        m.put("create_time_txt", r.created.substring(0, 10));
        m.put("standard_json", line.get("sku_name"));
        m.put("status", "1");
        m.put("recommend", r.recommend == 1 ? "1" : "0");
        m.put("level", String.valueOf(r.productLevel));
        m.put("content", r.content);
        m.put("reply_content", "");
        m.put("files", r.files);
        List<String> images = new ArrayList<>(), videos = new ArrayList<>();
        for (Map<String, Object> f : r.files) ("2".equals(f.get("file_type")) ? videos : images).add((String) f.get("file_url"));
        m.put("images", images);
        m.put("videos", videos);
        Map<String, Object> product = new LinkedHashMap<>(r.product);
        product.put("product_num", line.get("product_num"));
        product.put("product_sku", line.get("sku_id"));
        product.put("product_title", line.get("product_title"));
        product.put("standard_json", line.get("sku_name"));
        m.put("product", product);
        return m;
    }

    private static int level(Map<String, String> p, String name) {
        try {
            int v = Integer.parseInt(p.getOrDefault(name, ""));
            return v >= 1 && v <= 5 ? v : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The files field: [{file_type, file_url}] of urls uploaded here, or the reason it is refused. */
    private Object files(String json) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (json == null || json.isEmpty()) return out;
        JsonElement parsed;
        try {
            parsed = new Gson().fromJson(json, JsonElement.class);
        } catch (RuntimeException e) {
            return "图片格式不正确";
        }
        if (!(parsed instanceof JsonArray) || ((JsonArray) parsed).size() > 6) return "图片格式不正确";
        for (JsonElement e : (JsonArray) parsed) {
            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String type = f.has("file_type") ? f.get("file_type").getAsString() : "";
            String url = f.has("file_url") ? f.get("file_url").getAsString() : "";
            if (!type.equals("1") && !type.equals("2")) return "图片格式不正确";
            if (!server.uploads.stored(url)) return "图片未上传成功，请重新上传";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("file_type", type);
            m.put("file_url", url);
            out.add(m);
        }
        return out;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("myListsHeader", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("avatar", u.picurl);
            d.put("nickname", u.username);
            d.put("commented_count", String.valueOf(reviews(u).size()));
            d.put("uncommented_count", String.valueOf(toReview(u).size()));
            d.put("total_points", String.valueOf(claimed.getOrDefault(u.userID, 0)));
            return ApiServer.ok(d);
        });
        apis.put("getCommentList", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> rows = new ArrayList<>();
            if ("1".equals(p.get("type"))) {
                List<Review> mine = new ArrayList<>(reviews(u));
                Collections.reverse(mine);
                for (Review r : mine) rows.add(item(null, r));
            } else {
                List<OrderApis.Order> orders = toReview(u);
                if ("2".equals(p.get("sort"))) Collections.reverse(orders);
                for (OrderApis.Order o : orders) rows.add(item(o, null));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", Catalogue.page(rows, Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("pnum", "20"))));
            return ApiServer.ok(d);
        });
        apis.put("getCommentInfo", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            OrderApis.Order o = order(u, p.getOrDefault("order_number", ""));
            if (o == null || o.lines.isEmpty()) return ApiServer.fail("订单不存在");
            if (BY_ORDER.containsKey(o)) return ApiServer.fail("该订单已评价");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("product", product(o));
            d.put("reward_points", String.valueOf(REWARD_POINTS));
            d.put("reward_content_length", String.valueOf(REWARD_LENGTH));
            return ApiServer.ok(d);
        });
        apis.put("commitComment", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            OrderApis.Order o = order(u, p.getOrDefault("order_number", ""));
            if (o == null || o.lines.isEmpty()) return ApiServer.fail("订单不存在");
            if (o.status != OrderApis.COMPLETED && o.status != 5) return ApiServer.fail("订单完成后才能评价");
            for (Map<String, Object> line : o.lines) {
                if (shop.goods((String) line.get("product_num")) == null) return ApiServer.fail("商品已下架，无法评价");
            }
            int productLevel = level(p, "product_level"), logisticsLevel = level(p, "logistics_level"), serveLevel = level(p, "serve_level");
            String recommend = p.getOrDefault("recommend", "");
            if (productLevel == 0 || logisticsLevel == 0 || serveLevel == 0 || !(recommend.equals("1") || recommend.equals("2"))) {
                return ApiServer.fail("请完成评分");
            }
            String content = p.getOrDefault("content", "").trim();
            if (content.length() > 500) return ApiServer.fail("评价内容不能超过500字");
            Object files = files(p.get("files"));
            if (files instanceof String) return ApiServer.fail((String) files);
            Review r = new Review();
            synchronized (BY_ORDER) {
                if (BY_ORDER.containsKey(o)) return ApiServer.fail("该订单已评价");
                r.id = "E" + u.userID + "-" + nextId.getAndIncrement();
                BY_ORDER.put(o, r);
            }
            r.orderNumber = o.number;
            r.recommend = Integer.parseInt(recommend);
            r.productLevel = productLevel;
            r.logisticsLevel = logisticsLevel;
            r.serveLevel = serveLevel;
            r.content = content;
            r.open = !"2".equals(p.get("public_status"));
            @SuppressWarnings("unchecked") List<Map<String, Object>> uploaded = (List<Map<String, Object>>) files;
            r.files = uploaded;
            r.created = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            r.product = product(o);
            boolean picture = false;
            for (Map<String, Object> f : r.files) picture |= "1".equals(f.get("file_type"));
            r.rejected = BREAKS_RULES.matcher(content).find();
            r.points = !r.rejected && content.length() >= REWARD_LENGTH && picture ? REWARD_POINTS : 0;
            reviews(u).add(r);
            if (r.rejected) return new ApiServer.Answer(ApiServer.OK, "评价已提交", result(r));
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> line : o.lines) {
                String goods = (String) line.get("product_num");
                if (seen.contains(goods)) continue;
                seen.add(goods);
                shop.written.computeIfAbsent(goods, g -> Collections.synchronizedList(new ArrayList<>())).add(0, shown(r, u, line));
            }
            return new ApiServer.Answer(ApiServer.OK, "评价成功", result(r));
        });
        apis.put("receiveCommentReward", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Review r = null;
            for (Review each : reviews(u)) if (each.orderNumber.equals(p.getOrDefault("order_number", ""))) r = each;
            if (r == null) return ApiServer.fail("评价不存在");
            if (r.rejected) return ApiServer.fail("评价未通过审核，无法领取奖励");
            if (r.points <= 0) return ApiServer.fail("该评价未达到奖励条件");
            ShopApis.Shop s = shop.shop(u);
            synchronized (s) {
                if (r.received) return ApiServer.fail("奖励已领取，不能重复领取");
                r.received = true;
                s.points += r.points;
            }
            claimed.merge(u.userID, r.points, Integer::sum);
            server.messages.post(u, "积分到账", "评价奖励，获得" + r.points + "积分");
            return new ApiServer.Answer(ApiServer.OK, "领取成功，获得" + r.points + "积分", null);
        });
        apis.put("getCommentRule", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(rule("评价奖励", "订单完成后可评价，评价满" + REWARD_LENGTH + "字并上传图片，可得" + REWARD_POINTS + "积分，每条评价领取一次。"));
            list.add(rule("评价内容", "请围绕商品本身、物流和服务如实评价，图片和视频须为所购商品的实拍。"));
            list.add(rule("不予通过", "含广告、辱骂、与商品无关或抄袭他人的内容，将被退回重审，不发放奖励。"));
            list.add(rule("个人信息", "选择匿名评价时，商品页不展示您的昵称和头像。"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", list);
            return ApiServer.ok(d);
        });
    }

    private static Map<String, Object> result(Review r) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("evaluation_id", r.id);
        d.put("reward_points", String.valueOf(r.points));
        d.put("is_receive", "2");
        return d;
    }

    private static Map<String, Object> rule(String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        return m;
    }
}
