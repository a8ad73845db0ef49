// Stand-in for the KS ad SDK's AdGlobalConfigInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdGlobalConfigInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public int neoPageType;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;

    public static class ComplianceInfo {
    }

    public static class NeoScanAggregationSceneInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public boolean guidSwipezShowMore;
        public boolean mute;
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
    }
}
