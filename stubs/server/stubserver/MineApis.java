/*
 * Part of the stand-in API server (see ApiServer): the mine tab and the account, answered from each
 * user's state. Kept out of the app. The seed user (ApiServer.SEED_MOBILE) starts with two feedbacks,
 * one answered, and a safe code (SEED_SAFE_CODE); new users start with none. The figures are those
 * VipApis computes from the orders.
 *
 *   adviseList        page, pnum -> {list}: the user's feedbacks (id, content, create_time, reply,
 *                     status 1 = answered, evaluate 0 / 1 satisfied / 2 unsatisfied)
 *   adviseEvaluate    id, evaluate -> rates an answered feedback once
 *   dislike           -> {pic, tel}: where an unsatisfied user is sent
 *   getLogisticsNoSign -> {count, list: [{order_number, img, logisticsStatusDesc, theLastTime,
 *                     theLastMessage}]}: the user's orders shipped and not yet received, each with
 *                     its trace's last step (LogisticsApis)
 *   checksecuritypwd  password (MD5 hex) -> data "2" when it is the user's safe code, else "1"
 *   logoff            code, mobile -> the user is gone (a bound mobile needs its SMS code)
 *   downloadContract  -> {html1, html2, download_url, isfirm}: the operator contract (its page is
 *                     a picture at GET /contract/1.png)
 *   getProfileInfo    -> {user_info, banner_list, vip_info, official, is_safety_code, ...}: the
 *                     user as stored with the balance (money) and frozenAmount of getEarnings, two
 *                     banners (the limited sale, the coupon centre), the VIP progress of the VIP
 *                     page (money_txt, vip_content, ratio: spent as a whole percentage of the
 *                     upgrade) with its page (vip_url), "1" in is_safety_code while no safe code is set
 *   getSale           -> {everydayPrice, yearForPrice, monthEstimate}: the estimated earnings of
 *                     the orders placed today, yesterday and this month
 *   getOrderNum       -> pending_{payment,shipment,sending,receipt}_num: the user's orders by status
 *   adviseStatus      -> {status}: true while an answered feedback is not rated yet
 *   closeActivation   -> ok: the store-manager activation pop-up (never offered: invitation_pop "0")
 */
package stubserver;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MineApis {
    static final String SEED_SAFE_CODE = "246810";

    /** One feedback of a user. */
    static final class Feedback {
        final String id, content, createTime, reply;
        int evaluate;

        Feedback(String id, String content, String createTime, String reply) {
            this.id = id;
            this.content = content;
            this.createTime = createTime;
            this.reply = reply;
        }
    }

    /** What one user has on the mine tab. */
    static final class Mine {
        final List<Feedback> feedbacks = new ArrayList<>();
        String safeCodeMd5;
    }

    private final ApiServer server;
    private final VipApis vipApis;
    private final Map<String, Mine> mines = new ConcurrentHashMap<>();

    MineApis(ApiServer server, VipApis vipApis) {
        this.server = server;
        this.vipApis = vipApis;
    }

    Mine mine(ApiServer.User u) {
        return mines.computeIfAbsent(u.userID, id -> new Mine());
    }

    /** The seed user's starting state. */
    void seed(ApiServer.User u) {
        Mine m = mine(u);
        m.feedbacks.add(new Feedback("F1", "订单发货太慢了", "2026-12-10 09:30:00", "已催促仓库，今天发出"));
        m.feedbacks.add(new Feedback("F2", "希望增加更多水果", "2026-12-12 20:15:00", ""));
        m.safeCodeMd5 = md5(SEED_SAFE_CODE);
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1,
                    MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getProfileInfo", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Mine mine = mine(u);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("username", u.username);
            info.put("mobile", u.mobile);
            info.put("picurl", u.picurl);
            info.put("invitecode", u.invitecode);
            info.put("level", "1");
            info.put("level_name", u.level_name);
            info.put("level_pic", "");
            info.put("role", String.valueOf(u.role));
            info.put("relationId", u.relationId);
            info.put("money", vipApis.earned(u, true).toPlainString());
            info.put("frozenAmount", vipApis.earned(u, false).toPlainString());
            Map<String, Object> vip = new LinkedHashMap<>();
            String[] progress = vipApis.progress(u);
            vip.put("vip_title", "VIP会员");
            vip.put("vip_content", progress[1]);
            vip.put("money_txt", progress[0]);
            vip.put("avatar_icon", u.picurl);
            vip.put("ratio", vipApis.spent(u).multiply(BigDecimal.valueOf(100)).divide(VipApis.UPGRADE_MONEY, 0, RoundingMode.DOWN).toPlainString());
            vip.put("vip_url", server.baseUrl() + "vip/" + u.userID);
            Map<String, Object> official = new LinkedHashMap<>();
            official.put("official_tel", "400-820-8820");
            official.put("official_tel_title", "官方客服");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("unreadMessageNum", "0");
            d.put("user_info", info);
            d.put("banner_list", List.of(HomeApis.entry("限时特卖", "903", null), HomeApis.entry("领券中心", "907", null)));
            d.put("vip_info", vip);
            d.put("official", official);
            d.put("is_safety_code", mine.safeCodeMd5 == null ? "1" : "0");
            d.put("is_levelup", "0");
            d.put("invitation_button", "0");
            d.put("invitation_pop", "0");
            return ApiServer.ok(d);
        });
        apis.put("getSale", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            LocalDate today = LocalDate.now();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("everydayPrice", vipApis.estimate(u, today.toString()).toPlainString());
            d.put("yearForPrice", vipApis.estimate(u, today.minusDays(1).toString()).toPlainString());
            d.put("monthEstimate", vipApis.estimate(u, YearMonth.from(today).toString()).toPlainString());
            return ApiServer.ok(d);
        });
        apis.put("getOrderNum", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            int[] statuses = {OrderApis.UNPAID, OrderApis.TO_SHIP, 8, OrderApis.TO_RECEIVE};
            String[] keys = {"payment", "shipment", "sending", "receipt"};
            Map<String, Object> d = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                int status = statuses[i];
                d.put("pending_" + keys[i] + "_num", String.valueOf(server.orders(u).stream().filter(o -> o.status == status).count()));
            }
            return ApiServer.ok(d);
        });
        apis.put("adviseStatus", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            boolean unrated = mine(u).feedbacks.stream().anyMatch(f -> !f.reply.isEmpty() && f.evaluate == 0);
            return ApiServer.ok(Map.of("status", unrated));
        });
        apis.put("closeActivation", p -> server.user(p) == null ? ApiServer.expired() : ApiServer.ok(""));
        apis.put("adviseList", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Feedback f : mine(u).feedbacks) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", f.id);
                m.put("content", f.content);
                m.put("create_time", f.createTime);
                m.put("reply", f.reply);
                m.put("status", f.reply.isEmpty() ? 0 : 1);
                m.put("evaluate", f.evaluate);
                list.add(m);
            }
            int page = Integer.parseInt(p.getOrDefault("page", "1")), pnum = Integer.parseInt(p.getOrDefault("pnum", "20"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", Catalogue.page(list, page, pnum));
            return ApiServer.ok(d);
        });
        apis.put("adviseEvaluate", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            for (Feedback f : mine(u).feedbacks) {
                if (!f.id.equals(p.get("id"))) continue;
                if (f.reply.isEmpty()) return ApiServer.fail("该反馈还未处理");
                if (f.evaluate != 0) return ApiServer.fail("已评价过了");
                f.evaluate = "1".equals(p.get("evaluate")) ? 1 : 2;
                return new ApiServer.Answer(ApiServer.OK, "评价成功", null);
            }
            return ApiServer.fail("反馈不存在");
        });
        apis.put("dislike", p -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pic", "");
            d.put("tel", "400-820-8820");
            return ApiServer.ok(d);
        });
        apis.put("getLogisticsNoSign", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> parcels = new ArrayList<>();
            for (OrderApis.Order o : server.orders(u)) {
                if (o.status != OrderApis.TO_RECEIVE || o.logisticNumber == null) continue;
                Map<String, Object> trace = LogisticsApis.parcel(o), m = new LinkedHashMap<>();
                m.put("order_number", o.number);
                m.put("img", Catalogue.picture);
                for (String key : List.of("logisticsStatusDesc", "theLastTime", "theLastMessage")) m.put(key, trace.get(key));
                parcels.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("count", String.valueOf(parcels.size()));
            d.put("list", parcels);
            return ApiServer.ok(d);
        });
        apis.put("checksecuritypwd", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            String code = mine(u).safeCodeMd5;
            return ApiServer.ok(code != null && code.equalsIgnoreCase(p.getOrDefault("password", "")) ? "2" : "1");
        });
        apis.put("logoff", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            if (!u.mobile.isEmpty() && !p.getOrDefault("code", "").equals(server.lastSmsCode(u.mobile))) {
                return ApiServer.fail("验证码错误");
            }
            server.remove(u);
            mines.remove(u.userID);
            return ApiServer.ok("账号已注销");
        });
        apis.put("downloadContract", p -> {
            if (server.user(p) == null) return ApiServer.expired();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("html1", "<p>运营商合作协议：双方本着平等互利的原则……</p>");
            d.put("html2", "<p>我已阅读并同意《运营商合作协议》</p>");
            d.put("download_url", List.of(server.baseUrl() + "contract/1.png"));
            d.put("isfirm", "0");
            return ApiServer.ok(d);
        });
    }
}
