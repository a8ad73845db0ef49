/* Stand-in for the vivo push SDK's in-memory settings (com.vivo.push.util.w), missing from the tree: numbers the
 * push service hands down (the tree's d/k task keeps a time range there), read back by key. */
package com.vivo.push.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class w {
    private static final w INSTANCE = new w();
    private final Map<String, Integer> values = new ConcurrentHashMap<>();

    public static w b() {
        return INSTANCE;
    }

    public void a(String key, int value) {
        values.put(key, value);
    }

    public int a(String key) {
        Integer v = values.get(key);
        return v == null ? -1 : v;
    }
}
