// Stand-in for the KS ad SDK's SdkConfigData (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class SdkConfigData {

    public static class CouponActiveConfig extends com.kwad.sdk.core.response.base.AdInfoBase {
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;
        public String bottomTitle;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public int popUpShowTimeSeconds;
        public String secondTitle;
        public String title;
        public int videoSeconds;
        public int videoThreshold;
    }

    public static class TemplateConfigMap extends com.kwad.sdk.core.response.base.AdInfoBase {
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
    }
}
