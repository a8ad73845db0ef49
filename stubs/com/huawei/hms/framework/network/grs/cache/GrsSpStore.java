/* Stand-in for the GRS SDK's preferences store under its named form (com.huawei.hms.framework.network.grs.cache.
 * GrsSpStore), which the tree's ServiceQuery and request tasks use: the tree holds the store itself as
 * com.huawei.hms.framework.network.grs.e.c_2 (which extends this); this names its read and write. */
package com.huawei.hms.framework.network.grs.cache;

public abstract class GrsSpStore {
    /** The stored value of a key, or the default when none is stored. */
    public abstract String a(String key, String defaultValue);

    /** Stores a value under a key. */
    public abstract void b(String key, String value);

    public String getString(String key, String defaultValue) {
        return a(key, defaultValue);
    }

    public void putString(String key, String value) {
        b(key, value);
    }
}
