// Stand-in for the KS ad SDK's KCLogReporter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class KCLogReporter {
    public static Object reportLog(com.kwad.sdk.commercial.ReportRequestBuilder a0) {
        return null;
    }
    public static void reportInfo(com.kwad.sdk.core.JsonModel a0) {
    }
    public static void report(String a0, com.kwad.sdk.core.JsonModel a1) {
    }
    public static void reportHybridLoad(String a0, com.kwad.sdk.core.JsonModel a1) {
    }
}
