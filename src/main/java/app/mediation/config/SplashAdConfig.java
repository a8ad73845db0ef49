package app.mediation.config;

import experiment.flags.core.view.DefaultFlagView;

/**
 * 携带开屏请求的配置
 */
public final class SplashAdConfig extends DefaultFlagView {
    public final BaseSplashRequest marker;

    public final BaseSplashRequest getMarker() {
        return this.marker;
    }

    public SplashAdConfig(String pregKey, String text, String fileId, String reportData2, long heightPx,
            BaseSplashRequest defaultMarker, Long reportConfig) {
        super(pregKey, text, fileId, reportData2, heightPx, reportConfig);
        this.marker = defaultMarker;
    }
}
