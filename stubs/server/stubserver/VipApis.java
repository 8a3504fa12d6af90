/*
 * Part of the stand-in API server (see ApiServer): a shop manager's earnings, the VIP upgrade and the
 * smart assistant's groups, computed from the users' orders, invitations (InviteApis) and assistant
 * groups (ShopApis). Kept out of the app. A paid order (to ship, shipping, to receive, completed)
 * earns its commission: the buyer's own when it was not taken off the price (paid back later), the
 * inviter's as fans' earnings and the inviter's inviter's as team earnings; it is settled (the
 * balance) once the order is completed, frozen before. The mine tab's figures (MineApis) are the same
 * sums: earned, estimate (by the day or month the order was placed) and progress.
 *
 *   getEarnings       -> {level, mobile, username, picurl, alipay, money (settled), frozenAmount,
 *                     totalmoney, moneyTxt (withdrawn: none here), txt, my/fans/team/sumEstimateMoney
 *                     (this month), my/fans/team/sumLastMoney (last month)}; months by order time
 *   getVipUpgrade     -> {userMoney (spent on paid orders), upgradeMoney, userFansNum (friends who
 *                     signed up with the user's code), upgradeFansNum, is_show_fans, is_show_gmv,
 *                     is_show_group (1: each way shows), is_channel "0", user_img, money_img, group_img}
 *   smartNewGetGroup  -> {robotArr [{group_name_id, name, number (goods pushed), status 10 opened}],
 *                     popupArr []}: the user's assistant groups (those of getOpenRobotInfo)
 *   GET vip/<user id> the VIP page the mine tab's VIP card opens: the user's spending and what is left
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VipApis {
    static final BigDecimal UPGRADE_MONEY = new BigDecimal("99.00");
    static final int UPGRADE_FANS = 10;

    private final ApiServer server;
    private final ShopApis shop;
    private final InviteApis invites;

    VipApis(ApiServer server, ShopApis shop, InviteApis invites) {
        this.server = server;
        this.shop = shop;
        this.invites = invites;
    }

    private static boolean paid(OrderApis.Order o) {
        return o.status == OrderApis.TO_SHIP || o.status == 8 || o.status == OrderApis.TO_RECEIVE || o.status == OrderApis.COMPLETED;
    }

    private static BigDecimal amount(OrderApis.Order o, String key) {
        return new BigDecimal(String.valueOf(o.totals.get(key)));
    }

    /** What u spent on paid orders. */
    BigDecimal spent(ApiServer.User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderApis.Order o : server.orders(u)) if (paid(o)) sum = sum.add(amount(o, "payMoney"));
        return sum.setScale(2);
    }

    /**
     * Earnings of u's level (0 own, 1 fans, 2 team) on orders placed in a period ("2026-12" a month,
     * "2026-12-17" a day; null: any), settled or not (null: both).
     */
    private BigDecimal earned(ApiServer.User u, int level, String period, Boolean settled) {
        List<ApiServer.User> buyers = List.of(u);
        for (int l = 0; l < level; l++) {
            List<ApiServer.User> next = new ArrayList<>();
            for (ApiServer.User b : buyers) next.addAll(invites.friends(b));
            buyers = next;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (ApiServer.User b : buyers) {
            for (OrderApis.Order o : server.orders(b)) {
                if (!paid(o) || (period != null && !o.created.startsWith(period))) continue;
                if (settled != null && settled != (o.status == OrderApis.COMPLETED)) continue;
                BigDecimal c = amount(o, "commissionAmount");
                sum = sum.add(level == 0 ? c.subtract(amount(o, "commissionTaken")) : c);
            }
        }
        return sum.setScale(2);
    }

    /** u's earnings on every level: settled (the balance) or frozen. */
    BigDecimal earned(ApiServer.User u, boolean settled) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int level = 0; level < 3; level++) sum = sum.add(earned(u, level, null, settled));
        return sum;
    }

    /** u's estimated earnings on every level from the orders placed in a period (a month or a day). */
    BigDecimal estimate(ApiServer.User u, String period) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int level = 0; level < 3; level++) sum = sum.add(earned(u, level, period, null));
        return sum;
    }

    /** The VIP progress as the VIP page and the mine tab's card word it: what u spent, and what is left. */
    String[] progress(ApiServer.User u) {
        BigDecimal spent = spent(u), left = UPGRADE_MONEY.subtract(spent).max(BigDecimal.ZERO);
        return new String[]{"已消费" + spent + "元", left.signum() == 0 ? "已达成VIP升级条件" : "再消费" + left + "元升级VIP"};
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getEarnings", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("level", "1");
            d.put("mobile", u.mobile);
            d.put("username", u.username);
            d.put("picurl", u.picurl);
            d.put("alipay", "");
            BigDecimal settled = earned(u, true);
            d.put("money", settled.toPlainString());
            d.put("frozenAmount", earned(u, false).toPlainString());
            d.put("totalmoney", settled.toPlainString());
            d.put("moneyTxt", "0.00");
            d.put("txt", "累计提现=用户团队总提现");
            String[] who = {"my", "fans", "team"};
            YearMonth now = YearMonth.now();
            BigDecimal sumNow = BigDecimal.ZERO, sumLast = BigDecimal.ZERO;
            for (int level = 0; level < 3; level++) {
                BigDecimal thisMonth = earned(u, level, now.toString(), null), lastMonth = earned(u, level, now.minusMonths(1).toString(), null);
                d.put(who[level] + "EstimateMoney", thisMonth.toPlainString());
                d.put(who[level] + "LastMoney", lastMonth.toPlainString());
                sumNow = sumNow.add(thisMonth);
                sumLast = sumLast.add(lastMonth);
            }
            d.put("sumEstimateMonery", sumNow.toPlainString());
            d.put("sumLastMonery", sumLast.toPlainString());
            return ApiServer.ok(d);
        });
        apis.put("getVipUpgrade", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userMoney", spent(u).toPlainString());
            d.put("upgradeMoney", UPGRADE_MONEY.toPlainString());
            d.put("userFansNum", String.valueOf(invites.friends(u).size()));
            d.put("upgradeFansNum", String.valueOf(UPGRADE_FANS));
            d.put("is_show_fans", 1);
            d.put("is_show_gmv", 1);
            d.put("is_show_group", 1);
            d.put("is_channel", "0");
            d.put("user_img", "");
            d.put("money_img", "");
            d.put("group_img", "");
            return ApiServer.ok(d);
        });
        apis.put("smartNewGetGroup", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, Set<String>> e : shop.robotGroups(u).entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("group_name_id", e.getKey());
                m.put("name", "我的助理群" + e.getKey().substring(e.getKey().length() - 1));
                m.put("number", String.valueOf(e.getValue().size()));
                m.put("status", 10);
                groups.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("robotArr", groups);
            d.put("popupArr", List.of());
            return ApiServer.ok(d);
        });
    }

    /** GET vip/<user id>: the user's VIP progress. */
    void page(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        ApiServer.User u = path.length > 2 ? server.userById(path[2]) : null;
        String text = "该页面不存在";
        if (u != null) {
            String[] progress = progress(u);
            text = "<h3>VIP会员</h3><p>" + progress[0] + "</p><p>" + progress[1] + "</p>";
        }
        byte[] out = ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(u == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
