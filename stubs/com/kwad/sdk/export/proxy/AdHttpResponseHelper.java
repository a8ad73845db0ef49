// Stand-in for the KS ad SDK's AdHttpResponseHelper (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.export.proxy;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdHttpResponseHelper {
    public static void notifyResponseStart(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) {
    }
    public static boolean notifyResponseProgress(com.kwad.sdk.export.proxy.AdHttpResponseListener a0, long a1, long a2) {
        return false;
    }
    public static void notifyResponseEnd(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) {
    }
}
