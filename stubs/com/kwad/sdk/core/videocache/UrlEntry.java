// Stand-in for the KS ad SDK's UrlEntry (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class UrlEntry {
    public long cacheTime;
    public String mimeType;
    public String url;
    public UrlEntry(String a0, long a1, String a2) {
    }
    public UrlEntry() {
    }
}
