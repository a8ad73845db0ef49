package ads.cache.loader;

import app.image4.Cancelable;

import kotlin.jvm.functions.Function0;

import app.ads.loading.core.StringUtils2;
import app.cache.request2.LoadCallback;
import app.cache.request2.LoadRequest;
import app.mediation.config.PagedSplashRequest;
import ad.fullscreen.loader.AdLoader;
import app.ads.nativeview.contract.AdSdk;
import kotlin.jvm.internal.Intrinsics;

/**
 * 加载流程的入口。
 */
public final class LoadingDialogs {

    /**
     * 创建并配置加载流程。
     *
     * @return 调用时启动该流程的句柄
     */
    public static final Cancelable create(
            AdLoader adLoader,
            Object adHelper,
            String cacheSlot,
            String slot,
            String source,
            Long maxWaitMs,
            Function0<? extends LoadRequest<PagedSplashRequest>> handoffProvider,
            AdSdk sdk,
            LoadCallback onFlowComplete
    ) {
        Intrinsics.checkNotNullParameter(adLoader, StringUtils2.get(""));
        Intrinsics.checkNotNullParameter(adHelper, StringUtils2.get(""));
        Intrinsics.checkNotNullParameter(slot, StringUtils2.get(""));
        Intrinsics.checkNotNullParameter(source, StringUtils2.get(""));
        Intrinsics.checkNotNullParameter(sdk, StringUtils2.get(""));
        AdRetryLoader retryLoader = new AdRetryLoader();
        retryLoader.start(
                adHelper,
                cacheSlot,
                slot,
                source,
                maxWaitMs,
                handoffProvider,
                sdk,
                onFlowComplete
        );
        return () -> startLoader(retryLoader);
    }

    public static Cancelable createDefault(
            AdLoader adLoader,
            Object adHelper,
            String cacheSlot,
            String slot,
            String source,
            Long maxWaitMs,
            Function0 handoffProvider,
            AdSdk sdk,
            LoadCallback onFlowComplete,
            int flags,
            Object obj
    ) {
        return create(
                adLoader,
                adHelper,
                (flags & 2) != 0 ? null : cacheSlot,
                slot,
                source,
                (flags & 16) != 0 ? null : maxWaitMs,
                (flags & 32) != 0 ? null : handoffProvider,
                sdk,
                (flags & 128) != 0 ? null : onFlowComplete
        );
    }

    /**
     * 启动 Loader。
     */
    public static final void startLoader(AdRetryLoader loader) {
        Intrinsics.checkNotNullParameter(loader, StringUtils2.get(""));
        loader.cancel();
    }
}
