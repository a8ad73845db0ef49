package com.ss.android.downloadlib.handler;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.appdownloader.apkinfo.PackageUtils;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;

import app.ads.util.StringKeys;

public class FileRenameHandler implements IDownloadCompleteHandler {

    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        if (downloadInfo != null && renameDownloadedFile(downloadInfo)) {
            addToMediaStore(DownloadGlobals.getContext(), downloadInfo);
        }
    }

    @Override
    public boolean needHandle(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            DownloadSetting downloadSetting = DownloadSetting.obtain(downloadInfo.getId());
            return DownloadSettingsHelper.isSettingEnabled(downloadSetting);
        }
        return false;
    }

    // Renames the downloaded APK after the application label found in the package.
    private boolean renameDownloadedFile(DownloadInfo downloadInfo) {
        String apkFilePath = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
        File apkFile = new File(apkFilePath);
        PackageInfo packageInfo = DownloadInstallUtils.getPackageInfoFromFile(downloadInfo, apkFile);

        String applicationName = PackageUtils.loadAppLabel(DownloadGlobals.getContext(), packageInfo, apkFilePath);
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(applicationName)) {
            String newAppName = applicationName.replace('/', '_').replace('\\', '_') + StringKeys.decode("");
            if (newAppName.equals(downloadInfo.getName())) {
                return true;
            }
            try {
                File apkFileWithAppName = new File(downloadInfo.getSavePath() + File.separator + newAppName);
                isSuccess = apkFile.renameTo(apkFileWithAppName);
                if (isSuccess) {
                    downloadInfo.setName(newAppName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }


    // Reuses an existing media store entry, otherwise lets the media scanner index the file.
    private void addToMediaStore(Context context, DownloadInfo downloadInfo) {
        String filePath = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri(StringKeys.decode("")), new String[]{StringKeys.decode("")}, StringKeys.decode(""), new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id_index = cursor.getColumnIndex(StringKeys.decode(""));
            int id = cursor.getInt(id_index);
            Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(StringKeys.decode("")), id);
            downloadInfo.safePutToDBJsonData(StringKeys.decode(""), uri.toString());
        } else {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{StringKeys.decode("")}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (uri != null) {
                        downloadInfo.safePutToDBJsonData(StringKeys.decode(""), uri.toString());
                        DownloadComponentManager.getDownloadCache().updateDownloadInfo(downloadInfo);
                    }
                }
            });
        }
        DownloadUtils.safeClose(cursor);
    }
}
