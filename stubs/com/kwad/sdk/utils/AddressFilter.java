// Stand-in for the KS ad SDK's AddressFilter (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AddressFilter {
    public static com.kwad.sdk.collector.AppStatusRules getRules() {
        return null;
    }
    public static Object filter(android.app.Service a0, Object a1) {
        return null;
    }

    public static class Callback {
        public void onResult(List<com.kwad.sdk.collector.model.StatusModel> a0) {
        }
        public android.os.IBinder onBind(android.app.Service a0, android.content.Intent a1) {
            return null;
        }
        public void onCreate(android.app.Service a0) {
        }
    }

    public static class Converter {
        public static JSONArray toJsonArray(List<com.kwad.sdk.collector.model.StatusModel> a0) {
            return null;
        }
    }
}
