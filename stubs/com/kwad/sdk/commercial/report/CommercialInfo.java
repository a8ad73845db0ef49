// Stand-in for the KS ad SDK's CommercialInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CommercialInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String downloadId;
    public long downloadTime;
    public int downloadedBytes;
    public long endTime;
    public int errorCode;
    public String errorMsg;
    public String md5;
    public String name;
    public long startTime;
    public int status;
    public int totalBytes;
    public String url;
    public String version;
}
