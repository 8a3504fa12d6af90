/*
 * Part of the stand-in API server (see ApiServer): the cart page, on the user's cart that addCard
 * fills (ShopApis.Shop: quantity by SKU id, which is the line's cart id). Kept out of the app.
 *
 *   getCartList       -> {res: [line], price_data}: line {cart_id, product_num, product_sku_id,
 *                     sku_name, product_image, product_title, price, num, stock, limited_count,
 *                     is_selected "1"/"2", is_invalid "1" when the goods is off sale}; price_data
 *                     {total_price (the selected valid lines), discount_price, coupon_available_ids
 *                     (the selected goods' coupons not received yet), is_all_selected_status 0/1/2}
 *   selected          cart_id, type 1 tick / 2 untick -> the cart
 *   allSelected       type 1 / 2 -> every valid line ticked / unticked
 *   editCartNum       cart_id, num -> the cart; below 1 or past the stock is refused
 *   changeCartSku     cart_id, product_num, num, product_sku_id -> the cart, the line on the new SKU
 *   deleteCart        cart_ids (comma-joined) -> the cart
 *   clearInvalidProduct -> the off-sale lines are gone
 *   receiveCoupons    coupon_available_ids -> those coupons become the user's
 *   confirmOrder      addressId, isCoupon, isDeduct, commissionDeductionType -> the ticked valid
 *                     lines priced as OrderApis does: {cartIds, products, gifts, tips, num, totalMoney,
 *                     freight, couponMoney, couponNum, isCoupon, isDeduct, userPoints, deductPoints,
 *                     deductMoney, totalCommissionMoney, payMoney, subMoney}
 *   createShoppingCartOrder cartIds + the same -> {order_number}: an unpaid order of those lines,
 *                     which leave the cart; a line gone off sale or past its stock refuses it with
 *                     50002 and {title, errorList: [{product_image, product_title, msg}]}
 */
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CartApis {
    private final ApiServer server;
    private final ShopApis shop;
    private final OrderApis orders;

    CartApis(ApiServer server, ShopApis shop, OrderApis orders) {
        this.server = server;
        this.shop = shop;
        this.orders = orders;
    }

    /** The goods of a cart id ("P00001-2"). */
    Catalogue.Goods goods(String cartId) {
        int dash = cartId.lastIndexOf('-');
        return dash < 0 ? null : shop.goods(cartId.substring(0, dash));
    }

    /** The SKU of a cart id. */
    static Map<String, Object> sku(Catalogue.Goods g, String cartId) {
        for (int i = 0; i < 4; i++) if (ShopApis.skuId(g, i).equals(cartId)) return ShopApis.sku(g, i);
        return null;
    }

    /** The user's cart as the page reads it. */
    Map<String, Object> cart(ApiServer.User u) {
        ShopApis.Shop s = shop.shop(u);
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        Set<String> coupons = new LinkedHashSet<>();
        int valid = 0, ticked = 0;
        synchronized (s) {
            for (Map.Entry<String, Integer> e : s.cart.entrySet()) {
                Catalogue.Goods g = goods(e.getKey());
                Map<String, Object> sku = sku(g, e.getKey());
                boolean selected = s.selected.contains(e.getKey());
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("cart_id", e.getKey());
                line.put("product_num", g.productNum);
                line.put("product_sku_id", e.getKey());
                line.put("sku_name", String.join(";", (List<String>) sku.get("attributes")));
                line.put("product_image", Catalogue.picture);
                line.put("product_title", g.name);
                line.put("price", sku.get("price"));
                line.put("num", String.valueOf(e.getValue()));
                line.put("stock", String.valueOf(sku.get("stock")));
                line.put("limited_count", String.valueOf(sku.get("stock")));
                line.put("is_selected", selected ? "1" : "2");
                line.put("is_invalid", g.offSale ? "1" : "0");
                lines.add(line);
                if (g.offSale) continue;
                valid++;
                if (!selected) continue;
                ticked++;
                total = total.add(new BigDecimal((String) sku.get("price")).multiply(BigDecimal.valueOf(e.getValue())));
                for (Map<String, Object> c : shop.goodsCoupons(g)) {
                    if (!s.coupons.contains((String) c.get("couponId"))) coupons.add((String) c.get("couponId"));
                }
            }
        }
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("total_price", total.setScale(2).toPlainString());
        price.put("discount_price", "0");
        price.put("coupon_available_ids", String.join(",", coupons));
        price.put("is_all_selected_status", ticked == 0 ? "0" : ticked < valid ? "1" : "2");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("res", lines);
        d.put("price_data", price);
        return d;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getCartList", p -> {
            ApiServer.User u = server.user(p);
            return u == null ? ApiServer.expired() : ApiServer.ok(cart(u));
        });
        apis.put("selected", p -> change(p, s -> {
            String id = p.getOrDefault("cart_id", "");
            if (!s.cart.containsKey(id)) return "商品不在购物车中";
            if ("1".equals(p.get("type"))) s.selected.add(id);
            else s.selected.remove(id);
            return null;
        }));
        apis.put("allSelected", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            ShopApis.Shop s = shop.shop(u);
            synchronized (s) {
                for (String id : s.cart.keySet()) {
                    if ("1".equals(p.get("type")) && !goods(id).offSale) s.selected.add(id);
                    else s.selected.remove(id);
                }
            }
            return new ApiServer.Answer(ApiServer.OK, "", null);
        });
        apis.put("editCartNum", p -> change(p, s -> {
            String id = p.getOrDefault("cart_id", "");
            if (!s.cart.containsKey(id)) return "商品不在购物车中";
            int num = Integer.parseInt(p.getOrDefault("num", "0"));
            if (num < 1) return "商品数量不能再少了";
            if (num > (Integer) sku(goods(id), id).get("stock")) return "库存不足";
            s.cart.put(id, num);
            return null;
        }));
        apis.put("changeCartSku", p -> change(p, s -> {
            String id = p.getOrDefault("cart_id", ""), to = p.getOrDefault("product_sku_id", "");
            Catalogue.Goods g = goods(id);
            if (!s.cart.containsKey(id)) return "商品不在购物车中";
            Map<String, Object> sku = sku(g, to);
            if (sku == null) return "请选择商品规格";
            int num = s.cart.get(id) + (to.equals(id) ? 0 : s.cart.getOrDefault(to, 0));
            if (num > (Integer) sku.get("stock")) return "库存不足";
            boolean selected = s.selected.remove(id);
            s.cart.remove(id);
            s.cart.put(to, num);
            if (selected) s.selected.add(to);
            return null;
        }));
        apis.put("deleteCart", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            remove(shop.shop(u), Arrays.asList(p.getOrDefault("cart_ids", "").split(",")));
            return new ApiServer.Answer(ApiServer.OK, "删除成功", cart(u));
        });
        apis.put("clearInvalidProduct", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            ShopApis.Shop s = shop.shop(u);
            List<String> invalid = new ArrayList<>();
            synchronized (s) {
                for (String id : s.cart.keySet()) if (goods(id).offSale) invalid.add(id);
            }
            remove(s, invalid);
            return new ApiServer.Answer(ApiServer.OK, "已清除失效商品", null);
        });
        apis.put("confirmOrder", p -> {
            ApiServer.User u = server.user(p);
            return u == null ? ApiServer.expired() : confirm(u, p);
        });
        apis.put("createShoppingCartOrder", p -> {
            ApiServer.User u = server.user(p);
            return u == null ? ApiServer.expired() : create(u, p);
        });
        apis.put("receiveCoupons", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            ShopApis.Shop s = shop.shop(u);
            for (String id : p.getOrDefault("coupon_available_ids", "").split(",")) {
                if (shop.coupon(id) != null) s.coupons.add(id);
            }
            return new ApiServer.Answer(ApiServer.OK, "领取成功", null);
        });
    }

    /** The order lines of these cart ids (in the cart), with the goods amounts; errors collects the unbuyable. */
    private List<Map<String, Object>> lines(ShopApis.Shop s, List<String> ids, Map<Catalogue.Goods, BigDecimal> amounts,
                                            List<Map<String, Object>> errors) {
        List<Map<String, Object>> lines = new ArrayList<>();
        synchronized (s) {
            for (String id : ids) {
                if (!s.cart.containsKey(id)) continue;
                Catalogue.Goods g = goods(id);
                Map<String, Object> sku = sku(g, id);
                int num = s.cart.get(id);
                String problem = g.offSale ? "商品已下架" : num > (Integer) sku.get("stock") ? "库存不足" : null;
                if (problem != null) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("product_image", Catalogue.picture);
                    e.put("product_title", g.name);
                    e.put("msg", problem);
                    errors.add(e);
                    continue;
                }
                lines.add(OrderApis.line(g, sku, num));
                amounts.merge(g, new BigDecimal((String) sku.get("price")).multiply(BigDecimal.valueOf(num)), BigDecimal::add);
            }
        }
        return lines;
    }

    @SuppressWarnings("unchecked")
    private ApiServer.Answer confirm(ApiServer.User u, Map<String, String> p) {
        ShopApis.Shop s = shop.shop(u);
        List<String> ids = new ArrayList<>();
        synchronized (s) {
            for (String id : s.selected) if (s.cart.containsKey(id) && !goods(id).offSale) ids.add(id);
        }
        if (ids.isEmpty()) return ApiServer.fail("请选择要结算的商品");
        Map<Catalogue.Goods, BigDecimal> amounts = new LinkedHashMap<>();
        List<Map<String, Object>> lines = lines(s, ids, amounts, new ArrayList<>());
        Object result = orders.totals(u, amounts, p);
        if (result instanceof String) return ApiServer.fail((String) result);
        Map<String, Object> t = (Map<String, Object>) result;
        List<Map<String, Object>> products = new ArrayList<>();
        int pieces = 0;
        for (Map<String, Object> line : lines) {
            Map<String, Object> m = new LinkedHashMap<>(line);
            m.put("product_image", Catalogue.picture);
            m.put("num", String.valueOf(line.get("num")));
            products.add(m);
            pieces += (Integer) line.get("num");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cartIds", String.join(",", ids));
        d.put("products", products);
        d.put("gifts", new ArrayList<>());
        d.put("tips", "");
        d.put("num", String.valueOf(pieces));
        d.put("totalMoney", t.get("money"));
        d.put("freight", t.get("freight"));
        d.put("couponMoney", t.get("couponMoney"));
        d.put("couponNum", String.valueOf(t.get("couponCount")));
        d.put("isCoupon", "1".equals(p.get("isCoupon")) ? "1" : "2");
        d.put("isDeduct", "1".equals(p.get("isDeduct")) ? "1" : "2");
        d.put("userPoints", String.valueOf(t.get("userPoints")));
        d.put("deductPoints", String.valueOf(t.get("deductPoints")));
        d.put("deductMoney", t.get("deductMoney"));
        d.put("totalCommissionMoney", t.get("commissionAmount"));
        d.put("payMoney", t.get("payMoney"));
        d.put("subMoney", t.get("subMoney"));
        return ApiServer.ok(d);
    }

    @SuppressWarnings("unchecked")
    private ApiServer.Answer create(ApiServer.User u, Map<String, String> p) {
        if (server.address(u, p.get("addressId")) == null) return ApiServer.fail("请添加收货地址");
        ShopApis.Shop s = shop.shop(u);
        List<String> ids = Arrays.asList(p.getOrDefault("cartIds", "").split(","));
        Map<Catalogue.Goods, BigDecimal> amounts = new LinkedHashMap<>();
        List<Map<String, Object>> errors = new ArrayList<>();
        List<Map<String, Object>> lines = lines(s, ids, amounts, errors);
        if (!errors.isEmpty() || lines.isEmpty()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", "以下商品无法购买");
            d.put("errorList", errors);
            return new ApiServer.Answer(50002, "部分商品无法购买", d);
        }
        Object result = orders.totals(u, amounts, p);
        if (result instanceof String) return ApiServer.fail((String) result);
        OrderApis.Order o = orders.place(u, p, (Map<String, Object>) result, lines);
        o.source = "3";
        remove(s, ids);
        return ApiServer.ok(Map.of("order_number", o.number));
    }

    /** Takes these lines out of the cart. */
    void remove(ShopApis.Shop s, List<String> ids) {
        synchronized (s) {
            for (String id : ids) {
                s.cart.remove(id);
                s.selected.remove(id);
            }
        }
    }

    private interface Change {
        /** Changes the cart; a message refuses the change. */
        String apply(ShopApis.Shop s);
    }

    private ApiServer.Answer change(Map<String, String> p, Change change) {
        ApiServer.User u = server.user(p);
        if (u == null) return ApiServer.expired();
        ShopApis.Shop s = shop.shop(u);
        String refused;
        synchronized (s) {
            refused = change.apply(s);
        }
        return refused != null ? ApiServer.fail(refused) : ApiServer.ok(cart(u));
    }
}
