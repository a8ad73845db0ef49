// Stand-in for the KS ad SDK's WebViewCommercialMsg (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebViewCommercialMsg extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String category;
    public String eventId;
    public Object extraParam;
    public JSONObject msg;
    public String primaryKey;
    public double rate;
    public String suffixRatio;
    public String tag;
}
