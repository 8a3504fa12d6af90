package com.solvinor.xysdk.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's registry: one implementation per service interface (the network adapters the
 * custom loaders ask for). XYAdSdk.init registers the SDK's own adapters.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** Registers impl for type, replacing an earlier one; a null impl removes the service. */
    public <T> void register(Class<T> type, T impl) {
        if (impl == null) {
            services.remove(type);
        } else {
            services.put(type, impl);
        }
    }

    /** The registered implementation, or null when none is. */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
