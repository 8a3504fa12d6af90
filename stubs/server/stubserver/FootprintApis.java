/*
 * Part of the stand-in API server (see ApiServer): the goods a user viewed (the product page's
 * getProductDetail records a view, ShopApis) and the user's favourites (what postCollect keeps,
 * ShopApis), as the mine tab's pages read them. Kept out of the app. The seed user starts with goods
 * viewed on three days (seed); new users with none.
 *
 *   getMyCollectedZiyingGoods page, pnum -> {list [{goodsInfo, update_time_format}]}: the user's
 *                     favourite goods, the last collected first
 *   getBrowseRecord   page, pnum, date (yyyy-MM-dd: that day only) -> [{date, list}]: a page of the
 *                     viewed goods (each once, at its latest view), the latest first, grouped by day
 *   clearBrowseRecord -> the user's record is empty
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FootprintApis {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ApiServer server;
    private final ShopApis shop;
    /** By user: when each goods (productNum) was last viewed. */
    private final Map<String, Map<String, LocalDateTime>> views = new ConcurrentHashMap<>();
    /** By user: when each favourite (productNum) was collected. */
    private final Map<String, Map<String, LocalDateTime>> collected = new ConcurrentHashMap<>();

    FootprintApis(ApiServer server, ShopApis shop) {
        this.server = server;
        this.shop = shop;
    }

    private Map<String, LocalDateTime> views(ApiServer.User u) {
        return views.computeIfAbsent(u.userID, id -> new ConcurrentHashMap<>());
    }

    /** The user (null: signed out, nothing kept) viewed the goods now. */
    void viewed(ApiServer.User u, Catalogue.Goods g) {
        if (u != null) views(u).put(g.productNum, LocalDateTime.now());
    }

    /** The user collected the goods now. */
    void collected(ApiServer.User u, Catalogue.Goods g) {
        collected.computeIfAbsent(u.userID, id -> new ConcurrentHashMap<>()).put(g.productNum, LocalDateTime.now());
    }

    /** The seed user's views: two goods today, two yesterday, one three days ago. */
    void seed(ApiServer.User u) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime[] at = {now.minusSeconds(1), now.minusSeconds(2), LocalDate.now().minusDays(1).atTime(20, 0),
                LocalDate.now().minusDays(1).atTime(9, 30), LocalDate.now().minusDays(3).atTime(12, 0)};
        for (int i = 0; i < at.length; i++) views(u).put(server.catalogue.goods.get(i).productNum, at[i]);
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getMyCollectedZiyingGoods", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<String> favourites = new ArrayList<>(shop.shop(u).favourites);
            Collections.reverse(favourites);
            Map<String, LocalDateTime> times = collected.getOrDefault(u.userID, Map.of());
            List<Map<String, Object>> list = new ArrayList<>();
            for (String productNum : favourites) {
                Catalogue.Goods g = shop.goods(productNum);
                if (g == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("goodsInfo", goods(g, null));
                m.put("update_time_format", times.containsKey(productNum) ? times.get(productNum).format(TIME).substring(0, 16) : "");
                list.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", Catalogue.page(list, Integer.parseInt(p.getOrDefault("page", "1")), Integer.parseInt(p.getOrDefault("pnum", "10"))));
            return ApiServer.ok(d);
        });
        apis.put("getBrowseRecord", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            String day = p.getOrDefault("date", "");
            List<Map.Entry<String, LocalDateTime>> seen = new ArrayList<>();
            for (Map.Entry<String, LocalDateTime> e : views(u).entrySet()) {
                if (day.isEmpty() || e.getValue().toLocalDate().toString().equals(day)) seen.add(e);
            }
            seen.sort((a, b) -> b.getValue().compareTo(a.getValue()));
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            for (Map.Entry<String, LocalDateTime> e : Catalogue.page(seen, Integer.parseInt(p.getOrDefault("page", "1")),
                    Integer.parseInt(p.getOrDefault("pnum", "10")))) {
                Catalogue.Goods g = shop.goods(e.getKey());
                days.computeIfAbsent(e.getValue().toLocalDate().toString(), d -> new ArrayList<>()).add(goods(g, e.getValue()));
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("date", e.getKey());
                group.put("list", e.getValue());
                groups.add(group);
            }
            return ApiServer.ok(groups.isEmpty() ? null : groups);
        });
        apis.put("clearBrowseRecord", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            views(u).clear();
            return new ApiServer.Answer(ApiServer.OK, "足迹已清空", null);
        });
    }

    /** A goods as BrowseRecordInfo.DataEntity.ListEntity reads it, viewed at (null: not a view). */
    private static Map<String, Object> goods(Catalogue.Goods g, LocalDateTime at) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.productNum);
        m.put("skuId", g.productNum);
        m.put("skuName", g.name);
        m.put("imgUrl", Catalogue.picture);
        m.put("pay_money", g.price);
        m.put("oriPrice", g.marketPrice);
        m.put("platformType", 4);
        m.put("product_type", "1");
        m.put("stockOver", g.offSale ? "2" : "1");
        if (at != null) m.put("update_time", at.format(TIME));
        return m;
    }
}
