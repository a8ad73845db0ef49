package com.huawei.hms.framework.network.grs.query.config;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.query.report.ServiceConfig;
import com.huawei.hms.framework.network.grs.util.AssetReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Loads the base service configuration from the app assets and caches it
 */
public class ConfigLoader {
    public static final String TAG = StringKeys.decode("");

    public static ServiceConfig cachedConfig;

    /**
     * Load config
     *
     * @param context the context of app
     * @return a ServiceConfig object
     */
    public static synchronized ServiceConfig loadConfig(Context context) {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        String content = AssetReader.readAssetFile(GrsApp.getInstance().getBrand(StringKeys.decode("")) + StringKeys.decode(""), context);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        JSONObject jsonCfg;
        try {
            jsonCfg = new JSONObject(content).getJSONObject(StringKeys.decode(""));
            JSONArray serviceArray = jsonCfg.getJSONArray(StringKeys.decode(""));
            List<String> list = null;
            if (serviceArray != null && serviceArray.length() > 0) {
                list = new ArrayList<>();
                for (int i = 0; i < serviceArray.length(); i++) {
                    list.add(serviceArray.get(i).toString());
                }
            }
            cachedConfig = new ServiceConfig();
            cachedConfig.setServiceNames(list);
            String appName = jsonCfg.getString(StringKeys.decode(""));
            cachedConfig.setAppName(appName);
            String serverAddress = jsonCfg.getString(StringKeys.decode(""));
            cachedConfig.setServerAddress(serverAddress);
            int cacheTime = jsonCfg.getInt(StringKeys.decode(""));
            cachedConfig.setCacheTime(cacheTime);
        } catch (JSONException e) {
            Logger.w(TAG, StringKeys.decode(""), StringUtils.anonymizeMessage(e.getMessage()));
        }
        return cachedConfig;
    }
}
