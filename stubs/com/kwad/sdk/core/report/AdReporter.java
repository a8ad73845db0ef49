// Stand-in for the KS ad SDK's AdReporter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdReporter {
    public static void reportOpenSuccess(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, int a2, Object a3) {
    }
    public static void reportOpenFailure(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, int a2, Object a3) {
    }

    public static class AdReportData {
        public Object playDuration;
    }
}
