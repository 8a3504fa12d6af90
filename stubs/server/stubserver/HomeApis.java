/*
 * Part of the stand-in API server (see ApiServer): the APIs of the home page, answering from the
 * Catalogue. Kept out of the app.
 */
package stubserver;

import java.util.Map;

final class HomeApis {
    private HomeApis() {
    }

    static void install(Map<String, ApiServer.Api> apis, Catalogue catalogue) {
    }
}
