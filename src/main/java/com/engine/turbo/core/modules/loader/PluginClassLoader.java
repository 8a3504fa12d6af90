package com.engine.turbo.core.modules.loader;

import dalvik.system.DexClassLoader;

/**
 * DexClassLoader subclass that forwards all four arguments to the platform loader and adds no
 * behaviour of its own.
 */
public class PluginClassLoader extends DexClassLoader {
    public PluginClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }
}
