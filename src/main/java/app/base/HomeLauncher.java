package app.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.registry.Registry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lib.core.common.util.StringDecoder;
import me.jessyan.autosize.AutoSizeConfig;
import snow.HomeActivity;

public final class HomeLauncher {
    public static final HomeLauncher INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new HomeLauncher();
    }

    // Default-argument bridge: bit 2 of the mask means the callback was omitted.
    public static void start$default(HomeLauncher adLoader, Context context,
            Function1 callback, int mask, Object unused) {
        adLoader.start(context, (mask & 2) != 0 ? null : callback);
    }

    public final void init(Application application,
            AppConfig config,
            Registry navigator) {
        AutoSizeConfig.getInstance().setCustomFragment(true);
        Registry.INSTANCE.register(navigator);
        AppConfig.Companion.set(config);
        ConfigHolder.Companion.init(config);
        ApiClient.Companion.set(config);
        AdSwitch.Callback2.Companion.set(new AdSwitch.Callback2() {
            @Override
            public AdSwitch create(ComponentActivity activity,
                    Function0<Unit> retrySub,
                    Function0<Unit> loadingClose) {
                return new PrivacyAgreementDialog(activity, retrySub, loadingClose);
            }
        });
    }

    public final void start(Context context,
            Function1<? super Intent, Unit> callback) {
        HomeActivity.Companion.start(context, callback);
    }
}
