// Stand-in for the KS ad SDK's KsInnerAd (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.api;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class KsInnerAd {

    public static class KsInnerAdInteractionListener {
        public static void onAdClicked(com.kwad.sdk.api.KsInnerAd a0) {
        }
        public static void onAdShow(com.kwad.sdk.api.KsInnerAd a0) {
        }
    }
}
