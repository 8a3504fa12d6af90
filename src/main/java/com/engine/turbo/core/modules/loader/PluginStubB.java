package com.engine.turbo.core.modules.loader;

/**
 * Empty class that declares no fields, constructors or methods.
 */
public class PluginStubB {
}
