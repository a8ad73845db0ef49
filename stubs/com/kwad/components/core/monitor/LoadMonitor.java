// Stand-in for the KS ad SDK's LoadMonitor (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class LoadMonitor {
    private static LoadMonitor sInstance;
    public static synchronized com.kwad.components.core.monitor.LoadMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new LoadMonitor();
        }
        return sInstance;
    }
    public void reportLoadTime(com.kwad.sdk.core.response.model.AdTemplate a0, long a1) {
    }
}
