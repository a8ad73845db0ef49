package base.broadcast;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.net.Result;
import app.transfer.base.DownloadManagerWrapper;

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

    /** The download service's task query, over the tasks the app's download engine holds. */
    public static class BroadcastHelper {
        public interface ResultListener2 {
            void onResult(Result result);
        }

        /** The engine answers at once: the listener hears code 0, and getTasks then reads the tasks. */
        public static void queryTasks(Context context, ResultListener2 listener) {
            listener.onResult(new Result(0));
        }

        public static List<TaskInfo> getTasks(Context context) {
            List<TaskInfo> tasks = new ArrayList<>();
            for (Map.Entry<Long, Object[]> row : DownloadManagerWrapper.getInstance(context).rows.entrySet()) {
                TaskInfo task = new TaskInfo();
                task.taskId = String.valueOf(row.getKey());
                task.status = (Integer) row.getValue()[0];
                task.destinationUri = (String) row.getValue()[1];
                task.localPath = Uri.parse(task.destinationUri).getPath();
                task.fileName = new File(task.localPath).getName();
                task.url = (String) row.getValue()[2];
                tasks.add(task);
            }
            return tasks;
        }
    }
}
