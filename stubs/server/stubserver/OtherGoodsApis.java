/*
 * Part of the stand-in API server (see ApiServer): a few goods of the other platforms (1 JD, 2 Taobao,
 * 3 Pinduoduo; GoodsUtils.Platform), whose links go through getOtherExtensionLink (LinkApis) as the
 * app builds them from platform and skuId. Kept out of the app. Each shows the server's goods picture.
 *
 *   getGoodsDetails  skuId, platform   -> GoodsDetailsInfo.DataEntity: id, skuId, skuName, shopName,
 *                                         platformType, isTmall, owner ("g" JD self-run), isJx,
 *                                         imgArr, originalPrice, discount (the coupon),
 *                                         extensionPrice (price after it), estimateMoney (the
 *                                         goods' commission rate of that price), comments,
 *                                         goodCommentsShare, inOrderCount30Days, yearVolume,
 *                                         likeGoodsArr (the platform's other goods). A goods the
 *                                         server does not know fails.
 * searchGoods (SearchApis) lists them on their platform's tab (and for "0") through search(p); the
 * home page (HomeApis) carries the first JD goods as a plate of type 1 with its platformType;
 * getSubsidyList (BrandApis) lists a platform's goods through bySales.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OtherGoodsApis {
    private static final String[] PLATFORMS = {"", "京东", "淘宝", "拼多多"};
    private static final String[] NAMES = {"保温杯 大容量", "数据线 快充", "折叠雨伞"};

    /** A goods of platform 1..3. */
    static final class Goods {
        final String skuId, name, shop, isTmall, owner;
        final int platform, sales, comments;
        final BigDecimal price, coupon, rate;

        Goods(int platform, int n) {
            this.platform = platform;
            skuId = String.valueOf(platform * 100000 + n + 1);
            name = NAMES[n] + " " + PLATFORMS[platform];
            shop = PLATFORMS[platform] + (n == 0 ? "旗舰店" : "专营店");
            isTmall = platform == 2 && n == 0 ? "1" : "0";
            owner = platform == 1 && n == 0 ? "g" : "p";
            price = new BigDecimal(29 + 10 * n + platform + ".90");
            coupon = new BigDecimal(n == 2 ? 0 : 5 * (n + 1));
            rate = new BigDecimal(5 + 3 * n).movePointLeft(2);
            sales = 1200 * (3 - n) + 100 * platform;
            comments = sales * 3;
        }

        BigDecimal after() {
            return price.subtract(coupon);
        }
    }

    static final List<Goods> GOODS = new ArrayList<>();

    static {
        for (int p = 1; p <= 3; p++) for (int n = 0; n < NAMES.length; n++) GOODS.add(new Goods(p, n));
    }

    private OtherGoodsApis() {
    }

    static void install(Map<String, ApiServer.Api> apis) {
        apis.put("getGoodsDetails", p -> {
            Goods g = find(p.getOrDefault("skuId", "").trim(), p.getOrDefault("platform", "").trim());
            if (g == null) return ApiServer.fail("商品不存在或已下架");
            Map<String, Object> m = like(g);
            m.put("isTmall", g.isTmall);
            m.put("owner", g.owner);
            m.put("isJx", "0");
            m.put("imgArr", List.of(Catalogue.picture));
            m.put("comments", String.valueOf(g.comments));
            m.put("goodCommentsShare", (97 + g.platform % 3) + "%");
            m.put("inOrderCount30Days", String.valueOf(g.sales));
            m.put("yearVolume", String.valueOf(g.sales * 12));
            m.put("isFreeShipping", "1");
            List<Map<String, Object>> likes = new ArrayList<>();
            for (Goods other : GOODS) if (other.platform == g.platform && other != g) likes.add(like(other));
            m.put("likeGoodsArr", likes);
            return ApiServer.ok(m);
        });
    }

    private static Goods find(String skuId, String platform) {
        for (Goods g : GOODS) if (g.skuId.equals(skuId) && String.valueOf(g.platform).equals(platform)) return g;
        return null;
    }

    /** A goods as GoodsDetailsInfo's LikeGoodsArrEntity reads it (the detail adds to it). */
    private static Map<String, Object> like(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.skuId);
        m.put("skuId", g.skuId);
        m.put("skuName", g.name);
        m.put("shopName", g.shop);
        m.put("platformType", g.platform);
        m.put("imgUrl", Catalogue.picture);
        m.put("originalPrice", g.price.toPlainString());
        m.put("discount", g.coupon.toPlainString());
        m.put("extensionPrice", g.after().toPlainString());
        m.put("estimateMoney", g.after().multiply(g.rate).setScale(2, RoundingMode.DOWN).toPlainString());
        return m;
    }

    /**
     * searchGoods for the other platforms: the goods of platform ("0" or absent: all three) whose name
     * or shop holds keyword, with every flag asked (coupon, self, jingxi, tmall "1"), by sort, as
     * ZiyingGoodsListData.DataDTO reads them (product_num is the skuId).
     */
    static List<Map<String, Object>> search(Map<String, String> p) {
        String platform = p.getOrDefault("platform", "").trim();
        String k = p.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<Goods> found = new ArrayList<>();
        for (Goods g : GOODS) {
            if (!(platform.isEmpty() || platform.equals("0") || platform.equals(String.valueOf(g.platform)))) continue;
            if (!(g.name.toLowerCase(Locale.ROOT).contains(k) || g.shop.toLowerCase(Locale.ROOT).contains(k))) continue;
            if ("1".equals(p.get("coupon")) && g.coupon.signum() == 0 || "1".equals(p.get("self")) && !g.owner.equals("g")
                    || "1".equals(p.get("jingxi")) || "1".equals(p.get("tmall")) && !g.isTmall.equals("1")) continue;
            found.add(g);
        }
        String sort = p.getOrDefault("sort", "");
        Comparator<Goods> byPrice = Comparator.comparing(Goods::after);
        found.sort(sort.equals("price_asc") ? byPrice : sort.equals("price_desc") ? byPrice.reversed()
                : Comparator.comparingInt((Goods g) -> g.sales).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.skuId);
            m.put("product_num", g.skuId);
            m.put("title", g.name);
            m.put("imgurl", Catalogue.picture);
            m.put("price", g.after().toPlainString());
            m.put("market_price", g.price.toPlainString());
            m.put("coupon_price", g.coupon.toPlainString());
            m.put("isCoupon", g.coupon.signum() > 0 ? 1 : 0);
            m.put("stockOver", 1);
            out.add(m);
        }
        return out;
    }

    /** The goods of platform (1..3), best selling first. */
    static List<Goods> bySales(String platform) {
        List<Goods> found = new ArrayList<>();
        for (Goods g : GOODS) if (String.valueOf(g.platform).equals(platform)) found.add(g);
        found.sort(Comparator.comparingInt((Goods g) -> g.sales).reversed());
        return found;
    }

    /** The home page's plate entry for the first JD goods: type 1 with its platformType. */
    static Map<String, Object> plate() {
        Goods g = GOODS.get(0);
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("skuId", g.skuId);
        Map<String, Object> e = HomeApis.entry(g.name, "1", value);
        e.put("platformType", String.valueOf(g.platform));
        return e;
    }
}
