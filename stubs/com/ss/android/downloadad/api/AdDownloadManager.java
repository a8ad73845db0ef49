package com.ss.android.downloadad.api;

import android.content.Context;
import android.app.Dialog;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import androidx.annotation.NonNull;
import android.net.Uri;

/** Stand-in for com.ss.android.downloadad.api.AdDownloadManager (written from its callers in this tree). */
public interface AdDownloadManager extends AdApi {
    Dialog showDownloadDialog(Context context, String dialogTag, boolean isShowPermissionDialog, @NonNull DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController downloadController, DownloadStatusChangeListener listener, int initialStatus);
    Dialog showDownloadDialogWithListener(Context context, String dialogTag, boolean isShowPermissionDialog, @NonNull DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController downloadController, DownloadStatusChangeListener listener, int initialStatus, IDownloadButtonClickListener clickListener);
    boolean tryOpenExistingDownload(Context context, long downloadId, String downloadTag, DownloadStatusChangeListener listener, int initialStatus);
    boolean cancelDownload(long downloadId, int initialStatus);
    boolean isDownloadExists(long downloadId);
    boolean handleDownloadUri(Context context, Uri uri, DownloadModel inAdDownloadModel, DownloadEventConfig inAdDownloadEventConfig, DownloadController inDownloadController);
    boolean handleDownloadUriWithListener(Context context, Uri uri, DownloadModel inAdDownloadModel, DownloadEventConfig inAdDownloadEventConfig, DownloadController inDownloadController, IDownloadButtonClickListener inDownloadButtonClickListener);
}
