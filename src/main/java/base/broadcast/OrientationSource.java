package base.broadcast;

/** Records of the download service. */
public final class OrientationSource {
    private OrientationSource() {
    }

    /** One download task as the download service reports it. */
    public static class TaskInfo {
        public String url;
        public String fileName;
        public int status;
        public String destination;
        public int visibility;
        public String mimeType;
        public String cookie;
        public String referer;
        public String notificationTitle;
        public String taskId;
        public String tag;
        public String networkTypes;
        public String description;
        public String destinationUri;
        public String localPath;
        public String packageName;
        public String extraInfo;
        public String flags;
        public int retries;

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }

        public int getStatus() {
            return status;
        }

        public String getDestination() {
            return destination;
        }

        public int getVisibility() {
            return visibility;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getCookie() {
            return cookie;
        }

        public String getReferer() {
            return referer;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTag() {
            return tag;
        }

        public String getNetworkTypes() {
            return networkTypes;
        }

        public String getDescription() {
            return description;
        }

        public String getDestinationUri() {
            return destinationUri;
        }

        public String getLocalPath() {
            return localPath;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public String getFlags() {
            return flags;
        }

        public int getRetries() {
            return retries;
        }
    }
}
