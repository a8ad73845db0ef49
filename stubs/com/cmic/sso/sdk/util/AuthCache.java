/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: the settings of the calls under way, by request id. */
package com.cmic.sso.sdk.util;

import com.cmic.sso.sdk.SdkSettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthCache {
    private static final Map<String, SdkSettings> calls = new ConcurrentHashMap<>();

    public static void save(String requestId, SdkSettings settings) {
        if (requestId != null && settings != null) {
            calls.put(requestId, settings);
        }
    }

    public static SdkSettings get(String requestId) {
        return requestId == null ? null : calls.get(requestId);
    }

    public static SdkSettings remove(String requestId) {
        return requestId == null ? null : calls.remove(requestId);
    }
}
