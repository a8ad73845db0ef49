package app.download.cache;

import android.content.Context;

public class DownloadRecordUpdater {

	public static void update(Context context, String link, int status, boolean remove) {
		PendingTaskStore store = PendingTaskStore.getInstance(context);
		DownloadInfo2 info2 = PreferenceHelper.load(context, link);
		if (info2.status != status) {
			info2 = new DownloadInfo2(
					link,
					info2.fileName,
					status,
					info2.destination,
					info2.visibility,
					info2.mimeType,
					info2.cookie,
					info2.referer,
					info2.notificationTitle,
					info2.taskId,
					info2.userAgent,
					info2.networkTypes,
					info2.description,
					info2.destinationUri,
					info2.localPath,
					info2.packageName,
					info2.extraInfo,
					info2.tag,
					info2.retries,
					info2.createdAt);
		}
		PendingTaskStore.PendingTask pendingTask = PendingTaskStore.create(link, PreferenceHelper.serialize(info2), status);
		if (remove) {
			store.remove(pendingTask);
		} else {
			store.add(pendingTask);
		}
	}
}
