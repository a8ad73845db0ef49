// Stand-in for the KS ad SDK's CrashExtras (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.crash.model.message;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class CrashExtras {
    public void putString(String a0, String a1) {
    }
    public void putInt(String a0, int a1) {
    }
    public void putJson(String a0, JSONObject a1) {
    }
    public void setSessionId(Object a0) {
    }
}
