package app.downloader;

/** A file download. */
public final class DownloadTask2 {
    private DownloadTask2() {
    }

    /** What a download reached: its url, the file written, the bytes received and the error, if any. */
    public static class DownloadResult {
        public final String url;
        public final String targetFilePath;
        public long totalBytes;
        public long receivedBytes;
        public int code;
        public String message;

        public DownloadResult(String url, String targetFilePath) {
            this.url = url;
            this.targetFilePath = targetFilePath;
        }

        public final String getUrl() {
            return url;
        }

        public final String getTargetFilePath() {
            return targetFilePath;
        }

        public final long getTotalBytes() {
            return totalBytes;
        }

        /** The bytes received so far. */
        public final long getSmallFileTotalBytes() {
            return receivedBytes;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }
}
