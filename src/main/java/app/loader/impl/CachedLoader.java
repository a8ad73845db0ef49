package app.loader.impl;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.store.PrefStore;
import impl.GlFilter;
import impl.AlbumBucketFragment;
import impl.DisplayUtils;
import app.store.ConfigStore;
import impl.PageDefaults;

import app2.response.loader.util.StringDecoder2;

import app.net.Result;
import app.net.HttpRequest2;
import app.net.ResultCallback;

import app.cache.loader.Callback2;
import app.broadcast.BroadcastHelper;
import app.cache.loader.base.SourceBase;
import app.cache.loader.base.BroadcastManager;

import app.ModeChecks.loader.AppFacade;

public final class CachedLoader extends SourceBase {
    public static final CachedLoader.Sentinel sentinel = new CachedLoader.Sentinel((byte) 0);
    public final String placeholder = StringDecoder2.decode("");

    public CachedLoader(Context ctx) {
        super(ctx);

        StringDecoder2.decode("");
    }

    /** Asks the base source to reload. */
    public static final void triggerReload(CachedLoader loader) {
        loader.reload();
    }

    /** Clears the in-progress flag of the loader. */
    public static final void disable(CachedLoader loader) {
        loader.loading = false;
    }

    /** Reports the load status and duration to the broadcast helper. */
    public static final void reportLoad(CachedLoader loader, Request2 request, int statusCode, long loadDuration) {
        BroadcastHelper.report(loader.getContext(), request, 0, false, statusCode, loadDuration);
    }

    @Override
    public final String getCachedPage() {
        Callback2 callback2 = BroadcastManager.getCallback();

        if (callback2 != null) {
            String response = callback2.getCachedPage();
            if (!TextUtils.isEmpty(response)) {
                return response;
            }
        }

        String configPage = ConfigStore.getValue(StringDecoder2.decode(""), null);

        if (!TextUtils.isEmpty(configPage)) {
            return configPage;
        }

        if (callback2 != null) {
            String cachedPageOfOldPackageName = callback2.clearCache();

            if (!TextUtils.isEmpty(cachedPageOfOldPackageName)) {
                return cachedPageOfOldPackageName;
            }
        }

        return AppFacade.isDebugMode() ? PageDefaults.Holder.getDebugKey() : PageDefaults.Holder.getReleaseKey();
    }

    @Override
    public final boolean isCacheable() {
        return BroadcastManager.isEnabled();
    }

    @Override
    public final long getCacheDuration() {
        return PrefStore.get(getContext(), StringDecoder2.decode(""), 10 * 60 * 1000L);
    }

    @Override
    public final void loadPage(final Request2 request) {
        if (!BroadcastManager.isEnabled()) {
            loading = false;
            return;
        }

        final Context ctx = getContext();
        AlbumBucketFragment callback = new AlbumBucketFragment(ctx, this, request);
        GlFilter  rules    = new GlFilter(ctx, request);
        HttpRequest2<Integer> httpRequest2 = new HttpRequest2<>(ctx, callback, rules);

        final long start = SystemClock.elapsedRealtime();
        httpRequest2.enqueue2(new ResultCallback<Integer>() {
            @Override
            public final void onResult(Result<Integer> result) {
                if (result.code == 0 && result.value >= 0) {
                    DisplayUtils.reportFillRequest(request, result.value);
                    triggerReload(CachedLoader.this);
                } else {
                    reportResult(result);
                }

                disable(CachedLoader.this);
            }

            @Override
            public final void onError(Exception e) {
                reportResult(new Result<Integer>(-1));
                disable(CachedLoader.this);
            }

            public final void reportResult(Result<Integer> result) {
                reportLoad(CachedLoader.this, request, result.code, SystemClock.elapsedRealtime() - start);
                DisplayUtils.reportFillRequest(request, -1);
            }
        });
    }

    @Override
    public final String getPlaceholder() {
        return placeholder;
    }

    public static final class Sentinel {
        public Sentinel() {}

        public Sentinel(byte marker) {
            this();
        }
    }
}
