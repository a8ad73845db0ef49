/*
 * Finds, downloads and installs a hot patch on a single background thread, driven by messages
 * posted to its handler. Startup works out the app's tinker id and the id of the patch already on
 * disk, and hands both to PatchReporter. When AppFacade is enabled, startup also wires up
 * PatchRestartReceiver and schedules the first check. A check reads a url and an md5 for the
 * current tinker id from the "tinker.prop" config. If they describe a patch that differs from the
 * installed one and from fallback, the check either installs a cached file whose md5 matches or
 * starts a download. lastCheckTime is written both by scheduleCheck, which other classes call, and
 * by checkPatch on the handler thread.
 */
package patchupdate;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import bolts.Task;

import app.patch.AppConfig;
import app.patch.EventTracker;
import app.patch.PatchDescriptor;
import app.patch.PatchReporter;
import app.tinker.util.TinkerIdHelper;
import app.sdk.device.AppFacade;
import app.util3.DigestUtil;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Runs patch work on one background thread named "TWW". Message 1 is startup, messages 2 to 4
 * check for a patch, and 5 sends PatchRestartReceiver's broadcast.
 */
public class PatchChecker implements Handler.Callback, EventTracker<ApplicationLike> {
    /**
     * The handler is bound to the "TWW" thread's looper, so handleMessage, and with it checkPatch,
     * runs one message at a time on that thread.
     */
    public final Handler handler;

    /**
     * Read by startup and by checkPatch to look up the installed patch version; nothing in this
     * class assigns it.
     */
    public ApplicationLike application;
    /**
     * Holds the elapsedRealtime of the last scheduled check, and 0 means none yet.
     */
    public long lastCheckTime;
    public String tinkerId;
    /**
     * Cached after the first lookup. It holds "" when there is no patch on disk or its meta can't
     * be read, so the lookup is not repeated.
     */
    public String patchId;

    /**
     * An md5 equal to this value makes Callback2 invalid; nothing in this class sets it.
     */
    public String fallback;

    /**
     * Starts the worker thread at construction, so the single instance in SingletonHolder owns one
     * running thread.
     */
    public PatchChecker() {
        HandlerThread thread = new HandlerThread("TWW");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 1: {
                String group = tinkerId;
                if (group == null) {
                    group = TinkerIdHelper.getTinkerId();
                    tinkerId = group;
                }

                String patch = patchId;
                if (patch == null) {
                    ApplicationLike like = application;
                    String patchVersion = app2.lib.tinker.service.util.TinkerPatchInfo.getPatchVersion(like);
                    if (!TextUtils.isEmpty(patchVersion)) {
                        File root = app2.lib.tinker.service.util.TinkerPatchInfo.getPatchDir(like);

                        // The patch file path is root / version directory / version file, and
                        // SharePatchFileUtil derives both names from patchVersion.
                        String version = SharePatchFileUtil.getPatchVersionDirectory(patchVersion);
                        File versionDir = new File(root, version);
                        String file = SharePatchFileUtil.getPatchVersionFile(patchVersion);
                        File patchFile = new File(versionDir, file);

                        Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
                        if (properties != null) {
                            // NEW_TINKER_ID is read from the package meta and its prefix is
                            // stripped; a missing key gives "" before stripping.
                            String patchId = properties.getProperty("NEW_TINKER_ID", "");
                            patch = TinkerIdHelper.stripPrefix(patchId);
                        } else {
                            patch = "";
                        }
                    } else {
                        patch = "";
                    }

                    patchId = patch;
                }

                // This runs before the enabled check, so the ids are set even when no checks get
                // scheduled.
                PatchReporter.setIds(group, patch);

                // Runs only when AppFacade is enabled. A second thread hosts PatchRestartReceiver's handler,
                // screen on/off broadcasts go to PatchRestartReceiver, and the first check is scheduled.
                if (AppFacade.isEnabled()) {
                    PatchRestartReceiver logger = PatchRestartReceiver.INSTANCE;
                    HandlerThread thread = new HandlerThread("TW-HT");
                    thread.start();
                    // MenuItem is an inner class, so it is created through the receiver instance.
                    // Until this line the receiver's handler is null, and its scheduleCheck does
                    // nothing.
                    logger.handler = logger.new MenuItem(thread.getLooper());

                    IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                    filter.addAction(Intent.ACTION_SCREEN_OFF);
                    AppFacade.getContext().registerReceiver(PatchRestartReceiver.INSTANCE, filter);

                    scheduleCheck();
                }
                break;
            }
            // Messages 2, 3 and 4 all run the same check. scheduleCheck posts 2 and
            // TinkerPropListener posts 3.
            case 2:
            case 3:
            case 4:
                checkPatch();
                break;
            case 5:
                PatchRestartReceiver.send();
                break;
            default:
                // Any other what value throws on the worker thread.
                throw new UnsupportedOperationException("Unsupported message " + msg.what);
        }
        return true;
    }


    /**
     * Reads the config for the current tinker id. For example, id "abc" reads the keys "abc.url"
     * and "abc.md5" from "tinker.prop". Unless both values are non-empty, nothing is reported or
     * done.
     */
    public final void checkPatch() {
        String group = tinkerId;
        if (group == null) {
            group = TinkerIdHelper.getTinkerId();
            tinkerId = group;
        }

        String url = AppFacade.getConfig("tinker.prop", group + ".url", null);
        String md5 = AppFacade.getConfig("tinker.prop", group + ".md5", null);
        Callback2 configuration = null;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5)) {
            configuration = new Callback2(application, url, md5, fallback);
        }

        if (configuration != null) {
            // The ConfigCheck report joins url, md5, installed version and fallback with
            // underscores. It is sent whether the config is valid or not.
            PatchReporter.reportWithTinker("ConfigCheck", String.valueOf(configuration.valid), configuration.url + "_" + configuration.md5 + "_" + configuration.currentId + "_" + configuration.fallback);
        }

        if (configuration != null && configuration.valid) {
            File directory = AppFacade.getContext().getFilesDir();
            // Patch files are kept under filesDir/tpf. If mkdirs fails, that is only reported and
            // the check goes on.
            File tpf = new File(directory, "tpf");
            if (!tpf.exists()) {
                boolean success = tpf.mkdirs();
                if (!success) {
                    PatchReporter.reportWithTinker("LocalDirMakeFail", null, null);
                }
            }

            // The local file name is derived from the url with DigestUtil.toFileName.
            String name = DigestUtil.toFileName(configuration.url);
            File file = new File(tpf, name);

            // A cached file is installed only when it passes isLegalFile and its md5 equals the
            // configured md5. Otherwise a DownloadTask2 is started for that same path.
            boolean isLegalFile = configuration.valid && SharePatchFileUtil.isLegalFile(file);
            boolean isLegalPatch = isLegalFile && configuration.md5.equals(DigestUtil.md5(file));

            if (isLegalPatch) {
                // When installing is switched off, lastCheckTime is reset to 0, so the next
                // scheduleCheck posts a check without waiting the 10 minutes.
                if (app2.lib.tinker.service.install.PatchInstallSwitch.isInstallDisabled(AppFacade.getContext())) {
                    lastCheckTime = 0L;
                } else {
                    Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(file);
                    PatchReporter.reportWithTinker("InstallStart", properties != null ? properties.toString() : null, null);

                    app2.lib.tinker.service.util.PatchInstaller.install(AppFacade.getContext(), file.getAbsolutePath());
                }
            } else {
                // The shared download state is created here if nothing has set it yet.
                if (AppConfig.holder == null) {
                    AppConfig.holder = new AppConfig.DownloadState();
                }

                AppConfig.DownloadState state = (AppConfig.DownloadState) AppConfig.holder;
                AppConfig.DownloadTask2 task = new AppConfig.DownloadTask2(state.httpClient, configuration, file, this);

                // only one download runs at a time
                boolean posted = state.currentTask.compareAndSet(null, task);
                // If another task still holds the slot, this task is dropped.
                // DownloadEndContinuation frees the slot when the running task ends, whatever its
                // result.
                if (posted) {
                    Task.callInBackground(task).continueWith(new DownloadEndContinuation(state, task));
                }

                // DownloadStart is reported even when the task was dropped because another
                // download held the slot.
                PatchReporter.reportWithTinker("DownloadStart", configuration.md5, null);
            }
        }
    }


    /**
     * Limits checks to one per 10 minutes and posts message 2 after 5 seconds. For example, with
     * lastCheckTime at 1,000,000 ms, a call at 1,400,000 ms does nothing because 400,000 is less
     * than 600,000, while a call at 1,600,000 ms posts.
     */
    public void scheduleCheck() {
        if (!AppFacade.isEnabled()) {
            return;
        }
        long interval = TimeUnit.MINUTES.toMillis(10);

        long now = SystemClock.elapsedRealtime();
        if (lastCheckTime <= 0 || now - lastCheckTime >= interval) {
            lastCheckTime = now;

            // Any pending message 2 is removed first, so repeated calls collapse into one delayed
            // check.
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 5 * 1000);
        }
    }


    /**
     * Holds the single PatchChecker used by PatchRestartReceiver and TinkerPropListener. It is
     * built on the first access to INSTANCE, and its thread starts then.
     */
    public static class SingletonHolder {
        public static final PatchChecker INSTANCE = new PatchChecker();
    }

    /**
     * Describes one configured patch. url and md5 come from config, currentId is the installed
     * patch version, and valid is computed once at construction.
     */
    public static class Callback2 implements PatchDescriptor {
        public final String url;
        public final String md5;
        public final String currentId;

        public String fallback;

        public final boolean valid;

        public Callback2(ApplicationLike like, String url, String md5, String fallback) {
            this.url = url;
            this.md5 = md5;
            this.currentId = app2.lib.tinker.service.util.TinkerPatchInfo.getPatchVersion(like);

            this.fallback = fallback;

            // valid requires a non-empty url and md5, and an md5 that differs from both the
            // installed version and fallback. For example, currentId "x1" with md5 "x1" gives
            // false, so the installed patch is not fetched again.
            this.valid = !TextUtils.isEmpty(url)
                    && !TextUtils.isEmpty(md5)
                    && (TextUtils.isEmpty(currentId) || !currentId.equals(md5))
                    && (TextUtils.isEmpty(fallback) || !fallback.equals(md5));
        }

        @Override
        public String toString() {
            return "";
        }
    }
}
