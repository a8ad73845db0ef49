// Stand-in for the KS ad SDK's b (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler.ar;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class b {
    public String Ww;
    public String Wy;
    public long Xi;
    public String appName;
    public String icon;
    public String pZ;
    public String url;
    public String version;
    public int versionCode;
}
