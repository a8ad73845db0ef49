package com.huawei.hms.feature.dynamic.e;

import android.util.Log;

import dalvik.system.PathClassLoader;

import app.ads.util.StringKeys;

public final class a extends PathClassLoader {
    public static final String a = a.class.getSimpleName();

    public a(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }

    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Names outside the two delegated prefixes are looked up in this loader first.
        if (!name.startsWith(StringKeys.decode(""))) {
            if (!name.startsWith(StringKeys.decode(""))) {
                try {
                    return findClass(name);
                } catch (ClassNotFoundException e) {
                    Log.w(a, StringKeys.decode("") + name);
                    return super.loadClass(name, resolve);
                }
            }
        }
        return super.loadClass(name, resolve);
    }
}
