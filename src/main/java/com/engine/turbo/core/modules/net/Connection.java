package com.engine.turbo.core.modules.net;

/** The connection a request goes out on. */
public class Connection {
}
