/*
 * Part of the stand-in API server (see ApiServer): the APIs of the classify page, answering from the
 * Catalogue. Kept out of the app.
 */
package stubserver;

import java.util.Map;

final class ClassifyApis {
    private ClassifyApis() {
    }

    static void install(Map<String, ApiServer.Api> apis, Catalogue catalogue) {
    }
}
