package app.update.ui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import app.update.activity.DefaultPreloadTask;
import app.activity.PluginRegistry;
import app.download.cache.DownloadInfo2;
import app.ui.prompt.BasePrompt;

import java.util.List;

public class AppUpdater {
   public static boolean initialized;

   // Only the first call initializes the registry.
   public static void init(Application application, BasePrompt callback) {
      synchronized(AppUpdater.class) {
         if (initialized) {
            return;
         }

         initialized = true;
      }

      PluginRegistry.getInstance().init(application, callback);
   }

   public static void loadDefault(Context context) {
      String packageName = context.getPackageName();
      DefaultPreloadTask config = new DefaultPreloadTask(context);
      PluginRegistry.ContextCallback manager = new PluginRegistry.ContextCallback(context);
      load(context, packageName, config, null, manager);
   }

   public static void load(Context app, String packageName, @NonNull PreloadTask preloadTask, ActionCallback<List<DownloadInfo2>> listCallback, @NonNull ActionCallback<Context> actionHandler) {
      PluginRegistry.getInstance().load(app, packageName, preloadTask, listCallback, actionHandler);
   }

   public static void reset() {
      PluginRegistry.getInstance().reset();
   }

    // The profile's "check for update" (and CacheClearer's) check of the app's own package.
    public static void checkUpdate(android.content.Context arg0) {
        loadDefault(arg0);
    }
}
