/*
 * Part of the stand-in API server (see ApiServer): the sign-in page, answered from each user's
 * sign-ins; points are the user's shop points (ShopApis). Kept out of the app. The tasks tab's daily
 * sign-in (signIn task 1, TaskApis) records the day here. The streak is the run of signed days up to
 * today (before today's sign-in: up to yesterday); each target of TARGETS pays its points once a
 * streak. A missed day of this month before today can be made up for MAKE_UP_POINTS points.
 *
 *   getSignInDetails  -> {month, sign_num, no_sign_num (missed days this month), continuous_sign_num
 *                     (the streak), continuous_points_num (the make-up cost), user_info {points},
 *                     date_list [{date, mDays, point_num, sign_status 1 signed / 0 missed / 2 today
 *                     not yet, or later}], continuous_sign_num_data [{target_num, sign_num, points_num,
 *                     status 0 under way / 1 to claim / 2 claimed}]}: this month
 *   makeUpSignIn      date -> signs a missed day in; too few points are refused
 *   continuousSignIn  target_num -> {drawInfo {drawTitle, draw, drawUnit, desc, drawTip}, points}:
 *                     the target's points for the streak that reached it
 */
package stubserver;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInApis {
    static final int MAKE_UP_POINTS = 10;
    /** The streak targets: days in a row and the points they pay. */
    static final int[][] TARGETS = {{3, 30}, {7, 70}};

    /** One user's signed days, and for each claimed target the first day of the streak that claimed it. */
    static final class Signs {
        final Set<LocalDate> days = new TreeSet<>();
        final Map<Integer, LocalDate> claimed = new HashMap<>();
    }

    private final ApiServer server;
    private final ShopApis shop;
    private final Map<String, Signs> signs = new ConcurrentHashMap<>();
    private volatile LocalDate today;

    SignInApis(ApiServer server, ShopApis shop) {
        this.server = server;
        this.shop = shop;
    }

    /** Makes day the server's today for sign-ins (null: the real today); tests need days of a month behind them. */
    public void setToday(LocalDate day) {
        today = day;
    }

    /** Records a sign-in of the user with this openid on day (as the tasks tab's sign-in then would have). */
    public void signedIn(String openid, LocalDate day) {
        Signs s = signs(server.userByOpenid(openid));
        synchronized (s) {
            s.days.add(day);
        }
    }

    private LocalDate today() {
        LocalDate day = today;
        return day == null ? LocalDate.now() : day;
    }

    private Signs signs(ApiServer.User u) {
        return signs.computeIfAbsent(u.userID, id -> new Signs());
    }

    /** The streak, latest day first. */
    private List<LocalDate> streak(Signs s) {
        List<LocalDate> run = new ArrayList<>();
        LocalDate d = today();
        if (!s.days.contains(d)) d = d.minusDays(1);
        for (; s.days.contains(d); d = d.minusDays(1)) run.add(d);
        return run;
    }

    /** 2 when the target was claimed for the streak, 1 when it is reached, else 0. */
    private static int status(Signs s, List<LocalDate> run, int target) {
        if (!run.isEmpty() && run.get(run.size() - 1).equals(s.claimed.get(target))) return 2;
        return run.size() >= target ? 1 : 0;
    }

    void install(Map<String, ApiServer.Api> apis) {
        ApiServer.Api signIn = apis.get("signIn");
        apis.put("signIn", p -> {
            ApiServer.Answer a = signIn.call(p);
            if (a.code == ApiServer.OK && "1".equals(p.get("taskid"))) {
                Signs s = signs(server.user(p));
                synchronized (s) {
                    s.days.add(today());
                }
            }
            return a;
        });
        apis.put("getSignInDetails", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            Signs s = signs(u);
            LocalDate today = today();
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (s) {
                List<Map<String, Object>> days = new ArrayList<>();
                int signed = 0, missed = 0;
                for (int n = 1; n <= today.lengthOfMonth(); n++) {
                    LocalDate day = today.withDayOfMonth(n);
                    int status = s.days.contains(day) ? 1 : day.isBefore(today) ? 0 : 2;
                    if (status == 1) signed++;
                    if (status == 0) missed++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("date", day.toString());
                    m.put("mDays", String.valueOf(n));
                    m.put("point_num", String.valueOf(TaskApis.SIGN_POINTS));
                    m.put("sign_status", status);
                    days.add(m);
                }
                List<LocalDate> run = streak(s);
                List<Map<String, Object>> targets = new ArrayList<>();
                for (int[] t : TARGETS) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("target_num", t[0]);
                    m.put("sign_num", Math.min(run.size(), t[0]));
                    m.put("points_num", String.valueOf(t[1]));
                    m.put("status", status(s, run, t[0]));
                    targets.add(m);
                }
                d.put("month", String.valueOf(today.getMonthValue()));
                d.put("sign_num", String.valueOf(signed));
                d.put("no_sign_num", String.valueOf(missed));
                d.put("continuous_sign_num", String.valueOf(run.size()));
                d.put("continuous_points_num", MAKE_UP_POINTS);
                d.put("user_info", Map.of("points", String.valueOf(shop.shop(u).points)));
                d.put("date_list", days);
                d.put("continuous_sign_num_data", targets);
            }
            return ApiServer.ok(d);
        });
        apis.put("makeUpSignIn", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            LocalDate day = LocalDate.parse(p.getOrDefault("date", ""));
            LocalDate today = today();
            Signs s = signs(u);
            ShopApis.Shop points = shop.shop(u);
            synchronized (s) {
                if (!YearMonth.from(day).equals(YearMonth.from(today)) || !day.isBefore(today)) return ApiServer.fail("只能补签本月之前的日子");
                if (s.days.contains(day)) return ApiServer.fail("这天已经签到过了");
                synchronized (points) {
                    if (points.points < MAKE_UP_POINTS) return ApiServer.fail("积分不足");
                    points.points -= MAKE_UP_POINTS;
                }
                s.days.add(day);
            }
            return new ApiServer.Answer(ApiServer.OK, "补签成功", "补签成功");
        });
        apis.put("continuousSignIn", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            int target = Integer.parseInt(p.getOrDefault("target_num", "0"));
            Signs s = signs(u);
            ShopApis.Shop points = shop.shop(u);
            synchronized (s) {
                for (int[] t : TARGETS) {
                    if (t[0] != target) continue;
                    List<LocalDate> run = streak(s);
                    int status = status(s, run, target);
                    if (status != 1) return ApiServer.fail(status == 2 ? "已经领取过了" : "连续签到天数不足");
                    s.claimed.put(target, run.get(run.size() - 1));
                    int now;
                    synchronized (points) {
                        points.points += t[1];
                        now = points.points;
                    }
                    Map<String, Object> draw = new LinkedHashMap<>();
                    draw.put("drawType", 1);
                    draw.put("drawTitle", "领取成功");
                    draw.put("draw", String.valueOf(t[1]));
                    draw.put("drawUnit", "积分");
                    draw.put("desc", "连续签到" + target + "天奖励");
                    draw.put("drawTip", "当前积分 " + now);
                    draw.put("drawImg", "");
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("drawInfo", draw);
                    d.put("points", now);
                    return ApiServer.ok(d);
                }
            }
            return ApiServer.fail("没有这个奖励");
        });
    }
}
