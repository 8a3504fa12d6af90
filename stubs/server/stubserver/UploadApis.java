/*
 * Part of the stand-in API server (see ApiServer): file uploads the way the app's AliOssManager posts
 * them, a direct form upload to a storage host. Kept out of the app.
 *
 *   getUploadFileInfo project, type (file extension), module -> {action, url, appendForm: {key,
 *                     ossAccessKeyId, policy, signature}}: action is this server's POST /upload/, key a
 *                     fresh name under module, policy names that key, signature its HMAC under the
 *                     server's secret
 *   POST /upload/     multipart form key, OSSAccessKeyId, policy, signature, file -> 204 and the file is
 *                     kept under key (403 when the signature or the key does not match the policy)
 *   GET /files/<key>  the stored file (url above)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UploadApis {
    static final String ACCESS_KEY_ID = "stand-in";

    private final ApiServer server;
    private final byte[] secret = new byte[32];
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    UploadApis(ApiServer server) {
        this.server = server;
        new SecureRandom().nextBytes(secret);
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getUploadFileInfo", p -> {
            if (server.user(p) == null) return ApiServer.expired();
            String type = p.getOrDefault("type", "");
            if (!type.matches("[a-z0-9]{1,5}")) return ApiServer.fail("不支持的文件类型");
            String key = p.getOrDefault("module", "attachment") + "/" + UUID.randomUUID() + "." + type;
            String policy = Base64.getEncoder().encodeToString(("{\"key\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("key", key);
            form.put("ossAccessKeyId", ACCESS_KEY_ID);
            form.put("policy", policy);
            form.put("signature", sign(policy));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("action", server.baseUrl() + "upload/");
            d.put("url", server.baseUrl() + "files/" + key);
            d.put("appendForm", form);
            return ApiServer.ok(d);
        });
    }

    /** Whether a file was uploaded to this url. */
    boolean stored(String url) {
        return url != null && url.startsWith(server.baseUrl() + "files/") && files.containsKey(url.substring((server.baseUrl() + "files/").length()));
    }

    void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        Map<String, byte[]> form = at < 0 ? Map.of() : parts(ex.getRequestBody().readAllBytes(), type.substring(at + 9).replace("\"", ""));
        String key = text(form.get("key")), policy = text(form.get("policy"));
        boolean valid = form.containsKey("file") && ACCESS_KEY_ID.equals(text(form.get("OSSAccessKeyId")))
                && sign(policy).equals(text(form.get("signature")))
                && new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8).equals("{\"key\":\"" + key + "\"}");
        if (valid) files.put(key, form.get("file"));
        ex.sendResponseHeaders(valid ? 204 : 403, -1);
        ex.close();
    }

    void download(HttpExchange ex) throws IOException {
        byte[] file = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        if (file != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
        }
        ex.close();
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> out = new HashMap<>();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] whole = new byte[body.length + 2];
        whole[0] = '\r';
        whole[1] = '\n';
        System.arraycopy(body, 0, whole, 2, body.length);
        int start = indexOf(whole, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2;
            int next = indexOf(whole, delimiter, from);
            if (next < 0) break;
            String part = new String(whole, from, next - from, StandardCharsets.ISO_8859_1);
            int headerEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headerEnd > 0 && name >= 0 && name < headerEnd) {
                ByteArrayOutputStream value = new ByteArrayOutputStream();
                value.write(whole, from + headerEnd + 4, next - from - headerEnd - 4);
                out.put(part.substring(name + 6, part.indexOf('"', name + 6)), value.toByteArray());
            }
            start = next;
        }
        return out;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
