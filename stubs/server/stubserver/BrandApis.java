/*
 * Part of the stand-in API server (see ApiServer): the store list, brand, subsidy and coupon pages the
 * home tab opens, answered from the Catalogue and the shop's coupons and reviews. Kept out of the app.
 * A brand is a category and groups its goods and its children's: the first level are the top brands
 * (the home's brand sessions, type 904), the second level the brand list. A store is the shop of a
 * second-level category and owns its goods.
 *
 *   getStoreList      page, pnum -> {list: [{store_id, name, logo, tags, score}]}: best selling
 *                     first; score: the average stars of its goods' reviews (one decimal)
 *   getBrandHome      -> {top_index: {back_img, start_color, end_color}, top_brand: [brand]}
 *   getBrandList      page, pnum -> {dataRows: [brand]}: best selling first
 *                     brand: {id, name, logo}
 *   getBrandGoods     brand_id, page, pnum -> [goods cell as getZiyingGoodsListData]: best selling
 *                     first (an empty page goes without data); an unknown brand is refused
 *   getSubsidyList    id (a category; empty: every goods), type, api_type (not read), platformtype,
 *                     page, pnum -> {platform, list: [{id, skuId, skuName, imgUrl, originalPrice,
 *                     subsidyMoney, extensionPrice, subsidyNum, platformType}]}: best selling first;
 *                     the subsidy is a tenth of the price, extensionPrice the price less it,
 *                     subsidyNum the units sold. Empty or "4" asks for the shop's own goods (of
 *                     the category), 1..3 for that platform's (OtherGoodsApis; they have no
 *                     category), another lists none. An unknown id is refused.
 *   getCouponProducts coupon_id -> {couponInfo: {couponId, money}, products: [goods cell]}: the goods
 *                     the coupon applies to; an unknown coupon is refused
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BrandApis {
    private final Catalogue catalogue;
    private final ShopApis shop;

    BrandApis(Catalogue catalogue, ShopApis shop) {
        this.catalogue = catalogue;
        this.shop = shop;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getStoreList", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Catalogue.Category c : page(bySales(catalogue.categories, false), p)) list.add(store(c));
            return ApiServer.ok(Map.of("list", list));
        });
        apis.put("getBrandHome", p -> {
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("back_img", "");
            top.put("start_color", "#FF3D3D");
            top.put("end_color", "#FF7A00");
            List<Map<String, Object>> brands = new ArrayList<>();
            for (Catalogue.Category c : bySales(catalogue.categories, true)) brands.add(brand(c));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("top_index", top);
            d.put("top_brand", brands);
            return ApiServer.ok(d);
        });
        apis.put("getBrandList", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Catalogue.Category c : page(bySales(catalogue.categories, false), p)) rows.add(brand(c));
            return ApiServer.ok(Map.of("dataRows", rows));
        });
        apis.put("getBrandGoods", p -> {
            Catalogue.Category c = category(p.get("brand_id"));
            if (c == null) return ApiServer.fail("品牌不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Catalogue.Goods g : page(HomeApis.tabGoods(catalogue, String.valueOf(c.id)), p)) list.add(HomeApis.goodsItem(g));
            return ApiServer.ok(list.isEmpty() ? null : list);
        });
        apis.put("getSubsidyList", p -> {
            String id = p.getOrDefault("id", "").trim();
            if (!id.isEmpty() && category(id) == null) return ApiServer.fail("活动不存在");
            String platform = p.getOrDefault("platformtype", "").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            if (platform.isEmpty() || platform.equals(SearchApis.ZIYING)) {
                for (Catalogue.Goods g : page(HomeApis.tabGoods(catalogue, id), p)) {
                    list.add(subsidised(g.productNum, g.name, new BigDecimal(g.price), g.sales, Integer.parseInt(SearchApis.ZIYING)));
                }
            } else {
                for (OtherGoodsApis.Goods g : page(OtherGoodsApis.bySales(platform), p)) list.add(subsidised(g.skuId, g.name, g.price, g.sales, g.platform));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("platform", platform.isEmpty() ? Integer.parseInt(SearchApis.ZIYING) : number(platform, 0));
            d.put("list", list);
            return ApiServer.ok(d);
        });
        apis.put("getCouponProducts", p -> {
            String id = p.getOrDefault("coupon_id", "");
            Map<String, Object> coupon = shop.coupon(id);
            if (coupon == null) return ApiServer.fail("优惠券不存在");
            List<Map<String, Object>> products = new ArrayList<>();
            for (Catalogue.Goods g : catalogue.goods) {
                for (Map<String, Object> c : shop.goodsCoupons(g)) if (c.get("couponId").equals(id)) products.add(HomeApis.goodsItem(g));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("couponId", id);
            info.put("money", coupon.get("money"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("couponInfo", info);
            d.put("products", products);
            return ApiServer.ok(d);
        });
    }

    /**
     * The home's entries to these pages: plates of the store list, the brands, the subsidies (the shop's,
     * a category's, JD's), a coupon's goods and a coupon to receive.
     */
    static List<Map<String, Object>> homePlates(Catalogue catalogue) {
        Catalogue.Category first = catalogue.children(0).get(0);
        Catalogue.Goods best = HomeApis.tabGoods(catalogue, HomeApis.ALL).get(0);
        Map<String, Object> subsidy = new LinkedHashMap<>();
        subsidy.put("systype_id", String.valueOf(first.id));
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("coupon_id", ShopApis.couponId(catalogue, best, 0));
        Map<String, Object> receive = new LinkedHashMap<>(coupon);
        receive.put("coupon_jump_type", "3");
        Map<String, Object> receivePlate = HomeApis.entry("领券", "15", receive);
        receivePlate.put("isLogin", "1");
        Map<String, Object> jdSubsidy = HomeApis.entry("京东补贴", "111", null);
        jdSubsidy.put("platformType", "1");
        return List.of(HomeApis.entry("品牌店铺", "23", null), HomeApis.entry("品牌馆", "22", null),
                HomeApis.entry("限时补贴", "111", null), HomeApis.entry(first.name + "补贴", "5", subsidy),
                HomeApis.entry("券商品", "19", coupon), receivePlate, jdSubsidy);
    }

    private static Map<String, Object> subsidised(String skuId, String name, BigDecimal price, int sales, int platform) {
        BigDecimal subsidy = price.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", skuId);
        m.put("skuId", skuId);
        m.put("skuName", name);
        m.put("imgUrl", Catalogue.picture);
        m.put("originalPrice", price.toPlainString());
        m.put("subsidyMoney", subsidy.toPlainString());
        m.put("extensionPrice", price.subtract(subsidy).toPlainString());
        m.put("subsidyNum", String.valueOf(sales));
        m.put("platformType", platform);
        return m;
    }

    private Map<String, Object> store(Catalogue.Category c) {
        int stars = 0, reviews = 0;
        for (Catalogue.Goods g : HomeApis.tabGoods(catalogue, String.valueOf(c.id))) {
            for (Map<String, Object> r : shop.reviews(g, 0)) {
                stars += Integer.parseInt((String) r.get("level"));
                reviews++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("store_id", String.valueOf(c.id));
        m.put("name", c.name + "专营店");
        m.put("logo", "");
        m.put("tags", "");
        m.put("score", reviews == 0 ? "" : BigDecimal.valueOf(stars).divide(BigDecimal.valueOf(reviews), 1, RoundingMode.HALF_UP).toPlainString());
        return m;
    }

    private static Map<String, Object> brand(Catalogue.Category c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(c.id));
        m.put("name", c.name);
        m.put("logo", "");
        return m;
    }

    /** The categories of the first level (or the second), those whose goods sell most first. */
    private List<Catalogue.Category> bySales(List<Catalogue.Category> categories, boolean firstLevel) {
        List<Catalogue.Category> out = new ArrayList<>();
        for (Catalogue.Category c : categories) if ((c.parentId == 0) == firstLevel) out.add(c);
        out.sort(Comparator.comparingInt(this::sales).reversed());
        return out;
    }

    private int sales(Catalogue.Category c) {
        int sales = 0;
        for (Catalogue.Goods g : HomeApis.tabGoods(catalogue, String.valueOf(c.id))) sales += g.sales;
        return sales;
    }

    private Catalogue.Category category(String id) {
        int n = number(id, 0);
        return n == 0 ? null : catalogue.category(n);
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        return Catalogue.page(all, number(p.get("page"), 1), number(p.get("pnum"), 20));
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
