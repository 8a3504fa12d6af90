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
 *                     best usable; a points goods (PointsGoods) is priced with its points, which its
 *                     order must use
 *   createOrder       the same -> {order_number}: an unpaid order (status 1) for PAY_MINUTES; the
 *                     coupon and the points are used (and given back if it is cancelled)
 *   getAvailableCoupons productNum, skuId, num, type (1 usable here / 2 not) -> [{couponId, money}]:
 *                     the user's received coupons
 *   getPointsDeduct   -> {title, button, vip_url, list}: the points rules
 *   cashDeskPay       order_number -> the amounts, last_second (seconds left to pay), pay_channel
 *   orderPay          order_number, pay_type, platform -> {pay_status "0"} and what the channel needs
 *   getShareOrder     order_number -> {title, subtitle, prompt, button, real_pay_money, share_url, list}
 *   operationOrder    order_number, status: 2 cancels an unpaid order (7; a paid one not yet shipped
 *                     goes to after-sales, 6, for a refund: AfterSalesApis), 3 deletes a finished or
 *                     cancelled one, 4 confirms the receipt of a shipped one (3 -> 4), 5 a refund only
 *                     with type (a reason id), 6 withdraws the after-sales (also cancelaftersales; the
 *                     order goes back to its status, at most cancelsLeft times)
 *   getZiyingOrderList page, pnum, status (absent: all), product_num (absent: any) -> the user's orders
 *                     (holding that goods), newest first
 *   getZiyingOrderDetail order_number -> {order_main, list, address, price_list, logistics, gift_list,
 *                     create_time, after_sale}
 *   getModifyAddressStatus / updateOrderAddress order_number, address_id -> only before shipping
 *   checkYfxStatus (no freight insurance), returnCouponPopUp (none), deductVipPopUp (none),
 *   getZiyingTeamOrderList: the business list (empty: no one signs up through an invite here; the
 *                     other platforms' lists are ThirdOrderApis)
 * An unpaid order past its time is cancelled when next read. Nothing here pays or ships an order but
 * the seed user's two parcels (seed).
 * Placing and cancelling an order send the user a message (MessageApis).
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
    static final int UNPAID = 1, TO_SHIP = 2, TO_RECEIVE = 3, COMPLETED = 4, AFTER_SALES = 6, CANCELLED = 7;
    static final Map<Integer, String> STATUS_TEXT = Map.of(1, "待付款", 2, "待发货", 8, "发货中", 3, "待收货",
            4, "已完成", 5, "已结算", 6, "售后", 7, "已取消");
    static final BigDecimal COMMISSION_RATE = new BigDecimal("0.03"), MAX_DEDUCT = new BigDecimal("0.10");

    /** One order of a user: its lines {product_num, sku_id, product_title, sku_name, price, num}. */
    static final class Order {
        String number, couponId, addressId, source = "1", created, logisticNumber, suitId;
        final List<Map<String, Object>> lines = new ArrayList<>();
        int status = UNPAID, points, statusBefore, cancelsLeft = 3;
        AfterSalesApis.AfterSale afterSale;
        Map<String, Object> totals;
        Map<String, String> address;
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

    /** An API on one of the request user's orders (order_number). */
    interface OrderApi {
        ApiServer.Answer call(ApiServer.User u, Order o, Map<String, String> p);
    }

    ApiServer.Api onOrder(OrderApi api) {
        return p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Order o = order(u, p.get("order_number"));
            return o == null ? ApiServer.fail("订单不存在") : api.call(u, o, p);
        };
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
            if (PointsGoods.is(p.get("productNum")) && !"1".equals(p.get("isDeduct"))) return ApiServer.fail("积分商品需使用积分兑换");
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
        apis.put("cashDeskPay", onOrder((u, o, p) -> {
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
        }));
        apis.put("orderPay", onOrder((u, o, p) -> {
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
        }));
        apis.put("getShareOrder", onOrder((u, o, p) -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> line : o.lines) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("product_image", Catalogue.picture);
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
        }));
        apis.put("operationOrder", onOrder((u, o, p) -> {
            switch (p.getOrDefault("status", "")) {
                case "2":
                    if (o.status == UNPAID) {
                        cancel(u, o);
                        return new ApiServer.Answer(ApiServer.OK, "订单已取消", null);
                    }
                    if (o.status != TO_SHIP) return ApiServer.fail("订单状态已改变");
                    // a paid order not yet shipped: the money goes back through after-sales
                    String refused = AfterSalesApis.apply(o, AfterSalesApis.REFUND, p.get("type"), false);
                    return refused != null ? ApiServer.fail(refused) : new ApiServer.Answer(ApiServer.OK, "退款申请已提交", null);
                case "3":
                    if (o.status != COMPLETED && o.status != 5 && o.status != CANCELLED) return ApiServer.fail("该订单不能删除");
                    List<Order> list = orders(u);
                    synchronized (list) {
                        list.remove(o);
                    }
                    return new ApiServer.Answer(ApiServer.OK, "删除成功", null);
                case "4":
                    if (o.status != TO_RECEIVE) return ApiServer.fail("订单状态已改变");
                    o.status = COMPLETED;
                    return new ApiServer.Answer(ApiServer.OK, "确认收货成功", null);
                case "5":
                    String refusal = AfterSalesApis.apply(o, AfterSalesApis.REFUND, p.get("type"), true);
                    return refusal != null ? ApiServer.fail(refusal) : new ApiServer.Answer(ApiServer.OK, "退款申请已提交", null);
                case "6":
                    return cancelAfterSales(o);
                default:
                    return ApiServer.fail("不支持的操作");
            }
        }));
        apis.put("cancelaftersales", onOrder((u, o, p) -> cancelAfterSales(o)));
        apis.put("getZiyingOrderList", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Order> list = orders(u);
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    Order o = list.get(i);
                    if (p.containsKey("status") && !p.get("status").equals(String.valueOf(o.status))) continue;
                    if (p.containsKey("product_num") && !holding(List.of(o), p.get("product_num"))) continue;
                    Map<String, Object> row = summary(o);
                    row.put("list", detail(o).get("list"));
                    row.put("last_second", Math.max(0, (o.expires - System.currentTimeMillis()) / 1000));
                    if (o.logisticNumber != null) {
                        row.put("logistic_company", "顺丰速运");
                        row.put("logistic_number", o.logisticNumber);
                    }
                    rows.add(row);
                }
            }
            List<Map<String, Object>> page = Catalogue.page(rows, Integer.parseInt(p.getOrDefault("page", "1")),
                    Integer.parseInt(p.getOrDefault("pnum", "10")));
            return ApiServer.ok(page.isEmpty() ? null : page);
        });
        apis.put("getZiyingOrderDetail", onOrder((u, o, p) -> ApiServer.ok(detail(o))));
        apis.put("updateOrderAddress", onOrder((u, o, p) -> {
            if (o.status != UNPAID && o.status != TO_SHIP) return ApiServer.fail("订单已发货，无法修改收货地址");
            Map<String, String> a = server.address(u, p.get("address_id"));
            if (a == null) return ApiServer.fail("地址不存在");
            o.address = new LinkedHashMap<>(a);
            o.addressId = a.get("id");
            String all = a.get("province_str") + a.get("city_str") + a.get("area_str") + a.get("region_str") + a.get("address");
            return new ApiServer.Answer(ApiServer.OK, "修改成功", Map.of("all_address", all));
        }));
        // business orders: the users the user invited (none sign up through an invite here)
        apis.put("getZiyingTeamOrderList", p -> server.user(p) == null ? ApiServer.expired() : ApiServer.ok(null));
        apis.put("checkYfxStatus", p -> ApiServer.ok(Map.of("status", "0")));
        apis.put("returnCouponPopUp", p -> ApiServer.ok(null));
        apis.put("deductVipPopUp", p -> ApiServer.ok(Map.of("pop_img", "", "pop_url", "")));
        apis.put("getModifyAddressStatus", onOrder((u, o, p) -> {
            if (o.status != UNPAID && o.status != TO_SHIP) return ApiServer.fail("订单已发货，无法修改收货地址");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("head_text", "订单发货前可修改一次收货地址");
            d.put("address", receipt(o));
            return ApiServer.ok(d);
        }));
    }

    private static ApiServer.Answer cancelAfterSales(Order o) {
        if (o.status != AFTER_SALES) return ApiServer.fail("订单没有售后");
        if (o.cancelsLeft == 0) return ApiServer.fail("取消失败，您已取消过了");
        o.cancelsLeft--;
        o.status = o.statusBefore;
        o.afterSale = null;
        return new ApiServer.Answer(ApiServer.OK, "已撤销售后", null);
    }

    /** An order as the detail page reads it. */
    Map<String, Object> detail(Order o) {
        Map<String, Object> main = summary(o);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> line : o.lines) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("product_image", Catalogue.picture);
            m.put("product_title", line.get("product_title"));
            m.put("standard_json", List.of(Map.of("value", line.get("sku_name"))));
            m.put("price", line.get("price"));
            m.put("num", String.valueOf(line.get("num")));
            m.put("product_num", line.get("product_num"));
            m.put("product_sku", line.get("sku_id"));
            list.add(m);
        }
        List<Map<String, Object>> prices = new ArrayList<>();
        prices.add(price("商品金额", "¥" + o.totals.get("money")));
        prices.add(price("运费", "¥" + o.totals.get("freight")));
        if (o.couponId != null) prices.add(price("优惠券", "-¥" + o.totals.get("couponMoney")));
        if (o.points > 0) prices.add(price("积分抵扣", "-¥" + o.totals.get("deductMoney")));
        prices.add(price("佣金抵扣", "-¥" + o.totals.get("commissionTaken")));
        prices.add(price("实付款", "¥" + o.totals.get("payMoney")));
        List<Map<String, Object>> logistics = new ArrayList<>();
        if (o.logisticNumber != null) logistics.add(Map.of("logistic_company", "顺丰速运", "logistic_number", o.logisticNumber));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("order_main", main);
        d.put("list", list);
        d.put("address", receipt(o));
        d.put("price_list", prices);
        d.put("logistics", logistics);
        d.put("gift_list", new ArrayList<>());
        d.put("create_time", o.created);
        Map<String, Object> afterSale = AfterSalesApis.afterSale(o);
        if (afterSale != null) d.put("after_sale", afterSale);
        return d;
    }

    /** Where the order ships to: {receipt_name, receipt_mobile, receipt_address}. */
    static Map<String, Object> receipt(Order o) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("receipt_name", o.address.get("name"));
        address.put("receipt_mobile", o.address.get("mobile"));
        address.put("receipt_address", o.address.get("province_str") + o.address.get("city_str") + o.address.get("area_str")
                + o.address.get("region_str") + o.address.get("address") + o.address.getOrDefault("house_number", ""));
        return address;
    }

    /** The order's own fields, as the list and the detail read them. */
    static Map<String, Object> summary(Order o) {
        int pieces = 0;
        for (Map<String, Object> line : o.lines) pieces += (Integer) line.get("num");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_number", o.number);
        m.put("status", o.status);
        m.put("statusTxt", STATUS_TEXT.get(o.status));
        m.put("source", o.source);
        if (o.suitId != null) m.put("suit_product_id", o.suitId);
        m.put("points", String.valueOf(o.points));
        m.put("pay_all_money", o.totals.get("payMoney"));
        m.put("pay_all_txt", o.status == UNPAID ? "需付款" : "实付款");
        m.put("num", String.valueOf(pieces));
        m.put("is_points_goods", "0");
        m.put("commission_deduction_type", "0".equals(o.totals.get("commissionTaken")) ? "2" : "1");
        m.put("insure_status", "0");
        m.put("exchange_status", AfterSalesApis.received(o) ? "1" : "0");
        m.put("logistics_sign_status", o.status == COMPLETED || o.status == 5 ? "1" : "0");
        m.put("cancel_check_status", o.afterSale != null && AfterSalesApis.REFUND.equals(o.afterSale.kind) ? "2" : "0");
        m.put("show_tip", "0");
        m.put("show_tip_cancel", "0");
        m.putAll(CommentApis.marks(o));
        m.put("create_time", o.created);
        return m;
    }

    private static Map<String, Object> price(String title, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("value", value);
        return m;
    }

    /** A new unpaid order of these lines with these totals; it uses the coupon and points. */
    Order place(ApiServer.User u, Map<String, String> p, Map<String, Object> totals, List<Map<String, Object>> lines) {
        Order o = new Order();
        o.number = "Q" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", nextNumber.getAndIncrement());
        o.lines.addAll(lines);
        o.addressId = p.get("addressId");
        o.address = new LinkedHashMap<>(server.address(u, o.addressId));
        o.created = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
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
        server.messages.post(u, "订单提醒", "订单" + o.number + "已提交，请在" + PAY_MINUTES + "分钟内完成付款");
        return o;
    }

    /** The seed user's parcels: two orders of one unit each (its first address), placed yesterday, shipped, not yet received. */
    @SuppressWarnings("unchecked")
    void seed(ApiServer.User u) {
        for (Catalogue.Goods g : catalogue.goods.subList(0, 2)) {
            Map<String, String> p = Map.of("productNum", g.productNum, "skuId", ShopApis.skuId(g, 0), "num", "1", "addressId", "1",
                    "isCoupon", "2", "isDeduct", "2", "commissionDeductionType", "2");
            Order o = place(u, p, (Map<String, Object>) totals(u, p), List.of(line(g, sku(p), 1)));
            o.created = java.time.LocalDateTime.now().minusDays(1).withNano(0).toString().replace('T', ' ');
            o.status = TO_RECEIVE;
            o.logisticNumber = "SF" + o.number.substring(1);
        }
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

    /** Whether one of the orders holds the goods productNum (a points goods' number names its goods). */
    static boolean holding(List<Order> list, String productNum) {
        synchronized (list) {
            for (Order o : list) {
                for (Map<String, Object> line : o.lines) if (line.get("product_num").equals(PointsGoods.base(productNum))) return true;
            }
        }
        return false;
    }

    /** Cancels an unpaid order and gives its coupon and points back. */
    private void cancel(ApiServer.User u, Order o) {
        o.status = CANCELLED;
        server.messages.post(u, "订单提醒", "订单" + o.number + "已取消");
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
        for (Catalogue.Goods g : catalogue.goods) if (g.productNum.equals(PointsGoods.base(p.get("productNum")))) return g;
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
        int num = Integer.parseInt(p.getOrDefault("num", "1"));
        if (num < 1) return "购买数量不正确";
        if (PointsGoods.is(p.get("productNum"))) return PointsGoods.totals(this, u, g, new BigDecimal((String) sku(p).get("price")), num, p);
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
