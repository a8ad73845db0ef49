package app.ads;

import android.view.ViewGroup;

import app.cache.db2.CacheRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.mediation.config.SplashLoadInfo;
import experiment.flags.core.view.FlagView;

public interface AdSwitch {

    void load(CacheRecord cacheRecord, Function1<? super FlagView<SplashLoadInfo>, Unit> callback2, Function0<Unit> function0);

    void show(CacheRecord cacheRecord, ViewGroup viewGroup, FlagView<SplashLoadInfo> flagView2, Function0<Unit> function0);

    void prepare(CacheRecord cacheRecord);

    long getDuration(CacheRecord cacheRecord);

}
