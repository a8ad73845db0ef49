package app.download.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;

public final class PendingTaskStore {

	public final SharedPreferences prefs;

	public static PendingTaskStore instance;

	public static PendingTaskStore getInstance(Context context) {
		if (instance == null) {
			synchronized (PendingTaskStore.class) {
				if (instance == null) {
					instance = new PendingTaskStore(context);
				}
			}
		}
		return instance;
	}

	public static PendingTask create(DownloadInfo2 info2) {
		return new PendingTask(info2);
	}

	public PendingTaskStore(Context context) {
		prefs = context.getSharedPreferences(StringKeys.get(""), Context.MODE_PRIVATE);
	}

	public synchronized void add(PendingTask pendingTask) {
		String key = PendingTask.keyOf(pendingTask);
		if (contains(key)) return;
		prefs.edit().putString(key, key).apply();
	}

	public synchronized void remove(PendingTask pendingTask) {
		String key = PendingTask.keyOf(pendingTask);
		prefs.edit().remove(key).apply();
	}

	public boolean contains(String key) {
		return prefs.contains(key);
	}

	public synchronized boolean isNotStored(PendingTask pendingTask) {
		if (pendingTask == null) return false;
		String key = PendingTask.keyOf(pendingTask);
		return !contains(key);
	}

	public static PendingTask create(String url, String serializedInfo, int status) {
		return new PendingTask(url, serializedInfo, status);
	}

	public static class PendingTask {

		public String url;
		public String serializedInfo;
		public int status;

		public PendingTask(DownloadInfo2 info2) {
			this.url = info2.url;
			this.serializedInfo = PreferenceHelper.serialize(info2);
			this.status = info2.status;
		}

		public PendingTask(String url, String serializedInfo, int status) {
			this.url = url;
			this.serializedInfo = serializedInfo;
			this.status = status;
		}

		public static String keyOf(PendingTask pendingTask) {
			return pendingTask.getKey();
		}

		public final String getKey() {
			return url + StringKeys.get("") + this.serializedInfo + StringKeys.get("") + status;
		}
	}
}
