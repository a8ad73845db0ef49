// Stand-in for the KS ad SDK's PushCallbackDispatcher (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils.codec;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PushCallbackDispatcher {
    public static void setExecutor(java.util.concurrent.ExecutorService a0) {
    }
    public static Object register(Object a0) {
        return null;
    }
}
