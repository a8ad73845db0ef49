// Stand-in for the KS ad SDK's DownloadTask (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class DownloadTask {
    public boolean completed;
    public boolean downloadEnablePause;
    public int id;
    public boolean notificationRemoved;
    public boolean paused;
    public long smallFileSoFarBytes;
    public long smallFileTotalBytes;
    public String targetFilePath;
    public Object getTag() {
        return null;
    }
    public long getSmallFileTotalBytes() {
        return this.smallFileTotalBytes;
    }
    public int getId() {
        return this.id;
    }
    public String getTargetFilePath() {
        return this.targetFilePath;
    }
    public boolean isNotificationRemoved() {
        return this.notificationRemoved;
    }
    public long getSmallFileSoFarBytes() {
        return this.smallFileSoFarBytes;
    }
    public boolean isCompleted() {
        return this.completed;
    }
    public void setNotificationRemoved(boolean a0) {
        this.notificationRemoved = a0;
    }
    public boolean isPaused() {
        return this.paused;
    }

    public static class DownloadRequest implements java.io.Serializable {
    }

    public static class Downloader {
    }
}
