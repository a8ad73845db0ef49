// Stand-in for the KS ad SDK's FullscreenInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.fullscreen.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class FullscreenInfo {
    public int count;
    public long timestamp;
}
