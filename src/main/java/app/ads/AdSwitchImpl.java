package app.ads;

import android.view.ViewGroup;

import app.launch.ui.core.model.LaunchType;
import app.mediation.config.SplashLoadInfo;
import experiment.flags.core.view.FlagView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The splash screen's ad switch. No ad network is linked into this build, so no splash ad is ever
 * loaded: load reports the failure at once, and the splash screen goes on when its progress ends.
 * (app/ads/AdLoader.java is the network-backed implementation of the same contract.)
 */
public final class AdSwitchImpl implements AdSwitch {
    public static final long HOT_DURATION_MS = 2000L;
    public static final long COLD_DURATION_MS = 3000L;

    public LaunchType preparedFor;

    @Override
    public void load(LaunchType launchType, Function1<? super FlagView<SplashLoadInfo>, Unit> onLoaded, Function0<Unit> onFailed) {
        onFailed.invoke();
    }

    @Override
    public void show(LaunchType launchType, ViewGroup container, FlagView<SplashLoadInfo> ad, Function0<Unit> onDismissed) {
        onDismissed.invoke();
    }

    @Override
    public void prepare(LaunchType launchType) {
        this.preparedFor = launchType;
    }

    @Override
    public long getDuration(LaunchType launchType) {
        return launchType == LaunchType.HOT ? HOT_DURATION_MS : COLD_DURATION_MS;
    }
}
