/*
 * Collects report values in a shared static map and sends them as one JSON report. resetCounters
 * sets six entries to "0", and incrementCount and putValue update entries as the flow runs.
 * uploadReport then reads them, together with SdkSettings, AppInfoUtil and DeviceInfo values, into
 * a RequestParams that is handed to ReportManager.init. The string "0" doubles as the not-set
 * marker for the auth fields, so a real value of "0" is reported as null. Entries are never
 * removed, so values persist across reports until overwritten or reset.
 */
package com.cmic.sso.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.base.AuthResult;
import com.cmic.sso.sdk.config.AuthConfig;
import com.cmic.sso.sdk.report.ReportManager;
import com.cmic.sso.sdk.report.RequestParams;

public class ReportHelper {

    /**
     * Static and shared by every caller. ParamMap adds getOrDefaultValue, which also falls back
     * when a key is mapped to null.
     */
    public static ParamMap<String, String> cache = new ParamMap<>();

    /**
     * Call before a new flow so the counters that incrementCount raises start from zero.
     */
    public static void resetCounters() {
        String zeroString = String.valueOf(0);


        cache.put(StringKeys.decode(""), zeroString);
        cache.put(StringKeys.decode(""), zeroString);
        cache.put(StringKeys.decode(""), zeroString);
        cache.put(StringKeys.decode(""), zeroString);
        cache.put(StringKeys.decode(""), zeroString);
        cache.put(StringKeys.decode(""), zeroString);
    }

    public static void uploadReport(Context fm, SdkSettings sdkSettings) {
        AuthConfig authConfig = sdkSettings.getAuthConfig();
        try {
            // When the auth config enables retry, nothing is reported.
            if (authConfig.isEnableRetry()) {
                return;
            }
            AuthResult authResult = new AuthResult();
            String zeroString = String.valueOf(0);
            //获取authToken
            String authToken = null;
            // Each auth field is taken only when its entry is present, non-null and not "0";
            // otherwise the result carries null.
            if (!cache.getOrDefaultValue(StringKeys.decode(""), zeroString).equals(zeroString)) {
                authToken = cache.get(StringKeys.decode(""));
            }
            authResult.setAccessToken(authToken);

            //获取appId
            String appId = null;
            if (!cache.getOrDefaultValue(StringKeys.decode(""), zeroString).equals(zeroString)) {
                appId = cache.get(StringKeys.decode(""));
            }
            authResult.setAppId(appId);

            //获取packageName
            String packageName = null;
            if (!cache.getOrDefaultValue(StringKeys.decode(""), zeroString).equals(zeroString)) {
                packageName = cache.get(StringKeys.decode(""));
            }
            authResult.setPackageName(packageName);

            //callbackUrl
            String callbackUrl = null;
            if (!cache.getOrDefaultValue(StringKeys.decode(""), zeroString).equals(zeroString)) {
                callbackUrl = cache.get(StringKeys.decode(""));
            }
            authResult.setCallbackUrl(callbackUrl);


            String appSignature = null;
            if (!cache.getOrDefaultValue(StringKeys.decode(""), zeroString).equals(zeroString)) {
                appSignature = cache.get(StringKeys.decode(""));
            }
            authResult.setSignature(appSignature);


            // Unlike the fields above, the result code is passed through as stored, and is "0"
            // when missing.
            String ands = cache.getOrDefaultValue(StringKeys.decode(""), zeroString);
            authResult.setResultCode(ands);

            JSONObject authResultJson = authResult.toJson();

            RequestParams params = new RequestParams();
            params.setZone(sdkSettings.getString(StringKeys.decode(""), ""));
            params.setAppId(sdkSettings.getStringValue(StringKeys.decode("")));
            params.setZone(sdkSettings.getStringValue(StringKeys.decode("")));

            params.setBizType(AppInfoUtil.getAppName(fm));
            params.setCacheKey(AppInfoUtil.getPackageVersion(fm));
            params.setDeviceId(StringKeys.decode(""));
            params.setErrorCode(StringKeys.decode(""));
            params.setFingerprint(sdkSettings.getStringValue(StringKeys.decode("")));
            String g = cache.getOrDefaultValue(StringKeys.decode(""), "");
            // Falls back to a second cache entry when the first is missing or empty; the host name
            // below uses the same pattern.
            params.setGateway(TextUtils.isEmpty(g)? cache.getOrDefaultValue(StringKeys.decode(""), "") : g);
            String h = cache.getOrDefaultValue(StringKeys.decode(""), "");
            params.setHostName(TextUtils.isEmpty(h)? cache.getOrDefaultValue(StringKeys.decode(""), "") : h);
            params.setJsonPayload(StringKeys.decode(""));
            params.setQualifier(sdkSettings.getString(StringKeys.decode(""), ""));
            //releaseVersion
            String releaseVersion = sdkSettings.getInt(StringKeys.decode(""), 0) == 0 ? "" + DeviceInfo.getNetworkType(fm) : "" + sdkSettings.getInt(StringKeys.decode(""), 0);
            params.setReleaseVersion(releaseVersion);
            params.setSessionId(sdkSettings.getStringValue(StringKeys.decode("")));
            params.setToken(DeviceInfo.getBrand());
            params.setUserAgent(DeviceInfo.getModel());
            params.setVersionCode(DeviceInfo.getSystemVersion());
            params.setWifiMac(sdkSettings.getStringValue(StringKeys.decode("")));

            boolean isDdd = sdkSettings.getBoolean(StringKeys.decode(""), false);
            String ddd;
            if (isDdd) {
                ddd = StringKeys.decode("");
            } else {
                ddd = StringKeys.decode("");
            }
            params.setCarrier(ddd);
            params.setExtraObject(authResultJson);

            boolean enableToken = TokenManager.isEnabled();
            String enbaleToken;
            if (enableToken) {
                enbaleToken = StringKeys.decode("");
            } else {
                enbaleToken = StringKeys.decode("");
            }
            params.setAuthToken(enbaleToken);

            params.setBundleId(sdkSettings.getString(StringKeys.decode(""), StringKeys.decode("")));

            long startInitAuthMillis = sdkSettings.getLong(StringKeys.decode(""), 0L);
            // Elapsed milliseconds since the stored start time. If none was stored, the default 0
            // makes this the current epoch time in milliseconds.
            String timeTaken = "" + (System.currentTimeMillis() - startInitAuthMillis);
            params.setImsi(timeTaken);

            // toJson is called twice, once for the log line and once for ReportManager.
            LogUtil.error(StringKeys.decode(""), StringKeys.decode("") + params.toJson());
            ReportManager rm = new ReportManager();
            rm.init(fm, params.toJson(), sdkSettings);
        } catch (Exception e) {
            // Any failure, including a null AuthConfig, is printed and the report is dropped.
            e.printStackTrace();
        }
    }


    /**
     * Treats the entry as a decimal counter that starts at 0 when missing or empty: "2" becomes
     * "3" and a new key becomes "1". A DateUtils2 timestamp is stored under the key plus a
     * StringKeys-decoded suffix. A non-numeric value throws NumberFormatException, leaving both
     * entries unchanged.
     */
    public static void incrementCount(String key) {
        try {
            String countStr = cache.get(key);
            int count = 0;
            if (!TextUtils.isEmpty(countStr)) {
                count = Integer.parseInt(countStr);
            }
            count++;
            cache.put(key, String.valueOf(count));
            cache.put(key + StringKeys.decode(""), DateUtils2.getCurrentTime());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Overwrites any earlier value under the key, including a counter.
     */
    public static void putValue(String key, String value) {
        cache.put(key, value);
    }



    public static class ParamMap<K, V> extends HashMap<K,V>{


        /**
         * Returns d both when the key is absent and when it maps to null, unlike
         * HashMap.getOrDefault, which returns the stored null.
         */
        public V getOrDefaultValue(Object key, V d) {
            if(containsKey(key)) {
                if(get(key) == null) {
                    return d;
                }
                return get(key);
            }
            return d;
        }
    }
}
