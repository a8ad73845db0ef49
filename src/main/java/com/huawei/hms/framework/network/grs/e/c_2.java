package com.huawei.hms.framework.network.grs.e;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.PLSharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.util.StringKeys;

public class c_2 extends com.huawei.hms.framework.network.grs.cache.GrsSpStore {
    public static final Map<String, PLSharedPreferences> c = new ConcurrentHashMap(16);
    public static final String b = StringKeys.decode("");
    public final PLSharedPreferences a;

    public c_2(Context context, String fileName) {
        String packageName = context.getPackageName();
        Logger.d(b, StringKeys.decode(""), packageName);
        if (c.containsKey(fileName + packageName)) {
            this.a = c.get(fileName + packageName);
        } else {
            this.a = new PLSharedPreferences(context, fileName + packageName);
            c.put(fileName + packageName, this.a);
        }
        a(context);
    }

    // Clears the stored entries when the app version differs from the one saved last time.
    private void a(Context context) {
        String versionCode;
        Logger.i(b, StringKeys.decode("") + ContextHolder.getAppContext());
        if (ContextHolder.getAppContext() != null) {
            context = ContextHolder.getAppContext();
        }
        try {
            versionCode = Long.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 16384).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(b, StringKeys.decode(""));
            return;
        }
        String storedVersion = a(StringKeys.decode(""), "");
        if (!versionCode.equals(storedVersion)) {
            Logger.i(b, StringKeys.decode(""), storedVersion, versionCode);
            b();
            b(StringKeys.decode(""), versionCode);
        }
    }

    public String a(String key, String defaultValue) {
        PLSharedPreferences prefs = this.a;
        if (prefs == null) {
            return defaultValue;
        }
        synchronized (prefs) {
            defaultValue = this.a.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public Map<String, ?> a() {
        PLSharedPreferences prefs = this.a;
        if (prefs == null) {
            return new HashMap();
        }
        synchronized (prefs) {
            return this.a.getAll();
        }
    }

    public void a(String key) {
        PLSharedPreferences prefs = this.a;
        if (prefs == null) {
            return;
        }
        synchronized (prefs) {
            this.a.remove(key);
        }
    }

    public void b() {
        PLSharedPreferences prefs = this.a;
        if (prefs == null) {
            return;
        }
        synchronized (prefs) {
            this.a.clear();
        }
    }

    public void b(String key, String value) {
        PLSharedPreferences prefs = this.a;
        if (prefs == null) {
            return;
        }
        synchronized (prefs) {
            this.a.putString(key, value);
        }
    }
}
