package app.plugin.download;

import app.download.cache.DownloadInfo2;

/**
 * Written from its callers: the update entries' store; an entry's key is its task id.
 */
public class AppConfig {
    public static String getKey(DownloadInfo2 info) {
        return info.taskId;
    }
}
