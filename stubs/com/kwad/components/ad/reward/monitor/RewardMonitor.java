// Stand-in for the KS ad SDK's RewardMonitor (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardMonitor {
    public static void reportPlayStart(String a0, com.kwad.sdk.core.response.model.AdTemplate a1, long a2) {
    }
    public static void reportPlayError(String a0, com.kwad.sdk.core.response.model.AdTemplate a1, String a2, int a3, long a4) {
    }

    public static class AdTemplate {
    }
}
