package com.cmic.sso.sdk.config;

import app.ads.util.StringKeys;

public class AuthConfig implements Cloneable {
    public String appId = StringKeys.decode("");
    public String appKey = StringKeys.decode("");
    public String redirectUri = StringKeys.decode("");
    public String scope = StringKeys.decode("");
    public String state = StringKeys.decode("");
    public String token = "";
    public boolean enableCache = true;                                //是否启用缓存
    public boolean enableLog = false;                                //是否启用日志
    public boolean enableSms = false;                            //是否启用短信验证
    public boolean enableWifi = false;
    public boolean enableMobile = false;
    public boolean enableSim = false;
    public boolean enableCellular = false;
    public boolean enableTimeout = true;                        //是否开启请求超时设置
    public boolean enableRetry = false;                            //是否开启接口重试
    public int retryCount = 3;                            //接口重试次数，默认重试三次
    public int threadCount = 1;                            //线程条数，默认单线程

    public AuthConfig() {

    }

    public static class Builder {
        public AuthConfig config;

        public Builder() {
            config = new AuthConfig();
        }

        public AuthConfig build() {
            return config;
        }

        //开发者的appid
        public Builder withAppId(String appId) {
            config.appId = appId;
            return this;
        }

        //开发者的appKey
        public Builder withAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder withRedirectUri(String redirectUri) {
            config.redirectUri = redirectUri;
            return this;
        }

        public Builder withScope(String scope) {
            config.scope = scope;
            return this;
        }

        public Builder withState(String state) {
            config.state = state;
            return this;
        }

        public Builder withToken(String token) {
            config.token = token;
            return this;
        }

        public Builder withEnableCache(boolean enableCache) {
            config.enableCache = enableCache;
            return this;
        }

        public Builder withEnableLog(boolean enableLog) {
            config.enableLog = enableLog;
            return this;
        }

        public Builder withEnableSms(boolean enableSms) {
            config.enableSms = enableSms;
            return this;
        }

        public Builder withEnableSim(boolean enableSim) {
            config.enableSim = enableSim;
            return this;
        }

        public Builder withEnableCellular(boolean enableCellular) {
            config.enableCellular = enableCellular;
            return this;
        }

        public Builder withEnableTimeout(boolean enableTimeout) {
            config.enableTimeout = enableTimeout;
            return this;
        }

        public Builder withEnableRetry(boolean enableRetry) {
            config.enableRetry = enableRetry;
            return this;
        }

        public Builder withEnableWifi(boolean enableWifi) {
            config.enableWifi = enableWifi;
            return this;
        }

        public Builder withEnableMobile(boolean enableMobile) {
            config.enableMobile = enableMobile;
            return this;
        }

        public Builder withRetryCount(int retryCount) {
            config.retryCount = retryCount;
            return this;
        }

        public Builder withThreadCount(int threadCount) {
            config.threadCount = threadCount;
            return this;
        }
    }

    public AuthConfig copy() throws CloneNotSupportedException {
        return (AuthConfig) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getScope() {
        return scope;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getState() {
        return state;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public boolean isEnableSms() {
        return enableSms;
    }

    public boolean isEnableMobile() {
        return enableMobile;
    }

    public boolean isEnableCellular() {
        return enableCellular;
    }

    public boolean isEnableSim() {
        return enableSim;
    }

    public boolean isEnableTimeout() {
        return enableTimeout;
    }

    public boolean isEnableRetry() {
        return enableRetry;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnableWifi() {
        return enableWifi;
    }

    public boolean isEnableLog() {
        return enableLog;
    }
}
