package app.core.base.feature.api;

/** A template request that failed (network error or an answer the server marked as failed). */
public class DownloadException extends RuntimeException {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
