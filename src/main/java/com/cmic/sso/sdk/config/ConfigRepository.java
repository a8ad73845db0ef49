package com.cmic.sso.sdk.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.cmic.sso.sdk.SdkSettings;
import com.cmic.sso.sdk.util.LogUtil;
import com.cmic.sso.sdk.util.SharedPrefs;

import app.ads.util.StringKeys;

/**
 * 配置存放管理类
 */
public class ConfigRepository implements ConfigManager.ConfigCallback {
    @SuppressLint("StaticFieldLeak")
    public static ConfigRepository instance;
    public Context context;
    public ConfigManager manager;
    public AuthConfig originConfig;
    public AuthConfig config;

    public ConfigRepository(Context context) {
        this.context = context;
        init();
    }

    public static ConfigRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository(context);
                }
            }
        }
        return instance;
    }

    private void init() {
        String message = SharedPrefs.getString2(StringKeys.decode(""), "");
        if (TextUtils.isEmpty(message) || !StringKeys.decode("").equals(message)) {
            manager = ConfigManager.getInstance(true);
            config = manager.getOriginConfig();
            if (!TextUtils.isEmpty(message)) {
                clearPrefs();
            }
        } else {
            manager = ConfigManager.getInstance(false);
            config = manager.getConfig();
        }
        manager.setCallback(this);
        originConfig = manager.getOriginConfig();
    }

    public void load(SdkSettings settings) {
        manager.load(context, settings);
    }

    private void clearPrefs() {
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode(""));
        manager.clear();
    }

    @Override
    public void onConfig(AuthConfig config) {
        this.config = config;
    }

    public AuthConfig getConfig() {
        try {
            return config.copy();
        } catch (CloneNotSupportedException e) {
            return originConfig;
        }
    }
}
