// Stand-in for the KS ad SDK's AdLoadListener (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.request;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdLoadListener {
    public void onAdLoaded(com.kwad.sdk.core.response.model.AdResultData a0) {
    }
    public void onError(int a0, String a1) {
    }
}
