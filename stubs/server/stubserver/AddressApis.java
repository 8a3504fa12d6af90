/*
 * Part of the stand-in API server (see ApiServer): each user's address book, with the app's own area
 * data (src/main/assets/pca-code.json: province > city > district > town). Kept out of the app.
 *
 *   getAddress        page, pnum -> [address]: the default first, then the others as added
 *   getdefaultAddress -> the default address ({} when there is none)
 *   saveAddress       name, mobile, province_id.._str, city_id.._str, area_id.._str, region_id.._str,
 *                     address, house_number, is_default -> adds one (refused without a name, with a
 *                     malformed mobile, an unknown town or no detail)
 *   updateAddress     address_id + the same fields -> replaces that one
 *   delAddress        address_id -> removes it
 *   isdefault         address_id -> that one becomes the only default
 *   checkAddress      address_info, address, house_number -> {address, house_number}: "1" where the
 *                     detail repeats the chosen area / the house number has no digit, else "0"
 *   searchAddress     provinceStr (an area id or ""), keyword -> [{name, location}]: the towns under
 *                     that area whose district and town name contain the keyword; location is the
 *                     town's id
 *   getAreaCode       location (a town id) -> its province, city, district and town ids and names
 *   address: {id, name, mobile, province_id, province_str, city_id, city_str, area_id, area_str,
 *             region_id, region_str, address, house_number, is_default ("1" the default)}
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AddressApis {
    static final String AREA_FILE = "src/main/assets/pca-code.json";
    static final String[] LEVELS = {"province", "city", "area", "region"};

    /** One area of the area data. */
    static final class Area {
        String id, name;
        List<Area> list;
    }

    private final ApiServer server;
    private final List<Area> provinces;
    private final Map<String, List<Map<String, String>>> books = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    AddressApis(ApiServer server) {
        this.server = server;
        try (Reader in = Files.newBufferedReader(Paths.get(AREA_FILE), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(in, new TypeToken<List<Area>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException("area data " + AREA_FILE, e);
        }
    }

    /** The seed user's starting address book: one default address. */
    void seed(ApiServer.User u) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("name", u.username);
        p.put("mobile", u.mobile);
        p.put("region_id", "310115007");
        p.put("address", "世纪大道100号");
        p.put("is_default", "1");
        save(u, p, null);
    }

    private List<Map<String, String>> book(ApiServer.User u) {
        return books.computeIfAbsent(u.userID, id -> new ArrayList<>());
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getAddress", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, String>> sorted = new ArrayList<>();
            synchronized (book(u)) {
                for (Map<String, String> a : book(u)) if ("1".equals(a.get("is_default"))) sorted.add(a);
                for (Map<String, String> a : book(u)) if (!"1".equals(a.get("is_default"))) sorted.add(a);
            }
            List<Map<String, String>> page = Catalogue.page(sorted, Integer.parseInt(p.getOrDefault("page", "1")),
                    Integer.parseInt(p.getOrDefault("pnum", "10")));
            // an empty page goes without data, which the app reads as [] (see HomeApis)
            return ApiServer.ok(page.isEmpty() ? null : page);
        });
        apis.put("getdefaultAddress", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            synchronized (book(u)) {
                for (Map<String, String> a : book(u)) if ("1".equals(a.get("is_default"))) return ApiServer.ok(a);
            }
            return ApiServer.ok(new LinkedHashMap<>());
        });
        apis.put("saveAddress", p -> save(server.user(p), p, null));
        apis.put("updateAddress", p -> save(server.user(p), p, p.getOrDefault("address_id", "")));
        apis.put("delAddress", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            synchronized (book(u)) {
                return book(u).removeIf(a -> a.get("id").equals(p.get("address_id")))
                        ? ApiServer.ok("删除成功") : ApiServer.fail("地址不存在");
            }
        });
        apis.put("isdefault", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            synchronized (book(u)) {
                if (find(book(u), p.get("address_id")) == null) return ApiServer.fail("地址不存在");
                for (Map<String, String> a : book(u)) a.put("is_default", a.get("id").equals(p.get("address_id")) ? "1" : "0");
            }
            return ApiServer.ok("设置成功");
        });
        apis.put("checkAddress", p -> {
            String detail = p.getOrDefault("address", ""), house = p.getOrDefault("house_number", "");
            boolean repeats = false;
            for (Area province : provinces) {
                if (p.getOrDefault("address_info", "").startsWith(province.name) && detail.startsWith(province.name)) repeats = true;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("address", repeats ? "1" : "0");
            d.put("house_number", !house.isEmpty() && !house.matches(".*\\d.*") ? "1" : "0");
            return ApiServer.ok(d);
        });
        apis.put("searchAddress", p -> {
            String keyword = p.getOrDefault("keyword", "");
            List<Map<String, String>> found = new ArrayList<>();
            if (!keyword.isEmpty()) {
                for (Area[] chain : towns()) {
                    boolean under = p.getOrDefault("provinceStr", "").isEmpty();
                    for (Area a : chain) under |= a.id.equals(p.get("provinceStr"));
                    String name = chain[2].name + chain[3].name;
                    if (under && name.contains(keyword)) {
                        Map<String, String> m = new LinkedHashMap<>();
                        m.put("name", name);
                        m.put("location", chain[3].id);
                        found.add(m);
                    }
                }
            }
            return ApiServer.ok(found.isEmpty() ? null : found);
        });
        apis.put("getAreaCode", p -> {
            Area[] chain = town(p.get("location"));
            if (chain == null) return ApiServer.fail("未找到该地址");
            Map<String, String> d = new LinkedHashMap<>();
            for (int i = 0; i < LEVELS.length; i++) {
                d.put(LEVELS[i] + "_id", chain[i].id);
                d.put(LEVELS[i] + "_str", chain[i].name);
            }
            return ApiServer.ok(d);
        });
    }

    private ApiServer.Answer save(ApiServer.User u, Map<String, String> p, String id) {
        if (u == null) return ApiServer.expired();
        if (p.getOrDefault("name", "").trim().isEmpty()) return ApiServer.fail("请填写收货人");
        if (!p.getOrDefault("mobile", "").matches("1[3-9]\\d{9}")) return ApiServer.fail("手机号格式不正确");
        Area[] chain = town(p.get("region_id"));
        if (chain == null) return ApiServer.fail("请选择所在地区");
        if (p.getOrDefault("address", "").trim().isEmpty()) return ApiServer.fail("请填写详细地址");
        List<Map<String, String>> book = book(u);
        synchronized (book) {
            Map<String, String> a = id == null ? new LinkedHashMap<>() : find(book, id);
            if (a == null) return ApiServer.fail("地址不存在");
            if (id == null) {
                a.put("id", String.valueOf(nextId.getAndIncrement()));
                book.add(a);
            }
            a.put("name", p.get("name").trim());
            a.put("mobile", p.get("mobile"));
            for (int i = 0; i < LEVELS.length; i++) {
                a.put(LEVELS[i] + "_id", chain[i].id);
                a.put(LEVELS[i] + "_str", chain[i].name);
            }
            a.put("address", p.get("address").trim());
            a.put("house_number", p.getOrDefault("house_number", ""));
            boolean makeDefault = "1".equals(p.get("is_default"));
            if (makeDefault) for (Map<String, String> o : book) o.put("is_default", "0");
            a.put("is_default", makeDefault ? "1" : "0");
        }
        return ApiServer.ok(id == null ? "保存成功" : "修改成功");
    }

    /** The user's address with this id, or null. */
    Map<String, String> address(ApiServer.User u, String id) {
        synchronized (book(u)) {
            return find(book(u), id);
        }
    }

    private static Map<String, String> find(List<Map<String, String>> book, String id) {
        for (Map<String, String> a : book) if (a.get("id").equals(id)) return a;
        return null;
    }

    /** Every town with its province, city and district. */
    private List<Area[]> towns() {
        List<Area[]> out = new ArrayList<>();
        for (Area province : provinces)
            for (Area city : province.list)
                for (Area district : city.list)
                    for (Area town : district.list) out.add(new Area[]{province, city, district, town});
        return out;
    }

    private Area[] town(String id) {
        for (Area[] chain : towns()) if (chain[3].id.equals(id)) return chain;
        return null;
    }
}
