// Stand-in for the KS ad SDK's WebViewBridge (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.bridge.manager;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebViewBridge {
    private static WebViewBridge sInstance;
    public static synchronized com.kwad.components.core.webview.bridge.manager.WebViewBridge getInstance() {
        if (sInstance == null) {
            sInstance = new WebViewBridge();
        }
        return sInstance;
    }
    public void register(com.kwad.components.core.webview.bridge.listener.JsEventListener a0) {
    }
    public void unregister(com.kwad.components.core.webview.bridge.listener.JsEventListener a0) {
    }
}
