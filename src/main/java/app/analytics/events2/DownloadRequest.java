package app.analytics.events2;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * One download of DownloadThread: the address and what goes with it (its record id, extras, headers, cookies,
 * user agent), what the server answered (type, length, tag, range support, redirect) and where the file goes.
 * The thread marks it complete or failed; its holder reads the outcome once the thread has ended.
 */
public class DownloadRequest {
    public String url;
    public String pageUrl;
    public String redirectedUrl;
    public String mimeType;
    public String filePath;
    public String destinationUri;
    public String userAgent;
    public String cookies;
    public String eTag;
    public long referer;
    public String extras;
    public long contentLength = -1L;
    public long totalBytes;
    public long resumeOffset;
    public boolean acceptRanges;
    public final List<Pair<String, String>> headers = new ArrayList<>();

    public boolean complete;
    public int status;
    public int httpStatus;
    public String errorMessage;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public List<Pair<String, String>> getHeaders() {
        return headers;
    }

    public void markComplete() {
        complete = true;
        status = 200;
    }

    /** The server refused the request with its extra headers: the next try goes without them. */
    public void prepareRetry() {
        headers.clear();
    }

    public void notifyFailed(int status, int httpStatus, String message) {
        complete = false;
        this.status = status;
        this.httpStatus = httpStatus;
        this.errorMessage = message;
    }
}
