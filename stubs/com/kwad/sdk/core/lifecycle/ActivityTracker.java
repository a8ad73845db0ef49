// Stand-in for the KS ad SDK's ActivityTracker (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.lifecycle;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ActivityTracker {
    public boolean appOnForeground;
    private static ActivityTracker sInstance;
    public static synchronized com.kwad.sdk.core.lifecycle.ActivityTracker getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityTracker();
        }
        return sInstance;
    }
    public boolean isAppOnForeground() {
        return this.appOnForeground;
    }
    public void unregisterForegroundCallback(Object a0) {
    }
    public Object registerForegroundCallback(Object a0) {
        return null;
    }
}
