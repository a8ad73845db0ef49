// Stand-in for the KS ad SDK's WebCardConvertHandler (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebCardConvertHandler {
    public com.kwad.sdk.core.webview.BridgeContext bridgeContext;
    public WebCardConvertHandler(com.kwad.sdk.core.webview.BridgeContext a0, com.kwad.components.core.convert.helper.ConvertHelper a1, com.kwad.sdk.core.webview.card.callback.WebCardCallback a2, android.content.DialogInterface.OnDismissListener a3) {
    }
    public WebCardConvertHandler() {
    }
    public com.kwad.sdk.core.report.AdReporter.AdReportData buildReportData(com.kwad.sdk.core.webview.card.info.WebCardInfo a0, com.kwad.sdk.core.response.model.AdTemplate a1) {
        return null;
    }
    public void onHandled() {
    }
}
