// Stand-in for the KS ad SDK's VideoCacheFactory (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.videocache.factory;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class VideoCacheFactory {
    public static Object getProxy(Context a0, int a1, int a2) {
        return null;
    }
    public static Object getDefaultProxy(Context a0) {
        return null;
    }
}
