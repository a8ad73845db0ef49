// Stand-in for the KS ad SDK's AdTimeInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.launch;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdTimeInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int count;
    public long lastTime;
    public int launchCount;
    public long launchTime;
}
