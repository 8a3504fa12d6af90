package com.engine.turbo.core.modules.net;

import java.io.IOException;

/** Handles a request; its interceptor may answer a request before it goes out. */
public class RequestHandler {

    public Interceptor interceptor;

    public interface Interceptor {
        /** An answer for the request, or null to let it go out as it is. */
        Response2 intercept(Connection request, String host, Request2 requ) throws IOException;
    }
}
