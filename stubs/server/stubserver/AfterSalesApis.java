/*
 * Part of the stand-in API server (see ApiServer): after-sales requests on a user's paid orders (refund
 * only, return and refund, exchange) and their states. Kept out of the app. A request puts the order in
 * after-sales (6); withdrawing it (OrderApis: operationOrder 6, cancelaftersales) puts the order back.
 * Returns are agreed at once (no merchant reviews them here) and a message tells the user so
 * (MessageApis): the user sends the goods back to FIRM.
 *
 *   getRefundTypeWithDesc type (1 refund, 2 return, 3 exchange) -> [[reasons before receipt], [after]]
 *   getRefundType     type -> [{id, value}]: every reason of that type
 *   getRefundOrder    order_number -> {firm: where returns go, dataRow and logistic: the parcel sent back}
 *   setRefundOrder    order_number, logistic_company, logistic_number (, type: a reason when this applies
 *                     for a return at once) -> the parcel sent back
 *   thtkapply         order_number, after_reason, aftersale_type (a reason id), type "2" an exchange with
 *                     exchange_sku_id, exchange_num, address_id, descrit, img_videos [{url, type}] (each
 *                     uploaded here), else a return
 *   getExchangeInfo   order_number -> the goods (first line) and the receipt address of a received order
 *   operationOrder 2 / 5 (OrderApis) with type (a reason id): refund only before / after shipping
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AfterSalesApis {
    static final String REFUND = "refund", RETURN = "return", EXCHANGE = "exchange";
    /** Reasons by type (1 refund, 2 return, 3 exchange): before receipt, after receipt. */
    static final String[][][] REASONS = {
            {{"不想要了", "拍错/多拍", "地址信息填写错误", "商品缺货"}, {"商品破损", "少件/漏发", "与描述不符", "质量问题"}},
            {{"七天无理由退货", "商品破损"}, {"与描述不符", "质量问题"}},
            {{"尺码/规格不合适", "商品破损"}, {"与描述不符", "质量问题"}}};
    static final Map<String, Object> FIRM = Map.of("logistic_name", "趣挖售后中心", "logistic_company", "4000000000",
            "logistic_address", "上海市浦东新区金桥路1号售后仓");

    /** An order's after-sales request. */
    static final class AfterSale {
        String kind, reason, description, carrier, tracking, sent, exchangeSkuId, addressId;
        int exchangeNum;
        final List<String> photos = new ArrayList<>();
    }

    private final ApiServer server;
    private final ShopApis shop;
    private final OrderApis orders;

    AfterSalesApis(ApiServer server, ShopApis shop, OrderApis orders) {
        this.server = server;
        this.shop = shop;
        this.orders = orders;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getRefundTypeWithDesc", p -> {
            List<List<Map<String, Object>>> lists = reasons(p.getOrDefault("type", "1"));
            return lists == null ? ApiServer.fail("售后类型不正确") : ApiServer.ok(lists);
        });
        apis.put("getRefundType", p -> {
            List<List<Map<String, Object>>> lists = reasons(p.getOrDefault("type", "1"));
            if (lists == null) return ApiServer.fail("售后类型不正确");
            List<Map<String, Object>> all = new ArrayList<>(lists.get(0));
            all.addAll(lists.get(1));
            return ApiServer.ok(all);
        });
        apis.put("getRefundOrder", orders.onOrder((u, o, p) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("firm", FIRM);
            AfterSale a = o.afterSale;
            if (a != null && a.tracking != null) {
                d.put("dataRow", Map.of("logistic_company", a.carrier, "logistic_number", a.tracking));
                Map<String, Object> trace = new LinkedHashMap<>();
                trace.put("statusTxt", "已揽收");
                trace.put("time", a.sent);
                trace.put("desc", a.carrier + "已揽收，寄往" + FIRM.get("logistic_address"));
                Map<String, Object> logistic = new LinkedHashMap<>();
                logistic.put("logisticsCompanyName", a.carrier);
                logistic.put("orderNo", a.tracking);
                logistic.put("logisticsTraceDetailList", List.of(trace));
                d.put("logistic", logistic);
            }
            return ApiServer.ok(d);
        }));
        apis.put("setRefundOrder", orders.onOrder((u, o, p) -> {
            String carrier = p.getOrDefault("logistic_company", "").trim(), tracking = p.getOrDefault("logistic_number", "").trim();
            if (carrier.isEmpty() || tracking.isEmpty()) return ApiServer.fail("请完善物流信息");
            if (o.status != OrderApis.AFTER_SALES) {
                String refused = apply(o, RETURN, p.get("type"), true);
                if (refused != null) return ApiServer.fail(refused);
                agreed(u, o);
            } else if (!RETURN.equals(o.afterSale.kind)) {
                return ApiServer.fail("该售后无需寄回商品");
            }
            o.afterSale.carrier = carrier;
            o.afterSale.tracking = tracking;
            o.afterSale.sent = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            return ApiServer.ok("退货物流已提交");
        }));
        apis.put("thtkapply", orders.onOrder((u, o, p) -> {
            boolean exchange = "2".equals(p.get("type"));
            String refused = apply(o, exchange ? EXCHANGE : RETURN, p.get("aftersale_type"), true);
            if (refused == null && exchange && (refused = exchange(u, o, p)) != null) {
                o.status = o.statusBefore;
                o.afterSale = null;
            }
            if (refused != null) return ApiServer.fail(refused);
            o.afterSale.description = p.get("descrit");
            if (!exchange) agreed(u, o);
            return new ApiServer.Answer(ApiServer.OK, exchange ? "换货申请已提交" : "退货申请已提交", null);
        }));
        apis.put("getExchangeInfo", orders.onOrder((u, o, p) -> {
            if (!received(o)) return ApiServer.fail("该订单不支持换货");
            Map<String, Object> line = o.lines.get(0);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("product_title", line.get("product_title"));
            d.put("product_image", Catalogue.picture);
            d.put("product_num", line.get("product_num"));
            d.put("sku_id", line.get("sku_id"));
            d.put("standard_str", line.get("sku_name"));
            d.put("num", String.valueOf(line.get("num")));
            d.putAll(OrderApis.receipt(o));
            return ApiServer.ok(d);
        }));
    }

    /**
     * Opens a request of this kind with a reason id on the order, or gives the reason it is refused: a
     * refund before shipping (reason "0" or none: the plain cancel of a paid order), anything else
     * once shipped.
     */
    static String apply(OrderApis.Order o, String kind, String reasonId, boolean reasonNeeded) {
        if (o.status == OrderApis.AFTER_SALES) return "该订单已在售后中";
        boolean unshipped = o.status == OrderApis.TO_SHIP;
        if (REFUND.equals(kind) ? !unshipped && !received(o) && o.status != 8 : !received(o)) return "订单状态不支持该售后";
        String reason = reason(kind, reasonId);
        if (reason == null && (reasonNeeded || !(reasonId == null || reasonId.isEmpty() || reasonId.equals("0")))) {
            return "请选择售后原因";
        }
        AfterSale a = new AfterSale();
        a.kind = kind;
        a.reason = reason;
        o.afterSale = a;
        o.statusBefore = o.status;
        o.status = OrderApis.AFTER_SALES;
        return null;
    }

    /** The exchange's SKU, quantity, address and photos, or the reason they are refused. */
    private String exchange(ApiServer.User u, OrderApis.Order o, Map<String, String> p) {
        Map<String, Object> line = o.lines.get(0);
        Catalogue.Goods g = shop.goods((String) line.get("product_num"));
        String sku = p.getOrDefault("exchange_sku_id", "");
        boolean known = false;
        for (int i = 0; i < 4; i++) known |= ShopApis.skuId(g, i).equals(sku);
        if (!known) return "请选择换新商品";
        int num;
        try {
            num = Integer.parseInt(p.getOrDefault("exchange_num", "1"));
        } catch (NumberFormatException e) {
            return "换货数量不正确";
        }
        if (num < 1 || num > (Integer) line.get("num")) return "不可超出可换货数量";
        if (p.containsKey("address_id") && server.address(u, p.get("address_id")) == null) return "地址不存在";
        List<Map<String, String>> files = p.containsKey("img_videos")
                ? new Gson().fromJson(p.get("img_videos"), new TypeToken<List<Map<String, String>>>() {}.getType()) : List.of();
        for (Map<String, String> f : files) {
            if (!server.uploads.stored(f.get("url"))) return "凭证未上传";
            o.afterSale.photos.add(f.get("url"));
        }
        o.afterSale.exchangeSkuId = sku;
        o.afterSale.exchangeNum = num;
        o.afterSale.addressId = p.get("address_id");
        return null;
    }

    /** The after_sale block of the order's detail, or null when it has no request. */
    static Map<String, Object> afterSale(OrderApis.Order o) {
        AfterSale a = o.afterSale;
        if (o.status != OrderApis.AFTER_SALES || a == null) return null;
        Map<String, Object> after = new LinkedHashMap<>();
        after.put("status_txt", REFUND.equals(a.kind) ? "退款审核中" : EXCHANGE.equals(a.kind) ? "换货审核中"
                : a.tracking == null ? "退货申请已同意，请寄回商品" : "商品已寄回，等待退款");
        after.put("progress", a.tracking == null ? "1" : "2");
        after.put("cancel_num", String.valueOf(o.cancelsLeft));
        after.put("show_tip_cancel", "0");
        after.put("show_tip", "0");
        return after;
    }

    /** Tells the user their return of the order is agreed. */
    private void agreed(ApiServer.User u, OrderApis.Order o) {
        server.messages.post(u, "售后提醒", "订单" + o.number + "的退货申请已同意，请将商品寄回" + FIRM.get("logistic_address"));
    }

    /** Shipped and received by now (the goods can come back). */
    static boolean received(OrderApis.Order o) {
        return o.status == OrderApis.TO_RECEIVE || o.status == OrderApis.COMPLETED || o.status == 5;
    }

    /** The reasons {id, value} of a type (1..3): before receipt, after; null for another type. */
    private static List<List<Map<String, Object>>> reasons(String type) {
        int t = Integer.parseInt(type);
        if (t < 1 || t > 3) return null;
        List<List<Map<String, Object>>> lists = new ArrayList<>();
        for (int received = 0; received < 2; received++) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < REASONS[t - 1][received].length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(t * 100 + received * 10 + i + 1));
                m.put("value", REASONS[t - 1][received][i]);
                list.add(m);
            }
            lists.add(list);
        }
        return lists;
    }

    /** The text of a reason id of this kind's type, or null when the id is none of them. */
    private static String reason(String kind, String id) {
        for (List<Map<String, Object>> list : reasons(REFUND.equals(kind) ? "1" : RETURN.equals(kind) ? "2" : "3")) {
            for (Map<String, Object> m : list) if (m.get("id").equals(id)) return (String) m.get("value");
        }
        return null;
    }
}
