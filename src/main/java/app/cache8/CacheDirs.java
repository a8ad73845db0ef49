package app.cache8;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import crash.support.FileUtils;

import app.ads.util.StringKeys;

public class CacheDirs {
	public static void clearAllDirs(Context context) {
		// External files dir
		File externalFilesDir = context.getExternalFilesDir(null);
		if (externalFilesDir != null) {
			File externalSubDir = new File(externalFilesDir, StringKeys.decode(""));
			if (externalSubDir.exists()) {
				try {
					FileUtils.deleteRecursively(externalSubDir);
				} catch (IOException ignored) {
				}
			}
		}

		File filesSubDir = new File(context.getFilesDir(), StringKeys.decode(""));
		if (filesSubDir.exists()) {
			try {
				FileUtils.deleteRecursively(filesSubDir);
			} catch (IOException ignored) {
			}
		}

		File otherFilesSubDir = new File(context.getFilesDir(), StringKeys.decode(""));
		if (otherFilesSubDir.exists()) {
			try {
				FileUtils.deleteRecursively(otherFilesSubDir);
			} catch (IOException ignored) {
			}
		}

		File rootCacheDir = context.getDir(StringKeys.decode(""),
				Context.MODE_PRIVATE);
		if (rootCacheDir.exists()) {
			try {
				FileUtils.deleteRecursively(rootCacheDir);

				// Recreate
				getCacheRoot(context);
			} catch (IOException ignored) {
			}
		}
	}

	// Files directory helpers
	public static File getFilesRoot(Context context, boolean create) {
		File dir = new File(context.getFilesDir(), StringKeys.decode(""));
		if (create && !dir.exists()) {
			dir.mkdir();
		}
		return dir;
	}

	public static File getFilesLogDir(Context context) {
		File dir = new File(context.getFilesDir(), StringKeys.decode(""));
		if (!dir.exists()) {
			dir.mkdir();
		}
		return dir;
	}

	public static void deleteOldSessions(Context context) {
		List<File> strayFiles = LogFiles.listStrayFiles(context);
		SimpleDateFormat sdf = new SimpleDateFormat(StringKeys.decode(""), Locale.CHINA);

		long now = System.currentTimeMillis();
		for (File file : strayFiles) {
			long lastModified = file.lastModified();
			boolean old = now - lastModified > TimeUnit.MINUTES.toMillis(10);
			if (old) {
				try {
					FileUtils.deleteRecursively(file);
				} catch (IOException ignored) {
				}
			}
		}
	}

	public static void cleanupExpired(Context context) {
		long expireTime = PrefsStore.getCleanupDeadline(context);
		if (expireTime <= 0) {
			return;
		}
		File filesLogDir = new File(context.getFilesDir(), StringKeys.decode(""));
		File cacheRoot = context.getDir(StringKeys.decode(""), Context.MODE_PRIVATE);

		long now = System.currentTimeMillis();
		if (expireTime > now) {
			// Deadline lies in the future: clear everything
			try {
				FileUtils.deleteRecursively(filesLogDir);
			} catch (IOException ignored) {
			}
			try {
				FileUtils.deleteRecursively(cacheRoot);
			} catch (IOException ignored) {
			}
			return;
		}

		// Delete old log files
		if (filesLogDir.exists()) {
			File[] files = filesLogDir.listFiles();
			if (files != null) {
				String suffix = StringKeys.decode("");
				for (File file : files) {
					if (file.getName().endsWith(suffix)) {
						long timestamp = LogFiles.parseTimestamp(FileUtils.baseName(file.getName()));
						if (timestamp < expireTime) {
							try {
								FileUtils.deleteRecursively(file);
							} catch (IOException ignored) {
							}
						}
					}
				}
			}
		}

		// Delete old cache dirs (names are seconds)
		if (cacheRoot.exists()) {
			File[] files = cacheRoot.listFiles();
			if (files != null) {
				String suffix = StringKeys.decode("");
				for (File file : files) {
					if (file.getName().endsWith(suffix)) {
						long timestamp = LogFiles.parseTimestamp(FileUtils.baseName(file.getName()));
						if (timestamp * 1000L < expireTime) {
							try {
								FileUtils.deleteRecursively(file);
							} catch (IOException ignored) {
							}
						}
					}
				}
			}
		}
	}

	// 辅助方法：获取目标文件
	public static File getTargetFile(Context context, File sourceFile) {
		String fileName = sourceFile.getName() + StringKeys.decode("");
		return new File(getFilesLogDir(context), fileName);
	}

	// 创建时间戳目录
	public static File createTimestampDir(Context context) {
		long timestamp = System.currentTimeMillis();
		File dir = new File(getLogDir(context), String.valueOf(timestamp));
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	// 创建会话目录
	public static File createSessionDir(Context context) {
		long timestamp = System.currentTimeMillis();
		File logDir = new File(getLogDir(context), StringKeys.decode(""));
		if (!logDir.exists()) {
			logDir.mkdirs();
		}
		return new File(logDir, String.valueOf(timestamp));
	}

	// Cache directory helpers
	public static File getCacheRoot(Context context) {
		File dir = context.getDir(StringKeys.decode(""),
				Context.MODE_PRIVATE);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	public static File getLogDir(Context context) {
		return getFilesLogDir(context);
	}

	/** Drops the expired logs (see cleanupExpired). */
	public static void cleanup(Context context) {
		cleanupExpired(context);
	}

	/** Done with the logs of the earlier sessions: they are removed (see deleteOldSessions). */
	public static void flushPending(Context context) {
		deleteOldSessions(context);
	}
}
