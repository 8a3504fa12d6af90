/*
 * Part of the stand-in API server (see ApiServer): an order's parcel as the app's
 * RefundOrderBean.LogisticDTO reads it, computed from the order: a parcel and its trace exist only once
 * the order has shipped (it has a tracking number); the trace ends signed for once the order is
 * received. Kept out of the app.
 *
 *   getOrderLogistics order_number -> {logisticsCompanyName, orderNo, mailNo, cpMobile,
 *                     logisticsStatusDesc, theLastMessage, theLastTime, receipt_name, receipt_mobile,
 *                     receipt_address, logisticsTraceDetailList: [{time, statusTxt, desc}], newest first}
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LogisticsApis {
    static final String CARRIER = "顺丰速运";

    private final OrderApis orders;

    LogisticsApis(OrderApis orders) {
        this.orders = orders;
    }

    private static Map<String, Object> trace(LocalDateTime time, String status, String desc) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        m.put("statusTxt", status);
        m.put("desc", desc);
        return m;
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getOrderLogistics", orders.onOrder((u, o, p) -> {
            if (o.logisticNumber == null) return ApiServer.fail("订单尚未发货，暂无物流信息");
            return ApiServer.ok(parcel(o));
        }));
    }

    /** The parcel of a shipped order (one with a tracking number) and its trace. */
    static Map<String, Object> parcel(OrderApis.Order o) {
        int state = o.status == OrderApis.AFTER_SALES ? o.statusBefore : o.status;
        boolean signed = state == OrderApis.COMPLETED || state == 5;
        Map<String, Object> receipt = OrderApis.receipt(o);
        LocalDateTime shipped = LocalDateTime.parse(o.created.replace(' ', 'T')).plusHours(2);
        List<Map<String, Object>> list = new ArrayList<>();
        if (signed) list.add(trace(shipped.plusHours(26), "已签收", "已签收，签收人：" + receipt.get("receipt_name")));
        list.add(trace(shipped.plusHours(20), "派送中", "快递员正在派送，请保持电话畅通"));
        list.add(trace(shipped.plusHours(9), "运输中", "快件已到达【" + o.address.get("city_str") + "转运中心】"));
        list.add(trace(shipped, "已揽收", CARRIER + "已揽收"));
        Map<String, Object> d = new LinkedHashMap<>(receipt);
        d.put("logisticsCompanyName", CARRIER);
        d.put("orderNo", o.logisticNumber);
        d.put("mailNo", o.logisticNumber);
        d.put("cpMobile", "95338");
        d.put("logisticsStatusDesc", list.get(0).get("statusTxt"));
        d.put("theLastMessage", list.get(0).get("desc"));
        d.put("theLastTime", list.get(0).get("time"));
        d.put("logisticsTraceDetailList", list);
        return d;
    }
}
