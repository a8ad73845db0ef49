package startup.init;

import android.content.Context;
import android.os.Build;

import bolts.Task;

import java.util.concurrent.Callable;

import org.bun.mittmdid.help.MiitHelper;

import app.config.loader2.AppInitializer;
import app.cache.receiver.CacheInitializer;
import app.data.identity.DeviceIdManager;
import app.debug.DebugGate;
import app.device2.DeviceIdSdk;
import app.sdk.common.ModeChecks;
import app.sdk.device.DeviceInfo;

public class AppInitTask implements Runnable {

    @Override
    public void run() {
        Context context = ModeChecks.getContext();
        if (AppInitializer.getInstance().config().isOaidEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MiitHelper.getOAID();
        }

        DeviceInfo.initialize(ModeChecks.getContext());
        CacheInitializer.init(context);
        AppInitializer.getInstance().config().ensureReady();
        ModeChecks.getAppId();
        Task.call(new Callable<Boolean>() {
            public Boolean runCheck() throws Exception {
                if (AppInitializer.getInstance().config().needsFetch()) {
                    if (!ModeChecks.isDebugBuild() || !DebugGate.isDebug()) {
                        DeviceIdSdk.init(ModeChecks.getContext(), ModeChecks.getAppId(), ModeChecks.getAppKey());
                        DeviceIdManager.load();
                    }
                }
                return true;
            }

            @Override
            public Boolean call() throws Exception {
                return runCheck();
            }
        }, Task.UI_THREAD_EXECUTOR);
        AppInitializer.getInstance().startInit();
    }
}
