/* Stand-in for the GRS SDK's local config manager under its named form (com.huawei.hms.framework.network.grs.config.
 * GrsManager), which the tree's GrsServiceQuery and ReportCollector look up: the manager itself is f/b (which
 * extends this); this keeps the instances by app package and query settings, as f/b does. */
package com.huawei.hms.framework.network.grs.config;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.local.model.GrsAppConfig;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GrsManager {
    private static final Map<String, GrsManager> INSTANCES = new ConcurrentHashMap<>(16);

    protected GrsManager(Context context, GrsBaseInfo info) {
        INSTANCES.put(context.getPackageName() + info.uniqueCode(), this);
    }

    /** The manager made for an app package and query settings, or null. */
    public static GrsManager getInstance(String packageName, GrsBaseInfo info) {
        return INSTANCES.get(packageName + info.uniqueCode());
    }

    /** Marks the local config of the app's manager to be read again. */
    public static void clearInstance(Context context, GrsBaseInfo info) {
        GrsManager manager = getInstance(context.getPackageName(), info);
        if (manager != null) {
            manager.clearConfig();
        }
    }

    public abstract GrsAppConfig getLocalConfig();

    /** The names of the services the local config holds. */
    public abstract Set<String> getProcessedKeys();

    protected abstract void clearConfig();
}
