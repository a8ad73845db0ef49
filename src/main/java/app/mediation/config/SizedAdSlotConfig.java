package app.mediation.config;

import app.ads.nativeview.contract.AdSlotConfig;

/**
 * 带尺寸的广告位配置
 */
public final class SizedAdSlotConfig extends AdSlotConfig {
    public final AdSize adSize;

    public final AdSize getAdSize() {
        return this.adSize;
    }

    public SizedAdSlotConfig(AdSize adSizes, String pregKey, String text, String fileId, String reportData2, long heightPx,
            Long reportConfig) {
        super(pregKey, text, fileId, reportData2, heightPx, reportConfig);
        this.adSize = adSizes;
    }
}
