package app.analytics.events2;

/**
 * Ends a download thread with a status: an HTTP error code as the server gave it, or one of the thread's own
 * (400 bad address, 491 unknown error, 493 unhandled redirect, 494 unhandled answer, 495 connection error,
 * 497 too many redirects).
 */
public class DownloadException extends Exception {
    public final int statusCode;

    public DownloadException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public DownloadException(int statusCode, Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** An answer the thread has no case for: an HTTP error keeps its code, a redirect is 493, anything else 494. */
    public static void raise(int code, String message) throws DownloadException {
        if (code >= 400 && code < 600) {
            throw new DownloadException(code, message);
        }
        if (code >= 300 && code < 400) {
            throw new DownloadException(493, message);
        }
        throw new DownloadException(494, message);
    }
}
