/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): the chat's own
 * key-value cache (the app puts the user's head picture under "myUserImgPath").
 */
package com.moor.imkf.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KfCacheUtils {
    private static final KfCacheUtils INSTANCE = new KfCacheUtils();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static KfCacheUtils getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key);
    }
}
