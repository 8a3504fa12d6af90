package com.solvinor.xysdk.utils;

/** The service lookup under the short names the gdt loaders use: a() is the registry, b() a lookup. */
public final class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public <T> T b(Class<T> type) {
        return ServiceLocator.getInstance().getService(type);
    }
}
