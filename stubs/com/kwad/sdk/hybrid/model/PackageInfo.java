// Stand-in for the KS ad SDK's PackageInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.hybrid.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class PackageInfo {
    public int loadType;
    public String packageUrl;
    public String sceneId;
    public long startTime;
    public String version;
    public long getStartTime() {
        return this.startTime;
    }
}
