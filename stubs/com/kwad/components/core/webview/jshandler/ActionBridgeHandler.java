// Stand-in for the KS ad SDK's ActionBridgeHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ActionBridgeHandler {
    public ActionBridgeHandler(com.kwad.sdk.core.webview.BridgeContext a0) {
    }
    public ActionBridgeHandler() {
    }
    public void handleAction(com.kwad.components.core.webview.jshandler.ActionBridgeHandler.ActionData a0) {
    }
    public void fillReportParams(com.kwad.sdk.core.report.ReportParams a0) {
    }

    public static class ActionData {
        public int actionType;
        public String payload;
        public int getActionType() {
            return this.actionType;
        }
        public String getPayload() {
            return this.payload;
        }
    }
}
