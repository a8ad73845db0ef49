/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: request kinds (by header) held back for a while after the server refused them. */
package com.cmic.sso.sdk.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Gate {
    private static final Map<String, Long> blockedUntil = new ConcurrentHashMap<>();

    public static boolean isBlocked(String header) {
        if (header == null) {
            return false;
        }
        Long until = blockedUntil.get(header);
        if (until == null) {
            return false;
        }
        if (System.currentTimeMillis() >= until) {
            blockedUntil.remove(header);
            return false;
        }
        return true;
    }

    public static void block(String header, long forMs) {
        if (header != null) {
            blockedUntil.put(header, System.currentTimeMillis() + forMs);
        }
    }
}
