/* Stand-in for the update SDK's core (what its PluginRegistry hands out as config, update core, router and
   settings): the hooks a configuration may take over, with their defaults (the app's configuration, a
   app.ui.prompt.BasePrompt, gives the download manager, update manager, small icon and dialog picture), and the
   version check: the update server (system property "update.server.url") is asked for the package's newest
   version; a newer one is kept, notified and, on a screen, prompted for with the install dialog. */
package core.updater;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.activity.ImageNotificationSender;
import app.activity.PluginRegistry;
import app.dialog.DialogHelper;
import app.download.cache.DownloadManager;
import app.plugin.info.PluginInfo;
import app.prompt.PromptActivity;
import app.ui.prompt.BasePrompt;
import app.update.install.UpdateInstaller;
import app.update.notification.NotificationHelper;
import app.update.ui.ImageLoader;
import app.update.ui.NotificationBuilder;
import app.update.ui.UpdateDialogDisplayer;
import app.update.ui.UpdateManager;
import bolts.Task;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateCore {
    public static final String SERVER_SETTING = "update.server.url";
    private static final UpdateCore INSTANCE = new UpdateCore();

    /** The updates found, by package name. */
    public final Map<String, PluginInfo> plugins = new ConcurrentHashMap<>();
    private DownloadManager downloadManager;

    public static UpdateCore get() {
        return INSTANCE;
    }

    private BasePrompt config() {
        return PluginRegistry.getInstance().prompt;
    }

    public synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = config().getDownloadManager();
        }
        return downloadManager;
    }

    public UpdateManager getUpdateManager() {
        return config().getUpdateManager();
    }

    public int getSmallIcon() {
        return config().getIcon();
    }

    public Drawable getDialogDrawable(Context context) {
        return config().getBackground(context);
    }

    public boolean isSilentUpdate() {
        return false;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isPreload(Context context) {
        return false;
    }

    public boolean isSecure(Context context) {
        return false;
    }

    public ImageLoader getImageLoader() {
        return null;
    }

    public UpdateDialogDisplayer getPrimaryDisplayer(Activity activity, PluginInfo info) {
        return null;
    }

    public UpdateDialogDisplayer getSecondaryDisplayer(Activity activity, PluginInfo info) {
        return null;
    }

    public boolean canNotify(Context context, ImageNotificationSender.NotificationPayload notification) {
        return true;
    }

    public boolean tryOpen(Context context, String url) {
        return false;
    }

    public NotificationBuilder findSender(ImageNotificationSender.NotificationPayload notification) {
        return null;
    }

    public boolean checkUpdate(Context context, PluginInfo info) {
        return false;
    }

    public boolean checkSj(Context context) {
        return false;
    }

    public boolean tryDirectInstall(Context context, PluginInfo info) {
        return false;
    }

    public boolean tryStartDownload(Context context, PluginInfo info) {
        return false;
    }

    public long getSessionTimeoutMs() {
        return 0L;
    }

    public int getMaxPromptsPerDay() {
        return Integer.MAX_VALUE;
    }

    public long getPromptIntervalMs() {
        return 0L;
    }

    public long getBackgroundIntervalMs() {
        return 0L;
    }

    /** Checks the package's version off the main thread, then prompts there for a newer one. */
    public void load(final Context context, final String packageName) {
        Task.callInBackground(() -> check(context, packageName)).continueWith(task -> {
            if (task.getResult() != null) {
                prompt(context, task.getResult());
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** Asks the update server for the package's newest version: null when there is none newer (or no server). */
    public PluginInfo check(Context context, String packageName) throws Exception {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null) {
            return null;
        }
        PackageInfo installed = context.getPackageManager().getPackageInfo(packageName, 0);
        Request request = new Request.Builder()
                .url(server + "/check?package=" + packageName + "&version=" + installed.versionCode).build();
        JSONObject answer;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = new JSONObject(response.body().string());
        }
        if (!answer.has("version")) {
            return null;
        }
        int version = answer.getInt("version");
        PluginInfo info = new PluginInfo(packageName + ":" + version, packageName, version, answer.optString("title"),
                answer.optInt("flags"), null, answer.optString("message"), 0, "apk", answer.getString("url"), null, null,
                null, null, null, null, null, null, null, null, System.currentTimeMillis(), installed);
        info.positiveText = answer.optString("button");
        return info;
    }

    /** Keeps the update, posts its notification and, on a screen, shows its dialog; its button installs it. */
    public void prompt(Context context, PluginInfo info) {
        plugins.put(info.name, info);
        PromptActivity.type = info.category;
        Intent open = context.getPackageManager().getLaunchIntentForPackage(info.name);
        PendingIntent content = PendingIntent.getActivity(context, 0, open != null ? open : new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        NotificationHelper.show(context, new ImageNotificationSender.NotificationPayload(info, info.minVersion, "update", content));
        if (context instanceof Activity) {
            DialogHelper.showInstallDialog((Activity) context, info, "auto", new UpdateInstaller(info, false, "auto"), cancel -> true);
        }
    }
}
