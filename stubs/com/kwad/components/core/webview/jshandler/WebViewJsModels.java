// Stand-in for the KS ad SDK's WebViewJsModels (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebViewJsModels {

    public static class WebViewJsParams {
        public String appName;
        public String packageName;
    }

    public static class WebViewJsStatus {
        public int progress;
        public int status;
    }
}
