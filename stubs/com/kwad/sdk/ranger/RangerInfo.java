// Stand-in for the KS ad SDK's RangerInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.ranger;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RangerInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public long endTime;
    public List infoItems;
    public List keys;
    public long startTime;
    public List targets;
    public double weight;

    public static class RangerInfoItem extends com.kwad.sdk.core.response.base.AdInfoBase {
        public String paramName;
        public String paramValue;
    }
}
