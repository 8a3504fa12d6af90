/*
 * Part of the stand-in API server (see ApiServer): the APIs of the home page, answering from the
 * Catalogue. Kept out of the app. Goods show the server's one picture (Catalogue.picture), other
 * entries none; every entry has a name.
 *
 *   getHomePagerData                    -> {unreadMessageNum, cart_count, banners, plate,
 *                                           nfour_list: {n_list, four_list}, mainpush, category,
 *                                           brand_banner, monopoly, inspection_products,
 *                                           season_products, guess_products, fixed} (an object)
 *       a picture entry (banners, plate, n_list, four_list, mainpush, brand_banner):
 *           {name, thumb, type, value: {skuId | monopolyId | fixed_id}, left_color, right_color, live_str}
 *           type 1 opens product value.skuId, 903 the limited sale, 904 brand session
 *           value.monopolyId, 910 the inspected-goods zone, 13 the tasks tab, 907 the coupon centre,
 *           909 the detection reports, 18 the zone value.fixed_id (ZoneApis)
 *           plate also holds BrandApis.homePlates: 23 the stores, 22 the brands, 111 and 5 the
 *           subsidies (value.systype_id; a platformType names another platform's), 19 a coupon's
 *           goods, 15 a coupon to receive (value.coupon_id)
 *       category: [{category_id, name, level ("1" first level, "3" a goods category), img}]
 *       monopoly: [{id, title, img, tags, products}] one brand session per first-level category
 *       *_products: {info: {id, title, subtitle, button_title, background, backgroundColor},
 *                    list: [product]}
 *       fixed: the goods tabs [{title, subtitle, type}]; type "all" or a first-level category id
 *       product: {product_num, title, imgurl, price, market_price, coupon_price, stockOver}
 *   getZiyingGoodsListData  page, pnum, fixed_type
 *                                       -> [{id, product_num, title, imgurl, price, market_price,
 *                                           coupon_price, isCoupon, stockOver}]: page `page` (from
 *                                           1) of `pnum` goods (20 when absent) of the tab
 *                                           fixed_type ("all" or absent: all goods; a category id:
 *                                           its goods and its children's; unknown: none), best
 *                                           selling first. Past the end the list is empty, sent as
 *                                           an answer without data, which the app reads as [] (an
 *                                           encrypted "[]" would reach it as null).
 *   getClassGoods           id, page, pnum
 *                                       -> {list: [goods]}: the same for category id (old home)
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class HomeApis {
    /** The fixed_type of the "all goods" tab. */
    static final String ALL = "all";

    private static final String[][] BANNER_COLOURS = {
            {"#FF3D3D", "#FF7A00"}, {"#3D7BFF", "#3DC8FF"}, {"#8E3DFF", "#FF3DB4"}};

    private HomeApis() {
    }

    /** cartCount: the cart count of a request's user. */
    static void install(Map<String, ApiServer.Api> apis, Catalogue catalogue, Function<Map<String, String>, String> cartCount) {
        apis.put("getHomePagerData", p -> ApiServer.ok(homePage(catalogue, cartCount.apply(p))));
        apis.put("getZiyingGoodsListData", p -> {
            List<Catalogue.Goods> goods = tabGoods(catalogue, p.getOrDefault("fixed_type", ""));
            return list(page(goods, p), HomeApis::goodsItem);
        });
        apis.put("getClassGoods", p -> {
            List<Catalogue.Goods> goods = tabGoods(catalogue, p.getOrDefault("id", ""));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", toMaps(page(goods, p), HomeApis::goodsItem));
            return ApiServer.ok(data);
        });
    }

    // ---- home page -------------------------------------------------------------------------------

    static Map<String, Object> homePage(Catalogue catalogue, String cartCount) {
        List<Catalogue.Goods> best = bestSelling(catalogue.goods);
        List<Catalogue.Category> first = catalogue.children(0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("unreadMessageNum", "0");
        d.put("cart_count", cartCount);

        List<Map<String, Object>> banners = new ArrayList<>();
        for (int i = 0; i < 3 && i < best.size(); i++) {
            Map<String, Object> b = productEntry(best.get(i));
            b.put("left_color", BANNER_COLOURS[i][0]);
            b.put("right_color", BANNER_COLOURS[i][1]);
            banners.add(b);
        }
        d.put("banners", banners);

        d.put("plate", Arrays.asList(
                entry("限时特卖", "903", null),
                entry("验货专区", "910", null),
                // the zones' entries (ZoneApis): the detection reports, the season section as a zone
                entry("检测报告", "909", null),
                entry("当季特选", "18", Map.of("fixed_id", "2")),
                entry("赚积分", "13", null),
                entry("领券中心", "907", null)));
        // the store list, brand, subsidy and coupon pages (BrandApis)
        List<Map<String, Object>> plates = new ArrayList<>((List<Map<String, Object>>) d.get("plate"));
        plates.addAll(BrandApis.homePlates(catalogue));
        d.put("plate", plates);

        Map<String, Object> nfour = new LinkedHashMap<>();
        List<Map<String, Object>> live = new ArrayList<>();
        for (int i = 3; i < 5 && i < best.size(); i++) {
            Map<String, Object> e = productEntry(best.get(i));
            e.put("live_str", "直播中");
            live.add(e);
        }
        nfour.put("n_list", live);
        List<Map<String, Object>> four = new ArrayList<>();
        for (int i = 5; i < 9 && i < best.size(); i++) four.add(productEntry(best.get(i)));
        nfour.put("four_list", four);
        d.put("nfour_list", nfour);

        List<Map<String, Object>> pushes = new ArrayList<>();
        pushes.add(entry("限时特卖", "903", null));
        if (best.size() > 9) pushes.add(productEntry(best.get(9)));
        if (!first.isEmpty()) {
            // a theme page (type 6): the goods of the first top-level category
            Map<String, Object> theme = new LinkedHashMap<>();
            theme.put("systype_id", String.valueOf(first.get(0).id));
            theme.put("share_title", first.get(0).name);
            pushes.add(entry(first.get(0).name + "专题", "6", theme));
        }
        d.put("mainpush", pushes);

        List<Map<String, Object>> categories = new ArrayList<>();
        for (Catalogue.Category c : first) categories.add(category(c, "1"));
        for (Catalogue.Category c : catalogue.categories) {
            if (categories.size() >= 10) break;
            if (c.parentId != 0) categories.add(category(c, "3"));
        }
        d.put("category", categories);

        List<Map<String, Object>> brandBanners = new ArrayList<>();
        List<Map<String, Object>> sessions = new ArrayList<>();
        for (Catalogue.Category c : first) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("monopolyId", String.valueOf(c.id));
            brandBanners.add(entry(c.name + "专场", "904", value));
            sessions.add(session(catalogue, c));
        }
        d.put("brand_banner", brandBanners);
        d.put("monopoly", sessions);

        d.put("inspection_products", section("1", "验货好物", "件件验货", "#FF7A00",
                first.isEmpty() ? best : tabGoods(catalogue, String.valueOf(first.get(0).id))));
        d.put("season_products", section("2", "当季特选", "应季上新", "#3D7BFF",
                first.size() < 2 ? best : tabGoods(catalogue, String.valueOf(first.get(1).id))));
        d.put("guess_products", section("3", "猜你喜欢", "好物推荐", "#8E3DFF",
                best.subList(0, Math.min(8, best.size()))));

        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab("精选", "为你推荐", ALL));
        for (Catalogue.Category c : first) {
            if (tabs.size() >= 4) break;
            List<String> names = new ArrayList<>();
            for (Catalogue.Category child : catalogue.children(c.id)) names.add(child.name);
            tabs.add(tab(c.name, names.isEmpty() ? c.name : names.get(0), String.valueOf(c.id)));
        }
        d.put("fixed", tabs);

        // a goods of another platform (OtherGoodsApis): a plate of type 1 with its platformType
        List<Object> plate = new ArrayList<>((List<?>) d.get("plate"));
        plate.add(OtherGoodsApis.plate());
        d.put("plate", plate);
        return d;
    }

    /** A picture entry that opens a page of the app (type) with its parameters (value). */
    static Map<String, Object> entry(String name, String type, Map<String, Object> value) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("name", name);
        e.put("thumb", "");
        e.put("type", type);
        e.put("value", value == null ? new LinkedHashMap<String, Object>() : value);
        return e;
    }

    /** A picture entry that opens the product page of g. */
    private static Map<String, Object> productEntry(Catalogue.Goods g) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("skuId", g.productNum);
        return entry(g.name, "1", value);
    }

    private static Map<String, Object> category(Catalogue.Category c, String level) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("category_id", String.valueOf(c.id));
        m.put("name", c.name);
        m.put("level", level);
        m.put("img", "");
        return m;
    }

    /** The brand session of first-level category c: its children as tags, its best three goods. */
    private static Map<String, Object> session(Catalogue catalogue, Catalogue.Category c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(c.id));
        m.put("title", c.name + "专场");
        m.put("img", "");
        List<String> tags = new ArrayList<>();
        for (Catalogue.Category child : catalogue.children(c.id)) tags.add(child.name);
        m.put("tags", tags);
        List<Catalogue.Goods> goods = tabGoods(catalogue, String.valueOf(c.id));
        m.put("products", toMaps(goods.subList(0, Math.min(3, goods.size())), HomeApis::product));
        return m;
    }

    private static Map<String, Object> section(String id, String title, String subtitle, String colour,
                                               List<Catalogue.Goods> goods) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id);
        info.put("title", title);
        info.put("subtitle", subtitle);
        info.put("button_title", "更多");
        info.put("background", "");
        info.put("backgroundColor", colour);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("info", info);
        m.put("list", toMaps(goods, HomeApis::product));
        return m;
    }

    private static Map<String, Object> tab(String title, String subtitle, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("subtitle", subtitle);
        m.put("type", type);
        return m;
    }

    // ---- goods lists -----------------------------------------------------------------------------

    /** The goods of a tab: all for "all" or nothing, else those of the category and its children. */
    static List<Catalogue.Goods> tabGoods(Catalogue catalogue, String fixedType) {
        String t = fixedType == null ? "" : fixedType.trim();
        if (t.isEmpty() || t.equals(ALL)) return bestSelling(catalogue.goods);
        Catalogue.Category c;
        try {
            c = catalogue.category(Integer.parseInt(t));
        } catch (NumberFormatException e) {
            c = null;
        }
        List<Catalogue.Goods> out = new ArrayList<>();
        if (c == null) return out;
        for (Catalogue.Goods g : catalogue.goods) {
            Catalogue.Category of = catalogue.category(g.categoryId);
            if (g.categoryId == c.id || (of != null && of.parentId == c.id)) out.add(g);
        }
        return bestSelling(out);
    }

    private static List<Catalogue.Goods> bestSelling(List<Catalogue.Goods> goods) {
        List<Catalogue.Goods> out = new ArrayList<>(goods);
        out.sort(Comparator.comparingInt((Catalogue.Goods g) -> g.sales).reversed());
        return out;
    }

    /** The page the request's page and pnum name (page from 1, pnum 20 when absent or bad). */
    static List<Catalogue.Goods> page(List<Catalogue.Goods> goods, Map<String, String> p) {
        return Catalogue.page(goods, number(p.get("page"), 1), number(p.get("pnum"), 20));
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A list answer; an empty list goes without data (see the header). */
    private static <T> ApiServer.Answer list(List<T> items, java.util.function.Function<T, Map<String, Object>> map) {
        return items.isEmpty() ? ApiServer.ok(null) : ApiServer.ok(toMaps(items, map));
    }

    private static <T> List<Map<String, Object>> toMaps(List<T> items, java.util.function.Function<T, Map<String, Object>> map) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (T item : items) out.add(map.apply(item));
        return out;
    }

    /** A product as ZiyingHomeData's ProductsDTO reads it. The server's goods picture, no coupon, in stock. */
    static Map<String, Object> product(Catalogue.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("product_num", g.productNum);
        m.put("title", g.name);
        m.put("imgurl", Catalogue.picture);
        m.put("price", g.price);
        m.put("market_price", g.marketPrice);
        m.put("coupon_price", "");
        m.put("stockOver", "1");
        return m;
    }

    /** A goods cell as ZiyingGoodsListData.DataDTO reads it. */
    static Map<String, Object> goodsItem(Catalogue.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.productNum);
        m.put("product_num", g.productNum);
        m.put("title", g.name);
        m.put("imgurl", Catalogue.picture);
        m.put("price", g.price);
        m.put("market_price", g.marketPrice);
        m.put("coupon_price", "");
        m.put("isCoupon", 0);
        m.put("stockOver", 1);
        return m;
    }
}
