package app.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/**
 * 开屏请求工厂（特指开屏用SplashRequestInfo）
 */
public final class MediationRequestFactory {

    public static final MediationSplashRequestInfo create(
            String adnName, String slotId, String appId, String appKey) {
        return createInstance(adnName, slotId, appId, appKey);
    }

    public static final MediationSplashRequestInfo createInstance(
            String adnName, String slotId, String appId, String appKey) {
        return new MediationSplashRequestInfo(adnName, slotId, appId, appKey) {
        };
    }
}
