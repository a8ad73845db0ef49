// Stand-in for the KS ad SDK's FileCacheService (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.service.components;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class FileCacheService {
    public java.io.File getCachedFile(String a0) {
        return null;
    }
    public void downloadFile(boolean a0, String a1, String a2, String a3) {
    }
}
