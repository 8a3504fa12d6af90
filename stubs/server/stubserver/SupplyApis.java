/*
 * Part of the stand-in API server (see ApiServer): the CJ content and supply SDK's server (com.torrotra.sdk.ling,
 * its cj_server_url setting points at /cj/ here). Plain form posts and JSON answers, no key exchange. Kept out of the app.
 *
 *   POST /cj/ad/getAd   app\u212aey (the field name exactly as CJVideoContent writes it), advertId ->
 *                       {code: 1, message, rId, data: [{plat, id}]}: the position's platforms (empty for an unknown
 *                       position); code 0 without an app key
 *   POST /cj/ad/task    appKey, advertId, status, rId, time -> {code: 1}; the report is kept (reports())
 *   GET  /cj/supply/<n> a supply download: a stand-in package named n, with its Content-Length (HEAD: the length only)
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SupplyApis {
    /** The field CJVideoContent sends its app key under: "app" + U+212A KELVIN SIGN + "ey", not "appKey". */
    static final String APP_KEY_FIELD = "app\u212aey";

    private final Gson gson = new Gson();
    /** advertId -> its platforms, each {plat, id}. */
    private final Map<String, List<Map<String, String>>> positions = new ConcurrentHashMap<>();
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    SupplyApis() {
        position("cj-video-001", "ks-1", "5012000001");
        position("cj-short-001", "ks-2", "5012000002");
    }

    /** Adds a platform (e.g. "ks-1" and its own position id) to the ad position advertId. */
    public void position(String advertId, String plat, String id) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("plat", plat);
        p.put("id", id);
        positions.computeIfAbsent(advertId, k -> Collections.synchronizedList(new ArrayList<>())).add(p);
    }

    /** The load reports received (fields as sent), oldest first. */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/cj/".length());
        if (path.startsWith("supply/")) {
            download(ex, path.substring("supply/".length()));
            return;
        }
        Map<String, String> p = ApiServer.parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, Object> body = new LinkedHashMap<>();
        switch (path) {
            case "ad/getAd":
                if (p.getOrDefault(APP_KEY_FIELD, "").isEmpty()) {
                    body.put("code", 0);
                    body.put("message", "appKey不能为空");
                    break;
                }
                body.put("code", 1);
                body.put("message", "success");
                body.put("rId", UUID.randomUUID().toString().replace("-", ""));
                body.put("data", positions.getOrDefault(p.getOrDefault("advertId", ""), List.of()));
                break;
            case "ad/task":
                reports.add(p);
                body.put("code", 1);
                body.put("message", "success");
                break;
            default:
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A stand-in package for name: a text header and filler, 8 KiB and more, computed from the name. */
    private void download(HttpExchange ex, String name) throws IOException {
        if (name.isEmpty()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        byte[] line = ("stand-in supply package " + name + "\n").getBytes(StandardCharsets.UTF_8);
        while (file.size() < 8192) file.write(line);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Content-Length", String.valueOf(file.size()));
        ex.sendResponseHeaders(200, head ? -1 : file.size());
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                file.writeTo(os);
            }
        }
        ex.close();
    }
}
