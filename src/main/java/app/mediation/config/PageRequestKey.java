package app.mediation.config;

import app.cache.request2.RequestKey;

/**
 * 带页面信息的广告位配置
 */
public final class PageRequestKey extends RequestKey {
    public final PageSpec pageSpec;
    public final FlatBufferHelper helper;

    public final FlatBufferHelper getHelper() {
        return this.helper;
    }

    public PageRequestKey(PageSpec pageSpec, FlatBufferHelper helper, String pregKey, String text, String fileId,
            String reportData2, long heightPx, Long reportConfig) {
        super(pregKey, text, fileId, reportData2, heightPx, reportConfig);
        this.pageSpec = pageSpec;
        this.helper = helper;
    }

    public final PageSpec getPageSpec() {
        return this.pageSpec;
    }
}
