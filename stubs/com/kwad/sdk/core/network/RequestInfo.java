// Stand-in for the KS ad SDK's RequestInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RequestInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public Object errorDetail;
    public String errorMsg;
    public int extraCode;
    public String extraInfo;
    public String extraMsg;
    public Object hasError;
    public String host;
    public int httpCode;
    public String url;
    public Object userAgent;
}
