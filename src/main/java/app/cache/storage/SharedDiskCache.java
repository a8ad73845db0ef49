package app.cache.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import app.ads.util.StringKeys;

public class SharedDiskCache {

	public static SharedDiskCache instance;
	public int appVersion;// 磁盘缓存版本
	public DiskCache diskCache;
	public File cacheDir;

	static {
		StringKeys.decode("");
	}

	public SharedDiskCache(Context context) {
		appVersion = 1;
		try {
			cacheDir = getCacheDir(context, StringKeys.decode(""));
			openCache();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static SharedDiskCache getInstance(Context context) {
		synchronized (SharedDiskCache.class) {
			if (instance == null) {
				synchronized (SharedDiskCache.class) {
					if (instance == null) {
						instance = new SharedDiskCache(context);
					}
				}
			}
			return instance;
		}
	}

	public String get(String key) {
		DiskCache.Snapshot snapshot = null;
		String value = null;
		try {
			snapshot = diskCache.get(key);
			if (snapshot == null) {
				return null;
			}
			final InputStream in = snapshot.getInputStream(0);
			if (in != null) {
				final InputStreamReader r = new InputStreamReader(in, DiskCache.CHARSET);
				value = DiskCache.readFully(r);
			}
		} catch (Exception e) {
			// 读取失败时清空并重新打开缓存
			try {
				diskCache.delete();
				openCache();
			} catch (Exception e2) {
			}
			e.printStackTrace();
		} finally {
			if (snapshot != null) {
				snapshot.close();
			}
		}
		return value;
	}

	public final boolean writeValue(String value, DiskCache.Editor editor) throws IOException {
		OutputStream out = null;
		try {
			out = editor.newOutputStream(0);
			out.write(value.getBytes(DiskCache.CHARSET));
			out.flush();
		} finally {
			if (out != null) {
				out.close();
			}
		}
		return true;
	}

	public final void openCache() {
		try {
			diskCache = DiskCache.open(cacheDir, appVersion, 1, 10 * 1024 * 1024);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Drops every stored value and opens the cache again, empty. */
	public void clear() {
		try {
			if (diskCache != null) {
				diskCache.delete();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		openCache();
	}

	public void close() {
		if (diskCache != null) {
			try {
				diskCache.close();
			} catch (IOException e) {
			}
		}
		instance = null;
	}

	/**
	 * 如果报IOException,调用
	 * {@link DiskCache#delete()} 并重新打开缓存
	 */
	public void put(String key, String value) {
		DiskCache.Editor editor = null;
		try {

			if (diskCache == null) {
				return;
			}
			editor = diskCache.edit(key);
			if (editor == null) {
				return;
			}

			if (writeValue(value, editor)) {
				editor.commit();
				diskCache.flush();
			} else {
				editor.abort();
			}

		} catch (IOException e) {
			try {
				diskCache.delete();// 删除缓存
				openCache();// 重新打开缓存
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			if (editor != null) {
				try {
					editor.abort();
				} catch (IOException ignored) {
				}
			}

		}
	}

	public final File getCacheDir(Context context, String uniqueName) {
		String cachePath;
		try {

			if (!StringKeys.decode("").equals(Environment.getExternalStorageState())
					&& StorageUtils.isExternalStorageRemovable()) {
				cachePath = context.getCacheDir().getPath();
			} else {
				cachePath = StorageUtils.getDiskCacheDir(context).getPath();
			}
		} catch (Exception e) {
			cachePath = context.getCacheDir().getPath();
			e.printStackTrace();
		}
		return new File(cachePath + File.separator + uniqueName);
	}

	public String getCachePath() {
		if (cacheDir != null && cacheDir.exists()) {
			return cacheDir.getAbsolutePath();
		}
		return null;
	}
}
