package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.init.MediationConfig (the CSJ ad SDK; written from its callers in this tree): the mediation settings made by its Builder. */
public final class MediationConfig implements IMediationConfig {
    private MediationConfigUserInfoForSegment userInfo;
    private final Map<String, Object> localExtra = new HashMap<>();
    private JSONObject customLocalConfig;
    private boolean https;
    private String opensdkVer;
    private boolean openAdnTest;
    private String publisherDid;
    private boolean supportH265;
    private boolean supportSplashZoomout;
    private boolean wxInstalled;
    private String wxAppId;

    private MediationConfig() {
    }

    @Override public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() { return userInfo; }
    @Override public Map<String, Object> getLocalExtra() { return localExtra; }
    @Override public JSONObject getCustomLocalConfig() { return customLocalConfig; }
    @Override public boolean getHttps() { return https; }
    @Override public String getOpensdkVer() { return opensdkVer; }
    @Override public boolean isOpenAdnTest() { return openAdnTest; }
    @Override public String getPublisherDid() { return publisherDid; }
    @Override public boolean isSupportH265() { return supportH265; }
    @Override public boolean isSupportSplashZoomout() { return supportSplashZoomout; }
    @Override public boolean isWxInstalled() { return wxInstalled; }
    @Override public String wxAppId() { return wxAppId; }

    public static final class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) { config.userInfo = info; return this; }
        public Builder setLocalExtra(Map<String, Object> extra) { if (extra != null) { config.localExtra.putAll(extra); } return this; }
        public Builder setCustomLocalConfig(JSONObject json) { config.customLocalConfig = json; return this; }
        public Builder setHttps(boolean https) { config.https = https; return this; }
        public Builder setOpensdkVer(String ver) { config.opensdkVer = ver; return this; }
        public Builder setOpenAdnTest(boolean test) { config.openAdnTest = test; return this; }
        public Builder setPublisherDid(String did) { config.publisherDid = did; return this; }
        public Builder setSupportH265(boolean support) { config.supportH265 = support; return this; }
        public Builder setSupportSplashZoomout(boolean support) { config.supportSplashZoomout = support; return this; }
        public Builder setWxInstalled(boolean installed) { config.wxInstalled = installed; return this; }
        public Builder setWxAppId(String id) { config.wxAppId = id; return this; }

        public MediationConfig build() {
            return config;
        }
    }
}
