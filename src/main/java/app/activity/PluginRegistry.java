package app.activity;

import android.app.Application;
import android.content.Context;

import java.util.List;

import app.download.cache.DownloadInfo2;
import app.ui.prompt.BasePrompt;
import app.update.ui.ActionCallback;
import app.update.ui.PreloadTask;

/**
 * The update checker: set up once with the app and its prompt, then asked to load the updates of
 * a package: the list callback gets the entries kept here (none), and the update SDK's core
 * (core.updater.UpdateCore) checks the package's version with the update server and prompts for a
 * newer one.
 */
public class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();

    /** The action run with the context when an update is to be shown. */
    public static class ContextCallback extends ActionCallback<Context> {
        public int runs;

        public ContextCallback(Context context) {
            super(context);
        }

        @Override
        public void execute(Context context, Context input) {
            runs++;
        }
    }

    public volatile Application application;
    public volatile BasePrompt prompt;
    public volatile String lastPackage;

    public Context getContext() {
        return application;
    }

    public static PluginRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Application application, BasePrompt prompt) {
        this.application = application;
        this.prompt = prompt;
    }

    public void load(Context context, String packageName, PreloadTask preloadTask,
                     ActionCallback<List<DownloadInfo2>> listCallback, ActionCallback<Context> actionHandler) {
        lastPackage = packageName;
        preloadTask.shouldPreload(context, packageName);
        if (listCallback != null) {
            listCallback.call(new java.util.ArrayList<DownloadInfo2>());
        }
        core.updater.UpdateCore.get().load(context, packageName);
    }

    public void reset() {
        lastPackage = null;
    }
}
