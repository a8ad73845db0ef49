// Stand-in for the KS ad SDK's InterstitialReportInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class InterstitialReportInfo {
    public String abParams;
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long creativeId;
    public long downloadDuration;
    public long downloadSize;
    public int downloadType;
    public int errorCode;
    public String errorMsg;
    public int expectedRenderType;
    public long itemClickType;
    public long loadDataTime;
    public int materialType;
    public long playStartedDuration;
    public long renderDuration;
    public int renderType;
    public int status;
    public int type;
    public long videoDuration;
    public String videoUrl;
}
