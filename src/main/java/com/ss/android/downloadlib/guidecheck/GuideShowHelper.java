package com.ss.android.downloadlib.guidecheck;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.ThreadPoolManager;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.downloader.common.AppStatusManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

// 引导管理
public class GuideShowHelper {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // 检查间隔
    public static long getCheckIntervalMs(AdDownloadModel2 model) {
        JSONObject setting = DownloadSettingsHelper.getSettingForAd(model);
        return setting.optLong(
                StringKeys.decode(""),
                /* 默认 5 分钟 */ 5 * 60 * 1000);
    }

    public static long getRetryInterval(AdDownloadModel2 model) {
        return getCheckIntervalMs(model);
    }

    public static long getDelayTimeout(AdDownloadModel2 model) {
        if (model == null) return 3000;
        JSONObject tempSettings = DownloadSettingsHelper.getSettingForAd(model);
        int time = tempSettings.optInt(StringKeys.decode(""), 3);
        // 此处需要转换为 ms
        return time * 1000;
    }

    public static int getMaxRetryCount(AdDownloadModel2 model) {
        JSONObject setting = DownloadSettingsHelper.getSettingForAd(model);
        return setting.optInt(StringKeys.decode(""), /* 默认 10 */ 10);
    }

    public static int getRetryLimit(AdDownloadModel2 model) {
        return getMaxRetryCount(model);
    }

    public static boolean isAutoOpenEnabled(AdDownloadModel2 model) {
        JSONObject setting = DownloadSettingsHelper.getSettingForAd(model);
        return setting.optInt(StringKeys.decode("")) == 1;
    }

    public static boolean isGuideEnabled(AdDownloadModel2 model) {
        JSONObject setting = DownloadSettingsHelper.getSettingForAd(model);
        return setting.optInt(StringKeys.decode("")) == 1;
    }

    public static void scheduleGuide(AdDownloadModel2 model, int retryCount) {
        postGuideCheck(model, retryCount);
    }

    public static void postGuideCheck(@NonNull AdDownloadModel2 model, int retryCount) {
        if (retryCount <= 0) {
            return;
        }
        // 单次检查间隔，默认 1s
        int delay = getGuideCount(model) * 1000;
        ThreadPoolManager.getInstance().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (AppUtils2.isUpdateRequired(model.getPackageName())) {
                    JSONObject extra = new JSONObject();
                    try {
                        extra.putOpt(StringKeys.decode(""), !model.isUserClicked() ? 2 : 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AdEventSender.getInstance().sendEventWithExtra(StringKeys.decode(""), extra, model);
                } else {
                    scheduleGuide(model, retryCount - 1);
                }
            }
        }, delay);
    }

    public static int getGuideCount(AdDownloadModel2 model) {
        JSONObject setting = DownloadSettingsHelper.getSettingForAd(model);
        return setting.optInt(StringKeys.decode(""), 1);
    }

    /**
     * 检查前景引导。
     */
    public static void checkForegroundGuide(AdDownloadModel2 model, @NonNull final ForegroundCallback callback) {
        // 首个判断
        boolean isForeground = AppStatusManager.getInstance().isAppForeground();
        // 是否从后台切换到了前台
        boolean isForegroundSwitched = false;
        if (!isForeground) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppUtils2.bringAppToFront();
            }
        }
        // 二次判断
        boolean isForeground2 = AppStatusManager.getInstance().isAppForeground();
        // 原本在后台，二次判断时已在前台
        isForegroundSwitched = !isForeground && isForeground2;
        if (model != null)
            model.setForegroundSwitched(isForegroundSwitched);
        // 回调结果
        callback.onResult(isForegroundSwitched);
        if (model == null) return;
        postGuideCheck(model, getMaxRetryCount(model));
        if (isForeground2) return;
        final long startTime = System.currentTimeMillis();
        AppStatusManager.getInstance().registerAppSwitchListener(new AppStatusManager.AppStatusChangeListener() {
            @Override
            public void onAppForeground() {
                AppStatusManager.getInstance().unregisterAppSwitchListener(this);
                ThreadPoolManager.getInstance().postAsync(new Runnable() {
                    @Override
                    public void run() {
                        if (!AppUtils2.isUpdateRequired(model.getPackageName()) || getDelayTimeout(model) >= (System.currentTimeMillis() - startTime)) {
                            if (System.currentTimeMillis() - startTime > getRetryInterval(model)) {
                                AdEventSender.getInstance().sendLabelEvent(StringKeys.decode("BQ9cJQEIBFIKCQQGWCwyFQNUMAIUHg=="), model);
                                return;
                            }
                            model.setForegroundSwitched(true);
                            AdEventSender.getInstance().sendLabelEvent(StringKeys.decode("BQ9cJQEIBFIKCQQGWCwyCARPOgYE"), model);
                            callback.onResult(true);
                            // 进入正常周期
                            scheduleGuide(model, getRetryLimit(model));
                        }
                    }
                });
            }

            @Override
            public void onAppBackground() {

            }
        });
    }

    public static boolean isSettingEnabled(AdDownloadModel2 model) {
        JSONObject setting = DownloadSettingsHelper.getSettingForAd(model);
        return setting.optInt(StringKeys.decode("")) == 1;
    }

    public static boolean isInstallDialogEnabled(AdDownloadModel2 model) {
        JSONObject setting = DownloadSettingsHelper.getSettingForAd(model);
        return setting.optInt(StringKeys.decode("")) == 1;
    }
}
