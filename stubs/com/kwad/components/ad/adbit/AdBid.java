// Stand-in for the KS ad SDK's AdBid (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdBid {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public String materialId;
    public String winNoticeUrl;
}
