/* Stands in for the China Mobile login SDK's config request (com.cmic.sso.sdk.f.b; the tree's obfuscated f/b/a.java
   is this class under its old name but cannot be compiled), written from its caller: the call's config request body
   (the app's id, key and token from the call's AuthConfig) posted with the SDK's HttpRequest2 to the call's server;
   the answer's code, message and JSON go to the callback. */
package com.cmic.sso.sdk.f.b;

import android.content.Context;

import org.json.JSONObject;

import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.base.BaseRequest;
import com.cmic.sso.sdk.config.AuthConfig;
import com.cmic.sso.sdk.util.HttpRequest2;

public class ConfigFetcher {
    public static final String KEY_CODE = "resultCode";
    public static final String KEY_MESSAGE = "desc";
    private static volatile ConfigFetcher instance;
    private final Context context;

    private ConfigFetcher(Context context) {
        this.context = context;
    }

    public static ConfigFetcher getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigFetcher.class) {
                if (instance == null) {
                    instance = new ConfigFetcher(context);
                }
            }
        }
        return instance;
    }

    /** The body of a config request. */
    public static class ConfigRequest extends BaseRequest {
        public final JSONObject body = new JSONObject();

        @Override
        public JSONObject toJson() {
            return body;
        }
    }

    public void fetch(boolean mandatory, SdkSettings settings, final FetchCallback callback) {
        ConfigRequest request = new ConfigRequest();
        try {
            AuthConfig config = settings.getAuthConfig();
            if (config != null) {
                request.body.put("appId", config.getAppId());
                request.body.put("appKey", config.getAppKey());
                request.body.put("token", config.getToken());
            }
            request.body.put("mandatory", mandatory);
        } catch (Exception ignored) {
            // not reached
        }
        String url = settings.getConfig().getHost();
        new HttpRequest2().execute(url, request, false, new HttpRequest2.ResultCallback() {
            @Override
            public void onResult(String result, String id) {
                JSONObject json;
                try {
                    json = new JSONObject(result);
                } catch (Exception e) {
                    json = new JSONObject();
                }
                callback.onResult(json.optString(KEY_CODE), json.optString(KEY_MESSAGE), json);
            }

            @Override
            public void onResultWithId(String code, String message, String id) {
                callback.onResult(code, message, null);
            }
        }, "", "", settings);
    }
}
