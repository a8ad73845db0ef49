package com.huawei.hms.framework.network.grs.query.report;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.config.GrsManager;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * Collect reporting information during request to build json string
 */
public class ReportCollector {

    /**
     * Service name set, duplicate key is not allowed
     */
    public final Set<String> serviceNames;

    /**
     * Publicly required information, region code and so on
     */
    public final GrsBaseInfo baseInfo;

    public final Context context;

    public ReportCollector(GrsBaseInfo baseInfo, Context context) {
        this.serviceNames = new HashSet<>();
        this.baseInfo = baseInfo;
        this.context = context;
    }

    /**
     * Add service name to set of services to query
     *
     * @param serviceName service name
     */
    public void addServiceName(String serviceName) {
        serviceNames.add(serviceName);
    }

    public GrsBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * Builds the report JSON, from the package's processed keys when no service name was added
     */
    public String toJsonString() {
        if (serviceNames.size() == 0) {
            return buildPackageJson();
        } else {
            return buildJson();
        }
    }

    private String buildJson() {
        Logger.v(StringKeys.decode(""), StringKeys.decode(""));
        JSONObject mainJson = new JSONObject();
        JSONArray nspJsonArray = new JSONArray();
        for (String serviceName : serviceNames) {
            nspJsonArray.put(serviceName);
        }
        try {
            mainJson.put(StringKeys.decode(""), nspJsonArray);
        } catch (JSONException e) {
            return "";
        }
        Object[] objParam = {mainJson.toString()};
        Logger.v(StringKeys.decode(""), StringKeys.decode(""), objParam);
        return mainJson.toString();
    }

    /**
     * Builds the report from the keys already processed for this package
     *
     * @return JSON string of the processed keys, or empty when there are none
     */
    private String buildPackageJson() {
        Set<String> keys = GrsManager.getInstance(context.getPackageName(), baseInfo).getProcessedKeys();
        if (keys.isEmpty()) {
            return "";
        }
        JSONObject mainJson = new JSONObject();
        JSONArray nspJsonArray = new JSONArray();
        for (String serviceName : keys) {
            nspJsonArray.put(serviceName);
        }
        try {
            mainJson.put(StringKeys.decode(""), nspJsonArray);
        } catch (JSONException e) {
            return "";
        }
        String parma = mainJson.toString();
        Object[] objParam = {parma};
        Logger.i(StringKeys.decode(""), StringKeys.decode(""), objParam);
        return mainJson.toString();
    }

    public Set<String> getServiceNames() {
        return serviceNames;
    }

    public Context getContext() {
        return context;
    }
}
