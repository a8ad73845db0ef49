// Stand-in for the KS ad SDK's ThreadConfig (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ThreadConfig extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int enabled;
    public long endDelay;
    public long idleTime;
    public long interval;
    public int mode;
    public String name;
    public int priority;
    public int retryCount;
    public long startDelay;
    public int threadCount;
    public int timeout;
}
