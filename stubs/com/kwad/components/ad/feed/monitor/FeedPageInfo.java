// Stand-in for the KS ad SDK's FeedPageInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class FeedPageInfo {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int errorCode;
    public String errorMsg;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public List materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;

    public static class MaterialInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public long creativeId;
        public int materialType;
        public String materialUrl;
    }
}
