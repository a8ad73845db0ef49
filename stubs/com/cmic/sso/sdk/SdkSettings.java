/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: the settings of one call, a bag of named values, and the call's AuthConfig. */
package com.cmic.sso.sdk;

import com.cmic.sso.sdk.config.AuthConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SdkSettings {
    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private volatile AuthConfig authConfig;
    private final ServerConfig serverConfig = new ServerConfig();

    /** The host and the certificate of the server the call talks to. */
    public static class ServerConfig {
        public volatile String host = "";
        public volatile String certificate;

        public String getHost() {
            return host;
        }

        public String getCertificate() {
            return certificate;
        }
    }

    private Object get(String key) {
        return key == null ? null : values.get(key);
    }

    private void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        Object v = get(key);
        return v == null ? def : String.valueOf(v);
    }

    public String getStringValue(String key) {
        return getString(key, "");
    }

    public String getValue(String key) {
        return getString(key, "");
    }

    public String getSetting(String key) {
        return getString(key, "");
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public int getInt(String key, int def) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : def;
    }

    public long getLong(String key, long def) {
        Object v = get(key);
        return v instanceof Long ? (Long) v : def;
    }

    public void putString(String key, String value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putLong(String key, long value) { put(key, value); }

    /** The time (ms) stored under key, 0 if none. */
    public long getLastTime(String key) {
        return getLong(key, 0L);
    }

    public ServerConfig getConfig() {
        return serverConfig;
    }

    public AuthConfig getAuthConfig() {
        return authConfig;
    }

    public void setAuthConfig(AuthConfig config) {
        authConfig = config;
    }
}
