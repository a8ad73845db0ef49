package app.cache.request2;

import android.app.Activity;

import shared.runtime.strings.codec.EncodedStrings;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdSettings;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.AdLoadFailure;
import app.cache.image.ActivityTracker;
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
            Activity resumedActivity = ActivityTracker.getCurrentActivity();
            if (resumedActivity == null) {
                AdLogSink.sendEvent(AdLogSink.INSTANCE, getKey(), getDescription() + EncodedStrings.decode(""), null, 4, null);
                AdLoadFailure loadResult = new AdLoadFailure(InitTrigger.noActivity, null, 2, null);
                bindAd(loadResult);
                AdSdk adSdk = getListener();
                if (adSdk != null) {
                    adSdk.bind(loadResult);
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
        AdLogSink.INSTANCE.log(getKey(), getDescription() + EncodedStrings.decode(""));
        sendBundle();
        if (Intrinsics.areEqual(AdSettings.getLoadAdAllowLevel(), AdSettings.AllowLevel.none)) {
            AdLogSink.sendEvent(AdLogSink.INSTANCE, getKey(), getDescription() + EncodedStrings.decode(""), null, 4, null);
            AdLoadFailure loadResult = new AdLoadFailure(InitTrigger.cancelled, null, 2, null);
            bindAd(loadResult);
            AdSdk adSdk = getListener();
            if (adSdk != null) {
                adSdk.bind(loadResult);
            }
            return;
        }
        if (isVisible()) {
            performLoad(callback);
            return;
        }
        AdLogSink.sendEvent(AdLogSink.INSTANCE, getKey(), getDescription() + EncodedStrings.decode(""), null, 4, null);
        AdLoadFailure notReadyResult = new AdLoadFailure(InitTrigger.notReady, null, 2, null);
        bindAd(notReadyResult);
        AdSdk adSdk2 = getListener();
        if (adSdk2 != null) {
            adSdk2.bind(notReadyResult);
        }
    }

    public abstract void performLoad(LoadCallback callback);

    public abstract String getKey();
}
