package com.engine.turbo.core.modules.net;

/** The answer to a Request2. */
public class Response2 {
}
