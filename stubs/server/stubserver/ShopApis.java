/*
 * Part of the stand-in API server (see ApiServer): the product page and what it changes, answered from
 * the catalogue and each user's shop state (cart, favourites, wishes, received coupons, robot groups).
 * Kept out of the app.
 *
 *   getProductDetail  productNum -> the goods with its SKUs (two attributes, one SKU sold out),
 *                     parameters, coupon and review summary, inspection reports (ZoneApis); the
 *                     user's favourite/robot marks. The view goes in the user's browse record
 *                     (FootprintApis).
 *                     An unknown productNum fails ("商品已下架"); has_buy_goods "1": an order of the
 *                     user's holds it; a points goods' number answers it as the points mall sells it
 *                     (PointsGoods).
 *   getChuandaData    productNum -> {title, list}: the other goods of its category
 *   getPoints         -> {points}: the user's points
 *   getDeliveryInfo   productNum, addressId -> {freight, status}: free from 29 yuan, else 6; delivers (1)
 *   getOptimalCoupons productNum -> {received, canReceive}: the goods' coupons split by the user's
 *   getOptimalCouponInfo productNum -> the best coupon the user has not received yet (couponId 0: none)
 *   receiverCoupon    coupon_id -> the coupon becomes the user's; a second time fails
 *   getCommentFilter / getGoodsCommentList  product_num, comment_level, page, pnum -> review counts /
 *                     a page of the goods' reviews of that level (the users' own reviews, newest first,
 *                     then REVIEWS made up ones); getCommentDetails evaluation_id -> one review with its goods
 *   addCard           productNum, skuId, num -> {cart_count}: refused without a SKU where the goods
 *                     has SKUs, or past the SKU's stock
 *   postCollect       productNum, type 0 add / 1 remove -> the user's favourites (listed by FootprintApis)
 *   addWish           productNum, skuId -> the user's wishes
 *   getOpenRobotInfo / addGoods / delGoods  the user's robot groups and the goods pushed to them
 */
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ShopApis {
    /** The two SKU attributes every goods has, with their values. */
    static final String[][] ATTRIBUTES = {{"口味", "经典", "限定"}, {"规格", "标准装", "家庭装"}};
    static final String[] LEVELS = {"", "好评", "中评", "差评"};

    /** What one user has in the shop. */
    static final class Shop {
        /** The cart: quantity by SKU id (the line's cart id), and the lines the user has ticked. */
        final Map<String, Integer> cart = new LinkedHashMap<>();
        final Set<String> selected = new LinkedHashSet<>();
        final Set<String> favourites = new LinkedHashSet<>(), wishes = new LinkedHashSet<>(), coupons = new LinkedHashSet<>();
        final Map<String, Set<String>> robotGoods = new LinkedHashMap<>();
        int points;

        int cartCount() {
            int n = 0;
            for (int q : cart.values()) n += q;
            return n;
        }
    }

    private final ApiServer server;
    private final Catalogue catalogue;
    private final Map<String, Shop> shops = new ConcurrentHashMap<>();

    ShopApis(ApiServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
    }

    Shop shop(ApiServer.User u) {
        return shops.computeIfAbsent(u.userID, id -> new Shop());
    }

    /** The cart count of a request's user ("0" when signed out). */
    String cartCount(Map<String, String> p) {
        ApiServer.User u = server.user(p);
        return u == null ? "0" : String.valueOf(shop(u).cartCount());
    }

    // ---- goods, SKUs, coupons, reviews: computed from the catalogue ---------------------------------

    static String skuId(Catalogue.Goods g, int i) {
        return g.productNum + "-" + (i + 1);
    }

    /** SKU i (0..3) of a goods: attribute values, price (the bigger size costs 10 more), stock (the last has none). */
    static Map<String, Object> sku(Catalogue.Goods g, int i) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", skuId(g, i));
        m.put("attributes", List.of(ATTRIBUTES[0][1 + i / 2], ATTRIBUTES[1][1 + i % 2]));
        m.put("price", new BigDecimal(g.price).add(BigDecimal.TEN.multiply(BigDecimal.valueOf(i % 2))).toPlainString());
        m.put("stock", i == 3 ? 0 : 10 * (i + 1));
        m.put("points", "0");
        return m;
    }

    /** The goods' two coupons: ids, money, threshold and description. */
    List<Map<String, Object>> goodsCoupons(Catalogue.Goods g) {
        List<Map<String, Object>> out = new ArrayList<>();
        int[][] rules = {{30, 3}, {80, 10}};
        for (int k = 0; k < rules.length; k++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("couponId", couponId(catalogue, g, k));
            c.put("money", String.valueOf(rules[k][1]));
            c.put("threshold", String.valueOf(rules[k][0]));
            c.put("desc", "满" + rules[k][0] + "减" + rules[k][1]);
            out.add(c);
        }
        return out;
    }

    /** The id of coupon k (0 or 1) of a goods. */
    static String couponId(Catalogue catalogue, Catalogue.Goods g, int k) {
        return String.valueOf((catalogue.goods.indexOf(g) + 1) * 10 + k + 1);
    }

    Map<String, Object> coupon(String couponId) {
        for (Catalogue.Goods g : catalogue.goods) {
            for (Map<String, Object> c : goodsCoupons(g)) if (c.get("couponId").equals(couponId)) return c;
        }
        return null;
    }

    static final int REVIEWS = 25;

    /** The reviews users wrote (CommentApis), newest first, by goods: review()'s fields plus product. */
    final Map<String, List<Map<String, Object>>> written = new ConcurrentHashMap<>();

    /** Review k (1..REVIEWS) of a goods: every fifth is bad, every fourth middle, the rest good; every third has a picture. */
    private Map<String, Object> review(Catalogue.Goods g, int k) {
        int level = k % 5 == 0 ? 3 : k % 4 == 0 ? 2 : 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("evaluation_id", g.productNum + "-R" + k);
        m.put("avatar", "");
        m.put("nickname", "买家" + (1000 + k));
        m.put("create_time", "2026-12-" + String.format("%02d", 26 - k) + " 10:00:00");
        m.put("create_time_txt", "2026-12-" + String.format("%02d", 26 - k));
        m.put("standard_json", ATTRIBUTES[0][1 + k % 2] + " " + ATTRIBUTES[1][1 + (k / 2) % 2]);
        m.put("status", "1");
        m.put("recommend", level == 1 ? "1" : "0");
        m.put("level", String.valueOf(level == 1 ? 5 : level == 2 ? 3 : 1));
        m.put("content", LEVELS[level] + "：" + g.name + "，第" + k + "位买家的评价");
        m.put("reply_content", "");
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("file_type", "1");
        picture.put("file_url", "https://example.com/review-" + k + ".png");
        m.put("files", k % 3 == 0 ? List.of(picture) : List.of());
        m.put("images", k % 3 == 0 ? List.of(picture.get("file_url")) : List.of());
        m.put("videos", List.of());
        return m;
    }

    List<Map<String, Object>> reviews(Catalogue.Goods g, int commentLevel) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : new ArrayList<>(written.getOrDefault(g.productNum, List.of()))) {
            int stars = Integer.parseInt((String) r.get("level"));
            int level = stars >= 4 ? 1 : stars == 3 ? 2 : 3;
            boolean media = !((List<?>) r.get("files")).isEmpty();
            if (commentLevel == 0 || commentLevel == level || (commentLevel == 4 && media)) out.add(r);
        }
        for (int k = 1; k <= REVIEWS; k++) {
            int level = k % 5 == 0 ? 3 : k % 4 == 0 ? 2 : 1;
            boolean media = k % 3 == 0;
            if (commentLevel == 0 || commentLevel == level || (commentLevel == 4 && media)) out.add(review(g, k));
        }
        return out;
    }

    private Catalogue.Goods goods(Map<String, String> p) {
        return goods(p.getOrDefault("productNum", p.getOrDefault("product_num", "")));
    }

    Catalogue.Goods goods(String productNum) {
        for (Catalogue.Goods g : catalogue.goods) if (g.productNum.equals(PointsGoods.base(productNum))) return g;
        return null;
    }

    /** The product page of a goods as ZiyingProductDetailBean.DataDTO reads it, with u's marks (u may be null). */
    private Map<String, Object> detail(Catalogue.Goods g, ApiServer.User u) {
        Map<String, Object> m = new LinkedHashMap<>(HomeApis.product(g));
        m.put("id", g.productNum);
        m.put("imgs", List.of(Catalogue.picture));
        m.put("points", "0");
        m.put("is_points", "1");
        m.put("type", "1");
        m.put("status", "1");
        List<Map<String, Object>> skus = new ArrayList<>();
        int stock = 0;
        for (int i = 0; i < 4; i++) {
            skus.add(sku(g, i));
            stock += (Integer) skus.get(i).get("stock");
        }
        m.put("stockOver", stock > 0 ? "1" : "2");
        m.put("skuList", skus);
        List<Map<String, Object>> attributes = new ArrayList<>();
        for (String[] a : ATTRIBUTES) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (int v = 1; v < a.length; v++) {
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("value", a[v]);
                value.put("img", Catalogue.picture);
                values.add(value);
            }
            Map<String, Object> attribute = new LinkedHashMap<>();
            attribute.put("name", a[0]);
            attribute.put("attributes", values);
            attributes.add(attribute);
        }
        m.put("skuAttributes", attributes);
        Catalogue.Category c = catalogue.category(g.categoryId);
        m.put("params", List.of(param("分类", c == null ? "" : c.name), param("产地", "中国"), param("保质期", "12个月")));
        m.put("is_can_add_cart", "1");
        m.put("is_favorite", u != null && shop(u).favourites.contains(g.productNum) ? "1" : "0");
        m.put("show_wish_icon", u == null ? "0" : "1");
        m.put("robotIsOpen", u == null ? "0" : "1");
        boolean pushed = false;
        if (u != null) for (Set<String> group : robotGroups(u).values()) pushed |= group.contains(g.productNum);
        m.put("robotIsChecked", pushed ? "1" : "0");
        m.put("has_buy_goods", u != null && OrderApis.holding(server.orders(u), g.productNum) ? "1" : "0");
        m.put("send_intro", "现货，付款后48小时内发货");
        m.put("service", "正品保障 · 7天无理由退货");
        m.put("after_sale", "<p>签收后7天内可无理由退货，质量问题包退换</p>");
        m.put("content", "<p>" + g.name + "</p>");
        List<Map<String, Object>> comments = reviews(g, 0);
        int good = reviews(g, 1).size();
        m.put("comment_list", comments.subList(0, 2));
        m.put("recommend_rate", (good * 100 / comments.size()) + "%");
        m.put("total_comment_count", String.valueOf(comments.size()));
        List<Map<String, Object>> reports = ZoneApis.reports(g);
        m.put("detect_is_show", "2");
        m.put("detect_info_count", String.valueOf(reports.size()));
        m.put("detect_info", reports);
        return m;
    }

    private static Map<String, Object> param(String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("value", value);
        return m;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getProductDetail", p -> {
            Catalogue.Goods g = goods(p);
            if (g != null) server.footprints.viewed(server.user(p), g);
            return g == null ? ApiServer.fail("商品已下架") : ApiServer.ok(PointsGoods.detail(p, detail(g, server.user(p)), g));
        });
        apis.put("getChuandaData", p -> {
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Catalogue.Goods o : catalogue.goods) {
                if (o.categoryId == g.categoryId && o != g) list.add(HomeApis.product(o));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", "搭配推荐");
            d.put("list", list);
            return ApiServer.ok(d);
        });
        apis.put("getPoints", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("points", shop(u).points);
            return ApiServer.ok(d);
        });
        apis.put("getDeliveryInfo", p -> {
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("freight", new BigDecimal(g.price).compareTo(BigDecimal.valueOf(29)) >= 0 ? "0" : "6");
            d.put("status", 1);
            return ApiServer.ok(d);
        });
        apis.put("getOptimalCoupons", p -> {
            ApiServer.User u = server.user(p);
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            List<Map<String, Object>> received = new ArrayList<>(), open = new ArrayList<>();
            BigDecimal saved = BigDecimal.ZERO;
            for (Map<String, Object> c : goodsCoupons(g)) {
                boolean mine = u != null && shop(u).coupons.contains((String) c.get("couponId"));
                Map<String, Object> bean = new LinkedHashMap<>(c);
                bean.put("isGet", mine);
                if (mine) {
                    received.add(bean);
                    saved = saved.add(new BigDecimal((String) c.get("money")));
                } else {
                    open.add(bean);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("received", group("已领取的券", saved.toPlainString(), received));
            d.put("canReceive", group("可领取的券", "", open));
            return ApiServer.ok(d);
        });
        apis.put("getOptimalCouponInfo", p -> {
            ApiServer.User u = server.user(p);
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("couponId", 0);
            d.put("isReceive", 0);
            for (Map<String, Object> c : goodsCoupons(g)) {
                if (u != null && shop(u).coupons.contains((String) c.get("couponId"))) continue;
                d.put("couponId", Integer.parseInt((String) c.get("couponId")));
                d.put("desc", c.get("desc"));
                d.put("couponMoney", c.get("money"));
            }
            return ApiServer.ok(d);
        });
        apis.put("receiverCoupon", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            String id = p.getOrDefault("coupon_id", "");
            if (coupon(id) == null) return ApiServer.fail("优惠券不存在");
            if (!shop(u).coupons.add(id)) return ApiServer.fail("您已领取过该优惠券");
            return new ApiServer.Answer(ApiServer.OK, "领取成功", null);
        });
        apis.put("getCommentFilter", p -> {
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("media_count", String.valueOf(reviews(g, 4).size()));
            d.put("good_count", String.valueOf(reviews(g, 1).size()));
            d.put("middle_count", String.valueOf(reviews(g, 2).size()));
            d.put("bad_count", String.valueOf(reviews(g, 3).size()));
            return ApiServer.ok(d);
        });
        apis.put("getGoodsCommentList", p -> {
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            int level = Integer.parseInt(p.getOrDefault("comment_level", "0").isEmpty() ? "0" : p.get("comment_level"));
            int page = Integer.parseInt(p.getOrDefault("page", "1")), pnum = Integer.parseInt(p.getOrDefault("pnum", "10"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", Catalogue.page(reviews(g, level), page, pnum));
            return ApiServer.ok(d);
        });
        apis.put("getCommentDetails", p -> {
            String id = p.getOrDefault("evaluation_id", "");
            for (List<Map<String, Object>> reviews : written.values()) {
                for (Map<String, Object> w : new ArrayList<>(reviews)) if (w.get("evaluation_id").equals(id)) return ApiServer.ok(Map.of("data", w));
            }
            int r = id.indexOf("-R");
            Catalogue.Goods g = goods(r < 0 ? "" : id.substring(0, r));
            int k = r < 0 ? 0 : Integer.parseInt(id.substring(r + 2));
            if (g == null || k < 1 || k > REVIEWS) return ApiServer.fail("评价不存在");
            Map<String, Object> review = review(g, k);
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("product_num", g.productNum);
            product.put("product_sku", skuId(g, 2 * (k % 2) + (k / 2) % 2));
            product.put("product_title", g.name);
            product.put("product_image", Catalogue.picture);
            product.put("standard_json", review.get("standard_json"));
            review.put("product", product);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("data", review);
            return ApiServer.ok(d);
        });
        apis.put("addCard", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            String skuId = p.getOrDefault("skuId", "");
            int num = Integer.parseInt(p.getOrDefault("num", "1"));
            Map<String, Object> sku = null;
            for (int i = 0; i < 4; i++) if (skuId(g, i).equals(skuId)) sku = sku(g, i);
            if (sku == null) return ApiServer.fail("请选择商品规格");
            Shop shop = shop(u);
            int want = shop.cart.getOrDefault(skuId, 0) + num;
            if (num < 1 || want > (Integer) sku.get("stock")) return ApiServer.fail("库存不足");
            shop.cart.put(skuId, want);
            shop.selected.add(skuId);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cart_count", String.valueOf(shop.cartCount()));
            return new ApiServer.Answer(ApiServer.OK, "加入购物车成功", d);
        });
        apis.put("postCollect", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            boolean add = "0".equals(p.get("type"));
            if (add) shop(u).favourites.add(g.productNum);
            else shop(u).favourites.remove(g.productNum);
            if (add) server.footprints.collected(u, g);
            return new ApiServer.Answer(ApiServer.OK, add ? "收藏成功" : "已取消收藏", null);
        });
        apis.put("addWish", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            shop(u).wishes.add(g.productNum);
            return new ApiServer.Answer(ApiServer.OK, "已加入心愿单", null);
        });
        apis.put("getOpenRobotInfo", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String id : robotGroups(u).keySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("group_name_id", id);
                m.put("group_name", "我的助理群" + id.substring(id.length() - 1));
                groups.add(m);
            }
            return ApiServer.ok(groups);
        });
        apis.put("addGoods", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Set<String> group = robotGroups(u).get(p.getOrDefault("group_name_id", ""));
            if (group == null) return ApiServer.fail("请选择群");
            group.add(p.getOrDefault("skuId", ""));
            return new ApiServer.Answer(ApiServer.OK, "已添加到助理", null);
        });
        apis.put("delGoods", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            String id = p.getOrDefault("group_name_id", "");
            for (Map.Entry<String, Set<String>> e : robotGroups(u).entrySet()) {
                if (id.isEmpty() || e.getKey().equals(id)) e.getValue().remove(p.getOrDefault("skuId", ""));
            }
            return new ApiServer.Answer(ApiServer.OK, "已从助理移除", null);
        });
    }

    /** The user's two robot groups (ids computed from the user), with the goods pushed to each. */
    Map<String, Set<String>> robotGroups(ApiServer.User u) {
        Map<String, Set<String>> groups = shop(u).robotGoods;
        if (groups.isEmpty()) {
            groups.put(u.userID + "01", new LinkedHashSet<>());
            groups.put(u.userID + "02", new LinkedHashSet<>());
        }
        return groups;
    }

    private static Map<String, Object> group(String title, String money, List<Map<String, Object>> coupons) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("money", money);
        m.put("coupons", coupons);
        return m;
    }
}
