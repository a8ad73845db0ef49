package app.pay.core;

import app.ads.util.StringKeys;

import runtime.core.checks.Preconditions;

/** Keeps the WeChat pay API key and validates the pay identifiers. */
public final class PayConfig {

    public static String apiKey = "";

    /** Public singleton accessor. */
    public static final PayConfig INSTANCE = new PayConfig();

    public void setPrepayId(String prepayId) {
        Preconditions.checkNotNull(prepayId, StringKeys.decode(""));
    }

    public void setAppId(String appId) {
        Preconditions.checkNotNull(appId, StringKeys.decode(""));
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String key) {
        Preconditions.checkNotNull(key, StringKeys.decode(""));
        this.apiKey = key;
    }
}
