/*
 * Part of the stand-in API server (see ApiServer): the APIs the banner router (PictureClickPresenter)
 * asks for. Kept out of the app.
 *
 *   getOtherExtensionLink  url  -> {link}: the goods url as the user's promotion link, i.e. with the
 *                                  signed-in user's tracking parameter subunionid=<invitecode> (an
 *                                  existing subunionid is replaced), and relationId=<its relationId>
 *                                  once it has authorised Taobao; a Taobao or Pinduoduo url answers
 *                                  70007 / 70008 until the user has authorised that platform
 *                                  (OauthApis). For a signed-out request the url comes back unchanged.
 *                                  A missing or non-http(s) url fails.
 */
package stubserver;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class LinkApis {
    /** The query parameter that carries who promoted a link. */
    static final String TRACKING_PARAM = "subunionid";

    private LinkApis() {
    }

    /** Installs the APIs with the server's users: signed-in requests get their tracking parameter. */
    static void install(Map<String, ApiServer.Api> apis, ApiServer server) {
        apis.put("getOtherExtensionLink", p -> {
            String url = p.getOrDefault("url", "").trim();
            if (url.isEmpty()) return ApiServer.fail("链接不能为空");
            URI uri;
            try {
                uri = new URI(url);
            } catch (URISyntaxException e) {
                return ApiServer.fail("链接无效");
            }
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                return ApiServer.fail("链接无效");
            }
            ApiServer.User user = server.user(p);
            if (user != null) {
                ApiServer.Answer need = OauthApis.needed(uri.getHost(), user);
                if (need != null) return need;
                if (!user.relationId.isEmpty()) url = withParam(url, "relationId", user.relationId);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("link", user == null ? url : withParam(url, TRACKING_PARAM, user.invitecode));
            return ApiServer.ok(data);
        });
    }

    /** url with name=value in its query (in place of an existing one), fragment kept. */
    static String withParam(String url, String name, String value) {
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        String base = url, query = "";
        int q = url.indexOf('?');
        if (q >= 0) {
            base = url.substring(0, q);
            query = url.substring(q + 1);
        }
        StringBuilder kept = new StringBuilder();
        for (String pair : query.split("&")) {
            if (pair.isEmpty() || pair.equals(name) || pair.startsWith(name + "=")) continue;
            kept.append(kept.length() == 0 ? "" : "&").append(pair);
        }
        kept.append(kept.length() == 0 ? "" : "&").append(name).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        return base + "?" + kept + fragment;
    }
}
