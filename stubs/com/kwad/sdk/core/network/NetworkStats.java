// Stand-in for the KS ad SDK's NetworkStats (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class NetworkStats extends com.kwad.sdk.core.response.base.AdInfoBase {
    public Object costAfterHeader;
    public String errorDetail;
    public int errorFlag;
    public String errorMsg;
    public String extraInfo;
    public int hasError;
    public long headerCost;
    public Object host;
    public int httpCode;
    public int pingCost;
    public int pingCount;
    public int pingSuccessCount;
    public Object readStartCost;
    public int readTotalCost;
    public String remoteIp;
    public Object responseCost;
    public long responseSize;
    public int result;
    public long startTime;
    public boolean state;
    public long totalCost;
    public String url;
    public Object userAgent;
    public Object waitCost;
}
