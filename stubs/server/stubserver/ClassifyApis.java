/*
 * Part of the stand-in API server (see ApiServer): the APIs of the classify page, answering from the
 * Catalogue. Kept out of the app.
 *
 *   getFirstCategoryForDock            -> [{id, name, shortName}] (the first level, a list: encrypted)
 *   getChildCategoryForDock  id        -> {category_list: [{id, name, products: [{product_num, title,
 *                                          imgurl, price, market_price, coupon_price, stockOver}]}]}
 *   getCategoryQrcode        id, env_version -> {qrcode: "data:image/png;base64,..."}
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class ClassifyApis {
    private ClassifyApis() {
    }

    /** The mini-program page a category's code opens (the page the WeChat share also names). */
    static final String CLASSIFY_PAGE = "pages/classify/index";

    static void install(Map<String, ApiServer.Api> apis, Catalogue catalogue) {
        apis.put("getFirstCategoryForDock", p -> ApiServer.ok(firstLevel(catalogue)));
        apis.put("getChildCategoryForDock", p -> {
            Catalogue.Category c = category(catalogue, p.get("id"));
            if (c == null) return ApiServer.fail("分类不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("category_list", children(catalogue, c.id));
            return ApiServer.ok(data);
        });
        apis.put("getCategoryQrcode", p -> {
            Catalogue.Category c = category(catalogue, p.get("id"));
            if (c == null) return ApiServer.fail("分类不存在");
            String env = p.getOrDefault("env_version", "release");
            if (!env.equals("release") && !env.equals("trial") && !env.equals("develop")) {
                return ApiServer.fail("env_version 无效");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrcode", "data:image/png;base64,"
                    + Base64.getEncoder().encodeToString(codeImage(CLASSIFY_PAGE + "?id=" + c.id + "&env_version=" + env)));
            return ApiServer.ok(data);
        });
    }

    /** The category a request's id names, or null (missing, not a number, unknown). */
    private static Catalogue.Category category(Catalogue catalogue, String id) {
        if (id == null) return null;
        try {
            return catalogue.category(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static List<Map<String, Object>> firstLevel(Catalogue catalogue) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalogue.Category c : catalogue.children(0)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(c.id));
            m.put("name", c.name);
            // The catalogue has no separate short names.
            m.put("shortName", c.name);
            out.add(m);
        }
        return out;
    }

    private static List<Map<String, Object>> children(Catalogue catalogue, int parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalogue.Category c : catalogue.children(parentId)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(c.id));
            m.put("name", c.name);
            List<Map<String, Object>> products = new ArrayList<>();
            for (Catalogue.Goods g : catalogue.goods) {
                if (g.categoryId == c.id) products.add(HomeApis.product(g));
            }
            m.put("products", products);
            out.add(m);
        }
        return out;
    }

    /**
     * A grey-scale PNG standing in for the mini-program code of `content`: 25x25 modules with the
     * three corner squares of a QR code, the other modules taken from the SHA-256 chain of the
     * content, so each category and environment gets its own picture. Not a scannable code.
     */
    static byte[] codeImage(String content) throws Exception {
        int n = 25, quiet = 2, scale = 6, size = (n + 2 * quiet) * scale;
        boolean[][] dark = new boolean[n][n];
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        byte[] bits = sha.digest(content.getBytes(StandardCharsets.UTF_8));
        int bit = 0;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (bit == bits.length * 8) {
                    bits = sha.digest(bits);
                    bit = 0;
                }
                dark[y][x] = ((bits[bit / 8] >> (bit % 8)) & 1) == 1;
                bit++;
            }
        }
        int[][] corners = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] c : corners) {
            for (int dy = -1; dy <= 7; dy++) {
                for (int dx = -1; dx <= 7; dx++) {
                    int x = c[0] + dx, y = c[1] + dy;
                    if (x < 0 || y < 0 || x >= n || y >= n) continue;
                    int ring = Math.max(Math.abs(dx - 3), Math.abs(dy - 3));
                    dark[y][x] = ring == 3 || ring <= 1;
                }
            }
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int py = 0; py < size; py++) {
            raw.write(0);
            for (int px = 0; px < size; px++) {
                int mx = px / scale - quiet, my = py / scale - quiet;
                boolean on = mx >= 0 && my >= 0 && mx < n && my < n && dark[my][mx];
                raw.write(on ? 0 : 255);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) compressed.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, size);
        int32(ihdr, size);
        ihdr.write(new byte[]{8, 0, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.write(t, 0, t.length);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
