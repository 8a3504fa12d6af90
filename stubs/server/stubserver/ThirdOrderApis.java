/*
 * Part of the stand-in API server (see ApiServer): the user's rebate orders on other platforms (1 JD,
 * 2 Taobao, 3 Pinduoduo), as the business order lists read them. Kept out of the app. The seed user
 * starts with a few orders on each platform (seed); new users have none, and none come in here.
 *
 *   getmyself         page, pnum, type (status: 0 all, 3 paid, 4 completed, 5 settled, 6 invalid),
 *                     platformType, stime / etime (Unix seconds, empty: open; etime is the start of
 *                     the last day, which counts whole) -> {pager {record_count, page_count, page,
 *                     page_size}, list [{baseinfo, goods}]}: the user's orders, the latest first
 *   getteam, getotherOrder  the same over the team's and other orders: none here (no one signs up
 *                     through an invite)
 */
package stubserver;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ThirdOrderApis {
    static final BigDecimal REBATE = new BigDecimal("0.05");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    /** One rebate order: its goods line, status and when it was placed (Unix seconds). */
    static final class Order {
        String number, goods, price, buyer;
        int platform, status, num;
        long time;
    }

    private final ApiServer server;
    private final Map<String, List<Order>> orders = new ConcurrentHashMap<>();

    ThirdOrderApis(ApiServer server) {
        this.server = server;
    }

    /** The seed user's orders: platform, status, days ago, goods, price, quantity. */
    void seed(ApiServer.User u) {
        Object[][] rows = {
                {1, 3, 1, "无线蓝牙耳机", "129.00", 1}, {1, 4, 6, "保温杯 500ml", "59.90", 2},
                {1, 5, 20, "机械键盘", "239.00", 1}, {1, 6, 25, "移动电源 10000mAh", "79.00", 1},
                {2, 3, 2, "纯棉四件套", "199.00", 1}, {2, 4, 9, "运动跑鞋", "269.00", 1},
                {3, 3, 3, "抽纸 24包", "39.90", 1}, {3, 5, 15, "坚果礼盒", "88.00", 1},
        };
        List<Order> list = orders(u);
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < rows.length; i++) {
            Order o = new Order();
            o.platform = (Integer) rows[i][0];
            o.status = (Integer) rows[i][1];
            o.time = now - (Integer) rows[i][2] * 86_400L;
            o.goods = (String) rows[i][3];
            o.price = (String) rows[i][4];
            o.num = (Integer) rows[i][5];
            o.number = String.valueOf(o.platform * 100_000_000L + 20_260_000L + i);
            o.buyer = u.userID;
            list.add(o);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
    }

    private List<Order> orders(ApiServer.User u) {
        return orders.computeIfAbsent(u.userID, id -> new ArrayList<>());
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getmyself", p -> {
            ApiServer.User u = server.user(p);
            return u == null ? ApiServer.expired() : ApiServer.ok(page(orders(u), p));
        });
        for (String method : new String[]{"getteam", "getotherOrder"}) {
            apis.put(method, p -> server.user(p) == null ? ApiServer.expired() : ApiServer.ok(page(List.of(), p)));
        }
    }

    /** The page asked for of the orders that pass the request's status, platform and days. */
    private static Map<String, Object> page(List<Order> all, Map<String, String> p) {
        String type = p.getOrDefault("type", "0"), platform = p.getOrDefault("platformType", "");
        long from = seconds(p.get("stime"), Long.MIN_VALUE), to = seconds(p.get("etime"), Long.MAX_VALUE - 86_400L) + 86_400L;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : all) {
            if (!type.equals("0") && !type.equals(String.valueOf(o.status))) continue;
            if (!platform.isEmpty() && !platform.equals(String.valueOf(o.platform))) continue;
            if (o.time >= from && o.time < to) rows.add(row(o));
        }
        int page = Integer.parseInt(p.getOrDefault("page", "1")), pnum = Integer.parseInt(p.getOrDefault("pnum", "10"));
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("record_count", rows.size());
        pager.put("page_count", (rows.size() + pnum - 1) / pnum);
        pager.put("page", page);
        pager.put("page_size", pnum);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("pager", pager);
        d.put("list", Catalogue.page(rows, page, pnum));
        return d;
    }

    private static long seconds(String text, long none) {
        return text == null || text.isEmpty() ? none : Long.parseLong(text);
    }

    /** An order as OrderListInfo.DataEntity.ListEntity reads it; settled and completed ones finished three days on. */
    private static Map<String, Object> row(Order o) {
        BigDecimal money = new BigDecimal(o.price).multiply(BigDecimal.valueOf(o.num));
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("orderId", o.number);
        base.put("validCode", String.valueOf(o.status));
        base.put("orderTime", String.valueOf(o.time));
        base.put("orderTimeTxt", TIME.format(Instant.ofEpochSecond(o.time)));
        if (o.status == 4 || o.status == 5) base.put("finishTimeTxt", TIME.format(Instant.ofEpochSecond(o.time + 3 * 86_400L)));
        base.put("money", money.toPlainString());
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("orderId", o.number);
        goods.put("skuId", o.number + "-1");
        goods.put("skuName", o.goods);
        goods.put("img", Catalogue.picture);
        goods.put("price", o.price);
        goods.put("skuNum", String.valueOf(o.num));
        goods.put("estimateFee", o.status == 6 ? "0.00" : money.multiply(REBATE).setScale(2, java.math.RoundingMode.DOWN).toPlainString());
        goods.put("validCode", String.valueOf(o.status));
        goods.put("platformType", o.platform);
        goods.put("uid", o.buyer);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("baseinfo", base);
        m.put("goods", List.of(goods));
        return m;
    }
}
