package ads.cache.loader;

import bolts.Task;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.util.StringKeys;
import app.analytics.event.params.ErrorPayload;
import app.analytics.event.params.DefaultMarker;
import app.ads.nativeview.contract.AdSdk;
import app.ads.core.contract.AdLoadCallback;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.SourcePair;
import app.cache.request2.LoadCallback;
import app.cache.request2.LoadRequest;
import app.image4.Cancelable;
import ad.fullscreen.loader.AdLoader;
import app.mediation.config.PagedSplashRequest;
import app.broadcast.AppStorage;
import lang.CallbackResult;
import kotlin.jvm.functions.Function0;
import runtime.internal.checks.Preconditions;
import kotlin.text.StringsKt;

public final class AdRetryLoader {

    public static final String TIMEOUT_KEY;
    public static final String RETRY_KEY;

    public volatile Timer timer;
    public Cancelable pending;
    public final AtomicInteger attempts = new AtomicInteger(0);

    static {
        StringKeys.decode("");
        TIMEOUT_KEY = StringKeys.decode("");
        RETRY_KEY = StringKeys.decode("");
    }

    public final Cancelable load(
            Object appContext,
            String cacheKey,
            String mediation,
            String name,
            Long timeoutMs,
            boolean reload,
            AdLoadCallback<LoadRequest<PagedSplashRequest>> request
    ) {
        // Mask 96 leaves the two null arguments to their defaults
        return AdLoader.loadRewarded(
                AdLoader.INSTANCE,
                appContext,
                cacheKey,
                mediation,
                name,
                timeoutMs,
                null,
                null,
                reload,
                new LoadRequestFunction(request),
                new SourcePairFunction(request),
                96,
                null
        );
    }

    public final void start(
            Object appContext,
            String cacheKey,
            String type,
            String adMediation,
            Long timeoutMs,
            Function0<? extends LoadRequest<PagedSplashRequest>> factoryFn,
            AdSdk listener,
            LoadCallback callback
    ) {
        Preconditions.checkNotNull(appContext, StringKeys.decode(""));
        Preconditions.checkNotNull(type, StringKeys.decode(""));
        Preconditions.checkNotNull(adMediation, StringKeys.decode(""));
        Preconditions.checkNotNull(listener, StringKeys.decode(""));

        // Timeout and retry count come from stored settings, falling back to defaults
        String timeoutText = AppStorage.getText(TIMEOUT_KEY, null);
        Long parsedTimeout = (timeoutText != null) ? StringsKt.toLongOrNull(timeoutText) : null;
        long timeout = (parsedTimeout != null && parsedTimeout > 0L) ? parsedTimeout : 10_000L;

        String retryText = AppStorage.getText(RETRY_KEY, null);
        Integer parsedRetry = (retryText != null) ? StringsKt.toIntOrNull(retryText) : null;
        int retry = (parsedRetry != null && parsedRetry > 0) ? parsedRetry : 3;
        attempts.set(0);

        getTimer().schedule(new TimerTask() {
            @Override
            public void run() {
                Task.call(() -> {
                    onTimeout();
                    return CallbackResult.INSTANCE;

                }, Task.UI_THREAD_EXECUTOR);
            }

            public void onTimeout() {
                if(pending != null) {
                    pending.cancel();
                }
                AdLoader.INSTANCE.logEvent(adMediation, type, app.mediation.ecpm.AdFormat.REWARD, CacheHolder.payload());
                listener.onAdFailed(new SourcePair(InitTrigger.TIMEOUT, null));
            }
        }, timeout);

        pending = load(
                appContext,
                cacheKey,
                type,
                adMediation,
                timeoutMs,
                true,
                new AdLoadCallback<>() {
                    @Override
                    public void onFailure(SourcePair error) {
                        Preconditions.checkNotNull(error, StringKeys.decode("BBhLOh8="));
                        // Use a prepared request if one is available, otherwise retry up to the limit
                        LoadRequest<PagedSplashRequest> first = (factoryFn != null) ? factoryFn.invoke() : null;
                        if(first == null) {
                            int attempt = attempts.incrementAndGet();
                            if (attempt > retry) {
                                clearTimer();
                                AdLoader.INSTANCE.logEvent(adMediation, type, app.mediation.ecpm.AdFormat.REWARD, CacheHolder.empty());
                                listener.onAdFailed(error);
                            } else {
                                pending = load(
                                        appContext,
                                        cacheKey,
                                        type,
                                        adMediation,
                                        timeoutMs,
                                        true,
                                        this
                                );
                            }
                        } else {
                            clearTimer();
                            deliver(first);
                        }
                    }

                    @Override
                    public void onSuccess(LoadRequest<PagedSplashRequest> res) {
                        Preconditions.checkNotNull(res, StringKeys.decode("AA4="));
                        clearTimer();
                        deliver(res);
                    }

                    private void deliver(LoadRequest<PagedSplashRequest> req) {
                        Preconditions.checkNotNull(req, StringKeys.decode("AA4="));
                        req.setListener(new AdSdk() {
                            @Override
                            public void onAdClicked() {
                                listener.onAdClicked();
                            }

                            @Override
                            public void onAdDismissed() {
                                listener.onAdDismissed();
                            }

                            @Override
                            public void onAdImpression() {
                                AdLoader.INSTANCE.logEvent(adMediation, req.getLogger().getId(), app.mediation.ecpm.AdFormat.REWARD, DefaultMarker.INSTANCE);
                                listener.onAdImpression();
                            }

                            @Override
                            public void onAdFailed(SourcePair error) {
                                Preconditions.checkNotNull(error, StringKeys.decode("BBhLOh8="));
                                AdLoader.INSTANCE.logEvent(adMediation, req.getLogger().getId(), app.mediation.ecpm.AdFormat.REWARD, new ErrorPayload(error.toString()));
                                listener.onAdFailed(error);
                            }
                        });
                        req.load(callback, adMediation);
                    }
                }
        );
    }

    public final Timer getTimer() {
        if (timer == null) {
            synchronized (this) {
                if (timer == null) {
                    timer = new Timer(StringKeys.decode("") + System.identityHashCode(this));
                }
            }
        }
        Timer current = timer;
        Preconditions.checkNotNull(current);
        return current;
    }

    public final void cancel() {
        if(pending != null) {
            pending.cancel();
        }
        pending = null;
        clearTimer();
    }

    public final void clearTimer() {
        synchronized (this) {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = null;
        }
    }
}
