package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

/** Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (the CSJ ad SDK; written from its callers in this tree): the settings the host starts the SDK with, made by its Builder. */
public final class TTAdConfig implements AdConfig {
    private String appId;
    private String appName;
    private boolean paid;
    private String keywords;
    private String data;
    private int titleBarTheme;
    private boolean allowShowNotify = true;
    private boolean debug;
    private int[] directDownloadNetworkType = new int[0];
    private boolean useTextureView;
    private boolean supportMultiProcess;
    private TTCustomController customController;
    private int themeStatus;
    private int ageGroup;
    private int pluginUpdateConfig;
    private IMediationConfig mediationConfig;
    private boolean useMediation;

    private TTAdConfig() {
    }

    @Override public String getAppId() { return appId; }
    @Override public String getAppName() { return appName; }
    @Override public boolean isPaid() { return paid; }
    @Override public String getKeywords() { return keywords; }
    @Override public String getData() { return data; }
    @Override public int getTitleBarTheme() { return titleBarTheme; }
    @Override public boolean isAllowShowNotify() { return allowShowNotify; }
    @Override public boolean isDebug() { return debug; }
    @Override public int[] getDirectDownloadNetworkType() { return directDownloadNetworkType; }
    @Override public boolean isUseTextureView() { return useTextureView; }
    @Override public boolean isSupportMultiProcess() { return supportMultiProcess; }
    @Override public TTCustomController getCustomController() { return customController; }
    @Override public int getThemeStatus() { return themeStatus; }
    @Override public int getAgeGroup() { return ageGroup; }
    @Override public int getPluginUpdateConfig() { return pluginUpdateConfig; }
    @Override public IMediationConfig getMediationConfig() { return mediationConfig; }
    @Override public boolean isUseMediation() { return useMediation; }

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String appName) { config.appName = appName; return this; }
        public Builder paid(boolean paid) { config.paid = paid; return this; }
        public Builder keywords(String keywords) { config.keywords = keywords; return this; }
        public Builder data(String data) { config.data = data; return this; }
        public Builder titleBarTheme(int theme) { config.titleBarTheme = theme; return this; }
        public Builder allowShowNotify(boolean allow) { config.allowShowNotify = allow; return this; }
        public Builder debug(boolean debug) { config.debug = debug; return this; }
        public Builder directDownloadNetworkType(int... types) { config.directDownloadNetworkType = types == null ? new int[0] : types.clone(); return this; }
        public Builder useTextureView(boolean use) { config.useTextureView = use; return this; }
        public Builder supportMultiProcess(boolean support) { config.supportMultiProcess = support; return this; }
        public Builder customController(TTCustomController controller) { config.customController = controller; return this; }
        public Builder themeStatus(int status) { config.themeStatus = status; return this; }
        public Builder setAgeGroup(int group) { config.ageGroup = group; return this; }
        public Builder setPluginUpdateConfig(int value) { config.pluginUpdateConfig = value; return this; }
        public Builder setMediationConfig(IMediationConfig mediationConfig) { config.mediationConfig = mediationConfig; return this; }
        public Builder useMediation(boolean use) { config.useMediation = use; return this; }

        public TTAdConfig build() {
            return config;
        }
    }
}
