// Stand-in for the KS ad SDK's ResourceInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.webview.cache.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ResourceInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public Object cacheHeaders;
    public String cachePath;
    public Object host;
    public String mimeType;
    public Object status;
}
