/*
 * Part of the stand-in API server (see ApiServer): the zones the home page opens and the goods'
 * inspection reports, answered from the Catalogue. Kept out of the app. Goods show the server's goods
 * picture, the reports none.
 *
 * A zone is one of the home page's goods sections, named by its info id (1 inspection, 2 season,
 * 3 guess): the goods that section lists. Every goods is inspected (the inspection section's
 * "件件验货"): goods number n has 1 + n % 3 reports, 40 days apart, the latest n * 7 % 50 days ago.
 *
 *   getZhuanquProduct  type (the zone id), ID (the goods' platform, "4" from the home page; every
 *                      goods here is the shop's own, so it is not read)
 *                      -> {title, is_show_commission ("1" for a signed-in user, else "0"),
 *                          banner: {banner_img}, list: [goods cell + commission_amount (the
 *                          price's OrderApis.COMMISSION_RATE)]}. An unknown zone is refused.
 *   getZhuanquYanhuo   -> {banner_list: [picture entry: the detection reports (909), the goods
 *                          inspected last (1)], category_list: [{id, name}] the first-level
 *                          categories}; a category's goods come from getZiyingGoodsListData.
 *   getDetectClassify  -> {report_count, report_count_30 (those of the last 30 days),
 *                          category_list: [{name}] the first-level categories}
 *   getDetectGoods     category_name, page, pnum (20 when absent)
 *                      -> [goods cell + detect_count ("累计检测n次"), detect_info: its latest report]:
 *                          the goods of the first-level category of that name, inspected last
 *                          first. An unknown category or a page past the end goes without data
 *                          (the app reads it as []).
 *   report (also getProductDetail's detect_info, the latest first): {name (what was tested),
 *       detect_times ("第k次检测"), detect_time (yyyy-MM-dd), imgs "", imgs_res: its two pages}
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ZoneApis {
    /** What a report tested, by turns. */
    private static final String[] TESTS = {"理化指标检测", "微生物检测", "标签标识检测"};

    private final ApiServer server;
    private final Catalogue catalogue;

    ZoneApis(ApiServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getZhuanquProduct", this::zone);
        apis.put("getZhuanquYanhuo", p -> ApiServer.ok(inspection()));
        apis.put("getDetectClassify", p -> ApiServer.ok(detectClassify()));
        apis.put("getDetectGoods", this::detectGoods);
    }

    // ---- zones -----------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private ApiServer.Answer zone(Map<String, String> p) {
        String id = p.getOrDefault("type", "");
        for (Object value : HomeApis.homePage(catalogue, "0").values()) {
            Object info = value instanceof Map ? ((Map<String, Object>) value).get("info") : null;
            if (!(info instanceof Map) || !id.equals(((Map<String, Object>) info).get("id"))) continue;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> product : (List<Map<String, Object>>) ((Map<String, Object>) value).get("list")) {
                Map<String, Object> cell = new LinkedHashMap<>(product);
                cell.put("commission_amount", new BigDecimal((String) product.get("price"))
                        .multiply(OrderApis.COMMISSION_RATE).setScale(2, RoundingMode.DOWN).toPlainString());
                list.add(cell);
            }
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("banner_img", ((Map<String, Object>) info).get("background"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", ((Map<String, Object>) info).get("title"));
            d.put("is_show_commission", server.user(p) != null ? "1" : "0");
            d.put("banner", banner);
            d.put("list", list);
            return ApiServer.ok(d);
        }
        return ApiServer.fail("专区不存在");
    }

    // ---- inspection --------------------------------------------------------------------------------

    private Map<String, Object> inspection() {
        List<Map<String, Object>> banners = new ArrayList<>();
        banners.add(HomeApis.entry("检测报告", "909", null));
        Catalogue.Goods last = inspectedLastFirst(catalogue.goods).get(0);
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("skuId", last.productNum);
        banners.add(HomeApis.entry(last.name, "1", value));
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Catalogue.Category c : catalogue.children(0)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(c.id));
            m.put("name", c.name);
            categories.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("banner_list", banners);
        d.put("category_list", categories);
        return d;
    }

    private Map<String, Object> detectClassify() {
        int all = 0, recent = 0;
        for (Catalogue.Goods g : catalogue.goods) {
            for (int k = 1; k <= reportCount(g); k++) {
                all++;
                if (daysAgo(g, k) <= 30) recent++;
            }
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Catalogue.Category c : catalogue.children(0)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", c.name);
            categories.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("report_count", String.valueOf(all));
        d.put("report_count_30", String.valueOf(recent));
        d.put("category_list", categories);
        return d;
    }

    private ApiServer.Answer detectGoods(Map<String, String> p) {
        List<Catalogue.Goods> goods = new ArrayList<>();
        for (Catalogue.Category c : catalogue.children(0)) {
            if (c.name.equals(p.get("category_name"))) goods = HomeApis.tabGoods(catalogue, String.valueOf(c.id));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalogue.Goods g : HomeApis.page(inspectedLastFirst(goods), p)) {
            Map<String, Object> m = HomeApis.goodsItem(g);
            m.put("detect_count", "累计检测" + reportCount(g) + "次");
            m.put("detect_info", reports(g).get(0));
            out.add(m);
        }
        return ApiServer.ok(out.isEmpty() ? null : out);
    }

    private static List<Catalogue.Goods> inspectedLastFirst(List<Catalogue.Goods> goods) {
        List<Catalogue.Goods> out = new ArrayList<>(goods);
        out.sort(Comparator.comparingLong(g -> daysAgo(g, reportCount(g))));
        return out;
    }

    // ---- reports -----------------------------------------------------------------------------------

    /** The inspection reports of g, the latest first (see the header). */
    static List<Map<String, Object>> reports(Catalogue.Goods g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = reportCount(g); k >= 1; k--) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", TESTS[(goodsNumber(g) + k) % TESTS.length]);
            r.put("detect_times", "第" + k + "次检测");
            r.put("detect_time", LocalDate.now().minusDays(daysAgo(g, k)).toString());
            r.put("imgs", "");
            r.put("imgs_res", List.of("", ""));
            out.add(r);
        }
        return out;
    }

    private static int goodsNumber(Catalogue.Goods g) {
        return Integer.parseInt(g.productNum.replaceAll("\\D", ""));
    }

    private static int reportCount(Catalogue.Goods g) {
        return 1 + goodsNumber(g) % 3;
    }

    /** How many days ago g's report k (from 1, the first) was made. */
    private static long daysAgo(Catalogue.Goods g, int k) {
        return goodsNumber(g) * 7 % 50 + 40L * (reportCount(g) - k);
    }
}
