// Stand-in for the KS ad SDK's WebViewJsHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebViewJsHandler {

    public static class WebViewJsParams extends com.kwad.sdk.core.response.base.AdInfoBase {
    }

    public static class WebViewJsStatus extends com.kwad.sdk.core.response.base.AdInfoBase {
    }
}
