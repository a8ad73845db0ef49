package app.download;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import app.api.DownloadResponse;
import app.ads.util.StringKeys;
import app.download.cache.DownloadManager;
import app.transfer.base.DownloadListener;
import app.transfer.base.DownloadManagerWrapper;
import app.sdk.device.AppFacade;

public class SystemDownloadManager extends DownloadManager {

    public boolean initialized = false;

    static {
        StringKeys.decode("");
    }

    public SystemDownloadManager() {
        super();
        synchronized (SystemDownloadManager.class) {
            initListener(AppFacade.getContext());
        }
    }

    @Override
    public boolean isDownloading(final int status) {
        return status == 1 ||
                status == 2 ||
                status == 4 ||
                status == 32 ||
                status == 64;
    }

    @Override
    public int statusFailed() {
        return 16;
    }

    @Override
    public int statusFinish() {
        return 8;
    }

    @Override
    public int statusPause() {
        return 4;
    }

    @Override
    public int statusStart() {
        return 2;
    }

    @Override
    public void cancel(final Context context, final long id) {
        DownloadManagerWrapper.getInstance(context)
                .remove(id);
    }

    @Override
    public boolean isDownloaded(final Context context, final long id) {
        if (id < 0) {
            return false;
        }
        DownloadManagerWrapper.DownloadQuery downloadQuery = new DownloadManagerWrapper.DownloadQuery();
        downloadQuery.setId(id);
        Cursor c = DownloadManagerWrapper.getInstance(context)
                .query(downloadQuery);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(StringKeys.decode("")));
                    // 8 is the finished status
                    return status == 8;
                }
            } finally {
                c.close();
            }
        }
        return false;
    }

    @Override
    public File queryDownloadLocalFile(final Context context, final long id) {
        DownloadManagerWrapper.DownloadQuery downloadQuery = new DownloadManagerWrapper.DownloadQuery();
        downloadQuery.setId(id);
        Cursor c = DownloadManagerWrapper.getInstance(context)
                .query(downloadQuery);
        String path = null;
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    String localUri = c.getString(c.getColumnIndex(StringKeys.decode("")));
                    path = Uri.parse(localUri).getPath();
                }
            } finally {
                c.close();
            }
        }
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    @Override
    public boolean isDownloading(final Context context, final long id) {
        if (id < 0) {
            return false;
        }
        DownloadManagerWrapper.DownloadQuery downloadQuery = new DownloadManagerWrapper.DownloadQuery();
        downloadQuery.setId(id);
        Cursor c = DownloadManagerWrapper.getInstance(context)
                .query(downloadQuery);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(StringKeys.decode("")));
                    return isDownloading(status);
                }
            } finally {
                c.close();
            }
        }
        return false;
    }

    @Override
    public int queryDownloadStatus(final Context context, final long id) {
        DownloadManagerWrapper.DownloadQuery downloadQuery = new DownloadManagerWrapper.DownloadQuery();
        downloadQuery.setId(id);
        int status = 16;
        Cursor c = DownloadManagerWrapper.getInstance(context)
                .query(downloadQuery);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    status = c.getInt(c.getColumnIndex(StringKeys.decode("")));
                }
            } finally {
                c.close();
            }
        }
        return status;
    }

    @Override
    public long enqueue(final Context context,
                        final String url,
                        final String filePath,
                        final String fileName,
                        final boolean metered,
                        final boolean showNotification) {
        return enqueue(context, url, filePath, fileName,
                StringKeys.decode(""),
                metered, showNotification);
    }

    @Override
    public long enqueue(final Context context,
                        final String url,
                        final String filePath,
                        final String fileName,
                        final String description,
                        final boolean metered,
                        final boolean showNotification) {
        long downloadId;
        DownloadManagerWrapper downloadManager = DownloadManagerWrapper.getInstance(context);
        Uri uri = Uri.parse(url);
        DownloadManagerWrapper.DownloadRequest request = new DownloadManagerWrapper.DownloadRequest(uri);
        File saveFile = new File(getNeptuneDownloadDir(context), filePath);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        request.setDestination(getNeptuneDownloadDir(context), filePath);
        request.setVisibleInDownloadsUi(false);
        int masks = metered ? 2 : 1;
        request.setAllowedNetworkTypes(masks);
        request.setNotificationVisibility(showNotification ? 2 : -1);
        request.setTitle(fileName);
        request.setDescription(description);
        downloadId = downloadManager.enqueue(request);
        return downloadId;
    }

    public final void initListener(final Context context) {
        synchronized (this) {
            if (!initialized) {
                initialized = true;
                DownloadManagerWrapper.getInstance(context)
                        .addListener(listener);
            }
        }
    }

    public static void callDownloadSuccess(final SystemDownloadManager appConfig, final long id, final String filePath) {
        appConfig.notifyDownloadSuccess(id, filePath);
    }

    public static void callDownloadOnWait(final SystemDownloadManager appConfig, final long id, final int reason) {
        appConfig.notifyDownloadOnWait(id, reason);
    }

    public static void callDownloadStart(final SystemDownloadManager appConfig, final long id) {
        appConfig.notifyDownloadStart(id);
    }

    public static void callDownloadCreate(final SystemDownloadManager appConfig, final long id) {
        appConfig.notifyDownloadCreate(id);
    }

    public static void callDownloadPaused(final SystemDownloadManager appConfig, final long id) {
        appConfig.notifyDownloadPaused(id);
    }

    public static void callDownloadFailed(final SystemDownloadManager appConfig, final long id, final String reason) {
        appConfig.notifyDownloadFailed(id, reason);
    }

    public static void callProgressChanged(final SystemDownloadManager appConfig, final long id, final long downloaded, final long total) {
        appConfig.notifyProgressChanged(id, downloaded, total);
    }

    public DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(final DownloadResponse downResponse) {
            if (downResponse != null) {
                callProgressChanged(SystemDownloadManager.this, (int) downResponse.id, downResponse.downloaded, downResponse.total);
            }
        }

        @Override
        public void onRemoved(final long id) {
        }

        @Override
        public void onStatusChanged(final DownloadResponse downResponse) {
        }

        @Override
        public void onWait(final DownloadResponse downResponse) {
            if (downResponse != null) {
                callDownloadOnWait(SystemDownloadManager.this, downResponse.id, downResponse.waitCount);
            }
        }

        @Override
        public void onFailed(final DownloadResponse downResponse) {
            if (downResponse != null) {
                callDownloadFailed(SystemDownloadManager.this, (int) downResponse.id, downResponse.reason);
            }
        }

        @Override
        public void onPaused(final DownloadResponse downResponse) {
            callDownloadPaused(SystemDownloadManager.this, downResponse.id);
        }

        @Override
        public void onSuccess(final DownloadResponse downResponse) {
            callDownloadSuccess(SystemDownloadManager.this, (int)downResponse.id, downResponse.filePath);
        }

        @Override
        public void onCreate(final long id) {
            callDownloadCreate(SystemDownloadManager.this, id);
        }

        @Override
        public void onStart(final long id) {
            callDownloadStart(SystemDownloadManager.this, id);
        }
    };

}
