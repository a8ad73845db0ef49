// Stand-in for the KS ad SDK's SceneImpl (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class SceneImpl extends com.kwad.sdk.core.response.base.AdInfoBase {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String comment;
    public long entryScene;
    public int height;
    public com.kwad.sdk.internal.api.AdLabelImpl mKsAdLabel;
    public com.kwad.sdk.internal.api.NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public com.kwad.sdk.internal.api.SplashExtraDataImpl splashExtraData;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    public void setAdStyle(int a0) {
        this.adStyle = a0;
    }
    public void setAdNum(int a0) {
        this.adNum = a0;
    }
    public int getAdStyle() {
        return this.adStyle;
    }
    public com.kwad.sdk.internal.api.SceneImpl clone() {
        SceneImpl copy = new SceneImpl();
        copy.parseJson(toJson());
        copy.posId = posId;
        copy.adNum = adNum;
        copy.adStyle = adStyle;
        copy.action = action;
        copy.width = width;
        copy.height = height;
        copy.screenOrientation = screenOrientation;
        copy.urlPackage = urlPackage;
        return copy;
    }
}
