// Stand-in for the KS ad SDK's RewardModelInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardModelInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public static Object getRewardInfo() {
        return null;
    }
    public static void performAction(Context a0) {
    }
}
