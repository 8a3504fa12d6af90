/*
 * Part of the stand-in API server (see ApiServer): each user's system messages, made by the server's
 * own events: an order placed or cancelled (OrderApis), a return agreed (AfterSalesApis), points
 * earned (TaskApis, CommentApis). Kept out of the app.
 *
 *   getMessageList    page, page_num, type (1: system messages, the only kind here) -> {list [{id,
 *                     title, content, create_time}]}: the user's messages, the newest first
 */
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class MessageApis {
    private final ApiServer server;
    private final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    MessageApis(ApiServer server) {
        this.server = server;
    }

    /** Sends the user a message now. */
    void post(ApiServer.User u, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId.getAndIncrement()));
        m.put("title", title);
        m.put("content", content);
        m.put("create_time", LocalDateTime.now().format(FootprintApis.TIME));
        List<Map<String, Object>> list = messages.computeIfAbsent(u.userID, id -> new ArrayList<>());
        synchronized (list) {
            list.add(0, m);
        }
    }

    void install(Map<String, ApiServer.Api> apis) {
        apis.put("getMessageList", p -> {
            ApiServer.User u = server.user(p);
            if (u == null) return ApiServer.expired();
            List<Map<String, Object>> list = messages.getOrDefault(u.userID, List.of());
            List<Map<String, Object>> page;
            synchronized (list) {
                page = "1".equals(p.get("type")) ? Catalogue.page(list, Integer.parseInt(p.getOrDefault("page", "1")),
                        Integer.parseInt(p.getOrDefault("page_num", "20"))) : new ArrayList<>();
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", page);
            return ApiServer.ok(d);
        });
    }
}
