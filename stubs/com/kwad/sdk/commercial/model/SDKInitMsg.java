// Stand-in for the KS ad SDK's SDKInitMsg (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class SDKInitMsg extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initStatus;
    public int initThread;
    public int intBuildNumber;
    public int intDynamicSDK;
    public long launchIntervalTime;
    public long totalDurationTime;
}
