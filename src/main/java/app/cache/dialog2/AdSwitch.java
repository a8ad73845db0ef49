package app.cache.dialog2;

import app.ads.util.StringKeys;
import config.flags.FeatureFlags;
import app.util.gate.FeatureGate;
import kotlin.jvm.internal.Intrinsics;
import lib.ads.nativeview.contract.PageRequest;

public final class AdSwitch {

    public static final String NAME;

    static {
        StringKeys.decode("");
        NAME = StringKeys.decode("");
    }

    public static final String getName() {
        return NAME;
    }

    public static final boolean isSpacingEnabled() {
        return Intrinsics.areEqual(PageRequest.getFlag(), PageRequest.ExperimentFlags.SPACING_DECORATION);
    }

    public static final boolean shouldSkip() {
        if (SessionState.INSTANCE.isReady()) {
            return true;
        }
        if (!isSpacingEnabled()) {
            return true;
        }
        if (FeatureGate.INSTANCE.isOpen()) {
            return true;
        }
        return false;
    }

    public static final boolean shouldShow() {
        return !shouldSkip() && !FeatureFlags.isDisabledByDefault();
    }

}
