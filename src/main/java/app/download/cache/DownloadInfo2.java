package app.download.cache;

import base.broadcast.OrientationSource.TaskInfo;

public class DownloadInfo2 implements Cloneable {

	public final String url;
	public final String fileName;
	public final int status;
	public final String description;
	public final String mimeType;
	public final String destination;
	public final int visibility;

	public final String localPath;
	public final String userAgent;
	public final String networkTypes;
	public final String destinationUri;

	public final String cookie;
	public final String referer;
	public final String notificationTitle;

	public final String taskId;
	public final String packageName;
	public final String extraInfo;

	public final String tag;
	public final int retries;
    public long createdAt;

	// An update entry's fields, as the update check fills them (PluginInfo reads them).
	public String title, label, fallbackName, category, iconUrl, source, homepage, archive, packageHash, extra, build;
	public int minVersion, flags, revision;
	public long timestamp;

	public DownloadInfo2(
			String url,
			String fileName,
			int status,
			String destination,
			int visibility,
			String mimeType,
			String cookie,
			String referer,
			String notificationTitle,
			String taskId,
			String userAgent,
			String networkType,
			String description,
			String destinationUri,
			String localPath,
			String packageName,
			String extraInfo,
			String tag,
			int retries,
			long createdAt) {
		this.url = url;
		this.fileName = fileName;
		this.status = status;
		this.destination = destination;
		this.visibility = visibility;
		this.mimeType = mimeType;
		this.cookie = cookie;
		this.referer = referer;
		this.notificationTitle = normalizeNewlines(notificationTitle);
		this.taskId = taskId;
		this.userAgent = userAgent;
		this.networkTypes = networkType;
		this.description = normalizeNewlines(description);
		this.destinationUri = destinationUri;
		this.localPath = localPath;
		this.packageName = packageName;
		this.extraInfo = extraInfo;
		this.tag = tag;
		this.retries = retries;
		this.createdAt = createdAt;
    }

	public DownloadInfo2(TaskInfo taskInfo) {
		this.url = taskInfo.getUrl();
		this.fileName = taskInfo.getFileName();
		this.status = taskInfo.getStatus();
		this.destination = taskInfo.getDestination();
		this.visibility = taskInfo.getVisibility();
		this.mimeType = taskInfo.getMimeType();
		this.cookie = taskInfo.getCookie();
		this.referer = taskInfo.getReferer();
		this.notificationTitle = normalizeNewlines(taskInfo.getNotificationTitle());
		this.taskId = taskInfo.getTaskId();
		this.userAgent = null;
		this.networkTypes = taskInfo.getNetworkTypes();
		this.description = normalizeNewlines(taskInfo.getDescription());
		this.destinationUri = taskInfo.getDestinationUri();
		this.localPath = taskInfo.getLocalPath();
		this.packageName = taskInfo.getPackageName();
		this.extraInfo = taskInfo.getExtraInfo();
		this.tag = taskInfo.getTag();
		this.retries = taskInfo.getRetries();
		this.createdAt = System.currentTimeMillis();
	}

	public static String normalizeNewlines(String value) {
		if (value == null) return null;
		if (!value.contains("\r\n")) return value;
		return value.replaceAll("\r\n", "\n");
	}

    public DownloadInfo2 copy() throws CloneNotSupportedException {
        return (DownloadInfo2) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public String toString() {
        return "";
    }
}
