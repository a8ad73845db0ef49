// Stand-in for the KS ad SDK's TaskManager (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class TaskManager {
    public Context context;
    private static TaskManager sInstance;
    public static synchronized com.kwad.sdk.TaskManager getInstance() {
        if (sInstance == null) {
            sInstance = new TaskManager();
        }
        return sInstance;
    }
    public Context getContext() {
        return this.context;
    }
    public com.kwad.sdk.DownloadTask getTask(int a0) {
        return null;
    }
    public void togglePause(int a0) {
    }
}
