// Stand-in for the KS ad SDK's RewardCheckMonitorInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.check;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardCheckMonitorInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int checkType;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public int enviType;
    public String errorMsg;
    public long posId;
    public int requestStatus;
}
