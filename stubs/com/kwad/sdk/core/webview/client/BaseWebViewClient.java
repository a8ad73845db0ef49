// Stand-in for the KS ad SDK's BaseWebViewClient (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.webview.client;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class BaseWebViewClient {
    public String mUniqueId;
    public boolean needHybridLoad;
    public void onPageFinished(android.webkit.WebView a0, String a1) {
    }
    public void onPageStarted(android.webkit.WebView a0, String a1, android.graphics.Bitmap a2) {
    }
    public void onReceivedError(android.webkit.WebView a0, int a1, String a2, String a3) {
    }
    public boolean onRenderProcessGone(android.webkit.WebView a0, android.webkit.RenderProcessGoneDetail a1) {
        return false;
    }
    public boolean shouldOverrideUrlLoading(android.webkit.WebView a0, String a1) {
        return false;
    }
    public void setNeedHybridLoad(boolean a0) {
        this.needHybridLoad = a0;
    }
}
