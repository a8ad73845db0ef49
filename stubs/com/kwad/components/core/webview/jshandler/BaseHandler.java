// Stand-in for the KS ad SDK's BaseHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class BaseHandler {
    public String key;
    public String getKey() {
        return this.key;
    }
    public void handle(String a0, com.kwad.sdk.core.webview.jsbridge.PushController a1) {
    }
    public void onDestroy() {
    }
    public void send(com.kwad.sdk.core.JsonModel a0) {
    }
}
