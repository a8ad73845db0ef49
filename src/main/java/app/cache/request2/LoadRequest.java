package app.cache.request2;

import android.app.Activity;

import shared.runtime.strings.codec.EncodedStrings;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdSettings;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.LoadResult;
import app.ads.nativeview.contract.util.ActivityTracker;
import app.image4.AdLogSink;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadRequest <C extends RequestKey> extends BasePresenter <AdSdk, C> {

    public String label;

    public static abstract class ActivityLoadRequest <C extends RequestKey> extends LoadRequest <C> {

        public ActivityLoadRequest(C c) {
            super(c);
            Intrinsics.checkNotNullParameter(c, EncodedStrings.decode(""));
        }

        public abstract void performActivityLoad(Activity activity, LoadCallback callback);

        // Loads against the currently resumed activity; fails when there is none.
        @Override
        public final void performLoad(LoadCallback callback) {
            Activity resumedActivity = ActivityTracker.getCurrentResumedActivity$default(ActivityTracker.INSTANCE, false, 1, null);
            if (resumedActivity == null) {
                AdLogSink.warn$default(AdLogSink.INSTANCE, getKey(), getName() + EncodedStrings.decode(""), null, 4, null);
                LoadResult loadResult = new LoadResult(InitTrigger.noActivity, null, 2, null);
                deliverResult(loadResult);
                AdSdk adSdk = getAdSdk();
                if (adSdk != null) {
                    adSdk.onLoaded(loadResult);
                }
            } else {
                performActivityLoad(resumedActivity, callback);
            }
        }
    }

    public LoadRequest(C c) {
        super(c);
        Intrinsics.checkNotNullParameter(c, EncodedStrings.decode(""));
    }

    // Default-argument bridge: bit 0 drops the callback, bit 1 drops the label.
    public static void load$default(LoadRequest loadRequest, LoadCallback callback, String label, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(EncodedStrings.decode(""));
        }
        if ((mask & 1) != 0) {
            callback = null;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        loadRequest.load(callback, label);
    }

    @Override
    public final String getLabel() {
        String str = this.label;
        return str == null ? super.getLabel() : str;
    }

    public final void load(LoadCallback callback, String str) {
        this.label = str;
        AdLogSink.INSTANCE.log(getKey(), getName() + EncodedStrings.decode(""));
        notifyLoadStart();
        if (Intrinsics.areEqual(AdSettings.getLoadAdAllowLevel(), AdSettings.AllowLevel.none)) {
            AdLogSink.warn$default(AdLogSink.INSTANCE, getKey(), getName() + EncodedStrings.decode(""), null, 4, null);
            LoadResult loadResult = new LoadResult(InitTrigger.cancelled, null, 2, null);
            deliverResult(loadResult);
            AdSdk adSdk = getAdSdk();
            if (adSdk != null) {
                adSdk.onLoaded(loadResult);
            }
            return;
        }
        if (isReady()) {
            performLoad(callback);
            return;
        }
        AdLogSink.warn$default(AdLogSink.INSTANCE, getKey(), getName() + EncodedStrings.decode(""), null, 4, null);
        LoadResult notReadyResult = new LoadResult(InitTrigger.notReady, null, 2, null);
        deliverResult(notReadyResult);
        AdSdk adSdk2 = getAdSdk();
        if (adSdk2 != null) {
            adSdk2.onLoaded(notReadyResult);
        }
    }

    public abstract void performLoad(LoadCallback callback);

    public abstract String getKey();
}
