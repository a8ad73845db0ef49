// Stand-in for the KS ad SDK's KsAdSDKImpl (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class KsAdSDKImpl {
    public Object getSDKVersion() {
        return null;
    }
    public Object getSDKVersionCode() {
        return null;
    }
    public Object getApiVersion() {
        return null;
    }
    public Object getApiVersionCode() {
        return null;
    }
    public Object getIsExternal() {
        return null;
    }
    private static KsAdSDKImpl sInstance;
    public static synchronized com.kwad.sdk.KsAdSDKImpl get() {
        if (sInstance == null) {
            sInstance = new KsAdSDKImpl();
        }
        return sInstance;
    }
}
