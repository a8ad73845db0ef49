// Stand-in for the KS ad SDK's SplashWebMonitorInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class SplashWebMonitorInfo {
    public long durationMs;
    public String errorMsg;
    public String event;
    public String sceneId;
    public int status;
    public int timeType;
    public String url;
}
