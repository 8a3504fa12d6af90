package com.engine.turbo.core.modules.net;

/** A request a RequestHandler handles. */
public class Request2 {
}
