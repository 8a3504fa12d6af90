/*
 * Part of the stand-in API server (see ApiServer): search and theme pages, answering from the
 * Catalogue. Kept out of the app. The shop's own goods are platform 4 (GoodsUtils.Platform.ZIYING);
 * the outside platforms' goods (1 JD, 2 Taobao, 3 Pinduoduo) are OtherGoodsApis'.
 *
 *   searchGoods        keyword, platform ("0" or absent: all), page, pnum (20 when absent), sort
 *                      ("price_asc", "price_desc"; else best selling first: the shop pays no
 *                      commission to sort by), coupon, self, jingxi, tmall ("1": only goods with a
 *                      coupon, JD self-run, Jingxi, Tmall; the catalogue's goods are none of these)
 *                                       -> [{id, product_num, title, imgurl, price, market_price,
 *                                           coupon_price, isCoupon, stockOver}]: the goods whose
 *                                           name or category name holds the keyword (case
 *                                           ignored), the shop's own first, then those of the
 *                                           outside platforms (OtherGoodsApis.search). An empty
 *                                           keyword is refused. An empty page goes without data
 *                                           (the app reads it as []).
 *   getHotSearchWords                   -> [word]: up to 10, the keywords searched most that find
 *                                           goods (ties: the latest first), then second-level
 *                                           category names not among them.
 *   getThemeGoods      theme_id, theme_type, page, pnum
 *                                       -> {list: [{product_num, img, status, starttime,
 *                                           endtime}]}: a theme is a first-level
 *                                           category; its goods, best selling first, each on sale
 *                                           for three days from today + (its place / 4) days
 *                                           (times in Unix seconds; status 1 not started, 2 on, 3
 *                                           over). An unknown theme is refused.
 */
package stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchApis {
    static final String ZIYING = "4";
    private static final int HOT_WORDS = 10;
    private static final long DAY = 24 * 60 * 60;

    private final Catalogue catalogue;
    /** Searched keyword -> {times, order of the latest search}; only keywords that found goods. */
    private final Map<String, long[]> searched = new LinkedHashMap<>();
    private long searches;

    SearchApis(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("searchGoods", this::searchGoods);
        apis.put("getHotSearchWords", p -> ApiServer.ok(hotWords()));
        apis.put("getThemeGoods", this::themeGoods);
    }

    private ApiServer.Answer searchGoods(Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "").trim();
        if (keyword.isEmpty()) return ApiServer.fail("请输入搜索内容");
        String platform = p.getOrDefault("platform", "").trim();
        List<Catalogue.Goods> found = new ArrayList<>();
        boolean flagged = false;
        for (String flag : new String[]{"coupon", "self", "jingxi", "tmall"}) flagged |= "1".equals(p.get(flag));
        if (!flagged && (platform.isEmpty() || platform.equals("0") || platform.equals(ZIYING))) {
            String k = keyword.toLowerCase(Locale.ROOT);
            for (Catalogue.Goods g : catalogue.goods) {
                Catalogue.Category c = catalogue.category(g.categoryId);
                if (g.name.toLowerCase(Locale.ROOT).contains(k) || (c != null && c.name.toLowerCase(Locale.ROOT).contains(k))) {
                    found.add(g);
                }
            }
        }
        found.sort(order(p.getOrDefault("sort", "")));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Catalogue.Goods g : found) items.add(HomeApis.goodsItem(g));
        items.addAll(OtherGoodsApis.search(p));
        if (!found.isEmpty() && number(p.get("page"), 1) == 1) record(keyword);
        List<Map<String, Object>> page = Catalogue.page(items, number(p.get("page"), 1), number(p.get("pnum"), 20));
        return ApiServer.ok(page.isEmpty() ? null : page);
    }

    private static Comparator<Catalogue.Goods> order(String sort) {
        Comparator<Catalogue.Goods> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(g.price));
        switch (sort) {
            case "price_asc":
                return byPrice;
            case "price_desc":
                return byPrice.reversed();
            default:
                return Comparator.comparingInt((Catalogue.Goods g) -> g.sales).reversed();
        }
    }

    private synchronized void record(String keyword) {
        long[] seen = searched.computeIfAbsent(keyword, k -> new long[2]);
        seen[0]++;
        seen[1] = ++searches;
    }

    private synchronized List<String> hotWords() {
        List<Map.Entry<String, long[]>> entries = new ArrayList<>(searched.entrySet());
        entries.sort((a, b) -> a.getValue()[0] != b.getValue()[0]
                ? Long.compare(b.getValue()[0], a.getValue()[0])
                : Long.compare(b.getValue()[1], a.getValue()[1]));
        List<String> words = new ArrayList<>();
        for (Map.Entry<String, long[]> e : entries) {
            if (words.size() < HOT_WORDS) words.add(e.getKey());
        }
        for (Catalogue.Category c : catalogue.categories) {
            if (words.size() < HOT_WORDS && c.parentId != 0 && !words.contains(c.name)) words.add(c.name);
        }
        return words;
    }

    private ApiServer.Answer themeGoods(Map<String, String> p) {
        Catalogue.Category theme = null;
        try {
            theme = catalogue.category(Integer.parseInt(p.getOrDefault("theme_id", "").trim()));
        } catch (NumberFormatException ignored) {
        }
        if (theme == null || theme.parentId != 0) return ApiServer.fail("专题不存在");
        List<Catalogue.Goods> goods = HomeApis.tabGoods(catalogue, String.valueOf(theme.id));
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> list = new ArrayList<>();
        int pnum = number(p.get("pnum"), 20);
        int from = (number(p.get("page"), 1) - 1) * pnum;
        List<Catalogue.Goods> page = Catalogue.page(goods, number(p.get("page"), 1), pnum);
        for (int i = 0; i < page.size(); i++) {
            Catalogue.Goods g = page.get(i);
            long start = today + ((from + i) / 4) * DAY, end = start + 3 * DAY;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("product_num", g.productNum);
            m.put("img", Catalogue.picture);
            m.put("status", now < start ? 1 : now > end ? 3 : 2);
            m.put("starttime", String.valueOf(start));
            m.put("endtime", String.valueOf(end));
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return ApiServer.ok(data);
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
