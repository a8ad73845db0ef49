package core.env.common.config;

import android.os.Bundle;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the host app registers with the stats code: bundle providers and the app config. */
public final class ConfigRegistry {
    /** Adds common values to every report bundle. */
    public interface Provider {
        void fill(Bundle bundle, Context context);
    }

    /** The host app's settings. */
    public interface AppConfig {
        String getChannel();
    }

    private static final List<Provider> PROVIDERS = new CopyOnWriteArrayList<>();
    private static volatile AppConfig appConfig;

    private ConfigRegistry() {
    }

    public static void addProvider(Provider provider) {
        if (provider != null) PROVIDERS.add(provider);
    }

    public static List<Provider> getProviders() {
        return new ArrayList<>(PROVIDERS);
    }

    public static void setAppConfig(AppConfig config) {
        appConfig = config;
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }
}
