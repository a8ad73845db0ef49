package app.plugin.core.actions;

import java.util.concurrent.Callable;

import bolts.Continuation;
import bolts.Task;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.Checker;
import app.plugin.core.PluginBase;
import app.plugin.core.PluginHub;
import app.plugin.core.Probe;

public final class InstalledCheckPlugin extends PluginBase {
    public static final Boolean checkInstalled(JSONObject args) {

        try {
            String packageName = args.optString(StringKeys.decode(""));
            Checker checker = PluginHub.INSTANCE.getChecker();
            return checker == null ? false : checker.isInstalled(packageName);
        } catch (Exception e) {
            return false;
        }
    }

    public static final Boolean onResult(InstalledCheckPlugin plugin, CallbackContext callbackContext, Task task) {
        plugin.setResult(callbackContext, (Boolean) task.getResult(), "");
        return true;
    }

    @Override
    public String execute(String action, JSONObject args, final CallbackContext callbackContext) {

        super.execute(action, args, callbackContext);
        Probe probe = PluginHub.INSTANCE.getProbe();
        // Without a probe the check is skipped and no result is sent.
        if (probe == null) {
            return "";
        } else {
            Task.callInBackground((Callable) (new Callable() {
                @Override
                public Boolean call() {

                    return InstalledCheckPlugin.checkInstalled(args);
                }

            })).continueWith((Continuation) (new Continuation() {
                @Override
                public Boolean then(Task task) {

                    return InstalledCheckPlugin.onResult(InstalledCheckPlugin.this, callbackContext, task);
                }

            }), Task.UI_THREAD_EXECUTOR);
            return "";
        }
    }
}
