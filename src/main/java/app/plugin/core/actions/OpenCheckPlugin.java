package app.plugin.core.actions;

import bolts.Continuation;
import bolts.Task;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.plugin.core.Checker;
import app.plugin.core.PluginBase;
import app.plugin.core.PluginHub;

public final class OpenCheckPlugin extends PluginBase {
    public static final Boolean checkOpenable(JSONObject args) {

        try {
            String packageName = args.optString(StringKeys.decode(""));
            Checker checker = PluginHub.INSTANCE.getChecker();
            return checker == null ? false : checker.isOpenable(packageName);
        } catch (Exception e) {
            return false;
        }
    }

    public static final Boolean onResult(OpenCheckPlugin plugin, CallbackContext callbackContext, Task task) {

        plugin.setResult(callbackContext, (Boolean) task.getResult(), "");
        return true;
    }

    @Override
    public String execute(String action, JSONObject args, final CallbackContext callbackContext) {

        super.execute(action, args, callbackContext);
       Task.callInBackground(() -> checkOpenable(args)).continueWith((Continuation) (new Continuation() {
            @Override
            public Boolean then(Task task) {

                return OpenCheckPlugin.onResult(OpenCheckPlugin.this, callbackContext, task);
            }

        }), Task.UI_THREAD_EXECUTOR);
        return "";
    }
}
