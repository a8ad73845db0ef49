// Stand-in for the KS ad SDK's VideoProxyCache (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class VideoProxyCache {
    public boolean isCached(String a0) {
        return false;
    }
    public boolean preload(String a0, int a1, DownloadResult a2, Object a3) {
        return false;
    }

    public static class DownloadResult {
    }
}
