// Stand-in for the KS ad SDK's IdcManager (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.network.idc;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class IdcManager {
    private static IdcManager sInstance;
    public static synchronized com.kwad.sdk.core.network.idc.IdcManager getInstance() {
        if (sInstance == null) {
            sInstance = new IdcManager();
        }
        return sInstance;
    }
    public String resolveUrl(String a0) {
        return null;
    }
}
