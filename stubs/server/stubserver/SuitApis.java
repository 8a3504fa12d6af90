/*
 * Part of the stand-in API server (see ApiServer): a suit, goods sold together with one SKU chosen for
 * each (some come with gifts), and its orders (source "2", which the order list buys again through
 * the suit's confirm page). Priced as buying now (OrderApis): the chosen SKUs' prices x the number of
 * suits, freight, points and commission; a suit takes no coupon. Kept out of the app.
 *
 *   getSuitProduct  suit_id -> {max_suit_num, products: [{product_num, title, imgurl, price, stockOver
 *                   ("2": off sale), gift_products: [{product_num, title, imgurl, num}]}]}
 *   getSuitMoney    suit_id, products (JSON [{product_num, sku_id}], one SKU for each goods of the
 *                   suit), num, addressId, isDeduct, commissionDeductionType -> {money, freight,
 *                   commissionAmount, subMoney, payMoney, userPoints, deductPoints, deductMoney,
 *                   surplusPoints, isDeduct, deliveryStatus}
 *   createSuitOrder the same -> {order_number}: an unpaid order of the suit's goods
 * The seed user has one finished order of the suit.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SuitApis {
    static final String SUIT_ID = "S1";
    static final int MAX_SUITS = 8;
    /** The suit's goods, each followed by its gifts. */
    private static final String[][] GOODS = {{"P00001", "P00013"}, {"P00005"}, {"P00009", "P00017", "P00021"}};

    private final ApiServer server;
    private final ShopApis shop;
    private final OrderApis orders;

    SuitApis(ApiServer server, ShopApis shop, OrderApis orders) {
        this.server = server;
        this.shop = shop;
        this.orders = orders;
    }

    private static Map<String, Object> item(Catalogue.Goods g) {
        Map<String, Object> m = HomeApis.product(g);
        m.put("stockOver", g.offSale ? "2" : "1");
        return m;
    }

    /** The chosen SKU of each goods of the suit, in its order, or why there is none. */
    private Object chosen(Map<String, String> p) {
        if (!SUIT_ID.equals(p.get("suit_id"))) return "套装不存在";
        Map<String, String> skus = new HashMap<>();
        try {
            SuitSku[] list = new Gson().fromJson(p.getOrDefault("products", "[]"), SuitSku[].class);
            for (SuitSku s : list == null ? new SuitSku[0] : list) skus.put(s.product_num, s.sku_id);
        } catch (JsonSyntaxException e) {
            return "请选择商品规格";
        }
        List<Object[]> out = new ArrayList<>();
        for (String[] goods : GOODS) {
            Catalogue.Goods g = shop.goods(goods[0]);
            if (g.offSale) return "商品已下架";
            Map<String, Object> sku = null;
            for (int i = 0; i < 4; i++) if (ShopApis.skuId(g, i).equals(skus.get(g.productNum))) sku = ShopApis.sku(g, i);
            if (sku == null) return "请选择商品规格";
            out.add(new Object[]{g, sku});
        }
        return out;
    }

    private static final class SuitSku {
        String product_num, sku_id;
    }

    /** The totals of the chosen SKUs, num suits, or why there are none. */
    private Object totals(ApiServer.User u, Map<String, String> p, List<Object[]> chosen) {
        int num = Integer.parseInt(p.getOrDefault("num", "1"));
        if (num < 1 || num > MAX_SUITS) return "购买数量不正确";
        Map<Catalogue.Goods, BigDecimal> amounts = new LinkedHashMap<>();
        for (Object[] c : chosen) {
            amounts.put((Catalogue.Goods) c[0], new BigDecimal((String) ((Map<?, ?>) c[1]).get("price")).multiply(BigDecimal.valueOf(num)));
        }
        Object result = orders.totals(u, amounts, noCoupon(p));
        if (result instanceof String) return result;
        @SuppressWarnings("unchecked") Map<String, Object> totals = (Map<String, Object>) result;
        boolean deduct = "1".equals(p.get("isDeduct"));
        totals.put("isDeduct", deduct ? "1" : "2");
        totals.put("surplusPoints", (Integer) totals.get("userPoints") - (deduct ? (Integer) totals.get("deductPoints") : 0));
        return totals;
    }

    private static Map<String, String> noCoupon(Map<String, String> p) {
        Map<String, String> q = new HashMap<>(p);
        q.put("isCoupon", "2");
        return q;
    }

    /** A priced API: the user, the chosen SKUs and the totals, or the reason for none. */
    private interface Priced {
        ApiServer.Answer call(ApiServer.User u, List<Object[]> chosen, Map<String, Object> totals, Map<String, String> p);
    }

    @SuppressWarnings("unchecked")
    private ApiServer.Api priced(Priced api) {
        return p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Object chosen = chosen(p);
            if (chosen instanceof String) return ApiServer.fail((String) chosen);
            Object totals = totals(u, p, (List<Object[]>) chosen);
            if (totals instanceof String) return ApiServer.fail((String) totals);
            return api.call(u, (List<Object[]>) chosen, (Map<String, Object>) totals, p);
        };
    }

    /** A new unpaid order of the suit: its goods with the chosen SKUs, num of each. */
    private OrderApis.Order place(ApiServer.User u, List<Object[]> chosen, Map<String, Object> totals, Map<String, String> p) {
        int num = Integer.parseInt(p.getOrDefault("num", "1"));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Object[] c : chosen) lines.add(OrderApis.line((Catalogue.Goods) c[0], (Map<String, Object>) c[1], num));
        OrderApis.Order o = orders.place(u, noCoupon(p), totals, lines);
        o.source = "2";
        o.suitId = SUIT_ID;
        return o;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getSuitProduct", p -> {
            if (!SUIT_ID.equals(p.get("suit_id"))) return ApiServer.fail("套装不存在");
            List<Map<String, Object>> products = new ArrayList<>();
            for (String[] goods : GOODS) {
                Map<String, Object> m = item(shop.goods(goods[0]));
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (int i = 1; i < goods.length; i++) {
                    Map<String, Object> gift = item(shop.goods(goods[i]));
                    gift.put("num", "1");
                    gifts.add(gift);
                }
                m.put("gift_products", gifts);
                products.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("max_suit_num", String.valueOf(MAX_SUITS));
            d.put("products", products);
            return ApiServer.ok(d);
        });
        apis.put("getSuitMoney", priced((u, chosen, totals, p) -> ApiServer.ok(totals)));
        apis.put("createSuitOrder", priced((u, chosen, totals, p) -> {
            if (server.address(u, p.get("addressId")) == null) return ApiServer.fail("请添加收货地址");
            for (Object[] c : chosen) {
                if ((Integer) ((Map<?, ?>) c[1]).get("stock") < Integer.parseInt(p.getOrDefault("num", "1"))) return ApiServer.fail("库存不足");
            }
            return ApiServer.ok(Map.of("order_number", place(u, chosen, totals, p).number));
        }));
    }

    /** The seed user's finished order of one suit (each goods' first SKU) to its address (the server's first). */
    void seed(ApiServer.User u) {
        List<Map<String, Object>> skus = new ArrayList<>();
        for (String[] goods : GOODS) skus.add(Map.of("product_num", goods[0], "sku_id", ShopApis.skuId(shop.goods(goods[0]), 0)));
        Map<String, String> p = new HashMap<>(Map.of("suit_id", SUIT_ID, "products", new Gson().toJson(skus), "num", "1",
                "addressId", "1", "isDeduct", "2", "commissionDeductionType", "2"));
        @SuppressWarnings("unchecked") List<Object[]> chosen = (List<Object[]>) chosen(p);
        @SuppressWarnings("unchecked") Map<String, Object> totals = (Map<String, Object>) totals(u, p, chosen);
        place(u, chosen, totals, p).status = OrderApis.COMPLETED;
    }
}
