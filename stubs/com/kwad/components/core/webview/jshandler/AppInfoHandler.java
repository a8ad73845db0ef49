// Stand-in for the KS ad SDK's AppInfoHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AppInfoHandler {

    public static class AppInfo {
        public String appId;
        public String appName;
        public String description;
        public String developerName;
        public String functionDesc;
        public String icon;
        public String packageName;
        public String privacyUrl;
        public boolean showDetail;
        public boolean showPermission;
        public boolean showPrivacy;
        public int size;
        public int type;
        public String url;
        public String version;
        public int versionCode;
    }
}
