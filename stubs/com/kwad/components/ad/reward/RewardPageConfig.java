// Stand-in for the KS ad SDK's RewardPageConfig (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class RewardPageConfig {

    public static class RewardPageInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public String buttonText;
        public String description;
        public String extraInfo;
        public String extraText;
        public String iconUrl;
        public String imageUrl;
        public String jumpUrl;
        public int style;
        public String subTitle;
        public String title;
    }
}
