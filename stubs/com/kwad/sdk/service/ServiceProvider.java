// Stand-in for the KS ad SDK's ServiceProvider (not in the tree): the registry its callers in
// com/kwad look services up in (by their interface), with the app context and the SDK config.
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.function.ThrowableConsumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static final List<ThrowableConsumer> THROWABLE_CONSUMERS = new CopyOnWriteArrayList<>();
    private static Context sContext;
    private static SdkConfig sSdkConfig;

    public static void init(Context context, SdkConfig sdkConfig) {
        sContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sSdkConfig = sdkConfig;
    }

    public static <T> void put(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    public static Context getContext() {
        return sContext;
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static SdkConfig getSdkConfig() {
        return sSdkConfig;
    }

    public static void registerThrowableConsumer(ThrowableConsumer consumer) {
        THROWABLE_CONSUMERS.add(consumer);
    }

    public static List<ThrowableConsumer> getThrowableConsumers() {
        return THROWABLE_CONSUMERS;
    }
}
