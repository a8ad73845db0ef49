/* Stand-in for the GRS SDK's local config model (com.huawei.hms.framework.network.grs.local.model.a), which the
 * tree's config parsers f/a, f/c_2 and f/d fill from the app's GRS asset: the app name, how long the config holds
 * and its services by name. */
package com.huawei.hms.framework.network.grs.local.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a extends GrsAppConfig {
    private final Map<String, c_2> services = new ConcurrentHashMap<>(16);
    private String appName = "";
    private long expireTime;

    /** Forgets the services read so far (the config is to be read again). */
    public void a() {
        services.clear();
    }

    public c_2 a(String serviceName) {
        return serviceName == null ? null : services.get(serviceName);
    }

    public void a(String serviceName, c_2 service) {
        if (serviceName != null && service != null) {
            services.put(serviceName, service);
        }
    }

    public void a(long expireTime) {
        this.expireTime = expireTime;
    }

    public void b(String appName) {
        this.appName = appName == null ? "" : appName;
    }

    @Override
    public String getAppName() {
        return appName;
    }
}
