// Stand-in for the KS ad SDK's AdTemplateHelper (not in the tree): reads a template's ad; members
// written from its callers in com/kwad.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplateHelper {
    public static AdInfo getAdInfo(AdTemplate template) {
        if (template == null || template.adInfoList == null || template.adInfoList.isEmpty()) {
            return new AdInfo();
        }
        return template.adInfoList.get(0);
    }

    public static long getAdId(AdTemplate template) {
        AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo != null ? adInfo.adBaseInfo.creativeId : 0L;
    }

    public static int getEcpm(AdTemplate template) {
        AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo != null ? adInfo.adBaseInfo.ecpm : 0;
    }

    public static int getTaskType(AdTemplate template) {
        AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo != null ? adInfo.adBaseInfo.taskType : 0;
    }

    public static int getAdStyle(AdTemplate template) {
        return template == null ? 0 : template.adStyle;
    }
}
