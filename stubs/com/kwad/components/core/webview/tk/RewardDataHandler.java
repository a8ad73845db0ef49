// Stand-in for the KS ad SDK's RewardDataHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.tk;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardDataHandler {
    public android.widget.FrameLayout tKContainer;
    public void handleJsCall(String a0, com.kwad.sdk.core.webview.callback.JsCallback a1) {
    }
    public android.widget.FrameLayout getTKContainer() {
        return this.tKContainer;
    }
    public void onCreate() {
    }
    public void registerJsHandlers(com.kwad.sdk.components.JsHandlerRegistry a0, com.kwad.sdk.core.webview.JsBridgeContext a1) {
    }
}
