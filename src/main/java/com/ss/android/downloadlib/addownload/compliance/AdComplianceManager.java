package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.ConfigCallback;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadlib.RequestContext;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdDownloadTask;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.AdInfo2;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.TaskExecutor;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdComplianceManager {
    public SoftReference<Activity> activityRef;

    private AdComplianceManager() {
    }

    public static AdComplianceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public Activity takeActivity() {
        // 取出后置空
        final Activity activity = activityRef == null ? null : activityRef.get();
        activityRef = null;
        return activity;
    }
    public void setActivity(Activity activity) {
        activityRef = new SoftReference<>(activity);
    }

    public void handleDownloadById(long downloadId) {
        AdDownloadTask downloadTask = RequestContext.getInstance().findTaskByKey(DownloadTaskRegistry.getInstance().createTaskBundle(downloadId).model.getDownloadUrl());
        if (downloadTask != null) {
            downloadTask.startOrShowDialog(true, true);
        } else {
            DownloadEventSender.sendStatusById(11, downloadId);
            ExceptionMonitor.getInstance().reportMessage(StringKeys.decode(""));
        }
    }

    public void closeDelegateActivity(long downloadId) {
        TTDelegateActivity.startComplianceAction(downloadId);
    }

    // 网页链接与配置中的正则不匹配时返回 true
    public boolean isUrlNotAllowed(DownloadModel downloadModel) {
        if (!downloadModel.isAd()) {
            return false;
        }

        if (DownloadGlobals.getSettings().optInt(StringKeys.decode("")) == 0) {
            return false;
        }
        String reserveUrl = downloadModel.getDeepLink() == null ? null : downloadModel.getDeepLink().getWebUrl();
        if (TextUtils.isEmpty(reserveUrl)) {
            return false;
        }

        return !Pattern.compile(DownloadGlobals.getSettings().optString(StringKeys.decode(""), StringKeys.decode(""))).matcher(reserveUrl).matches();
    }


    public boolean handleInstallRequest(@NonNull DownloadRecord downloadRecord) {
        long adId = 0;
        if (!TextUtils.isEmpty(downloadRecord.model.getLogExtra())) {
            try {
                adId = AppUtils2.getLongFromJson(new JSONObject(downloadRecord.model.getLogExtra()), StringKeys.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adId <= 0) {
                DownloadEventSender.sendStatus(3, downloadRecord);
            }
        } else {
            DownloadEventSender.sendStatus(9, downloadRecord);
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
        }
        long downloadAd_createtime = downloadRecord.createTime;
        AdInfo2 cachedAdInfo = DownloadInfoCache.getInstance().getEntryOrFallback(adId, downloadAd_createtime);
        if (cachedAdInfo != null) {
            IconBitmapCache.getInstance().downloadIcon(cachedAdInfo.getAdId(), downloadAd_createtime, cachedAdInfo.iconUrl);
            closeDelegateActivity(cachedAdInfo.getAdId());
            DownloadEventSender.sendEventWithModel(StringKeys.decode(""), downloadRecord);
            return true;
        } else {
            String idInfo = "";
            if (adId > 0) idInfo += StringKeys.decode("") + adId;
            if (!TextUtils.isEmpty(downloadRecord.model.getPackageName())) {
                if (idInfo.length() > 0) idInfo += StringKeys.decode("");
                idInfo += StringKeys.decode("") + downloadRecord.model.getPackageName();
            }
            if (idInfo.length() > 0) {
                String urlTail = StringKeys.decode("") + idInfo;
                final long finalAdId = adId;
                TaskExecutor.execute(new TaskExecutor.TaskCallback<String, Boolean>() {
                    @Override
                    public Boolean process(String idInfo) {
                        final boolean[] result = {false};
                        HashMap<String, Object> header = new HashMap<>();

                        DownloadGlobals.getDownloadProcessor().requestData(StringKeys.decode(""), idInfo, header, new ConfigCallback() {
                            @Override
                            public void onSuccess(String data) {
                                result[0] = parseConfig(finalAdId, downloadAd_createtime, data);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                DownloadEventSender.sendStatusById(2, downloadAd_createtime);
                                result[0] = false;
                            }
                        });
                        return result[0];
                    }
                }, urlTail).then(new TaskExecutor.TaskCallback<Boolean, Object>() {
                    @Override
                    public Object process(Boolean enableNav) {
                        if (enableNav) {
                            closeDelegateActivity(AdInfo2.computeDownloadId(finalAdId, downloadAd_createtime));
                            DownloadEventSender.sendEvent(StringKeys.decode(""), downloadAd_createtime);
                        } else
                            handleDownloadById(downloadAd_createtime);
                        return null;
                    }
                }).start();
                return true;
            } else {
                DownloadEventSender.sendStatus(6, downloadRecord);
            }
        }
        return false;
    }

    private boolean parseConfig(long adId, long downloadAd_createtime, String config) {
        try {
            JSONObject json = new JSONObject(config);
            JSONObject jsonObject = json.optJSONObject(StringKeys.decode(""));
            if (jsonObject == null || jsonObject.length() == 0) {
                DownloadEventSender.sendStatusById(7, downloadAd_createtime);
                return false;
            }
            AdInfo2 adInfo = new AdInfo2();
            adInfo.adId = adId;
            adInfo.downloadId = downloadAd_createtime;
            adInfo.iconUrl = jsonObject.optString(StringKeys.decode(""));
            adInfo.title = jsonObject.optString(StringKeys.decode(""));
            adInfo.summary = jsonObject.optString(StringKeys.decode(""));
            adInfo.packageName = jsonObject.optString(StringKeys.decode(""));
            adInfo.downloadUrl = jsonObject.optString(StringKeys.decode(""));
            adInfo.deepLinkUrl = jsonObject.optString(StringKeys.decode(""));
            JSONArray eventArray = jsonObject.optJSONArray(StringKeys.decode(""));
            if (eventArray != null) {
                for (int i = 0; i < eventArray.length(); i++) {
                    JSONObject eventObj = (JSONObject) eventArray.get(i);
                    adInfo.permissions.add(new Pair<String, String>(eventObj.optString(StringKeys.decode("")), eventObj.optString(StringKeys.decode(""))));
                }
            }
            DownloadInfoCache.getInstance().addEntry(adInfo);
            IconBitmapCache.getInstance().downloadIcon(adInfo.getAdId(), downloadAd_createtime, adInfo.iconUrl);
            return true;
        } catch (Exception e) {
            ExceptionMonitor.getInstance().reportThrowable(e, StringKeys.decode(""));
            DownloadEventSender.sendStatusById(7, downloadAd_createtime);
            return false;
        }
    }

    public static class InstanceHolder {
        public static AdComplianceManager sInstance = new AdComplianceManager();
        public static AdComplianceManager getInstance() {
            return sInstance;
        }
    }
}
