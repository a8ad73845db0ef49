// Stand-in for the KS ad SDK's SignedServiceOaidProxy (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.oaid.proxy.signedservice;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class SignedServiceOaidProxy {
    public SignedServiceOaidProxy(android.os.IBinder a0) {
    }
    public SignedServiceOaidProxy() {
    }
    public static String getSerID(String a0, String a1, String a2) {
        return null;
    }
}
