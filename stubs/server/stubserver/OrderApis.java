/*
 * Part of the stand-in API server (see ApiServer): buying now and paying, with each user's orders.
 * Totals come from the catalogue: the SKU's price x num, freight (free from 29 yuan, else 6), less
 * the user's coupon, the points deduction (100 points a yuan, at most a tenth of the goods amount)
 * and the commission on one's own purchase (3%) when it is taken off now (type 1; type 2 is paid
 * back later). Kept out of the app. No payment ever completes: orders stay unpaid until cancelled.
 *
 *   getDefaultMoney   productNum, skuId, num, addressId, isCoupon, couponId, isDeduct,
 *                     commissionDeductionType -> {money, freight, couponId, couponMoney, couponCount,
 *                     userPoints, deductPoints, deductMoney, desc, commissionAmount, payMoney,
 *                     subMoney, deliveryStatus}; isCoupon "1" without couponId (or "0", none) takes the
 *                     best usable
 *   createOrder       the same -> {order_number}: an unpaid order (status 1) for PAY_MINUTES; the
 *                     coupon and the points are used (and given back if it is cancelled)
 *   getAvailableCoupons productNum, skuId, num, type (1 usable here / 2 not) -> [{couponId, money}]:
 *                     the user's received coupons
 *   getPointsDeduct   -> {title, button, vip_url, list}: the points rules
 *   cashDeskPay       order_number -> the amounts, last_second (seconds left to pay), pay_channel
 *   orderPay          order_number, pay_type, platform -> {pay_status "0"} and what the channel needs
 *   getShareOrder     order_number -> {title, subtitle, prompt, button, real_pay_money, share_url, list}
 *   operationOrder    order_number, status 2 -> cancels an unpaid order (status 7)
 * An unpaid order past its time is cancelled when next read.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class OrderApis {
    static final int PAY_MINUTES = 15, POINTS_A_YUAN = 100;
    static final int UNPAID = 1, CANCELLED = 7;
    static final BigDecimal COMMISSION_RATE = new BigDecimal("0.03"), MAX_DEDUCT = new BigDecimal("0.10");

    /** One order of a user: its lines {product_num, sku_id, product_title, sku_name, price, num}. */
    static final class Order {
        String number, couponId, addressId;
        final List<Map<String, Object>> lines = new ArrayList<>();
        int status = UNPAID, points;
        Map<String, Object> totals;
        long expires;
    }

    private final ApiServer server;
    private final ShopApis shop;
    private final Catalogue catalogue;
    private final Map<String, List<Order>> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextNumber = new AtomicInteger(1);

    OrderApis(ApiServer server, ShopApis shop, Catalogue catalogue) {
        this.server = server;
        this.shop = shop;
        this.catalogue = catalogue;
    }

    List<Order> orders(ApiServer.User u) {
        List<Order> list = orders.computeIfAbsent(u.userID, id -> new ArrayList<>());
        synchronized (list) {
            for (Order o : list) {
                if (o.status == UNPAID && System.currentTimeMillis() > o.expires) cancel(u, o);
            }
        }
        return list;
    }

    private Order order(ApiServer.User u, String number) {
        for (Order o : orders(u)) if (o.number.equals(number)) return o;
        return null;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getDefaultMoney", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Object totals = totals(u, p);
            return totals instanceof String ? ApiServer.fail((String) totals) : ApiServer.ok(totals);
        });
        apis.put("createOrder", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            if (server.address(u, p.get("addressId")) == null) return ApiServer.fail("请添加收货地址");
            Object result = totals(u, p);
            if (result instanceof String) return ApiServer.fail((String) result);
            @SuppressWarnings("unchecked") Map<String, Object> totals = (Map<String, Object>) result;
            Map<String, Object> sku = sku(p);
            if ((Integer) sku.get("stock") < Integer.parseInt(p.getOrDefault("num", "1"))) return ApiServer.fail("库存不足");
            Catalogue.Goods g = goods(p);
            Order o = place(u, p, totals, List.of(line(g, sku, Integer.parseInt(p.getOrDefault("num", "1")))));
            return ApiServer.ok(Map.of("order_number", o.number));
        });
        apis.put("getAvailableCoupons", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Catalogue.Goods g = goods(p);
            if (g == null) return ApiServer.fail("商品已下架");
            BigDecimal money = money(p);
            List<Map<String, Object>> usable = usable(u, g, money);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : new ArrayList<>(shop.shop(u).coupons)) {
                Map<String, Object> c = shop.coupon(id);
                if (c != null && usable.contains(c) == "1".equals(p.getOrDefault("type", "1"))) list.add(coupon(c));
            }
            return ApiServer.ok(list.isEmpty() ? null : list);
        });
        apis.put("getPointsDeduct", p -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", "积分抵扣规则");
            d.put("button", "我知道了");
            d.put("vip_url", "");
            d.put("list", List.of(POINTS_A_YUAN + "积分抵扣1元", "每笔订单最多抵扣商品金额的10%",
                    "订单取消后，抵扣的积分退回账户"));
            return ApiServer.ok(d);
        });
        apis.put("cashDeskPay", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Order o = order(u, p.get("order_number"));
            if (o == null) return ApiServer.fail("订单不存在");
            if (o.status != UNPAID) return ApiServer.fail("订单已取消");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("order_number", o.number);
            d.put("origin_money", o.totals.get("money"));
            d.put("discount_money", o.totals.get("subMoney"));
            d.put("coupon_money", o.couponId == null ? "0" : o.totals.get("couponMoney"));
            d.put("deduct_money", o.points == 0 ? "0" : o.totals.get("deductMoney"));
            d.put("commission_deduction", o.totals.get("commissionTaken"));
            d.put("freight", o.totals.get("freight"));
            d.put("real_pay_money", o.totals.get("payMoney"));
            d.put("confirm_money", o.totals.get("payMoney"));
            d.put("use_account_money", "0.00");
            d.put("last_account_money", "0.00");
            d.put("account_money", "0.00");
            d.put("account_icon", "");
            d.put("can_use", 0);
            d.put("account_default", "0");
            d.put("can_cancel", 1);
            d.put("last_second", Math.max(0, (o.expires - System.currentTimeMillis()) / 1000));
            d.put("pay_channel", List.of(channel(1, "微信支付", 2, 1), channel(2, "支付宝", 1, 0),
                    channel(7, "云闪付", 4, 0), channel(0, "找人代付", 99, 0)));
            return ApiServer.ok(d);
        });
        apis.put("orderPay", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Order o = order(u, p.get("order_number"));
            if (o == null) return ApiServer.fail("订单不存在");
            if (o.status != UNPAID) return ApiServer.fail("订单已取消");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pay_status", "0");
            String channel = p.getOrDefault("platform", "") + "/" + p.getOrDefault("pay_type", "");
            if (channel.equals("1/2")) {
                d.put("paySign", "app_id=stand-in&biz_content=" + o.number + "&total_amount=" + o.totals.get("payMoney"));
            } else if (channel.equals("4/7")) {
                Map<String, Object> yun = new LinkedHashMap<>();
                yun.put("cusid", "stand-in");
                yun.put("appid", "stand-in");
                yun.put("reqsn", o.number);
                yun.put("subject", o.lines.get(0).get("product_title"));
                yun.put("trxamt", new BigDecimal((String) o.totals.get("payMoney")).movePointRight(2).toPlainString());
                yun.put("paytype", "W06");
                d.put("yun_data", yun);
            }
            return ApiServer.ok(d);
        });
        apis.put("getShareOrder", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Order o = order(u, p.get("order_number"));
            if (o == null) return ApiServer.fail("订单不存在");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> line : o.lines) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("product_image", "");
                item.put("product_title", line.get("product_title"));
                item.put("price", line.get("price"));
                item.put("num", line.get("num"));
                items.add(item);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("title", "找人代付");
            d.put("subtitle", "发给微信好友，请TA帮你付款");
            d.put("prompt", "代付金额 ¥" + o.totals.get("payMoney"));
            d.put("button", "发送给微信好友");
            d.put("real_pay_money", o.totals.get("payMoney"));
            d.put("share_url", "pages/pay/index?order_number=" + o.number);
            d.put("list", items);
            return ApiServer.ok(d);
        });
        apis.put("operationOrder", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Order o = order(u, p.get("order_number"));
            if (o == null) return ApiServer.fail("订单不存在");
            if (!"2".equals(p.get("status"))) return ApiServer.fail("不支持的操作");
            if (o.status != UNPAID) return ApiServer.fail("订单状态已改变");
            cancel(u, o);
            return new ApiServer.Answer(ApiServer.OK, "订单已取消", null);
        });
    }

    /** A new unpaid order of these lines with these totals; it uses the coupon and points. */
    Order place(ApiServer.User u, Map<String, String> p, Map<String, Object> totals, List<Map<String, Object>> lines) {
        Order o = new Order();
        o.number = "Q" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", nextNumber.getAndIncrement());
        o.lines.addAll(lines);
        o.addressId = p.get("addressId");
        o.totals = totals;
        o.expires = System.currentTimeMillis() + PAY_MINUTES * 60_000L;
        ShopApis.Shop s = shop.shop(u);
        synchronized (s) {
            if ("1".equals(p.get("isCoupon")) && !"0".equals(totals.get("couponId"))) {
                o.couponId = (String) totals.get("couponId");
                s.coupons.remove(o.couponId);
            }
            if ("1".equals(p.get("isDeduct"))) {
                o.points = (Integer) totals.get("deductPoints");
                s.points -= o.points;
            }
        }
        List<Order> list = orders(u);
        synchronized (list) {
            list.add(o);
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> line(Catalogue.Goods g, Map<String, Object> sku, int num) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("product_num", g.productNum);
        m.put("sku_id", sku.get("id"));
        m.put("product_title", g.name);
        m.put("sku_name", String.join(" ", (List<String>) sku.get("attributes")));
        m.put("price", sku.get("price"));
        m.put("num", num);
        return m;
    }

    /** Cancels an unpaid order and gives its coupon and points back. */
    private void cancel(ApiServer.User u, Order o) {
        o.status = CANCELLED;
        ShopApis.Shop s = shop.shop(u);
        synchronized (s) {
            if (o.couponId != null) s.coupons.add(o.couponId);
            s.points += o.points;
        }
    }

    private static Map<String, Object> channel(int payType, String name, int platform, int isDefault) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("pay_type", payType);
        c.put("pay_name", name);
        c.put("platform", platform);
        c.put("icon", "");
        c.put("default", isDefault);
        return c;
    }

    private Catalogue.Goods goods(Map<String, String> p) {
        for (Catalogue.Goods g : catalogue.goods) if (g.productNum.equals(p.get("productNum"))) return g;
        return null;
    }

    /** The chosen SKU (the first when none is sent). */
    private Map<String, Object> sku(Map<String, String> p) {
        Catalogue.Goods g = goods(p);
        for (int i = 0; i < 4; i++) {
            if (ShopApis.skuId(g, i).equals(p.get("skuId"))) return ShopApis.sku(g, i);
        }
        return ShopApis.sku(g, 0);
    }

    private BigDecimal money(Map<String, String> p) {
        return new BigDecimal((String) sku(p).get("price")).multiply(new BigDecimal(p.getOrDefault("num", "1")));
    }

    /** The user's received coupons that this goods amount reaches. */
    private List<Map<String, Object>> usable(ApiServer.User u, Catalogue.Goods g, BigDecimal money) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : shop.goodsCoupons(g)) {
            if (shop.shop(u).coupons.contains((String) c.get("couponId"))
                    && money.compareTo(new BigDecimal((String) c.get("threshold"))) >= 0) out.add(c);
        }
        return out;
    }

    private static Map<String, Object> coupon(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("couponId", c.get("couponId"));
        m.put("money", c.get("money"));
        return m;
    }

    /** The totals of a confirm page's choices, or the reason there are none. */
    private Object totals(ApiServer.User u, Map<String, String> p) {
        Catalogue.Goods g = goods(p);
        if (g == null) return "商品已下架";
        if (Integer.parseInt(p.getOrDefault("num", "1")) < 1) return "购买数量不正确";
        return totals(u, Map.of(g, money(p)), p);
    }

    /**
     * The totals of goods amounts (by goods) under a page's choices (isCoupon, couponId, isDeduct,
     * commissionDeductionType), or the reason there are none. One coupon an order, of a goods whose
     * amount reaches its threshold.
     */
    Object totals(ApiServer.User u, Map<Catalogue.Goods, BigDecimal> amounts, Map<String, String> p) {
        BigDecimal money = BigDecimal.ZERO;
        List<Map<String, Object>> usable = new ArrayList<>();
        for (Map.Entry<Catalogue.Goods, BigDecimal> e : amounts.entrySet()) {
            money = money.add(e.getValue());
            usable.addAll(usable(u, e.getKey(), e.getValue()));
        }
        BigDecimal freight = money.compareTo(BigDecimal.valueOf(29)) >= 0 ? BigDecimal.ZERO : BigDecimal.valueOf(6);
        Map<String, Object> coupon = null;
        if ("1".equals(p.get("isCoupon"))) {
            String id = p.getOrDefault("couponId", "0").equals("0") ? "" : p.get("couponId");
            for (Map<String, Object> c : usable) {
                boolean better = coupon == null || new BigDecimal((String) c.get("money")).compareTo(new BigDecimal((String) coupon.get("money"))) > 0;
                if (id.isEmpty() ? better : c.get("couponId").equals(id)) coupon = c;
            }
            if (!id.isEmpty() && coupon == null) return "该优惠券不可用";
        }
        BigDecimal couponMoney = coupon == null ? BigDecimal.ZERO : new BigDecimal((String) coupon.get("money"));
        int userPoints = shop.shop(u).points;
        int maxPoints = money.multiply(MAX_DEDUCT).setScale(0, RoundingMode.DOWN).intValue() * POINTS_A_YUAN;
        int deductPoints = Math.min(userPoints, maxPoints) / POINTS_A_YUAN * POINTS_A_YUAN;
        BigDecimal deductMoney = BigDecimal.valueOf(deductPoints / POINTS_A_YUAN);
        BigDecimal commission = money.multiply(COMMISSION_RATE).setScale(2, RoundingMode.DOWN);
        BigDecimal taken = "1".equals(p.get("commissionDeductionType")) ? commission : BigDecimal.ZERO;
        BigDecimal sub = couponMoney.add("1".equals(p.get("isDeduct")) ? deductMoney : BigDecimal.ZERO).add(taken);
        BigDecimal pay = money.add(freight).subtract(sub).max(new BigDecimal("0.01"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("money", money.setScale(2).toPlainString());
        d.put("freight", freight.toPlainString());
        d.put("couponId", coupon == null ? "0" : coupon.get("couponId"));
        d.put("couponMoney", couponMoney.toPlainString());
        d.put("couponCount", usable.size());
        d.put("userPoints", userPoints);
        d.put("deductPoints", deductPoints);
        d.put("deductMoney", deductMoney.toPlainString());
        d.put("desc", POINTS_A_YUAN + "积分抵1元，最多抵扣商品金额的10%");
        d.put("commissionAmount", commission.toPlainString());
        d.put("commissionTaken", taken.toPlainString());
        d.put("payMoney", pay.setScale(2).toPlainString());
        d.put("subMoney", sub.setScale(2).toPlainString());
        d.put("deliveryStatus", "1");
        return d;
    }
}
