// Stand-in for the KS ad SDK's OADIDSDKHelper (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.oaid;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class OADIDSDKHelper {
    public static boolean isSupport() {
        return false;
    }
    public static Object getOAId(Context a0, Object a1) {
        return null;
    }

    public static class OaidCallback {
        public void onOaidReceived(String a0) {
        }
    }
}
