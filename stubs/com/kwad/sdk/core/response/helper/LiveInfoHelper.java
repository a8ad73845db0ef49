// Stand-in for the KS ad SDK's LiveInfoHelper (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class LiveInfoHelper {
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservationInfo(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static String getLiveStreamUrl(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo getPreLandingPageTKInfo(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static String getPreLandingTkTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static String getJsCardTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static String getTkCardTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }

    public static class AdTemplate {
    }
}
