package com.huawei.hms.hatool;

import app.ads.util.StringKeys;

public class l1 {

    public s0 a;

    public s0 b;

    public s0 c;

    public s0 d;

    /**
     * @param callerTag not used
     */
    public l1(String callerTag) {

    }

    /**
     * @return the third store
     */
    public s0 a() {
        return c;
    }

    /**
     * Selects a store by its type.
     *
     * @param type type
     * @return the matching store, or null for an unknown type
     */
    public s0 a(String type) {
        if (type.equals(StringKeys.decode(""))) {
            return c();
        } else if (type.equals(StringKeys.decode(""))) {
            return b();
        } else if (type.equals(StringKeys.decode(""))) {
            return a();
        } else if (type.equals(StringKeys.decode(""))) {
            return d();
        } else {
            v.f(StringKeys.decode(""), StringKeys.decode("") + type);
            return null;
        }

    }

    /**
     * Sets the first store.
     *
     * @param firstStore firstStore
     */
    public void a(s0 firstStore) {
        this.a = firstStore;
    }

    /**
     * @return the first store
     */
    public s0 b() {
        return a;
    }

    /**
     * Sets the second store.
     *
     * @param secondStore secondStore
     */
    public void b(s0 secondStore) {
        this.b = secondStore;
    }

    public s0 c() {
        return b;
    }

    public s0 d() {
        return d;
    }
}
