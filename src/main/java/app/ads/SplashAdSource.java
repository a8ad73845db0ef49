package app.ads;

import android.view.ViewGroup;

import app.launch.ui.core.model.LaunchType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.mediation.config.SplashLoadInfo;
import experiment.flags.core.view.FlagView;

public interface SplashAdSource {

    void load(LaunchType launchType, Function1<? super FlagView<SplashLoadInfo>, Unit> callback2, Function0<Unit> function0);

    void show(LaunchType launchType, ViewGroup viewGroup, FlagView<SplashLoadInfo> flagView2, Function0<Unit> function0);

    void prepare(LaunchType launchType);

    long getDuration(LaunchType launchType);

}
