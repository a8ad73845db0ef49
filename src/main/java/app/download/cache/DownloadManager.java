package app.download.cache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

import app.activity.PluginRegistry;
import app.cache.ipc.MultiProcessPrefs;
import core.platform.util.io.PermissionChecker2;
import core.platform.util.io.FileDeleter;

public abstract class DownloadManager {

	public static final String ACTION_DOWNLOAD_SUCCESS(String fileName) {
		return fileName + StringKeys.get("");
	}

	public List<DownloadReporter> reporters = new ArrayList<>();

	public synchronized boolean addReporter(DownloadReporter reporter) {
		if (reporter == null) return false;
		return reporters.add(reporter);
	}

	private synchronized Collection<DownloadReporter> snapshotReporters() {
		return new ArrayList<>(reporters);
	}

	public final void notifyStartDownloadPrepared(long id, String path) {
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onStartDownloadPrepared(id, path);
		}
	}

	public final void notifyDownloadSuccess(long id, String path) {
		Context context = PluginRegistry.getInstance().getContext();
		String fileName = findFileName(context, id);
		if (!TextUtils.isEmpty(fileName)) {
			Intent intent = new Intent(ACTION_DOWNLOAD_SUCCESS(fileName));
			intent.putExtra(StringKeys.get(""), fileName);
			intent.setPackage(context.getPackageName());
			// Broadcast is Asynchronous
			context.sendBroadcast(intent);
		}
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onDownloadSuccess(id, path);
		}
	}

	public final void notifyDownloadPaused(long id) {
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onPaused(id);
		}
	}

	public final void notifyProgressChanged(long id, long max, long curr) {
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onProgressChanged(id, max, curr);
		}
	}

	public final void notifyDownloadCreate(long id) {
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onCreate(id);
		}
	}

	public final void notifyDownloadOnWait(long id, int position) {
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onWait(id, position);
		}
	}

	public final void notifyDownloadStart(long id) {
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onStart(id);
		}
	}

	public final void notifyDownloadFailed(long id, String message) {
		for (DownloadReporter reporter: snapshotReporters()) {
			reporter.onFailed(id, message);
		}
	}

	private synchronized String findFileName(Context context, long id) {
		List<String> fileNames = MultiProcessPrefs.getStringList(context, StringKeys.get(""), StringKeys.get(""));
		if (fileNames == null) return null;
		for (String fileName: fileNames) {
			if (MultiProcessPrefs.getLong(context, PreferenceHelper.toKey(fileName), StringKeys.get(""), -1L) == id) {
				return fileName;
			}
		}
		return null;
	}

	public synchronized boolean removeReporter(DownloadReporter reporter) {
		return reporters.remove(reporter);
	}

	/* Deletes files in the download directory that were not modified for more than 15 days,
	* except those with the kept extension.
	* */
	@SuppressWarnings("unused")
	public boolean clearUnUsedFiles(Context context) {
		File file = new File(getNeptuneDownloadDir(context));
		if (file.isDirectory() && file.exists()) {
			File[] files = file.listFiles();
			String extensionName;
			int index;
			if (files == null) return false;
			for (File f: files) {
				if (f == null) continue;
				index = f.getName().lastIndexOf('.');
				if (index > -1) {
					extensionName = f.getName().substring(index);
					if (TextUtils.equals(extensionName.toLowerCase(), StringKeys.get(""))) continue;
				}
				if (System.currentTimeMillis() - f.lastModified() > TimeUnit.DAYS.toMillis(15)) {
					try {
						FileDeleter.delete(f);
					} catch (IOException ignore) {}
				}
			}
			return true;
		}
		return false;
	}

	public String getNeptuneDownloadDir(Context context) {
		File file;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R/*API-30*/) {
			file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		} else {
			int permission = PermissionChecker2.check(context, StringKeys.get(""));
			if (permission == PackageManager.PERMISSION_GRANTED) {
				// public Download/<package name>
				//noinspection deprecation
				file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				file = new File(file, context.getPackageName());
			} else {
				File cacheDir = context.getCacheDir();
				file = new File(cacheDir, StringKeys.get(""));
			}
		}
		return file.getAbsolutePath();
	}

	public abstract long enqueue(
			Context context,
			String url,
			String fileName,
			String description,
			String mimeType,
			boolean allowMeteredNetwork,
			boolean addToSystemDBMediaStore);

	public abstract long enqueue(
			Context context,
			String url,
			String fileName,
			String mimeType,
			boolean allowMeteredNetwork,
			boolean addToSystemDBMediaStore);

	public abstract int statusPause();

	public abstract boolean isDownloading(int status);

	public abstract boolean isDownloading(Context context, long id);

	public abstract boolean isDownloaded(Context context, long id);

	public abstract File queryDownloadLocalFile(Context context, long id);

	public abstract int queryDownloadStatus(Context context, long id);

	public abstract int statusFinish();

	public abstract int statusStart();

	public abstract int statusFailed();

	public abstract void cancel(Context context, long id);
}
