// Stand-in for the KS ad SDK's AdBrowseService (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.service.api;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdBrowseService {
    public boolean adBrowseDisabled;
    public boolean directIpEnabled;
    public int maxLatency;
    public boolean networkReportEnabled;
    public boolean otherIpProbeEnabled;
    public boolean isOtherIpProbeEnabled() {
        return this.otherIpProbeEnabled;
    }
    public int getMaxLatency() {
        return this.maxLatency;
    }
    public boolean isDirectIpEnabled() {
        return this.directIpEnabled;
    }
    public boolean isAdBrowseDisabled() {
        return this.adBrowseDisabled;
    }
    public boolean isNetworkReportEnabled() {
        return this.networkReportEnabled;
    }
    public static boolean isSampleConfigEnabled() {
        return false;
    }
    public static boolean isSwitchInfoEnabled() {
        return false;
    }
}
