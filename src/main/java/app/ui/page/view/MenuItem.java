package app.ui.page.view;

import android.app.Activity;

import app.ads.util.StringKeys;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdSettings;
import app.ads.nativeview.contract.AdLoadFailure;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.BasePresenter;
import app.cache.image.ActivityTracker;
import app.image4.AdLogSink;

import runtime.internal.checks.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public abstract class MenuItem<C extends EventTracker, B extends PageTarget> extends BasePresenter<AdSdk, C> {
    public String title;

    public MenuItem(C c) {
        super(c);
        Preconditions.checkNotNull(c, StringKeys.decode(""));
    }

    // Default-argument bridge: bit 2 of the mask drops the title.
    public static void bind$default(MenuItem menuItem, PageTarget pageTarget, String str, int i, Object obj) {
        if (obj == null) {
            if ((i & 2) != 0) {
                str = null;
            }
            menuItem.bind(pageTarget, str);
            return;
        }
        throw new UnsupportedOperationException(StringKeys.decode(""));
    }

    @Override
    public final String getLabel() {
        String str;
        String str2 = this.title;
        if (str2 != null) {
            str = str2;
        } else {
            str = super.getLabel();
        }
        return str;
    }

    public final void bind(B b, String str) {
        Preconditions.checkNotNull(b, StringKeys.decode(""));
        this.title = str;
        AdLogSink.INSTANCE.log(getTag(), getDescription() + StringKeys.decode(""));
        sendBundle();
        if (Intrinsics.areEqual(AdSettings.getLoadAdAllowLevel(), AdSettings.AllowLevel.none)) {
            AdLogSink.sendEvent(AdLogSink.INSTANCE, getTag(), getDescription() + StringKeys.decode(""), null, 4, null);
            AdLoadFailure sourcePair = new AdLoadFailure(InitTrigger.cancelled, null, 2, null);
            bindAd(sourcePair);
            AdSdk sdk = getListener();
            if (sdk != null) {
                sdk.bind(sourcePair);
            }
        } else if (isVisible()) {
            show(b);
        } else {
            AdLogSink.sendEvent(AdLogSink.INSTANCE, getTag(), getDescription() + StringKeys.decode(""), null, 4, null);
            AdLoadFailure sourcePair2 = new AdLoadFailure(InitTrigger.notReady, null, 2, null);
            bindAd(sourcePair2);
            AdSdk sdk2 = getListener();
            if (sdk2 != null) {
                sdk2.bind(sourcePair2);
            }
        }
    }

    public abstract void show(B b);

    public abstract String getTag();

    public static abstract class ActivityBound<C extends EventTracker, B extends PageTarget> extends MenuItem<C, B> {
        public ActivityBound(C c) {
            super(c);
            Preconditions.checkNotNull(c, StringKeys.decode(""));
        }

        @Override // app.ui.page.view.MenuItem
        public final void show(B b) {
            Preconditions.checkNotNull(b, StringKeys.decode(""));
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity == null) {
                AdLogSink.sendEvent(AdLogSink.INSTANCE, getTag(), getDescription() + StringKeys.decode(""), null, 4, null);
                AdLoadFailure sourcePair = new AdLoadFailure(InitTrigger.noActivity, null, 2, null);
                bindAd(sourcePair);
                AdSdk sdk = getListener();
                if (sdk != null) {
                    sdk.bind(sourcePair);
                    return;
                }
                return;
            }
            showInActivity(b, activity);
        }

        public abstract void showInActivity(B b, Activity activity);
    }
}
