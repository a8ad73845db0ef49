package com.cmic.sso.sdk.util;

import android.content.Context;
import android.content.Intent;

import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.config.AuthConfig;

import java.util.UUID;

import app.ads.util.StringKeys;

public class AuthUtils {
    
    public static String randomUuidCompact() {
        return UUID.randomUUID().toString().replaceAll(StringKeys.decode(""), "");
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static void launchAuthActivity(Context context, SdkSettings settings) {
        String requestId = settings.getSetting(StringKeys.decode(""));
        Intent intent = new Intent();
        intent.putExtra(StringKeys.decode(""), requestId);
        AuthCache.save(settings.getSetting(StringKeys.decode("")), settings);
        intent.setClassName(context, StringKeys.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否为有效的缓存配置
     * @param config 配置内容
     * @return true有效 false无效
     */
    public static boolean isCacheValid(AuthConfig config) {
        if (config == null) {
            return false;
        }
        if (config.getThreadCount() == 0 || config.getRetryCount() == 0) {
            return false;
        }
        long lastUpdateTime = SharedPrefs.getLong3(StringKeys.decode(""), 0L);
        long expireTime = lastUpdateTime + config.getThreadCount() * 60 * 60 * 1000;
        return System.currentTimeMillis() <= expireTime;
    }

    public static void openAuthPage(Context context, SdkSettings settings) {
        launchAuthActivity(context, settings);
    }

    public static String randomUuidKey() {
        return randomUuid().replace(StringKeys.decode(""), "");
    }
}
