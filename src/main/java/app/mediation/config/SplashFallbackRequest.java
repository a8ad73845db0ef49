package app.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import app.ads.util.StringKeys;

import ad.fullscreen.loader.FallbackState;

/**
 * 开屏请求。
 */
public final class SplashFallbackRequest extends BaseSplashRequest {

    public SplashFallbackRequest(String slotId) {
        super(slotId, appIdOrEmpty(), null);
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + getFirst() + StringKeys.decode("") + getSecond() + StringKeys.decode("");
    }

    // 未配置时使用空串
    private static String appIdOrEmpty() {
        String appId = FallbackState.DEFAULT_VALUE.getAppId();
        return appId == null ? "" : appId;
    }

    @Override
    public MediationSplashRequestInfo toRequestInfo() {
        return MediationRequestFactory.create(StringKeys.decode(""), getFirst(), getSecond(), "");
    }
}
