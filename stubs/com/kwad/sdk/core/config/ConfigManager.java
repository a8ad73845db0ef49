// Stand-in for the KS ad SDK's ConfigManager (not in the tree): the SDK config the config server
// sends (the server cannot be had: updateConfig() takes what it would send), read with the
// members its callers in com/kwad use. Absent values read as 0/false/empty.
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.function.Transformer;

import org.json.JSONObject;

public class ConfigManager {
    private static volatile JSONObject sConfig = new JSONObject();
    private static ConfigManager sInstance;

    public static synchronized ConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new ConfigManager();
        }
        return sInstance;
    }

    public static void updateConfig(JSONObject config) {
        sConfig = config == null ? new JSONObject() : config;
    }

    public static int getVideoPreloadSize() {
        return sConfig.optInt("videoPreloadSize");
    }

    public static int getVideoCacheMode() {
        return sConfig.optInt("videoCacheMode");
    }

    public static boolean isActionInterceptEnabled() {
        return sConfig.optBoolean("actionIntercept");
    }

    public static JSONObject getReportConfig() {
        return sConfig.optJSONObject("reportConfig");
    }

    public static int getFrequencyHour() {
        return sConfig.optInt("frequencyHour");
    }

    public static int getFrequencyDayCount() {
        return sConfig.optInt("frequencyDayCount");
    }

    /** The whole config, as a model the web cards are sent. */
    public static JsonModel getConfig() {
        final JSONObject config = sConfig;
        return new JsonModel() {
            @Override
            public void parseJson(JSONObject json) {
            }

            @Override
            public JSONObject toJson() {
                return config;
            }
        };
    }

    public JSONObject getAppConfigData(Object defaultValue, Transformer transformer) {
        Object data = transformer == null ? sConfig : transformer.apply(sConfig);
        return data instanceof JSONObject ? (JSONObject) data : null;
    }
}
