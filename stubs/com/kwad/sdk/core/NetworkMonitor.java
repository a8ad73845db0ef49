// Stand-in for the KS ad SDK's NetworkMonitor (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class NetworkMonitor {
    private static NetworkMonitor sInstance;
    public static synchronized com.kwad.sdk.core.NetworkMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkMonitor();
        }
        return sInstance;
    }
    public void registerListener(Context a0, Listener a1) {
    }

    public static class Listener {
        public void onNetworkStateChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {
        }
    }

    public static class NetworkState {
    }
}
