package com.ss.android.downloadlib.addownload.prompt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ss.android.download.api.model.dialog.DialogClickListener;
import com.ss.android.download.api.model.dialog.DownloadDialogBuilder;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.DownloadFacade;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.CacheRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.AdEventLogger;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ReserveDialogManager {
    public static ReserveDialogManager sInstance;
    public static final String TAG = "";

    public String pendingKey;
    public boolean dialogShown = false;

    public DownloadItemStore storage;
    @NonNull
    public CopyOnWriteArrayList<CacheRecord> records = (storage = new DownloadItemStore()).loadItems(StringKeys.decode(""),
            StringKeys.decode(""));

    public static ReserveDialogManager getInstance() {
        if (null == sInstance) {
            sInstance = new ReserveDialogManager();
        }
        return sInstance;
    }

    public void resetPendingKey(String key) {
        if (TextUtils.isEmpty(key)) {
            pendingKey = "";
        } else if (TextUtils.equals(pendingKey, key)) {
            pendingKey = "";
        }
    }

    public boolean isPendingKey(String key) {
        return TextUtils.equals(pendingKey, key);
    }

    @MainThread
    public boolean showIfAllowed(Activity activity, boolean deepLinkReserved, Callback2 callback) {
        if (DownloadGlobals.getSettings().optInt(StringKeys.decode("")) == 1) {
            return false;
        }
        if (dialogShown) {
            return false;
        }
        DownloadInfo downloadInfo = findLatestSuccessfulDownload(activity);
        return tryShowDialog(activity, downloadInfo, deepLinkReserved, callback);
    }

    private boolean tryShowDialog(Activity activity, DownloadInfo downloadInfo, boolean deepLinkReserved, Callback2 callback) {
        try {
            if (downloadInfo == null && records.isEmpty()) {
                return false;
            }
            boolean shouldShowDialog = true;
            if (activity == null || activity.isFinishing()) {
                return false;
            }
            if (downloadInfo != null && records.isEmpty()) {
                showDialog(activity, new CacheRecord(downloadInfo.getId(), 0, 0, downloadInfo.getPackageName(), downloadInfo.getTitle(), null, downloadInfo.getTargetFilePath()), deepLinkReserved, callback);
                return true;
            }
            long downloadLastModified = 0;
            if (downloadInfo != null) {
                downloadLastModified = new File(downloadInfo.getTargetFilePath()).lastModified();
            }

            // 从最新的记录开始，取第一条未安装且文件存在的记录
            ListIterator<CacheRecord> iterator = records.listIterator(records.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    shouldShowDialog = false;
                    break;
                }

                CacheRecord r = iterator.previous();
                if (r == null) {
                    continue;
                }
                Context context = DownloadGlobals.getContext();
                if (AppUtils2.isPackageInstalled(context, r.name)) {
                    continue;
                }

                if (!AppUtils2.fileExists(r.logExtra)) {
                    continue;
                }
                if (new File(r.logExtra).lastModified() >= downloadLastModified) {
                    showDialog(activity, r, deepLinkReserved, callback);
                } else {
                    showDialog(activity, new CacheRecord(downloadInfo.getId(), 0, 0, downloadInfo.getPackageName(), downloadInfo.getTitle(), null, downloadInfo.getTargetFilePath()), deepLinkReserved, callback);
                }
                break;
            }
            AdEventLogger.log(TAG, StringKeys.decode("").concat(String.valueOf(shouldShowDialog)), null);
            return shouldShowDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showDialog(Context context, CacheRecord record, boolean deepLinkReserved, Callback2 callback) {
        if (DownloadTaskRegistry.getInstance().getAdModel(record.adId) == null) {
            buildDialog(context, record, callback, deepLinkReserved);
            return;
        }
        records.clear();
        buildDialog(context, record, callback, deepLinkReserved);
        dialogShown = true;

        DownloadFacade downloadFacade = DownloadFacade.getInstance(context);
        downloadFacade.touchLastActiveTime();

        storage.clearItems(StringKeys.decode(""), StringKeys.decode(""));

        AdEventLogger.log(TAG, StringKeys.decode(""), null);
    }

    //查询最近一次下载完成的组件
    public DownloadInfo findLatestSuccessfulDownload(Context context) {
        DownloadInfo result = null;
        try {
            DownloadFacade downloadFacade = DownloadFacade.getInstance(context);
            long activeOrder = downloadFacade.getLastActiveTime();
            if (DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0) == 0) {
                return null;
            }
            Downloader downloader = Downloader.getInstance(context);
            List<DownloadInfo> infoList = downloader.getSuccessedDownloadInfosWithMimeType(StringKeys.decode(""));
            long earliestTimeD = 0;
            if (null == infoList || infoList.isEmpty()) {
                return null;
            }
            for (DownloadInfo info : infoList) {
                if (info == null) {
                    continue;
                }
                String packageName = info.getPackageName();
                if (AppUtils2.isPackageInstalled(context, packageName)) {
                    continue;
                }
                String path = info.getTargetFilePath();
                if (!AppUtils2.fileExists(path)) {
                    continue;
                }
                long downloadModifiedOrder = new File(info.getTargetFilePath()).lastModified();
                if (downloadModifiedOrder >= activeOrder && info.getExtra() != null) {
                    try {
                        JSONObject jsonExtra = new JSONObject(info.getExtra());
                        if (!jsonExtra.has(StringKeys.decode(""))) {
                            continue;
                        }

                        if (earliestTimeD != 0 && downloadModifiedOrder <= earliestTimeD) {
                            continue;
                        }
                        earliestTimeD = downloadModifiedOrder;
                        result = info;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface Callback2 {
        void onCancel();
    }

    public void saveRecord(long downloadId, long adId, long logExtra, String name, String orderId, String url, String logExtra2) {
        for (int i = 0; i < records.size(); i++) {
            CacheRecord r = records.get(i);
            if (r == null) {
                continue;
            }
            if (r.adId == adId) {
                CacheRecord rr = new CacheRecord(downloadId, adId, logExtra, name, orderId, url, logExtra2);
                records.set(i, rr);
                storage.saveItems(StringKeys.decode(""), StringKeys.decode(""), records);
                return;
            }
        }
        records.add(new CacheRecord(downloadId, adId, logExtra, name, orderId, url, logExtra2));
        storage.saveItems(StringKeys.decode(""), StringKeys.decode(""), records);
    }

    private void buildDialog(Context context, CacheRecord record, Callback2 callback, boolean isNegativeSimple) {
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().getAdModel(record.adId);

        if (adModel == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
            return;
        }
        DownloadGlobals.getDownloadModelFactory().showDialog(new DownloadDialogBuilder(context).setTitle(StringKeys.decode(isNegativeSimple ? "" : "")).setMessage(String.format(StringKeys.decode(""), TextUtils.isEmpty(record.url) ? StringKeys.decode("") : record.url)).setPositiveButton(StringKeys.decode("")).setNegativeButton(isNegativeSimple ? StringKeys.decode("") : String.format(StringKeys.decode(""), context.getResources().getString(context.getApplicationContext().getApplicationInfo().labelRes))).setCancelable(false).setIcon(AppUtils2.getArchiveAppIcon(context, record.logExtra)).setClickListener(new DialogClickListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                AdEventSender.getInstance().sendEvent(StringKeys.decode(""), adModel);

                AppDownloadConfig.cancelNotification(context, (int) record.downloadId);
                dialog.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                AdEventSender.getInstance().sendEvent(StringKeys.decode(""), adModel);

                if (callback != null) {
                    callback.onCancel();
                }
                resetPendingKey("");
                dialog.dismiss();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                resetPendingKey("");
            }
        }).setStyle(1).build());
        AdEventSender.getInstance().sendEvent(StringKeys.decode(""), adModel);
        pendingKey = record.name;
    }

    public void prepareDelegate(AdDownloadModel2 adModel) {
        int enableShow = DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0);
        if (enableShow != 1) {
            return;
        }
        if (!adModel.isDelegated() && adModel.needsDelegate() && Build.VERSION.SDK_INT < 34) {
            adModel.setDelegated(true);
            TTDelegateActivity.startResumeDownload(adModel);
        }
    }
}
