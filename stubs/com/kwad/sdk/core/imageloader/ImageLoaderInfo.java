// Stand-in for the KS ad SDK's ImageLoaderInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class ImageLoaderInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
}
