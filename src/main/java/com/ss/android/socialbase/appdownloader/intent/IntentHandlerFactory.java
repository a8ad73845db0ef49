package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.appdownloader.environment.RomDetector;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.io.File;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class IntentHandlerFactory {
    public static BaseIntentHandler createHandler(Context context, String type, JSONObject jSONObject, DownloadInfo downloadInfo) {
        File file;
        if (downloadInfo == null || context == null || jSONObject == null) {
            return null;
        }
        String savePath = downloadInfo.getSavePath();
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(type)) {
            return null;
        }
        file = new File(savePath);
        DownloadSetting obtain = DownloadSetting.obtain(downloadInfo);
        if (type.equals(StringKeys.decode(""))) {
            return new TwoFlagIntent(context, obtain, downloadInfo.getTargetFilePath());
        } else if (type.equals(StringKeys.decode(""))) {
            return new ExtraFlagIntent(context, obtain, file.getAbsolutePath());
        } else if (type.equals(StringKeys.decode(""))) {
            return new ActionExtrasIntent(context, obtain, file.getAbsolutePath());
        } else if (type.equals(StringKeys.decode(""))) {
            return new OppoExtraIntent(context, obtain, file.getAbsolutePath());
        } else if (type.equals(StringKeys.decode(""))) {
            return new OppoPackageIntent(context, obtain, file.getAbsolutePath());
        } else if (type.equals(StringKeys.decode(""))) {
            String dBJsonString = downloadInfo.getDBJsonString(StringKeys.decode(""));
            if (TextUtils.isEmpty(dBJsonString)) {
                return null;
            }
            return new CustomExtrasIntent(context, obtain, file.getAbsolutePath(), dBJsonString, downloadInfo.getName());
        } else if (type.equals(StringKeys.decode(""))) {
            return new JsonIntentBuilder(context, obtain, file.getAbsolutePath(), jSONObject);
        } else if (type.equals(StringKeys.decode(""))) {
            IDownloadFileUriProvider fileUriProvider = Downloader.getInstance(context).getDownloadFileUriProvider(downloadInfo.getId());
            Uri uri = DownloadInstallUtils.getFileUri(
                    downloadInfo.getId(), fileUriProvider, context,
                            AppDownloadConfig.getInstance().getFileProviderAuthority(), new File(downloadInfo.getSavePath() + File.separator + downloadInfo.getName()));
            return new QueryIntent(context, obtain, uri.toString());
        } else {
            return null;
        }
    }

    public static boolean canHandle(Context context, String type, JSONObject jSONObject , DownloadSetting settings) {
        if (context == null || type == null) {
            return false;
        }
        BaseIntentHandler baseIntentHandler = null;
        String savedPath = DownloadInstallUtils.getDownloadPath();
        if (TextUtils.isEmpty(savedPath) || TextUtils.isEmpty(type)) {
            return false;
        }
        if (RomDetector.isTargetRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new TwoFlagIntent(context, settings, savedPath);
        } else if (RomDetector.isTargetRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new ExtraFlagIntent(context, settings, savedPath);
        } else if (RomDetector.isTargetRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new ActionExtrasIntent(context, settings, savedPath);
        } else if (RomDetector.isOppoRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new OppoExtraIntent(context, settings, savedPath);
        } else if (RomDetector.isOppoRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new OppoPackageIntent(context, settings, savedPath);
        } else if (RomDetector.isOppoRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new CustomExtrasIntent(context, settings, savedPath, savedPath, savedPath);
        } else if (RomDetector.isTargetRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new JsonIntentBuilder(context, settings, savedPath, jSONObject);
        } else if (RomDetector.isTargetRom() && type.equals(StringKeys.decode(""))) {
            baseIntentHandler = new QueryIntent(context, settings, savedPath);
        }
        if (baseIntentHandler == null) {
            return false;
        }
        return baseIntentHandler.canResolve();
    }
}
