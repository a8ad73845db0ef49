// Stand-in for the KS ad SDK's ResourceInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.webview.resource.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ResourceInfo {
    public String contentEncoding;
    public com.kwad.sdk.core.webview.resource.model.ResourceHeaders headers;
    public String mimeType;
    public int status;
    public String url;
}
