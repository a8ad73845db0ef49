// Stand-in for the KS ad SDK's PageLoadTracker (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.webview.cache;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PageLoadTracker {
    public long startTime;
    private static PageLoadTracker sInstance;
    public static synchronized com.kwad.sdk.core.webview.cache.PageLoadTracker getInstance() {
        if (sInstance == null) {
            sInstance = new PageLoadTracker();
        }
        return sInstance;
    }
    public long getStartTime() {
        return this.startTime;
    }
}
