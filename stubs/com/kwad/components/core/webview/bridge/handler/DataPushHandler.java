// Stand-in for the KS ad SDK's DataPushHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.bridge.handler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class DataPushHandler {
    public String key;
    public String getKey() {
        return this.key;
    }
    public void onDestroy() {
    }
    public void onStateChanged(com.kwad.components.core.webview.jshandler.PlayableStateHandler.JsResult a0) {
    }
    public void sendData(com.kwad.sdk.core.JsonModel a0) {
    }
}
