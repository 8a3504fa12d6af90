package com.solvinor.xysdk.api;

import com.solvinor.xysdk.adn.gdt.GdtGmAdapterImpl;
import com.solvinor.xysdk.adn.gdt.IGdtGmAdapter;
import com.solvinor.xysdk.adn.qm.IQmGmAdapter;
import com.solvinor.xysdk.adn.qm.QmGmAdapterImpl;
import com.solvinor.xysdk.adn.sigmob.ISigGmAdapter;
import com.solvinor.xysdk.adn.sigmob.SigGmAdapterImpl;
import com.solvinor.xysdk.utils.ServiceLocator;

/**
 * The SDK's entry: init keeps the app's config and registers the network adapters that the
 * GroMore custom loaders (adn.gdt/qm/sigmob) look up.
 */
public class XYAdSdk {
    private static final XYAdSdk INSTANCE = new XYAdSdk();

    private volatile XYConfig config;

    public static XYAdSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void init(XYConfig config) {
        this.config = config;
        ServiceLocator locator = ServiceLocator.getInstance();
        if (locator.getService(IGdtGmAdapter.class) == null) {
            locator.register(IGdtGmAdapter.class, new GdtGmAdapterImpl());
        }
        if (locator.getService(IQmGmAdapter.class) == null) {
            locator.register(IQmGmAdapter.class, new QmGmAdapterImpl());
        }
        if (locator.getService(ISigGmAdapter.class) == null) {
            locator.register(ISigGmAdapter.class, new SigGmAdapterImpl());
        }
    }

    /** The config given to init, or null before it. */
    public XYConfig getConfig() {
        return config;
    }
}
