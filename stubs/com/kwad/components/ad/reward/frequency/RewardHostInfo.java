// Stand-in for the KS ad SDK's RewardHostInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.frequency;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardHostInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public long lastShowTime;
    public int showCount;
    public int statusCode;
    public long statusTime;
}
