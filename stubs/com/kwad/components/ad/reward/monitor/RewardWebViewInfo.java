// Stand-in for the KS ad SDK's RewardWebViewInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardWebViewInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public long durationMs;
    public String event;
    public String pageType;
    public String sceneId;
    public String source;
    public int status;
    public int timeType;
    public String url;
}
