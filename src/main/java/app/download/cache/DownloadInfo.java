package app.download.cache;

/**
 * A download's record as DownloadInfoStore keeps it in the preferences: its key, the signature of the
 * stored fields, the record version, the request (url, headers, cookies, referer, user agent), the
 * server's answer (mime type, content disposition, etag, last modified), where it goes (path,
 * destination), its state (status, progress) and when it was stored.
 */
public class DownloadInfo {

    public final String key;
    public final String signature;
    public final int version;
    public final String url;
    public final int status;
    public final String tag;
    public final String mimeType;
    public final String notificationTitle;
    public final String contentDisposition;
    public final String referer;
    public final String lastModified;
    public final String etag;
    public final String path;
    public final String cookies;
    public final String destination;
    public final String extra;
    public final String headers;
    public final String userAgent;
    public final int progress;
    public final long timestamp;

    public DownloadInfo(String key, String signature, int version, String url, int status, String tag, String mimeType,
                        String notificationTitle, String contentDisposition, String referer, String lastModified,
                        String etag, String path, String cookies, String destination, String extra, String headers,
                        String userAgent, int progress, long timestamp) {
        this.key = key;
        this.signature = signature;
        this.version = version;
        this.url = url;
        this.status = status;
        this.tag = tag;
        this.mimeType = mimeType;
        this.notificationTitle = notificationTitle;
        this.contentDisposition = contentDisposition;
        this.referer = referer;
        this.lastModified = lastModified;
        this.etag = etag;
        this.path = path;
        this.cookies = cookies;
        this.destination = destination;
        this.extra = extra;
        this.headers = headers;
        this.userAgent = userAgent;
        this.progress = progress;
        this.timestamp = timestamp;
    }
}
