package app.ui.page.view;

import android.app.Activity;

import app.ads.util.StringKeys;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.ExperimentFlags;
import app.ads.nativeview.contract.SourcePair;
import app.ads.nativeview.contract.support.ActivityTracker;
import app.image4.AdLogSink;

import runtime.internal.checks.Preconditions;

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
    public final String getTitle() {
        String str;
        String str2 = this.title;
        if (str2 != null) {
            str = str2;
        } else {
            str = super.getTitle();
        }
        return str;
    }

    public final void bind(B b, String str) {
        Preconditions.checkNotNull(b, StringKeys.decode(""));
        this.title = str;
        AdLogSink.logger.log(getTag(), Preconditions.buildKey(getLogName(), StringKeys.decode("")));
        refreshView();
        if (Preconditions.isEqual(ExperimentFlags.value(), ExperimentFlags.Decision.title)) {
            AdLogSink.logDefault(AdLogSink.logger, getTag(), Preconditions.buildKey(getLogName(), StringKeys.decode("")), null, 4, null);
            SourcePair sourcePair = new SourcePair(InitTrigger.ready, null, 2, null);
            load(sourcePair);
            AdSdk sdk = getSdk();
            if (sdk != null) {
                sdk.dispatch(sourcePair);
            }
        } else if (isReady()) {
            show(b);
        } else {
            AdLogSink.logDefault(AdLogSink.logger, getTag(), Preconditions.buildKey(getLogName(), StringKeys.decode("")), null, 4, null);
            SourcePair sourcePair2 = new SourcePair(InitTrigger.cancelled, null, 2, null);
            load(sourcePair2);
            AdSdk sdk2 = getSdk();
            if (sdk2 != null) {
                sdk2.dispatch(sourcePair2);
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
            Activity activity = ActivityTracker.getActivity(ActivityTracker.ACTIVITY, false, 1, null);
            if (activity == null) {
                AdLogSink.logDefault(AdLogSink.logger, getTag(), Preconditions.buildKey(getLogName(), StringKeys.decode("")), null, 4, null);
                SourcePair sourcePair = new SourcePair(InitTrigger.pageLists, null, 2, null);
                load(sourcePair);
                AdSdk sdk = getSdk();
                if (sdk != null) {
                    sdk.dispatch(sourcePair);
                    return;
                }
                return;
            }
            showInActivity(b, activity);
        }

        public abstract void showInActivity(B b, Activity activity);
    }
}
