/*
 * Defines a named cache source that works only when the app runs in debug mode and the broadcast
 * connection is up. In that case it sends a device-info request and reports the fill result.
 * getUrl prefers a config string and falls back to the current orientation's page URL. load
 * enqueues the request, and each callback path ends by clearing the enabled flag through
 * resetEnabled; reload runs only after a successful, non-negative result. The refresh interval
 * comes from the cache store.
 */
package app.store;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.cache.loader.OrientationSource;
import app.cache.loader.base.BroadcastManager;
import app.cache.loader.base.SourceBase;
import app.net.HttpRequest2;
import app.net.Result;
import app.net.ResultCallback;
import app.sdk.device.AppFacade;

import kotlin.jvm.internal.Intrinsics;

public final class BflstSource extends SourceBase {
    public final String name;

    public BflstSource(Context context) {
        super(context);
        this.name = "bflst";
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getUrl() {
        String string = ConfigStore.INSTANCE.getString("wHeyde7", null);
        String it = string;
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to the
        // orientation page URL.
        if (TextUtils.isEmpty(it)) {
            OrientationSource orientation = BroadcastManager.instance.getOrientation();
            if (orientation != null) {
                String pageUrl = orientation.getPageUrl();
                if (!TextUtils.isEmpty(pageUrl)) {
                    it = pageUrl;
                }
            }
        }
        // Never returns null: with no config value and no usable page URL the result is an empty
        // string.
        return it == null ? "" : it;
    }

    @Override
    public final boolean isReady() {
        return BroadcastManager.instance.isConnected();
    }

    @Override
    public final long getInterval() {
        // Uses the stored value under bfsit, else 600000 ms (10 × 60000).
        return CacheStore.getLong(getContext(), "bfsit", DateUtils.MINUTE_IN_MILLIS * 10);
    }

    @Override
    public final void load(Request2 request) {
        // Outside debug mode load does nothing at all, and enabled is left as it was.
        if (AppFacade.isDebugMode()) {
            if (!BroadcastManager.instance.isConnected()) {
                // With no connection the source is disabled and no request is issued.
                this.enabled = false;
                return;
            }
            Context context = getContext();
            DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest(context, this, request);
            HttpRequest2<Integer> call = new HttpRequest2<>(context, deviceInfoRequest, new RemoteSyncTask(context, request));
            call.enqueue2(new ResultCallback<Integer>() {
                @Override
                public final void onFailure(Exception exception) {
                    reportFailure();
                    BflstSource.resetEnabled(BflstSource.this);
                }

                @Override
                public final void onSuccess(Result<Integer> result) {
                    // Success needs code 0 and data of zero or more. For example, code 0 with data
                    // 3 reports 3 and reloads, while data -2 or any nonzero code reports -1.
                    if (result.code == 0 && Intrinsics.compare(result.data.intValue(), 0) >= 0) {
                        EventReporter.instance.reportFillRequest(request, result.data.intValue());
                        BflstSource.refresh(BflstSource.this);
                    } else {
                        reportFailure();
                    }
                    // Runs whether or not the result counted as success.
                    BflstSource.resetEnabled(BflstSource.this);
                }

                public final void reportFailure() {
                    // -1 marks a failed fill in the report.
                    EventReporter.instance.reportFillRequest(request, -1);
                }
            });
        }
    }

    public static final void refresh(BflstSource source) {
        source.reload();
    }

    public static final void resetEnabled(BflstSource source) {
        source.enabled = false;
    }
}
