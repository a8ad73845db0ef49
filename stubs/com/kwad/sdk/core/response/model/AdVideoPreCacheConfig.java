// Stand-in for the KS ad SDK's AdVideoPreCacheConfig (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdVideoPreCacheConfig extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
}
