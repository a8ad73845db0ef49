package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * Stand-in for the download SDK's vendor install helper (written from its callers in this tree). No vendor
 * installer or alternate install path is known here: every rule check answers "not applicable" (non-zero),
 * and installs go the plain way.
 */
public class UnknownSourceInstaller {
    public static volatile ResultCallback resultCallback;

    /** Told the outcome of an install started through a vendor installer. */
    public interface ResultCallback {
        void onInstallResult(DownloadInfo info, RetryRecord record);
    }

    /** The outcome of checking one install rule; 0 when the rule applies. */
    public static class CheckResult {
        public final int resultCode;

        public CheckResult(int resultCode) {
            this.resultCode = resultCode;
        }
    }

    public static void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    /** Whether installing needs the user to allow unknown sources first. */
    public static boolean shouldPromptUnknownSource(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        try {
            return !context.getPackageManager().canRequestPackageInstalls();
        } catch (Throwable t) {
            return false;
        }
    }

    public static boolean isInstallModeEnabled() {
        return false;
    }

    public static int resolveInstallStatus(DownloadSetting setting) {
        return 2;
    }

    public static CheckResult checkInstallConfig(JSONObject rule, DownloadSetting setting) {
        return new CheckResult(1);
    }

    public static CheckResult checkInstallTarget(JSONObject rule, DownloadSetting setting) {
        return new CheckResult(1);
    }

    public static boolean tryInstallCandidates(Context context, DownloadInfo info, Intent installIntent, boolean inTime) {
        return false;
    }

    public static boolean tryInstallWithTimeThrottle(Context context, Intent intent, JSONObject rule, int downloadId, RetryRecord record) {
        return false;
    }
}
