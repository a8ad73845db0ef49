package app.mediation.config;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 开屏融合请求共同基类
 */
public abstract class BaseSplashRequest {
    public final String first;
    public final String second;

    public BaseSplashRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }

    public BaseSplashRequest(String first, String second, DefaultConstructorMarker defaultConstructorMarker) {
        this(first, second);
    }

    /**
     * @return 开屏请求信息
     */
    public abstract MediationSplashRequestInfo toRequestInfo();
}
