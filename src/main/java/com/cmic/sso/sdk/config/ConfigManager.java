package com.cmic.sso.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.f.b.ConfigFetcher;
import com.cmic.sso.sdk.f.b.FetchCallback;
import com.cmic.sso.sdk.util.LogUtil;
import com.cmic.sso.sdk.util.SharedPrefs;
import com.cmic.sso.sdk.util.TaskRunner;

import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * 配置更新管理类
 */
public class ConfigManager {
    // 默认配置
    public AuthConfig originConfig;
    // 生效配置
    public AuthConfig config;
    public volatile boolean fetching = false;
    public ConfigCallback callback;

    public static ConfigManager instance;

    public ConfigManager(boolean fast) {
        originConfig = new AuthConfig.Builder().build();
        if (!fast) {
            config = buildConfig();
        } else {
            config = originConfig;
        }
    }

    private AuthConfig buildConfig() {
        String appId = ConfigHelper.readStringWithFallback(originConfig.getAppId());
        String appKey = ConfigHelper.readStringOrElse(originConfig.getAppKey());
        String scope = ConfigHelper.readStringOrDefault(originConfig.getScope());
        String redirectUri = ConfigHelper.readStringOr(originConfig.getRedirectUri());
        String state = ConfigHelper.readStringFrom(originConfig.getState());
        String token = ConfigHelper.readString(originConfig.getToken());

        boolean enableSim = ConfigHelper.isEqualFlag(originConfig.isEnableSim());
        boolean enableCellular = ConfigHelper.isEqualFlagAlt(originConfig.isEnableCellular());
        boolean enableLog = ConfigHelper.hasToken(originConfig.isEnableLog());
        boolean enableSms = ConfigHelper.hasTokenAlt(originConfig.isEnableSms());
        boolean enableCache = ConfigHelper.isNotEqualFlag(originConfig.isEnableCache());
        boolean enableWifi = ConfigHelper.isAnyMatch(originConfig.isEnableWifi());
        boolean enableMobile = ConfigHelper.isAnyMatchAlt(originConfig.isEnableMobile());
        boolean enableTimeout = ConfigHelper.isNotEqualFlagAlt(originConfig.isEnableTimeout());
        boolean enableRetry = ConfigHelper.isEqualCheck(originConfig.isEnableRetry());
        int retryCount = ConfigHelper.readIntValue(originConfig.getRetryCount());
        int threadCount = ConfigHelper.readInt(originConfig.getThreadCount());

        return new AuthConfig.Builder().withAppId(appId).withAppKey(appKey).withScope(scope)
                .withRedirectUri(redirectUri).withState(state).withToken(token)
                .withEnableSim(enableSim).withEnableCellular(enableCellular).withEnableLog(enableLog)
                .withEnableSms(enableSms).withEnableCache(enableCache).withEnableWifi(enableWifi)
                .withEnableMobile(enableMobile).withEnableTimeout(enableTimeout).withEnableRetry(enableRetry)
                .withRetryCount(retryCount).withThreadCount(threadCount).build();
    }

    public static ConfigManager getInstance(boolean fast) {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager(fast);
                }
            }
        }
        return instance;
    }

    private String extractPart(String source, String target) {
        String[] array = source.split(StringKeys.decode(""));
        String part = "";
        for (String each : array) {
            if (each.contains(target)) {
                part = each;
                break;
            }
        }
        if (!TextUtils.isEmpty(part)) {
            int index = part.lastIndexOf(StringKeys.decode(""));
            part = part.substring(index + 1);
        }
        return part;
    }

    private void applyConfig(JSONObject json) {
        SharedPreferences.Editor prefs = SharedPrefs.openEditor(StringKeys.decode(""));
        try {
            if (json.has(StringKeys.decode(""))) {
                String expire = json.getString(StringKeys.decode(""));
                int itemExpire = Integer.parseInt(expire);
                prefs.putLong(StringKeys.decode(""), System.currentTimeMillis() +
                        itemExpire * 60L * 60L * 1000L);
            }
            if (json.has(StringKeys.decode(""))) {
                JSONObject prd = json.getJSONObject(StringKeys.decode(""));
                if (prd.has(StringKeys.decode(""))) {
                    String precache = prd.getString(StringKeys.decode(""));
                    if (precache.contains(StringKeys.decode(""))) {
                        String[] array = precache.split(StringKeys.decode(""));
                        String primary = null;
                        for (String each : array) {
                            if (each.contains(StringKeys.decode(""))) {
                                primary = each;
                                break;
                            }
                        }
                        if (!TextUtils.isEmpty(primary)) {
                            if (primary.contains(StringKeys.decode(""))) {
                                int start = primary.indexOf(StringKeys.decode(""));
                                int end = primary.indexOf(StringKeys.decode(""));
                                String primaryFirst = primary.substring(start + 1, end);
                                String primarySecond = primary.substring(primary.lastIndexOf(StringKeys.decode("")) + 1);
                                LogUtil.error(StringKeys.decode(""), StringKeys.decode("") + primaryFirst + StringKeys.decode("")
                                        + primarySecond);
                                prefs.putString(StringKeys.decode(""), primaryFirst);
                                prefs.putString(StringKeys.decode(""), primarySecond);
                            } else if (primary.contains(StringKeys.decode("")) || primary.contains(StringKeys.decode(""))) {
                                String value = primary.substring(primary.lastIndexOf(StringKeys.decode("")) + 1);
                                prefs.putString(StringKeys.decode(""), value);
                            } else if (primary.contains(StringKeys.decode("")) || primary.contains(StringKeys.decode(""))) {
                                String value = primary.substring(primary.lastIndexOf(StringKeys.decode("")) + 1);
                                prefs.putString(StringKeys.decode(""), value);
                            }
                        }
                    }
                    if (precache.contains(StringKeys.decode(""))) {
                        String tokenFirst = extractPart(precache, StringKeys.decode(""));
                        if (!TextUtils.isEmpty(tokenFirst)) {
                            prefs.putString(StringKeys.decode(""), tokenFirst);
                        }
                    }
                    if (precache.contains(StringKeys.decode(""))) {
                        String tokenSecond = extractPart(precache, StringKeys.decode(""));
                        if (!TextUtils.isEmpty(tokenSecond)) {
                            prefs.putString(StringKeys.decode(""), tokenSecond);
                        }
                    }
                    if (precache.contains(StringKeys.decode(""))) {
                        String tokenThird = extractPart(precache, StringKeys.decode(""));
                        if (!TextUtils.isEmpty(tokenThird)) {
                            prefs.putString(StringKeys.decode(""), tokenThird);
                        }
                    }
                } else {
                    prefs.remove(StringKeys.decode(""));
                    prefs.remove(StringKeys.decode(""));
                    prefs.remove(StringKeys.decode(""));
                    prefs.remove(StringKeys.decode(""));
                    prefs.remove(StringKeys.decode(""));
                }
                if (prd.has(StringKeys.decode(""))) {
                    String dns = prd.optString(StringKeys.decode(""));
                    if (!TextUtils.isEmpty(dns) && !StringKeys.decode("").equalsIgnoreCase(dns)) {
                        String[] array = dns.split(StringKeys.decode(""));
                        if (array[0].contains(StringKeys.decode("")) && array[0].contains(StringKeys.decode(""))) {
                            int start = array[0].indexOf(StringKeys.decode(""));
                            int end = array[0].indexOf(StringKeys.decode(""));
                            String address = array[0].substring(start + 1, end);
                            LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + address);
                            prefs.putString(StringKeys.decode(""), address);
                        }
                    }
                }
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                putOrRemove(prd, StringKeys.decode(""), StringKeys.decode(""), prefs);
                if (prd.has(StringKeys.decode(""))) {
                    String range = prd.getString(StringKeys.decode("")).replace(
                            StringKeys.decode(""), "");
                    String[] array = range.split(StringKeys.decode(""));
                    if (array.length == 2 && !TextUtils.isEmpty(array[0]) && !TextUtils.isEmpty(array[1])) {
                        try {
                            int lower = Integer.parseInt(array[0]);
                            int upper = Integer.parseInt(array[1]);
                            prefs.putInt(StringKeys.decode(""), lower);
                            prefs.putInt(StringKeys.decode(""), upper);
                        } catch (Exception e) {
                            LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
                        }
                    }
                } else {
                    prefs.remove(StringKeys.decode(""));
                    prefs.remove(StringKeys.decode(""));
                }
            }
            prefs.commit();
        } catch (Exception e) {
            LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
            e.printStackTrace();
        }
    }

    private void putOrRemove(JSONObject prd, String key, String value, SharedPreferences.Editor editor) {
        if (prd.has(key)) {
            String objStr = prd.optString(key, value);
            if (StringKeys.decode("").equals(key)) {
                if (TextUtils.isEmpty(objStr) || !objStr.contains(StringKeys.decode(""))
                        && !objStr.contains(StringKeys.decode("")) && !objStr.contains(StringKeys.decode(""))) {
                    return;
                }
            } else if (!StringKeys.decode("").equals(objStr) && !StringKeys.decode("").equals(objStr)) {
                return;
            }
            editor.putString(key, prd.optString(key, value));
        } else {
            editor.remove(key);
        }
    }

    private void fetch(Context context, SdkSettings settings) {
        if (fetching) {
            LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        fetching = true;
        boolean isMandatory = TextUtils.isEmpty(originConfig.getToken())
                && TextUtils.isEmpty(config.getToken())
                || settings.getBoolean(StringKeys.decode(""), false);
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + originConfig.getToken());
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + config.getToken());
        // 获取配置
        ConfigFetcher.getInstance(context).fetch(isMandatory, settings, new FetchCallback() {
            @Override
            public void onResult(String code, String message, JSONObject json) {
                try {
                    if (StringKeys.decode("").equals(code)) {
                        applyConfig(json);
                        SharedPrefs.putString2(StringKeys.decode(""), StringKeys.decode(""));
                        config = buildConfig();
                        if (callback != null) {
                            callback.onConfig(config);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fetching = false;
            }
        });
    }

    public void load(Context context, SdkSettings settings) {
        if (ConfigHelper.isExpired()
                || settings.getBoolean(StringKeys.decode(""), false)
                || settings.getBoolean(StringKeys.decode(""), false)) {
            TaskRunner.execute(new TaskRunner.Task2() {
                @Override
                public void runTask() {
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode(""));
                    fetch(context, settings);
                }
            });
        }
    }

    public void setCallback(ConfigCallback callback) {
        this.callback = callback;
    }

    public void clear() {
        SharedPreferences.Editor prefs = SharedPrefs.openEditor(StringKeys.decode(""));
        prefs.clear();
        prefs.commit();
    }

    public AuthConfig getOriginConfig() {
        return originConfig;
    }

    public AuthConfig getConfig() {
        return config;
    }

    public interface ConfigCallback {
        void onConfig(AuthConfig config);
    }
}
