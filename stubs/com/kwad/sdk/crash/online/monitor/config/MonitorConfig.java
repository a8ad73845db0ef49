// Stand-in for the KS ad SDK's MonitorConfig (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class MonitorConfig extends com.kwad.sdk.core.response.base.AdInfoBase {
    public List allowedClasses;
    public List allowedPackages;
    public List blockConfigList;
    public List blockedClasses;
    public List blockedPackages;
    public int flags;
    public int maxRecords;
    public int minInterval;
    public double sampleRatio;
}
