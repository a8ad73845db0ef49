// Stand-in for the KS ad SDK's ServiceRegistry (not in the tree): which SDK service runs inside
// which proxy Service component, as its callers in com/kwad register them.
package com.kwad.sdk.service;

import com.kwad.sdk.component.BaseService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceRegistry {
    private static final Map<Class<?>, Class<? extends BaseService>> PROXIES = new ConcurrentHashMap<>();

    public static void registerProxy(Class<?> proxyClass, Class<? extends BaseService> serviceClass) {
        PROXIES.put(proxyClass, serviceClass);
    }

    public static BaseService create(Class<?> proxyClass) {
        Class<? extends BaseService> serviceClass = PROXIES.get(proxyClass);
        if (serviceClass == null) {
            return null;
        }
        try {
            return serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
