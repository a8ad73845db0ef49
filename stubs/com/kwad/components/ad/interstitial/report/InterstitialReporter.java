// Stand-in for the KS ad SDK's InterstitialReporter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class InterstitialReporter {
    private static InterstitialReporter sInstance;
    public static synchronized com.kwad.components.ad.interstitial.report.InterstitialReporter getInstance() {
        if (sInstance == null) {
            sInstance = new InterstitialReporter();
        }
        return sInstance;
    }
    public void reportCacheFailed(com.kwad.sdk.core.response.model.AdTemplate a0, String a1) {
    }
    public void reportCacheStart(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
}
