package app.core.startup.main;

import app.registry.Registry;

/**
 * Singleton {@link Registry} implementation.
 */
public final class DefaultFeatureProvider implements Registry {

    public static final DefaultFeatureProvider INSTANCE = new DefaultFeatureProvider();

    private DefaultFeatureProvider() {
    }
}
