/*
 * Part of the stand-in API server (see ApiServer): the points mall's goods. Each goods of the catalogue
 * is also sold for TaskApis.POINTS_FOR_GOODS points plus its price, under its own number ("J" for the
 * goods' "P"), as the mall lists it (TaskApis). Its product page (ShopApis) answers is_points "2",
 * points and points_price, every SKU for those points; bought now (OrderApis), its goods amount is the
 * SKU's price plus what the points are worth (100 a yuan), which the points take off: an order of it
 * must use them (isDeduct "1"), and takes no coupon. Kept out of the app.
 */
package stubserver;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PointsGoods {
    private PointsGoods() {
    }

    static String number(Catalogue.Goods g) {
        return "J" + g.productNum.substring(1);
    }

    static boolean is(String productNum) {
        return productNum != null && productNum.startsWith("J");
    }

    /** The catalogue number of a goods (a points goods' number names its goods). */
    static String base(String productNum) {
        return is(productNum) ? "P" + productNum.substring(1) : productNum;
    }

    /** The product page d of goods g as a points goods when the request p asked for its points number. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> detail(Map<String, String> p, Map<String, Object> d, Catalogue.Goods g) {
        if (!is(p.getOrDefault("productNum", p.get("product_num")))) return d;
        String points = String.valueOf(TaskApis.POINTS_FOR_GOODS);
        d.put("product_num", number(g));
        d.put("id", number(g));
        d.put("is_points", "2");
        d.put("points", points);
        d.put("points_price", g.price);
        d.put("is_can_add_cart", "0");
        for (Map<String, Object> sku : (List<Map<String, Object>>) d.get("skuList")) sku.put("points", points);
        return d;
    }

    /** The points num of a points goods cost. */
    static int points(int num) {
        return TaskApis.POINTS_FOR_GOODS * num;
    }

    /**
     * The totals of buying num of a points goods at the SKU's price (the answer of
     * OrderApis.totals(u, amounts, p) with amounts its price plus the points' value): the points
     * deduction is the goods' points, or the reason there are none.
     */
    static Object totals(OrderApis orders, ApiServer.User u, Catalogue.Goods g, BigDecimal price, int num, Map<String, String> p) {
        BigDecimal worth = BigDecimal.valueOf(points(num) / OrderApis.POINTS_A_YUAN);
        Map<String, String> q = new HashMap<>(p);
        q.put("isCoupon", "2");
        q.put("isDeduct", "2");
        Object result = orders.totals(u, Map.of(g, price.multiply(BigDecimal.valueOf(num)).add(worth)), q);
        if (result instanceof String) return result;
        @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) result;
        d.put("couponCount", 0);
        d.put("deductPoints", points(num));
        d.put("deductMoney", worth.toPlainString());
        if ("1".equals(p.get("isDeduct"))) {
            if ((Integer) d.get("userPoints") < points(num)) return "积分不足";
            d.put("subMoney", new BigDecimal((String) d.get("subMoney")).add(worth).setScale(2).toPlainString());
            d.put("payMoney", new BigDecimal((String) d.get("payMoney")).subtract(worth).max(new BigDecimal("0.01")).setScale(2).toPlainString());
        }
        return d;
    }
}
