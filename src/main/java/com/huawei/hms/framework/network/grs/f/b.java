package com.huawei.hms.framework.network.grs.f;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.AssetsUtil;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.config.GrsManager;
import com.huawei.hms.framework.network.grs.local.model.GrsAppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

public class b extends GrsManager {

    public static final Map<String, b> b = new ConcurrentHashMap(16);
    public static final Object c = new Object();

    public a a;

    public b(Context context, GrsBaseInfo info, boolean isRunTime) {
        super(context, info);
        a(context, isRunTime);
        b.put(context.getPackageName() + info.uniqueCode(), this);
    }

    /**
     * Returns the cached instance bound to the application and GrsBaseInfo.
     *
     * @param appName application name
     * @param info GrsBaseInfo
     * @return instance or null
     */
    public static b a(String appName, GrsBaseInfo info) {
        return b.get(appName + info.uniqueCode());
    }

    /**
     * Clear the cached config of the instance
     *
     * @param context used to find the instance bound to the specific application context.
     * @param info GrsBaseInfo
     */
    public static void a(Context context, GrsBaseInfo info) {
        b manager = a(context.getPackageName(), info);
        if (manager != null) {
            Logger.i(StringKeys.get(""), StringKeys.get(""));
            synchronized (c) {
                manager.a.a();
            }
        }
    }

    public com.huawei.hms.framework.network.grs.local.model.a a() {
        return a.b();
    }

    /**
     * Get the value associated with the input serviceName, country and key.
     *
     * @param context Current application context
     * @param grsCache cache manager
     * @param info GrsBaseInfo
     * @param serviceName The name of the service.
     * @param key the key related to country
     * @param isRun check if the call is called in runtime stage
     * @return the url value
     */
    public String a(Context context, com.huawei.hms.framework.network.grs.e.a grsCache, GrsBaseInfo info,
        String serviceName, String key, boolean isRun) {
        synchronized (c) {
            String value = a.a(context, grsCache, info, serviceName, key, isRun);

            // reload config when value is empty and config has expired.
            if (TextUtils.isEmpty(value) && a.d()) {
                a(context, true);
                a(info);
                b.put(context.getPackageName() + info.uniqueCode(), this);
                value = a.a(context, grsCache, info, serviceName, key, isRun);
            }
            return value;
        }
    }

    /**
     * Returns the map of current country and corresponding url list.
     *
     * @param context Current application context
     * @param grsCache cache manager
     * @param info GrsBaseInfo
     * @param serviceName The name of service field in route file.
     * @param isRun check if the call is called in runtime stage
     * @return the map of Country and its corresponding urls list,
     *     Return null if can't find corresponding country
     */
    public Map<String, String> a(Context context, com.huawei.hms.framework.network.grs.e.a grsCache,
        GrsBaseInfo info, String serviceName,
        boolean isRun) {
        synchronized (c) {
            Map<String, String> map = a.a(context, grsCache, info, serviceName, isRun);

            // reload config when url map is empty and config has expired.
            if ((map == null || map.isEmpty()) && a.d()) {
                a(context, true);
                a(info);
                b.put(context.getPackageName() + info.uniqueCode(), this);
                map = a.a(context, grsCache, info, serviceName, isRun);
            }
            return map;
        }
    }

    public void a(Context context, boolean isRuntime) {
        String[] values = AssetsUtil.list(context, GrsApp.getInstance().getBrand(""));
        List<String> assets;
        assets = values == null ? new ArrayList<String>() : Arrays.asList(values);
        String servicesName = GrsApp.getInstance().getAppConfigName();
        String serLog = StringKeys.get("") + servicesName;
        Logger.i(StringKeys.get(""), serLog);
        a = new d(false, isRuntime);
        if (assets.contains(StringKeys.get("")) || !TextUtils.isEmpty(servicesName)) {
            a = new d(context, servicesName, isRuntime);
        }
        if (!a.e() && assets.contains(StringKeys.get(""))) {
            a = new c_2(context, isRuntime);
        }
        a.a(context, assets);
    }

    /**
     * Adds the default entry and the service endpoints matching the given countries
     * to the country map of the current config.
     *
     * @param info Current IssueCountry, RegCountry and SerCountry
     */
    public void a(GrsBaseInfo info) {
        a.a(info);
    }

    public Set<String> b() {
        return a.c();
    }

    @Override
    public GrsAppConfig getLocalConfig() {
        return a();
    }

    @Override
    public Set<String> getProcessedKeys() {
        return b();
    }

    @Override
    protected void clearConfig() {
        synchronized (c) {
            a.a();
        }
    }
}
