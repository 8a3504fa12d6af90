/*
 * Interceptor whose intercept returns null for every call and ignores its arguments. It keeps no
 * state, so one shared instance serves all handlers.
 */
package com.engine.turbo.core.modules.loader;

import com.engine.turbo.core.modules.net.Connection;
import com.engine.turbo.core.modules.net.Request2;
import com.engine.turbo.core.modules.net.RequestHandler;
import com.engine.turbo.core.modules.net.Response2;

import java.io.IOException;

public class NoOpInterceptor implements RequestHandler.Interceptor {

    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    /**
     * Assigns the shared instance to the handler's interceptor field, replacing whatever was set
     * there.
     */
    public static final void installDefault(final RequestHandler handler) {
        handler.interceptor = INSTANCE;
    }

    @Override
    public Response2 intercept(final Connection request, final String host, final Request2 requ) throws IOException {
        return null;
    }
}
