// Stand-in for the KS ad SDK's JsEventListener (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.bridge.listener;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class JsEventListener {
    public Object rewardPresenter;
    public void onEvent(String a0) {
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onUnbind() {
    }
}
