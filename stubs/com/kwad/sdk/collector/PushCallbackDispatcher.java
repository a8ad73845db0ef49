// Stand-in for the KS ad SDK's PushCallbackDispatcher (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.collector;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PushCallbackDispatcher {
    public static Object register(android.app.Service a0, Object a1) {
        return null;
    }

    public static class Listener {
        public void onError(String a0) {
        }
        public void onLoaded() {
        }
        public void onDestroy(android.app.Service a0) {
        }
    }
}
