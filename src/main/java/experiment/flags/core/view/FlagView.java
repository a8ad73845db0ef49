package experiment.flags.core.view;

import android.view.ViewGroup;

import app.ads.nativeview.contract.AdLoadFailure;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.ExperimentFlags;
import app.ads.nativeview.contract.InitTrigger;
import app.image4.AdLogSink;
import kotlin.jvm.internal.Intrinsics;
import app.ads.util.StringKeys;

public abstract class FlagView<C extends DefaultFlagView> extends BasePresenter<ViewCallback, C> {

    public String overrideText;

    public FlagView(C defaultView) {
        super(checkedParameter(defaultView, StringKeys.decode("")));
    }

    private static <T> T checkedParameter(T value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
        return value;
    }

    // Default-argument bridge: bit 2 of the mask means description was omitted.
    public static void renderFlagDefault(FlagView flagView, ViewGroup group, String description, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringKeys.decode(""));
        }
        if ((mask & 2) != 0) {
            description = null;
        }

        flagView.renderFlag(group, description);
    }

    public abstract String getFlagName();

    public abstract void renderContent(ViewGroup parent);

    @Override
    public final String getDescription() {
        String override = overrideText;

        if (override == null) {

            override = super.getDescription();
        }
        return override;
    }

    public final void renderFlag(ViewGroup parent,
                                 String description) {
        Intrinsics.checkNotNullParameter(parent, StringKeys.decode(""));
        overrideText = description;


        AdLogSink.INSTANCE.log(getFlagName(), Intrinsics.stringPlus(getAdName(), StringKeys.decode("")));

        reportImpression();
        if (Intrinsics.areEqual(ExperimentFlags.getDecision(), ExperimentFlags.Decision.DISABLED)) {
            AdLogSink.sendEvent(AdLogSink.INSTANCE, getFlagName(), Intrinsics.stringPlus(getAdName(), StringKeys.decode("")), null, 4, null);

            AdLoadFailure desiredConfig = new AdLoadFailure(InitTrigger.SHOW, null, 2, null);

            bindAd(desiredConfig);

            ViewCallback callback = getListener();
            if (callback != null) {
                callback.bind(desiredConfig);
            }

            return;
        }
        if (isVisible()) {
            renderContent(parent);

        } else {
            AdLogSink.sendEvent(AdLogSink.INSTANCE, getFlagName(), Intrinsics.stringPlus(getAdName(), StringKeys.decode("")), null, 4, null);

            AdLoadFailure desiredConfig2 = new AdLoadFailure(InitTrigger.HIDE, null, 2, null);
            bindAd(desiredConfig2);

            ViewCallback callback2 = getListener();
            if (callback2 != null) {
                callback2.bind(desiredConfig2);
            }
        }
    }
}
